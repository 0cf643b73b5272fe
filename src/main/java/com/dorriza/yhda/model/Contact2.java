/*
 * Contact entry that can be converted into a User.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

public class Contact2 extends BaseEntity {
    public
    @Nullable
    String name;

    public
    @Nullable
    String phone;

    public
    @Nullable
    String avatar;

    public
    @Nullable
    String post;

    /**
     * Copies only name (as nickname), avatar and phone; every other User field keeps its default.
     */
    public User toUser() {
        User user = new User();
        user.nickname = name;
        user.avatar = avatar;
        user.phone = phone;
        return user;
    }
}
