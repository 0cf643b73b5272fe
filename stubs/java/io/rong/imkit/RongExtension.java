/*
 * Replacement for RongCloud IMKit's io.rong.imkit.RongExtension (the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The input area under a conversation: a text box that sends, the "+" panel with the plugins of the
 * registered extension modules, and the emoticon panel with their emoticon tabs.
 */
public class RongExtension extends LinearLayout {

    private final List<IPluginModule> plugins = new ArrayList<>();
    private final List<IEmoticonTab> emoticonTabs = new ArrayList<>();
    private final List<View> emoticonPagers = new ArrayList<>();
    private Fragment fragment;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private EditText editText;
    private View pluginPanel;
    private View emoticonPanel;

    public RongExtension(Context context) {
        this(context, null);
    }

    public RongExtension(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.rc_ext_extension, this, true);
        editText = (EditText) findViewById(R.id.rc_edit_text);
        pluginPanel = findViewById(R.id.rc_plugin_panel);
        emoticonPanel = findViewById(R.id.rc_emoticon_panel);
        findViewById(R.id.rc_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        findViewById(R.id.rc_plugin_toggle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(pluginPanel, emoticonPanel);
            }
        });
        findViewById(R.id.rc_emoticon_toggle).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePanel(emoticonPanel, pluginPanel);
                if (emoticonPanel.getVisibility() == VISIBLE && ((ViewGroup) findViewById(R.id.rc_emoticon_pager)).getChildCount() == 0) {
                    selectEmoticonTab(0);
                }
            }
        });
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Binds the area to a conversation and fills the panels from the registered extension modules.
     */
    public void setConversation(Conversation.ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        plugins.clear();
        emoticonTabs.clear();
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            List<IPluginModule> modulePlugins = module.getPluginModules(conversationType);
            if (modulePlugins != null) {
                plugins.addAll(modulePlugins);
            }
            List<IEmoticonTab> tabs = module.getEmoticonTabs();
            if (tabs != null) {
                emoticonTabs.addAll(tabs);
            }
        }
        showPlugins();
        showEmoticonTabs();
    }

    public String getTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    /**
     * Starts a screen for the plugin from the conversation's fragment; its result comes back to
     * the plugin's onActivityResult with the same request code (0 to 255).
     */
    public void startActivityForPluginResult(Intent intent, int requestCode, IPluginModule plugin) {
        int index = plugins.indexOf(plugin);
        if (index < 0 || fragment == null) {
            return;
        }
        fragment.startActivityForResult(intent, ((index + 1) << 8) + (requestCode & 0xff));
    }

    /**
     * Called by the fragment with every result; hands plugin results to their plugin.
     */
    public void onActivityPluginResult(int requestCode, int resultCode, Intent data) {
        int index = (requestCode >> 8) - 1;
        if (index >= 0 && index < plugins.size()) {
            plugins.get(index).onActivityResult(requestCode & 0xff, resultCode, data);
        }
    }

    private void sendText() {
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text.trim()) || targetId == null) {
            return;
        }
        Message message = Message.obtain(targetId, conversationType, TextMessage.obtain(text));
        RongIM.getInstance().sendMessage(message, null, null, null);
        editText.setText("");
    }

    private void togglePanel(View show, View hide) {
        hide.setVisibility(GONE);
        show.setVisibility(show.getVisibility() == VISIBLE ? GONE : VISIBLE);
    }

    private void showPlugins() {
        ViewGroup container = (ViewGroup) findViewById(R.id.rc_plugin_container);
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (final IPluginModule plugin : plugins) {
            View item = inflater.inflate(R.layout.rc_ext_plugin_item, container, false);
            ((ImageView) item.findViewById(R.id.rc_plugin_icon)).setImageDrawable(plugin.obtainDrawable(getContext()));
            ((TextView) item.findViewById(R.id.rc_plugin_title)).setText(plugin.obtainTitle(getContext()));
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fragment != null) {
                        plugin.onClick(fragment, RongExtension.this);
                    }
                }
            });
            container.addView(item);
        }
        findViewById(R.id.rc_plugin_toggle).setVisibility(plugins.isEmpty() ? GONE : VISIBLE);
    }

    private void showEmoticonTabs() {
        ViewGroup tabBar = (ViewGroup) findViewById(R.id.rc_emoticon_tabs);
        tabBar.removeAllViews();
        ((ViewGroup) findViewById(R.id.rc_emoticon_pager)).removeAllViews();
        emoticonPagers.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < emoticonTabs.size(); i++) {
            final int position = i;
            ImageView tab = (ImageView) inflater.inflate(R.layout.rc_ext_emoticon_tab, tabBar, false);
            tab.setImageDrawable(emoticonTabs.get(i).obtainTabDrawable(getContext()));
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectEmoticonTab(position);
                }
            });
            tabBar.addView(tab);
            emoticonPagers.add(null);
        }
        findViewById(R.id.rc_emoticon_toggle).setVisibility(emoticonTabs.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Shows the tab's page, made the first time the tab is shown.
     */
    private void selectEmoticonTab(int position) {
        if (position >= emoticonTabs.size()) {
            return;
        }
        IEmoticonTab tab = emoticonTabs.get(position);
        View pager = emoticonPagers.get(position);
        if (pager == null) {
            pager = tab.obtainTabPager(getContext());
            emoticonPagers.set(position, pager);
        }
        ViewGroup container = (ViewGroup) findViewById(R.id.rc_emoticon_pager);
        container.removeAllViews();
        if (pager != null) {
            if (pager.getParent() != null) {
                ((ViewGroup) pager.getParent()).removeView(pager);
            }
            container.addView(pager);
        }
        ViewGroup tabBar = (ViewGroup) findViewById(R.id.rc_emoticon_tabs);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == position);
        }
        tab.onTableSelected(position);
    }
}
