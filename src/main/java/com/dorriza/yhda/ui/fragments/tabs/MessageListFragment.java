/*
 * Extends the conversation list from the RongIM kit: it adds a contact header to the kit's list
 * and replaces the kit's item click and long-click listeners. On a tap, gathered conversation
 * types open their sub-list. Any other tap first goes to the global behavior listener and, if that
 * listener does not consume it, opens the conversation. On a long press, after the listener's
 * chance, normal conversations get a pin or remove popup. Gathered types get a popup that removes
 * every conversation of that type and drops the gathered row from the adapter.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.R;
import com.dorriza.yhda.databinding.ViewHeaderFriendBinding;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

public class MessageListFragment extends ConversationListFragment {

    private ListView listView;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {

        View view=super.onCreateView(inflater,container,savedInstanceState);
        // rc_list is the kit's conversation ListView, and it is kept so the header and listeners
        // can be attached to it.
        listView= (ListView) findViewById(view,R.id.rc_list);
        addContactHeader(inflater,container);
        bindItemListeners();
        return  view;
    }

    private void  addContactHeader(LayoutInflater inflater,ViewGroup container){
        ViewHeaderFriendBinding headerBinding= DataBindingUtil.inflate(inflater,R.layout.view_header_friend,container,false);
        // Added as not selectable, and it turns the list's adapter into a HeaderViewListAdapter.
        // Because of that, getItem positions count the header, and showGatherDialog has to unwrap
        // the adapter.
        listView.addHeaderView(headerBinding.getRoot(),null,false);
    }

    private void bindItemListeners(){

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent,  View view, int position, long id) {

                    // Stops when the fragment is detached, since opening any screen needs the
                    // activity.
                    if(getActivity()==null)
                        return;
                    UIConversation nowConversation = (UIConversation) parent.getAdapter().getItem(position);
                    Conversation.ConversationType mConversationType=nowConversation.getConversationType();
                    // getGatherState comes from the base fragment and decides whether this type is
                    // shown as one aggregated row.
                    boolean gatherState = getGatherState(mConversationType);
                    if (gatherState) {//聚合会话
                        RongIM.getInstance().startSubConversationList(getActivity(), mConversationType);//聚合界面
                    } else {
                        if (RongContext.getInstance().getConversationListBehaviorListener() != null) {//监听器处理了点击则不再继续
                            // A true return means the listener handled the click. Otherwise the
                            // unread count is cleared on the UI item and the conversation screen
                            // is opened with the item's target id and title.
                            if (RongContext.getInstance().getConversationListBehaviorListener().onConversationClick(getActivity(), view, nowConversation)) {
                                return;
                            }
                        }
                        //点击进入会话界面
                        nowConversation.setUnReadMessageCount(0);
                        //打开会话Activity。
                        RongIM.getInstance().startConversation(getActivity(), mConversationType, nowConversation.getConversationTargetId(), nowConversation.getUIConversationTitle());
                    }


            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick( AdapterView<?> parent,  View view, int position, long id) {
                    // Unlike the click handler, this path does not check for a null activity
                    // before passing it on.
                    UIConversation nowConversation = (UIConversation) parent.getAdapter().getItem(position);
                    if (RongContext.getInstance().getConversationListBehaviorListener() != null) {//监听器处理了长按则不再继续
                        if (RongContext.getInstance().getConversationListBehaviorListener().onConversationLongClick(getActivity(), view, nowConversation)) {
                            return true;
                        }
                    }

                    if (!getGatherState(nowConversation.getConversationType())) { //是否聚合类型
                        //普通会话长按框
                        showTopDialog(nowConversation);
                    } else {
                        // 折叠式的被聚合会话的长按框。
                        showGatherDialog(nowConversation);
                    }

                // Always returns true, so every long press counts as handled and no normal click
                // follows it.
                return true;
            }
        });
    }

    private void showTopDialog(final UIConversation conversation) {
        String[] items;

        // The first option flips the pin state, so its label depends on isTop(). The second option
        // always removes the conversation.
        if (conversation.isTop()) {
            items = new String[]{RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_cancel_top),
                    RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_remove)};
        } else {
            items = new String[]{RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_set_top),
                    RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_remove)};
        }
        OptionsPopupDialog.newInstance(getActivity(), items).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                if (which == 0) {
                    // Sends the opposite of the current pin state, so this one call either pins or
                    // unpins.
                    RongIM.getInstance().setConversationToTop(conversation.getConversationType(), conversation.getConversationTargetId(), !conversation.isTop(), new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                           handleTopResult(aBoolean);
                        }
                        public void handleTopResult(Boolean aBoolean){
                            // Chooses the toast from conversation.isTop() at the moment the
                            // callback runs.
                            if (conversation.isTop()) {
                                String message=getString(R.string.rc_conversation_list_popup_cancel_top);
                                ToastUtils.show(getContext(),message);
                            } else {
                                String message=getString(R.string.rc_conversation_list_dialog_set_top);
                                ToastUtils.show(getContext(),message);
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e){
                        }
                    });
                } else if (which == 1) {
                    // Passes no callback, so the result of the removal is not observed.
                    RongIM.getInstance().removeConversation(conversation.getConversationType(),
                            conversation.getConversationTargetId(), null);
                }
            }
        }).show();
    }

    private void showGatherDialog(final UIConversation conversation) {
        String[] items;

        // The popup has one option, so onOptionsItemClicked does not look at which.
        items = new String[]{RongContext.getInstance().getString(R.string.rc_conversation_list_dialog_remove)};

        OptionsPopupDialog.newInstance(getActivity(), items).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                // Fetches only conversations of the gathered type, because the type is passed
                // after the callback, and removes each one through RongIMClient.
                RongIM.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
                    @Override
                    public void onSuccess(List<Conversation> conversationList) {
                       removeConversations(conversationList);
                    }

                    public  void   removeConversations(List<Conversation> conversationList){
                        // A null or empty list removes nothing.
                        if (conversationList != null && conversationList.size() > 0) {
                                for (Conversation c : conversationList) {
                                    RongIMClient.getInstance().
                                            removeConversation(c.getConversationType(), c.getTargetId(), null);
                                }
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                }, conversation.getConversationType());
                // Runs right away, without waiting for the removal callback. The header from
                // addContactHeader wrapped the kit's adapter, so it is unwrapped before the cast.
                ListAdapter listAdapter = listView.getAdapter();
                if (listAdapter instanceof HeaderViewListAdapter) {
                    listAdapter = ((HeaderViewListAdapter) listAdapter).getWrappedAdapter();
                }
                ConversationListAdapter adapter = (ConversationListAdapter) listAdapter;
                // Removes the one aggregated row for this type. When no rows remain, the list's
                // adapter is cleared.
                int position = adapter.findGatheredItem(conversation.getConversationType());
                adapter.remove(position);
                adapter.notifyDataSetChanged();
                if (adapter.getCount() <= 0) {
                    listView.setAdapter(null);
                }

            }
        }).show();
    }
}
