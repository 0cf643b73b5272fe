/*
 * Replacement for RongCloud IMLib's io.rong.imlib.model.Conversation (the IM SDK is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imlib.model;

/**
 * One conversation of the connected user: its type and target, the last message, whether it is on
 * top and how many received messages are unread.
 */
public class Conversation {

    private final ConversationType conversationType;
    private final String targetId;
    private Message latestMessage;
    private boolean top;
    private int unreadMessageCount;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * The last message kept in this conversation, or null once it has been cleared.
     */
    public Message getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(Message latestMessage) {
        this.latestMessage = latestMessage;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    /**
     * Kinds of conversation. The name is the one used in {@code rong://} links.
     */
    public enum ConversationType {
        PRIVATE("private"),
        GROUP("group");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Whether new messages of a conversation notify.
     */
    public enum ConversationNotificationStatus {
        DO_NOT_DISTURB,
        NOTIFY
    }
}
