/*
 * Wraps RongIM setup. init registers the user and group info providers that the kit asks for names
 * and portraits. connect opens the IM session with a token and reports the outcome to a
 * ConnectListener. Each connection result maps onto one of the two listener methods.
 */
package com.dorriza.yhda.manager.rong;

import android.content.Context;

import com.dorriza.yhda.manager.rong.provider.RongGroupInfoProvider;
import com.dorriza.yhda.manager.rong.provider.RongUserInfoProvider;
import com.dorriza.yhda.model.User;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class RongConnector {

    public static void connect(String token,final ConnectListener listener){
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
                // The string the SDK returns on success is forwarded as the listener's userId.
                notifySuccess(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // Both failure paths reach onConnectFail with text: here the SDK error's message,
                // and below a fixed "token incorrect".
                listener.onConnectFail(errorCode.getMessage());
            }

            @Override
            public void onTokenIncorrect() {
                listener.onConnectFail("token incorrect");
            }

            public void notifySuccess(String s) {
                listener.onConnectSuccess(s);
            }
        });
    }

    public static void init(Context context){

        //头像
        RongUserInfoProvider infoProvider = new RongUserInfoProvider(context);
        RongIM.setUserInfoProvider(infoProvider,false);

        //群信息
        RongGroupInfoProvider groupInfoProvider = new RongGroupInfoProvider(context);
        RongIM.setGroupInfoProvider(groupInfoProvider,false);
    }

    public static void updateUserInfo(Context context,User user){
    }

    public interface ConnectListener{
        void onConnectSuccess(String userId);
        void onConnectFail(String error);
    }
}
