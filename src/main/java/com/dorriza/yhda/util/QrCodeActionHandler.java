/*
 * Routes a scanned QR text to an action. It parses the text into a typed result, then opens a pay
 * page, a friend profile, a web page or a raw content page, or joins a group chat through a
 * network call. Pay actions need a signed-in user plus membership or a set pay password; otherwise
 * they show a toast or a dialog that leads to the member or pay-password page. Group joining shows
 * a loading indicator when the context is a BaseActivity and opens the group chat on success.
 */
package com.dorriza.yhda.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.model.Notification;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayActivity;
import com.dorriza.yhda.ui.activities.qrcode.QRCodeContentActivity;
import com.dorriza.yhda.ui.activities.users.ResetPayPasswordActivity;
import com.dorriza.yhda.ui.activities.users.member.MemberActivity;

import io.rong.imkit.RongIM;

public class QrCodeActionHandler {

    /**
     * PAY, RECEIVE and GROUP require a signed-in user; FRIEND, INVITE, URL and OTHER open their
     * pages without any user check.
     */
    public void handleScanResult(final Context context, String text) {
        Notification scanResult = LinkParser.parse(text);
        // PAY and RECEIVE check this user for a signed-in user. GROUP checks it in
        // joinGroupIfLoggedIn.
        User user = UserDao.getInstance(context).getCurrentUser();
        switch (scanResult.type) {
            case PAY:
                if (user == null) {
                    ToastUtils.show(context, "请先登录");
                } else if (!user.isVip() && !user.hasStore()) {
                    showBuyMemberDialog(context);
                } else {
                    // Paying passes the parsed content with pay type 2, while receiving passes the
                    // origin field with pay type 1.
                    startPayPage(context, scanResult.content, 2);
                }
                break;
            case RECEIVE:
                if (user == null) {
                    ToastUtils.show(context, "请先登录");
                } else if (!user.hasSetPayPassword()) {
                    showSetPayPasswordDialog(context);
                } else {
                    startPayPage(context, scanResult.origin, 1);
                }
                break;
            case GROUP:
                joinGroupIfLoggedIn(context, scanResult.content);
                break;
            case FRIEND:
                openFriendProfile(context, scanResult.content);
                break;
            case INVITE:
                // INVITE and URL both open the parsed content in WebActivity and differ only in
                // the page title.
                WebActivity.newInstance(context, scanResult.content, "链接");
                break;
            case URL:
                WebActivity.newInstance(context, scanResult.content, "详情");
                break;
            case OTHER:
                openQrContentPage(context, scanResult.content);
                break;
        }
    }

    private void startPayPage(Context context, String content, int payType) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra("QR_CODE", content);
        intent.putExtra("PAY_TYPE", payType);
        context.startActivity(intent);
    }

    private void openFriendProfile(Context context, String content) {
        Intent intent = new Intent(context, FriendProfileActivity.class);
        intent.putExtra("USER_ID", content);
        intent.putExtra("IS_ADD_FRIEND", true);
        context.startActivity(intent);
    }

    private void openQrContentPage(Context context, String text) {
        Intent intent = new Intent(context, QRCodeContentActivity.class);
        intent.putExtra("QR_CODE", text);
        context.startActivity(intent);
    }

    private void joinGroupIfLoggedIn(Context context, String groupCode) {
        if (UserDao.getInstance(context).getCurrentUser() == null) {
            ToastUtils.show(context, "请先登录");
        } else {
            fetchAndJoinGroup(context, groupCode);
        }
    }

    private void fetchAndJoinGroup(final Context context, String groupCode) {
        // Loading is shown only for BaseActivity contexts; the final copy lets the callback hide
        // it in both the success and error paths.
        BaseActivity loadingActivity = null;
        if (context instanceof BaseActivity) {
            loadingActivity = (BaseActivity) context;
            loadingActivity.showLoading();
        }
        final BaseActivity finalLoadingActivity = loadingActivity;
        ServiceHolder.getInstance(context).joinGroup(groupCode, "").enqueue(new ApiCallback<ApiResponse2<ChatGroup>>() {
            @Override
            public void onSuccess(retrofit2.Response<?> call, ApiResponse2<ChatGroup> response) {
                if (finalLoadingActivity != null) {
                    finalLoadingActivity.hideLoading();
                }
                // The group chat opens only when checkResponse returns false; the loading
                // indicator is hidden before that check either way.
                if (!ServiceFactory.checkResponse(context, response)) {
                    startGroupChat2(context, response.data);

                }
            }

            @Override
            public void onError(ApiError error) {
                ServiceFactory.showError(context, error);
                if (finalLoadingActivity != null) {
                    finalLoadingActivity.hideLoading();
                }
            }
        });
    }

    private void startGroupChat2(Context context, ChatGroup variable) {
        // Uses the id and name of the joined group returned in the response data.
        RongIM.getInstance().startGroupChat(context, variable.id, variable.name);
    }

    /**
     * Shown when receiving is attempted without a pay password; confirming opens the reset pay
     * password page.
     */
    public void showSetPayPasswordDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("请设置支付密码后开通此服务");
        builder.setPositiveButton("设置支付密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openResetPayPasswordPage(context);
            }
        });
        // A null listener makes Cancel just dismiss the dialog.
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Shown when a user without VIP status or a store tries to pay; confirming opens the member
     * page.
     */
    public void showBuyMemberDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("此服务暂支持铂钻会员使用");
        builder.setPositiveButton("购买", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openMemberPage(context);
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void openMemberPage(Context context) {
        Intent intent = new Intent(context, MemberActivity.class);
        context.startActivity(intent);
    }

    private void openResetPayPasswordPage(Context context) {
        Intent intent = new Intent(context, ResetPayPasswordActivity.class);
        context.startActivity(intent);
    }

}
