/*
 * Shows a staff-management list in which every row uses one fixed row layout, plus a footer button
 * that opens AddCleakActivity. The base ListActivity drives loading: onCreateContent installs the
 * adapter and calls reload(), and the base class in turn reaches loadData(), which puts 20 default
 * Food items into the adapter and refreshes the list.
 */
package com.dorriza.yhda.ui.activities.store;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.FooterAddBinding;
import com.dorriza.yhda.model.Food;

public class ClerkManageActivity extends ListActivity<Food> {
    /**
     * Every position maps to the same layout id, so the list has a single view type whatever
     * itemType is passed in.
     */
    private final BaseListAdapter<Food> adapter = new BaseListAdapter<Food>() {
        @Override
        protected int getItemType(int position, int itemType) {
            return R.layout.view_item_clerk_manage;
        }
    };

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContent(container, savedInstanceState);
        // The adapter must be installed before reload(), because loadData() writes into this same
        // adapter and notifies it.
        setAdapter(adapter);
        reload();
    }

    @Override
    public View onCreateBottomView(ViewGroup container) {
        // Inflated with no parent and attachToRoot false, so the root is not attached here; the
        // base class places the returned view.
        FooterAddBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_add, null, false);
        binding.setText("添加员工");
        binding.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openAddClerk();
            }
        });
        return binding.getRoot();
    }

    private void openAddClerk() {
        startActivity(new Intent(this, AddCleakActivity.class));
    }

    @Override
    protected String getTitle2() {
        return "员工管理";
    }

    @Override
    protected void loadData() {
        // Adds 20 new Food objects without clearing the list first.
        for (int i = 0; i < 20; i++) {
            adapter.getItems().add(new Food());
        }
        adapter.notifyDataSetChanged();
    }
}
