/*
 * Replacement for RongCloud IMKit's io.rong.imkit.IExtensionModule (the IM kit is not served).
 * Part of the in-process IM replacement in stubs/java/io/rong.
 */
package io.rong.imkit;

import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

/**
 * Gives the plugins and emoticon tabs of a conversation's input area.
 */
public interface IExtensionModule {

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);

    List<IEmoticonTab> getEmoticonTabs();
}
