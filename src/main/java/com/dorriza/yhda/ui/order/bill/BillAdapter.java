/*
 * Adapts a list of BillGroup parents and their BillItem children to the expandable RecyclerView
 * adapter from the bignerdranch library. The library's create and bind callbacks hand off to typed
 * helpers. Parents are inflated from item_view_bill_parent into a TotalItemHolder, and children
 * from item_view_bill_child into a CostItemHolder. The bind callbacks cast the holders back to
 * those types, so each create helper and its matching bind path must change together.
 */
package com.dorriza.yhda.ui.order.bill;

import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bignerdranch.expandablerecyclerview.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.ParentViewHolder;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.BillGroup;
import com.dorriza.yhda.model.BillItem;
import com.dorriza.yhda.ui.fragments.users.AccountFragment;
import com.dorriza.yhda.ui.holder.CostItemHolder;
import com.dorriza.yhda.ui.holder.TotalItemHolder;

import java.util.List;

public class BillAdapter extends ExpandableRecyclerAdapter {

    private List<BillGroup> items;

    @NonNull
    @Override
    public ParentViewHolder onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGroupViewHolder(parent,viewType);
    }

    @Override
    public void onBindChildViewHolder(@NonNull ChildViewHolder holder, int groupPosition, int childPosition, @NonNull Object childObject) {
        // This cast holds because onCreateChildViewHolder always returns a CostItemHolder. A
        // different holder type there would throw ClassCastException here, and the same holds for
        // the parent cast below.
        bindChildHolder((CostItemHolder)holder,groupPosition,childPosition, (BillItem) childObject);
    }

    @Override
    public void onBindParentViewHolder(@NonNull ParentViewHolder holder, int groupPosition, @NonNull com.bignerdranch.expandablerecyclerview.model.Parent group) {
        bindGroupHolder((TotalItemHolder)holder,groupPosition, (BillGroup) group);
    }

    @NonNull
    @Override
    public ChildViewHolder onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChildViewHolder(parent,viewType);
    }

    /**
     * The list goes to ExpandableRecyclerAdapter, which works out its flat parent and child
     * positions from it. Each element must therefore be a BillGroup, because
     * onBindParentViewHolder casts every parent to that type.
     */
    public BillAdapter(@NonNull List groups) {
        super(groups);
        items = groups;
    }

    @NonNull
    public TotalItemHolder createGroupViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, so the RecyclerView attaches it later and
        // the parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_bill_parent, parent, false);
        return new TotalItemHolder(view);
    }

    @NonNull
    public CostItemHolder createChildViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_bill_child, parent, false);
        return new CostItemHolder(view);
    }

    public void bindGroupHolder(@NonNull TotalItemHolder holder, int groupPosition, @NonNull BillGroup group) {
        ((TotalItemHolder) holder).bind(groupPosition, group);
    }

    public void bindChildHolder(@NonNull CostItemHolder holder, int groupPosition, int childPosition, @NonNull BillItem item) {
        // The holder passes itself as the first argument to its own bind, along with both
        // positions and the item.
        holder.bind(holder, groupPosition, childPosition, item);
    }

    private AccountFragment.ClickHandler listener;

    public void setListener(AccountFragment.ClickHandler listener) {
        this.listener = listener;
    }
}
