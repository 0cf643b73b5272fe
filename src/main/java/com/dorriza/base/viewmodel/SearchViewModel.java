package com.dorriza.base.viewmodel;

import android.databinding.ObservableField;

/**
 * View model of a search box: the keyword typed so far.
 */
public class SearchViewModel {
    public final ObservableField<String> keyword = new ObservableField<>("");
}
