package com.dorriza.yhda.rules;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.session.SessionManager;
import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.f.timing.TimeCache;
import com.dorriza.yhda.model.FundFlow;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayActivity;
import com.dorriza.yhda.ui.activities.qrcode.QRCodeContentActivity;
import com.dorriza.yhda.ui.activities.users.BillActivity;
import com.dorriza.yhda.util.DateUtils;
import com.dorriza.yhda.util.LinkParser;
import com.dorriza.yhda.util.QrCodeActionHandler;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

/**
 * Rules of the app's own helpers as its screens use them: the kinds of scanned codes that
 * QrCodeActionHandler acts on (LinkParser), and the bill periods (TimeCache) and picked ranges
 * (DateRangePickerDialog) that the bill list asks the server for.
 */
public class AppRulesTest extends AppTestCase {
    private static final String WANG_WU = "13800000003";

    /** A code of an unknown group (as a group's QR card draws it) shows the server's message and opens nothing. */
    @Test
    public void unknownGroupCodeShowsTheServersMessage() throws Exception {
        MainActivity main = signedIn(WANG_WU);
        scan(main, LinkParser.buildGroupLink("39999"));
        waitForToast("群组不存在");
        assertFalse(main.isShowLoading());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Invite links open as links; a member's pay code opens the pay screen; the rest is text. */
    @Test
    public void eachKindOfCodeReachesItsScreen() throws Exception {
        MainActivity main = signedIn(WANG_WU);
        scan(main, "https://h5.example.com/invite?code=ZS1001");
        Intent web = started(main, WebActivity.class);
        assertEquals("链接", web.getStringExtra("TITLE"));
        assertEquals("https://h5.example.com/invite?code=ZS1001", web.getStringExtra("LINK"));

        for (String text : asList(" yhda://shop?id=7 ", "yhda://friend", "付款 88")) {
            scan(main, text);
            assertEquals(text.trim(), started(main, QRCodeContentActivity.class).getStringExtra("QR_CODE"));
        }

        MainActivity member = signedIn(LI_SI);
        scan(member, " PAY-8899 ");
        Intent pay = started(member, PayActivity.class);
        assertEquals(2, pay.getIntExtra("PAY_TYPE", 0));
        assertEquals("PAY-8899", pay.getStringExtra("QR_CODE"));
    }

    /**
     * The wallet's periods (TimeCache, as AccountFragment hands them to the bill list) and the
     * picker's presets cover whole days: today, yesterday, and the last week up to today.
     */
    @Test
    public void billPeriodsAndPickedRangesCoverWholeDays() throws Exception {
        long[] behind = {86400};
        server.setClock(() -> System.currentTimeMillis() / 1000 - behind[0]);
        signedIn(ZHANG_SAN);
        assertEquals(0, ServiceHolder.getInstance(app).createTradeTransfer(100).execute().body().code);
        behind[0] = 0;
        assertEquals(0, ServiceHolder.getInstance(app).createTradeTransfer(200).execute().body().code);
        String today = DateUtils.formatDefaultDate(System.currentTimeMillis());
        String yesterday = DateUtils.formatDefaultDate(System.currentTimeMillis() - 86400000L);

        BillActivity todays = bills(0);
        assertEquals(asList(200), moneys(todays));
        assertEquals(today + " ~ " + today, todays.binding.tvDate.getText().toString());
        BillActivity yesterdays = bills(1);
        assertEquals(asList(100), moneys(yesterdays));
        assertEquals(yesterday + " ~ " + yesterday, yesterdays.binding.tvDate.getText().toString());
        assertEquals(asList(200, 100), moneys(bills(2)));

        tap(todays.binding.tvFilter);
        Dialog picker = ShadowDialog.getLatestDialog();
        tap(withText(picker, "昨天"));
        tap(picker.findViewById(R.id.sure));
        assertFalse(picker.isShowing());
        waitUntil("the picked range", () -> !todays.binding.pullRefresh.isRefreshing());
        assertEquals(asList(200, 100), moneys(todays));
        assertEquals(yesterday + " ~ " + today, todays.binding.tvDate.getText().toString());
    }

    /** Opens the bill list of 零钱 for a wallet period as AccountFragment does, and waits for its first page. */
    private BillActivity bills(int period) {
        Intent intent = new Intent(app, BillActivity.class)
                .putExtra("TYPE", 1)
                .putExtra("START_TIME", TimeCache.getStart(period) * 1000L)
                .putExtra("END_TIME", TimeCache.getEnd(period) * 1000L);
        BillActivity bills = launch(BillActivity.class, intent);
        waitUntil("the bills", () -> !bills.binding.pullRefresh.isRefreshing());
        return bills;
    }

    private static List<Integer> moneys(BillActivity bills) {
        ListAdapter adapter = bills.binding.lv.getAdapter();
        List<Integer> moneys = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            moneys.add(((FundFlow) adapter.getItem(i)).money);
        }
        return moneys;
    }

    /** Logs in as LoginActivity does (cookie and user kept) and opens the main screen. */
    private MainActivity signedIn(String phone) throws Exception {
        Response<ApiResponse2<User>> answer = ServiceHolder.getInstance(app).login(phone, PASSWORD).execute();
        SessionManager.getInstance(app).saveCookies(answer);
        UserDao.getInstance(app).saveCurrent(answer.body().data);
        MainActivity main = launch(MainActivity.class);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the main screen opened itself
        }
        return main;
    }

    /** Hands a scanned text to the handler, as MainActivity does with the scanner's result. */
    private void scan(Activity main, String text) {
        new QrCodeActionHandler().handleScanResult(main, text);
        idleFor(10);
    }

    private Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static TextView withText(Dialog dialog, String text) {
        for (TextView view : textViews(dialog.getWindow().getDecorView())) {
            if (text.equals(view.getText().toString())) {
                return view;
            }
        }
        throw new AssertionError("the dialog shows no " + text);
    }
}
