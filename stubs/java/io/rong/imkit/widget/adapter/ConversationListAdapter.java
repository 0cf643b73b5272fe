/*
 * Replacement for RongCloud IMKit's io.rong.imkit.widget.adapter.ConversationListAdapter (the IM
 * kit is not served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.widget.adapter;

import android.support.v4.content.ContextCompat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the conversation list: picture, title, the last message's summary, its time and the
 * unread count; conversations on top have a tinted background.
 */
public class ConversationListAdapter extends BaseAdapter {

    private final List<UIConversation> items = new ArrayList<>();

    public void clear() {
        items.clear();
    }

    public void addCollection(Collection<UIConversation> collection) {
        items.addAll(collection);
    }

    public void remove(int position) {
        if (position >= 0 && position < items.size()) {
            items.remove(position);
        }
    }

    /**
     * Position of the gathered row of the type, or -1.
     */
    public int findGatheredItem(Conversation.ConversationType type) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isGathered() && items.get(i).getConversationType() == type) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_conversation, parent, false);
        UIConversation item = items.get(position);
        MessageListAdapter.showPortrait((ImageView) view.findViewById(R.id.rc_portrait), item.getIconUrl());
        ((TextView) view.findViewById(R.id.rc_conversation_title)).setText(item.getUIConversationTitle());
        ((TextView) view.findViewById(R.id.rc_conversation_content)).setText(item.getConversationContent());
        ((TextView) view.findViewById(R.id.rc_conversation_time)).setText(formatTime(item.getUIConversationTime()));
        TextView unread = (TextView) view.findViewById(R.id.rc_unread_count);
        unread.setText(String.valueOf(item.getUnReadMessageCount()));
        unread.setVisibility(item.getUnReadMessageCount() > 0 ? View.VISIBLE : View.GONE);
        view.setBackgroundColor(item.isTop() ? ContextCompat.getColor(parent.getContext(), R.color.rc_conversation_top_bg) : 0);
        return view;
    }

    private static String formatTime(long time) {
        if (time == 0) {
            return "";
        }
        String pattern = DateUtils.isToday(time) ? "HH:mm" : "MM-dd";
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
