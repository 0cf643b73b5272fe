/*
 * Binding adapters that turn boolean layout attributes into visibility changes, plus one that sets
 * a background resource.
 */
package com.dorriza.base.ui.binding;

import android.databinding.BindingAdapter;
import android.view.View;

public class VisibilityBindingAdapter {

    @BindingAdapter({"show"})
    public static void setVisible(View view, boolean isShow){
        // False gives INVISIBLE, so the view keeps its layout space; isShow below gives GONE
        // instead, which frees the space.
        view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @BindingAdapter({"isGone"})
    public static void setGone(View view, boolean isGone){
        view.setVisibility(isGone ? View.GONE : View.VISIBLE);
    }

    @BindingAdapter({"isShow"})
    public static void setShown(View view, boolean isShown){
        view.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter({"background"})
    public static void setBackgroundRes(View view, int resId){
        view.setBackgroundResource(resId);
    }

    @BindingAdapter({"isHide"})
    public static void setHidden(View view, boolean isHidden){
        // isHide is the inverse of show, and both keep the view's space when hiding it.
        view.setVisibility(isHidden ? View.INVISIBLE : View.VISIBLE);
    }
}
