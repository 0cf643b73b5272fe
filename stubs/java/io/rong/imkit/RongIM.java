/*
 * Replacement for RongCloud IMKit's io.rong.imkit.RongIM (the IM kit is not served and its service
 * can't be had). Part of the in-process IM replacement in stubs/java/io/rong; the messages and
 * conversations themselves are kept by io.rong.imlib.RongIMClient.
 */
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imkit.widget.provider.ImageMessageItemProvider;
import io.rong.imkit.widget.provider.LocationMessageItemProvider;
import io.rong.imkit.widget.provider.TextMessageItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.LocationMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Entry point of the IM kit: connection, the registered providers and listeners, message
 * operations, and opening a conversation through its {@code rong://<package>/conversation/<type>}
 * link (the manifest routes it to the app's chat screen).
 */
public class RongIM {

    private static final RongIM INSTANCE = new RongIM();

    private final Map<Class<?>, IContainerItemProvider.MessageProvider> templates = new HashMap<>();
    private final Map<String, UserInfo> userCache = new HashMap<>();
    private final Map<String, Group> groupCache = new HashMap<>();
    private UserInfoProvider userInfoProvider;
    private boolean cacheUserInfo;
    private GroupInfoProvider groupInfoProvider;
    private boolean cacheGroupInfo;
    private GroupUserInfoProvider groupUserInfoProvider;
    private LocationProvider locationProvider;
    private ConversationClickListener conversationClickListener;
    private ConversationListBehaviorListener conversationListBehaviorListener;

    private RongIM() {
        templates.put(io.rong.message.TextMessage.class, new TextMessageItemProvider());
        templates.put(io.rong.message.ImageMessage.class, new ImageMessageItemProvider());
        templates.put(LocationMessage.class, new LocationMessageItemProvider());
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        RongContext.init(context);
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    /**
     * Contents need no decoding here; a type only has to carry its {@link MessageTag}.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
        // In this stub the type is only checked for its @MessageTag and is not recorded anywhere,
        // unlike the IM kit, which registers it with the client so messages of that type can be
        // encoded and decoded.
        if (type.getAnnotation(MessageTag.class) == null) {
            throw new IllegalArgumentException(type.getName() + " has no @MessageTag");
        }
    }

    /**
     * Shows the content type named by the provider's {@link ProviderTag} through that provider.
     */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider provider) {
        ProviderTag tag = provider.getClass().getAnnotation(ProviderTag.class);
        if (tag == null) {
            throw new IllegalArgumentException(provider.getClass().getName() + " has no @ProviderTag");
        }
        INSTANCE.templates.put(tag.messageContent(), provider);
    }

    /**
     * @param isCacheUserInfo whether answers of the provider are kept; what
     *                        {@link #refreshUserInfoCache} gives is always kept
     */
    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        INSTANCE.userInfoProvider = provider;
        INSTANCE.cacheUserInfo = isCacheUserInfo;
    }

    public static void setGroupInfoProvider(GroupInfoProvider provider, boolean isCacheGroupInfo) {
        INSTANCE.groupInfoProvider = provider;
        INSTANCE.cacheGroupInfo = isCacheGroupInfo;
    }

    public static void setGroupUserInfoProvider(GroupUserInfoProvider provider, boolean isCacheGroupUserInfo) {
        // isCacheGroupUserInfo is ignored in this stub: nothing is cached and getGroupUserInfo
        // asks the provider on every call, whereas the IM kit keeps the provider's answers when
        // the flag is true.
        INSTANCE.groupUserInfoProvider = provider;
    }

    public static void setLocationProvider(LocationProvider provider) {
        INSTANCE.locationProvider = provider;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        INSTANCE.conversationClickListener = listener;
    }

    public IContainerItemProvider.MessageProvider getMessageTemplate(Class<?> type) {
        return templates.get(type);
    }

    public LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public ConversationClickListener getConversationClickListener() {
        return conversationClickListener;
    }

    /**
     * Always null in this stub, since nothing here sets the field; the IM kit fills it through
     * RongIM.setConversationListBehaviorListener.
     */
    public ConversationListBehaviorListener getConversationListBehaviorListener() {
        return conversationListBehaviorListener;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        synchronized (userCache) {
            userCache.put(userInfo.getUserId(), userInfo);
        }
        RongIMClient.getInstance().notifyChanged();
    }

    public void refreshGroupInfoCache(Group group) {
        if (group == null) {
            return;
        }
        synchronized (groupCache) {
            groupCache.put(group.getId(), group);
        }
        RongIMClient.getInstance().notifyChanged();
    }

    /**
     * The kept info, else the user info provider's answer; null when neither knows the user.
     */
    public UserInfo getUserInfo(String userId) {
        synchronized (userCache) {
            UserInfo info = userCache.get(userId);
            if (info != null || userInfoProvider == null || userId == null) {
                return info;
            }
        }
        UserInfo info = userInfoProvider.getUserInfo(userId);
        if (info != null && cacheUserInfo) {
            synchronized (userCache) {
                userCache.put(userId, info);
            }
        }
        return info;
    }

    public Group getGroupInfo(String groupId) {
        synchronized (groupCache) {
            Group group = groupCache.get(groupId);
            if (group != null || groupInfoProvider == null || groupId == null) {
                return group;
            }
        }
        Group group = groupInfoProvider.getGroupInfo(groupId);
        if (group != null && cacheGroupInfo) {
            synchronized (groupCache) {
                groupCache.put(groupId, group);
            }
        }
        return group;
    }

    public GroupUserInfo getGroupUserInfo(String groupId, String userId) {
        return groupUserInfoProvider == null ? null : groupUserInfoProvider.getGroupUserInfo(groupId, userId);
    }

    public void sendMessage(Message message, String pushContent, String pushData,
                            IRongCallback.ISendMessageCallback callback) {
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback);
    }

    public void deleteMessages(int[] messageIds, RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().deleteMessages(messageIds, callback);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId,
                              RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().clearMessages(type, targetId, callback);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId,
                                   RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().removeConversation(type, targetId, callback);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        RongIMClient.getInstance().setConversationNotificationStatus(type, targetId, status, callback);
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     RongIMClient.ResultCallback<Boolean> callback) {
        RongIMClient.getInstance().setConversationToTop(type, targetId, isTop, callback);
    }

    public void getConversationList(RongIMClient.ResultCallback<List<Conversation>> callback,
                                    Conversation.ConversationType... types) {
        RongIMClient.getInstance().getConversationList(callback, types);
    }

    /**
     * Opens {@code rong://<package>/conversation/<type>?targetId=..&title=..}.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        Uri.Builder builder = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation")
                .appendPath(type.getName())
                .appendQueryParameter("targetId", targetId);
        if (title != null) {
            builder.appendQueryParameter("title", title);
        }
        start(context, builder.build());
    }

    public void startPrivateChat(Context context, String targetUserId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetUserId, title);
    }

    public void startGroupChat(Context context, String targetGroupId, String title) {
        startConversation(context, Conversation.ConversationType.GROUP, targetGroupId, title);
    }

    /**
     * Opens {@code rong://<package>/subconversationlist?type=<type>}, the list of one gathered type.
     */
    public void startSubConversationList(Context context, Conversation.ConversationType type) {
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("subconversationlist")
                .appendQueryParameter("type", type.getName())
                .build();
        start(context, uri);
    }

    private void start(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(context.getPackageName());
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Gives the name and portrait shown for a user id.
     */
    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    /**
     * Gives the name and picture shown for a group id.
     */
    public interface GroupInfoProvider {
        Group getGroupInfo(String groupId);
    }

    /**
     * Gives a member's nickname inside a group.
     */
    public interface GroupUserInfoProvider {
        GroupUserInfo getGroupUserInfo(String groupId, String userId);
    }

    /**
     * Asked by the location plugin for a place to send.
     */
    public interface LocationProvider {
        void onStartLocation(Context context, LocationCallback callback);

        interface LocationCallback {
            void onSuccess(LocationMessage message);

            void onFailure(String message);
        }
    }

    /**
     * Taps in a conversation. Returning true means handled; false leaves it to the kit.
     */
    public interface ConversationClickListener {
        boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId);

        boolean onMessageClick(Context context, View view, Message message);

        boolean onMessageLinkClick(Context context, String link, Message message);

        boolean onMessageLongClick(Context context, View view, Message message);
    }

    /**
     * Taps in the conversation list. Returning true means handled; false leaves it to the kit.
     */
    public interface ConversationListBehaviorListener {
        boolean onConversationClick(Context context, View view, UIConversation conversation);

        boolean onConversationLongClick(Context context, View view, UIConversation conversation);
    }
}
