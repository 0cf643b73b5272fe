/*
 * Lists the users the current user has recommended, page by page, through ListActivity with a
 * single-layout adapter. A header shows the current user and lets them link a parent: tapping the
 * hint opens LinkContactFragment, and the chosen phone number is sent to bindParent. On success
 * the returned parent is stored on the locally saved user and the header is rebound.
 */
package com.dorriza.yhda.ui.activities.users.member;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.HeaderRecommandBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment;

import retrofit2.Response;

public class RecommandActivity extends ListActivity<User> {

    /**
     * Every row uses the same member-manager layout, whatever its position or view type.
     */
    private final BaseListAdapter<User> adapter = new BaseListAdapter<User>() {
        @Override
        protected int getItemType(int position, int viewType) {
            return R.layout.view_item_member_manager;
        }
    };

    @Override
    protected void loadData() {
        ServiceHolder.getInstance(this)
                .getRecommendUsers(nextPage()).enqueue(getCallback());
    }

    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        super.onCreateContent(content, savedInstanceState);
        // The adapter is attached before reload, so the first page has somewhere to go.
        setAdapter(adapter);
        reload();
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        // Inflated without attaching to parent; the returned root view is added by the caller.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_recommand, parent, false);
        User currentUser = UserDao.getInstance(this).getCurrentUser();
        headerBinding.setUser(currentUser);
        headerBinding.parentHintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openLinkContactDialog();
            }
        });
        return headerBinding.getRoot();
    }

    /**
     * Shows loading until the server answers. Only a response without an error updates the parent.
     */
    private void bindParent(String phone) {
        showLoading();
        ServiceHolder.getInstance(this)
                .bindParent(phone)
                .enqueue(new ApiCallback<ApiResponse2<User>>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<User> response) {
                        hideLoading();
                        if (hasError(response)) {
                            return;
                        }
                        setParent(response.data);
                    }

                    @Override
                    public void onError(ApiError error) {
                        hideLoading();
                        showError(error);
                    }
                });
    }

    /**
     * Re-reads the current user from UserDao and saves it with the new parent. notifyChange then
     * makes the header redraw every bound field.
     */
    private void setParent(User parent) {
        User user = UserDao.getInstance(this).getCurrentUser();
        user.parent = parent;
        UserDao.getInstance(this).saveCurrent(user);
        headerBinding.setUser(user);
        headerBinding.notifyChange();
    }

    private void openLinkContactDialog() {
        LinkContactFragment fragment = new LinkContactFragment();
        fragment.setOnPhoneSelectedListener(new LinkContactFragment.OnPhoneSelectedListener() {
            @Override
            public void onPhoneSelected(String phone) {
                bindParent(phone);
            }
        });
        fragment.show(getSupportFragmentManager(), "link contact");
    }

    /**
     * Assigned in onCreateTopView. setParent uses it, so it must exist before a parent can be
     * bound.
     */
    private HeaderRecommandBinding headerBinding;

    @Override
    protected String getTitle2() {
        return "推荐管理";
    }
}
