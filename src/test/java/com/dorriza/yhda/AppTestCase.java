package com.dorriza.yhda;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorriza.base.session.SessionManager;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.server.Server;
import com.dorriza.yhda.storage.GroupDao;
import com.dorriza.yhda.storage.RedPacketDao;
import com.dorriza.yhda.storage.SearchHistoryDao;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.util.DiskCacheHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.lang.reflect.Field;
import java.net.ProxySelector;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: each test's app (TestApp) runs the server replacement on 127.0.0.1, and
 * the app's base_url preference points at it; this stops it after the test. It offers the steps a user takes
 * (launch, type, tap, follow to the next screen) and waits for answers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    /** Seed users of the server replacement; each logs in with password and pay PIN 123456. */
    public static final String ZHANG_SAN = "13800000001";
    public static final String LI_SI = "13800000002";
    public static final String PASSWORD = "123456";

    protected Server server;
    protected Application app;

    @Before
    public void startServer() {
        app = RuntimeEnvironment.getApplication();
        server = ((TestApp) app).server;
    }

    @After
    public void stopServer() throws Exception {
        // Answers still on their way, and the failures of calls cut off by the stop, are handled
        // while this test's app is alive rather than in the next test.
        drain(300);
        server.stop();
        try {
            drain(200);
        } catch (RuntimeException | AssertionError ignored) {
            // What the app does when its server goes away is no part of this test.
        }
        ProxySelector.setDefault(TestApp.SYSTEM_PROXIES);
        // The app's singletons keep the context and data of this test's application.
        for (Class<?> c : new Class<?>[]{ServiceHolder.class, SessionManager.class, UserDao.class, GroupDao.class,
                RedPacketDao.class, SearchHistoryDao.class, DiskCacheHelper.class}) {
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /** Runs the main looper until the condition holds, letting server answers arrive. */
    protected void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    private void drain(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Lets posted and delayed work on the main looper run for the given time. */
    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Opens the screen of the given type that was started last, passing over the other intents
     * started meanwhile (permission requests, say).
     */
    protected <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next;
        while ((next = shadowOf(from).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                return launch(type, next);
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " started from " + from.getClass().getSimpleName());
    }

    /** Taps the view as a finger can: it must be shown and have an area to take the tap. */
    protected void tap(View view) {
        reach(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Presses the view long as a finger can; returns whether the view took the long press. */
    protected boolean longPress(View view) {
        reach(view);
        boolean taken = view.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        return taken;
    }

    /** Fails unless a finger can reach the view: shown, with a width and a height. */
    protected void reach(View view) {
        assertNotNull(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("not shown: " + view, view.isShown());
        assertTrue("no area to tap: " + view, view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** Taps the first shown view whose text is the given one. */
    protected void tap(Activity activity, String text) {
        tap(withText(activity, text));
    }

    protected void type(View field, String text) {
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected void waitForToast(String text) {
        try {
            waitUntil("toast " + text, () -> text.equals(toast()));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", the last toast: " + toast());
        }
    }

    /** The first view on screen showing exactly the given text, or null. */
    protected TextView withText(Activity activity, String text) {
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            if (text.equals(view.getText().toString()) && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    /** The first shown text field whose hint is the given one. */
    protected EditText withHint(Activity activity, String hint) {
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            if (view instanceof EditText && view.getHint() != null && hint.equals(view.getHint().toString()) && view.isShown()) {
                return (EditText) view;
            }
        }
        throw new AssertionError("no field with hint " + hint);
    }

    /** The texts shown on the screen, in view-tree order. */
    protected List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            if (view.isShown() && view.getText().length() > 0) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    protected static List<TextView> textViews(View root) {
        List<TextView> found = new ArrayList<>();
        if (root instanceof TextView) {
            found.add((TextView) root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(textViews(group.getChildAt(i)));
            }
        }
        return found;
    }

    /** Logs in as a user does on the log-in screen and returns the screen it opens. */
    protected MainActivity login(String phone) {
        LoginActivity login = launch(LoginActivity.class);
        type(withHint(login, "请输入手机号"), phone);
        type(withHint(login, "请输入密码"), PASSWORD);
        tap(login, "登录");
        waitUntil("log-in", login::isFinishing);
        return follow(login, MainActivity.class);
    }

    /** The text of the QR or bar code in a picture, as a scanner reads it; null when it finds none. */
    protected static String decoded(Bitmap picture) {
        int[] pixels = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
