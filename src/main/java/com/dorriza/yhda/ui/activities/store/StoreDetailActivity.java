/*
 * Shows one store's details as a ListView of comments, with a header (cover banner pager, photo
 * grid, horizontal shortcut list) and a footer, all data-bound to a shared DataHandler.
 * onCreateContent obtains the handler, wires the views, then reads STORE_ID from the intent and
 * requests the store asynchronously. The response fills the adapters and is bound to the header
 * and footer. ClickHandler instances bound to the layouts route taps to the pay, environment,
 * phone, comments and navigation screens, each reading store, storeId or payCode from the handler.
 * Paying needs a logged-in user and fetches a pay code only when none is cached.
 */
package com.dorriza.yhda.ui.activities.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.adapters.BasePagerAdapter;
import com.dorriza.base.ui.components.ScrollHelper;
import com.dorriza.base.ui.listener.ScrollListener;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.FooterStoreDetailBinding;
import com.dorriza.yhda.databinding.StoreDetailBinding;
import com.dorriza.yhda.databinding.StoreDetailHeaderBinding;
import com.dorriza.yhda.model.Comment;
import com.dorriza.yhda.model.Picture;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.model.Verification;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.ImagePreviewActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayCodeActivity;
import com.dorriza.yhda.ui.adapter.CommentAdapter;
import com.dorriza.yhda.ui.adapter.StoreImageAdapter;
import com.dorriza.yhda.ui.adapter.TakeoutAdapter;

import retrofit2.Response;

import java.util.ArrayList;

import org.parceler.Parcel;

public class StoreDetailActivity extends AppActivity {


    private StoreDetailBinding binding;

    /**
     * Holds the store id, the fetched store and any cached pay code. Every click path reads from
     * this one object.
     */
    DataHandler dataHandler;


    private final CommentAdapter commentAdapter = new CommentAdapter();

    private final StoreImageAdapter photoAdapter = new StoreImageAdapter();

    private final TakeoutAdapter shortcutAdapter = new TakeoutAdapter();

    /**
     * This adapter only supplies the item layout; its items are the store's covers, appended in
     * bindStore.
     */
    private final BasePagerAdapter<Picture> coverAdapter = new BasePagerAdapter<Picture>() {
        @Override
        protected int getLayoutId(int i) {
            return R.layout.view_item_store_cover;
        }
    };


    private ScrollHelper scrollHelper;


    /**
     * headerBinding and footerBinding are assigned during setupViews. The loadStore callback,
     * bindStore and onDestroy dereference them, so they depend on setupViews having run first.
     */
    StoreDetailHeaderBinding headerBinding;


    FooterStoreDetailBinding footerBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base navigation header is turned off before super.onCreate runs; this screen's own
        // layout supplies titleText and backImage instead.
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup rootView, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_store_detail, rootView, true);
        // The following lines dereference dataHandler without a null check, so this lookup must
        // yield an instance even when savedInstanceState is null.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding.setPresenter(new ClickHandler());
        binding.setDataHandler(dataHandler);
        setupViews(binding);
        // Runs last because the request's callback writes into headerBinding and footerBinding,
        // which setupViews creates.
        loadFromIntent();
    }

    private void loadFromIntent() {
        final Intent intent = getIntent();
        // The STORE_ID extra overwrites any storeId that came back from the saved bundle.
        dataHandler.storeId = intent.getStringExtra("STORE_ID");
        loadStore(dataHandler.storeId);
    }

    private void loadStore(String storeId) {
        showLoading();
        // Loading is hidden before the error check, so it is dismissed on every successful
        // callback. Only a response without an error stores body.data and binds it.
        ServiceHolder.getInstance(this).getStoreInfo(storeId).enqueue(new ApiCallback<Store>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Store> body) {
                hideLoading();
                if (hasError(body)) {
                    return;
                }
                dataHandler.store = body.data;
                bindStore(dataHandler.store);
                // Set again after store is filled in, so the header's and footer's bound
                // expressions see the loaded store.
                headerBinding.setDataHandler(dataHandler);
                footerBinding.setDataHandler(dataHandler);
            }
        });
    }

    /**
     * Items are appended, not replaced, so each call adds to what the adapters already hold. Null
     * covers or comments are skipped, and photos are used only when hasPhoto is true. The
     * indicator is linked to the banner pager only once covers exist.
     */
    private void bindStore(final Store data) {
        if (data.covers != null) {
            coverAdapter.getItems().addAll(data.covers);
            coverAdapter.notifyDataSetChanged();
            headerBinding.indicator.setViewPager(headerBinding.bannerPager);
        }


        if (data.hasPhoto()) {
            photoAdapter.getItems().addAll(data.photos);
            headerBinding.gridView.setAdapter(photoAdapter);
        }

        final ArrayList<Comment> comments = data.comments;
        if (comments != null) {
            commentAdapter.getItems().addAll(comments);
            commentAdapter.notifyDataSetChanged();
        }
        binding.titleText.setText(data.name);
    }

    private void setupViews(StoreDetailBinding binding) {
        scrollHelper = ScrollHelper.attach(binding.titleFrame, 150);
        scrollHelper.start();
        ListView listView = binding.listView;
        final View headerView = createHeaderView(listView);
        listView.setAdapter(commentAdapter);

        final View footerView = createFooterView(listView);
        // Header and footer are added with isSelectable false, so list item clicks never fire for
        // them.
        listView.addHeaderView(headerView, null, false);
        listView.addFooterView(footerView, null, false);

        // Scroll state changes are forwarded to scrollHelper, which is attached to titleFrame.
        listView.setOnScrollListener(new ScrollListener() {
            @Override
            public void onStateChanged(AbsListView view, int scrollState) {
                scrollHelper.onScroll(scrollState);
            }
        });

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commentAdapter.setListener(new CommentAdapter.OnImageClickListener() {
            @Override
            public void onImageClick(View v, ArrayList<String> imageUrls, int position) {
                openImagePreview(imageUrls, position);
            }
        });
    }

    private View createHeaderView(ViewGroup parent) {
        // Inflated with attach false because the ListView attaches the view itself through
        // addHeaderView.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_header_store_detail, parent, false);
        headerBinding.bannerPager.setAdapter(coverAdapter);
        headerBinding.bannerPager.setAutoScroll(5000);
        headerBinding.bannerPager.startAutoScroll();
        headerBinding.recyclerView.setAdapter(shortcutAdapter);
        headerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headerBinding.setPresenter(new ClickHandler());
        return headerBinding.getRoot();
    }

    private View createFooterView(ViewGroup parent) {
        footerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_store_detail, parent, false);
        footerBinding.setPresenter(new ClickHandler());
        return footerBinding.getRoot();
    }

    private void openImagePreview(ArrayList<String> imageUrls, int position) {
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        // The image list and the tapped index travel under the MULTI_IMAGES and POSITION keys.
        intent.putExtra("MULTI_IMAGES", imageUrls);
        intent.putExtra("POSITION", position);
        startActivity(intent);
    }

    @Override
    protected String getTitle2() {
        // Returns an empty title because this screen shows its own titleText instead of the base
        // header.
        return "";
    }


    /**
     * A non-static inner class, so its methods reach the activity's dataHandler. Separate
     * instances are bound to the main, header and footer layouts.
     */
    public class ClickHandler {

        /**
         * Without a stored user this only shows the login dialog. For example, an empty or null
         * payCode triggers fetchPayCode, while a code cached by an earlier fetch opens
         * PayCodeActivity with no request.
         */
        public void onPayClick(View view) {
            final UserDao userDao = UserDao.getInstance(view.getContext());
            if (!userDao.hasUser()) {
                showLoginDialog();
                return;
            }
            if (TextUtils.isEmpty(dataHandler.payCode)) {
                fetchPayCode(dataHandler.storeId);
            } else {
                openPayCode(dataHandler.payCode);
            }
        }

        public void onEnvironmentClick(View view) {
            openStoreEnvironment();
        }

        public void onPhoneClick(View view) {
            dialPhone();
        }

        public void onCommentsClick(View view) {
            openAllComments();
        }

        public void onNavClick(View view) {
            openStoreNav();
        }
    }

    private void openStoreEnvironment() {
        Intent intent = new Intent(this, StoreEnviromentActivity.class);
        intent.putExtra("STORE_ID", dataHandler.storeId);
        startActivity(intent);
    }

    final void openPayCode(String code) {
        Intent intent = new Intent(this, PayCodeActivity.class);
        intent.putExtra("PAY_CODE", code);
        startActivity(intent);
    }

    /**
     * Does nothing until loadStore has set store. ACTION_DIAL opens the dialer with the number
     * filled in rather than placing the call.
     */
    private void dialPhone() {
        if (dataHandler.store == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + dataHandler.store.phone));
        startActivity(intent);
    }

    private void openAllComments() {
        Intent intent=new Intent(this, AllCommentsActivity.class);
        intent.putExtra("STORE",dataHandler.store);
        startActivity(intent);

    }

    private void fetchPayCode(String storeId) {
        showLoading();
        // On success the code is cached in dataHandler.payCode, so later pay taps open the screen
        // without another request.
        ServiceHolder.getInstance(this).createStoreQrCode(storeId).enqueue(new ApiCallback<Verification>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Verification> body) {
                hideLoading();
                if (hasError(body)) {
                    return;
                }
                StoreDetailActivity.this.dataHandler.payCode = body.data.getCode();
                openPayCode(StoreDetailActivity.this.dataHandler.payCode);
            }
        });

    }

    /**
     * The dialog asks the user to log in first. The confirm button calls goToLogin, and the cancel
     * button has a null listener, so it only dismisses the dialog.
     */
    private void showLoginDialog() {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage("请先登录");
        alertDialogBuilder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                goToLogin();
            }
        });
        alertDialogBuilder.setNegativeButton("取消", null);
        alertDialogBuilder.show();
    }

    private void openStoreNav() {
        Intent intent = new Intent(StoreDetailActivity.this, StoreNavActivity.class);
        intent.putExtra("STORE", dataHandler.store);
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        // Stops the banner's auto scroll before the activity is torn down.
        headerBinding.bannerPager.stopAutoScroll();
        super.onDestroy();
    }

    @Parcel
    public static class DataHandler {
        public Store store;
        public String storeId;
        public String payCode;
    }
}
