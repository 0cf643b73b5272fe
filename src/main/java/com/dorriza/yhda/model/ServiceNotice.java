package com.dorriza.yhda.model;

import android.support.annotation.af;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

/**
 * Bundles service entries with notices; either list may be null.
 */
public class ServiceNotice extends BaseEntity {
    @af
    public ArrayList<Service> services;
    @af
    public ArrayList<Notice> notices;
}
