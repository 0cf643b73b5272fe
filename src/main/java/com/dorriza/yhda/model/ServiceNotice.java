/*
 * Bundles a list of Service entries with a list of Notice entries.
 */
package com.dorriza.yhda.model;

import android.support.annotation.Nullable;

import com.dorriza.base.model.BaseEntity;

import java.util.ArrayList;

public class ServiceNotice extends BaseEntity {
    @Nullable
    public ArrayList<Service> services;
    @Nullable
    public ArrayList<Notice> notices;
}
