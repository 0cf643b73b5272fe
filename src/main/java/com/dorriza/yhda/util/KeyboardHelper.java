/*
 * Detects whether the soft keyboard is shown and reports changes to a listener. On every global
 * layout pass it compares the activity's root view height with its visible window frame. Static
 * register and unregister keep one helper per listener in a shared map. Detaching removes the
 * layout callback and clears the listener. Separate static helpers show or hide the keyboard
 * through InputMethodManager.
 */
package com.dorriza.yhda.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.HashMap;

public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Height difference, in dp, above which the keyboard counts as visible.
     */
    final static private int keyboardHeightThreshold = 200;

    private View contentView;

    private KeyboardListener listener;

    /**
     * Null until the first layout pass, so the first pass always reports a state.
     */
    private Boolean lastVisible = null;

    private float density = 1;

    private static HashMap<KeyboardListener, KeyboardHelper> listeners = new HashMap<>();

    public interface KeyboardListener {
        void onKeyboardChanged(boolean visible);
    }

    private KeyboardHelper(Activity activity, KeyboardListener listener) {
        this.listener = listener;
        // Observes the first child of the content frame, so the activity must have set its content
        // view before registering.
        contentView = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        density = activity.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);

        // For example, a 1920 px root with 1100 px visible gives 820 px, which at density 2.625 is
        // about 312 dp, above 200, so visible.
        int heightDiff = contentView.getRootView().getHeight() - (r.bottom - r.top);
        boolean visible = (heightDiff / density) > keyboardHeightThreshold;

        if (listener != null && (lastVisible == null || visible != lastVisible)) {
            lastVisible = visible;
            listener.onKeyboardChanged(visible);
        }
    }

    /**
     * Unregisters any earlier helper for the same listener first, so a listener never gets two
     * layout callbacks.
     */
    public static void register(Activity activity, KeyboardListener listener) {
        unregister(listener);
        listeners.put(listener, new KeyboardHelper(activity, listener));
    }

    public static void unregister(KeyboardListener listener) {
        if (listeners.containsKey(listener)) {
            listeners.get(listener).detach();
            listeners.remove(listener);
        }
    }

    public static void unregisterAll() {
        for (KeyboardListener l : listeners.keySet()) {
            listeners.get(l).detach();
        }
        listeners.clear();
    }

    public static void toggleKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void detach() {
        this.listener = null;
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public static void hideKeyboardFor(Context context, EditText editText) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (editText != null) {
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
            editText.clearFocus();
        }
    }
}
