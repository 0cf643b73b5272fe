/*
 * Starts payments with two providers: sendWechatPay registers with the WeChat SDK and hands it the
 * request held in PayParams, returning whether the SDK accepted it. payAlipay runs the blocking
 * Alipay payV2 call on an AsyncTask thread. That task holds the activity only weakly, so it does
 * not keep a finished activity alive, and it skips the payment if the activity is already gone.
 */
package com.dorriza.yhda.manager.pay;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;
import com.dorriza.yhda.model.PayParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

public class PayManager {
    //微信支付
    public static boolean sendWechatPay(Context context,PayParams payParams) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        api.registerApp("YOUR_WECHAT_APP_ID");
        return api.sendReq(payParams.getWechatPayReq());
    }

    //支付宝支付
    public static void payAlipay(Activity activity, PayParams payParams){
        new PayTask2(activity).execute(payParams);
    }

    private static class PayTask2 extends AsyncTask<PayParams,Void,Void>{

        private WeakReference<Activity> activityRef;

        public PayTask2(Activity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(PayParams... params) {
            Activity activity = activityRef.get();
            if(activity!=null){
                PayParams payParams = params[0];
                PayTask payTask = new PayTask(activity);
                // payV2 blocks until the user leaves the payment flow, which is why it runs in
                // doInBackground. The result it returns is not used here.
                payTask.payV2(payParams.alipayParams,true);
            }
            return null;
        }
    }

}
