package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.PopupMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.friend.ChatActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.friend.contact.PickContactActivity;
import com.dorriza.yhda.ui.components.PasswordView;
import com.dorriza.yhda.ui.fragments.tabs.FriendFragment;

import java.lang.reflect.Field;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps shared by the chat and friend job tests: the 朋友 tab and its "+" menu, list rows, dialogs,
 * the pay dialog, chats opened through their rong:// link, and switching the signed-in user (the IM
 * keeps each user's conversations on the device, so two users can write to each other).
 */
public abstract class ChatSteps extends AppTestCase {

    /**
     * The IM keeps conversations for the life of the process; each test starts with the seed
     * users' conversations cleared and removed, through the IM client's own API.
     */
    @Before
    public void clearConversations() {
        for (String userId : new String[]{"10001", "10002", "10003", "10004"}) {
            RongIMClient.connect("imtoken-" + userId + "-0", null);
            for (Conversation conversation : RongIMClient.getInstance().getConversationList()) {
                RongIMClient.getInstance().clearMessages(conversation.getConversationType(), conversation.getTargetId(), null);
                RongIMClient.getInstance().removeConversation(conversation.getConversationType(), conversation.getTargetId(), null);
            }
        }
        idle();
    }

    /** Logs in and opens the 朋友 tab. */
    protected FriendFragment friendTab(String phone) {
        MainActivity main = login(phone);
        tap(main, "朋友");
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FriendFragment) {
                return (FriendFragment) fragment;
            }
        }
        throw new AssertionError("no 朋友 tab");
    }

    /** Logs in as another user on the same device, leaving the screens of the last one behind. */
    protected MainActivity switchTo(String phone) {
        while (shadowOf(app).getNextStartedActivity() != null) {
            // dropped
        }
        MainActivity main = login(phone);
        tap(main, "朋友");
        return main;
    }

    /** Picks an item of the 朋友 tab's "+" menu (添加朋友 opens it). */
    protected void addMenu(FriendFragment tab, int item) throws Exception {
        tap(tab.getActivity(), "添加朋友");
        Field field = FriendFragment.class.getDeclaredField("addMenuPopup");
        field.setAccessible(true);
        ((PopupMenu) field.get(tab)).getMenu().performIdentifierAction(item, 0);
        idle();
    }

    /** The first shown text that reads the given one, not counting input fields; or null. */
    protected TextView label(Activity activity, String text) {
        return label(activity.getWindow().getDecorView(), text);
    }

    protected TextView label(View root, String text) {
        for (TextView view : textViews(root)) {
            if (!(view instanceof EditText) && view.isShown() && text.equals(view.getText().toString())) {
                return view;
            }
        }
        return null;
    }

    protected boolean shows(Activity activity, String text) {
        return label(activity, text) != null;
    }

    /** Taps what shows the text as a finger does: a list row, else the nearest view that listens. */
    protected void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    protected void tapRow(View root, String text) {
        View view = label(root, text);
        assertNotNull("nothing shows " + text + " in " + textsOf(root), view);
        while (view.getParent() instanceof View) {
            View parent = (View) view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                idle();
                return;
            }
            if (view.hasOnClickListeners()) {
                tap(view);
                return;
            }
            view = parent;
        }
        throw new AssertionError(text + " can't be tapped");
    }

    /** Long-presses the view that shows the text, or its nearest parent that listens. */
    protected void longPress(Activity activity, String text) {
        View view = label(activity, text);
        assertNotNull("nothing shows " + text, view);
        while (!view.isLongClickable()) {
            view = (View) view.getParent();
        }
        longPress(view);
        idle();
    }

    protected java.util.List<String> textsOf(View root) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        for (TextView view : textViews(root)) {
            if (view.isShown() && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** A shown view that a screen's binding holds under the given name (the layouts carry few labels). */
    protected static View bound(Activity activity, String name) {
        return bound(activity.getWindow().getDecorView(), name);
    }

    protected static View bound(View root, String name) {
        ViewDataBinding binding = DataBindingUtil.getBinding(root);
        if (binding != null) {
            try {
                Field field = binding.getClass().getDeclaredField(name);
                field.setAccessible(true);
                View view = (View) field.get(binding);
                if (view.isShown()) {
                    return view;
                }
            } catch (NoSuchFieldException e) {
                // another binding
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = bound(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The message of the dialog shown last. */
    protected String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView message = (TextView) dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Presses the positive button of the dialog shown last. */
    protected void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** Types the 6-digit PIN into the pay dialog on the screen (a new try clears the last one). */
    protected void pay(FragmentActivity screen, String pin) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("pay_dialog");
        assertNotNull("no pay dialog", dialog);
        for (TextView view : textViews(dialog.getDialog().getWindow().getDecorView())) {
            if (view instanceof PasswordView) {
                type(view, "");
                type(view, pin);
                return;
            }
        }
        throw new AssertionError("no PIN field");
    }

    /** The PIN typed so far in the pay dialog on the screen. */
    protected String typedPin(FragmentActivity screen) {
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("pay_dialog");
        for (TextView view : textViews(dialog.getDialog().getWindow().getDecorView())) {
            if (view instanceof PasswordView) {
                return view.getText().toString();
            }
        }
        throw new AssertionError("no PIN field");
    }

    /**
     * Opens the next screen the app started, checking its type (an implicit intent is resolved as
     * the manifest routes it). Started screens are recorded for the whole app; permission prompts
     * are passed over.
     */
    protected <T extends Activity> T next(Class<T> type) {
        Intent intent = nextIntent();
        String target = intent.getComponent() != null ? intent.getComponent().getClassName()
                : app.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        assertEquals(type.getName(), target);
        return launch(type, intent);
    }

    protected Intent nextIntent() {
        waitUntil("a screen", () -> {
            Intent intent = shadowOf(app).peekNextStartedActivity();
            while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
                shadowOf(app).getNextStartedActivity();
                intent = shadowOf(app).peekNextStartedActivity();
            }
            return intent != null;
        });
        return shadowOf(app).getNextStartedActivity();
    }

    /** Follows the rong:// link the app opened last to the screen the manifest routes it to. */
    protected ChatActivity nextChat() {
        Intent link = nextIntent();
        assertNotNull("not a chat link: " + link, link.getData());
        ResolveInfo target = app.getPackageManager().resolveActivity(link, 0);
        assertEquals(ChatActivity.class.getName(), target.activityInfo.name);
        return launch(ChatActivity.class, link);
    }

    /** Hands the result a screen set to the screen that opened it. */
    protected void returnResult(Activity from, Activity to) {
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /** 通讯录 on the 朋友 tab. */
    protected PickContactActivity contacts(Activity main) {
        tap(main, "通讯录");
        PickContactActivity contacts = next(PickContactActivity.class);
        waitUntil("the contacts", () -> shows(contacts, "群聊"));
        return contacts;
    }

    /** A friend's profile from the contacts, loaded. */
    protected FriendProfileActivity profile(Activity main, String name) {
        PickContactActivity contacts = contacts(main);
        waitUntil(name, () -> shows(contacts, name));
        tapRow(contacts, name);
        FriendProfileActivity profile = next(FriendProfileActivity.class);
        waitUntil("the profile", () -> shows(profile, "开始聊天"));
        return profile;
    }

    /** The chat with a friend, opened from the contacts and the friend's profile. */
    protected ChatActivity chatWith(Activity main, String name) {
        FriendProfileActivity profile = profile(main, name);
        tap(profile, "开始聊天");
        return nextChat();
    }

    /** Sends a text in the chat. */
    protected void say(ChatActivity chat, String text) {
        type(withHint(chat, "输入消息"), text);
        tap(chat, "发送");
        idleFor(50);
    }

    /** Taps a plugin of the chat's "+" panel. */
    protected void plugin(ChatActivity chat, String title) {
        if (!shows(chat, title)) {
            tap(chat, "+");
        }
        tapRow(chat, title);
    }

    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
