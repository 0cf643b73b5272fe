/*
 * Supplies Rong IM with user nicknames and avatars. It looks first in an in-memory map, then in
 * UserDao, and a database hit is copied into the map. An unknown user gets the id as the name and
 * an empty avatar while a network refresh runs. A known user is refreshed only when isExpired says
 * so. A successful refresh updates Rong's cache, the DAO and the map.
 */
package com.dorriza.yhda.manager.rong.provider;

import android.content.Context;
import android.net.Uri;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.api.YhdaApi;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;

import retrofit2.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;

public class RongUserInfoProvider implements RongIM.UserInfoProvider {
    private YhdaApi api;
    /**
     * Keyed by user id; filled from the DAO and from refresh results.
     */
    private final HashMap<String, User> userCache = new HashMap<>();

    private UserDao userStore;

    public RongUserInfoProvider(Context context) {
        // The application context keeps the provider from holding on to an Activity.
        this.api = ServiceHolder.getInstance(context.getApplicationContext());
        this.userStore = UserDao.getInstance(context.getApplicationContext());
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        UserInfo userInfo;
        User user = getCachedUser(userId);
        if (user == null) {
            refreshUser(userId);
            userInfo = new UserInfo(userId, userId, Uri.parse(""));
        } else {
            // A stale user is still returned now; the refresh replaces the data when it completes.
            if (user.isExpired()) {
                refreshUser(userId);
            }
            Uri uri = Uri.parse(user.getAvatar());
            userInfo = new UserInfo(userId, user.nickname, uri);
        }
        return userInfo;
    }

    /**
     * 从本地获取用户信息
     */
    private User getCachedUser(String userId) {
        // The map is checked first, so repeat lookups for the same id skip the database.
        User user = userCache.get(userId);
        if (user == null) {
            user = userStore.findById(userId);
            if (user != null) {
                userCache.put(userId, user);
            }
        }
        return user;
    }

    /**
     * 更新用户信息
     */
    private void refreshUser(final String userId) {
        api.getUser(userId).enqueue(new ApiCallback<ApiResponse2<User>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<User> info) {
                if (info.data != null) {
                    RongIM.getInstance().refreshUserInfoCache(info.data.getUserInfo());
                    userStore.save(info.data);
                    // Epoch seconds cast to int, stored on the same object that goes into the map.
                    info.data.updateTime = (int) (System.currentTimeMillis() / 1000);
                    // Replacing the map entry means the next getUserInfo returns the fresh user
                    // without reading the database.
                    userCache.put(userId, info.data);
                }
            }

            @Override
            public void onError(ApiError error) {
            }
        });
    }


}
