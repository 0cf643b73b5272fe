/*
 * Chat group with a display name and avatar that can be turned into the chat library's Group
 * object.
 */
package com.dorriza.yhda.model;

import android.net.Uri;
import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import io.rong.imlib.model.Group;

/**
 * 群
 */
public class ChatGroup extends BaseEntity {

    @Nullable
    public String avatar = "";


    public String name = "";

    /**
     * 是不是群主 1-是
     */
    public int isMater;

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public String getCover() {
        return avatar;
    }

    /**
     * 过期
     */
    public boolean isExpired() {
        // Stale once an hour (3600 seconds) has passed since updateTime, compared in seconds.
        return (System.currentTimeMillis() / 1000 - updateTime) >= 60 * 60;
    }

    public Group getGroupInfo() {
        // Uses getAvatar so a null avatar is parsed as an empty string.
        return new Group(id, name, Uri.parse(getAvatar()));
    }
}
