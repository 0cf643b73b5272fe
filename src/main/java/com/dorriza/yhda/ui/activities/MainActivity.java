/*
 * Builds four tab pages once, then routes startup extras, permission grants and activity results
 * to the right tab or screen. Location fixes flow from a listener into LocationPrefs and, when the
 * nearby tab is showing, on to NerbyFragment. initTabs must run before handleExtras, because
 * handleExtras switches tabs. Network calls run asynchronously and touch only the tabbar badge,
 * the splash-ad disk cache or an update dialog. The badge is refreshed on every onResume, and the
 * location listener is removed in onDestroy.
 */
package com.dorriza.yhda.ui.activities;

import android.Manifest;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.yhda.App;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityMainBinding;
import com.dorriza.yhda.location.LocationHelper;
import com.dorriza.yhda.location.listener.OnLocationListener;
import com.dorriza.yhda.model.Advertisement;
import com.dorriza.yhda.model.AppVersion;
import com.dorriza.yhda.model.FriendCount;
import com.dorriza.yhda.model.PaymentRecord;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.storage.LocationPrefs;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.launch.ADActivity;
import com.dorriza.yhda.ui.adapter.MainPagerAdapter;
import com.dorriza.yhda.ui.components.Tabbar;
import com.dorriza.yhda.ui.fragments.tabs.FriendFragment;
import com.dorriza.yhda.ui.fragments.tabs.HomeTabFragment;
import com.dorriza.yhda.ui.fragments.tabs.MineFragment;
import com.dorriza.yhda.ui.fragments.tabs.NerbyFragment;
import com.dorriza.yhda.util.DiskCacheHelper;
import com.dorriza.yhda.util.PushAliasHelper;
import com.dorriza.yhda.util.QrCodeActionHandler;
import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.push.notification.PushNotificationMessage;

import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：底部 Tabbar 切换 首页/周边/朋友/我的 四个页面。处理启动方传来的 AD、TAB_POSITION、
 * PUSH_MESSAGE、IM_MESSAGE，接收首页和朋友页扫码（请求码 2000）的结果，并在启动时定位、
 * 检查新版本、设置推送别名、更新开屏广告缓存。
 */
public class MainActivity extends AppActivity {
    /** 扫码的请求码，与 HomeTabFragment、FriendFragment 所用的相同 */
    private static final int REQUEST_SCAN = 2000;
    /**
     * Request code for the location permission; onPermissionsGranted uses it to tell this grant
     * apart from a camera grant for scanning.
     */
    private static final int REQUEST_LOCATION = 2100;
    /**
     * Must match NerbyFragment's index in initTabs.
     */
    private static final int TAB_NERBY = 1;
    /**
     * Must match FriendFragment's index in initTabs; it is used both for the badge and for opening
     * chat notifications.
     */
    private static final int TAB_FRIEND = 2;

    private ActivityMainBinding binding;

    /**
     * Held in a field so that the same instance is added in initLocation and removed in onDestroy.
     */
    private final OnLocationListener locationListener = new OnLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            LocationPrefs.setLatitude(MainActivity.this, location.getLatitude());
            LocationPrefs.setLongitude(MainActivity.this, location.getLongitude());
            // An empty city from a fix does not overwrite the city stored earlier.
            if (!TextUtils.isEmpty(location.getCity())) {
                LocationPrefs.setCurrentCity(MainActivity.this, location.getCity());
            }
            // Only prompts about the city while the nearby page is on screen; otherwise showPage
            // does it when that tab is chosen.
            if (binding.viewPager.getCurrentItem() == TAB_NERBY) {
                checkCurrentCity();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getNavBar().showHeader = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup pt, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_main, pt, true);
        // Must come before handleExtras, which selects tabs on the adapter and tabbar set up here.
        initTabs();

        // 重建时（如旋转）不再重复处理启动参数
        if (savedInstanceState == null) {
            handleExtras(getIntent());
        }

        // These run on every creation, including recreation, unlike handleExtras.
        initLocation();
        setPushAlias();
        checkOldVersion();
        checkVersion();
        loadSplashAd();
    }

    private void initTabs() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new HomeTabFragment());
        fragments.add(new NerbyFragment());
        fragments.add(new FriendFragment());
        fragments.add(new MineFragment());

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        adapter.setItems(fragments);
        // 四个页面都保留，每次回到主界面时它们都会刷新（“我的”页借此保存登录后的用户）
        binding.viewPager.setOffscreenPageLimit(fragments.size() - 1);
        binding.viewPager.setAdapter(adapter);
        // 只能通过 Tabbar 切换页面
        binding.viewPager.setNoScroll(true);

        binding.tabbar.setOnTabSelectedListener(new Tabbar.OnTabSelectedListener() {
            @Override
            public boolean interceptTabSelect(int position, View view) {
                // Returning false lets every tab selection through.
                return false;
            }

            @Override
            public void onTabSelected(int position, View view) {
                showPage(position);
            }
        });
    }

    /**
     * For switches made in code: it moves the tabbar highlight as well as the page.
     */
    private void selectTab(int position) {
        binding.tabbar.setCurrentItem(position);
        showPage(position);
    }

    private void showPage(int position) {
        // false switches without the scroll animation.
        binding.viewPager.setCurrentItem(position, false);
        if (position == TAB_NERBY) {
            checkCurrentCity();
        }
    }

    private void handleExtras(Intent intent) {
        int tab = intent.getIntExtra("TAB_POSITION", -1);
        // Out-of-range or absent values are ignored, e.g. the default -1, or 7 with 4 tabs.
        if (tab >= 0 && tab < binding.tabbar.getChildCount()) {
            selectTab(tab);
        }

        Advertisement ad = (Advertisement) intent.getSerializableExtra("AD");
        if (ad != null) {
            // The ad screen opens on top of the main screen.
            startActivity(ADActivity.newIntent(this, ad));
        }

        // 应用在后台时收到的付款推送，与前台的 ACTION_PUSH_MESSAGE 一样弹出支付框
        PaymentRecord record = (PaymentRecord) intent.getSerializableExtra("PUSH_MESSAGE");
        // Only pay-type records, and only while a user is logged in, open the dialog.
        if (record != null && record.type == PaymentRecord.TYPE_PAY
                && UserDao.getInstance(this).hasUser()) {
            showPayDialog(record);
        }

        PushNotificationMessage message = intent.getParcelableExtra("IM_MESSAGE");
        if (message != null) {
            // Switches to the friend tab first, so that closing the chat lands on it.
            selectTab(TAB_FRIEND);
            openConversation(message);
        }
    }

    /**
     * 打开被点击的聊天通知所属的会话
     */
    private void openConversation(PushNotificationMessage message) {
        // Without a target id there is no conversation to open.
        if (TextUtils.isEmpty(message.getTargetId())) {
            return;
        }
        // Matches the notification's type string against each type's name; if none matches,
        // nothing opens.
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equals(message.getConversationType())) {
                RongIM.getInstance().startConversation(this, type, message.getTargetId(),
                        message.getTargetUserName());
                return;
            }
        }
    }

    /**
     * 当前在周边页且已定位到城市时，询问是否切换到当前城市
     */
    private void checkCurrentCity() {
        // Without a stored city there is nothing to compare with, so no page is asked.
        if (TextUtils.isEmpty(LocationPrefs.getCurrentCity(this))) {
            return;
        }
        // Forwards to every NerbyFragment instance the fragment manager holds.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NerbyFragment) {
                ((NerbyFragment) fragment).checkCurrentCity();
            }
        }
    }

    @Override
    protected String[] getPermissions() {
        // hasPermission checks these and requestPermissions asks for them.
        return new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };
    }

    /**
     * The listener is registered before start so that the first fix is not missed; without
     * permission, start waits for onPermissionsGranted.
     */
    private void initLocation() {
        LocationHelper.init(this);
        LocationHelper.addListener(locationListener);
        if (hasPermission()) {
            LocationHelper.start();
        } else {
            requestPermissions(REQUEST_LOCATION);
        }
    }

    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_LOCATION) {
            LocationHelper.start();
        } else if (requestCode == REQUEST_SCAN) {
            // 首页扫一扫在没有相机权限时用请求码 2000 向本界面申请权限
            startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_SCAN);
        }
    }

    @Override
    protected void onActivityResultOk(int requestCode, @NonNull Intent data) {
        // 由 Fragment 发起的请求，请求码的高 16 位是 Fragment 的序号，低 16 位才是 2000
        if ((requestCode & 0xffff) == REQUEST_SCAN) {
            // The scanner returns its text under "result"; empty text is ignored.
            String text = data.getStringExtra("result");
            if (!TextUtils.isEmpty(text)) {
                new QrCodeActionHandler().handleScanResult(this, text);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge on each return to this screen, e.g. after accepting requests
        // elsewhere.
        loadFriendBadge();
    }

    @Override
    protected void onDestroy() {
        // LocationHelper keeps registered listeners, so this one is removed to stop callbacks once
        // the activity is gone.
        LocationHelper.removeListener(locationListener);
        super.onDestroy();
    }

    private void setPushAlias() {
        UserDao userDao = UserDao.getInstance(this);
        // The alias is set only for a logged-in user with a non-empty alias.
        if (userDao.hasUser()) {
            User user = userDao.getCurrentUser();
            if (user != null && !TextUtils.isEmpty(user.pushAlias)) {
                PushAliasHelper.setAlias(this, user.pushAlias);
            }
        }
    }

    /**
     * “朋友”页的角标显示待处理的好友申请数
     */
    private void loadFriendBadge() {
        if (!UserDao.getInstance(this).hasUser()) {
            // When logged out, the badge is cleared to 0 instead of showing a stale count.
            binding.tabbar.setBadgeCount(TAB_FRIEND, 0);
            return;
        }
        ServiceHolder.getInstance(this).getNewFriendCount()
                .enqueue(new com.dorriza.base.error.callback.ApiCallback<ApiResponse2<FriendCount>>() {
                    @Override
                    public void onSuccess(Response<?> response, ApiResponse2<FriendCount> body) {
                        // On failure or missing data the previous count stays.
                        if (body.isSuccess() && body.data != null) {
                            binding.tabbar.setBadgeCount(TAB_FRIEND, body.data.count);
                        }
                    }
                });
    }

    /**
     * 开屏广告存入磁盘缓存 launch_ad_info，下次启动时由 SplashActivity 读取
     */
    private void loadSplashAd() {
        ServiceHolder.getInstance(this).getSplashScreen()
                .enqueue(new com.dorriza.base.error.callback.ApiCallback<ApiResponse2<Advertisement>>() {
                    @Override
                    public void onSuccess(Response<?> response, final ApiResponse2<Advertisement> body) {
                        // A failed response leaves the cached ad untouched.
                        if (!body.isSuccess()) {
                            return;
                        }
                        // The JSON encoding and disk write run on the disk IO executor, not on the
                        // main thread.
                        getAppExecutor().diskIO().execute(new Runnable() {
                            @Override
                            public void run() {
                                // Null data writes "", which clears a previously cached ad.
                                String json = body.data == null ? "" : new Gson().toJson(body.data);
                                DiskCacheHelper.getInstance().putString("launch_ad_info", json);
                            }
                        });
                    }
                });
    }

    private void checkVersion() {
        ServiceHolder.getInstance(this).getVersion("android")
                .enqueue(new com.dorriza.base.error.callback.ApiCallback<ApiResponse2<AppVersion>>() {
                    @Override
                    public void onSuccess(Response<?> response, ApiResponse2<AppVersion> body) {
                        // Prompts only when the server's version code is higher than the installed
                        // one and the activity is not finishing.
                        if (body.isSuccess() && body.data != null
                                && body.data.getVersionCode() > ((App) getApplication()).getVersionCode()
                                && !isFinishing()) {
                            showUpdateDialog(body.data);
                        }
                    }
                });
    }

    private void showUpdateDialog(final AppVersion version) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("发现新版本");
        builder.setMessage(version.desc);
        builder.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                downloadApk(version);
            }
        });
        // 强制更新时不能取消
        if (version.isForceUpdate()) {
            builder.setCancelable(false);
        } else {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    /**
     * 下载完成后由 DownloadAppReceiver 按保存的 download_id 安装
     */
    private void downloadApk(AppVersion version) {
        // With no link there is nothing to download.
        if (TextUtils.isEmpty(version.link)) {
            return;
        }
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(version.link));
        request.setTitle(getString(R.string.app_name));
        request.setDescription("正在下载新版本");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves the file under the app's external Downloads directory, with the name from
        // getApkName.
        request.setDestinationInExternalFilesDir(this, Environment.DIRECTORY_DOWNLOADS, version.getApkName());
        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // enqueue returns the id at once while the system service downloads in the background.
        AppPrefs.setDownloadId(this, manager.enqueue(request));
        showToast("正在下载新版本");
    }

    @Override
    protected String getTitle2() {
        // Empty because the header is hidden.
        return "";
    }
}
