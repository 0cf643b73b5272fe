/*
 * Expandable group of bill entries for a list, carrying a title, description and total and
 * exposing its entries as the child list.
 */
package com.dorriza.yhda.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易流水 收益
 */
public class BillGroup implements com.bignerdranch.expandablerecyclerview.model.Parent<BillItem> {

    public String title;
    public String desc;
    public String total;

    public int type;
    public int money;
    /**
     * Starts empty so the no-argument constructor still yields a non-null child list; the other
     * constructor and setChildList replace it with the caller's list, which may be null.
     */
    private ArrayList<BillItem> items = new ArrayList<>();

    public BillGroup() {
    }

    public BillGroup(String title, String total, ArrayList<BillItem> items) {
        this.items = items;
        this.title = title;
        this.total = total;
    }



    @Override
    public List<BillItem> getChildList() {
        return items;
    }

    public void setChildList(ArrayList<BillItem> items) {
        this.items = items;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every group starts collapsed.
        return false;
    }
}
