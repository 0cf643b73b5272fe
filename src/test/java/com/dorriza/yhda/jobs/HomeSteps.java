package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.MainActivity;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;

/**
 * Steps shared by the home, notice and settings job tests: reaching the main screen as a signed-in
 * user, tapping what shows a text (a button, a tab or a list row), and scrolling a list. No
 * connection leaves the machine while they run.
 */
public abstract class HomeSteps extends AppTestCase {
    /** Connections the app tried to open away from 127.0.0.1; each was refused on the spot. */
    protected final List<URI> outside = new CopyOnWriteArrayList<>();
    private ProxySelector systemProxies;

    /**
     * Nothing leaves the machine: a connection to anywhere but 127.0.0.1 goes to a closed local
     * port (as an HTTP proxy) and fails there, and is recorded.
     */
    @Before
    public void refuseOutsideConnections() {
        systemProxies = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                if ("127.0.0.1".equals(uri.getHost())) {
                    return Collections.singletonList(Proxy.NO_PROXY);
                }
                outside.add(uri);
                return Collections.singletonList(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    @After
    public void restoreProxies() {
        ProxySelector.setDefault(systemProxies);
    }

    /** Logs in and waits until the "我的" tab has stored the user, so the app counts as signed in. */
    protected MainActivity signedIn(String phone) {
        // Screens started before (e.g. a permission request) aren't the log-in's answer.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // dropped
        }
        MainActivity main = login(phone);
        waitUntil("the stored user", () -> UserDao.getInstance(app).hasUser());
        return main;
    }

    /** Waits until the screen shows the given text, scrolling its lists through to find it. */
    protected TextView waitForText(Activity activity, String text) {
        waitUntil(text, () -> find(activity, text) != null);
        return find(activity, text);
    }

    /**
     * Taps the view showing the text as a user's finger would: a list or grid row gets the row
     * click, any other view the click of the nearest parent that listens.
     */
    protected void press(Activity activity, String text) {
        pressView(waitForText(activity, text), text);
    }

    /** Taps the view showing the text in the dialog shown last (a dialog or a dialog fragment). */
    protected void pressInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        for (TextView view : textViews(dialog.getWindow().getDecorView())) {
            if (text.equals(view.getText().toString()) && view.isShown()) {
                pressView(view, text);
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialog");
    }

    private void pressView(View view, String text) {
        while (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (view.hasOnClickListeners() || view.isClickable()) {
                tap(view);
                return;
            }
            view = parent instanceof View ? (View) parent : null;
        }
        throw new AssertionError("nothing reacts to a tap on " + text);
    }

    /** The shown view with the text; lists on the screen are scrolled row by row to find it. */
    private TextView find(Activity activity, String text) {
        TextView view = withText(activity, text);
        if (view != null) {
            return view;
        }
        for (ListView list : lists(activity.getWindow().getDecorView())) {
            for (int i = 0; i < list.getCount() && view == null; i++) {
                list.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                view = withText(activity, text);
            }
            if (view != null) {
                return view;
            }
            list.setSelection(0);
        }
        return null;
    }

    private static List<ListView> lists(View root) {
        List<ListView> found = new java.util.ArrayList<>();
        if (root instanceof ListView && root.isShown()) {
            found.add((ListView) root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(lists(((ViewGroup) root).getChildAt(i)));
            }
        }
        return found;
    }

    /** Forgets the screens started so far, so a step can be checked to start none. */
    protected static void forgetStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** The first web view of the screen. */
    protected static android.webkit.WebView webView(View root) {
        if (root instanceof android.webkit.WebView) {
            return (android.webkit.WebView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                android.webkit.WebView found = webView(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The HTML a web view was last given, or "". */
    protected static String loaded(android.webkit.WebView page) {
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf(page).getLastLoadDataWithBaseURL();
        return data == null ? "" : data.data;
    }

    /** The message of the dialog shown last (support or framework dialog), which is then closed. */
    protected static String dialogMessage() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView message = dialog.findViewById(android.R.id.message);
        String text = message == null ? null : message.getText().toString();
        dialog.dismiss();
        return text;
    }

    /** The screen last started from the given one, checked to be of the type, without opening it. */
    protected Intent started(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A permission request (e.g. the location asked for on the main screen) is no screen of the app.
        while (next != null && next.getComponent() == null && String.valueOf(next.getAction()).endsWith("REQUEST_PERMISSIONS")) {
            next = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }
}
