/*
 * Search screen without the standard header that looks up users by keyword and lists the matches
 * as contacts. The layout receives DataHandler, and SearchActions.onSearchClicked reads the query
 * from its keyword field. A non-empty keyword calls searchFriends, whose callback replaces the
 * adapter's items. Tapping a result opens that user's profile by id. DataHandler is restored from
 * saved state when the activity is recreated.
 */
package com.dorriza.yhda.ui.activities.friend;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivitySearchBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.AppActivity;

import retrofit2.Response;

import org.parceler.Parcel;

import java.util.ArrayList;

public class SearchActivity extends AppActivity {

    private DataHandler dataHandler;
    final BaseListAdapter<User> contactAdapter = new BaseListAdapter<User>() {
        @Override
        protected int getItemType(int viewType, int position) {
            return R.layout.view_item_contact;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the change is already in place while the base class's
        // creation runs.
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        this.dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        ActivitySearchBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search, parent, true);
        binding.setDataHandler(dataHandler);
        binding.setClickHandler(new SearchActions());
        binding.listView.setAdapter(contactAdapter);
        showKeyBorad(binding.keywordEdit);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                User item = (User) parent.getAdapter().getItem(position);
                openProfile(item);
            }
        });
    }

    private void openProfile(User user) {
        Intent intent = new Intent(this, FriendProfileActivity.class);
        intent.putExtra("USER_ID", user.id);
        startActivity(intent);
    }

    @Override
    protected String getTitle2() {
        return "搜索好友";
    }

    public class SearchActions {

        public void onBackClicked(View view) {
            finish();
        }

        public void onSearchClicked(View view) {
            // TextUtils.isEmpty covers both null and a zero-length string, so neither reaches
            // search. A whitespace-only keyword is not rejected.
            String keyword = dataHandler.keyword.get();
            if (TextUtils.isEmpty(keyword)) {
                showToast("请输入关键字");
                return;
            }
            search(keyword);
        }

    }

    @Parcel
    public static class DataHandler {
        /**
         * Starts non-null so onSearchClicked can call get() directly. A handler rebuilt from a
         * parcel that recorded a null field would carry null instead.
         */
        public ObservableField<String> keyword = new ObservableField<>("");
    }

    private void search(String keyword) {
        showLoading();
        ServiceHolder.getInstance(this).searchFriends(keyword).enqueue(new ApiCallback<ArrayList<User>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<User>> response) {
                hideLoading();
                // On error the previous results stay in the adapter, while the loading indicator
                // is hidden in both cases.
                if (!hasError(response)) {
                    contactAdapter.setItems(response.data);
                    contactAdapter.notifyChanged();
                }
            }
        });
    }
}
