/*
 * Replacement for RongCloud IMKit's io.rong.imkit.fragment.ConversationListFragment (the IM kit is
 * not served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.utilities.OptionsPopupDialog;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The connected user's conversations, kept up to date. The link set with {@link #setUri} names the
 * types shown and whether each is gathered into one row ({@code ?private=false&group=false}); no
 * link shows every type, none gathered. A tap opens the conversation, a long press offers
 * top / remove.
 */
public class ConversationListFragment extends Fragment {

    private Uri uri;
    private ListView listView;
    private View emptyView;
    private final ConversationListAdapter adapter = new ConversationListAdapter();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public ConversationListFragment() {
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        RongContext.init(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fr_conversationlist, container, false);
        listView = (ListView) findViewById(view, R.id.rc_list);
        emptyView = findViewById(view, R.id.rc_empty);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                onConversationClick(v, (UIConversation) parent.getAdapter().getItem(position));
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                onConversationLongClick(v, (UIConversation) parent.getAdapter().getItem(position));
                return true;
            }
        });
        RongIMClient.getInstance().registerDataObserver(observer);
        refresh();
        return view;
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().unregisterDataObserver(observer);
        super.onDestroyView();
    }

    protected View findViewById(View view, int id) {
        return view.findViewById(id);
    }

    /**
     * Whether the link asks for this type to be gathered into one row.
     */
    public boolean getGatherState(Conversation.ConversationType type) {
        return uri != null && "true".equals(uri.getQueryParameter(type.getName()));
    }

    private boolean isShown(Conversation.ConversationType type) {
        return uri == null || uri.getQueryParameter(type.getName()) != null;
    }

    private void refresh() {
        if (listView == null) {
            return;
        }
        List<UIConversation> rows = new ArrayList<>();
        for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
            Conversation.ConversationType type = conversation.getConversationType();
            if (!isShown(type)) {
                continue;
            }
            if (!getGatherState(type)) {
                rows.add(UIConversation.obtain(conversation, false));
                continue;
            }
            UIConversation gathered = null;
            for (UIConversation row : rows) {
                if (row.isGathered() && row.getConversationType() == type) {
                    gathered = row;
                }
            }
            if (gathered == null) {
                rows.add(UIConversation.obtain(conversation, true));
            } else {
                gathered.setUnReadMessageCount(gathered.getUnReadMessageCount() + conversation.getUnreadMessageCount());
            }
        }
        adapter.clear();
        adapter.addCollection(rows);
        adapter.notifyDataSetChanged();
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onConversationClick(View view, UIConversation conversation) {
        if (getActivity() == null) {
            return;
        }
        if (getGatherState(conversation.getConversationType())) {
            RongIM.getInstance().startSubConversationList(getActivity(), conversation.getConversationType());
            return;
        }
        RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
        if (listener != null && listener.onConversationClick(getActivity(), view, conversation)) {
            return;
        }
        conversation.setUnReadMessageCount(0);
        RongIM.getInstance().startConversation(getActivity(), conversation.getConversationType(),
                conversation.getConversationTargetId(), conversation.getUIConversationTitle());
    }

    private void onConversationLongClick(View view, final UIConversation conversation) {
        RongIM.ConversationListBehaviorListener listener = RongContext.getInstance().getConversationListBehaviorListener();
        if (getActivity() == null || (listener != null && listener.onConversationLongClick(getActivity(), view, conversation))) {
            return;
        }
        if (conversation.isGathered()) {
            return;
        }
        String[] items = {
                getString(conversation.isTop() ? R.string.rc_conversation_list_dialog_cancel_top : R.string.rc_conversation_list_dialog_set_top),
                getString(R.string.rc_conversation_list_dialog_remove)};
        OptionsPopupDialog.newInstance(getActivity(), items).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
            @Override
            public void onOptionsItemClicked(int which) {
                if (which == 0) {
                    RongIM.getInstance().setConversationToTop(conversation.getConversationType(),
                            conversation.getConversationTargetId(), !conversation.isTop(), null);
                } else {
                    RongIM.getInstance().removeConversation(conversation.getConversationType(),
                            conversation.getConversationTargetId(), null);
                }
            }
        }).show();
    }
}
