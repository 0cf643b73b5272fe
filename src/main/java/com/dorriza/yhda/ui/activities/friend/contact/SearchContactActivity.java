/*
 * Search screen over the users handed in as JSON under MEMBERS, built on the ContactAdapter from
 * the ui.adapter package. The search button filters that adapter by the keyword held in
 * SearchViewModel, and tapping a row opens that user's profile. When a profile returns a USER_ID,
 * the user is dropped from the list and the id is set as this screen's own result.
 */
package com.dorriza.yhda.ui.activities.friend.contact;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorriza.base.util.EmptyViewHelper;
import com.dorriza.base.viewmodel.SearchViewModel;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivitySearchContactBinding;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.adapter.ContactAdapter;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 通讯录搜索
 */

public class SearchContactActivity extends AppActivity {
    private SearchViewModel viewModel = new SearchViewModel();
    private final ContactAdapter adapter = new ContactAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        ActivitySearchContactBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_contact, container, true);
        binding.setClickHandler(new SearchClickHandler());
        binding.setViewModel(viewModel);
        // Members are loaded before setupList attaches the adapter to the list view.
        loadMembersFromIntent();
        setupList(binding);
    }

    private void loadMembersFromIntent() {
        String members = getIntent().getStringExtra("MEMBERS");
        Type type = new TypeToken<List<User>>() {
        }.getType();
        // Gson gives null when the extra is missing, and in that case the adapter stays empty.
        List<User> lockedUsers = new Gson().fromJson(members, type);
        if (lockedUsers != null) {
            adapter.setItems(lockedUsers);
            adapter.addContacts(lockedUsers);
        }
    }

    private void setupList(ActivitySearchContactBinding binding) {
        binding.listView.setAdapter(adapter);
        // An empty view is shown whenever the list has no rows.
        binding.listView.setEmptyView(EmptyViewHelper.createEmptyView(binding.root));
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped row's user is read back through the AdapterView's adapter at the
                // tapped position.
                User item = (User) parent.getAdapter().getItem(position);
                openProfile(item);
            }
        });
    }

    public class SearchClickHandler {
        public void onSearchClick(View view) {
            // Reads the keyword from the view model bound into the layout at the moment of the
            // click.
            String keyword = viewModel.keyword.get();
            adapter.filter(keyword);
        }
    }

    private void openProfile(User entity) {
        Intent intent = new Intent(this, FriendProfileActivity.class);
        intent.putExtra("USER_ID", entity.id);
        startActivityForResult(intent, 100);
    }


    @Override
    protected void onActivityResultOk(int requestCode, Intent data) {
        String user_id = data.getStringExtra("USER_ID");
        adapter.removeContact(user_id);
        adapter.notifyDataSetChanged();
        // The result is set without finishing the screen. The caller receives the id from the last
        // setResult call once the user leaves.
        setUserIdResult(user_id);
    }

    private void setUserIdResult(String ids) {
        Intent intent = new Intent();
        intent.putExtra("USER_ID", ids);
        setResult(RESULT_OK, intent);
    }


    @Override
    protected String getTitle2() {
        return "";
    }
}
