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
import android.webkit.WebView;

import com.dorriza.yhda.R;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.X5WebActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.home.ArticleDetailActivity;
import com.dorriza.yhda.ui.activities.home.board.NoticeBoardActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayActivity;
import com.dorriza.yhda.ui.activities.home.service.AllServiceActivity;
import com.dorriza.yhda.ui.activities.qrcode.QRCodeContentActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.ui.activities.users.wallet.WalletActivity;
import com.dorriza.yhda.util.DiskCacheHelper;
import com.google.zxing.activity.CaptureActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** Jobs B1-B5: the home tab, its notices and services, and the scan. */
@Config(qualifiers = "w360dp-h640dp")
public class HomeJobsTest extends HomeSteps {

    /** B1: the home tab shows the quick entries, the services and the notices from the server. */
    @Test
    public void homeShowsServicesAndNotices() {
        MainActivity main = launch(MainActivity.class);
        waitForText(main, "爱心公益");
        assertTrue(texts(main).containsAll(Arrays.asList("扫一扫", "付款", "收款", "钱包", "周边", "商城", "全部服务")));
        waitForText(main, "头条公告");
        waitForText(main, "云惠平台服务升级公告");
        waitForText(main, "移动支付安全小贴士");
    }

    /** B1: the answer is kept on disk, so the next start shows the home tab while the server is away. */
    @Test
    public void homeShowsTheLastAnswerWhenOffline() {
        MainActivity main = launch(MainActivity.class);
        waitForText(main, "云惠平台服务升级公告");
        int rows = ((android.widget.ListView) main.findViewById(R.id.lvList)).getCount();
        waitUntil("the cached answer", () -> !DiskCacheHelper.getInstance().getString("home_index_info").isEmpty());
        server.stop();
        MainActivity again = launch(MainActivity.class);
        waitForText(again, "钱包");
        waitForText(again, "云惠平台服务升级公告");
        assertEquals(rows, ((android.widget.ListView) again.findViewById(R.id.lvList)).getCount());
    }

    /** B2: a notice opens its article page, which loads the full text from the server. */
    @Test
    public void noticeOpensItsArticle() {
        MainActivity main = launch(MainActivity.class);
        press(main, "云惠平台服务升级公告");
        ArticleDetailActivity article = follow(main, ArticleDetailActivity.class);
        WebView page = webView(article.getWindow().getDecorView());
        waitUntil("the article", () -> loaded(page).contains("平台将于本周六凌晨2点至4点进行系统升级"));
        assertTrue(texts(article).contains("资讯详情"));
    }

    /** B2: a link notice opens the web page; an article screen without a notice closes with a toast. */
    @Test
    public void linkNoticeOpensTheWebPageAndAMissingNoticeCloses() {
        MainActivity main = launch(MainActivity.class);
        press(main, "铂钻会员限时特惠");
        Intent web = started(main, X5WebActivity.class);
        assertEquals(server.url() + "h5/activity", web.getStringExtra("LINK"));
        assertEquals("铂钻会员限时特惠", web.getStringExtra("TITLE"));

        ArticleDetailActivity empty = launch(ArticleDetailActivity.class);
        assertEquals("资讯不存在", toast());
        assertTrue(empty.isFinishing());
    }

    /** B3: the notice board opens on the first category; a category and a keyword narrow it down. */
    @Test
    public void noticeBoardFiltersByCategoryAndKeyword() {
        MainActivity main = launch(MainActivity.class);
        press(main, "头条公告");
        NoticeBoardActivity board = follow(main, NoticeBoardActivity.class);
        waitForText(board, "云惠平台服务升级公告");
        waitForText(board, "关于防范电信诈骗的提醒");
        assertFalse(texts(board).contains("移动支付安全小贴士"));

        press(board, "分类");
        press(board, "行业资讯");
        waitForText(board, "移动支付安全小贴士");
        assertFalse(texts(board).contains("云惠平台服务升级公告"));

        type(withHint(board, "搜索公告"), "市场");
        press(board, "行业资讯");
        waitUntil("the search", () -> !texts(board).contains("移动支付安全小贴士"));
        waitForText(board, "本地生活服务市场持续增长");

        press(board, "本地生活服务市场持续增长");
        follow(board, ArticleDetailActivity.class);
    }

    /** B4: each kind of home service opens its screen; the mall only says it isn't open. */
    @Test
    public void homeServicesOpenByKind() {
        MainActivity main = signedIn(ZHANG_SAN);
        press(main, "首页");
        press(main, "钱包");
        follow(main, WalletActivity.class);
        press(main, "爱心公益");
        Intent charity = started(main, X5WebActivity.class);
        assertEquals(server.url() + "h5/charity", charity.getStringExtra("LINK"));
        forgetStarted(main);
        press(main, "商城");
        assertEquals("暂未开放", toast());
        assertTrue(shadowOf(main).peekNextStartedActivity() == null);
        press(main, "周边");
        MainActivity nearby = follow(main, MainActivity.class);
        assertEquals(1, ((android.support.v4.view.ViewPager) nearby.findViewById(R.id.viewpager)).getCurrentItem());
    }

    /** B4: all services lists every group; a closed one says so, an open link opens the web page. */
    @Test
    public void allServicesListsGroupsAndRefusesClosedOnes() {
        MainActivity main = launch(MainActivity.class);
        press(main, "全部服务");
        AllServiceActivity all = follow(main, AllServiceActivity.class);
        waitForText(all, "生活服务");
        forgetStarted(all);
        press(all, "话费充值");
        assertEquals("话费充值暂未开放", toast());
        assertTrue(shadowOf(all).peekNextStartedActivity() == null);
        press(all, "优惠活动");
        assertEquals(server.url() + "h5/activity", started(all, X5WebActivity.class).getStringExtra("LINK"));
    }

    /** B5: a signed-in user scans a friend's card and reaches the profile to add the friend. */
    @Test
    public void scanningAFriendCardOpensTheProfile() {
        MainActivity main = signedIn(ZHANG_SAN);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        press(main, "扫一扫");
        scanned(main, "yhda://friend?id=10004");
        FriendProfileActivity profile = follow(main, FriendProfileActivity.class);
        assertTrue(profile.getIntent().getBooleanExtra("IS_ADD_FRIEND", false));
        waitForText(profile, "赵六");
    }

    /** B5: a guest is sent to log in first; without the camera permission it is asked for, then the scanner opens. */
    @Test
    public void scanNeedsLoginAndTheCamera() {
        MainActivity guest = launch(MainActivity.class);
        press(guest, "扫一扫");
        assertEquals(1, started(guest, LoginActivity.class).getIntExtra("LOGIN_TYPE", 0));

        MainActivity main = signedIn(ZHANG_SAN);
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        press(main, "扫一扫");
        assertEquals(2000, shadowOf(main).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(2000, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        // Texts of no known kind open the text screen, where a long press copies them.
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "会员卡 No.8"));
        QRCodeContentActivity content = follow(main, QRCodeContentActivity.class);
        longPress(withText(content, "会员卡 No.8"));
        assertEquals("内容已复制到剪贴板", toast());
        assertEquals("会员卡 No.8", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    /** B5: links open the web page; a pay code needs a member, a receipt code a pay password. */
    @Test
    public void scannedCodesFollowTheirRules() {
        MainActivity main = signedIn(ZHANG_SAN);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        press(main, "扫一扫");
        scanned(main, "http://example.com/news");
        assertEquals("详情", started(main, WebActivity.class).getStringExtra("TITLE"));

        press(main, "扫一扫");
        scanned(main, "PAYCODE10002");
        assertEquals("此服务暂支持铂钻会员使用", dialogMessage());

        press(main, "扫一扫");
        scanned(main, "yhda://receive?id=10002&money=12.5&type=user");
        Intent pay = started(main, PayActivity.class);
        assertEquals(1, pay.getIntExtra("PAY_TYPE", 0));
        assertEquals("yhda://receive?id=10002&money=12.5&type=user", pay.getStringExtra("QR_CODE"));
    }

    /** B5: a group code makes the scanner a member and opens the group chat; a pay code without a pay password asks for one. */
    @Test
    public void scanningAGroupCodeJoinsTheGroup() {
        MainActivity main = signedIn("13800000003");
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        press(main, "扫一扫");
        forgetStarted(main);
        scanned(main, "yhda://group?id=30001");
        waitUntil("the group chat", () -> shadowOf(main).peekNextStartedActivity() != null);
        android.net.Uri chat = shadowOf(main).getNextStartedActivity().getData();
        assertEquals("rong://com.dorriza.yhda/conversation/group?targetId=30001&title=" + android.net.Uri.encode("周末约饭群"), chat.toString());

        press(main, "扫一扫");
        scanned(main, "yhda://receive?id=10002&money=0&type=user");
        assertEquals("请设置支付密码后开通此服务", dialogMessage());
    }

    /** Hands the scanner's answer back to the main screen, as the camera screen would. */
    private void scanned(MainActivity main, String text) {
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CaptureActivity.class.getName(), scan.intent.getComponent().getClassName());
        shadowOf(main).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", text));
    }
}
