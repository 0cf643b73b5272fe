/*
 * Renders RedPacketMessage rows and handles taps on them. newView inflates a data-binding layout
 * and stores the binding in the view's tag, and bindRedPacketView reads it back, so every bound
 * view must come from newView. Transfer rows show the amount and note. Red packet rows show the
 * note plus an opened flag taken from the local RedPacketDao. Tapping a red packet fetches its
 * current state from the server and then opens the personal or group red packet screen.
 */
package com.dorriza.yhda.manager.rong.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ViewRedPacketBinding;
import com.dorriza.yhda.model.RedPacket;
import com.dorriza.yhda.storage.RedPacketDao;
import com.dorriza.yhda.ui.activities.friend.ChatActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.GroupRedPaperActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.RedPaperActivity;

import retrofit2.Response;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.MessageContent;

@ProviderTag(messageContent = RedPacketMessage.class)
public class RedPacketMessageProvider extends IContainerItemProvider.MessageProvider {
    private RedPacketDao store;
    private RedPacket redPacketInfo;

    @Override
    public void bindView(View view, int position, MessageContent content, UIMessage message) {
        // Safe to cast because the ProviderTag routes only RedPacketMessage here.
        bindRedPacketView(view, position, (RedPacketMessage) content, message);
    }

    @Override
    public Spannable getContentSummary(MessageContent content) {
        return buildSummary((RedPacketMessage) content);
    }

    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        onRedPacketItemClick(view, position, (RedPacketMessage) content, message);
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        ViewRedPacketBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_red_packet, viewGroup, false);
        View view = binding.getRoot();
        // Keeping the binding in the tag lets recycled rows reuse it without looking up their
        // child views again.
        view.setTag(binding);
        return view;
    }

    public void bindRedPacketView(View v, int position, RedPacketMessage content, UIMessage message) {
        ViewRedPacketBinding binding = (ViewRedPacketBinding) v.getTag();
        if (content.msgContent.type == RedPacketMessage.TYPE_TRANSFER) {
            binding.tvBottom.setText(content.msgContent.content);
            // money is in hundredths, so a value of 150 gives 150 * 1.0 / 100 = 1.5 and the text
            // "￥1.5".
            String money = "￥" + (content.msgContent.money * 1.0 / 100);
            binding.tvContent.setText(money);
            binding.ivRedPacket.setImageResource(R.drawable.ic_msg_transfer);
            binding.tvType.setText("乐享转账");
        }
        else {
            // setIsOpened feeds the layout's binding expressions, which change the row's look once
            // the packet is opened.
            boolean isOpen = isRedPacketOpened(v.getContext(), content);
            binding.setIsOpened(isOpen);
            binding.tvContent.setText(content.msgContent.content);
            binding.tvBottom.setText("领取红包");
            binding.ivRedPacket.setImageResource(R.drawable.ic_red_paper);
            binding.tvType.setText("乐享红包");
        }
        // Applies the pending binding changes right away, so a recycled row shows its new state in
        // the same layout pass.
        binding.executePendingBindings();
    }

    /**
     * Returns false when no local record exists and also stores a record for msgId with value 0,
     * so later binds find one. Otherwise it returns the stored isOpen flag.
     */
    private boolean isRedPacketOpened(Context context,RedPacketMessage content){
        boolean isOpen=false;
        String msgId=content.msgContent.msgId;
        RedPacket redPaperInfo=RedPacketDao.getInstance(context).findById(msgId);
        if(redPaperInfo==null){
            RedPacketDao.getInstance(context).setOpened(msgId,0);
        }
        else{
            isOpen=redPaperInfo.isOpen();
        }
        return isOpen;
    }

    public Spannable buildSummary(RedPacketMessage content) {
        String str = content.msgContent.type == RedPacketMessage.TYPE_TRANSFER ? "转账" : "红包";
        // The label is joined into the format string and the note fills %s; for example, a
        // transfer with note "hi" gives "[转账] hi".
        str = String.format("[" + str + "] %s", content.msgContent.content);
        return new SpannableString(str);
    }

    public void onRedPacketItemClick(final View view, int position,final RedPacketMessage content, final UIMessage message) {
        // Only type 1 reacts to a tap; transfers and any other type return here.
        if (content.msgContent.type != RedPacketMessage.TYPE_RED_PACKET) {
            return;
        }
        // Assumes the row lives in a ChatActivity, which supplies the showLoading, hasError and
        // showError helpers used below.
        final ChatActivity activity = (ChatActivity) view.getContext();
        // The sender's user id becomes the chat target passed to the personal red packet screen.
        fetchRedPacket(activity, content.msgContent.msgId, message.getSenderUserId());
    }

    private void fetchRedPacket(final ChatActivity activity,final String redPacketId,final String targetId){
        // The spinner is shown before the request is queued; the success callback hides it.
        activity.showLoading();
        ServiceHolder.getInstance(activity)
                .getPacket(redPacketId)
                .enqueue(new ApiCallback<ApiResponse2<RedPacket>>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<RedPacket> info) {
                        activity.hideLoading();
                        // hasError decides whether the response is usable; nothing opens when it
                        // reports an error.
                        if(!activity.hasError(info)) {
                            RedPacket rpInfo = info.data;
                            rpInfo.serverTime = info.data.serverTime;
                            // Personal packets always open RedPaperActivity. A group packet opens
                            // it too while it is neither opened nor closed, so it can be grabbed.
                            // Any other group packet, such as one already opened, goes to the
                            // group detail screen.
                            if (rpInfo.isPersonal() || (!rpInfo.isOpen() && !rpInfo.isClose())) {
                                openPersonalRedPacket(activity, rpInfo, targetId);
                            }
                            else {
                                openGroupRedPacket(activity, rpInfo);
                            }
                        }
                    }

                    @Override
                    public void onError(ApiError error) {
                        activity.showError(error);
                    }
                });
    }

    private void openGroupRedPacket(Context context,RedPacket redPaper){
        //群红包
        Intent intent = new Intent(context, GroupRedPaperActivity.class);
        // putExtra with this key needs RedPacket to be Serializable or Parcelable; the target
        // screens read it back under the same key.
        intent.putExtra("RED_PACKET", redPaper);
        context.startActivity(intent);
    }
    private void openPersonalRedPacket(Context context,RedPacket redPaper,String targetId){
        //个人红包
        Intent intent = new Intent(context, RedPaperActivity.class);
        intent.putExtra("RED_PACKET", redPaper);
        intent.putExtra("CHAT_TARGET_ID", targetId);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
