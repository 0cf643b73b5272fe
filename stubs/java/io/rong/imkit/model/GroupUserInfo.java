/*
 * Replacement for RongCloud IMKit's io.rong.imkit.model.GroupUserInfo (the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.model;

/**
 * A member's nickname inside one group; shown instead of the user's name in that group's chat.
 */
public class GroupUserInfo {

    private final String userId;
    private final String nickname;

    public GroupUserInfo(String groupId, String userId, String nickname) {
        this.userId = userId;
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }
}
