package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.TestActivity;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.X5WebActivity;
import com.dorriza.yhda.ui.activities.benevolent.ArticleDetailActivity;
import com.dorriza.yhda.ui.activities.benevolent.BenActionActivity;
import com.dorriza.yhda.ui.activities.benevolent.BenLoveListActivity;
import com.dorriza.yhda.ui.activities.benevolent.HandoutActivity;
import com.dorriza.yhda.ui.activities.setting.ContactActivity;
import com.dorriza.yhda.ui.activities.setting.SettingActivity;
import com.dorriza.yhda.ui.activities.users.BillDetailActivity;
import com.dorriza.yhda.ui.activities.users.feedback.FeedbackActivity;
import com.dorriza.yhda.ui.activities.users.notice.HelperActivity;
import com.dorriza.yhda.ui.activities.users.notice.NoticeActivity;
import com.dorriza.yhda.ui.activities.users.notice.NoticeCenterActivity;
import com.dorriza.yhda.ui.activities.users.notice.NoticeDetailActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.iflytek.cloud.SpeechSynthesizer;
import com.zhihu.matisse.ui.MatisseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Jobs H1-H11: notices and helpers, customer service, feedback, settings, web pages, articles, charity, the test screen. */
@Config(qualifiers = "w360dp-h640dp")
public class SettingsJobsTest extends HomeSteps {

    /** H1: the notification center lists the three helpers with their latest message. */
    @Test
    public void notificationCenterListsTheHelpers() {
        MainActivity main = signedIn(ZHANG_SAN);
        press(main, "我的");
        press(main, "通知中心");
        NoticeActivity center = follow(main, NoticeActivity.class);
        waitForText(center, "开通零钱支付，享受便捷生活");
        assertTrue(texts(center).containsAll(Arrays.asList("通知中心", "支付助手", "订单助手", "云惠助手")));
        press(center, "订单助手");
        assertEquals(HelperActivity.ORDER, started(center, HelperActivity.class).getIntExtra("HELPER", 0));
    }

    /** H2: money received and an order update reach the pay and order helpers; a pay row opens its bill. */
    @Test
    public void helpersShowPaymentsAndOrders() throws Exception {
        transfer(LI_SI, "10001", 1250);
        call(ZHANG_SAN, "PUT", "users/orders/40001", "order_status", "4");
        MainActivity main = signedIn(ZHANG_SAN);
        press(main, "通知中心");
        NoticeActivity center = follow(main, NoticeActivity.class);
        waitForText(center, "+12.5元");
        waitForText(center, "订单号：M2024010100001");
        press(center, "支付助手");
        HelperActivity pay = follow(center, HelperActivity.class);
        waitForText(pay, "收到李四的转账");
        assertTrue(texts(pay).contains("支付助手"));
        press(pay, "收到李四的转账");
        assertFalse(started(pay, BillDetailActivity.class).getStringExtra("WALLEET_ID").isEmpty());

        press(center, "订单助手");
        HelperActivity orders = follow(center, HelperActivity.class);
        waitForText(orders, "订单状态已更新");
        forgetStarted(orders);
        press(orders, "订单状态已更新");
        assertEquals(null, shadowOf(orders).peekNextStartedActivity());
    }

    /** H3: the Yunhui helper lists the system notices; one opens with its full text. */
    @Test
    public void systemNoticesOpenWithTheirText() {
        MainActivity main = signedIn(ZHANG_SAN);
        press(main, "通知中心");
        NoticeActivity center = follow(main, NoticeActivity.class);
        waitForText(center, "开通零钱支付，享受便捷生活");
        press(center, "云惠助手");
        NoticeCenterActivity notices = follow(center, NoticeCenterActivity.class);
        waitForText(notices, "系统维护通知");
        press(notices, "系统维护通知");
        NoticeDetailActivity detail = follow(notices, NoticeDetailActivity.class);
        WebView page = webView(detail.getWindow().getDecorView());
        waitUntil("the notice text", () -> loaded(page).contains("本周六凌晨2点至4点系统维护"));
        assertTrue(texts(detail).contains("系统维护通知"));

        NoticeDetailActivity empty = launch(NoticeDetailActivity.class);
        assertEquals("消息不存在", toast());
        assertTrue(empty.isFinishing());
    }

    /** H4: customer service dials the hotline or opens the online chat page. */
    @Test
    public void customerServiceCallsOrChats() {
        MainActivity main = signedIn(ZHANG_SAN);
        press(main, "客服中心");
        ContactActivity contact = follow(main, ContactActivity.class);
        press(contact, "拨打电话");
        Intent dial = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
        press(contact, "在线咨询");
        Intent chat = started(contact, X5WebActivity.class);
        assertEquals("在线咨询", chat.getStringExtra("TITLE"));
    }

    /** H5: feedback with a picture is uploaded and sent; the screen thanks the user and closes. */
    @Test
    public void feedbackWithAPictureIsSent() throws Exception {
        MainActivity main = signedIn(ZHANG_SAN);
        press(main, "意见反馈");
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        idleFor(300);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(feedback.findViewById(R.id.ivImage));
        ShadowActivity.IntentForResult picker = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), picker.intent.getComponent().getClassName());
        shadowOf(feedback).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(picture()))));
        waitUntil("the picture and the upload token", () -> ((android.widget.GridView) feedback.findViewById(R.id.gvImage)).getAdapter().getCount() == 2
                && feedback.binding.getDataHandler().token != null);
        type(withHint(feedback, "请输入您的意见或建议"), "扫码付款后没有收到通知");
        press(feedback, "提交");
        waitForToast("感谢您的反馈");
        assertTrue(feedback.isFinishing());
    }

    /** H5: no text is refused; without the storage permission the picker isn't opened. */
    @Test
    public void feedbackNeedsTextAndThePermission() {
        MainActivity main = signedIn(ZHANG_SAN);
        press(main, "意见反馈");
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        press(feedback, "提交");
        assertEquals("请填写反馈内容", toast());

        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(feedback.findViewById(R.id.ivImage));
        assertEquals(100, shadowOf(feedback).getLastRequestedPermission().requestCode);
        shadowOf(feedback).getNextStartedActivityForResult();
        feedback.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启读写权限", toast());
        for (ShadowActivity.IntentForResult next; (next = shadowOf(feedback).getNextStartedActivityForResult()) != null; ) {
            assertFalse(String.valueOf(next.intent.getComponent()).contains("Matisse"));
        }
    }

    /** H5: when the upload token never came, sending closes the screen as expired. */
    @Test
    public void feedbackWithoutATokenCloses() {
        MainActivity main = signedIn(ZHANG_SAN);
        server.stop();
        press(main, "意见反馈");
        FeedbackActivity feedback = follow(main, FeedbackActivity.class);
        idleFor(500);
        type(withHint(feedback, "请输入您的意见或建议"), "无法上传");
        press(feedback, "提交");
        assertEquals("页面信息已过期,请重新获取", toast());
        assertTrue(feedback.isFinishing());
    }

    /** H6: the settings screen shows the app version. */
    @Test
    public void settingsShowTheVersion() {
        MainActivity main = signedIn(ZHANG_SAN);
        press(main, "通用设置");
        SettingActivity settings = follow(main, SettingActivity.class);
        assertTrue(texts(settings).containsAll(Arrays.asList("通用设置", "v1.0")));
    }

    /** H7: a web page keeps its title, goes back through its history with the left button and closes with 关闭. */
    @Test
    public void webPageGoesBackThenCloses() {
        Intent intent = new Intent(app, WebActivity.class).putExtra("LINK", server.url() + "h5/activity").putExtra("TITLE", "优惠活动");
        WebActivity web = launch(WebActivity.class, intent);
        WebView page = webView(web.getWindow().getDecorView());
        assertEquals(server.url() + "h5/activity", shadowOf(page).getLastLoadedUrl());
        assertEquals("优惠活动", ((TextView) web.findViewById(R.id.base_nav_title)).getText().toString());
        shadowOf(page).pushEntryToHistory(server.url() + "h5/activity");
        shadowOf(page).pushEntryToHistory(server.url() + "h5/charity");
        tap(web.findViewById(R.id.base_nav_left));
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        assertFalse(web.isFinishing());
        press(web, "关闭");
        assertTrue(web.isFinishing());

        // The generic title 详情 gives way to the one the page reports once it has loaded.
        WebActivity details = launch(WebActivity.class, new Intent(app, WebActivity.class).putExtra("LINK", server.url() + "h5/charity").putExtra("TITLE", "详情"));
        WebView detailsPage = webView(details.getWindow().getDecorView());
        shadowOf(detailsPage).performSuccessfulPageLoadClientCallbacks();
        detailsPage.loadUrl(server.url() + "h5/activity");
        idleFor(100);
        assertEquals(detailsPage.getTitle(), ((TextView) details.findViewById(R.id.base_nav_title)).getText().toString());
        assertFalse("详情".equals(detailsPage.getTitle()));
    }

    /** H7: the X5 page opens its link under the title it was given. */
    @Test
    public void x5PageOpensItsLink() {
        Intent intent = new Intent(app, X5WebActivity.class).putExtra("LINK", server.url() + "h5/charity").putExtra("TITLE", "详情");
        X5WebActivity web = launch(X5WebActivity.class, intent);
        WebView page = webView(web.getWindow().getDecorView());
        assertEquals(server.url() + "h5/charity", shadowOf(page).getLastLoadedUrl());
        assertEquals("详情", ((TextView) web.findViewById(R.id.base_nav_title)).getText().toString());
        press(web, "关闭");
        assertTrue(web.isFinishing());
    }

    /** H8: 逛一逛 has a tab per article category; an article opens with its text and comments. */
    @Test
    public void articlesBrowseByCategory() {
        MainActivity main = launch(MainActivity.class);
        tapDescribed(main, "逛一逛");
        HandoutActivity handout = follow(main, HandoutActivity.class);
        waitForText(handout, "社区义剪志愿服务");
        assertTrue(texts(handout).containsAll(Arrays.asList("逛一逛", "公益活动", "爱心故事")));
        press(handout, "爱心故事");
        waitForText(handout, "一份热饭的温暖");
        press(handout, "一份热饭的温暖");
        ArticleDetailActivity article = follow(handout, ArticleDetailActivity.class);
        WebView page = webView(article.getWindow().getDecorView());
        waitUntil("the article", () -> loaded(page).contains("茶餐厅老板每天为环卫工人准备免费午餐"));
    }

    /** H9: a comment is posted, listed and counted; an empty one is refused; the share sheet copies the link. */
    @Test
    public void articleCommentAndShare() {
        signedIn(LI_SI);
        ArticleDetailActivity article = openArticle("社区义剪志愿服务");
        waitForText(article, "1条评论");
        press(article, "写评论…");
        tapDescribed(article, "发送");
        assertEquals("评论内容不能为空", toast());
        type(withHint(article, "写评论…"), "活动很有意义");
        tapDescribed(article, "发送");
        waitForText(article, "活动很有意义");
        waitForText(article, "2条评论");

        press(article, "分享");
        pressInDialog("复制链接");
        assertEquals("复制成功", toast());
        String copied = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
        assertTrue(copied, copied.contains("社区义剪志愿服务") && copied.contains("share/articles/82001"));
    }

    /** H10: the charity screen lists its blank rows; the heart opens the love list. */
    @Test
    public void charityActionsOpenTheLoveList() {
        BenActionActivity actions = launch(BenActionActivity.class);
        assertTrue(texts(actions).containsAll(Arrays.asList("慈善行动", "爱心榜", "我要求助")));
        tapDescribed(actions, "爱心榜单");
        BenLoveListActivity love = follow(actions, BenLoveListActivity.class);
        assertTrue(texts(love).contains("爱心榜单"));
    }

    /**
     * H11: the test screen speaks the sample sentence; its download of a fixed remote file fails
     * here (every connection away from 127.0.0.1 is refused and recorded), writes nothing and can be
     * cancelled.
     */
    @Test
    public void testScreenSpeaksAndItsDownloadFailsOffline() {
        TestActivity test = launch(TestActivity.class);
        press(test, "播放");
        assertEquals("示例商城到账200元", SpeechSynthesizer.getLastSpokenText());
        waitUntil("the download attempt", () -> !outside.isEmpty());
        assertEquals("files.example", outside.get(0).getHost());
        idleFor(500);
        assertEquals(0, ((SeekBar) test.findViewById(R.id.seekBar)).getProgress());
        assertFalse(new File(test.getCacheDir(), "xiaoxingyun3.mp3").exists());
        press(test, "取消下载");
        assertFalse(test.isFinishing());
    }

    // ---- steps ----

    /** Opens an article of 逛一逛 from the friend tab as the signed-in user would. */
    private ArticleDetailActivity openArticle(String title) {
        MainActivity main = launch(MainActivity.class);
        tapDescribed(main, "逛一逛");
        HandoutActivity handout = follow(main, HandoutActivity.class);
        press(handout, title);
        return follow(handout, ArticleDetailActivity.class);
    }

    /** Taps the shown image whose content description is the given one. */
    private void tapDescribed(Activity activity, String description) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            if (view.isShown()) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("nothing shown described as " + description);
    }

    /** A small picture in the app's files, as the gallery would hand over. */
    private String picture() throws IOException {
        File file = new File(app.getFilesDir(), "feedback.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff2196f3);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** What another phone of the user does through the server: logs in and sends one request. */
    private JsonObject call(String phone, String method, String path, String... form) throws IOException {
        OkHttpClient http = new OkHttpClient();
        Response login = http.newCall(new Request.Builder().url(server.url() + "users/login")
                .post(new FormBody.Builder().add("phone", phone).add("password", PASSWORD).build()).build()).execute();
        String cookie = login.header("Set-Cookie").split(";")[0];
        login.close();
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(server.url() + path).header("Cookie", cookie);
        request = "GET".equals(method) ? request : request.method(method, body.build());
        try (Response response = http.newCall(request.build()).execute()) {
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), 200, response.code());
            return answer;
        }
    }

    /** The user transfers money (in fen) with the pay PIN 123456, as the transfer screen sends it. */
    private void transfer(String phone, String toUserId, int fen) throws Exception {
        String salt = call(phone, "GET", "users/me").getAsJsonObject("data").get("salt").getAsString();
        StringBuilder pin = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest((salt + "123456").getBytes("UTF-8"))) {
            pin.append(String.format("%02x", b));
        }
        call(phone, "POST", "transfer", "user_id", toUserId, "money", String.valueOf(fen), "pay_password", pin.toString());
    }
}
