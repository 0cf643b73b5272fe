/*
 * Drives the account screens end to end as a user would, against the local server, and checks
 * toasts, the stored user and the screens each step starts. The helpers at the top find views,
 * bindings and fragments in the view tree, and tap rows and dialog buttons. They also take the
 * place of screens the app opens for a result: started waits for and drains the started-intent
 * list, and next, pickPicture and pickArea launch what it found and feed the result back. Most
 * tests first log in through loginWith, which leaves the user stored for the later steps. Tests
 * that feed bad input in turn rely on each check firing in the screen's own order.
 */
package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.databinding.ActivityAddressBinding;
import com.dorriza.yhda.databinding.ActivityMineQrCodeBinding;
import com.dorriza.yhda.databinding.ActivityRecommandRewordBinding;
import com.dorriza.yhda.databinding.AdActivityBinding;
import com.dorriza.yhda.databinding.AuthActivityBinding;
import com.dorriza.yhda.databinding.LinkContactFragmentBinding;
import com.dorriza.yhda.databinding.MineFragmentBinding;
import com.dorriza.yhda.databinding.PayDialogFragmentBinding;
import com.dorriza.yhda.databinding.PaySetActivityBinding;
import com.dorriza.yhda.databinding.ProfileBinding;
import com.dorriza.yhda.databinding.RegisterLicenseBinding;
import com.dorriza.yhda.databinding.SettingBinding;
import com.dorriza.yhda.model.ShareItem;
import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.MineQrCodeActivity;
import com.dorriza.yhda.ui.activities.X5WebActivity;
import com.dorriza.yhda.ui.activities.launch.ADActivity;
import com.dorriza.yhda.ui.activities.launch.SplashActivity;
import com.dorriza.yhda.ui.activities.location.AddressActivity;
import com.dorriza.yhda.ui.activities.setting.SettingActivity;
import com.dorriza.yhda.ui.activities.users.AuthActivity;
import com.dorriza.yhda.ui.activities.users.BindYLHActivity;
import com.dorriza.yhda.ui.activities.users.JoinActivity;
import com.dorriza.yhda.ui.activities.users.LicenseActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.ui.activities.users.NameChangeActivity;
import com.dorriza.yhda.ui.activities.users.PaySetActivity;
import com.dorriza.yhda.ui.activities.users.ProfileActivity;
import com.dorriza.yhda.ui.activities.users.RecommandRewordActivity;
import com.dorriza.yhda.ui.activities.users.ResetPayPasswordActivity;
import com.dorriza.yhda.ui.activities.users.SubmitActivity;
import com.dorriza.yhda.ui.activities.users.UpdatePasswordActivity;
import com.dorriza.yhda.ui.activities.users.UserNameActivity;
import com.dorriza.yhda.ui.activities.users.UserTypeActivity;
import com.dorriza.yhda.ui.activities.users.member.MemberActivity;
import com.dorriza.yhda.ui.activities.users.member.RecommandActivity;
import com.dorriza.yhda.ui.components.PasswordView;
import com.dorriza.yhda.ui.fragments.dialog.LinkContactFragment;
import com.dorriza.yhda.ui.fragments.tabs.MineFragment;
import com.dorriza.yhda.util.DiskCacheHelper;
import com.dorriza.yhda.util.LinkParser;
import com.luck.picture.lib.PictureSelectorActivity;
import com.zaaach.citypicker.model.City;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A2–A19 of jobs.md: the launch ad, the account, its passwords, profile, membership and referrals. */
public class AccountJobsTest extends AppTestCase {
    /** The seed user without a pay PIN, a Yunhui ID or a real-name check; 张三 referred him. */
    static final String WANG_WU = "13800000003";

    // region helpers

    /** The data binding of the given class among the views on the screen. */
    static <B extends ViewDataBinding> B binding(View root, Class<B> type) {
        // DataBindingUtil.getBinding gives the binding whose root is this very view, or null;
        // isInstance is false for null, so the search goes on to the children.
        B found = type.isInstance(DataBindingUtil.getBinding(root)) ? type.cast(DataBindingUtil.getBinding(root)) : null;
        // Depth first with the root checked before its children, so an outer binding of the class
        // wins over a nested one; the loop's test ends it once found, and null comes back when no
        // view in the tree has one.
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = binding(((ViewGroup) root).getChildAt(i), type);
        }
        return found;
    }

    static <B extends ViewDataBinding> B binding(Activity activity, Class<B> type) {
        // Searching from the decor view covers the whole window, including views that fragments
        // put into it.
        return binding(activity.getWindow().getDecorView(), type);
    }

    /** Taps the view, or the nearest container around it that takes taps (a row around its label). */
    void press(View view) {
        // Climbs while the view has no click listener; the top view's parent is not a View, so the
        // climb stops there and taps that view even when nothing listens.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    void press(Activity activity, String text) {
        View view = withText(activity, text);
        // withText gives null when no shown view has the text, so this assert names the missing
        // text and screen instead of a bare failure further in.
        assertNotNull("no " + text + " on " + activity.getClass().getSimpleName(), view);
        press(view);
    }

    /** Taps a button of the dialog shown last. */
    void answer(int which) {
        // The cast below needs the latest dialog to be a support AlertDialog, and which is one of
        // DialogInterface's BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(((AlertDialog) dialog).getButton(which));
    }

    /** The shown text view whose hint is the given one. */
    static TextView hinted(Activity activity, String hint) {
        for (TextView view : textViews(activity.getWindow().getDecorView())) {
            // Unlike withHint this accepts any TextView, not only an EditText, so fields that show
            // a hint but are filled by picking are found too.
            if (view.getHint() != null && hint.equals(view.getHint().toString()) && view.isShown()) {
                return view;
            }
        }
        throw new AssertionError("no field with hint " + hint);
    }

    static String dialogMessage() {
        // AlertDialog puts the text set with setMessage into the view with the platform id
        // android.R.id.message.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /** The screen shows again after the one above it closed. */
    static void comeBackTo(Activity activity) {
        // Pausing and resuming the same instance reruns its onPause and onResume, so whatever the
        // screen does on resume, such as reloading the user, runs again.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }

    /** Taps the row of a list as a user does. */
    void tapRow(AdapterView<?> list, int position) {
        // getView with a null convertView builds a fresh row for the position, and the position
        // doubles as the row id; performItemClick then calls the item click listener as a touch
        // would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Runs the work the click posted that is due now, without moving the clock on.
        idleFor(0);
    }

    /**
     * The intent of the screen of the given type started last, waiting for it while the server
     * answers. Started screens are listed app-wide, newest first; others (such as permission
     * requests) are passed over, and the list is emptied.
     */
    Intent started(Activity from, Class<? extends Activity> type) {
        // A one-element array, because the lambda may only capture effectively final locals yet
        // must hand the match out.
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                boolean match = i.getComponent() != null && type.getName().equals(i.getComponent().getClassName());
                // Keeps the first match and drains on to the end of the list, so intents seen now
                // don't reach a later call.
                found[0] = found[0] == null && match ? i : found[0];
            }
            // Until a match comes in, each check drains again while waitUntil idles the looper, so
            // a screen started only after a server answer is still caught within waitUntil's ten
            // seconds.
            return found[0] != null;
        });
        return found[0];
    }

    /** Opens the screen of the given type that the app has started (see {@link #started}). */
    <T extends Activity> T next(Activity from, Class<T> type) {
        // The activity is built from the app's own intent, so the extras the app set reach the
        // screen unchanged.
        return launch(type, started(from, type));
    }

    /** Whether a screen of the given type has been started since the last look. */
    boolean startedAny(Activity from, Class<? extends Activity> type) {
        boolean any = false;
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) {
            // The |= keeps draining after a match, so the list is empty afterwards and the next
            // look only sees newer starts.
            any |= i.getComponent() != null && type.getName().equals(i.getComponent().getClassName());
        }
        return any;
    }

    /**
     * Unlike the base login helper this takes any password and does not wait for the log-in screen
     * to finish; next waits for the main screen's intent instead, so a refused password ends in a
     * timeout.
     */
    MainActivity loginWith(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(withHint(login, "请输入手机号"), phone);
        type(withHint(login, "请输入密码"), password);
        tap(login, "登录");
        return next(login, MainActivity.class);
    }

    /** The 我的 tab once it shows the logged-in user and the overview. */
    MineFragmentBinding mineTab(MainActivity main) {
        // The tab is tapped by its label, and press climbs to the view that takes the tap.
        press(main, "我的");
        MineFragment mine = mineFragment(main);
        // The fragment's root view carries its binding, whose handler holds the observable fields
        // read below.
        MineFragmentBinding tab = DataBindingUtil.getBinding(mine.getView());
        // Waits for the user model, for a badge whose hasSetPayPassword is zero or more, and for
        // the user's phone, so callers read the tab only once all three are set.
        waitUntil("the overview", () -> mine.userModel != null && tab.getDataHandler().badge.get().hasSetPayPassword >= 0
                && tab.getDataHandler().user.get().phone != null);
        return tab;
    }

    static MineFragment mineFragment(MainActivity main) {
        // Returns the first MineFragment among the fragments the activity's support manager holds.
        for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        throw new AssertionError("no 我的 tab");
    }

    /** Taps the entry of the 我的 menu with the given title and opens the screen it starts. */
    <T extends Activity> T openMenu(MainActivity main, String title, Class<T> type) {
        MineFragmentBinding tab = mineTab(main);
        for (int i = 0; i < tab.userList.getAdapter().getCount(); i++) {
            // Matches on the title of each ShareItem in the adapter, the menu's data rather than
            // its views.
            if (title.equals(((ShareItem) tab.userList.getAdapter().getItem(i)).title)) {
                tapRow(tab.userList, i);
                // A null type is for entries that answer with a toast and start nothing; otherwise
                // the screen started from main is opened.
                return type == null ? null : next(main, type);
            }
        }
        throw new AssertionError("no menu entry " + title);
    }

    /** The first view on screen under root showing exactly the given text, or null. */
    static TextView inside(View root, String text) {
        // Same search as withText but under any root, so views of a dialog fragment, which live in
        // the dialog's own window, can be found.
        for (TextView view : textViews(root)) {
            if (text.equals(view.getText().toString()) && view.isShown()) {
                return view;
            }
        }
        return null;
    }

    TextView photoSlot(AuthActivity auth, int slot) {
        // Slot 0, 1 or 2 gives the label of the first, second or third photo, the order in which
        // the form asks for them; any other slot throws ArrayIndexOutOfBoundsException.
        return withText(auth, new String[]{"身份证正面照", "身份证反面照", "手持身份证照"}[slot]);
    }

    /** A picture in the device's shared storage, for the picker to list; the app may read it. */
    void putPictureOnDevice() throws Exception {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // Checking isDirectory first lets the assert pass when the folder is already there, since
        // mkdirs then returns false.
        assertTrue(dir.isDirectory() || dir.mkdirs());
        // A small 64 by 48 picture of one color is enough for the picker to list and for the
        // upload to carry.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(60, 140, 220));
        try (OutputStream out = new FileOutputStream(new File(dir, "photo.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granting both storage permissions makes the app's checks for them succeed in this test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Taps the first picture in the picker the screen opened, and hands the pick back to the screen. */
    void pickPicture(Activity caller) {
        // The picker's intent is read from the caller's started list, so the same request can be
        // handed back with the result below.
        Intent request = started(caller, PictureSelectorActivity.class);
        PictureSelectorActivity picker = launch(PictureSelectorActivity.class, request);
        // The first GridView in the picker's window is the one holding the pictures.
        GridView grid = (GridView) firstOf(picker.getWindow().getDecorView(), GridView.class);
        // The grid may be empty until the pictures are loaded, so the tap waits for at least one.
        waitUntil("the pictures", () -> grid.getAdapter().getCount() > 0);
        tapRow(grid, 0);
        // The tap itself finishes the picker.
        waitUntil("the picked picture", picker::isFinishing);
        // receiveResult calls the caller's onActivityResult with the picker's result code and
        // data, matched by the request intent, as the system does when a screen started for a
        // result ends.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        idleFor(0);
    }

    static View firstOf(View root, Class<?> type) {
        View found = type.isInstance(root) ? root : null;
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = firstOf(((ViewGroup) root).getChildAt(i), type);
        }
        return found;
    }

    /** Picks the area level by level in the screens the caller opens, and hands the choice back. */
    void pickArea(Activity caller, String... names) {
        // Each level is an AddressActivity started by the screen before it: the caller for the
        // first name, the previous level for the rest.
        Intent request = started(caller, AddressActivity.class);
        AddressActivity level = launch(AddressActivity.class, request);
        ListView list = binding(level, ActivityAddressBinding.class).addressList;
        // Rows arrive after setup, so waiting for the name to show keeps the row search below from
        // running off the end of an empty or partial adapter.
        waitUntil(names[0], () -> inside(list, names[0]) != null);
        int row = 0;
        // Rows are matched on the City item's name; the wait above ensures one matches.
        while (!names[0].equals(((City) list.getAdapter().getItem(row)).name)) {
            row++;
        }
        tapRow(list, row);
        // Recursion opens the next level from this one; for the five names of the real-name test,
        // the 石牌村 level finishes first and hands its choice to the 石牌街道 level, which then finishes
        // and hands on, up through the province level to the caller.
        if (names.length > 1) {
            pickArea(level, Arrays.copyOfRange(names, 1, names.length));
        }
        // This level finishes only once the levels below it have returned, which is why the wait
        // comes after the recursion.
        waitUntil("the area chosen", level::isFinishing);
        // Hands this level's choice to the screen that started it, the last link of the chain back
        // to the caller.
        shadowOf(caller).receiveResult(request, shadowOf(level).getResultCode(), shadowOf(level).getResultIntent());
        idleFor(0);
    }

    /** The PIN field of the pay dialog the screen shows. */
    static PasswordView payDialogPin(AppCompatActivity activity, String tag) {
        // The pay dialog is a support DialogFragment found by the tag the screen shows it under,
        // such as buy vip; its view sits in the dialog's window, so the binding is searched from
        // dialog.getView().
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return binding(dialog.getView(), PayDialogFragmentBinding.class).passwordView;
    }

    // endregion

    // region A2–A8: launch ad, log-in, register, reset, log-out, server switch, login password

    /** A2: after the first visit cached the ad, the next start shows it with a countdown to skip. */
    @Test
    public void launchAdCountsDownAndCanBeSkipped() {
        // With this flag set to false the splash goes straight to the main screen, as the next
        // lines expect.
        AppPrefs.setFirstLaunchDone(app, false);
        SplashActivity first = launch(SplashActivity.class);
        idleFor(700);
        next(first, MainActivity.class);
        // The ad info is kept as a string under launch_ad_info; the wait ends once the first visit
        // has stored a non-empty one.
        waitUntil("the cached ad", () -> !DiskCacheHelper.getInstance().getString("launch_ad_info").isEmpty());

        SplashActivity splash = launch(SplashActivity.class);
        idleFor(700);
        MainActivity main = next(splash, MainActivity.class);
        // On this start the ad screen is started from the main screen, not from the splash.
        ADActivity ad = next(main, ADActivity.class);
        TextView skip = binding(ad, AdActivityBinding.class).tipsView;
        // Runs the countdown's first update, due at once, before the label is read.
        idleFor(0);
        String label = skip.getText().toString();
        assertTrue(label, label.matches("跳过广告 [23]s"));
        idleFor(1000);
        // charAt(5) is the digit after the four characters and the space; subtracting a char gives
        // an int, so a label of 3s expects 2s a second later, since '3' minus '1' is 2.
        assertEquals("跳过广告 " + (label.charAt(5) - '1') + "s", skip.getText().toString());
        // Skipping opens the main screen and closes the ad screen at once.
        tap(skip);
        next(ad, MainActivity.class);
        assertTrue(ad.isFinishing());
    }

    /** A2 branches: the countdown ends by itself; a tap on the picture opens the ad's page. */
    @Test
    public void launchAdEndsByItselfOrOpensItsPage() {
        // Puts ad info straight into the cache, with a duration of 2 and its picture and page on
        // the local server, so this test needs no first visit to fetch it.
        DiskCacheHelper.getInstance().putString("launch_ad_info",
                "{\"duration\":2,\"expireTime\":2000000000,\"picture\":\"" + server.url() + "img/splash.png\",\"url\":\""
                        + server.url() + "h5/activity\"}");
        AppPrefs.setFirstLaunchDone(app, false);
        SplashActivity splash = launch(SplashActivity.class);
        idleFor(700);
        MainActivity main = next(splash, MainActivity.class);
        // The intent is kept so the ad screen can be built twice more with the same extras.
        Intent adIntent = started(main, ADActivity.class);
        ADActivity ad = launch(ADActivity.class, adIntent);
        // Running the looper 2000 ms ends the countdown, and the ad screen then opens the main
        // screen by itself.
        idleFor(2000);
        next(ad, MainActivity.class);

        ADActivity again = launch(ADActivity.class, adIntent);
        tap(binding(again, AdActivityBinding.class).imageView);
        // A tap on the picture starts the web screen with the ad's url in the LINK extra.
        Intent page = started(again, X5WebActivity.class);
        assertEquals(server.url() + "h5/activity", page.getStringExtra("LINK"));
        idleFor(3000);
        // Well past the countdown no main screen has been started, so the tap stopped the
        // countdown.
        assertFalse(startedAny(again, MainActivity.class));

        // Back during the countdown leaves the ad for good: the main screen does not open later.
        org.robolectric.android.controller.ActivityController<ADActivity> left =
                org.robolectric.Robolectric.buildActivity(ADActivity.class, adIntent).setup();
        // The controller keeps the lifecycle in the test's hands, so back is pressed mid-countdown
        // and the screen is then paused, stopped and destroyed in order.
        left.get().onBackPressed();
        left.pause().stop().destroy();
        idleFor(3000);
        assertFalse(startedAny(left.get(), MainActivity.class));
    }

    /** A3: phone and password open the tabs, and the app now counts as logged in. */
    @Test
    public void logInOpensTheTabsAsTheUser() {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        // hasUser turns true once the log-in answer has been stored.
        assertTrue(UserDao.getInstance(app).hasUser());
        MineFragmentBinding mine = mineTab(main);
        assertEquals("张三", mine.nicknameText.getText().toString());
        // 认证中心 closes its group with a gap instead of a line; 我的钱包 keeps its line
        android.widget.ListAdapter menu = mine.userList.getAdapter();
        // Rows 1 and 2 are built fresh by getView; children 3 and 4 of a row are the two views
        // whose visibility marks how the row closes.
        ViewGroup wallet = (ViewGroup) menu.getView(1, null, mine.userList), auth = (ViewGroup) menu.getView(2, null, mine.userList);
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE), Arrays.asList(auth.getChildAt(3).getVisibility(), auth.getChildAt(4).getVisibility()));
        assertEquals(Arrays.asList(View.GONE, View.VISIBLE), Arrays.asList(wallet.getChildAt(3).getVisibility(), wallet.getChildAt(4).getVisibility()));
    }

    /** A3 checks: the phone and password are checked before sending; a wrong password is cleared. */
    @Test
    public void logInChecksItsInputAndClearsAWrongPassword() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, "登录");
        // These checks are local: each toast is read at once, without waiting for the server.
        assertEquals("请输入登录手机号", toast());
        // Ten digits, one short of the eleven the check asks for.
        type(withHint(login, "请输入手机号"), "1380000000");
        tap(login, "登录");
        assertEquals("手机号码必须为11位数字", toast());
        type(withHint(login, "请输入手机号"), ZHANG_SAN);
        tap(login, "登录");
        assertEquals("请输入登录密码", toast());
        type(withHint(login, "请输入密码"), "000000");
        tap(login, "登录");
        // Only the wrong password goes to the server, hence waitForToast here.
        waitForToast("手机号或密码错误");
        // The refused password is cleared from its field, and nothing is stored.
        assertEquals("", withHint(login, "请输入密码").getText().toString());
        assertFalse(UserDao.getInstance(app).hasUser());
    }

    /** A4: 注册 → personal → phone, agreement → SMS code and password → the tabs, logged in. */
    @Test
    public void registerAPersonalAccount() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, "注册");
        UserTypeActivity userType = next(login, UserTypeActivity.class);
        // press climbs from the label to the row that takes the tap.
        press(userType, "个人用户");
        JoinActivity join = next(userType, JoinActivity.class);
        type(withHint(join, "请输入手机号"), "13900000009");
        // The agreement box is a text whose first character shows its state; a tap changes the
        // text, as registerChecksEachStep shows with both forms.
        tap(join, "☐ 我已阅读并同意");
        tap(join, "下一步");
        SubmitActivity submit = next(join, SubmitActivity.class);
        // Going on to the second step has already sent the SMS code, so its toast is up.
        assertEquals("验证码已发送", toast());
        // server.smsCode reads the code the local server issued for this phone, as a user would
        // read it from the SMS.
        type(withHint(submit, "请输入验证码"), server.smsCode("13900000009"));
        type(withHint(submit, "请输入密码"), "654321");
        type(withHint(submit, "请再次输入密码"), "654321");
        type(withHint(submit, "请输入推荐人手机号（选填）"), ZHANG_SAN);
        tap(submit, "注册");
        next(submit, MainActivity.class);
        assertEquals("注册成功", toast());
        assertEquals("13900000009", UserDao.getInstance(app).getCurrentUser().phone);
        // 10001 is 张三's id, the same id whose friend link showMyFriendQrCode expects in his QR
        // code, so the optional referrer was bound.
        assertEquals("10001", UserDao.getInstance(app).getCurrentUser().parent.id);
    }

    /** A4 checks, on both steps, in the order the screens test them; a wrong code is refused. */
    @Test
    public void registerChecksEachStep() {
        // Launches the first step directly in register mode, skipping the log-in and user-type
        // screens.
        Intent intent = new Intent(app, JoinActivity.class).putExtra("JOIN_TYPE", JoinActivity.JoinType.REGISTER);
        JoinActivity join = launch(JoinActivity.class, intent);
        tap(join, "下一步");
        assertEquals("请输入手机号码", toast());
        type(withHint(join, "请输入手机号"), "139000000");
        tap(join, "下一步");
        assertEquals("手机号码必须为11位数字", toast());
        type(withHint(join, "请输入手机号"), ZHANG_SAN);
        tap(join, "下一步");
        // An eleven-digit phone passes, and the unticked agreement is refused next.
        assertEquals("请阅读并同意注册协议", toast());
        tap(join, "☐ 我已阅读并同意");
        // Ticked and then unticked, the agreement is refused again, so the box's current state is
        // what counts.
        tap(join, "☑ 我已阅读并同意");
        tap(join, "下一步");
        assertEquals("请阅读并同意注册协议", toast());

        // The second step gets the phone and mode as extras, as the first step would pass them.
        SubmitActivity submit = launch(SubmitActivity.class, new Intent(app, SubmitActivity.class)
                .putExtra("PHONE", "13900000009").putExtra("JOIN_TYPE", JoinActivity.JoinType.REGISTER));
        View send = withText(submit, "注册");
        // Each row is the hint of the field to type in, the text, and the toast the 注册 tap must
        // show, or null for no tap; rows build on the fields earlier ones left, so row five, with
        // 12345 in both password fields, gets past the match check and meets the six-character
        // rule.
        String[][] steps = {
                {"请输入验证码", "", "请输入验证码"},
                {"请输入验证码", "123456", "请设置密码"},
                {"请输入密码", "12345", "请重复登录密码"},
                {"请再次输入密码", "12346", "两次密码不一致，请重新输入"},
                {"请再次输入密码", "12345", "密码不能少于6位，请重新输入"},
                {"请输入密码", "654321", "两次密码不一致，请重新输入"},
                {"请再次输入密码", "654321", null},
                {"请输入推荐人手机号（选填）", "1380000", "请输入正确的手机号码"}};
        for (String[] step : steps) {
            type(withHint(submit, step[0]), step[1]);
            if (step[2] != null) {
                tap(send);
                assertEquals(step[2], toast());
            }
        }
        // With the referrer cleared every local check passes, and the server refuses the code
        // 123456 typed in the second row.
        type(withHint(submit, "请输入推荐人手机号（选填）"), "");
        tap(send);
        waitForToast("验证码错误");
        // No main screen means the refused code kept the user on this step.
        assertFalse(startedAny(submit, MainActivity.class));
    }

    /** A5: 忘记密码 → phone → SMS code and new password → the log-in screen, where it now works. */
    @Test
    public void resetAForgottenPassword() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, "忘记密码");
        JoinActivity join = next(login, JoinActivity.class);
        // The 找回密码 title shows the same join screen opened in reset mode.
        assertNotNull(withText(join, "找回密码"));
        type(withHint(join, "请输入手机号"), ZHANG_SAN);
        tap(join, "下一步");
        SubmitActivity submit = next(join, SubmitActivity.class);
        type(withHint(submit, "请输入验证码"), server.smsCode(ZHANG_SAN));
        type(withHint(submit, "请输入密码"), "654321");
        type(withHint(submit, "请再次输入密码"), "654321");
        // In reset mode the button reads 提交 instead of 注册, and success leads back to the log-in
        // screen instead of the tabs.
        tap(submit, "提交");
        next(submit, LoginActivity.class);
        assertEquals("密码已重置，请重新登录", toast());
        // Logging in with the new password shows the server stored it.
        assertNotNull(loginWith(ZHANG_SAN, "654321"));
    }

    /** A6: 通用设置 → 退出登录 → confirm: the log-in screen, logged out. */
    @Test
    public void logOutFromTheSettings() {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        SettingActivity settings = openMenu(main, "通用设置", SettingActivity.class);
        tap(settings, "退出登录");
        answer(DialogInterface.BUTTON_POSITIVE);
        Intent next = started(settings, LoginActivity.class);
        // The log-in screen is started with LOGIN_TYPE 1; the default 0 would mean the extra was
        // missing.
        assertEquals(1, next.getIntExtra("LOGIN_TYPE", 0));
        assertFalse(UserDao.getInstance(app).hasUser());
    }

    /** A7: ten quick taps on the settings title, then a long press, offer the servers to switch to. */
    @Test
    public void switchTheServerFromTheHiddenMenu() {
        loginWith(ZHANG_SAN, PASSWORD);
        SettingActivity settings = launch(SettingActivity.class);
        // The taps go to the binding's accountContainer view.
        View title = binding(settings, SettingBinding.class).accountContainer;
        for (int i = 0; i < 10; i++) {
            tap(title);
        }
        // After ten taps the long press is not taken; after an eleventh it is, and the server list
        // opens.
        assertFalse(longPress(title));
        tap(title);
        assertTrue(longPress(title));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first row of the dialog's list picks the first server offered.
        tapRow(dialog.getListView(), 0);
        assertEquals("切换成功", toast());
        // The switch rewrites base_url, the preference TestApp pointed at the local server, then
        // sends the user, now logged out, to the log-in screen.
        assertEquals("http://test.server.example",
                PreferenceManager.getDefaultSharedPreferences(app).getString("base_url", ""));
        assertNotNull(started(settings, LoginActivity.class));
        assertFalse(UserDao.getInstance(app).hasUser());
    }

    /** A8: 修改登录密码 with the old and a new password; the new one then logs in. */
    @Test
    public void changeTheLoginPassword() {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        SettingActivity settings = openMenu(main, "通用设置", SettingActivity.class);
        tap(settings, "修改登录密码");
        UpdatePasswordActivity update = next(settings, UpdatePasswordActivity.class);
        type(withHint(update, "请输入原密码"), PASSWORD);
        type(withHint(update, "请输入新密码"), "abcdef");
        type(withHint(update, "请再次输入新密码"), "abcdef");
        tap(update, "确定");
        waitForToast("登录密码已修改");
        // The screen closes itself once the server accepts the change.
        assertTrue(update.isFinishing());
        assertNotNull(loginWith(ZHANG_SAN, "abcdef"));
    }

    /** A8 checks in order, then the server's answer to a wrong old password. */
    @Test
    public void changeTheLoginPasswordChecksItsInput() {
        loginWith(ZHANG_SAN, PASSWORD);
        UpdatePasswordActivity update = launch(UpdatePasswordActivity.class);
        // Each row is the field hint, the text and the toast expected at once; the second row's
        // 12345 is refused before any request, with the same text the server uses for a wrong old
        // password at the end.
        String[][] steps = {
                {"请输入原密码", "", "请输入原登录密码"},
                {"请输入原密码", "12345", "原登录密码错误"},
                {"请输入原密码", "000000", "请输入新密码"},
                {"请输入新密码", "abcde", "新密码长度不能少于6位"},
                {"请输入新密码", "abcdef", "请重复新密码"},
                {"请再次输入新密码", "abcdeg", "两次密码不一致，请重新输入"}};
        for (String[] step : steps) {
            type(withHint(update, step[0]), step[1]);
            tap(update, "确定");
            assertEquals(step[2], toast());
        }
        // With every field valid the request goes out, and the server refuses the old password
        // 000000.
        type(withHint(update, "请再次输入新密码"), "abcdef");
        tap(update, "确定");
        waitForToast("原登录密码错误");
        assertFalse(update.isFinishing());
    }

    // endregion

    // region A9: pay password

    /**
     * A9: 通用设置 → the pay password row → SMS code and a new 6-digit PIN; the row then resets it,
     * and the PIN is asked for.
     */
    @Test
    public void resetThePayPasswordFromTheSettings() {
        // 王五 has no pay PIN, so the settings row reads 设置支付密码 and the reset screen opens with the
        // same title.
        MainActivity main = loginWith(WANG_WU, PASSWORD);
        SettingActivity settings = openMenu(main, "通用设置", SettingActivity.class);
        tap(settings, "设置支付密码");
        ResetPayPasswordActivity reset = next(settings, ResetPayPasswordActivity.class);
        assertNotNull(withText(reset, "设置支付密码"));
        // Unlike registration, this screen asks for the code with its own button.
        tap(reset, "获取验证码");
        waitForToast("验证码已发送");
        type(withHint(reset, "请输入验证码"), server.smsCode(WANG_WU));
        type(withHint(reset, "请输入新支付密码"), "135790");
        type(withHint(reset, "请再次输入支付密码"), "135790");
        tap(reset, "确定");
        waitForToast("支付密码已重置");
        assertTrue(reset.isFinishing());
        // The reset screen was started from settings; handing its result code back with no data
        // lets settings refresh, after which the row reads 修改支付密码.
        shadowOf(settings).receiveResult(reset.getIntent(), shadowOf(reset).getResultCode(), null);
        // Runs the work due within ten ms of the result, before the row's text is looked for.
        idleFor(10);
        tap(settings, "修改支付密码");
        assertNotNull(withText(next(settings, ResetPayPasswordActivity.class), "重置支付密码"));

        // PAY_SET_TITLE 1 opens the PIN screen in its old-PIN mode, the one
        // changeThePayPinChecksTheOldOne goes through.
        PaySetActivity change = launch(PaySetActivity.class, new Intent(app, PaySetActivity.class).putExtra("PAY_SET_TITLE", 1));
        type(binding(change, PaySetActivityBinding.class).passwordView, "123456");
        // 123456 is the other seed users' PIN, but 王五's PIN is now 135790, so the server refuses
        // it.
        waitForToast("支付密码错误");
    }

    /** A9 checks of the reset screen, then the server's answer to a wrong code. */
    @Test
    public void resetThePayPasswordChecksItsInput() {
        loginWith(WANG_WU, PASSWORD);
        ResetPayPasswordActivity reset = launch(ResetPayPasswordActivity.class);
        assertNotNull(withText(reset, "设置支付密码"));
        // Rows build on each other: after row five both fields hold 12345 and the six-digit rule
        // fires; rows six and seven put 12345a in both, six characters but not all digits, so the
        // same rule fires again.
        String[][] steps = {
                {"请输入验证码", "", "请输入验证码"},
                {"请输入验证码", "000000", "请设置支付密码"},
                {"请输入新支付密码", "12345", "请重复支付密码"},
                {"请再次输入支付密码", "12346", "两次密码不一致，请重新输入"},
                {"请再次输入支付密码", "12345", "支付密码必须为6位数字"},
                {"请输入新支付密码", "12345a", "两次密码不一致，请重新输入"},
                {"请再次输入支付密码", "12345a", "支付密码必须为6位数字"}};
        for (String[] step : steps) {
            type(withHint(reset, step[0]), step[1]);
            tap(reset, "确定");
            assertEquals(step[2], toast());
        }
        type(withHint(reset, "请输入新支付密码"), "123456");
        type(withHint(reset, "请再次输入支付密码"), "123456");
        tap(reset, "确定");
        // Only the code is left to check, and the server refuses the 000000 from the second row.
        waitForToast("验证码错误");
        assertFalse(reset.isFinishing());
    }

    /** A9: a user without a PIN sets one on the screen its intent opens. */
    @Test
    public void setThePayPin() {
        loginWith(WANG_WU, PASSWORD);
        // PAY_SET_TITLE 0 opens the screen in set mode, as its two texts show.
        PaySetActivity set = launch(PaySetActivity.class, new Intent(app, PaySetActivity.class).putExtra("PAY_SET_TITLE", 0));
        assertNotNull(withText(set, "设置支付密码"));
        assertNotNull(withText(set, "输入支付密码，以完成设置"));
        // Filling all six digits sends the PIN; there is no button to tap.
        type(binding(set, PaySetActivityBinding.class).passwordView, "246810");
        waitForToast("支付密码设置成功");
        // The result code tells the caller the PIN was set, and the stored user is updated too.
        assertEquals(PaySetActivity.SUCCESS_RESULT_CODE, shadowOf(set).getResultCode());
        assertTrue(UserDao.getInstance(app).getCurrentUser().hasSetPayPassword());
    }

    /** A9 change: the old PIN is checked, then a new one that must differ from it. */
    @Test
    public void changeThePayPinChecksTheOldOne() {
        loginWith(ZHANG_SAN, PASSWORD);
        PaySetActivity old = launch(PaySetActivity.class, new Intent(app, PaySetActivity.class).putExtra("PAY_SET_TITLE", 1));
        assertNotNull(withText(old, "输入原支付密码"));
        // The 客服 link answers with a toast only.
        tap(old, "客服");
        assertEquals("正在连接客服...", toast());
        PasswordView pin = binding(old, PaySetActivityBinding.class).passwordView;
        type(pin, "111111");
        waitForToast("支付密码错误");
        // The field is emptied first, so the next PIN is typed into a blank field.
        type(pin, "");
        type(pin, PASSWORD);
        // The right old PIN starts a second PaySetActivity, for the new PIN.
        PaySetActivity fresh = next(old, PaySetActivity.class);
        assertNotNull(withText(fresh, "输入新支付密码"));
        pin = binding(fresh, PaySetActivityBinding.class).passwordView;
        type(pin, PASSWORD);
        // A new PIN equal to the old one is refused on the spot, without the server.
        assertEquals("新密码与旧密码一致", toast());
        type(pin, "");
        type(pin, "654321");
        waitForToast("支付密码已修改");
        // This mode ends with the reset result code, not the set one.
        assertEquals(PaySetActivity.SUCCESS_RESULT_RESET_CODE, shadowOf(fresh).getResultCode());
    }

    // endregion

    // region A10–A14: real name, profile, avatar, nickname, Yunhui ID, QR card

    /** A10: 认证中心 → three ID photos, number, name, the area picked level by level, phone → sent. */
    @Test
    public void submitTheRealNameAuthentication() throws Exception {
        putPictureOnDevice();
        MainActivity main = loginWith(WANG_WU, PASSWORD);
        AuthActivity auth = openMenu(main, "认证中心", AuthActivity.class);
        // The form's DataHandler holds the three photo URLs, the address and the upload token as
        // fields the test can read and set.
        AuthActivity.DataHandler form = binding(auth, AuthActivityBinding.class).getDataHandler();
        List<ObservableField<String>> cards = Arrays.asList(form.card1, form.card2, form.card3);
        // The photo uploads below need the token the screen fetches, so the picks wait for it.
        waitUntil("the upload token", () -> form.token != null);
        for (int slot = 0; slot < 3; slot++) {
            // press climbs from the slot's label to the clickable area that opens the picker.
            press(photoSlot(auth, slot));
            pickPicture(auth);
            ObservableField<String> card = cards.get(slot);
            // The card field takes the uploaded file's URL, which the local server serves under
            // yhda-oss/.
            waitUntil("the uploaded photo", () -> card.get().startsWith(server.url() + "yhda-oss/"));
        }
        type(withHint(auth, "请输入身份证号"), "440106199001011234");
        type(withHint(auth, "请输入真实姓名"), "王五");
        type(withHint(auth, "请输入手机号"), WANG_WU);
        // The address is chosen rather than typed, so it is found by hint among all TextViews and
        // the chain of pickers starts from a tap on it.
        press(hinted(auth, "请选择地址"));
        pickArea(auth, "广东省", "广州市", "天河区", "石牌街道", "石牌村");
        // The chosen levels come back joined by single spaces.
        assertEquals("广东省 广州市 天河区 石牌街道 石牌村", hinted(auth, "请选择地址").getText().toString());
        tap(auth, "提交");
        waitForToast("认证资料已提交，请等待审核");
        assertTrue(auth.isFinishing());

        // Back on the main screen its onResume reloads the user, whose realNameAuthStatus the
        // server now reports as 0.
        comeBackTo(main);
        waitUntil("the user reloaded", () -> UserDao.getInstance(app).getCurrentUser().realNameAuthStatus == 0);
        // With a submission under review the entry only toasts.
        openMenu(main, "认证中心", null);
        waitForToast("您已提交认证资料，系统审核中");
    }

    /** A10 checks in order; a verified user is told so; a refused permission is reported. */
    @Test
    public void realNameAuthenticationChecksItsInput() {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        // 张三 is verified, so the entry toasts and opens nothing.
        openMenu(main, "认证中心", null);
        assertEquals("您已完成身份认证", toast());

        // The form is launched directly to check its input anyway.
        AuthActivity auth = launch(AuthActivity.class);
        AuthActivity.DataHandler form = binding(auth, AuthActivityBinding.class).getDataHandler();
        // Tap i must show toasts[i], after which fills[i] removes that complaint: at i 0 nothing
        // is filled, so the first photo is asked for, then card1 is set; fill 6 types ten digits,
        // so tap 7 meets the length rule and the empty last fill does nothing.
        String[] toasts = {"请上传身份证正面照", "请上传身份证反面照", "请上传手持身份证照", "请填写身份证号码", "请填写真实姓名",
                "请填写地址", "请填写手机号码", "手机号码必须为11位数字"};
        // The photos are set on the handler's fields directly, with no upload.
        Runnable[] fills = {() -> form.card1.set("a.jpg"), () -> form.card2.set("b.jpg"), () -> form.card3.set("c.jpg"),
                () -> type(withHint(auth, "请输入身份证号"), "440106199001011234"), () -> type(withHint(auth, "请输入真实姓名"), "张三"),
                () -> form.address.set("广东省 广州市 天河区"), () -> type(withHint(auth, "请输入手机号"), "1380000000"), () -> { }};
        for (int i = 0; i < toasts.length; i++) {
            tap(auth, "提交");
            assertEquals(toasts[i], toast());
            fills[i].run();
        }

        press(photoSlot(auth, 0));
        // The slot tap asks for storage access; the callback is then called straight with a
        // denial, as when the user refuses.
        auth.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("没有权限访问系统相册", toast());
    }

    /** A11: 个人资料 → 头像 → a picture from the device, cropped, uploaded and set as the avatar. */
    @Test
    public void changeTheAvatar() throws Exception {
        putPictureOnDevice();
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        press(main, "个人资料");
        ProfileActivity profile = next(main, ProfileActivity.class);
        assertNotNull(withText(profile, "张三"));
        ProfileActivity.DataHandler shown = binding(profile, ProfileBinding.class).getHandler();
        waitUntil("the upload token", () -> shown.token != null);
        press(profile, "头像");
        pickPicture(profile);
        // The picked picture is uploaded to the local server and its URL set on the shown user.
        waitUntil("the new avatar", () -> shown.user.get().avatar.startsWith(server.url() + "yhda-oss/"));
        String avatar = shown.user.get().avatar;
        // Reading one byte from the URL shows the server really serves the uploaded file.
        try (InputStream in = new URL(avatar).openStream()) {
            assertTrue(in.read() >= 0);
        }
        // A fresh log-in loads the user from the server, so the new avatar was saved there.
        loginWith(ZHANG_SAN, PASSWORD);
        assertEquals(avatar, UserDao.getInstance(app).getCurrentUser().avatar);
    }

    /** A12: 个人资料 → 昵称 → a new nickname, shown on the profile; an empty one is refused. */
    @Test
    public void editTheNickname() {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        press(main, "个人资料");
        ProfileActivity profile = next(main, ProfileActivity.class);
        press(profile, "昵称");
        NameChangeActivity edit = next(profile, NameChangeActivity.class);
        // The field opens holding the current nickname.
        assertEquals("张三", withHint(edit, "请输入昵称").getText().toString());
        type(withHint(edit, "请输入昵称"), "");
        tap(edit, "保存");
        // The empty nickname is refused locally, without a request.
        assertEquals("昵称不能为空", toast());
        type(withHint(edit, "请输入昵称"), "张三丰");
        tap(edit, "保存");
        waitForToast("昵称已修改");
        assertTrue(edit.isFinishing());
        // Coming back to the profile shows the new nickname.
        comeBackTo(profile);
        idleFor(0);
        assertNotNull(withText(profile, "张三丰"));
    }

    /** A13: 个人资料 → 云惠ID, set once; afterwards the row opens nothing. */
    @Test
    public void setTheYunhuiIdOnce() {
        MainActivity main = loginWith(WANG_WU, PASSWORD);
        press(main, "个人资料");
        ProfileActivity profile = next(main, ProfileActivity.class);
        press(profile, "云惠ID");
        UserNameActivity edit = next(profile, UserNameActivity.class);
        tap(edit, "保存");
        assertEquals("请填写云惠ID", toast());
        type(withHint(edit, "请输入用户名"), "zhangsan");
        tap(edit, "保存");
        // The server refuses zhangsan as already used.
        waitForToast("该云惠ID已被使用");
        type(withHint(edit, "请输入用户名"), "wangwu");
        tap(edit, "保存");
        waitForToast("云惠ID设置成功");
        assertTrue(edit.isFinishing());
        comeBackTo(profile);
        idleFor(0);
        assertNotNull(withText(profile, "wangwu"));
        press(profile, "云惠ID");
        // Once the ID is set, the row starts no editor.
        assertFalse(startedAny(profile, UserNameActivity.class));
    }

    /** A14: 个人资料 → 我的二维码: a QR code that holds my friend link. */
    @Test
    public void showMyFriendQrCode() throws Exception {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        press(main, "个人资料");
        ProfileActivity profile = next(main, ProfileActivity.class);
        press(profile, "我的二维码");
        MineQrCodeActivity card = next(profile, MineQrCodeActivity.class);
        ImageView qr = binding(card, ActivityMineQrCodeBinding.class).qrCode;
        // Picasso hands finished images over in batches after 200 ms of the (simulated) clock
        waitUntil("the QR code", () -> {
            // idleFor inside the condition moves the simulated clock on by 100 ms per poll, while
            // the idle in waitUntil only runs tasks already due.
            idleFor(100);
            return qr.getDrawable() instanceof BitmapDrawable;
        });
        // The shown bitmap is read as a scanner would and must hold 张三's friend link, built for
        // his id 10001.
        assertEquals(LinkParser.buildFriendLink("10001"), decoded(((BitmapDrawable) qr.getDrawable()).getBitmap()));
    }

    // endregion

    // region A15–A19: VIP, referrals, invitation, YLH account, agreements

    /** A15: 会员中心 → 升级铂钻会员 → confirm → PIN: the user becomes 铂钻 and pays from 零钱. */
    @Test
    public void upgradeToVip() {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        // The tab is loaded first so its 会员中心 entry is shown and can be tapped.
        mineTab(main);
        tap(main, "会员中心");
        MemberActivity member = next(main, MemberActivity.class);
        // The price line appears once the server has answered.
        waitUntil("the prices", () -> withText(member, "限时￥299.0尊享铂钻会员") != null);
        // Choosing each level swaps the description below.
        press(member, "超级会员");
        assertNotNull(withText(member, "享受所有会员福利"));
        press(member, "会员");
        assertNotNull(withText(member, "享受普通会员福利"));
        tap(member, "升级铂钻会员");
        // The confirmation repeats the price line.
        assertEquals("限时￥299.0尊享铂钻会员", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        // After the confirm the member screen shows the pay dialog under the tag buy vip.
        PasswordView pin = payDialogPin(member, "buy vip");
        type(pin, "000000");
        waitForToast("支付密码错误");
        // A wrong PIN is cleared, so the right one is typed into an empty field.
        assertEquals("", pin.getText().toString());
        type(pin, PASSWORD);
        waitForToast("恭喜您成为铂钻会员");
        // The button now shows the member state instead of the offer.
        assertNotNull(withText(member, "尊享铂钻会员"));
        // The stored user's level is 2 after the purchase, and the fresh log-in below shows the
        // server kept it.
        assertEquals(2, UserDao.getInstance(app).getCurrentUser().level);
        loginWith(ZHANG_SAN, PASSWORD);
        assertEquals(2, UserDao.getInstance(app).getCurrentUser().level);
    }

    /** A15 branches: a 铂钻 member can't buy again; a user without a PIN is sent to set one. */
    @Test
    public void vipPurchaseNeedsAPinAndHappensOnce() {
        loginWith(LI_SI, PASSWORD);
        MemberActivity member = launch(MemberActivity.class);
        tap(member, "尊享铂钻会员");
        // 李四 already has this level, so the button opens no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        loginWith(WANG_WU, PASSWORD);
        MemberActivity other = launch(MemberActivity.class);
        tap(other, "升级铂钻会员");
        // 王五 has no PIN, so the purchase asks him to set one first.
        assertEquals("您还未设置支付密码，请前往设置", dialogMessage());
        answer(DialogInterface.BUTTON_POSITIVE);
        // Confirming opens the PIN reset screen.
        assertNotNull(started(other, ResetPayPasswordActivity.class));
    }

    /** A16: 推荐管理 lists the users I referred; 我的推荐人 binds mine by phone. */
    @Test
    public void bindMyReferrer() {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        RecommandActivity referrals = openMenu(main, "推荐管理", RecommandActivity.class);
        // 王五 is among the users 张三 referred in the seed data.
        waitUntil("the referred users", () -> withText(referrals, "王五") != null);
        press(referrals, "我的推荐人");
        // The bind dialog is a fragment tagged link contact; its 取消 is found inside its own view,
        // outside the screen's window.
        press(inside(((DialogFragment) referrals.getSupportFragmentManager().findFragmentByTag("link contact")).getView(), "取消"));
        // Cancelling removes the fragment.
        assertNull(referrals.getSupportFragmentManager().findFragmentByTag("link contact"));
        press(referrals, "我的推荐人");
        LinkContactFragment dialog = (LinkContactFragment) referrals.getSupportFragmentManager().findFragmentByTag("link contact");
        View box = dialog.getView();
        EditText phone = binding(box, LinkContactFragmentBinding.class).phoneEdit;
        // Each row types a phone and expects a toast after 提交: empty, ten digits, and an
        // eleven-digit number no user has, the last refused by the server.
        String[][] steps = {{"", "请输入手机号码"}, {"1380000000", "请输入正确的手机号码"}, {"13900000000", "用户不存在"}};
        for (String[] step : steps) {
            type(phone, step[0]);
            tap(inside(box, "提交"));
            waitForToast(step[1]);
        }
        type(phone, LI_SI);
        tap(inside(box, "提交"));
        // The dialog first shows the found user's name and binds only after 确定.
        waitUntil("the referrer found", () -> inside(box, "李四") != null);
        tap(inside(box, "确定"));
        waitUntil("the referrer shown", () -> withText(referrals, "李四") != null);
        // The stored user's parent is now 李四.
        assertEquals(LI_SI, UserDao.getInstance(app).getCurrentUser().parent.phone);
    }

    /** A17: 推荐有奖 shows my invitation QR code; 复制链接 copies the link, other targets try to share. */
    @Test
    public void inviteAndShare() {
        MainActivity main = loginWith(ZHANG_SAN, PASSWORD);
        mineTab(main);
        press(main, "推荐有奖");
        RecommandRewordActivity invite = next(main, RecommandRewordActivity.class);
        ActivityRecommandRewordBinding page = binding(invite, ActivityRecommandRewordBinding.class);
        // The invitation QR code is already drawn once the screen is set up.
        assertNotNull(page.qrcodeImage.getDrawable());
        // Grid item 3 copies the invitation link, which ends with 张三's invite path.
        tapRow(page.gridShare, 3);
        assertEquals("复制成功", toast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/share/invite/ZS1001"));
        // Item 0 is a share target; here the attempt ends in the failure toast.
        tapRow(page.gridShare, 0);
        waitForToast("分享失败");
    }

    /** A18: the YLH screen refuses the phone with its blank toast and binds nothing. */
    @Test
    public void bindAYlhAccount() {
        loginWith(ZHANG_SAN, PASSWORD);
        BindYLHActivity ylh = launch(BindYLHActivity.class);
        type(withHint(ylh, "请输入账号"), "ylh-zhang");
        type(withHint(ylh, "请输入手机号"), ZHANG_SAN);
        tap(ylh, "绑定");
        // The refusal toast has empty text, so an empty string is expected.
        assertEquals("", toast());
        // The account field stays editable and no account is stored on the user.
        assertTrue(withHint(ylh, "请输入账号").isEnabled());
        assertNull(UserDao.getInstance(app).getCurrentUser().ylhAccount);
    }

    /** A19: the register and real-name agreements open from their links and show the server's text. */
    @Test
    public void readTheAgreements() {
        LoginActivity login = launch(LoginActivity.class);
        tap(login, "注册");
        UserTypeActivity userType = next(login, UserTypeActivity.class);
        // This path takes the company-user option to the same join screen and its agreement link.
        press(userType, "企业用户");
        JoinActivity join = next(userType, JoinActivity.class);
        tap(join, "《注册协议》");
        LicenseActivity register = next(join, LicenseActivity.class);
        assertNotNull(withText(register, "晴川注册协议"));
        WebView web = binding(register, RegisterLicenseBinding.class).contentWebView;
        // The agreement text comes from the server and is shown with loadDataWithBaseURL, which
        // the WebView's shadow records.
        waitUntil("the agreement", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("欢迎注册云惠账号"));

        // Logs in first, then opens the form that carries the second agreement link.
        loginWith(ZHANG_SAN, PASSWORD);
        AuthActivity auth = launch(AuthActivity.class);
        tap(auth, "《认证协议》");
        LicenseActivity realName = next(auth, LicenseActivity.class);
        assertNotNull(withText(realName, "晴川实名认证协议"));
        WebView page = binding(realName, RegisterLicenseBinding.class).contentWebView;
        waitUntil("the agreement", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("实名认证协议"));
    }

    // endregion
}
