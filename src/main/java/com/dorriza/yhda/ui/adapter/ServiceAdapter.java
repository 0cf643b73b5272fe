/*
 * Shows service entries with icons loaded through Picasso. It pads its list with blank Service
 * objects so a grid fills out: addPlaceholders pads to a multiple of three, and setItems pads to
 * at least nine.
 */
package com.dorriza.yhda.ui.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ServiceItemBinding;
import com.dorriza.yhda.model.Service;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 服务分类适配器
 */

public class ServiceAdapter extends BaseListAdapter<Service> {

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_service;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Service item, int position) {
        ServiceItemBinding serviceBinding = (ServiceItemBinding) binding;
        Context context = binding.getRoot().getContext();
        // Only a non-empty icon URL is loaded; fit() scales the image to the view's size.
        if (!TextUtils.isEmpty(item.icon)) {
            Picasso.with(context).load(item.icon).fit().into(serviceBinding.iconView);
        }
        super.bindItem(binding, item, position);
    }

    /**
     * Changes the caller's list in place. For 4 services the remainder is 1, so 2 blanks are added
     * to make 6. It calls super.setItems, so the nine-item minimum below does not apply.
     */
    public void addPlaceholders(List<Service> services) {
        int remainder = services.size() % 3;
        int count = remainder == 0 ? 0 : 3 - remainder;
        for (int i = 0; i < count; i++) {
            Service service = new Service();
            services.add(service);
        }
        super.setItems(services);
    }

    @Override
    public void setItems(List<Service> items) {
        // With 5 items, 4 blanks are appended to the passed list to reach 9; a list of 9 or more
        // passes through unchanged.
        if (items.size() >= 9) {
            super.setItems(items);
        } else {
            int count = 9 - items.size();
            for (; count > 0; count--) {
                items.add(new Service());
            }
            super.setItems(items);
        }
    }
}
