/*
 * Lets the user ask for after-sales service on a mall order passed in the launching Intent.
 * onCreateContent reads the order and lists its items in a ListView so the user can set how many
 * of each to return. A footer under the list holds the form fields, the return address and a grid
 * of attached pictures. Picture adding asks for storage permission first, then opens a Matisse
 * picker, and the picked paths come back through onActivityResult. submit turns the selected type,
 * address, description and item quantities into a Product2, shows it as JSON and opens the
 * after-sales details screen.
 */
package com.dorriza.yhda.ui.activities.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ActivityOrderMallAfterSalesApplyBinding;
import com.dorriza.yhda.databinding.ViewFooterOrderAfterSalesApplyBinding;
import com.dorriza.yhda.model.Contact;
import com.dorriza.yhda.model.Order;
import com.dorriza.yhda.model.OrderItem;
import com.dorriza.yhda.model.Product2;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.order.MallAfterSalesAdapter;
import com.dorriza.yhda.ui.order.PicsAdapter;
import com.dorriza.yhda.util.BitmapUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ApplyMallOrderAfterSalesActivity extends AppActivity implements PicsAdapter.PicsActionListener, MallAfterSalesAdapter.MallActionListener {

    /**
     * Request code passed to requestPermissions when picture access has to be granted first;
     * onPermissionsGranted compares against it before opening the picker.
     */
    public static final int REQUEST_READ_PICS = 0x64;
    /**
     * Request code handed to Matisse.forResult; onActivityResult only accepts picker results that
     * carry it along with RESULT_OK.
     */
    public static final int REQUEST_PICK_PICS = 0x64;
    private static final String EXTRA_ORDER = "EXTRA_ORDER";

    private PicsAdapter picAdapter;

    /**
     * Form state that the footer layout binds to. submit reads it directly, so it has to exist
     * before createFooterView runs.
     */
    private AfterSalesFields afterSalesFields = new AfterSalesFields();
    private MallAfterSalesAdapter skuAdapter;

    private Contact address;
    private Order order;

    public static void start(Context context, Order order) {
        Intent intent = new Intent(context, ApplyMallOrderAfterSalesActivity.class);
        intent.putExtra(EXTRA_ORDER, order);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        // Runs before the footer is built because createFooterView binds address into the layout;
        // if this ran after, the footer would get null.
        fillAddress();

        this.order = getOrderFromIntent();
        // A missing or wrong-typed extra closes the screen before any layout is inflated, so none
        // of the later fields are used.
        if (order == null) {
            finish();
            showToast("缺少订单信息");
            return;
        }

        ActivityOrderMallAfterSalesApplyBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_order_mall_after_sales_apply, parent, true);

        this.skuAdapter = new MallAfterSalesAdapter();
        skuAdapter.setListener(this);
        // An order without items still gets an empty adapter, so the footer and the submit path
        // work with an empty quantity list.
        if (order.skus != null) {
            skuAdapter.getItems().addAll(order.skus);
        }

        rawBinding.cartListView.setAdapter(skuAdapter);
        // Pictures and form fields sit in a footer, so they scroll with the item list instead of
        // taking separate space.
        rawBinding.cartListView.addFooterView(createFooterView(rawBinding.cartListView));
    }

    private
    @Nullable
    Order getOrderFromIntent() {
        Intent intent = getIntent();
        Serializable orderExtra = intent.getSerializableExtra(EXTRA_ORDER);
        // instanceof is already false for null, so any missing or foreign extra gives null here.
        return orderExtra != null && orderExtra instanceof Order ? (Order) orderExtra : null;
    }

    private View createFooterView(ViewGroup parent) {

        ViewFooterOrderAfterSalesApplyBinding rawBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.view_footer_order_mall_after_sales_apply, parent, false);

        picAdapter = new PicsAdapter(this);
        picAdapter.setOnItemClickListener(this);
        rawBinding.picsList.setAdapter(picAdapter);
        // Four thumbnails per row.
        rawBinding.picsList.setLayoutManager(new GridLayoutManager(getBaseContext(), 4));
        // The grid sits inside a list footer, so this leaves scrolling to the outer list.
        rawBinding.picsList.setNestedScrollingEnabled(false);

        rawBinding.setPresenter(afterSalesFields);
        rawBinding.setReceiverInfo(address);

        return rawBinding.getRoot();
    }

    private void fillAddress() {
        address = new Contact();
        address.address = "示例市示例区示例路1号示例大厦101";
        address.name = "示例用户";
        address.phone = "10000000000";
    }

    @Override
    protected String getTitle2() {
        return "申请售后";
    }

    public void submit(View view) {
        Product2 product = new Product2();
        // The radio button id in afterSalesFields is mapped to 1, 2 or 3 before it goes into the
        // payload.
        product.type = getRefundType();
        // a plain refund needs no return address
        if (product.type != 1) {
            product.address = address;
        }
        // Null when nothing was typed, because the field starts with no value.
        product.desc = afterSalesFields.desc.get();
        // Only the quantities the user set through onClickAdd and onClickRemove are sent; the
        // order's own item list is not copied.
        product.skus = skuAdapter.getQuantityTracker().toList();

        showToast(new Gson().toJson(product));

        MallOrderAfterSalesDetailsActivity.start(this);
    }

    /**
     * Turns the checked radio id into a numeric type, for example R.id.exchange gives 3, so submit
     * then attaches the address. Any unknown id falls back to 1, the same as a plain refund.
     */
    private int getRefundType() {
        int refundType;
        switch (afterSalesFields.refundType.get()) {
            case R.id.refund:
                refundType = 1;
                break;
            case R.id.refundExchange:
                refundType = 2;
                break;
            case R.id.exchange:
                refundType = 3;
                break;
            default:
                refundType = 1;
                break;
        }
        return refundType;
    }

    @Override
    public void onClickAdd(OrderItem childItem) {
        skuAdapter.getQuantityTracker().increase(childItem);
        skuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickRemove(OrderItem childItem) {
        // Lowers the row's quantity through the same tracker that submit reads, then redraws the
        // list.
        skuAdapter.getQuantityTracker().decrease(childItem);
        skuAdapter.notifyDataSetChanged();
    }

    @Override
    protected String[] getPermissions() {
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
    }

    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsDenied(requestCode, permissions, grantResults);
        showToast("请开启读写权限");
    }

    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onPermissionsGranted(requestCode, permissions, grantResults);
        // Other permission requests on this screen are ignored here, so only the picture request
        // opens the picker.
        if (requestCode == REQUEST_READ_PICS)
            openPicker();
    }

    @Override
    public void onClickAdd() {
        if (hasPermission()) {
            openPicker();
        } else {
            requestPermissions(REQUEST_READ_PICS);
        }
    }

    @Override
    public void onClickRemove(String path) {
        // Removes the picture by its path, so each path is expected to be stored once.
        picAdapter.removePath(path);
        picAdapter.notifyChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK_PICS && resultCode == RESULT_OK) {
            // Matisse returns file paths, which are appended after the ones already shown.
            List<String> paths = Matisse.obtainPathResult(data);
            picAdapter.addPaths(paths);
            picAdapter.notifyChanged();
        }
    }

    private void openPicker() {
        // Up to nine items of any MIME type, thumbnails loaded with Picasso, orientation left
        // unspecified (-1). The result arrives in onActivityResult under REQUEST_PICK_PICS.
        Matisse.from(this).choose(MimeType.ofAll())
                .countable(true).maxSelectable(9).restrictOrientation(-1)
                .thumbnailScale(0.85f).imageEngine(new com.zhihu.matisse.engine.impl.PicassoEngine()).theme(R.style.Matisse_Dracula).thumbnailScale(0.7f)
                .countable(false).forResult(REQUEST_PICK_PICS);
    }


    /**
     * Two-way binding target for the footer form. refundType holds the id of the checked radio
     * button rather than the numeric type.
     */
    public class AfterSalesFields {

        /**
         * Starts on the plain refund button, so a user who never touches the group submits type 1.
         */
        public ObservableField<Integer> refundType = new ObservableField<>(R.id.refund);
        public ObservableField<String> desc = new ObservableField<>();
    }

    /**
     * Copies picked pictures into the cache on a background thread and holds the activity only
     * weakly, so a running copy does not keep the screen alive.
     */
    private static class PicCopyTask extends AsyncTask<List<String>, Void, List<String>> {
        WeakReference<ApplyMallOrderAfterSalesActivity> activityRef;

        PicCopyTask(ApplyMallOrderAfterSalesActivity context) {
            activityRef = new WeakReference<>(context);
        }

        @Override
        protected List<String> doInBackground(List<String>... paths) {
            return copyPics(paths);
        }

        @Override
        protected void onPostExecute(List<String> paths) {
            onCopied(paths);
        }

        protected void onCopied(List<String> paths) {

        }

        // returns null when the activity is gone before all pictures are copied
        protected List<String> copyPics(List<String>... params) {
            List<String> cachePaths = new ArrayList<>();
            // The activity is looked up again for each picture, so a screen destroyed partway
            // through stops the loop at the next path.
            for (String path : params[0]) {
                ApplyMallOrderAfterSalesActivity context = activityRef.get();
                if (context != null) {
                    cachePaths.add(BitmapUtils.saveCacheImage(context, path));
                } else {
                    cachePaths = null;
                    break;
                }
            }

            return cachePaths;
        }
    }
}
