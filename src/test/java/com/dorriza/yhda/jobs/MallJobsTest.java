/*
 * Robolectric tests that drive the mall, cart, checkout, order, after-sales, review and take-out
 * screens through taps and typing, then check what the screen, a toast, the clipboard or the
 * server replacement shows. Each test starts its own screens with the inherited launch and login
 * helpers and shares no state with the others. The static helpers at the end walk the view tree:
 * find collects views of a class depth first, texts reads the shown labels, rows pulls the data
 * bindings of laid-out list rows, bound reads a binding field by reflection, and tapItem fires a
 * list's item click. The very tall screen qualifier lets lists lay out many rows at once, so rows
 * sees them without scrolling.
 */
package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RatingBar;

import com.dorriza.base.util.DigestUtils;
import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityCommentBinding;
import com.dorriza.yhda.databinding.CartBinding;
import com.dorriza.yhda.databinding.CartItemBinding;
import com.dorriza.yhda.databinding.ChildSettleAccountsInfoBinding;
import com.dorriza.yhda.databinding.ExpressItemBinding;
import com.dorriza.yhda.databinding.HomeMailHeaderBinding;
import com.dorriza.yhda.databinding.MultipleOrderMallItemBinding;
import com.dorriza.yhda.databinding.ViewItemOrderAroundBinding;
import com.dorriza.yhda.databinding.ViewItemOrderMallAfterSalesApplyBinding;
import com.dorriza.yhda.model.Comment;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.mall.CartActivity;
import com.dorriza.yhda.ui.activities.mall.SettleAccountsActivity;
import com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity;
import com.dorriza.yhda.ui.activities.order.ApplyMallOrderAfterSalesActivity;
import com.dorriza.yhda.ui.activities.order.MallOrderAfterSalesDetailsActivity;
import com.dorriza.yhda.ui.activities.order.MallOrderDetailsActivity;
import com.dorriza.yhda.ui.activities.order.UserOrdersActivity;
import com.dorriza.yhda.ui.activities.store.CommentActivity;
import com.dorriza.yhda.ui.activities.takeoutfood.TakeOutFoodActivity;
import com.dorriza.yhda.ui.activities.users.BillDetailActivity;
import com.dorriza.yhda.ui.fragments.tabs.MallTabFragment;
import com.dorriza.yhda.ui.fragments.takeoutfoods.FoodFragment;
import com.dorriza.yhda.ui.fragments.takeoutfoods.MenuFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs D1–D8: the mall tab, the cart and checkout, the user's mall and local-service orders with
 * their details and after-sales form, the review of a store payment, and the take-out page. Most
 * of these screens show the first commit's sample data; the mall tab and the review talk to the
 * server replacement.
 */
@Config(qualifiers = "w360dp-h8000dp")
public class MallJobsTest extends AppTestCase {

    @Test
    public void d1MallTabShowsCategoriesAndTastesAndOpensTheCart() {
        // Nothing in the app hosts the mall tab: the home 商城 entry only says 暂未开放. The tab is
        // therefore placed on the main screen as a tab would be.
        MainActivity main = login(ZHANG_SAN);
        waitUntil("the home entries", () -> withText(main, "商城") != null);
        tapItem(main, "商城");
        assertEquals("暂未开放", toast());
        MallTabFragment mall = new MallTabFragment();
        // commitNow attaches the fragment at once, so getView on the next line already returns its
        // layout instead of null.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mall).commitNow();
        // findBinding climbs from the category grid to the header layout that owns the binding,
        // which holds the grids and the banner pager.
        HomeMailHeaderBinding header = DataBindingUtil.findBinding(mall.getView().findViewById(R.id.gvCategory));
        // The header fills from the server replacement, so the test waits for eight categories,
        // four tastes and a banner adapter before reading any label.
        waitUntil("categories, tastes and banners", () -> header.categoryGrid.getCount() == 8 && header.tasteGrid.getCount() == 4
                && header.bannerPager.getAdapter() != null);
        List<String> shown = texts(header.getRoot());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("美食", "休闲娱乐", "购物", "亲子")));
        assertEquals(3, header.bannerPager.getAdapter().getCount());

        // The header's first child is the cart entry, and tapping it must start CartActivity.
        tap(((ViewGroup) header.getRoot()).getChildAt(0));
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void d2EditTheCartAndGoToCheckout() {
        CartActivity cart = launch(CartActivity.class);
        assertTrue(texts(cart).containsAll(Arrays.asList("结算(12)", "¥27588.00", "Sony 0", "Sony 2")));

        CartItemBinding first = rows(cart, CartItemBinding.class).get(0);
        // The sample cart holds 12 items at ¥2299.00 each, so 12 × 2299 = ¥27588.00; one more of
        // the first item gives 13 and 27588 + 2299 = ¥29887.00.
        tap(first.addButton);
        assertTrue(texts(cart).containsAll(Arrays.asList("结算(13)", "¥29887.00")));

        // After 清空 the count drops from 13 to 8 and the Sony 0 row is gone.
        tap(cart, "清空");
        assertTrue(texts(cart).toString(), texts(cart).contains("结算(8)"));
        assertFalse(texts(cart).contains("Sony 0"));

        tap(cart, "结算(8)");
        SettleAccountsActivity settle = follow(cart, SettleAccountsActivity.class);
        // The checkout screen shows its own figures, so they are compared as plain shown text.
        assertTrue(texts(settle).toString(), texts(settle).containsAll(Arrays.asList("共12件商品 小计：¥27624.00", "¥2299.00")));

        // Each store picks its courier in a dialog; the choice is confirmed in a toast.
        tap(bound(rows(settle, ChildSettleAccountsInfoBinding.class).get(0), "expressRow"));
        // The courier choice appears as the latest dialog; its decor view is the root searched for
        // option rows.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<ExpressItemBinding> options = new ArrayList<>();
        // Option rows are recognised by their ExpressItemBinding, because a row view alone says
        // nothing about its kind.
        for (View row : find(dialog, View.class)) {
            if (DataBindingUtil.getBinding(row) instanceof ExpressItemBinding) {
                options.add(DataBindingUtil.getBinding(row));
            }
        }
        // The dialog's list offers three couriers, and the second is picked on the next line.
        assertEquals(3, find(dialog, AdapterView.class).get(0).getCount());
        tap(options.get(1).getRoot());
        assertEquals("0 choose express", toast());
    }

    @Test
    public void d2CartTotalsFollowTheSelection() {
        CartActivity cart = launch(CartActivity.class);
        // The cart starts fully selected, so the first 全选 tap clears every check: 0 items and
        // ¥0.00.
        tap(cart, "全选");
        assertTrue(texts(cart).containsAll(Arrays.asList("结算(0)", "¥0.00")));

        // A group's check selects its four items; one item's check adds just that item.
        tap(rows(cart, CartBinding.class).get(1).checkIcon);
        // Four items of the second group at ¥2299.00 each: 4 × 2299 = ¥9196.00.
        assertTrue(texts(cart).containsAll(Arrays.asList("结算(4)", "¥9196.00")));
        CartItemBinding item = rows(cart, CartItemBinding.class).get(0);
        tap(bound(item, "checkIcon"));
        // One more item: 9196 + 2299 = ¥11495.00 for 5 items.
        assertTrue(texts(cart).toString(), texts(cart).containsAll(Arrays.asList("结算(5)", "¥11495.00")));

        // Minus stops at zero, and a zero-quantity item adds nothing.
        CartItemBinding inGroup = rows(cart, CartItemBinding.class).get(4);
        // The fifth row holds one piece; the first minus takes it to zero and the second leaves it
        // there, so the totals fall back to 4 items and ¥9196.00.
        tap(inGroup.removeButton);
        tap(inGroup.removeButton);
        assertTrue(texts(cart).toString(), texts(cart).containsAll(Arrays.asList("结算(4)", "¥9196.00")));

        tap(cart, "全选");
        // Selecting everything again gives 11 items, not 12, because the zeroed item adds nothing:
        // 11 × 2299 = ¥25289.00.
        assertTrue(texts(cart).toString(), texts(cart).containsAll(Arrays.asList("结算(11)", "¥25289.00")));
    }

    @Test
    public void d3MyOrdersShowMallAndTakeOutOrders() {
        // MineFragment's onOrdersClick opens this screen, but no view of the Mine tab calls it.
        UserOrdersActivity orders = launch(UserOrdersActivity.class);
        // A short idle before reading labels, so the pager's pages have shown their rows.
        idleFor(100);
        assertTrue(texts(orders).containsAll(Arrays.asList("商城", "外卖", "全部", "待发货", "售后", "11111111111111", "红米Note5A 全网通版3GB+32GB")));

        tap(orders, "外卖");
        idleFor(100);
        // The 外卖 tab is the pager's second page, index 1.
        assertEquals(1, ((android.support.v4.view.ViewPager) orders.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(texts(orders).containsAll(Arrays.asList("待接单", "已接单", "配送中", "已完成")));
    }

    @Test
    public void d4OrderDetailsCopyTheTrackingNumber() {
        MallOrderDetailsActivity details = openShippedMallOrder();
        assertTrue(texts(details).containsAll(Arrays.asList("订单详情", "订单包裹已寄出", "88888888888882", "申请售后")));

        // 查看物流 copies the tracking number to the clipboard and says so in a toast, so both the
        // toast and the clipboard's first item are checked.
        tap(details, "查看物流");
        assertEquals("已复制到剪贴板", toast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("88888888888882", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void d5ApplyForAfterSalesService() {
        MallOrderDetailsActivity details = openShippedMallOrder();
        tap(details, "申请售后");
        ApplyMallOrderAfterSalesActivity apply = follow(details, ApplyMallOrderAfterSalesActivity.class);
        assertTrue(texts(apply).contains("申请售后"));
        // 提交 stands outside the exchange-only block, so a refund can be sent too.
        assertNotNull(withText(apply, "提交"));

        // Two of the second SKU (ordered twice), capped at what was ordered.
        ViewItemOrderMallAfterSalesApplyBinding sku = rows(apply, ViewItemOrderMallAfterSalesApplyBinding.class).get(1);
        // Each tap on the picture adds one piece of this SKU; the third tap hits the cap of two
        // ordered, which the request later shows as quantity 2.
        tap(sku.itemPicView);
        tap(sku.itemPicView);
        tap(sku.itemPicView);
        // Choosing 换货 shows the delivery address and sends type 3 in the request checked below.
        tap(apply, "换货");
        // An exchange shows the address the new goods go to.
        assertTrue(texts(apply).containsAll(Arrays.asList("申请售后", "示例用户", "10000000000")));
        type(firstEdit(apply), "屏幕有划痕");
        tap(apply, "提交");

        // The submitted request comes back as the toast text, so its JSON fields are checked as
        // substrings.
        String request = toast();
        assertTrue(request, request.contains("\"type\":3") && request.contains("\"desc\":\"屏幕有划痕\"")
                && request.contains("\"quantity\":2") && request.contains("示例市示例区示例路1号示例大厦101"));
        MallOrderAfterSalesDetailsActivity after = follow(apply, MallOrderAfterSalesDetailsActivity.class);
        assertNotNull(after);
    }

    @Test
    public void d4d5d6DetailScreensNeedAnOrder() {
        // Each detail screen is started with no order in its intent and must answer with a toast;
        // the apply screen also finishes itself.
        launch(MallOrderDetailsActivity.class);
        assertEquals("没有订单数据", toast());
        launch(AroundOrderDetailsActivity.class);
        assertEquals("没有订单数据", toast());
        ApplyMallOrderAfterSalesActivity apply = launch(ApplyMallOrderAfterSalesActivity.class);
        assertEquals("缺少订单信息", toast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void d6ViewATakeOutOrder() {
        UserOrdersActivity orders = launch(UserOrdersActivity.class);
        tap(orders, "外卖");
        idleFor(100);
        // The third take-out row, index 2, is the order in delivery; its rootLayout field is the
        // clickable part.
        ViewItemOrderAroundBinding row = rows(orders, ViewItemOrderAroundBinding.class).get(2);
        tap(bound(row, "rootLayout"));
        AroundOrderDetailsActivity details = follow(orders, AroundOrderDetailsActivity.class);
        assertTrue(texts(details).toString(), texts(details).containsAll(Arrays.asList("订单详情", "配送中", "王五", "区2", "小米手机 S0")));
    }

    @Test
    public void d7ReviewAStorePaymentWithStarsAndAPhoto() throws Exception {
        login(ZHANG_SAN);
        // 5800 fen is ¥58.00, which the bill shows as -58.0 since the money left the payer.
        String billId = payStore("20001", 5800);
        // WALLEET_ID is the extra key spelled as the bill screen reads it.
        BillDetailActivity bill = launch(BillDetailActivity.class, new Intent(app, BillDetailActivity.class).putExtra("WALLEET_ID", billId));
        waitUntil("the bill", () -> texts(bill).contains("-58.0"));
        // In the bill's binding the payee line (tvPayee) is the review entry.
        tap(bill, "收款方");
        // peek leaves the started intent recorded, so follow can still take it; the intent is kept
        // to hand the result back later.
        Intent toComment = shadowOf(bill).peekNextStartedActivityForResult().intent;
        CommentActivity comment = follow(bill, CommentActivity.class);

        ((RatingBar) comment.findViewById(R.id.rating_bar)).setRating(4);
        assertTrue(texts(comment).contains("4分"));
        type(firstEdit(comment), "虾饺很好吃");

        // The add tile asks for storage access, opens the picker, and shows the picked photo.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AdapterView<?> grid = comment.findViewById(R.id.gvImage);
        // The grid's first cell is the add tile; its ivImage is the view that reacts to the tap.
        tap(grid.getChildAt(0).findViewById(R.id.ivImage));
        Intent picker = shadowOf(comment).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo());
        // The picker's answer is faked with the path list under the extra the comment screen
        // reads.
        shadowOf(comment).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("extra_result_selection_path", picked));
        ActivityCommentBinding form = DataBindingUtil.findBinding(grid);
        // The grid grows to two cells once the photo is in, and submitting needs the upload token,
        // so both are waited for.
        waitUntil("the photo and the upload token", () -> grid.getAdapter().getCount() == 2 && form.getDataHandler().token != null);

        tap(comment, "提交");
        waitForToast("评价成功");
        assertTrue(comment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(comment).getResultCode());
        // The comment screen's RESULT_OK is passed back to the bill screen as its activity result.
        shadowOf(bill).receiveResult(toComment, Activity.RESULT_OK, null);

        // The review is read back from the server replacement, first entry of page 1 for the same
        // store.
        Comment review = ServiceHolder.getInstance(app).getStoreComments("20001", 1).execute().body().data.get(0);
        assertEquals("虾饺很好吃", review.content);
        assertEquals(4, review.score);
        assertEquals(1, review.pictures.size());
        // The photo was uploaded where the review points to it.
        try (java.io.InputStream in = new java.net.URL(review.pictures.get(0).picture).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    @Test
    public void d7ReviewChecksTextPermissionAndRepeats() throws Exception {
        login(ZHANG_SAN);
        String billId = payStore("20001", 2000);
        Intent intent = new Intent(app, CommentActivity.class).putExtra("WALLEET_ID", billId);
        CommentActivity comment = launch(CommentActivity.class, intent);
        // Submitting with no text is refused before anything is sent.
        tap(comment, "提交");
        assertEquals("请输入评价内容", toast());

        // Without storage access the add tile asks for it; a refusal is explained.
        AdapterView<?> grid = comment.findViewById(R.id.gvImage);
        tap(grid.getChildAt(0).findViewById(R.id.ivImage));
        // The permission answer is played back with -1, the platform's PERMISSION_DENIED, for both
        // requested permissions.
        comment.onRequestPermissionsResult(shadowOf(comment).getLastRequestedPermission().requestCode,
                shadowOf(comment).getLastRequestedPermission().requestedPermissions, new int[]{-1, -1});
        assertEquals("请开启读写权限", toast());

        type(firstEdit(comment), "还行");
        tap(comment, "提交");
        waitForToast("评价成功");

        // A second review of the same bill is refused by the server, and the screen stays open for
        // the user.
        CommentActivity again = launch(CommentActivity.class, intent);
        type(firstEdit(again), "再评一次");
        tap(again, "提交");
        waitForToast("您已评价过该笔消费");
        assertFalse(again.isFinishing());
    }

    @Test
    public void d8TakeOutFoodPageOpens() {
        // Nothing in the app opens this page, so it is opened directly. It shows the food kinds
        // beside the dishes, twenty sample rows each.
        TakeOutFoodActivity takeOut = launch(TakeOutFoodActivity.class);
        assertFalse(takeOut.isFinishing());
        // Both fragments are found by their container ids in the take-out layout.
        FoodFragment kinds = (FoodFragment) takeOut.getSupportFragmentManager().findFragmentById(R.id.fragment_food_kind);
        MenuFragment dishes = (MenuFragment) takeOut.getSupportFragmentManager().findFragmentById(R.id.fragment_food_menu);
        for (ListView list : Arrays.asList(kinds.getListView(), dishes.getListView())) {
            assertTrue(list.isShown());
            // Header and footer rows are subtracted so only the twenty sample rows count.
            assertEquals(20, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
            // The first data row sits right after the headers among the laid-out children.
            View row = list.getChildAt(list.getHeaderViewsCount());
            reach(row);
        }
    }

    // region steps and helpers

    /** Opens 我的订单 as MineFragment.onOrdersClick would, then the third sample order (shipped). */
    private MallOrderDetailsActivity openShippedMallOrder() {
        UserOrdersActivity orders = launch(UserOrdersActivity.class);
        idleFor(100);
        MultipleOrderMallItemBinding shipped = null;
        for (MultipleOrderMallItemBinding row : rows(orders, MultipleOrderMallItemBinding.class)) {
            // The shipped order is matched by its number, and shipped == null keeps the first
            // matching row should two show it.
            if (row.orderNumberText.getText().toString().equals("11111111111112") && shipped == null) {
                shipped = row;
            }
        }
        // Fails when the row is not laid out, for example if the list has not filled yet.
        assertNotNull(shipped);
        tap(shipped.detailText);
        return follow(orders, MallOrderDetailsActivity.class);
    }

    /** Pays a store from the wallet as the pay screen does, and returns the payer's bill id. */
    private String payStore(String storeId, int fen) throws Exception {
        // The sign is the SHA-1 of the stored user's salt followed by the password, so a user must
        // be signed in first.
        String sign = DigestUtils.sha1(UserDao.getInstance(app).getCurrentUser().salt + PASSWORD);
        return ServiceHolder.getInstance(app).payWithQrCode(storeId, 2, fen, sign, 1).execute().body().data.id;
    }

    /** A small picture in the app's files, as the picker would return it. */
    private String photo() throws Exception {
        // The same file name is reused, so each call overwrites the previous picture.
        File file = new File(app.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 40 × 30 bitmap written as PNG is enough for the picker path and the upload.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static View firstEdit(Activity activity) {
        // Takes the first EditText in tree order; a screen without one throws
        // IndexOutOfBoundsException.
        return find(activity.getWindow().getDecorView(), android.widget.EditText.class).get(0);
    }

    /** A view that a binding holds under the given name (the placeholder layouts carry few labels). */
    static View bound(ViewDataBinding binding, String name) {
        try {
            // getDeclaredField sees only fields declared on the binding's runtime class, not
            // inherited ones; a missing name becomes an AssertionError at 564.
            java.lang.reflect.Field field = binding.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (View) field.get(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The bindings of the list rows on screen whose binding is of the given class, top to bottom. */
    static <T extends ViewDataBinding> List<T> rows(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        // Only laid-out children are read, so rows outside the screen are missed; hidden lists are
        // skipped, and nested lists are each scanned in tree order.
        for (AdapterView<?> list : find(activity.getWindow().getDecorView(), AdapterView.class)) {
            if (list.isShown()) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
                    if (type.isInstance(binding)) {
                        found.add(type.cast(binding));
                    }
                }
            }
        }
        return found;
    }

    /** Taps the cell of a list or grid that shows the given text, as a finger on it does. */
    static void tapItem(Activity activity, String text) {
        View view = null;
        for (View candidate : find(activity.getWindow().getDecorView(), android.widget.TextView.class)) {
            // The first shown TextView whose whole text matches is used; later matches are
            // ignored.
            if (view == null && candidate.isShown() && text.equals(((android.widget.TextView) candidate).getText().toString())) {
                view = candidate;
            }
        }
        assertNotNull("no item " + text, view);
        // Climbs until the view is a direct child of a list or grid, which is the cell
        // performItemClick expects; the text must sit inside such a cell.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        // Idling the main looper runs work the click posted, such as starting a screen or showing
        // a toast, before the test reads the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    static <T extends View> List<T> find(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add((T) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (android.widget.TextView view : textViews(root)) {
            // Hidden and empty labels are dropped; repeated texts stay, once per view.
            if (view.isShown() && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }
    // endregion
}
