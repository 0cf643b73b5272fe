/*
 * Shows a paged list of wallet bills filtered by account type, category and time range, all held
 * in a DataHandler that is restored from and saved to the instance Bundle. Two drop-down grids
 * pick the account type and the category, and a date range dialog picks the time span. Account
 * type and date changes, and BillFilter query changes, all end in refreshList, which restarts the
 * pull-to-refresh cycle. The refresh and load-more callbacks drive pageLoader, whose fetchPage
 * calls requestBills with the current filter, and billAdapter shows the rows. The activity
 * registers with the static BillFilter in onCreateContent and unregisters in onDestroy.
 */
package com.dorriza.yhda.ui.activities.users;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.anthonyfdev.dropdownview.DropDownView;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.PageResponse;
import com.dorriza.base.data.PageLoader;
import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.base.util.ApiErrorLogger;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.BillBinding;
import com.dorriza.yhda.databinding.ViewBillFliterBinding;
import com.dorriza.yhda.databinding.ViewItemBillBinding;
import com.dorriza.yhda.model.Brand;
import com.dorriza.yhda.model.FundFlow;
import com.dorriza.yhda.f.timing.BillFilter;
import com.dorriza.yhda.f.timing.TimeCache;
import com.dorriza.yhda.util.WalletConfig;
import com.dorriza.yhda.util.DateUtils;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.adapter.BillFilterAdapter;
import com.dorriza.yhda.ui.dialogs.DateRangePickerDialog;

import java.util.Locale;

import org.parceler.Parcel;

public class BillActivity extends AppActivity implements BillFilter.QueryListener, DateRangePickerDialog.PickerTimeListener {


    /**
     * Intent extra key for the initial account type; onCreateContent reads it with a default of 0.
     */
    public  static final String TYPE = "TYPE";

    public DateRangePickerDialog timePicker;

    public BillBinding binding;

    /**条件选项的adapter**/
    final BillFilterAdapter categoryAdapter = new BillFilterAdapter();
    /**
     * Holds the account types from WalletConfig.getAccountItems; grid position p selects account
     * type p + 1.
     */
    final BillFilterAdapter accountTypeAdapter = new BillFilterAdapter();

    /**
     * 账单类型和时间
     */
    private DataHandler dataHandler;
    private PtrFrameLayout refreshLayout;
    private BillClickHandler clickHandler;


    /**
     * The filter state is restored and the time extras are applied before super.onCreate, so
     * dataHandler is already filled in when that call runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);

        readTimeExtras();

        super.onCreate(savedInstanceState);
    }

    /**
     * The intent extras replace the default range only when START_TIME and END_TIME are both
     * positive; with START_TIME 5000 and END_TIME 0 (the value when absent) neither is used, and
     * DataHandler's TimeCache range stays.
     */
    private void readTimeExtras() {
        long startLong = getIntent().getLongExtra("START_TIME", 0);
        long endLong = getIntent().getLongExtra("END_TIME", 0);
        if (startLong > 0 && endLong > 0) {
            dataHandler.startTime = startLong;
            dataHandler.endTime = endLong;
        }
    }

    @Override
    protected void onCreateContent(ViewGroup contentView, Bundle savedInstanceState) {

        // A missing TYPE extra gives 0, which setAccountType passes to BillFilter.getOptions and
        // which updateAccountTitle turns into an empty title.
        int type = getIntent().getIntExtra(TYPE, 0);


        binding = (BillBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_bill, contentView, true);
        binding.lv.setAdapter(billAdapter);
        refreshLayout = binding.pullRefresh;
        initRefreshLayout();
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's FundFlow id is passed on as the wallet id for the detail screen.
                FundFlow bill = (FundFlow) parent.getAdapter().getItem(position);
                openBillDetail(bill.id);
            }
        });
        clickHandler = new BillClickHandler();
        binding.setEventHandler(clickHandler);
        binding.setDataHandler(dataHandler);

        initCategoryFilter();
        initAccountTypeFilter();
        binding.tvDate.setText(WalletConfig.getDateRanges().get(0));
        // setAccountType fills categoryAdapter, so it must run before updateCategoryTitle below
        // reads item 0 from it.
        setAccountType(type);
        accountTypeAdapter.setSelectedIndex(1);
        categoryAdapter.setSelectedIndex(1);
        BillFilter.addListener(this);

        Brand category = (Brand) getIntent().getSerializableExtra("CATEGORY");
        if (category != null) {
            // A CATEGORY extra overrides the default title and category; its id must be a numeric
            // string, or Integer.parseInt throws NumberFormatException.
            dataHandler.categoryTitle.set(category.name);
            dataHandler.categoryType = Integer.parseInt(category.id);
        } else {
            updateCategoryTitle();
        }

        String dateFormat = "yyyy-MM-dd";
        String start = DateUtils.formatDate(dataHandler.startTime, dateFormat);
        String end = DateUtils.formatDate(dataHandler.endTime, dateFormat);
        // The label is built from the stored times as "start ~ end" with each side in yyyy-MM-dd,
        // so a restored range or one passed as an extra is what gets shown.
        String tips = String.format(Locale.getDefault(), "%s ~ %s", start, end);
        binding.tvDate.setText(tips);
        refreshList();
    }


    /**
     * Sets the account type and replaces the category options in the list categoryAdapter already
     * holds; the category selection and categoryType are left as they are.
     */
    private void setAccountType(int type) {
        updateAccountTitle(type);
        dataHandler.accountType = type;
        categoryAdapter.getItems().clear();
        categoryAdapter.getItems().addAll(BillFilter.getOptions(type));
        categoryAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化刷新列表
     */
    private void initRefreshLayout() {
        refreshLayout.setLoadMoreEnable(true);
        // When a refresh begins, pageLoader is reset; onSuccess and onError below end the refresh
        // or load-more indicator.
        refreshLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageLoader.reset();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                pageLoader.loadNextPage();
            }
        });
        // Field initializers have already created pageLoader and billAdapter, so both are non-null
        // when this runs from onCreateContent.
        pageLoader.setDataView(billAdapter);
    }



    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Pairs with ParcelBundles.getFromBundle in onCreate, so account type, category and time
        // range survive recreation.
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }


    //初始化分类列表
    private void initCategoryFilter() {
        // The category grid is inflated with attachToRoot false because setExpandedView below
        // installs it in binding.dropDown.
        final ViewBillFliterBinding billFliterBinding = (ViewBillFliterBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_bill_fliter, binding.dropDown, false);
        billFliterBinding.gridView.setAdapter(categoryAdapter);
        billFliterBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                categoryAdapter.setSelectedIndex(position);
                // Only the selection and the label change here; dataHandler.categoryType and the
                // reload are handled in onQueryParamsChange, which reads the value back from
                // BillFilter for the current account type.
                BillFilter.select(dataHandler.accountType, position);
                binding.tvCategory.setText(((Brand) categoryAdapter.getItems().get(position)).name);
                binding.dropDown.collapseDropDown();
                clickHandler.updateArrowIcon(binding.tvCategory, binding.dropDown);
            }
        });
        binding.dropDown.setExpandedView(billFliterBinding.getRoot());
    }

    /**
     * 账户类型列表
     */
    private void initAccountTypeFilter() {

        final ViewBillFliterBinding billFliterBinding = (ViewBillFliterBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_bill_fliter, binding.dropDown, false);
        accountTypeAdapter.setItems(WalletConfig.getAccountItems());
        billFliterBinding.gridView.setAdapter(accountTypeAdapter);
        billFliterBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                accountTypeAdapter.setSelectedIndex(position);
            }
        });
        binding.dropDownTitle.setExpandedView(billFliterBinding.getRoot());
        // Grid position p becomes account type p + 1, so position 2 gives type 3. The category
        // goes back to index 0 and type 0. setAccountType must run before updateCategoryTitle so
        // the title is taken from the new type's first option.
        billFliterBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                binding.dropDown.collapseDropDown();
                accountTypeAdapter.setSelectedIndex(position);
                categoryAdapter.setSelectedIndex(0);
                dataHandler.categoryType = 0;
                setAccountType(position + 1);
                updateCategoryTitle();
                binding.dropDownTitle.collapseDropDown();
                clickHandler.updateArrowIcon(binding.tvCategory, binding.dropDown);
                clickHandler.updateArrowIcon(binding.tvTypeTransaction, binding.dropDownTitle);
                refreshList();
            }
        });
    }

    /**
     * 打开账单详情
     */
    private void openBillDetail(String walletId) {
            // WALLEET_ID and ACCOUNT_TYPE must match the keys that BillDetailActivity reads in its
            // onCreateContent.
            Intent intent = new Intent(this, BillDetailActivity.class);
            intent.putExtra("WALLEET_ID", walletId);
        intent.putExtra("ACCOUNT_TYPE", dataHandler.accountType);
        startActivity(intent);
    }


    /**
     * Uses the first category option as the title; notifyChange makes bound views update even when
     * set got the same string and so raised no change.
     */
    private void updateCategoryTitle() {

        dataHandler.categoryTitle.set(((Brand) categoryAdapter.getItem(0)).name);
        dataHandler.categoryTitle.notifyChange();
    }

    /**
     * Types 1 to 3 map to fixed labels; any other type, such as the default 0, sets an empty
     * title.
     */
    private void updateAccountTitle(int type) {
        String typeStr = "";
        switch (type) {
            case 1:
                typeStr = "零钱";
                break;
            case 2:
                typeStr = "收益账户";
                break;
            case 3:
                typeStr = "创业金";
                break;
            default:
                break;
        }
        dataHandler.title.set(typeStr);
    }


    /**
     * Screen state that is bound to the layout and parceled across recreation; accountType,
     * categoryType and the two times are the request parameters, and the two ObservableFields feed
     * bound labels.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> categoryTitle = new ObservableField<>();
        public int accountType;
        public int categoryType;
        /**
         * TimeCache values are multiplied by 1000 here and divided by 1000 in requestBills; if
         * TimeCache.getStart(0) returned 1000, startTime would be 1000000 and the request would
         * send 1000.
         */
        public long startTime = TimeCache.getStart(0) * 1000L;
        public long endTime = TimeCache.getEnd(0) * 1000L;

    }

    @Override
    protected String getTitle2() {
        return "";
    }


    //--------------------------------------------时间选择---------------------

    /**
     * 点击时间事件
     */
    @Override
    public void onPickerTimeDataChange(String date, long startTime, long endTime) {
        // Follows the picker while it changes without reloading; only onPickerTimeClose refreshes
        // the list.
        dataHandler.startTime = startTime;
        dataHandler.endTime = endTime;
        Log.e("start time:", "" + startTime);
        Log.e("end time:", "" + endTime);
    }

    @Override
    public void onPickerTimeClose(String date, long startTime, long endTime) {
        // A start after the end keeps the picker open and leaves the range unchanged; equal times
        // are accepted.
        if (startTime > endTime) {
            showToast("开始时间不能大于结束时间");
        } else {
            dataHandler.startTime = startTime;
            dataHandler.endTime = endTime;
            binding.tvDate.setText(date);
            timePicker.dismiss();
            refreshList();
        }

    }


    /**
     * Ends the current refresh state before autoRefresh starts another, so the change leads to a
     * new load through the handler set in initRefreshLayout.
     */
    private void refreshList() {
        refreshLayout.refreshComplete();
        refreshLayout.autoRefresh();
    }

    @Override
    public void onQueryParamsChange() {
        // BillFilter.getValue must give a numeric string for the current account type, or
        // Integer.parseInt throws NumberFormatException.
        dataHandler.categoryType = Integer.parseInt(BillFilter.getValue(dataHandler.accountType));
        refreshList();
    }

    @Override
    public void onQueryTypeChange() {

    }

    @Override
    protected void onDestroy() {
        // Pairs with BillFilter.addListener in onCreateContent, so the static BillFilter stops
        // holding this activity.
        BillFilter.removeListener(this);
        super.onDestroy();
    }


    private void showTimePicker() {
        // The dialog is built and configured once and then reused; later calls only show it again,
        // so the settings here apply only on the first creation.
        if (timePicker == null) {
            timePicker = new DateRangePickerDialog(this);
            timePicker.setYearLimit(3);
            timePicker.setTitleText("选择时间");
            timePicker.setType(com.codbking.widget.bean.DateType.TYPE_YMD);
            timePicker.setDateFormat("yyyy-MM-dd HH:mm");
            timePicker.setPickerListener(this);
            timePicker.show();
        } else {
            timePicker.show();
        }
    }


    //------------------------------账单列表--------------------------------
    private final BaseListAdapter<FundFlow> billAdapter = new BaseListAdapter<FundFlow>() {
        @Override
        protected int getItemType(int position, int type) {
            return R.layout.view_item_bill;
        }

        @Override
        protected void bindItem(ViewDataBinding bindingSub, FundFlow item, int position) {


            ViewItemBillBinding itemBillBinding = (ViewItemBillBinding) bindingSub;


            // Negative amounts are drawn red; zero and positive amounts use the normal text color.
            // The color is set before super.bindItem runs.
            int colorId = item.money < 0 ? R.color.red : R.color.text_black;
            int color = ContextCompat.getColor(bindingSub.getRoot().getContext(), colorId);
            itemBillBinding.moneyText.setTextColor(color);
            super.bindItem(bindingSub, item, position);
        }
    };




    private final PageLoader<FundFlow> pageLoader = new PageLoader<FundFlow>() {
        @Override
        protected void onSuccess(PageResponse<FundFlow> data) {
            // A first-page result ends the pull-to-refresh and turns load more back on; later
            // pages end the load-more state and pass hasMore, so the footer knows whether more
            // pages remain.
            if (isFirstPage()) {
                refreshLayout.setLoadMoreEnable(true);
                refreshLayout.refreshComplete();
            } else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void onError(ApiError apiError) {
            // The error is shown and logged, then the same indicator as in onSuccess is closed so
            // the list does not stay in a loading state.
            showError(apiError);
            ApiErrorLogger.logError(apiError);
            if (isFirstPage()) {
                refreshLayout.refreshComplete();
            } else {
                refreshLayout.loadMoreComplete(hasMore());
            }
        }

        @Override
        protected void fetchPage() {
            requestBills();
        }
    };

    /**
     * 请求账单
     */
    private void requestBills() {

        Log.d("onRequestData", "data.accountType->" + dataHandler.accountType);
        Log.d("onRequestData", "data.startTime->" + dataHandler.startTime);
        Log.d("onRequestData", "data.endTime->" + dataHandler.endTime);
        Log.d("onRequestData", "data.categoryType->" + dataHandler.categoryType);


        Log.d("onRequestData", "onRequestData");
        // The page number comes from pageLoader, and the response goes to pageLoader's own
        // callback.
        int page = pageLoader.getNextPage();
        // Stored times are divided by 1000 for the request, so 1500999 becomes 1500 and the
        // remainder is dropped.
        int start = (int) (dataHandler.startTime / 1000);
        int end = (int) (dataHandler.endTime / 1000);
        ServiceHolder.getInstance(this).getWalletBillsByTrade(page, dataHandler.accountType, start, end, dataHandler.categoryType).enqueue(pageLoader.getLoadCallback());

    }


    /**
     * 监听时间和账户类型
     */
    public class BillClickHandler {


        public void onBackClick(View view) {
            finish();
        }

        /**
         * Toggles binding.dropDown, which holds the category grid; on expand the icon is swapped
         * for a copy flipped on both axes, and the resource id is kept as the view's tag.
         */
        public void onAccountTypeClick(View view) {


            if (!binding.dropDown.isExpanded()) {
                binding.dropDown.expandDropDown();
                setDrawableEnd(binding.tvCategory, loadFlippedDrawable(R.drawable.ic_switch_type));
                binding.tvCategory.setTag(R.drawable.ic_switch_type);
            } else {
                binding.dropDown.collapseDropDown();
                setDrawableEnd(binding.tvCategory,getResources().getDrawable(R.drawable.ic_switch_type));
            }

        }


        /**
         * Ends any running refresh before the date picker opens.
         */
        public void onTimeClick(View view) {
            refreshLayout.refreshComplete();
            showTimePicker();
        }

        /**
         * Toggles binding.dropDownTitle, which holds the account type grid.
         */
        public void onCategoryClick(View view) {
            if (!binding.dropDownTitle.isExpanded()) {
                binding.dropDownTitle.expandDropDown();
                binding.ivTypeArrow.setImageResource(R.drawable.ic_arrow_down_white);
            } else {
                binding.dropDownTitle.collapseDropDown();
                binding.ivTypeArrow.setImageResource(R.drawable.ic_arrow_down_white);
            }
        }

        public void updateArrowIcon(TextView textView, DropDownView dropDownView) {
            if (dropDownView.isExpanded()) {
                binding.ivTypeArrow.setImageResource(R.drawable.ic_arrow_down_white);
            } else {
                binding.ivTypeArrow.setImageResource(R.drawable.ic_arrow_down_white);
            }
        }
    }


    /**
     * Scaling by -1 on both axes is the same as a 180-degree rotation; the new bitmap keeps the
     * original width and height, and filtering smooths the result.
     */
    private Drawable loadFlippedDrawable(@DrawableRes int imgId){


            // 加载原始图片
            Bitmap originalBitmap = BitmapFactory.decodeResource(getResources(), imgId);

            // 获取图片的宽度和高度
            int width = originalBitmap.getWidth();
            int height = originalBitmap.getHeight();

            // 创建一个 Matrix 对象来进行变换
            Matrix matrix = new Matrix();

            // 设置矩阵的变换，水平和垂直镜像翻转
            matrix.postScale(-1, -1);

            // 应用矩阵变换，获得镜像图片
            Bitmap flippedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, width, height, matrix, true);

            // 将镜像图片转换为 Drawable
            Drawable drawable = new BitmapDrawable(getResources(), flippedBitmap);
        return drawable;
    }


    /**
     * setCompoundDrawables draws using the drawable's bounds, so these are set to its minimum size
     * first; the drawable goes in the right slot and the other three slots are cleared.
     */
    private void setDrawableEnd(TextView textView, Drawable drawable){
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }


}
