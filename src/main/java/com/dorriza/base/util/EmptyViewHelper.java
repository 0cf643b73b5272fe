/*
 * Inflates the empty-state layout into a given parent and sets its hint text.
 */
package com.dorriza.base.util;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorriza.base.AppResources;
import com.dorriza.base.databinding.EmptyViewBinding;

public class EmptyViewHelper {


    public static View createEmptyView(@NonNull ViewGroup recyclerView, String hint) {
        // attachToRoot is true, so the view is already added to the parent when it is returned.
        // The root is cast to TextView, so the layout's root must be one.
        EmptyViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(recyclerView.getContext()), AppResources.LayoutIds.view_empty_normal, recyclerView, true);
        ((TextView) binding.getRoot()).setText(hint);
        return binding.getRoot();
    }

    public static View createEmptyView(@NonNull ViewGroup recyclerView) {
        return createEmptyView(recyclerView, "暂无数据显示");
    }
}
