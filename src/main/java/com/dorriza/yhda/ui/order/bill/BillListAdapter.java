/*
 * Feeds an ExpandableListView with BillGroup groups and their BillItem children. The group at
 * index 1 is handled apart from the rest: it gets an extra footer child, a red total and the
 * footer layout for its last row. The setters take whole-unit-times-100 integers, turn them into
 * display strings on the first two groups, and redraw. Tapping a child's detail view builds a
 * Brand from the item's category and passes it to the listener set through setListener.
 */
package com.dorriza.yhda.ui.order.bill;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.HeterogeneousExpandableList;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.model.BillGroup;
import com.dorriza.yhda.model.BillItem;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.ui.fragments.users.AccountFragment;

import java.util.ArrayList;
import java.util.List;

public class BillListAdapter extends BaseExpandableListAdapter implements HeterogeneousExpandableList {

    private List<BillGroup> bills;
    private AccountFragment.ClickHandler listener;

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return false;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }


    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public BillListAdapter(List<BillGroup> bills) {
        this.bills = bills;
    }

    @Override
    public int getGroupCount() {
        return bills.size();
    }

    /**
     * The second group gets one extra child for its footer.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // For example, if group 1 holds 4 bills, this reports 5 children, and the fifth is drawn
        // by getChildView as the footer.
        return groupPosition == 1 ? bills.get(groupPosition).getChildList().size() + 1 : bills.get(groupPosition).getChildList().size();
    }


    public BillGroup getGroupItem(int position) {
        return bills.get(position);
    }

    public BillItem getChildItem(int groupPosition, int childPosition) {
        return bills.get(groupPosition).getChildList().get(childPosition);
    }



    @Override
    public long getGroupId(int groupPosition) {
        // Offsetting by 10000 turns group 2 into id 10002. Because hasStableIds is true, the list
        // uses these ids to keep expansion state across redraws.
        return groupPosition + 10000;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id depends only on the child position, so children at the same position in different
        // groups share an id.
        return childPosition + 10000;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Each call inflates a new row and replaces the passed convertView.
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_bill_parent, parent, false);
        TextView textCost = convertView.findViewById(R.id.tv_total_text);
        TextView textType = convertView.findViewById(R.id.tv_total);
        ImageView imageView = convertView.findViewById(R.id.icon);
        View d1 = (View) convertView.findViewById(R.id.d1);

        BillGroup bill = bills.get(groupPosition);
        textCost.setText(bill.title);
        textType.setText("￥" + bill.total);
        // Group rows always hide the d1 view.
        d1.setVisibility(View.GONE);

        if(groupPosition == 1){
            textType.setTextColor(ContextCompat.getColor(textType.getContext(), R.color.colorLightRed));
        }else{
            textType.setTextColor(ContextCompat.getColor(textType.getContext(), R.color.yellow));
        }

        // The arrow icon follows the expanded state the list passes in, so it flips on every
        // expand or collapse without any state kept here.
        imageView.setImageResource(isExpanded ? R.drawable.ic_hide : R.drawable.ic_arrow_down);

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {



        // For group 1 the last position is the extra footer slot added in getChildrenCount, so
        // this branch never reads the bill list for that position.
        if(isLastChild && groupPosition == 1){
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_footer_expandable, parent, false);
        }else{
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_bill_child, parent, false);
            TextView textCost = (TextView) convertView.findViewById(R.id.tv_cost_text);
            TextView textType = (TextView) convertView.findViewById(R.id.tv_cost);
            TextView detail = (TextView) convertView.findViewById(R.id.tvDetail);

            final BillItem item = bills.get(groupPosition).getChildList().get(childPosition);
            textCost.setText(item.type);
            textType.setText("￥" + item.detail);


            detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String categoryName = item.type;
                    // Category codes "5"/"16" and "6"/"17" swap the item's own type text for two
                    // fixed names. Any other code keeps item.type as the name.
                    if (item.categoryType.equals("5")||item.categoryType.equals("16")) {
                        categoryName = "红包";
                    } else if(item.categoryType.equals("6")||item.categoryType.equals("17")){
                        categoryName = "转账";
                    }

                    Brand brand = new Brand(item.categoryType, categoryName);
                    // The listener must be set through setListener before a detail view can be
                    // tapped.
                    listener.onCategoryClick(view, brand);
                }
            });
        }

        return convertView;
    }


    /**
     * Expands every group index from 0 to bills.size() - 1 on the given list view.
     */
    public  void expandAll(ExpandableListView expandableListView){
        for(int i = 0; i < bills.size(); i++){
            expandableListView.expandGroup(i);
        }
    }



    public void setFirstTotal(int total) {

        // Divides by 100 as a double. For example, 1250 becomes 12.5 and is stored as "12.5".
        double dTotal = (double) total/100;
        String strTotal = String.valueOf(dTotal);
        bills.get(0).total = strTotal;
        notifyDataSetChanged();
    }

    public void setSecondTotal(int total) {


        double dTotal = (double) total/100;
        String strTotal = String.valueOf(dTotal);
        bills.get(1).total = strTotal;

        notifyDataSetChanged();
    }

    public void setFirstChildren(ArrayList<BillGroup> groups) {
        ArrayList<BillItem> items = toChildList(groups);
        // This replaces group 0's whole child list instead of appending to it.
        bills.get(0).setChildList(items);
        notifyDataSetChanged();
    }


    public void setSecondChildren(ArrayList<BillGroup> groups) {
        ArrayList<BillItem> items = toChildList(groups);
        bills.get(1).setChildList(items);
        notifyDataSetChanged();
    }

    /**
     * Turns summary records into display children: desc becomes the row text, money / 100.0
     * becomes the amount (300 gives "3.0"), and the numeric type becomes the string categoryType
     * that the click handler compares against.
     */
    public ArrayList<BillItem> toChildList(ArrayList<BillGroup> billGroups) {
        ArrayList<BillItem> items = new ArrayList<>();
        for (BillGroup group : billGroups) {
            BillItem item = new BillItem();
            item.type = group.desc;
            item.detail = group.money / 100.0 + "";
            item.categoryType = group.type + "";
            items.add(item);
        }

        return items;
    }




    public void setListener(AccountFragment.ClickHandler listener) {
        this.listener = listener;
    }
}
