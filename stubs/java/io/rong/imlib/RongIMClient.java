/*
 * Replacement for RongCloud IMLib's io.rong.imlib.RongIMClient (the IM SDK is not served and its
 * service can't be had). Part of the in-process IM replacement in stubs/java/io/rong: messages are
 * kept in memory on the device, per user, for as long as the process lives.
 */
package io.rong.imlib;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The IM client: connects a user with the token the app's server issued ("imtoken-userId-random")
 * and keeps that user's conversations and messages. A private message is also put into the
 * receiver's conversation with the sender. Callbacks run on the main thread.
 */
public class RongIMClient {

    private static final String TOKEN_PREFIX = "imtoken-";
    private static final RongIMClient INSTANCE = new RongIMClient();

    private final Map<String, Store> stores = new HashMap<>();
    private final DataSetObservable observable = new DataSetObservable();
    private Handler handler;
    private String currentUserId;
    private int lastMessageId;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /**
     * Connects the user the token was issued for. A token of another form fails through
     * {@link ConnectCallback#onError}.
     */
    public static void connect(String token, final ConnectCallback callback) {
        final String userId = parseToken(token);
        synchronized (INSTANCE) {
            INSTANCE.currentUserId = userId;
        }
        INSTANCE.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (userId == null) {
                    callback.onError(ErrorCode.RC_CONN_USER_OR_PASSWD_ERROR);
                } else {
                    callback.onSuccess(userId);
                }
            }
        });
        INSTANCE.notifyChanged();
    }

    private static String parseToken(String token) {
        if (token == null || !token.startsWith(TOKEN_PREFIX)) {
            return null;
        }
        int dash = token.lastIndexOf('-');
        if (dash <= TOKEN_PREFIX.length() || dash == token.length() - 1) {
            return null;
        }
        return token.substring(TOKEN_PREFIX.length(), dash);
    }

    /**
     * The connected user's id, or null when nobody is connected.
     */
    public synchronized String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Keeps the message in its conversation (and, for a private chat, in the receiver's), then
     * reports attach and success. Fails when nobody is connected.
     */
    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        final boolean kept;
        synchronized (this) {
            kept = currentUserId != null && message != null && message.getTargetId() != null
                    && message.getConversationType() != null && message.getContent() != null;
            if (kept) {
                message.setSenderUserId(currentUserId);
                message.setSentTime(System.currentTimeMillis());
                add(currentUserId, message.getTargetId(), message, false);
                if (message.getConversationType() == Conversation.ConversationType.PRIVATE
                        && !message.getTargetId().equals(currentUserId)) {
                    Message copy = Message.obtain(currentUserId, message.getConversationType(), message.getContent());
                    copy.setSenderUserId(currentUserId);
                    copy.setSentTime(message.getSentTime());
                    add(message.getTargetId(), currentUserId, copy, true);
                }
            }
        }
        if (kept) {
            notifyChanged();
        }
        if (callback == null) {
            return;
        }
        if (kept) {
            callback.onAttached(message);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (kept) {
                    callback.onSuccess(message);
                } else {
                    callback.onError(message, currentUserId == null ? ErrorCode.IPC_DISCONNECT : ErrorCode.PARAMETER_ERROR);
                }
            }
        });
    }

    private void add(String ownerId, String targetId, Message message, boolean received) {
        Store store = store(ownerId);
        message.setMessageId(++lastMessageId);
        String key = key(message.getConversationType(), targetId);
        List<Message> list = store.messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            store.messages.put(key, list);
        }
        list.add(message);
        Conversation conversation = store.conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), targetId);
            store.conversations.put(key, conversation);
        }
        conversation.setLatestMessage(message);
        if (received) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
    }

    /**
     * The messages kept in a conversation of the connected user, oldest first.
     */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        if (currentUserId == null) {
            return new ArrayList<>();
        }
        List<Message> list = store(currentUserId).messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    /**
     * The connected user's conversations of the given types (all types when none is given), the
     * ones on top first, then the latest first.
     */
    public synchronized List<Conversation> getConversationList(Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        if (currentUserId == null) {
            return result;
        }
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        for (Conversation c : store(currentUserId).conversations.values()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) {
                result.add(c);
            }
        }
        Collections.sort(result, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(sentTime(b), sentTime(a));
            }
        });
        return result;
    }

    private static long sentTime(Conversation c) {
        return c.getLatestMessage() == null ? 0 : c.getLatestMessage().getSentTime();
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        succeed(callback, getConversationList(types));
    }

    /**
     * The connected user's conversation, or null when it doesn't exist (or was removed).
     */
    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return currentUserId == null ? null : store(currentUserId).conversations.get(key(type, targetId));
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId != null) {
                Store store = store(currentUserId);
                for (Map.Entry<String, List<Message>> entry : store.messages.entrySet()) {
                    for (Iterator<Message> it = entry.getValue().iterator(); it.hasNext(); ) {
                        int id = it.next().getMessageId();
                        for (int messageId : messageIds) {
                            if (id == messageId) {
                                it.remove();
                                break;
                            }
                        }
                    }
                    Conversation conversation = store.conversations.get(entry.getKey());
                    if (conversation != null) {
                        List<Message> left = entry.getValue();
                        conversation.setLatestMessage(left.isEmpty() ? null : left.get(left.size() - 1));
                    }
                }
            }
        }
        notifyChanged();
        succeed(callback, true);
    }

    /**
     * Deletes every message of the conversation; the conversation itself stays.
     */
    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId != null) {
                Store store = store(currentUserId);
                store.messages.remove(key(type, targetId));
                Conversation conversation = store.conversations.get(key(type, targetId));
                if (conversation != null) {
                    conversation.setLatestMessage(null);
                    conversation.setUnreadMessageCount(0);
                }
            }
        }
        notifyChanged();
        succeed(callback, true);
    }

    /**
     * Takes the conversation off the list; its messages stay and show again with the next one.
     */
    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        boolean removed;
        synchronized (this) {
            removed = currentUserId != null && store(currentUserId).conversations.remove(key(type, targetId)) != null;
        }
        notifyChanged();
        succeed(callback, removed);
    }

    /**
     * Puts the conversation on top of the list (creating it when it doesn't exist yet) or takes it
     * off the top.
     */
    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean isTop,
                                     ResultCallback<Boolean> callback) {
        synchronized (this) {
            if (currentUserId != null) {
                Store store = store(currentUserId);
                String key = key(type, targetId);
                Conversation conversation = store.conversations.get(key);
                if (conversation == null) {
                    conversation = new Conversation(type, targetId);
                    List<Message> kept = store.messages.get(key);
                    if (kept != null && !kept.isEmpty()) {
                        conversation.setLatestMessage(kept.get(kept.size() - 1));
                    }
                    store.conversations.put(key, conversation);
                }
                conversation.setTop(isTop);
            }
        }
        notifyChanged();
        succeed(callback, currentUserId != null);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        synchronized (this) {
            if (currentUserId != null) {
                store(currentUserId).notificationStatus.put(key(type, targetId), status);
            }
        }
        succeed(callback, status);
    }

    public synchronized Conversation.ConversationNotificationStatus getConversationNotificationStatus(
            Conversation.ConversationType type, String targetId) {
        Conversation.ConversationNotificationStatus status = currentUserId == null ? null
                : store(currentUserId).notificationStatus.get(key(type, targetId));
        return status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status;
    }

    /**
     * Marks the received messages of the conversation as read.
     */
    public boolean clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = getConversation(type, targetId);
        if (conversation == null || conversation.getUnreadMessageCount() == 0) {
            return false;
        }
        conversation.setUnreadMessageCount(0);
        notifyChanged();
        return true;
    }

    /**
     * Tells the observer (on the main thread) whenever messages, conversations or the connected
     * user change. Used by the conversation screens.
     */
    public void registerDataObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    public void notifyChanged() {
        post(new Runnable() {
            @Override
            public void run() {
                observable.notifyChanged();
            }
        });
    }

    private Store store(String userId) {
        Store store = stores.get(userId);
        if (store == null) {
            store = new Store();
            stores.put(userId, store);
        }
        return store;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private <T> void succeed(final ResultCallback<T> callback, final T value) {
        if (callback == null) {
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(value);
            }
        });
    }

    private synchronized void post(Runnable runnable) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    /**
     * What one user has on the device.
     */
    private static class Store {
        final LinkedHashMap<String, Conversation> conversations = new LinkedHashMap<>();
        final Map<String, List<Message>> messages = new HashMap<>();
        final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();
    }

    /**
     * Answer of an operation, given on the main thread.
     */
    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /**
     * Answer of {@link #connect}: the connected user's id, or the error.
     */
    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    /**
     * Why an operation failed.
     */
    public enum ErrorCode {
        IPC_DISCONNECT(-2, "未连接聊天服务"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "聊天令牌无效"),
        PARAMETER_ERROR(33003, "参数错误");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
