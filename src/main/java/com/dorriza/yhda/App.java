/*
 * Sets the process up when it starts. onCreate creates the task executors, begins counting started
 * activities, initializes the disk cache, TimeCache and BillFilter, then the Rong IM SDK and
 * JPush, and last reconnects a user saved by an earlier login. The activity count is the state
 * behind isBackground. The order matters: reconnect uses RongConnector, so it runs only after
 * initRong has called RongIM.init and RongConnector.init.
 */
package com.dorriza.yhda;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dorriza.yhda.f.timing.BillFilter;
import com.dorriza.yhda.f.timing.TimeCache;
import com.dorriza.yhda.manager.rong.ConversationClickHandler;
import com.dorriza.yhda.manager.rong.RongConnector;
import com.dorriza.yhda.manager.rong.extension.ExtensionModule;
import com.dorriza.yhda.manager.rong.message.EmotionMessage;
import com.dorriza.yhda.manager.rong.message.EmotionMessageProvider;
import com.dorriza.yhda.manager.rong.message.RedPacketMessage;
import com.dorriza.yhda.manager.rong.message.RedPacketMessageProvider;
import com.dorriza.yhda.manager.rong.provider.RongGroupUserInfoProvider;
import com.dorriza.yhda.manager.rong.provider.RongLocationProvider;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.util.DiskCacheHelper;
import com.dorriza.yhda.util.PushAliasHelper;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口。启动时初始化磁盘缓存、账单时间与筛选数据、融云 IM 和推送，
 * 已登录时用保存的 token 重新连接融云；并记录应用是否处于后台。
 */
public class App extends Application {
    private static final String TAG = "App";

    /** 磁盘缓存所在的子目录 */
    private static final String DISK_CACHE_DIR = "disk_cache";

    private TaskExecutors appExecutor;

    /** 已启动（可见）的界面数，为 0 时应用在后台 */
    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        appExecutor = new TaskExecutors();
        // Registered before any other setup so every activity started from now on is counted.
        registerActivityLifecycleCallbacks(new ActivityCounter());

        // The cache lives under the app's cache directory and is given the version code, which
        // getVersionCode turns into 1 when the package can't be read.
        DiskCacheHelper.init(new File(getCacheDir(), DISK_CACHE_DIR), getVersionCode());
        TimeCache.init();
        BillFilter.init();

        initRong();
        initPush();
        // Last step, because it needs Rong and push to be initialized already.
        reconnect();
    }

    /**
     * 初始化融云：用户/群组信息、自定义消息、扩展面板、会话点击、位置和群成员信息
     */
    private void initRong() {
        // RongIM.init must come before the message types, templates, extension modules and
        // providers below are registered.
        RongIM.init(this);
        RongConnector.init(this);

        RongIM.registerMessageType(RedPacketMessage.class);
        RongIM.registerMessageType(EmotionMessage.class);
        RongIM.registerMessageTemplate(new RedPacketMessageProvider());
        RongIM.registerMessageTemplate(new EmotionMessageProvider());

        // 用自己的扩展模块替换默认模块，聊天界面取第一个模块作为 ExtensionModule
        RongExtensionManager manager = RongExtensionManager.getInstance();
        // The loop runs over a copy, so unregistering modules does not change the list being
        // iterated.
        List<IExtensionModule> modules = new ArrayList<>(manager.getExtensionModules());
        for (IExtensionModule module : modules) {
            // Every DefaultExtensionModule is removed; modules of any other class stay registered.
            if (module instanceof DefaultExtensionModule) {
                manager.unregisterExtensionModule(module);
            }
        }
        manager.registerExtensionModule(new ExtensionModule());

        RongIM.setConversationClickListener(new ConversationClickHandler());
        RongIM.setLocationProvider(new RongLocationProvider());
        RongIM.setGroupUserInfoProvider(new RongGroupUserInfoProvider(), true);
    }

    private void initPush() {
        JPushInterface.init(this);
    }

    /**
     * 已登录时用保存的 token 重新连接融云，并设置推送别名
     */
    private void reconnect() {
        UserDao userDao = UserDao.getInstance(this);
        // Two separate guards: no saved user, or a saved user that can't be loaded; in both cases
        // no alias is set and nothing connects.
        if (!userDao.hasUser()) {
            return;
        }
        User user = userDao.getCurrentUser();
        if (user == null) {
            return;
        }
        // Alias and token are independent: an empty alias skips only the alias, an empty token
        // skips only the IM connection.
        if (!TextUtils.isEmpty(user.pushAlias)) {
            PushAliasHelper.setAlias(this, user.pushAlias);
        }
        if (!TextUtils.isEmpty(user.rongToken)) {
            // The result is only logged; a failed connection is not retried here and the app runs
            // on without IM.
            RongConnector.connect(user.rongToken, new RongConnector.ConnectListener() {
                @Override
                public void onConnectSuccess(String userId) {
                    Log.d(TAG, "rong connected: " + userId);
                }

                @Override
                public void onConnectFail(String error) {
                    Log.e(TAG, "rong connect failed: " + error);
                }
            });
        }
    }

    /** 本应用的版本号，读不到时为 1 */
    public int getVersionCode() {
        try {
            // Reads versionCode from this app's own package info; the catch below returns 1 if
            // that lookup fails.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public TaskExecutors getAppExecutor() {
        return appExecutor;
    }

    /**
     * 没有可见的界面时为 true，推送据此决定弹通知还是在界面内提示
     */
    public boolean isBackground() {
        // A count rather than a flag, because when one screen opens another the new one starts
        // before the old one stops: A started (1), B started (2), A stopped (1), so the app never
        // reads as background during the switch.
        return startedActivities == 0;
    }

    private class ActivityCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Keeps the count from going below zero if a stop ever arrives without a matching
            // counted start.
            if (startedActivities > 0) {
                startedActivities--;
            }
        }

        /**
         * Only start and stop change the count; the remaining callbacks do nothing.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
