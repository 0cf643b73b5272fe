/*
 * Replacement for RongCloud IMKit's io.rong.imkit.widget.adapter.MessageListAdapter (the IM kit is
 * not served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the conversation screen: the sender's portrait (mine on the right), the sender's name in
 * group chats, and the content shown by the provider registered for its type. Taps go to the
 * registered conversation click listener first, then to the provider.
 */
public class MessageListAdapter extends BaseAdapter {

    private final List<UIMessage> messages = new ArrayList<>();
    private final Conversation.ConversationType conversationType;
    private final String targetId;

    public MessageListAdapter(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public void setMessages(List<Message> list) {
        messages.clear();
        for (Message message : list) {
            messages.add(UIMessage.obtain(message));
        }
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).getMessage().getMessageId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_message, parent, false);
        final UIMessage uiMessage = messages.get(position);
        final String senderId = uiMessage.getSenderUserId();
        boolean mine = senderId != null && senderId.equals(RongIMClient.getInstance().getCurrentUserId());
        UserInfo found = RongIM.getInstance().getUserInfo(senderId);
        final UserInfo sender = found != null ? found : new UserInfo(senderId, senderId, null);

        ImageView left = (ImageView) view.findViewById(R.id.rc_left_portrait);
        ImageView right = (ImageView) view.findViewById(R.id.rc_right_portrait);
        ImageView portrait = mine ? right : left;
        left.setVisibility(mine ? View.INVISIBLE : View.VISIBLE);
        right.setVisibility(mine ? View.VISIBLE : View.INVISIBLE);
        showPortrait(portrait, sender.getPortraitUri());
        portrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                if (listener != null) {
                    listener.onUserPortraitClick(v.getContext(), conversationType, sender, targetId);
                }
            }
        });
        portrait.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                return listener != null && listener.onUserPortraitLongClick(v.getContext(), conversationType, sender, targetId);
            }
        });

        LinearLayout body = (LinearLayout) view.findViewById(R.id.rc_message_body);
        body.setGravity(mine ? Gravity.END : Gravity.START);
        TextView name = (TextView) view.findViewById(R.id.rc_name);
        if (!mine && conversationType == Conversation.ConversationType.GROUP) {
            GroupUserInfo member = RongIM.getInstance().getGroupUserInfo(targetId, senderId);
            name.setText(member != null && member.getNickname() != null ? member.getNickname() : sender.getName());
            name.setVisibility(View.VISIBLE);
        } else {
            name.setVisibility(View.GONE);
        }

        ViewGroup container = (ViewGroup) view.findViewById(R.id.rc_message_content);
        container.setBackgroundResource(mine ? R.drawable.rc_bubble_send : R.drawable.rc_bubble_receive);
        bindContent(container, position, uiMessage);
        return view;
    }

    private void bindContent(ViewGroup container, final int position, final UIMessage uiMessage) {
        final IContainerItemProvider.MessageProvider provider =
                RongIM.getInstance().getMessageTemplate(uiMessage.getContent().getClass());
        View child = container.getChildCount() > 0 ? container.getChildAt(0) : null;
        if (provider == null) {
            container.removeAllViews();
            TextView unknown = new TextView(container.getContext());
            unknown.setText(R.string.rc_message_unknown);
            container.addView(unknown);
            return;
        }
        if (child == null || child.getTag(R.id.rc_message_content) != provider) {
            container.removeAllViews();
            child = provider.newView(container.getContext(), container);
            child.setTag(R.id.rc_message_content, provider);
            container.addView(child);
        }
        provider.bindView(child, position, uiMessage.getContent(), uiMessage);
        child.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                if (listener == null || !listener.onMessageClick(v.getContext(), v, uiMessage.getMessage())) {
                    provider.onItemClick(v, position, uiMessage.getContent(), uiMessage);
                }
            }
        });
        child.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                RongIM.ConversationClickListener listener = RongIM.getInstance().getConversationClickListener();
                if (listener == null || !listener.onMessageLongClick(v.getContext(), v, uiMessage.getMessage())) {
                    showMessageOptions(v.getContext(), uiMessage.getMessage());
                }
                return true;
            }
        });
    }

    /**
     * The kit's own long-press menu: delete the message.
     */
    private void showMessageOptions(Context context, final Message message) {
        // The long-press menu here offers only deletion, whereas RongCloud IMKit's menu also
        // offers copying for text messages.
        String[] items = {context.getString(R.string.rc_dialog_item_message_delete)};
        OptionsPopupDialog.newInstance(context, items).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                RongIM.getInstance().deleteMessages(new int[]{message.getMessageId()}, null);
            }
        }).show();
    }

    /**
     * Loads an http(s) portrait; anything else shows the default portrait.
     */
    static void showPortrait(ImageView view, Uri uri) {
        if (uri != null && uri.getScheme() != null && uri.getScheme().startsWith("http")) {
            Picasso.with(view.getContext()).load(uri).placeholder(R.drawable.rc_default_portrait).into(view);
        } else {
            Picasso.with(view.getContext()).cancelRequest(view);
            view.setImageResource(R.drawable.rc_default_portrait);
        }
    }
}
