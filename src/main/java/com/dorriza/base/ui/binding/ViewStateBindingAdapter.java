/*
 * Binding adapters that map two boolean layout attributes onto a view's selected state and a text
 * view's fake-bold paint flag.
 */
package com.dorriza.base.ui.binding;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.TextView;

public class ViewStateBindingAdapter {

    @BindingAdapter({"selected"})
    public static void setSelectedState(View view, boolean isSelected){
        view.setSelected(isSelected);
    }

    @BindingAdapter({"bold"})
    public static void setBoldText(TextView textView, boolean isBoldText){
        textView.getPaint().setFakeBoldText(isBoldText);
    }
}
