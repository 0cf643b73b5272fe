/*
 * Customizes the RongIM extension bar. Every conversation gets image, location and red packet
 * plugins, and private chats also get a transfer plugin. The kit's default emoticon tabs are
 * extended with one EmoticonTab owned by this module. addEmoticon lets MessageMenu push a newly
 * saved emotion URL into that tab.
 */
package com.dorriza.yhda.manager.rong.extension;

import com.dorriza.yhda.model.Picture;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class ExtensionModule extends DefaultExtensionModule {

    /**
     * One tab per module instance, so stickers added through addEmoticon land in the same tab the
     * kit displays.
     */
    private final EmoticonTab emoticonTab = new EmoticonTab();

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new ImageMenuPlugin());
        pluginModules.add(new LocationSendPlugin());
        pluginModules.add(new RedPacketPlugin());
        if(conversationType == Conversation.ConversationType.PRIVATE){
            pluginModules.add(new TransferPlugin());
        }
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // The tab is appended to the list the parent returns, so that list must accept additions.
        List<IEmoticonTab> emoticonTabs = super.getEmoticonTabs();
        emoticonTabs.add(emoticonTab);
        return emoticonTabs;
    }

    public void addEmoticon(String emotion){
        Picture picture = new Picture();
        picture.picture = emotion;
        emoticonTab.addEmoticon(picture);
    }
}
