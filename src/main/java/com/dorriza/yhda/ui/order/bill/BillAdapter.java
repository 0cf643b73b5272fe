package com.dorriza.yhda.ui.order.bill;

import android.support.annotation.ae;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.d.a.b_2;
import com.d.a.c_2;
import com.d.a.d_2;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.BillGroup;
import com.dorriza.yhda.model.BillItem;
import com.dorriza.yhda.ui.fragments.users.AccountFragment;
import com.dorriza.yhda.ui.holder.CostItemHolder;
import com.dorriza.yhda.ui.holder.TotalItemHolder;

import java.util.List;

/**
 * The overridden one-letter methods only cast and forward to the typed create and bind methods
 * below. The group list must therefore hold BillGroup entries with BillItem children.
 */
public class BillAdapter extends c_2 {

    private List<BillGroup> items;

    @ae
    @Override
    public d_2 a(@ae ViewGroup parent, int viewType) {
        return createGroupViewHolder(parent,viewType);
    }

    @Override
    public void a(@ae b_2 holder, int groupPosition, int childPosition, @ae Object childObject) {
        // This cast relies on every child holder coming from createChildViewHolder, which always
        // returns a CostItemHolder.
        bindChildHolder((CostItemHolder)holder,groupPosition,childPosition, (BillItem) childObject);
    }

    @Override
    public void a(@ae d_2 holder, int groupPosition, @ae com.d.a.a.b_2 group) {
        // Likewise, group holders always come from createGroupViewHolder, which always returns a
        // TotalItemHolder.
        bindGroupHolder((TotalItemHolder)holder,groupPosition, (BillGroup) group);
    }

    @ae
    @Override
    public b_2 b(@ae ViewGroup parent, int viewType) {
        return createChildViewHolder(parent,viewType);
    }

    public BillAdapter(@ae List groups) {
        super(groups);
        // items is the same list object handed to the constructor, so any change through it
        // touches the caller's list.
        items = groups;
    }

    @ae
    public TotalItemHolder createGroupViewHolder(@ae ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_bill_parent, parent, false);
        return new TotalItemHolder(view);
    }

    @ae
    public CostItemHolder createChildViewHolder(@ae ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_bill_child, parent, false);
        return new CostItemHolder(view);
    }

    public void bindGroupHolder(@ae TotalItemHolder holder, int groupPosition, @ae BillGroup group) {
        ((TotalItemHolder) holder).bind(groupPosition, group);
    }

    public void bindChildHolder(@ae CostItemHolder holder, int groupPosition, int childPosition, @ae BillItem item) {
        holder.bind(holder, groupPosition, childPosition, item);
    }

    private AccountFragment.ClickHandler listener;

    public void setListener(AccountFragment.ClickHandler listener) {
        this.listener = listener;
    }
}
