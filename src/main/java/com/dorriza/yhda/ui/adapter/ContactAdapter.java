/*
 * Keeps the full contact list apart from the list on screen. addContacts appends to the full list
 * only, and filter rebuilds the displayed items from it, so new contacts appear after a call such
 * as filter with empty text.
 */
package com.dorriza.yhda.ui.adapter;

import android.text.TextUtils;

import com.dorriza.base.ui.adapters.BaseListAdapter;
import com.dorriza.yhda.R;
import com.dorriza.yhda.model.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录列表适配器
 */

public class ContactAdapter extends BaseListAdapter<User> {

    private List<User> contacts = new ArrayList<>();

    @Override
    protected int getItemType(int position, int viewType) {
        return R.layout.view_item_contact;
    }

    public void filter(String s) {
        ArrayList<User> results = new ArrayList<>();
        // Null or empty text shows every contact. Otherwise the match is a case-sensitive
        // substring test on the nickname, so "Bo" keeps "Bob" but not "bob".
        if (TextUtils.isEmpty(s)) {
            results.addAll(contacts);
        } else {
            for (int i = 0; i < contacts.size(); i++) {
                User user = contacts.get(i);
                if (user.getNickname().contains(s)) {
                    results.add(user);
                }
            }
        }
        setItems(results);
        notifyChanged();
    }

    /**
     * 移除好友
     */
    public void removeContact(String id) {
        // Only the first contact with this id is dropped from the full list; after that, matching
        // entries are taken out of the displayed list as well.
        for (int i = 0; i < contacts.size(); i++) {
            User user = contacts.get(i);
            if (user.id.equals(id)) {
                contacts.remove(i);
                break;
            }
        }

        for (int i = 0; i < getItems().size(); i++) {
            User user = getItems().get(i);
            if (user.id.equals(id)) {
                getItems().remove(i);
            }
        }
        notifyChanged();
    }

    public void addContacts(List<User> contactList) {
        if (contactList!=null){
            this.contacts.addAll(contactList);
        }
    }
}
