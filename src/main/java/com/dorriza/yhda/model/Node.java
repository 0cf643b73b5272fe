package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * One level of a user tree: a parent user and its children.
 */
public class Node extends BaseEntity{
    @af
    public ArrayList<User> children;
    @af
    public User parent;
}
