/*
 * Walks the store owner's tools the way a user would, under Robolectric. Each test logs in through
 * the AppTestCase helpers and opens StoreManageActivity, usually through openHub. It then taps a
 * grid entry with MallJobsTest.tapItem, takes the activity that tap started with follow, and
 * checks the texts the new screen shows. The only server-side change is the direct payment in g1.
 * Every other check reads what the screens show. The very tall window set by the Config qualifier
 * lets long lists lay out many rows at once.
 */
package com.dorriza.yhda.jobs;

import static com.dorriza.yhda.jobs.MallJobsTest.find;
import static com.dorriza.yhda.jobs.MallJobsTest.rows;
import static com.dorriza.yhda.jobs.MallJobsTest.tapItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.dorriza.base.util.DigestUtils;
import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.OrderStoreAroundBinding;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.order.AroundOrderDetailsActivity;
import com.dorriza.yhda.ui.activities.order.StoreOrdersActivity;
import com.dorriza.yhda.ui.activities.store.AddCleakActivity;
import com.dorriza.yhda.ui.activities.store.AddFoodActivity;
import com.dorriza.yhda.ui.activities.store.ClerkManageActivity;
import com.dorriza.yhda.ui.activities.store.CommonExpressActivity;
import com.dorriza.yhda.ui.activities.store.StoreCommentActivity;
import com.dorriza.yhda.ui.activities.store.StoreDocActivity;
import com.dorriza.yhda.ui.activities.store.StoreManageActivity;
import com.dorriza.yhda.ui.activities.store.StoreNoticeActivity;
import com.dorriza.yhda.ui.activities.takeoutfood.FoodManageActivity;
import com.dorriza.yhda.ui.activities.takeoutfood.SortDetailActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs G1–G8: the store owner's tools. 李四 owns 老广茶餐厅 in the server's seed. The Mine menu only
 * announces store management (店铺管理即将上线), so the tools are reached from the hub screen,
 * StoreManageActivity, as its grid opens them; all but the hub's figures show sample data.
 */
@Config(qualifiers = "w360dp-h8000dp")
public class StoreOwnerJobsTest extends AppTestCase {

    @Test
    public void g1StoreManagementEntryAndHub() throws Exception {
        // 张三 has no store, so his Mine menu has no 店铺管理; he pays 李四's store.
        MainActivity customer = login(ZHANG_SAN);
        tap(customer, "我的");
        waitUntil("the menu", () -> withText(customer, "通用设置") != null);
        assertNull(withText(customer, "店铺管理"));
        // The pay call takes a SHA-1 of the signed-in user's salt with the password appended. It
        // has to be computed here, while the customer is still the current user.
        String sign = DigestUtils.sha1(UserDao.getInstance(app).getCurrentUser().salt + PASSWORD);
        // Pays 5800 to store 20001, which the hub later shows as ￥58 and 1单. The call runs right
        // away, so the order exists before the owner logs in.
        ServiceHolder.getInstance(app).payWithQrCode("20001", 2, 5800, sign, 1).execute();
        // The loop body is empty. Each getNextStartedActivity call removes one queued intent, so
        // the loop stops once the customer's queue is empty.
        while (shadowOf(customer).getNextStartedActivity() != null) {
            // the main screen's own requests (permissions) are not part of this job
        }

        // The owner sees the entry, but the app only announces it.
        MainActivity owner = login(LI_SI);
        tap(owner, "我的");
        waitUntil("the store entry", () -> withText(owner, "店铺管理") != null);
        // The entry is a menu item rather than a plain view, so MallJobsTest.tapItem taps it.
        tapItem(owner, "店铺管理");
        assertEquals("店铺管理即将上线", toast());
        // Every intent the owner's main screen started is checked against StoreManageActivity. An
        // intent without a component compares as null, so it passes.
        for (android.content.Intent started; (started = shadowOf(owner).getNextStartedActivity()) != null; ) {
            assertFalse(StoreManageActivity.class.getName().equals(started.getComponent() == null ? null : started.getComponent().getClassName()));
        }

        // The hub: today's figures from the server, and the nine tools.
        StoreManageActivity hub = launch(StoreManageActivity.class);
        // 1单 appears only once the server counts this test's payment as today's order, so this
        // wait also proves the payment landed.
        waitUntil("today's turnover", () -> texts(hub).contains("1单"));
        assertTrue(texts(hub).toString(), texts(hub).containsAll(Arrays.asList("店铺管理", "今日营业额", "￥58", "昨日 0单",
                "营业对账", "订单管理", "商品管理", "常用快递", "员工管理", "店铺公告", "店铺相册", "客户评价", "店铺资料")));
    }

    @Test
    public void g2ReconciliationAlbumAndProfileOpenTheStoreProfile() {
        StoreManageActivity hub = openHub();
        // Each round taps the hub again and expects a fresh StoreDocActivity. All three entries
        // must therefore start the same profile screen.
        for (String entry : new String[]{"营业对账", "店铺相册", "店铺资料"}) {
            tapItem(hub, entry);
            StoreDocActivity doc = follow(hub, StoreDocActivity.class);
            assertTrue(texts(doc).containsAll(Arrays.asList("店铺资料", "店铺名称", "店铺电话", "店铺地址", "营业时间")));
        }
    }

    @Test
    public void g3HandleStoreOrders() {
        StoreManageActivity hub = openHub();
        tapItem(hub, "订单管理");
        StoreOrdersActivity orders = follow(hub, StoreOrdersActivity.class);
        assertTrue(texts(orders).containsAll(Arrays.asList("商城", "外卖", "全部", "待发货", "待收货", "已完成", "售后")));
        // the last sample order, 3159 items at 12000.00, adds up beyond an int of cents
        for (ListView list : find(orders.getWindow().getDecorView(), ListView.class)) {
            // Selecting row 9 in every list scrolls the tenth sample order into view. Its total is
            // 3159 × 12000.00 = 37908000.00, which is 3790800000 cents and above Integer.MAX_VALUE
            // (2147483647).
            list.setSelection(9);
        }
        // Gives the list time to lay out the newly selected rows before their texts are read.
        idleFor(100);
        assertTrue(texts(orders).toString(), texts(orders).contains("37908000.00"));

        // Switches to the takeout tab, whose rows have their own status tabs and action buttons.
        tap(orders, "外卖");
        idleFor(100);
        assertTrue(texts(orders).containsAll(Arrays.asList("新的订单", "待配送", "配送中", "已完成", "已取消")));
        // Here the row actions answer only with toasts, carrying an order number or the buyer's
        // name. The asserts read those toasts back.
        tap(orders, "接单");
        assertEquals("take 11111111111110", toast());
        tap(orders, "配送");
        assertEquals("deliver 11111111111111", toast());
        tap(orders, "联系买家");
        assertEquals("call 张三", toast());

        // rows returns the data bindings of the takeout rows. Tapping the first row's root view
        // opens the order details.
        tap(rows(orders, OrderStoreAroundBinding.class).get(0).getRoot());
        AroundOrderDetailsActivity details = follow(orders, AroundOrderDetailsActivity.class);
        assertTrue(texts(details).toString(), texts(details).containsAll(Arrays.asList("订单详情", "待接单", "李四", "现场手工烘焙，健康新鲜好口味0")));
    }

    @Test
    public void g4ManageProductsAndDishes() {
        StoreManageActivity hub = openHub();
        tapItem(hub, "商品管理");
        FoodManageActivity food = follow(hub, FoodManageActivity.class);
        // Edit mode swaps the 编辑 button for 取消. The next asserts check both directions of that
        // toggle.
        tap(food, "编辑");
        assertTrue(texts(food).contains("取消"));
        // Edit mode shows each row's edit menu.
        assertTrue(texts(food).contains("删除"));
        tap(food, "取消");
        assertTrue(texts(food).contains("编辑"));
        assertFalse(texts(food).contains("删除"));

        tap(food, "添加新的分类");
        // The category dialog is whichever dialog was shown last, read through its window's decor
        // view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<EditText> fields = find(dialog, EditText.class);
        assertEquals("请输入分类名称", fields.get(0).getHint().toString());
        // The dialog has a second field, but adding a category keeps it hidden.
        assertFalse(fields.get(1).isShown());
        ShadowDialog.getLatestDialog().dismiss();

        ListView list = find(food.getWindow().getDecorView(), ListView.class).get(0);
        // ListView.getCount includes any header or footer rows, so one extra row is counted
        // alongside the five categories.
        assertEquals(5 + 1, list.getCount());
        // Clicks position 0 as the list would for a finger tap, which opens that category's
        // details.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        SortDetailActivity sort = follow(food, SortDetailActivity.class);
        assertTrue(texts(sort).contains("分类管理"));
        tap(sort, "添加菜品");
        AddFoodActivity add = follow(sort, AddFoodActivity.class);
        // The new-dish form lists the spec options with their prices in brackets.
        assertTrue(texts(add).containsAll(Arrays.asList("新增菜品", "10寸(￥12)", "12寸(￥18)", "一根火腿肠(￥3)")));
    }

    @Test
    public void g5KeepAListOfCourierCompanies() {
        StoreManageActivity hub = openHub();
        tapItem(hub, "常用快递");
        CommonExpressActivity express = follow(hub, CommonExpressActivity.class);
        assertTrue(texts(express).containsAll(Arrays.asList("常用快递", "快递公司", "¥0.00")));

        tap(express, "添加快递公司");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(MallJobsTest.texts(dialog).containsAll(Arrays.asList("添加快递公司", "确定")));
        List<EditText> fields = find(dialog, EditText.class);
        assertEquals("请输入公司名称", fields.get(0).getHint().toString());
        assertEquals("请输入快递费用", fields.get(1).getHint().toString());
        type(fields.get(0), "顺丰速运");
        type(fields.get(1), "12");
        // The confirm button is a TextView inside the dialog, picked out by its text 确定.
        tap(find(dialog, android.widget.TextView.class).stream()
                .filter(v -> "确定".contentEquals(v.getText())).findFirst().get());
        // After confirming, the dialog is still open. The test requires only that.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void g6AddAStaffMember() {
        StoreManageActivity hub = openHub();
        tapItem(hub, "员工管理");
        ClerkManageActivity clerks = follow(hub, ClerkManageActivity.class);
        assertTrue(texts(clerks).containsAll(Arrays.asList("员工管理", "店员")));
        tap(clerks, "添加员工");
        AddCleakActivity add = follow(clerks, AddCleakActivity.class);
        type(withHint(add, "请输入店员姓名"), "王小二");
        type(withHint(add, "请输入手机号"), "13900000009");
        type(withHint(add, "请输入职位"), "收银员");
        tap(add, "提交");
        // The toast names the new clerk, which shows that the three typed fields reached the
        // submit step.
        assertEquals("王小二 已添加", toast());
    }

    @Test
    public void g6StaffFormChecksNamePhoneAndPosition() {
        // Launched straight away, with no login and no hub, since only the form's own checks are
        // tested.
        AddCleakActivity add = launch(AddCleakActivity.class);
        // The checks run in a fixed order: name first, then an 11-digit phone, then position. Each
        // step fills one more field to reach the next message.
        tap(add, "提交");
        assertEquals("姓名不能为空", toast());
        type(withHint(add, "请输入店员姓名"), "王小二");
        type(withHint(add, "请输入手机号"), "1390000000");
        tap(add, "提交");
        assertEquals("请输入11位数字", toast());
        type(withHint(add, "请输入手机号"), "139000000091");
        tap(add, "提交");
        assertEquals("请输入11位数字", toast());
        type(withHint(add, "请输入手机号"), "13900000009");
        tap(add, "提交");
        assertEquals("职位不能为空", toast());
    }

    @Test
    public void g7StoreNoticeOpens() {
        StoreManageActivity hub = openHub();
        tapItem(hub, "店铺公告");
        StoreNoticeActivity notice = follow(hub, StoreNoticeActivity.class);
        // The whole screen shows nothing but its title.
        assertEquals(Arrays.asList("店铺公告"), texts(notice));
    }

    @Test
    public void g8ReadCustomerReviews() {
        StoreManageActivity hub = openHub();
        tapItem(hub, "客户评价");
        StoreCommentActivity reviews = follow(hub, StoreCommentActivity.class);
        ListView list = reviews.getListView();
        // The list carries one header view.
        assertEquals(1, list.getHeaderViewsCount());
        // The count is the header plus twenty reviews.
        assertEquals(1 + 20, list.getCount());
        // With the list at its top, child 0 is the header, and it holds exactly one RatingBar.
        assertTrue(find(list.getChildAt(0), android.widget.RatingBar.class).size() == 1);
    }

    /** The owner's hub, as the store management entry would open it for 李四. */
    private StoreManageActivity openHub() {
        // Only the login's side effect is needed. The main screen it returns is not used.
        login(LI_SI);
        StoreManageActivity hub = launch(StoreManageActivity.class);
        // 0单 is today's order count when nothing was paid in the test, so this wait ends once the
        // server's figures are loaded.
        waitUntil("today's figures", () -> texts(hub).contains("0单"));
        return hub;
    }
}
