/*
 * Shows a paged list of notices filtered by a category and a search keyword. On creation it
 * fetches the categories, selects the saved category or the first one, stores its id in
 * DataHandler, and reloads. loadData then requests the next page for that id and keyword. A header
 * holds a search box and a dropdown grid of categories. Picking a category or searching changes
 * DataHandler and reloads. Tapping a notice opens WebActivity for type 1 and ArticleDetailActivity
 * otherwise. DataHandler goes through the instance-state Bundle via ParcelBundles.
 */
package com.dorriza.yhda.ui.activities.home.board;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.anthonyfdev.dropdownview.DropDownView;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.activities.ListActivity;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.NoticeBoardHeaderBinding;
import com.dorriza.yhda.databinding.ViewNoticeFliterBinding;
import com.dorriza.yhda.model.Notice;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.ui.adapter.SimpleNoticeAdapter;
import com.dorriza.yhda.ui.adapter.BillFilterAdapter2;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.home.ArticleDetailActivity;
import com.dorriza.yhda.api.ServiceHolder;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * 公告信息
 */
public class NoticeBoardActivity extends ListActivity<Notice> {

    /**
     * 初始请求的分类id
     */
    public static final String START_REQUEST_ID = "-1";

    private final SimpleNoticeAdapter articleAdapter = new SimpleNoticeAdapter();
    /**
     * This adapter's selection is the category whose id onSearchClick reads back.
     */
    private final BillFilterAdapter2 categoryAdapter = new BillFilterAdapter2();
    /**
     * It is created in onCreateTopView and also called from the category grid listener to update
     * the arrow icon.
     */
    private ClickHandler clickHandler;
    private DataHandler dataHandler;
    private NoticeBoardHeaderBinding headerBinding;
    private List<Brand> categories;

    @Override
    protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
        // setupFilterDropdown dereferences headerBinding, which only onCreateTopView assigns, so
        // that method must have run before this point.
        super.onCreateContent(container, savedInstanceState);
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        setAdapter(articleAdapter);
        setupFilterDropdown();

        // Categories are always fetched. A restored screen selects its saved category instead
        // of the default one.
        loadDefaultCategories();
        setupItemClickListener();
    }


    /**
     * 设置点击监听
     */
    private void setupItemClickListener() {
        getListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the parent's adapter so the position lines up with the
                // list's own items.
                Notice notice = (Notice) parent.getAdapter().getItem(position);
                // 类型为1时打开外链
                if (notice.type == 1) {
                    openLink(notice);
                } else {
                    openArticleDetail(notice);
                }
            }
        });
    }

    /**
     * 打开外链
     */
    private void openLink(Notice notice) {
        Intent intent = new Intent(this, WebActivity.class);
        // The link and title go to WebActivity under the keys "LINK" and "TITLE".
        intent.putExtra("LINK", notice.link);
        intent.putExtra("TITLE", notice.title);
        startActivity(intent);
    }

    /**
     * 打开文章详情
     */
    private void openArticleDetail(Notice notice) {
        Intent intent = new Intent(this, ArticleDetailActivity.class);
        // ArticleDetailActivity reads the notice back with getSerializableExtra under the same
        // "ARTICLE" key.
        intent.putExtra("ARTICLE", notice);
        startActivity(intent);
    }

    @Override
    public View onCreateTopView(ViewGroup parent) {
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_notice_board, null, true);
        clickHandler = new ClickHandler();
        headerBinding.setPresenter(clickHandler);
        headerBinding.setDataHandler(dataHandler);
        return headerBinding.getRoot();
    }

    @Override
    protected View onCreateHeaderView(ViewGroup parent) {
        return View.inflate(this, R.layout.view_item_line, null);
    }

    private void setupFilterDropdown() {
        ViewNoticeFliterBinding fliterBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.view_notice_fliter, headerBinding.dropDown, false);
        fliterBinding.gridFilter.setAdapter(categoryAdapter);
        fliterBinding.gridFilter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Brand category = (Brand) parent.getAdapter().getItem(position);
                // Storing the selection keeps it in step with onSearchClick, which later reads the
                // id from the adapter.
                categoryAdapter.setSelected(category);
                headerBinding.actionText.setText(category.name);
                // onDropDownToggled reads the dropdown state, so it runs after dropDown.collapseDropDown() to
                // pick the icon for the new state.
                headerBinding.dropDown.collapseDropDown();
                clickHandler.onDropDownToggled(headerBinding.actionText, headerBinding.dropDown);
                // The id is set before reload, so the next loadData requests the chosen category.
                dataHandler.id = category.id;
                reload();
            }
        });

        headerBinding.dropDown.setExpandedView(fliterBinding.getRoot());
    }

    @Override
    protected String getTitle2() {
        return "示例资讯";
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the current category id and keyword so onCreateContent can restore the same
        // filter.
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void loadData() {
        // Until the categories arrive, id still holds START_REQUEST_ID.
        requestNotices(dataHandler.id, dataHandler.keyWord);
    }

    private void loadDefaultCategories() {
        ServiceHolder.getInstance(this)
                .getNoticeCategories()
                .enqueue(new ApiCallback<ApiResponse2<ArrayList<Brand>>>() {
                    @Override
                    public void onSuccess(Response<?> response, ApiResponse2<ArrayList<Brand>> result) {
                        if (!hasError(result)) {
                            // 默认选中第一个
                            Brand defaultCategory = result.data.get(0);
                            // The last category whose id matches wins, and the first item stays
                            // selected when none match. For example, a restored id "3" with
                            // categories "1" and "3" selects "3", while the default "-1" keeps "1"
                            // unless a category has id "-1". An empty list throws at get(0).
                            for (Brand category : result.data) {
                                // equals is called on dataHandler.id, so that id must be non-null
                                // here.
                                if (dataHandler.id.equals(category.id)) {
                                    defaultCategory = category;
                                }
                            }
                            categoryAdapter.setItems(result.data);
                            categoryAdapter.setSelected(defaultCategory);
                            categoryAdapter.notifyChanged();
                            // The id is overwritten with the chosen category, so a saved id that
                            // matches nothing falls back to the first one.
                            dataHandler.id = defaultCategory.id;
                            // The reload runs only after the categories are in the adapter, so the
                            // request uses a category the server listed.
                            reload();
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        showError(error);
                    }
                });
    }

    /**
     * 获取指定分类信息
     */
    private void requestNotices(String categoryId, String search) {
        ServiceHolder.getInstance(this)
                .getCategoryNotices(categoryId, search, nextPage())
                .enqueue(getCallback());
    }

    public class ClickHandler {

        public void onSearchClick(View view) {
            // The keyword comes from the search box, and the id from the adapter's current
            // selection, so a search stays inside the chosen category.
            dataHandler.keyWord = headerBinding.searchEdit.getText().toString();
                dataHandler.id = categoryAdapter.getSelected().id;
                reload();

        }


        /**
         * Only the branch where dropDown.isExpanded() is false stores the arrow resource id in the tag.
         * onDropDownToggled casts that tag back, so this branch must have run at least once before
         * it.
         */
        public void onFilterToggle(View view) {
            // 显示更多
            if (!headerBinding.dropDown.isExpanded()) {
                headerBinding.dropDown.expandDropDown();
                headerBinding.actionText.setTag(R.drawable.ic_arrow_down_black);
                // A rotated arrow marks the open state, and the tag keeps the resource id for
                // onDropDownToggled.
                setDrawableEnd(headerBinding.actionText, loadRotatedDrawable(R.drawable.ic_arrow_down_black));
            } else {
                headerBinding.dropDown.collapseDropDown();
                // On collapse, the unrotated arrow comes back.
                setDrawableEnd(headerBinding.actionText,  getResources().getDrawable(R.drawable.ic_arrow_down_black));
            }
        }

        public void onDropDownToggled(TextView actionText, DropDownView dropDown) {
            if (dropDown.isExpanded()) {
                // An expanded dropdown shows the rotated arrow. In the grid listener the dropdown
                // was just collapsed, so this call takes the plain-icon branch.
                setDrawableEnd(actionText, loadRotatedDrawable((Integer) actionText.getTag()));
            } else {
                setDrawableEnd(actionText, getResources().getDrawable((Integer) actionText.getTag()));
            }
        }

    }

    /**
     *  旋转图片
     */
    private Drawable loadRotatedDrawable(@DrawableRes int res) {
        Bitmap bitmap = BitmapFactory.decodeResource(NoticeBoardActivity.this.getResources(), res);
        int iWidth = bitmap.getWidth();
        int iHeight = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Scaling by -1 on both axes maps (x, y) to (-x, -y), which is a 180° rotation.
        // createBitmap then produces a bitmap of the same width and height.
        matrix.postScale(-1, -1);//180度
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, iWidth, iHeight, matrix, true);
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * 给View设置右侧图标
     */
    private void setDrawableEnd(TextView view, Drawable drawable) {
        // setCompoundDrawables draws nothing unless the bounds are set, so they are sized here
        // from the drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Only the right slot is set, and the other three are cleared.
        view.setCompoundDrawables(null, null, drawable, null);
    }

    @Parcel
    public static class DataHandler {

        /**
         * This holds START_REQUEST_ID until loadDefaultCategories replaces it with a real category
         * id.
         */
        public String id = START_REQUEST_ID;
        /**
         * The keyword stays empty until onSearchClick copies in the search text.
         */
        public String keyWord = "";
    }
}
