/*
 * Screen for sending a red packet to a group chat, with its form state held in a DataHandler that
 * is bound to the layout. The group's id and name come from intent extras, and the form is saved
 * to and restored from the instance-state Bundle. Tapping send opens a pay dialog showing the
 * total. When a password arrives, onComplete hashes it with the user's salt, validates the form
 * and posts a create-packet request. On success it marks the packet locally and sends a red-packet
 * message into the group, closing the screen once the message is sent.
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
import com.dorriza.yhda.databinding.ActivitySendGroupRedPacketBinding;
import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.model.RedPacketRequest;
import com.dorriza.yhda.storage.RedPacketDao;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.manager.rong.message.RedPacketMessage;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment;

import retrofit2.Response;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.parceler.Parcel;

public class SendGroupRedPacketActivity extends AppActivity {
  /**
   * Assigned in initPayInfo. submitRedPacket's callback uses it to clear the password or dismiss
   * the dialog, so that callback depends on initPayInfo having shown the dialog first.
   */
  PayDialogFragment payDialog2;

  @Override
  protected void onCreateContent(ViewGroup container, Bundle savedInstanceState) {
    // Restore the saved view model first, because readChatTarget() writes the intent extras
    // into it.
    viewModel = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
    ActivitySendGroupRedPacketBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_send_group_red_packet, container, true);

    readChatTarget();
    binding.setDataHandler(viewModel);
    binding.setClickHandler(new ClickHandler());
  }

  private void readChatTarget() {
    // This runs after the restore, so the intent extras overwrite any saved targetId and
    // groupName.
    viewModel.targetId = getIntent().getStringExtra("CHAT_TARGET_ID");
    viewModel.groupName = getIntent().getStringExtra("CHAT_TARGET_NAME");
  }

  @Override
  protected String getTitle2() {
    return "发红包";
  }

  /**
   * The fields are public and non-final, so the Parcelable wrapper can assign them directly when
   * reading.
   */
  @Parcel
  public static class DataHandler {
    public ObservableField<Boolean> isRandom = new ObservableField<>(true);
    public ObservableField<String> amount = new ObservableField<>("");
    public ObservableField<String> quantity = new ObservableField<>("");
    public ObservableField<String> comment = new ObservableField<>("");
    public String targetId;
    public String groupName;
  }

  private DataHandler viewModel;

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // This saves the live view model, including any amount and quantity typed so far, so
    // onCreateContent can restore it.
    ParcelBundles.putToBundle(outState, viewModel);
    super.onSaveInstanceState(outState);
  }

  public class ClickHandler {

    public void onSendClick(View view) {
      initPayInfo();
    }

    public void onRandomToggle(View view) {
      // The layout is bound to this ObservableField, so setting it updates the bound views.
      viewModel.isRandom.set(!viewModel.isRandom.get());
    }
  }

  @Override
  public void onComplete(String password) {
    // Only the SHA-1 of the user's salt followed by the typed password is passed on; the raw
    // password is not.
    validateAndSubmitRedPacket(DigestUtils.sha1(UserDao.getInstance(this).getCurrentUser().salt + password));
  }

  @Override
  protected boolean shouldListenPush() {
    return false;
  }

  private void validateAndSubmitRedPacket(String password) {
    String money = viewModel.amount.get();
    if (TextUtils.isEmpty(money)) {
      showToast("金额不能为空");
      return;
    }
    // amount is entered in yuan and sent in fen
    int bejingMoney = (int) Math.round(Double.parseDouble(money) * 100);
    // Rounding to the nearest fen turns very small inputs into 0: "0.004" becomes 0.4, which
    // rounds to 0, and is rejected here.
    if (bejingMoney == 0) {
      showToast("金额不能为0");
      return;
    }

    String quantityStr = viewModel.quantity.get();
    if (TextUtils.isEmpty(quantityStr)) {
      showToast("数量不能为空");
      return;
    }

    int quantity = Integer.parseInt(quantityStr);
    if (quantity == 0) {
      showToast("红包数量不能为0");
      return;
    }


    String comment = viewModel.comment.get();
    if (TextUtils.isEmpty(comment)) {
      comment = "恭喜发财,大吉大利";
    }

    // With amount "1.5" and quantity "3", bejingMoney is 150. A random packet then sends money
    // 150, and an equal split sends 450.
    RedPacketRequest request = new RedPacketRequest();
    // the total, as the pay dialog charges it: a fixed amount is paid once per packet
    request.money = viewModel.isRandom.get() ? bejingMoney : bejingMoney * quantity;
    request.quantity = quantity;
    request.remark = comment;
    request.isPersonal = 0;
    // 1: the same amount for every packet, 2: random amounts (RedPacket.TYPE_NORMAL / TYPE_RANDOM)
    request.type = viewModel.isRandom.get() ? 2 : 1;
    // targetId comes from the CHAT_TARGET_ID extra and is parsed as a decimal long.
    request.targetId = Long.parseLong(viewModel.targetId);
    request.payPassword = password;

    submitRedPacket(request);

  }

  private void submitRedPacket(final RedPacketRequest request) {
    // The loading indicator is hidden again in onSuccess, before the response is checked.
    showLoading();
    ServiceHolder.getInstance(this).createPacket(request)
            .enqueue(new ApiCallback<RedPacket>() {
              @Override
              public void onSuccess(Response<?> call, ApiResponse2<RedPacket> response) {
                hideLoading();
                // On an error response the dialog stays open with its password cleared, so the
                // user can enter it again.
                if (hasError(response)) {
                  payDialog2.clearPassword();
                } else {
                  payDialog2.dismiss();
                  RedPacket redPacket = response.data;
                  //发送消息前，自己插入一个可以显示的红包
                  RedPacketDao.getInstance(getApplicationContext()).setOpened(redPacket.getIdStr(), 0);
                  // Message type 1 selects the red-packet title in sendRedPacketMessage.
                  // request.money carries the total computed in validateAndSubmitRedPacket.
                  sendRedPacketMessage(redPacket.id, request.remark, 1, request.type, false, request.money);

                }
              }
            });
  }


  private void initPayInfo() {
    if (TextUtils.isEmpty(viewModel.amount.get())) {
      showToast("请填写金额");
      return;
    }
    // An empty or non-numeric quantity falls back to 1 here; validateAndSubmitRedPacket still checks it again.
    int quantity = 1;
    try {
      quantity = Integer.parseInt(viewModel.quantity.get());
    } catch (Exception e) {
      e.printStackTrace();
    }
    // a random packet's amount is already the total; a fixed amount is paid once per packet
    if (viewModel.isRandom.get()) {
      quantity = 1;
    }

    int money;
    try {
      // This uses the same arithmetic as validateAndSubmitRedPacket, so the dialog shows the
      // amount that request.money will carry. For example, "1.5" with 3 equal packets gives 450,
      // and with random gives 150.
      money = (int) Math.round(quantity * Double.parseDouble(viewModel.amount.get()) * 100);
    } catch (NumberFormatException e) {
      showToast("请填写金额");
      return;
    }
    // The dialog is kept in payDialog2 so that submitRedPacket's callback can clear or dismiss it.
    payDialog2 = PayDialogFragment.newInstance("零钱支付", "乐享红包", money);
    payDialog2.show(getSupportFragmentManager(), "pay_dialog");
  }

  final void sendRedPacketMessage(String redPacketId, String remark, int type, int redPackageType, boolean isCustom, int money) {

    RedPacketMessage messageContent = RedPacketMessage.obtain(redPacketId, remark, type, redPackageType, isCustom, money);
    // viewModel.targetId holds the group id from the intent, so the message goes to the GROUP
    // conversation this screen was opened for.
    Message message = Message.obtain(viewModel.targetId, Conversation.ConversationType.GROUP, messageContent);
    // submitRedPacket passes type 1. Any other type gets the transfer title instead.
    String title = type == 1 ? "[红包] " : "[转账] ";
    // The push text is the title followed by the remark. The activity finishes only after a
    // successful send; an error leaves it open and shows a toast.
    RongIM.getInstance().sendMessage(message, title + remark, remark, new IRongCallback.ISendMessageCallback() {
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
}
