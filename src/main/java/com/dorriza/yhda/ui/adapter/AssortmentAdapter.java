/*
 * Lists service groups. Each row holds a grid of that group's services, and taps in the grid go to
 * the handler set through setOnServiceClickListener.
 */
package com.dorriza.yhda.ui.adapter;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ItemAssortmentBinding;
import com.dorriza.yhda.model.Service;
import com.dorriza.yhda.model.ServiceGroup;
import com.dorriza.yhda.ui.activities.home.service.AllServiceActivity;

/**
 * 生活分类列表适配器
 */

public class AssortmentAdapter extends BaseListAdapter<ServiceGroup> {


    /**
     * Called without a null check from the grid's click listener, so it must be set before any
     * service is tapped.
     */
    private AllServiceActivity.ItemClickHandler listener;

    @Override
    protected void bindItem(ViewDataBinding binding, ServiceGroup item, int position) {
        super.bindItem(binding, item, position);
        ItemAssortmentBinding itemBinding = (ItemAssortmentBinding) binding;
        // addPlaceholders pads item.services in place to a multiple of three. For 7 services it
        // adds 2 blank entries; on later binds the list already has 9, so nothing more is added.
        ServiceAdapter adapter = new ServiceAdapter();
        adapter.addPlaceholders(item.services);
        itemBinding.serviceGrid.setAdapter(adapter);
        itemBinding.serviceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Service service = (Service) parent.getAdapter().getItem(position);
                // Padding entries are plain new Service() objects; only services with a non-empty
                // name reach the listener.
                if (!TextUtils.isEmpty(service.name)){
                    listener.handleClick(v,service);
                }
            }
        });
    }

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_assortment;
    }

    public void setOnServiceClickListener(AllServiceActivity.ItemClickHandler listener) {
        this.listener = listener;
    }
}
