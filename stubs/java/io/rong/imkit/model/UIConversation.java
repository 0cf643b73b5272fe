/*
 * Replacement for RongCloud IMKit's io.rong.imkit.model.UIConversation (the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.model;

import android.net.Uri;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * A conversation as one row of the conversation list shows it: title and picture from the user or
 * group info provider, the last message's summary from its message provider. A gathered row
 * stands for all conversations of its type.
 */
public class UIConversation {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private String title;
    private Uri iconUrl;
    private CharSequence content;
    private long time;
    private int unReadMessageCount;
    private boolean top;
    private boolean gathered;

    public static UIConversation obtain(Conversation conversation, boolean gathered) {
        UIConversation ui = new UIConversation();
        ui.conversationType = conversation.getConversationType();
        ui.targetId = conversation.getTargetId();
        ui.top = conversation.isTop();
        ui.unReadMessageCount = conversation.getUnreadMessageCount();
        ui.gathered = gathered;
        if (gathered) {
            // In this stub every gathered row other than a group gets the fixed private-chat
            // title, unlike IMKit, which takes each gathered type's title from its own string
            // resources.
            ui.title = conversation.getConversationType() == Conversation.ConversationType.GROUP ? "群聊" : "私聊";
        } else if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongIM.getInstance().getGroupInfo(ui.targetId);
            ui.title = group == null || group.getName() == null ? ui.targetId : group.getName();
            ui.iconUrl = group == null ? null : group.getPortraitUri();
        } else {
            UserInfo user = RongIM.getInstance().getUserInfo(ui.targetId);
            ui.title = user == null || user.getName() == null ? ui.targetId : user.getName();
            ui.iconUrl = user == null ? null : user.getPortraitUri();
        }
        Message latest = conversation.getLatestMessage();
        ui.content = "";
        if (latest != null) {
            ui.time = latest.getSentTime();
            IContainerItemProvider.MessageProvider provider =
                    RongIM.getInstance().getMessageTemplate(latest.getContent().getClass());
            if (provider != null) {
                CharSequence summary = provider.getContentSummary(latest.getContent());
                ui.content = summary == null ? "" : summary;
            }
        }
        return ui;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public Uri getIconUrl() {
        return iconUrl;
    }

    public CharSequence getConversationContent() {
        return content;
    }

    public long getUIConversationTime() {
        return time;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public void setUnReadMessageCount(int count) {
        this.unReadMessageCount = count;
    }

    public boolean isTop() {
        return top;
    }

    public boolean isGathered() {
        return gathered;
    }
}
