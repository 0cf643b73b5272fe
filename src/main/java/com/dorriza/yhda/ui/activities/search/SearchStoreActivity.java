/*
 * Searches stores by keyword within a city passed in by the caller, sending the stored latitude
 * and longitude, and shows the results in a paged list below a header. The header holds a grid of
 * past keywords from SearchHistoryDao and a grid of keywords fetched from the server. Tapping
 * either grid, or pressing search on the keyboard, fills in the keyword and runs search. The
 * keyword lives in the Parceler-saved DataHandler, which loadData reads for each page.
 */
package com.dorriza.yhda.ui.activities.search;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivitySearchStoreBinding;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.storage.LocationPrefs;
import com.dorriza.yhda.storage.SearchHistoryDao;
import com.dorriza.yhda.ui.adapter.SearchHistoryAdapter;
import com.dorriza.yhda.ui.activities.store.StoreDetailActivity;
import com.dorriza.yhda.util.KeyboardHelper;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * 商家搜索
 */
public class SearchStoreActivity extends ListActivity<Store> {

    public ActivitySearchStoreBinding binding;
    private DataHandler viewModel;
    private SearchHistoryDao history;
    private List<String> historyList;
    /**
     * Adapters for the history grid and for the server keyword grid; the second is filled by
     * loadCities.
     */
    private final SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter();
    private final SearchHistoryAdapter cityAdapter = new SearchHistoryAdapter();
    /**
     * Result rows use the store sort layout at every position; this adapter is attached only after
     * the first non-empty search.
     */
    private final BaseListAdapter<Store> storeSortAdapter = new BaseListAdapter<Store>() {
        @Override
        protected int getItemType(int position, int itemCnt) {
            return R.layout.view_item_store_sort;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // History, the view model and the keyword request are set up before super.onCreate, so
        // they are ready when the header is built.
        getNavBar().showHeader = false;
        history = SearchHistoryDao.getInstance(this);
        historyList = history.getHistory();
        historyAdapter.getItems().addAll(historyList);
        historyAdapter.notifyChanged();

        viewModel = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        // Location and city are read fresh from storage and the intent even after a restore; only
        // the keyword comes from the saved state.
        viewModel.lat = LocationPrefs.getLatitude(this);
        viewModel.lng = LocationPrefs.getLongitude(this);
        Intent intent = getIntent();
        viewModel.district = intent.getStringExtra("CITY");
        loadCities();
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateTopView(ViewGroup content) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_search_store, content, false);
        binding.historyGrid.setAdapter(historyAdapter);
        binding.hotGrid.setAdapter(cityAdapter);
        AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // executePendingBindings pushes the new keyword into the edit text right away, so
                // setSelection can put the cursor at its end without going past the text length.
                String keyword = (String) parent.getAdapter().getItem(position);
                viewModel.keyword.set(keyword);
                binding.executePendingBindings();
                binding.keywordEdit.setSelection(keyword.length());
                search(keyword);
            }
        };

        binding.historyGrid.setOnItemClickListener(onItemClickListener);
        binding.hotGrid.setOnItemClickListener(onItemClickListener);


        binding.setClickHandler(new ActionHandler());
        binding.setDataHandler(viewModel);

        updateEmptyView();

        binding.keywordEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions fall through to
                // default handling.
                boolean result = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.keyword.set(v.getText().toString());
                    search(viewModel.keyword.get());
                    result = true;
                }
                return result;
            }
        });

        return binding.getRoot();
    }

    private void updateEmptyView() {
        // The header stays visible while either grid has items; for example, no history but three
        // server keywords still shows it.
        boolean isEmpty = historyList.isEmpty() && cityAdapter.getCount() == 0;
        binding.historyLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void loadCities() {
        showLoading();
        // getKeywords(1) fills the second grid. On success the empty check runs again, because the
        // header may now have content.
        ServiceHolder.getInstance(this).getKeywords(1).enqueue(new ApiCallback<ApiResponse2<ArrayList<String>>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<String>> resp) {
                hideLoading();
                if (!hasError(resp)) {
                    cityAdapter.setItems(resp.data);
                    cityAdapter.notifyChanged();
                    updateEmptyView();
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoading();
                showError(error);
            }
        });
    }

    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        super.onCreateContent(content, savedInstanceState);
        // Tapping a result opens that store's detail screen by its id.
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Store store = (Store) parent.getAdapter().getItem(position);
                Intent intent = new Intent(SearchStoreActivity.this, StoreDetailActivity.class);
                intent.putExtra("STORE_ID", store.id);
                startActivity(intent);
            }
        });
    }

    private void hideKeyboard() {
        KeyboardHelper.hideKeyboardFor(this, binding.keywordEdit);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the view model so the typed keyword survives recreation.
        ParcelBundles.putToBundle(outState, viewModel);
        super.onSaveInstanceState(outState);
    }

    /**
     * Hides the keyboard and the header. A non-empty keyword is recorded in history and attaches
     * the result adapter; an empty keyword reloads only when results are already showing.
     */
    private void search(String keyword) {
        hideKeyboard();
        binding.historyLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(keyword)) {
            history.addKeyword(keyword);
            setAdapter(storeSortAdapter);
        }
        // Before the first keyword the list has no adapter to take the rows.
        if (getListView().getAdapter() != null) {
            reload();
        }
    }

    @Override
    protected String getTitle2() {
        return "";
    }

    /**
     * 清空搜索历史
     */
    public void deleteAllHistory() {
        history.clearHistory();
        historyList = history.getHistory();
        historyAdapter.getItems().clear();
        historyAdapter.getItems().addAll(historyList);
        historyAdapter.notifyChanged();
        // The header is only hidden here, never shown, since clearing history cannot add items.
        if (historyList.isEmpty() && cityAdapter.getCount() == 0) {
            binding.historyLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void loadData() {
        // nextPage() supplies the paging argument, and results go to the list callback from
        // getCallback.
        String keyword = viewModel.keyword.get();
        ServiceHolder.getInstance(this).searchStores(viewModel.district, keyword,
                nextPage(), viewModel.lat, viewModel.lng).enqueue(getCallback());
    }

    @Override
    protected void onDestroy() {
        // Closes the history DAO opened in onCreate.
        history.close();
        super.onDestroy();
    }

    /**
     * Bound to the layout and saved through Parceler. keyword starts as an empty ObservableField,
     * so a fresh handler has a non-null keyword for the bindings and loadData.
     */
    @Parcel
    public static class DataHandler {

        public String lat;
        public String lng;
        public String district;
        public ObservableField<String> keyword = new ObservableField<>("");

    }

    /**
     * Click handlers bound in the layout; each takes the clicked View, as the layout's click
     * bindings call them.
     */
    public class ActionHandler {

        public void clearHistory(View v) {
            deleteAllHistory();
        }

        public void close(View v) {
            finish();
        }
    }
}
