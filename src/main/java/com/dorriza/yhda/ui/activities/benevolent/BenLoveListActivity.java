/*
 * A list screen of ParamItem entries with a fixed title and a data-bound header placed above the
 * list once the base class has built the content. loadData is empty here. DataHandler is a
 * field-less type marked with @Parcel so it can be parceled through its wrapper class.
 */
package com.dorriza.yhda.ui.activities.benevolent;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.LoveListHeaderBinding;
import com.dorriza.yhda.model.ParamItem;

import org.parceler.Parcel;

/**
 * 爱心榜单
 */
public class BenLoveListActivity extends ListActivity<ParamItem> {


    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        super.onCreateContent(container, savedInstanceState);
        getListView().addHeaderView(createHeaderView());
    }

    private View createHeaderView() {
        // The header is inflated with no parent and is not attached, so it joins the list only
        // through addHeaderView.
        LoveListHeaderBinding mBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_love_list, null, false);
        mBinding.setPresenter(new HeaderCallback());
        return mBinding.getRoot();
    }

    /**
     * Bound into the header layout as its presenter, so the layout can call into whatever it
     * declares.
     */
    public class HeaderCallback {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected String getTitle2() {
        return "爱心榜单";
    }

    @Parcel
    public static class DataHandler {

    }
}
