/*
 * Wraps the support PopupMenu around a fixed menu resource and turns its three items into abstract
 * hooks. Both constructors build the base menu and then call initMenu, so every instance has its
 * items and click routing before it is shown. A subclass only supplies what group chat, add friend
 * and scan do. forceShowMenuIcons is a separate static helper that can be applied to any
 * PopupMenu.
 */
package com.dorriza.yhda.ui.components.menu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.dorriza.yhda.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class FriendPopupMenu extends PopupMenu {

    public FriendPopupMenu(@NonNull Context context, @NonNull View anchor) {
        super(context, anchor);
        initMenu();
    }

    public FriendPopupMenu(@NonNull Context context, @NonNull View anchor, int gravity) {
        super(context, anchor, gravity);
        initMenu();
    }

    protected abstract void onGroupChatClicked();

    protected abstract void onAddFriendClicked();

    protected abstract void onScanClicked();

    /**
     * The hooks run only when an item is clicked, not during construction, so subclass fields are
     * already set by the time they are called.
     */
    private void initMenu() {
        getMenuInflater().inflate(R.menu.menu_friend, getMenu());
        setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Returning true marks the click as handled; any id outside the three known items
                // returns false and is left to default handling.
                switch (item.getItemId()) {
                    case R.id.groupChat:
                        onGroupChatClicked();
                        return true;
                    case R.id.addFriend:
                        onAddFriendClicked();
                        return true;
                    case R.id.scan:
                        onScanClicked();
                        return true;
                    default:
                        return false;
                }

            }
        });
    }

    /**
     * 通过反射让菜单项显示图标
     */
    public static void forceShowMenuIcons(PopupMenu popupMenu) {
        // Reads the private mPopup field by name and calls setForceShowIcon(true) on it. Any
        // reflection failure, such as a renamed field or a missing method, is caught and printed,
        // and the menu then shows without icons instead of crashing.
        try {
            Field field = PopupMenu.class.getDeclaredField("mPopup");
            field.setAccessible(true);
            Object menuPopupHelper = field.get(popupMenu);
            // Resolves the helper's concrete runtime class, on which the public method is then
            // looked up.
            Class<?> classPopupHelper = Class.forName(menuPopupHelper
                    .getClass().getName());
            Method setForceIcons = classPopupHelper.getMethod(
                    "setForceShowIcon", boolean.class);
            setForceIcons.invoke(menuPopupHelper, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
