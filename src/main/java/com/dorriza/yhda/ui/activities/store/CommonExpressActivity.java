/*
 * Shows a list of courier companies in which every row uses one fixed layout, plus a footer that
 * opens a dialog for adding a company. Loading follows the base ListActivity flow: onCreateContent
 * installs the adapter and calls reload(), and the base class in turn reaches loadData(), which
 * adds 20 default Food items and refreshes the list.
 */
package com.dorriza.yhda.ui.activities.store;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.FooterAddBinding;
import com.dorriza.yhda.model.Food;
import com.dorriza.yhda.ui.dialogs.AddExpressDialog;

public class CommonExpressActivity extends ListActivity<Food> {
    /**
     * Every position returns the same layout id, so there is one row type.
     */
    private final BaseListAdapter<Food> adapter = new BaseListAdapter<Food>() {
        @Override
        protected int getItemType(int position, int itemType) {
            return R.layout.view_item_common_express;
        }
    };

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContent(container, savedInstanceState);
        // The adapter must be set before reload(), because loadData() fills this adapter.
        setAdapter(adapter);
        reload();
    }

    @Override
    public View onCreateBottomView(ViewGroup container) {
        // Inflated without a parent; the returned root is handed back for the base class to place
        // below the list.
        FooterAddBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_add, null, false);
        binding.setText("添加快递公司");
        binding.addText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddExpressDialog();
            }
        });
        return binding.getRoot();
    }

    private void showAddExpressDialog() {
        // The dialog is built with argument 0, a 300dp width, a dimmed background at 0.7 and
        // cancelling enabled, then shown on the support fragment manager.
        AddExpressDialog.newInstance(0).withContext(this).setWidthDp(300).setDimAmount(0.7f).
                enableCancel(true).showDialog(getSupportFragmentManager());
    }

    @Override
    protected String getTitle2() {
        return "常用快递";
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
