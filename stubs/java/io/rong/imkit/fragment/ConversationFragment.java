/*
 * Replacement for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment (the IM kit is not
 * served). Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit.fragment;

import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * One conversation: its messages, shown through the registered message providers, and the input
 * area. The conversation comes from the hosting activity's link,
 * {@code rong://<package>/conversation/<type>?targetId=..}.
 */
public class ConversationFragment extends Fragment {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageListAdapter adapter;
    private ListView listView;
    private RongExtension extension;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            refresh();
        }
    };

    public ConversationFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        RongContext.init(context);
        readConversation();
    }

    private void readConversation() {
        if (targetId != null || getActivity() == null || getActivity().getIntent().getData() == null) {
            return;
        }
        Uri uri = getActivity().getIntent().getData();
        targetId = uri.getQueryParameter("targetId");
        for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
            if (type.getName().equalsIgnoreCase(uri.getLastPathSegment())) {
                conversationType = type;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rc_fr_conversation, container, false);
        listView = (ListView) view.findViewById(R.id.rc_list);
        adapter = new MessageListAdapter(conversationType, targetId);
        listView.setAdapter(adapter);
        extension = (RongExtension) view.findViewById(R.id.rc_extension);
        extension.setFragment(this);
        extension.setConversation(conversationType, targetId);
        RongIMClient.getInstance().registerDataObserver(observer);
        refresh();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().unregisterDataObserver(observer);
        super.onDestroyView();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        int before = adapter.getCount();
        adapter.setMessages(RongIMClient.getInstance().getHistoryMessages(conversationType, targetId));
        adapter.notifyDataSetChanged();
        if (adapter.getCount() > before) {
            listView.setSelection(adapter.getCount() - 1);
        }
        if (isResumed()) {
            RongIMClient.getInstance().clearMessagesUnreadStatus(conversationType, targetId);
        }
    }

    public MessageListAdapter getMessageAdapter() {
        return adapter;
    }

    public String getTargetId() {
        readConversation();
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        readConversation();
        return conversationType;
    }

    /**
     * Pictures picked by the picture plugin: each is copied into the app's cache and sent as a
     * picture message.
     */
    public void onImageResult(List<Uri> uris, boolean sendOrigin) {
        if (getContext() == null) {
            return;
        }
        // In this stub sendOrigin is ignored, and each picture goes out with its cached copy as
        // both thumbnail and full image, unlike IMKit, where the flag chooses between sending the
        // original and a compressed picture.
        for (Uri uri : uris) {
            Uri local = copyToCache(uri);
            Message message = Message.obtain(targetId, conversationType, ImageMessage.obtain(local, local));
            RongIM.getInstance().sendMessage(message, null, null, null);
        }
    }

    private Uri copyToCache(Uri uri) {
        File file = new File(getContext().getCacheDir(), "rc_image_" + System.nanoTime() + ".jpg");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return Uri.fromFile(file);
        } catch (Exception e) {
            e.printStackTrace();
            return uri;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (extension != null) {
            extension.onActivityPluginResult(requestCode, resultCode, data);
        }
    }
}
