/*
 * Drives the wallet and the pay-by-code flows the way a user taps through them. Each test logs in,
 * reaches a screen by pressing shown texts, takes the started activity with follow, and polls with
 * waitUntil until the server's answer shows. The steps region strings common routes together: open
 * the wallet, open an account, move income to the change account, open bills, and scan a code. The
 * views region finds views by shown text or hint, by data-binding field name or by dialog-fragment
 * tag. It scrolls lists and idles the main looper so that taps land as a finger's would. The first
 * user's seed balances are assumed at the start of every test: change ￥1000.0, income ￥500.0 and
 * startup fund ￥300.0.
 */
package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.BigPhotoActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayCodeActivity;
import com.dorriza.yhda.ui.activities.home.pay.ReceiptActivity;
import com.dorriza.yhda.ui.activities.home.pay.TopupActivity;
import com.dorriza.yhda.ui.activities.store.StoreDetailActivity;
import com.dorriza.yhda.ui.activities.users.AddCardActivity;
import com.dorriza.yhda.ui.activities.users.BillActivity;
import com.dorriza.yhda.ui.activities.users.BillDetailActivity;
import com.dorriza.yhda.ui.activities.users.CardListActivity;
import com.dorriza.yhda.ui.activities.users.CashToBankActivity;
import com.dorriza.yhda.ui.activities.users.ListBankTypeActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.ui.activities.users.ResetPayPasswordActivity;
import com.dorriza.yhda.ui.activities.users.TakeMoneyActivity;
import com.dorriza.yhda.ui.activities.users.TakeMoneyRecordActivity;
import com.dorriza.yhda.ui.activities.users.wallet.MyWalletActivity;
import com.dorriza.yhda.ui.activities.users.wallet.WalletActivity;
import com.dorriza.yhda.ui.components.PasswordView;
import com.dorriza.yhda.ui.nearby.GenericPagerAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs E1–E14: the wallet (balances, top-up, transfer out, withdrawal, records, bills, bank cards)
 * and payments by code (pay, collect, pay code, receive code, a pushed payment request), done as a
 * user does them against the server replacement. WeChat and Alipay top-ups stay unpaid; balance
 * payments, transfers and withdrawals move money on the server.
 */
public class WalletJobsTest extends AppTestCase {

    /**
     * Login phone of a third seeded user. In thePayCodeAsksForAPayPasswordFirst this user has no
     * pay password yet, and their pay code reads 10003.
     */
    private static final String WANG_WU = "13800000003";

    // region jobs

    @Test
    public void e1OpenTheWallet() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        // The wallet overview is ready once ￥0.0 is among its texts.
        waitUntil("the overview", () -> texts(wallet).contains("￥0.0"));
        // The fuel-card and phone top-ups open nothing and only announce themselves by toast.
        press(root(wallet), "油卡充值");
        assertEquals("油卡充值服务即将上线", toast());
        press(root(wallet), "话费充值");
        assertEquals("话费充值服务即将上线", toast());
        press(root(wallet), "充值");
        follow(wallet, TopupActivity.class);
        press(root(wallet), "零钱");
        // The change account opens MyWalletActivity on tab 0. The default of -1 makes a missing
        // extra fail the check.
        assertEquals(0, follow(wallet, MyWalletActivity.class).getIntent().getIntExtra(MyWalletActivity.CURRENT_TAB, -1));
    }

    @Test
    public void e2ViewAnAccountsBalanceAndSummary() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        // Moving 120.5 out of income raises change from 1000.0 to 1120.5.
        transferIncome(wallet, "120.5");
        MyWalletActivity my = account(wallet, "零钱", "￥1120.5");
        // page limits the search to the chosen tab's fragment, so the summary is read from the
        // change account alone.
        waitUntil("today's summary", () -> texts(page(my)).containsAll(List.of("累计 ￥120.5", "收入总计:", "￥120.5")));
        press(page(my), "明细");
        BillActivity bills = follow(my, BillActivity.class);
        // The 明细 link opens the bills of that one account, where the transfer shows as an
        // income-account transfer in.
        waitUntil("the category's bills", () -> texts(bills).containsAll(List.of("零钱", "账户转入", "+120.5", "收益账户转入")));

        // Pressing the fund's tab label switches the pager, and its page then shows 300.0 with a
        // withdraw button.
        press(root(my), "创业金");
        waitUntil("the startup fund", () -> texts(page(my)).containsAll(List.of("￥300.0", "提现")));
    }

    @Test
    public void e3TopUpsThroughAlipayAndWeChatStayUnpaid() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        press(root(wallet), "充值");
        TopupActivity topup = follow(wallet, TopupActivity.class);
        for (String channel : new String[]{"支付宝支付", "微信支付"}) {
            // The amount is typed again in each round, before the channel row is chosen.
            type(withHint(topup, "请输入充值金额"), "50");
            tapRow(root(topup), channel);
            press(root(topup), "确认充值");
            // Confirming first shows a rules dialog fragment, which must be dismissed before
            // anything else can happen.
            View rules = dialog(topup, "");
            waitUntil("the rules", () -> texts(rules).contains("积分赠送规则"));
            press(rules, "我知道了");
            // Waits a second for anything the confirm starts. The screen not finishing shows that
            // no top-up completed.
            idleFor(1000);
            assertFalse(topup.isFinishing());
        }
        // The change balance is still 1000.0 after both channels.
        account(wallet, "零钱", "￥1000.0");
    }

    @Test
    public void e4MoveIncomeToTheChangeAccount() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        MyWalletActivity my = account(wallet, "收益账户", "￥500.0");
        press(root(my), "转出");
        TakeMoneyActivity take = follow(my, TakeMoneyActivity.class);
        assertTrue(texts(take).containsAll(List.of("账户转出", "转出到", "零钱")));
        // 全部转出 fills the field with the whole income balance of 500.0.
        press(root(take), "全部转出");
        assertEquals("500.0", withHint(take, "请输入金额").getText().toString());
        type(withHint(take, "请输入金额"), "120.5");
        press(root(take), "确认");
        waitForToast("转出成功");
        assertTrue(take.isFinishing());
        // Change: 1000.0 + 120.5 = 1120.5. Income: 500.0 − 120.5 = 379.5.
        account(wallet, "零钱", "￥1120.5");
        account(wallet, "收益账户", "￥379.5");

        // 0.29 is 28.999... cents in floating point; the whole 29 cents move.
        MyWalletActivity again = account(wallet, "收益账户", "￥379.5");
        press(root(again), "转出");
        TakeMoneyActivity more = follow(again, TakeMoneyActivity.class);
        type(withHint(more, "请输入金额"), "0.29");
        press(root(more), "确认");
        // This time the wait is on the screen closing, and the toast is read only after that.
        waitUntil("the second transfer", more::isFinishing);
        assertEquals("转出成功", toast());
        // 379.5 − 0.29 = 379.21, so the full 29 cents left the account.
        account(wallet, "收益账户", "￥379.21");
    }

    @Test
    public void e5ViewTheTransferRecords() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        // The returned income screen is still open, because only the transfer screen finished.
        MyWalletActivity my = transferIncome(wallet, "120.5");
        press(root(my), "转出");
        TakeMoneyActivity take = follow(my, TakeMoneyActivity.class);
        press(root(take), "转出记录");
        TakeMoneyRecordActivity records = follow(take, TakeMoneyRecordActivity.class);
        // The record shows the amount moved, 120.5, and the income balance after it, 379.5.
        waitUntil("the record", () -> texts(records).containsAll(List.of("转出记录", "已转出", "¥120.5", "零钱", "¥379.5")));
        press(root(records), "全部");
        // 全部 opens the range picker, which is the latest dialog.
        View picker = root(ShadowDialog.getLatestDialog());
        press(picker, "近一周");
        press(picker, "确定");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The range label is found through its binding field name, because its text changes.
        TextView range = (TextView) bound(root(records), "tvTimeRange");
        // Two dates of the form yyyy-MM-dd, each possibly followed by a time, joined by " ~ ".
        assertTrue(range.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}.* ~ \\d{4}-\\d{2}-\\d{2}.*"));
        waitUntil("the week's records", () -> texts(records).contains("¥120.5"));
    }

    @Test
    public void e6WithdrawToABankCard() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        MyWalletActivity my = account(wallet, "创业金", "￥300.0");
        press(root(my), "提现");
        CashToBankActivity cash = follow(my, CashToBankActivity.class);
        // The screen shows its balance line once the server answers with 300.0 available.
        waitUntil("the balance", () -> shown(root(cash), "可用余额300.0元") != null);
        press(root(cash), "请选择银行卡");
        CardListActivity cards = follow(cash, CardListActivity.class);
        waitUntil("the cards", () -> texts(cards).contains("**** **** **** 0123"));
        // Choosing a row finishes the card list with a result. back hands that result to the
        // withdrawal screen.
        tapRow(root(cards), "中国工商银行");
        back(cards, cash);
        assertTrue(texts(cash).contains("中国工商银行 (尾号:0123)"));
        // The amount field is looked up by its binding name, not by its hint.
        type(bound(root(cash), "takeAmountEdit"), "100");
        press(root(cash), "确认提现");
        waitForToast("提现申请已提交");
        assertTrue(cash.isFinishing());

        press(root(my), "提现");
        CashToBankActivity again = follow(my, CashToBankActivity.class);
        // After the withdrawal request, 100.0 is frozen and 300.0 − 100.0 = 200.0 remains
        // available.
        waitUntil("the frozen money", () -> texts(again).contains("冻结金额100.0元"));
        assertNotNull(shown(root(again), "可用余额200.0元"));
    }

    @Test
    public void e7BrowseTheBillsWithFilters() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        transferIncome(wallet, "120.5");
        // bills expects change at 1120.5, which is why the transfer above comes first.
        BillActivity bills = bills(wallet);
        waitUntil("the bill", () -> texts(bills).containsAll(List.of("零钱", "+120.5", "收益账户转入", "¥1120.5")));
        press(root(bills), "全部账单");
        // With the red-packet filter the transfer in disappears, though the filter label 红包 stays
        // shown.
        press(root(bills), "红包");
        waitUntil("no red packets", () -> texts(bills).contains("红包") && !texts(bills).contains("+120.5"));
        // 红包 is tapped a second time before choosing the transfers-in filter, under which +120.5
        // shows again.
        press(root(bills), "红包");
        press(root(bills), "账户转入");
        waitUntil("the transfers in", () -> texts(bills).contains("+120.5"));
        // the title row opens the account types
        press(root(bills), "零钱");
        press(root(bills), "收益账户");
        // The same move seen from the income account appears as −120.5.
        waitUntil("the income account's bills", () -> texts(bills).containsAll(List.of("收益账户", "-120.5")));
    }

    @Test
    public void e8ViewABill() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        transferIncome(wallet, "120.5");
        BillActivity bills = bills(wallet);
        waitUntil("the bill", () -> texts(bills).contains("收益账户转入"));
        // Tapping the row of the transfer opens its bill details.
        tapRow(root(bills), "收益账户转入");
        BillDetailActivity detail = follow(bills, BillDetailActivity.class);
        waitUntil("the bill's details", () -> texts(detail).containsAll(List.of("账单详情", "+120.5", "交易类型", "账户转入", "账户", "零钱")));
    }

    @Test
    public void e9AddAndDeleteABankCard() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        MyWalletActivity my = account(wallet, "创业金", "￥300.0");
        press(root(my), "提现");
        CashToBankActivity cash = follow(my, CashToBankActivity.class);
        press(root(cash), "请选择银行卡");
        CardListActivity cards = follow(cash, CardListActivity.class);
        waitUntil("the cards", () -> texts(cards).contains("中国工商银行"));
        press(root(cards), "添加银行卡");
        AddCardActivity add = follow(cards, AddCardActivity.class);
        // The add-card form arrives already filled with the user's name and phone.
        assertTrue(texts(add).containsAll(List.of("张三", ZHANG_SAN)));
        press(root(add), "请选择银行");
        ListBankTypeActivity banks = follow(add, ListBankTypeActivity.class);
        waitUntil("the banks", () -> texts(banks).contains("中国银行"));
        tapRow(root(banks), "招商银行");
        // The bank list needs a confirm after the row is chosen, before back delivers its result.
        press(root(banks), "确定");
        back(banks, add);
        type(withHint(add, "请输入银行卡号"), "6225880012345678");
        press(root(add), "获取验证码");
        waitForToast("验证码已发送");
        // server.smsCode gives the code the server sent to that phone for this request.
        type(withHint(add, "请输入验证码"), server.smsCode(ZHANG_SAN));
        press(root(add), "我已阅读并同意");
        press(root(add), "提交");
        waitForToast("银行卡已添加");
        back(add, cards);
        // The new card is shown masked to its last four digits, 5678 from 6225880012345678.
        assertTrue(texts(cards).containsAll(List.of("招商银行", "**** **** **** 5678")));

        // Rows offer no delete button, so the test climbs from the text to the list's child and
        // calls the long-click listener directly.
        View row = find(root(cards), "招商银行");
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.getOnItemLongClickListener().onItemLongClick(list, row, position, position);
        // the options carry no text; the second one deletes
        AlertDialog options = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking position 1 chooses the second option by position.
        options.getListView().performItemClick(options.getListView().getChildAt(1), 1, 1);
        waitForToast("银行卡已解绑");
        assertFalse(texts(cards).contains("招商银行"));
    }

    @Test
    public void e10PayByScanningAReceiveCode() {
        MainActivity main = login(ZHANG_SAN);
        // A receive code for user 10002 with money 0. A nonzero money locks the amount, as
        // aFixedAmountOnTheReceiveCodeCannotBeChanged shows.
        scan(main, "yhda://receive?id=10002&money=0&type=user");
        PayActivity pay = follow(main, PayActivity.class);
        waitUntil("the payee", () -> texts(pay).contains("向李四付款"));
        type(bound(root(pay), "amountInput"), "25");
        press(root(pay), "付款");
        // Pressing 付款 shows the pay_dialog fragment with the amount to pay.
        View dialog = dialog(pay, "pay_dialog");
        assertTrue(texts(dialog).contains("¥25.0"));
        // Typing the PIN is enough to submit the payment. No button press follows before the
        // success toast.
        type(views(dialog, PasswordView.class).get(0), PASSWORD);
        waitForToast("支付成功");
        BillDetailActivity bill = follow(pay, BillDetailActivity.class);
        waitUntil("the bill", () -> texts(bill).containsAll(List.of("李四", "-25.0", "转账", "零钱")));
        // Change: 1000.0 − 25 = 975.0.
        account(wallet(), "零钱", "￥975.0");
    }

    @Test
    public void e11CollectFromACustomersStorePayCode() {
        login(ZHANG_SAN);
        // Opens store 20001 through the STORE_ID extra that the store detail screen reads.
        StoreDetailActivity store = launch(StoreDetailActivity.class, new Intent(app, StoreDetailActivity.class).putExtra("STORE_ID", "20001"));
        waitUntil("the store", () -> texts(store).contains("买单"));
        press(root(store), "买单");
        // The store screen may start other activities first. awaitStart drops those intents so
        // follow gets the pay code.
        awaitStart(store, PayCodeActivity.class);
        // The code shown to the customer is read from the intent extra that follow returns.
        String code = follow(store, PayCodeActivity.class).getIntent().getStringExtra("PAY_CODE");

        MainActivity main = login(LI_SI);
        scan(main, code);
        PayActivity pay = follow(main, PayActivity.class);
        // Scanning a pay code makes the pay screen collect money rather than pay it.
        assertEquals(PayActivity.TYPE_RECEIVE, pay.getIntent().getIntExtra("PAY_TYPE", 0));
        waitUntil("the payer", () -> texts(pay).contains("向张三收款"));
        type(bound(root(pay), "amountInput"), "30");
        press(root(pay), "转账");
        waitUntil("the money", pay::isFinishing);
        // The 30 collected lands in the collector's income account.
        account(wallet(), "收益账户", "￥1230.0");
    }

    @Test
    public void e12ShowMyPayCode() {
        MainActivity main = login(ZHANG_SAN);
        press(root(main), "付款");
        PayCodeActivity code = follow(main, PayCodeActivity.class);
        // The user's own pay code equals their user id, the same form as id=10002 in the receive
        // codes.
        assertEquals("10001", code.getIntent().getStringExtra("PAY_CODE"));
        // 120/255 ≈ 0.4706. The window brightness is set to that fraction while the code is shown.
        assertEquals(120 / 255f, code.getWindow().getAttributes().screenBrightness, 0.001);
        ImageView barcode = (ImageView) bound(root(code), "codeImage");
        ImageView qr = (ImageView) bound(root(code), "shareImage");
        // The codes are drawn after the screen opens, so the test waits for both drawables.
        waitUntil("the codes", () -> barcode.getDrawable() != null && qr.getDrawable() != null);
        assertEquals("10001", shownCode(barcode));
        assertEquals("10001", shownCode(qr));
        tap(barcode);
        BigPhotoActivity big = follow(code, BigPhotoActivity.class);
        // The enlarged barcode is shown in landscape.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, big.getRequestedOrientation());
        ImageView enlarged = big.findViewById(R.id.barCode);
        // The large view shows the very same bitmap object, not a redrawn copy.
        assertSame(((BitmapDrawable) barcode.getDrawable()).getBitmap(), ((BitmapDrawable) enlarged.getDrawable()).getBitmap());
        assertEquals("10001", shownCode(enlarged));
    }

    /** Reads a code as the screen shows it: the view drawn into a bitmap, decoded by ZXing. */
    private static String shownCode(View view) {
        // The view must already be laid out: a zero width or height makes createBitmap throw
        // IllegalArgumentException.
        Bitmap shown = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shown);
        // A white ground first, so that transparent areas of the view read as light.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return decoded(shown);
    }

    @Test
    public void e13ShowMyReceiveCodeWithAnAmountAndSaveIt() {
        // The second user is a member, so the receive code opens for them.
        MainActivity main = login(LI_SI);
        press(root(main), "收款");
        ReceiptActivity receipt = follow(main, ReceiptActivity.class);
        ImageView qr = receipt.findViewById(R.id.ivQrcode);
        waitUntil("the code", () -> {
            idleFor(300); // Picasso hands the avatar over after a delay on its own clock
            return qr.getDrawable() != null;
        });
        // The first drawable is kept to compare by identity once an amount is set.
        Object plain = qr.getDrawable();
        press(root(receipt), "设置金额");
        View money = dialog(receipt, "money");
        type(withHintIn(money, "请输入金额"), "88");
        press(money, "确定");
        // Setting an amount redraws the code, so a different drawable object stands for the new
        // code.
        waitUntil("the code with the amount", () -> qr.getDrawable() != plain);
        assertTrue(texts(receipt).containsAll(List.of("¥88", "清除金额")));
        // Storage write permission is granted so that saving reaches its toast.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        press(root(receipt), "保存收款码");
        assertEquals("已保存到相册", toast());
    }

    @Test
    public void e14ConfirmAPushedPaymentRequest() {
        login(ZHANG_SAN);
        WalletActivity wallet = wallet();
        // A pushed message as the push SDK broadcasts it. The money value 1500 shows as ¥15.0.
        app.sendBroadcast(new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"type\":1,\"target_user_id\":\"10002\",\"target_name\":\"李四\",\"money\":1500}"));
        // Idling the main looper delivers the broadcast, which then shows the pay dialog over the
        // wallet.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = dialog(wallet, "pay_dialog");
        assertTrue(texts(dialog).containsAll(List.of("向 李四 付款", "¥15.0", "零钱支付")));
        type(views(dialog, PasswordView.class).get(0), PASSWORD);
        // The bill screen is awaited past any other started intents, as in e11.
        awaitStart(wallet, BillDetailActivity.class);
        BillDetailActivity bill = follow(wallet, BillDetailActivity.class);
        waitUntil("the bill", () -> texts(bill).containsAll(List.of("李四", "-15.0")));
        // Change: 1000.0 − 15 = 985.0.
        account(wallet, "零钱", "￥985.0");
    }

    // endregion

    // region rules

    @Test
    public void theWalletNeedsALogin() {
        // Without a login the wallet finishes at once and starts the login screen with LOGIN_TYPE
        // 1.
        WalletActivity wallet = launch(WalletActivity.class);
        assertTrue(wallet.isFinishing());
        assertEquals(1, follow(wallet, LoginActivity.class).getIntent().getIntExtra("LOGIN_TYPE", 0));
    }

    @Test
    public void aTopUpChecksTheAmountAndShowsTheRulesOfItsKind() {
        TopupActivity topup = topup(ZHANG_SAN);
        press(root(topup), "确认充值");
        assertEquals("", toast());
        type(withHint(topup, "请输入充值金额"), "0");
        press(root(topup), "确认充值");
        // An amount of 0 adds no fragment, so no rules dialog opens.
        assertTrue(topup.getSupportFragmentManager().getFragments().isEmpty());

        type(withHint(topup, "请输入充值金额"), "20");
        // The 推荐人充值 kind shows only the top-up rules, without the points rules.
        press(root(topup), "推荐人充值");
        press(root(topup), "确认充值");
        View single = dialog(topup, "");
        waitUntil("the top-up rules", () -> texts(single).toString().contains("充值金额实时到账零钱"));
        assertFalse(texts(single).contains("积分赠送规则"));
        press(single, "我知道了");
        idleFor(1000);
        // The 充值规则 link shows the rules of both kinds in one dialog.
        press(root(topup), "充值规则");
        View both = dialog(topup, "");
        waitUntil("both rules", () -> texts(both).contains("积分赠送规则") && texts(both).toString().contains("充值金额实时到账零钱"));
    }

    @Test
    public void aTopUpFromTheStartupFundMovesTheMoneyAtOnce() {
        TopupActivity topup = topup(ZHANG_SAN);
        type(withHint(topup, "请输入充值金额"), "50");
        tapRow(root(topup), "创业金支付");
        press(root(topup), "确认充值");
        press(dialog(topup, ""), "我知道了");
        // A fund top-up finishes the screen at once, unlike the Alipay and WeChat channels.
        waitUntil("the top-up", topup::isFinishing);
        WalletActivity wallet = wallet();
        // Change: 1000.0 + 50 = 1050.0. Fund: 300.0 − 50 = 250.0.
        account(wallet, "零钱", "￥1050.0");
        MyWalletActivity fund = account(wallet, "创业金", "￥250.0");
        press(page(fund), "全部账单");
        BillActivity bills = follow(fund, BillActivity.class);
        waitUntil("the fund's bill", () -> texts(bills).contains("-50.0"));
        press(root(bills), "全部账单");
        // The reward filter hides the −50.0 move, and the 转到零钱 filter shows it again.
        press(root(bills), "推荐奖励");
        waitUntil("no rewards", () -> !texts(bills).contains("-50.0"));
        press(root(bills), "推荐奖励");
        press(root(bills), "转到零钱");
        waitUntil("the fund's bill", () -> texts(bills).contains("-50.0"));
    }

    @Test
    public void movingMoneyOutChecksTheAmountAndTheBalance() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        MyWalletActivity my = account(wallet, "收益账户", "￥500.0");
        press(root(my), "转出");
        TakeMoneyActivity take = follow(my, TakeMoneyActivity.class);
        // The empty amount is caught on the device, before any request is sent.
        press(root(take), "确认");
        assertEquals("请输入金额", toast());
        // 600 is more than the 500.0 income balance, so the server refuses it.
        type(withHint(take, "请输入金额"), "600");
        press(root(take), "确认");
        waitForToast("收益账户余额不足");
        assertFalse(take.isFinishing());

        // Opened without the extras it needs, the transfer screen shows 请重新进入 and finishes.
        TakeMoneyActivity lost = launch(TakeMoneyActivity.class);
        assertEquals("请重新进入", toast());
        assertTrue(lost.isFinishing());
    }

    @Test
    public void aWithdrawalChecksTheAmountTheCardAndTheBalance() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        MyWalletActivity my = account(wallet, "创业金", "￥300.0");
        press(root(my), "提现");
        CashToBankActivity cash = follow(my, CashToBankActivity.class);
        waitUntil("the balance", () -> shown(root(cash), "可用余额300.0元") != null);
        // The checks come in order: an empty amount, then zero, then a missing card, then a
        // balance too low for 400.
        press(root(cash), "确认提现");
        assertEquals("请输入金额", toast());
        type(bound(root(cash), "takeAmountEdit"), "0");
        press(root(cash), "确认提现");
        assertEquals("请输入正确的金额", toast());
        type(bound(root(cash), "takeAmountEdit"), "400");
        press(root(cash), "确认提现");
        assertEquals("请选择银行卡", toast());
        press(root(cash), "请选择银行卡");
        CardListActivity cards = follow(cash, CardListActivity.class);
        waitUntil("the cards", () -> texts(cards).contains("中国工商银行"));
        tapRow(root(cards), "中国工商银行");
        back(cards, cash);
        press(root(cash), "确认提现");
        waitForToast("创业金余额不足");
        assertFalse(cash.isFinishing());
    }

    @Test
    public void aRangeOfRecordsOrBillsMustNotEndBeforeItStarts() {
        WalletActivity wallet = wallet(ZHANG_SAN);
        MyWalletActivity my = account(wallet, "收益账户", "￥500.0");
        press(root(my), "转出");
        TakeMoneyActivity take = follow(my, TakeMoneyActivity.class);
        press(root(take), "转出记录");
        TakeMoneyRecordActivity records = follow(take, TakeMoneyRecordActivity.class);
        press(root(records), "全部");
        // The start is set a year past the end, so the range is refused.
        pickStartNextYear(root(ShadowDialog.getLatestDialog()));
        assertEquals("起始时间不能大于结束时间", toast());
        // The picker stays open after the refusal, so the user can correct the range.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // The bill list is opened directly with its TYPE extra set to 1.
        BillActivity bills = launch(BillActivity.class, new Intent(app, BillActivity.class).putExtra(BillActivity.TYPE, 1));
        press(root(bills), "筛选");
        pickStartNextYear(root(ShadowDialog.getLatestDialog()));
        assertEquals("开始时间不能大于结束时间", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void addingACardChecksEveryField() {
        login(ZHANG_SAN);
        AddCardActivity add = launch(AddCardActivity.class);
        // Each press reaches the next check only after the field before it is filled: number,
        // bank, code, then agreement.
        press(root(add), "提交");
        assertEquals("请输入银行卡号", toast());
        type(withHint(add, "请输入银行卡号"), "6225880012345678");
        press(root(add), "提交");
        assertEquals("请选择银行", toast());
        press(root(add), "请选择银行");
        ListBankTypeActivity banks = follow(add, ListBankTypeActivity.class);
        waitUntil("the banks", () -> texts(banks).contains("平安银行"));
        tapRow(root(banks), "平安银行");
        press(root(banks), "确定");
        back(banks, add);
        press(root(add), "提交");
        assertEquals("请输入验证码", toast());
        type(withHint(add, "请输入验证码"), "000000");
        press(root(add), "提交");
        assertEquals("请阅读并同意银行卡绑定协议", toast());
        press(root(add), "我已阅读并同意");
        press(root(add), "提交");
        // Every local check passed, and the server then refused this code.
        waitForToast("验证码错误");
        assertFalse(add.isFinishing());
    }

    @Test
    public void payingChecksTheAmountAndThePin() {
        MainActivity main = login(ZHANG_SAN);
        scan(main, "yhda://receive?id=10002&money=0&type=user");
        PayActivity pay = follow(main, PayActivity.class);
        waitUntil("the payee", () -> texts(pay).contains("向李四付款"));
        press(root(pay), "付款");
        assertEquals("", toast());
        type(bound(root(pay), "amountInput"), "0");
        press(root(pay), "付款");
        assertEquals("金额必须大于0", toast());
        // With a zero amount no pay dialog fragment was added.
        assertNull(pay.getSupportFragmentManager().findFragmentByTag("pay_dialog"));

        type(bound(root(pay), "amountInput"), "25");
        press(root(pay), "付款");
        PasswordView pin = views(dialog(pay, "pay_dialog"), PasswordView.class).get(0);
        // A wrong PIN shows a toast, clears the PIN field and leaves the balance at 1000.0.
        type(pin, "654321");
        waitForToast("支付密码错误");
        assertEquals("", pin.getText().toString());
        assertFalse(pay.isFinishing());
        account(wallet(), "零钱", "￥1000.0");
    }

    @Test
    public void aFixedAmountOnTheReceiveCodeCannotBeChanged() {
        MainActivity main = login(ZHANG_SAN);
        scan(main, "yhda://receive?id=10002&money=12.5&type=user");
        PayActivity pay = follow(main, PayActivity.class);
        TextView amount = (TextView) bound(root(pay), "amountInput");
        waitUntil("the payee", () -> texts(pay).contains("向李四付款"));
        // A fixed amount on the code fills the field and makes it unfocusable.
        assertEquals("12.5", amount.getText().toString());
        assertFalse(amount.isFocusable());
    }

    @Test
    public void thePayCodeAsksForAPayPasswordFirst() {
        MainActivity main = login(WANG_WU);
        press(root(main), "付款");
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(root(ask)).contains("请设置支付密码后开通此服务"));
        // The dialog's positive button leads to setting a pay password.
        tap(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        ResetPayPasswordActivity set = follow(main, ResetPayPasswordActivity.class);
        assertTrue(texts(set).contains("设置支付密码"));
        press(root(set), "获取验证码");
        waitForToast("验证码已发送");
        type(withHint(set, "请输入验证码"), server.smsCode(WANG_WU));
        type(withHint(set, "请输入新支付密码"), "246810");
        // A confirmation that differs is caught on the device, before the code is checked.
        type(withHint(set, "请再次输入支付密码"), "246811");
        press(root(set), "确定");
        assertEquals("两次密码不一致，请重新输入", toast());
        type(withHint(set, "请再次输入支付密码"), "246810");
        press(root(set), "确定");
        waitUntil("the pay password", set::isFinishing);

        press(root(main), "付款");
        // Once a pay password is set, 付款 opens the pay code instead of the dialog.
        assertEquals("10003", follow(main, PayCodeActivity.class).getIntent().getStringExtra("PAY_CODE"));
    }

    @Test
    public void theReceiveCodeIsForMembersAndChecksTheAmount() {
        MainActivity guest = login(ZHANG_SAN);
        press(root(guest), "收款");
        assertTrue(texts(root(ShadowDialog.getLatestDialog())).contains("此服务暂支持铂钻会员使用"));
        // Every intent the non-member's tap started is checked; none may open the receipt screen.
        for (Intent next; (next = shadowOf(guest).getNextStartedActivity()) != null; ) {
            assertTrue(next.getComponent() == null || !next.getComponent().getClassName().equals(ReceiptActivity.class.getName()));
        }

        MainActivity main = login(LI_SI);
        press(root(main), "收款");
        ReceiptActivity receipt = follow(main, ReceiptActivity.class);
        press(root(receipt), "设置金额");
        View money = dialog(receipt, "money");
        TextView amount = withHintIn(money, "请输入金额");
        press(money, "确定");
        // The amount dialog checks for empty and for zero before accepting 9.9.
        assertEquals("金额不能为空", toast());
        type(amount, "0");
        press(money, "确定");
        assertEquals("金额不能为0", toast());
        type(amount, "9.9");
        press(money, "确定");
        assertTrue(texts(receipt).contains("¥9.9"));
        // Clearing the amount brings back the 设置金额 link.
        press(root(receipt), "清除金额");
        assertTrue(texts(receipt).contains("设置金额"));
        assertFalse(texts(receipt).contains("¥9.9"));
    }

    @Test
    public void anUnknownPayCodeCollectsNothing() {
        MainActivity main = login(LI_SI);
        // A pay code the server does not know. Both opening the screen and collecting give the
        // same refusal.
        scan(main, "s000000000000000042");
        PayActivity pay = follow(main, PayActivity.class);
        waitForToast("付款码无效");
        type(bound(root(pay), "amountInput"), "30");
        press(root(pay), "转账");
        waitForToast("付款码无效");
        assertFalse(pay.isFinishing());
    }

    // endregion

    // region steps

    /** Logs in and opens the wallet from the home services. */
    private WalletActivity wallet(String phone) {
        // The wallet is reached from the home service grid, once that grid has loaded.
        MainActivity main = login(phone);
        waitUntil("the home services", () -> shown(root(main), "钱包") != null);
        tapRow(root(main), "钱包");
        return follow(main, WalletActivity.class);
    }

    /** Opens the wallet again, as the signed-in user. */
    private WalletActivity wallet() {
        // Relies on whoever is currently logged in.
        return launch(WalletActivity.class);
    }

    /** Taps one of the wallet's three accounts (by its label) and waits for its balance. */
    private MyWalletActivity account(WalletActivity wallet, String account, String balance) {
        // Opening an account also waits for its balance text. That wait both syncs with the server
        // and checks the amount.
        press(root(wallet), account);
        MyWalletActivity my = follow(wallet, MyWalletActivity.class);
        waitUntil("the balance " + balance, () -> texts(my).contains(balance));
        return my;
    }

    private TopupActivity topup(String phone) {
        WalletActivity wallet = wallet(phone);
        press(root(wallet), "充值");
        return follow(wallet, TopupActivity.class);
    }

    /** Moves the amount from the income account to the change account; returns the income account. */
    private MyWalletActivity transferIncome(WalletActivity wallet, String amount) {
        // Assumes income is still at its seed 500.0, so it can run at most once per test.
        MyWalletActivity my = account(wallet, "收益账户", "￥500.0");
        press(root(my), "转出");
        TakeMoneyActivity take = follow(my, TakeMoneyActivity.class);
        type(withHint(take, "请输入金额"), amount);
        press(root(take), "确认");
        waitForToast("转出成功");
        return my;
    }

    /** The change account's bills of the last year, from its balance row. */
    private BillActivity bills(WalletActivity wallet) {
        // Expects change at 1120.5, so callers must first move 120.5 with transferIncome.
        MyWalletActivity my = account(wallet, "零钱", "￥1120.5");
        press(page(my), "全部账单");
        return follow(my, BillActivity.class);
    }

    /** Waits until the screen has started one of the given type, passing over other intents. */
    private void awaitStart(Activity from, Class<?> type) {
        // peekNextStartedActivity looks at the head of the queue without removing it. The loop's
        // update step pops an intent only when it did not match. The matching intent stays queued
        // for follow.
        waitUntil(type.getSimpleName(), () -> {
            for (Intent next; (next = shadowOf(from).peekNextStartedActivity()) != null; shadowOf(from).getNextStartedActivity()) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    return true;
                }
            }
            return false;
        });
    }

    /** Home 扫一扫 with the camera allowed, and the scanner's answer handed back. */
    private void scan(MainActivity main, String text) {
        // The camera permission is granted so that 扫一扫 starts the scanner instead of asking for
        // the permission.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        press(root(main), "扫一扫");
        // The scanner was started for a result. Its intent is used to route the fake answer back.
        ShadowActivity.IntentForResult scanner = shadowOf(main).getNextStartedActivityForResult();
        // The scanned text travels in the result extra named result.
        shadowOf(main).receiveResult(scanner.intent, Activity.RESULT_OK, new Intent().putExtra("result", text));
    }

    /** In the date range picker: the start a year ahead of the end, then 确定. */
    private void pickStartNextYear(View picker) {
        press(picker, "今天");
        NumberPicker year = views(picker, NumberPicker.class).get(0);
        // Next calendar year, so the start falls after any end the picker can hold.
        int next = Calendar.getInstance().get(Calendar.YEAR) + 1;
        int old = year.getValue();
        // NumberPicker.setValue does not notify its listener. The listener is called by hand from
        // its private field.
        year.setValue(next);
        // the wheel reports a turn as the user makes it
        ((NumberPicker.OnValueChangeListener) ReflectionHelpers.getField(year, "mOnValueChangeListener")).onValueChange(year, old, next);
        press(picker, "确定");
    }

    // endregion

    // region screens and views

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View root(Dialog dialog) {
        return dialog.getWindow().getDecorView();
    }

    /** The shown window of a dialog fragment of the screen. */
    private static View dialog(FragmentActivity activity, String tag) {
        // Looks up the dialog fragment by its tag and asserts that it exists and is showing before
        // returning its window.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no dialog " + tag, fragment);
        assertTrue(fragment.getDialog().isShowing());
        return root(fragment.getDialog());
    }

    /** The page of the account tab now chosen. */
    private static View page(MyWalletActivity my) {
        // Reads the pager through the screen's binding and returns the view of the fragment at the
        // current item.
        GenericPagerAdapter<?> pages = (GenericPagerAdapter<?>) my.binding.viewPager.getAdapter();
        return pages.getFragments().get(my.binding.viewPager.getCurrentItem()).getView();
    }

    /**
     * Only shown views with non-empty text count, and every TextView subclass is included, such as
     * buttons and edit fields.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        for (TextView view : views(root, TextView.class)) {
            if (view.length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    private static TextView withHintIn(View root, String hint) {
        TextView view = shown(root, hint);
        assertNotNull("no field " + hint, view);
        return view;
    }

    /** Taps what shows the text as a finger does: a list row, else the nearest view that listens. */
    private void press(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof AdapterView) && !view.isClickable() && !(view instanceof CompoundButton)) {
            view = (View) view.getParent();
        }
        // List rows go through performItemClick, because the row itself need not be clickable.
        if (view.getParent() instanceof AdapterView) {
            tapRow(root, text);
        } else {
            tap(view);
        }
    }

    /** Taps the row of a list that shows the given text. */
    private void tapRow(View root, String text) {
        View view = find(root, text);
        // Climbs until the parent is the AdapterView, so the row's position can be looked up.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        // Idling runs whatever the item click posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with the text (or, while empty, the hint); lists are scrolled to bring it up. */
    private static TextView find(View root, String text) {
        // Looks at the shown views first. If the text is not found, it scrolls each list one row
        // at a time, idling after each, until the text shows.
        TextView view = shown(root, text);
        for (ListView list : views(root, ListView.class)) {
            for (int i = 0; i < list.getCount() && view == null; i++) {
                list.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                view = shown(root, text);
            }
        }
        assertNotNull("nothing shows " + text, view);
        return view;
    }

    private static TextView shown(View root, String text) {
        for (TextView view : views(root, TextView.class)) {
            // An empty field is matched by its hint and a filled one by its text. An empty field
            // with hint 请输入金额 matches that hint until something is typed.
            CharSequence shows = view.length() > 0 || view.getHint() == null ? view.getText() : view.getHint();
            if (text.equals(shows.toString())) {
                return view;
            }
        }
        return null;
    }

    private static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> found = new ArrayList<>();
        // isShown also checks the ancestors, so views inside hidden containers are left out.
        if (type.isInstance(root) && root.isShown()) {
            found.add(type.cast(root));
        }
        // Visits the children in pre-order, so the views come out in layout order.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The shown view a binding under root holds by that name. */
    private static View bound(View root, String name) {
        // getBinding returns a binding only for a binding's root view, so most views yield null
        // and are searched through their children.
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        // The field may be declared on the generated subclass or on its parent class, so the
        // search walks up the class chain until ViewDataBinding.
        for (Class<?> c = binding == null ? null : binding.getClass(); c != null && c != ViewDataBinding.class; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                View view = (View) field.get(binding);
                // If the field is found but its view is hidden, the search goes on up the chain
                // and then into the children.
                if (view.isShown()) {
                    return view;
                }
            } catch (NoSuchFieldException e) {
                // another binding
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        // Searches the children depth-first and returns the first shown match.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = bound(((ViewGroup) root).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Hands what a finished screen set as its result back to the screen that started it. */
    private static void back(Activity finished, Activity caller) {
        // The finished screen must be finishing, so its result is final.
        assertTrue(finished.isFinishing());
        // receiveResult matches the finished screen's intent against the caller's
        // started-for-result intents to find the request code.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        // Idling runs the caller's result handling before the next step reads its screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // endregion
}
