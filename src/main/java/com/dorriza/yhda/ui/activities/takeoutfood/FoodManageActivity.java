/*
 * Shows a food list backed by FoodManagerAdapter, with a footer that opens an add dialog and a nav
 * bar right button that switches the adapter's edit mode. onCreateContent inflates the layout into
 * content, attaches the footer and adapter, fills the list with five default Food items and sets
 * the button text. Tapping any row opens SortDetailActivity. The one adapter field is shared by
 * the list, the toggle and the label, and the label is read back from adapter.isEditMode() after
 * each change.
 */
package com.dorriza.yhda.ui.activities.takeoutfood;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.FoodManageActivityBinding;
import com.dorriza.yhda.databinding.ViewFooterFoodManageBinding;
import com.dorriza.yhda.model.Food;
import com.dorriza.yhda.ui.adapter.FoodManagerAdapter;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.dialogs.AddExpressDialog;

import org.parceler.Parcel;

public class FoodManageActivity extends AppActivity {
    private final FoodManagerAdapter adapter = new FoodManagerAdapter();

    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        final FoodManageActivityBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_food_manage, content, true);
        // The footer is added before setAdapter, an order ListView required on older platform
        // versions.
        binding.foodList.addFooterView(createFooterView());
        binding.foodList.setAdapter(adapter);
        // Five default Food rows give the list content; notifyChanged makes the list show them.
        for (int i = 0; i < 5; i++) {
            adapter.getItems().add(new Food());
        }
        adapter.notifyChanged();
        // Sets the first label from the adapter's current mode instead of assuming it starts out
        // of edit mode.
        updateEditButton();
        binding.foodList.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position and id are ignored, so every row opens the same screen with no
                        // extras.
                        Intent intent = new Intent(FoodManageActivity.this, SortDetailActivity.class);
                        startActivity(intent);
                    }
                });
    }

    private View createFooterView() {
        // Inflated with a null parent and attachToRoot false, because addFooterView attaches the
        // view to the list itself.
        ViewFooterFoodManageBinding footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_food_manage, null, false);
        footerBinding.setPresenter(new AddExpressClickHandler());
        return footerBinding.getRoot();
    }

    @Override
    protected String getTitle2() {
        return "菜品管理";
    }

    @Override
    public void onClickRightButton(View view) {
        adapter.toggleEditMode();
        updateEditButton();
    }

    /**
     * The text is "取消" while editing and "编辑" otherwise, so it must run after each toggle to stay
     * in step.
     */
    private void updateEditButton() {
        String rightButton = adapter.isEditMode() ? "取消" : "编辑";
        getNavBar().setRightText(rightButton);
    }

    private void showAddExpressDialog() {
        AddExpressDialog.newInstance(2).withContext(this).setWidthDp(300)
                .setDimAmount(0.7f).enableCancel(true).showDialog(getSupportFragmentManager());
    }

    @Parcel
    public static class DataHandler {

    }

    /**
     * A non-static inner class, so it can reach the activity's private showAddExpressDialog; the
     * footer layout gets it as its presenter.
     */
    public class AddExpressClickHandler {
        public void onClick(View view) {
            showAddExpressDialog();
        }
    }
}
