/*
 * Lists Food items through ListActivity with one row layout and a bottom footer labelled "添加菜品"
 * that opens AddFoodActivity. onCreateContent runs the base setup, installs foodAdapter and calls
 * reload. loadData appends twenty default Food items and tells the adapter to refresh.
 */
package com.dorriza.yhda.ui.activities.takeoutfood;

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
import com.dorriza.yhda.ui.activities.store.AddFoodActivity;

public class SortDetailActivity extends ListActivity<Food> {

    /**
     * getItemType ignores position and item, so every row is inflated from view_item_sort_detail.
     */
    private final BaseListAdapter<Food> foodAdapter = new BaseListAdapter<Food>() {
        @Override
        protected int getItemType(int position, int item) {
            return R.layout.view_item_sort_detail;
        }
    };

    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        // The base setup runs before setAdapter and reload, so both act on content the base class
        // has already built.
        super.onCreateContent(content, savedInstanceState);
        setAdapter(foodAdapter);
        reload();
    }

    @Override
    public View onCreateBottomView(ViewGroup parent) {
        // Inflated with a null parent and attachToRoot false; the returned root is handed back to
        // the caller to place.
        FooterAddBinding footerAddBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_add, null, false);
        footerAddBinding.setText("添加菜品");
        footerAddBinding.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAddFood();
            }
        });
        return footerAddBinding.getRoot();
    }

    private void openAddFood(){
        Intent intent = new Intent(this,AddFoodActivity.class);
        startActivity(intent);
    }

    @Override
    protected String getTitle2() {
        return "分类管理";
    }

    @Override
    protected void loadData() {
        // Items are added without clearing the list first, so each call makes the list twenty rows
        // longer.
        for (int i = 0; i < 20; i++) {
            foodAdapter.getItems().add(new Food());
        }
        foodAdapter.notifyDataSetChanged();
    }
}
