/*
 * Links one parent User with a list of child User entries; either may be null.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class Node extends BaseEntity{
    @Nullable
    public ArrayList<User> children;
    @Nullable
    public User parent;
}
