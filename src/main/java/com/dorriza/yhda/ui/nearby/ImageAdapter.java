/*
 * Binds each Advertisement2 into a banner page built from view_item_image, and passes a tap
 * anywhere on that page to the handler given to setListener, together with the tapped view and the
 * page's advertisement.
 */
package com.dorriza.yhda.ui.nearby;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorriza.base.ui.adapters.BasePagerAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.Advertisement2;
import com.dorriza.yhda.ui.fragments.tabs.NerbyFragment;

public class ImageAdapter extends BasePagerAdapter<Advertisement2> {

    private NerbyFragment.ActionHandler listener;

    @Override
    protected int getLayoutId(int position) {
        return R.layout.view_item_image;
    }

    @Override
    protected void bindItem(ViewDataBinding binding, Advertisement2 advertisement2, int position) {
        super.bindItem(binding, advertisement2, position);
        // The click handler is set again on every bind, so a reused page view reports the
        // advertisement most recently bound to it.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the tap happens and is not checked for null, so
                // setListener has to be called before any banner can be tapped.
                listener.onBannerClick(view, advertisement2);
            }
        });
    }

    public void setListener(NerbyFragment.ActionHandler listener) {
        this.listener = listener;
    }
}
