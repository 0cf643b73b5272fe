/*
 * Lets the user send a red packet or a money transfer to a chat target, then posts a message about
 * it to the conversation through RongIM. Form state lives in the DataHandler, which is bound to
 * the layout and filled from Intent extras. The ClickHandler send and password taps check the
 * group quantity, then either ask for a pay password to be set or open the PayDialogFragment. When
 * the dialog reports a password through onComplete, it is salted and hashed, and the flow
 * branches: transfers go to transferMoney, while red packets are validated, sent to createPacket
 * and recorded in RedPacketDao. On a good server reply the dialog closes, a RedPacketMessage is
 * sent, and the activity finishes once delivery succeeds.
 */
package com.dorriza.yhda.ui.activities.friend.redPaper;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.SendPaperBinding;
import com.dorriza.yhda.manager.rong.message.RedPacketMessage;
import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.model.RedPacketRequest;
import com.dorriza.yhda.storage.RedPacketDao;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment;

import retrofit2.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.parceler.Parcel;

public class SendPaperActivity extends AppActivity implements PayDialogFragment.OnPayCompleteListener {

    /**
     * Shared form state. It is written by readIntentExtras and the click handlers, and read by the
     * bound layout and by every send path.
     */
    DataHandler handler;

    /**
     * Set only by openPayDialog. The server callbacks use it to clear the password on error or to
     * dismiss it on success, so a send must follow an opened dialog.
     */
    PayDialogFragment payDialog3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The form is restored from saved state first, then the Intent extras overwrite the target
        // id, name, chat kind, transfer flag and conversation type. Those values therefore always
        // follow the launching Intent.
        handler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        readIntentExtras();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup view, Bundle savedInstanceState) {
        SendPaperBinding binding = DataBindingUtil
                .inflate(getLayoutInflater(), R.layout.activity_send_paper,
                        view, true);
        // The layout gets this same handler instance, so field edits made through the binding are
        // what the send methods read.
        binding.setDataHandler(handler);
        binding.setPresenter(new ClickHandler());
    }

    private void readIntentExtras() {
        handler.targetId = getIntent().getStringExtra("CHAT_TARGET_ID");
        handler.sendTo = getIntent().getStringExtra("CHAT_TARGET_NAME");
        // A missing flag means a one-to-one chat, and a missing transfer flag below means red
        // packet mode.
        handler.isPersonal = getIntent().getBooleanExtra("CHAT_IS_PRIVATE", true);
        handler.isTransfer = getIntent().getBooleanExtra("IS_TFANSFER", false);
        handler.conversationType = (Conversation.ConversationType) getIntent().getSerializableExtra("CONVERSATION_TYPE");
    }

    @Override
    protected String getTitle2() {
        return handler.isTransfer ? "转账" : "红包";
    }

    /**
     * 校验输入并发送红包
     */
    private void validateAndSendRedPacket(String password) {

        String moneyStr = handler.amount.get();
        if (TextUtils.isEmpty(moneyStr)) {
            showToast("金额不能为空");
            return;
        }

        // Decimal text becomes integer cents with rounding: "12.34" gives 1234, while "0.004"
        // rounds to 0 and is rejected just below.
        int money = (int) Math.round(Double.parseDouble(moneyStr) * 100);

        if (money == 0) {
            showToast("金额不能为0");
            return;
        }

        // Stays 0 for a personal packet; only group packets require and send a count.
        int quantity = 0;

        String quatityStr = handler.quantity.get();
        if (!handler.isPersonal) {
            if (TextUtils.isEmpty(quatityStr)) {
                showToast("数量不能为空");
                return;
            } else {
                quantity = Integer.parseInt(quatityStr);

                if (quantity == 0) {
                    showToast("红包数量不能为0");
                    return;

                }
            }
        }

        // A null or empty remark falls back to the default greeting.
        String remark = handler.comment.get() != null ? handler.comment.get() : "";

        if (TextUtils.isEmpty(remark)) {
            remark = "恭喜发财,大吉大利";
        }

        RedPacketRequest request = new RedPacketRequest();
        request.money = money;
        request.quantity = quantity;
        request.remark = remark;
        request.isPersonal = handler.isPersonal ? 1 : 0;
        request.type = handler.packetType;
        // The target id must be numeric text here. The password is the salted digest passed in
        // from onComplete, not the raw input.
        request.targetId = Long.parseLong(handler.targetId);
        request.payPassword = password;

        sendRedPacket(request);
    }



    /**
     * Uses the same amount and remark rules as the red packet path, with no quantity. The target
     * id is passed on as a string.
     */
    private void sendTransfer(String password) {
        String moneyStr = handler.amount.get();

        if (TextUtils.isEmpty(moneyStr)) {
            showToast("金额不能为空");
            return;
        }

        int money = (int) Math.round(Double.parseDouble(moneyStr) * 100);

        if (money == 0) {
            showToast("金额不能为0");
            return;
        }

        String remark = handler.comment.get() != null ? handler.comment.get() : "";

        if (TextUtils.isEmpty(remark)) {
            remark = "恭喜发财,大吉大利";
        }

        transferToServer(handler.targetId,money,remark,password);
    }

    /**
     * On an error reply the pay dialog's password is cleared so the user can retry. On success the
     * dialog closes and a transfer message is posted.
     */
    private void transferToServer(final String to,final int money,final String remark,final String password) {
        showLoading();
        ServiceHolder
                .getInstance(this)
                .transferMoney(to,money,password,"")
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                        hideLoading();
                        if (hasError(response)) {
                            payDialog3.clearPassword();
                            return;
                        }
                        payDialog3.dismiss();

                        // The transfer reply is not read, so the current time in milliseconds
                        // serves as the message's packet id. Message type 2, packet kind 1 and
                        // single chat are fixed for transfers.
                        String messageId = String
                        .valueOf(System.currentTimeMillis());
        sendRongMessage(messageId, remark, 2, 1, true, money);
                    }
                });
    }


    private void sendRedPacket(final RedPacketRequest request) {
        showLoading();

        ServiceHolder
                .getInstance(this)
                .createPacket(request)
                .enqueue(new ApiCallback<RedPacket>() {

                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<RedPacket> response) {
                        hideLoading();
                        if (hasError(response)) {
                            payDialog3.clearPassword();
                            return;
                        }
                        payDialog3.dismiss();
                        // The new packet's id is stored in RedPacketDao with status 0 before the
                        // chat message goes out.
                        RedPacket packet = response.data;
                        RedPacketDao
                                .getInstance(getApplicationContext())
                                .setOpened(packet.getIdStr(), 0);
                        // The message type comes from handler.type (1 unless changed) and the
                        // packet kind from the request. The personal flag decides single or group.
                        sendRongMessage(packet.id, request.remark, handler.type,
                                request.type, handler.isPersonal, request.money);
                    }
                });
    }

    @Override
    public void onComplete(String password) {
        // The hash is DigestUtils.sha1 over the current user's salt followed by the typed
        // password. Only that digest reaches either send path.
        String md5password = DigestUtils.sha1(UserDao
                .getInstance(this).getCurrentUser().salt
                + password);

        if (handler.isTransfer) {
            sendTransfer(md5password);
        } else {
            validateAndSendRedPacket(md5password);
        }

    }

    /**
     * Only checks that the amount is present and parses. A zero amount still opens the dialog and
     * is rejected later by the send paths.
     */
    private void openPayDialog() {
        if (TextUtils.isEmpty(handler.amount.get())) {
            showToast("请填写金额");
            return;
        }
        int money;
        try {
            money = (int) Math.round(Double.parseDouble(handler.amount.get())* 100);
        } catch (NumberFormatException e) {
            showToast("请填写金额");
            return;
        }
        // The dialog receives the amount in cents, with a title chosen by transfer or red packet
        // mode.
        payDialog3 = PayDialogFragment.newInstance("零钱支付",
                handler.isTransfer ? "星河转账" : "星河红包", money);
        payDialog3.show(getSupportFragmentManager(), "pay_dialog");
    }

    public class ClickHandler{ //界面点击handler


        public void onSendClick(View view){
            // Group packets need a nonzero quantity before payment can start; personal mode skips
            // this check.
            if (!handler.isPersonal) {
                String quantity = handler.quantity.get();
                if (TextUtils.isEmpty(quantity)) {
                    showToast("数量不能为空");
                    return;
                } else {
                    if (Integer.parseInt(quantity) == 0) {
                        showToast("红包数量不能为0");
                        return;
                    }
                }
            }

            // Without a pay password set, the user is sent to set one instead of paying.
            if (!isSetPayPassword()) {
                showPasswordDialog();

            } else {
                openPayDialog();
            }

        }

        /**
         * Flips packetType between 1 and 2 and updates the bound label. Any value other than 1
         * becomes 1.
         */
        public void onTypeToggle(View view){
            if (handler.packetType == 1) {
                handler.packetType = 2;
                handler.redPacketType.set("人气随机");

            } else {
                handler.packetType = 1;
                handler.redPacketType.set("普通红包");
            }
        }

        /**
         * Same gate as onSendClick but without the quantity check.
         */
        public void onPassWordClick(View view) {
            if (!isSetPayPassword()) {
                showPasswordDialog();
            } else {
                openPayDialog();
            }
        }

    }


    /**
     * RongCloud 相关方法 发送融云消息
     *
     *
     */

    /**
     * @param packetId  红包ID
     * @param remark    红包留言
     * @param type      消息类型  1颖红包消息 2 颖转账消息
     * @param p_type    红包类型  1: 普通红包 2: 拼手气红包
     * @param is_single 是否单聊  true： 单聊，不要填写quantity ,  false：群
     * @param money     单位：分
     *
     */
    final void sendRongMessage(String packetId, String remark, int type,
                               int p_type, boolean is_single, int money) {
        // The message goes to the handler's target and conversation type. The push text is a label
        // followed by the remark, with type 1 choosing the red packet label and any other type the
        // transfer label. The activity finishes only when delivery succeeds; on error it shows the
        // error code's message and stays open.
        RedPacketMessage content = RedPacketMessage.obtain(packetId,
                remark, type, p_type, is_single, money);
        Message message = Message.obtain(this.handler.targetId, this.handler.conversationType, content);
        String type2;
        if (type == 1) {
            type2 = "[红包] ";
        } else {
            type2 = "[转账] ";
        }

        String pushContent = type2 + remark;
        RongIM.getInstance().sendMessage(message, pushContent, remark, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                Log.e("success", "attach");
            }

            @Override
            public void onSuccess(Message message) {
                finish();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                showToast(errorCode.getMessage());
            }
        });
    }
    /**
     * Parceler serializes the public fields and the layout binds to them. The defaults describe a
     * personal red packet in a private conversation, with an ordinary packet kind and message type
     * 1.
     */
    @Parcel
    public static class DataHandler {
        public ObservableField<String> amount = new ObservableField<>("");
        public ObservableField<String> quantity = new ObservableField<>("");
        public ObservableField<String> comment = new ObservableField<>("");
        public ObservableField<String> redPacketType = new ObservableField<>("普通红包");
        public String targetId;
        public Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;

        public boolean isTransfer = false;
        public boolean isPersonal = true; //是否个人
        public String sendTo="";

        public int type = 1; //消息类型  1颖红包消息 2 颖转账消息
        public int packetType = 1; //红包类型 1 - 普通红包 ；2 人气红包


        /**
         * This text and the hints below are all chosen by isTransfer, so they follow the mode set
         * from the Intent.
         */
        public String getDesc() {
            return isTransfer ? "转账给 " + sendTo
                    : "发红包给 " + sendTo;
        }

        public String getHint() {
            return isTransfer ? "请输入转账金额"
                    : "请输入红包金额";
        }

        public String getRemarkHint() {
            return isTransfer ? "收款方可见,最多10字"
                    : "恭喜发财,大吉大利";
        }

    }

}
