/*
 * Tests the app's entry points outside its screens by sending the same broadcasts that Android,
 * JPush, Rong and the download manager send, then checking what the app posted, started, spoke or
 * showed. After every broadcast the main looper is idled, so the receivers finish before the
 * assertions run. Whether a JPush message counts as foreground or background depends on the setup:
 * login leaves its screens running, loginAndLeave stops them, and some tests log in not at all.
 * The application's queue of started activities and its notification manager are shared across
 * steps, so helpers drain the queue or cancel notifications before the next check.
 */
package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.dorriza.base.session.SessionManager;
import com.dorriza.yhda.App;
import com.dorriza.yhda.AppTestCase;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.manager.rong.ConversationClickHandler;
import com.dorriza.yhda.manager.rong.message.RedPacketMessage;
import com.dorriza.yhda.manager.rong.message.RedPacketMessageProvider;
import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.friend.ChatActivity;
import com.dorriza.yhda.ui.activities.home.pay.TopupActivity;
import com.dorriza.yhda.ui.activities.users.LoginActivity;
import com.dorriza.yhda.util.ApkInstaller;
import com.dorriza.yhda.util.DiskCacheHelper;
import com.iflytek.cloud.SpeechSynthesizer;

import cn.jpush.android.api.JPushInterface;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The entry points that Android and the SDKs call besides the screens: App start-up, the JPush
 * receiver (payment, top-up and money-received messages), the Rong push receiver and the receiver
 * of the finished update download.
 */
public class EntryPointsTest extends AppTestCase {

    // region App start-up

    @Test
    public void startUpReconnectsTheStoredUser() throws Exception {
        // The login stores the session, and restartApp then wipes every in-memory singleton. The
        // assertions below can only pass if the new App's onCreate reconnects the user from stored
        // files and preferences.
        login(ZHANG_SAN);
        App restarted = restartApp();

        // The IM user id and the JPush alias are both expected to be the id of the user who logged
        // in.
        assertEquals("10001", RongIMClient.getInstance().getCurrentUserId());
        assertEquals("10001", JPushInterface.getAlias());
        assertNotNull(DiskCacheHelper.getInstance());
        assertNotNull(restarted.getAppExecutor());
        // The message template and the click listener are set during onCreate, so checking their
        // types shows that the IM setup ran, not only the connect call.
        assertTrue(RongIM.getInstance().getMessageTemplate(RedPacketMessage.class) instanceof RedPacketMessageProvider);
        assertTrue(RongIM.getInstance().getConversationClickListener() instanceof ConversationClickHandler);
    }

    @Test
    public void startUpWithoutAStoredUserConnectsNobody() throws Exception {
        // No login comes first here, so there is no stored user to reconnect.
        restartApp();

        // Both the IM user id and the alias stay null, yet the disk cache is still created whether
        // or not anyone is logged in.
        assertNull(RongIMClient.getInstance().getCurrentUserId());
        assertNull(JPushInterface.getAlias());
        assertNotNull(DiskCacheHelper.getInstance());
    }

    // endregion

    // region PushReceiver (JPush custom messages)

    @Test
    public void paymentRequestInTheBackgroundShowsANotificationThatOpensThePayDialog() {
        // All screens are stopped, so the receiver handles the message as arriving in the
        // background.
        loginAndLeave();
        push("{\"type\":1,\"target_user_id\":\"10002\",\"target_name\":\"李四\",\"money\":1500,\"content\":\"李四向您请求付款\"}");

        // lastNotification also asserts that exactly one notification was posted.
        Notification notification = lastNotification();
        assertEquals("支付通知", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("李四向您请求付款", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("channel_dorriza_yhda_01", notification.getChannelId());
        // The PendingIntent is not fired. Its saved intent is launched directly, and MainActivity
        // has to open the pay dialog from that intent's extras.
        MainActivity main = launch(MainActivity.class, shadowOf(notification.contentIntent).getSavedIntent());
        assertTrue(payDialogTexts(main).contains("向 李四 付款"));
    }

    @Test
    public void paymentRequestInTheForegroundShowsThePayDialog() {
        // Unlike loginAndLeave, the screens are left running, so the same payment request is
        // handled in the foreground.
        MainActivity main = login(ZHANG_SAN);
        push("{\"type\":1,\"target_user_id\":\"10002\",\"target_name\":\"李四\",\"money\":1500}");

        assertTrue(payDialogTexts(main).contains("向 李四 付款"));
        // In the foreground the pay dialog replaces the notification, so none may be posted.
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void finishedTopUpClosesTheTopUpScreen() {
        login(ZHANG_SAN);
        TopupActivity topup = launch(TopupActivity.class);
        // A type 2 message reaches the top-up screen that is open and finishes it.
        push("{\"type\":2,\"money\":10000}");

        assertTrue(topup.isFinishing());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void moneyReceivedIsSpoken() {
        login(ZHANG_SAN);
        push("{\"type\":3,\"title\":\"李四向您付款15元\",\"money\":1500}");

        // The message's title is the text handed to speech; its money field is not read aloud
        // here.
        assertEquals("李四向您付款15元", SpeechSynthesizer.getLastSpokenText());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void inTheForegroundEachTypeReachesOnlyItsOwnScreen() {
        MainActivity main = login(ZHANG_SAN);
        push("{\"type\":2,\"money\":10000}");
        // With only the tabs open, a top-up message neither shows a pay dialog nor closes the main
        // screen.
        assertTrue(payDialogTexts(main).isEmpty());
        assertFalse(main.isFinishing());

        // A payment request reaches the top-up screen too, which stays open under the pay dialog.
        TopupActivity topup = launch(TopupActivity.class);
        // This request names a store through target_store_id instead of a user, and the dialog
        // shows the store's name as the payee.
        push("{\"type\":1,\"target_store_id\":\"20001\",\"target_name\":\"老王烧烤\",\"money\":800}");
        assertTrue(payDialogTexts(topup).contains("向 老王烧烤 付款"));
        assertFalse(topup.isFinishing());
    }

    @Test
    public void inTheBackgroundEveryTypeBecomesANotification() {
        // Nobody is logged in and no screen runs, so every type turns into a notification.
        push("{\"type\":2,\"money\":10000}");
        Notification topUp = lastNotification();
        // cancelAll is needed between pushes because lastNotification insists on exactly one
        // notification.
        notificationManager().cancelAll();
        assertEquals("充值成功", topUp.extras.getString(Notification.EXTRA_TITLE));

        // The title is both spoken and used as the notification title; the content field does not
        // become the title.
        push("{\"type\":3,\"title\":\"王五向您付款8元\",\"content\":\"收款8元\",\"money\":800}");
        assertEquals("王五向您付款8元", SpeechSynthesizer.getLastSpokenText());
        assertEquals("王五向您付款8元", lastNotification().extras.getString(Notification.EXTRA_TITLE));
        notificationManager().cancelAll();

        // Logged out, a payment request's notification opens the tabs without the pay dialog.
        push("{\"type\":1,\"target_user_id\":\"10002\",\"target_name\":\"李四\",\"money\":1500}");
        // With nobody logged in, the notification's intent opens MainActivity without a pay
        // dialog.
        MainActivity main = launch(MainActivity.class, shadowOf(lastNotification().contentIntent).getSavedIntent());
        assertTrue(payDialogTexts(main).isEmpty());
    }

    @Test
    public void otherJPushBroadcastsShowNothing() {
        // Registration, notification-received and notification-opened actions carry no custom
        // message. All three are sent first and the looper is idled once, after which nothing may
        // be posted or started.
        app.sendBroadcast(jpush(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "1a0018970a"));
        app.sendBroadcast(jpush(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        app.sendBroadcast(jpush(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(notifications().isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // endregion

    // region RongReceiver (IM push notifications)

    @Test
    public void tappedChatNotificationOpensTheConversation() {
        login(ZHANG_SAN);
        // Drains the screens that the login started, so the next started intent is the one the
        // receiver produced.
        startedScreens();
        app.sendBroadcast(rongPush(PushMessageReceiver.ACTION_MESSAGE_CLICKED, "private", "10002", "李四"));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        // The mask checks only that both flags are set and ignores any others, so the click
        // restarts the task with MainActivity at its root.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                opened.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        launch(MainActivity.class, opened);
        // MainActivity then asks for the conversation through its link, and openChat resolves that
        // link to the chat screen.
        ChatActivity chat = openChat();
        assertEquals("10002", chat.targetId);
        assertTrue(texts(chat).contains("李四"));
    }

    @Test
    public void chatNotificationBranches() {
        login(ZHANG_SAN);
        startedScreens();
        // One that only arrived opens nothing: the push SDK shows it.
        app.sendBroadcast(rongPush(PushMessageReceiver.ACTION_MESSAGE_ARRIVED, "private", "10002", "李四"));
        shadowOf(Looper.getMainLooper()).idle();
        // startedScreens drains the queue here, so an empty list means the arrival started
        // nothing.
        assertTrue(startedScreens().isEmpty());

        // A tapped group-chat notification opens the group conversation.
        app.sendBroadcast(rongPush(PushMessageReceiver.ACTION_MESSAGE_CLICKED, "group", "30001", "周末约饭群"));
        shadowOf(Looper.getMainLooper()).idle();
        // The started intent is launched without checking its type, since
        // tappedChatNotificationOpensTheConversation already checks it.
        launch(MainActivity.class, shadowOf(app).getNextStartedActivity());
        ChatActivity chat = openChat();
        assertEquals("30001", chat.targetId);
        assertTrue(texts(chat).contains("周末约饭群"));
    }

    // endregion

    // region DownloadAppReceiver (the update download)

    @Test
    public void finishedUpdateDownloadOpensTheInstaller() {
        // downloadUpdate stores the id in AppPrefs, where the receiver compares it with the
        // finished download's id.
        long id = downloadUpdate(DownloadManager.STATUS_SUCCESSFUL);
        downloadComplete(id);

        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(ApkInstaller.APK_MIME_TYPE, install.getType());
        // The APK is offered through the app's file provider as a content URI, and its path still
        // ends with the downloaded file's name.
        assertEquals("content", install.getData().getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/yhda_2.apk"));
    }

    @Test
    public void otherOrFailedDownloadsInstallNothing() {
        long id = downloadUpdate(DownloadManager.STATUS_SUCCESSFUL);
        // The id differs from the stored one, so the receiver must ignore this download. The next
        // call matches the id but ends with STATUS_FAILED.
        downloadComplete(id + 1);
        assertNull(shadowOf(app).getNextStartedActivity());

        downloadComplete(downloadUpdate(DownloadManager.STATUS_FAILED));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // endregion

    /** Logs in, then leaves the app as the Home key does: no screen of it is started any more. */
    private void loginAndLeave() {
        // This repeats the login through controllers, so the screens can later be paused and
        // stopped by hand.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        type(withHint(login.get(), "请输入手机号"), ZHANG_SAN);
        type(withHint(login.get(), "请输入密码"), PASSWORD);
        tap(login.get(), "登录");
        // Polls until the login screen starts its next screen, which is then built as MainActivity
        // from that intent.
        waitUntil("log-in", () -> shadowOf(login.get()).peekNextStartedActivity() != null);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login.get()).getNextStartedActivity()).setup();
        // Pausing and stopping both screens leaves no screen of the app started.
        main.pause().stop();
        login.pause().stop();
    }

    /**
     * Starts the app again as Android does in a new process: the app's singletons, the IM
     * connection and the push alias are gone, the files and preferences stay.
     */
    private App restartApp() throws Exception {
        // Each of these classes keeps its singleton in a static field named instance. Setting it
        // to null makes the next getInstance build a fresh one.
        for (Class<?> c : new Class<?>[]{ServiceHolder.class, SessionManager.class, UserDao.class, DiskCacheHelper.class}) {
            Field field = c.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        // Clears the IM user and the JPush alias, as a new process would start without them.
        ReflectionHelpers.setField(RongIMClient.getInstance(), "currentUserId", null);
        JPushInterface.deleteAlias(app, 1);
        // The new App is attached to the existing base context, so files and preferences carry
        // over. attachBaseContext is protected, so reflection calls it.
        App restarted = new App();
        ReflectionHelpers.callInstanceMethod(ContextWrapper.class, restarted, "attachBaseContext",
                ClassParameter.from(Context.class, app.getBaseContext()));
        restarted.onCreate();
        // Runs the work that onCreate posted to the main looper before the test checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
        return restarted;
    }

    /** A broadcast as JPush sends it to the app's receiver: the action, the app's package as category. */
    private Intent jpush(String action) {
        // The category is the app's package name, which is how the app's JPush receiver is
        // matched.
        return new Intent(action).addCategory(app.getPackageName());
    }

    /** Sends what JPush sends on a custom message: its JSON in the EXTRA extra. */
    private void push(String json) {
        app.sendBroadcast(jpush(JPushInterface.ACTION_MESSAGE_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, json));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What Rong's push service sends about a notification of a conversation. */
    private Intent rongPush(String action, String type, String targetId, String name) {
        // Writes the conversation type, target id and name into a parcel and builds the SDK's
        // message from it.
        Parcel parcel = Parcel.obtain();
        for (String value : new String[]{type, targetId, name}) {
            parcel.writeString(value);
        }
        // Rewinds the parcel so that createFromParcel reads from the first value written.
        parcel.setDataPosition(0);
        PushNotificationMessage message = PushNotificationMessage.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // setPackage keeps the broadcast to the app's own receivers, and the message rides under
        // the extra key "message".
        return new Intent(action).setPackage(app.getPackageName()).putExtra("message", message);
    }

    /** Takes the screens started so far (the main screen also asks for the location permission). */
    private List<Intent> startedScreens() {
        List<Intent> started = new ArrayList<>();
        // Pops started intents until the queue is empty and returns them in the order they were
        // started.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            started.add(next);
        }
        return started;
    }

    /** Opens the chat screen that was asked for through its conversation link. */
    private ChatActivity openChat() {
        for (Intent link : startedScreens()) {
            // Chat links are implicit intents, so each one is resolved through the manifest. The
            // first that routes to ChatActivity is launched, and any other started screen is
            // skipped.
            ResolveInfo screen = app.getPackageManager().resolveActivity(link, 0);
            if (screen != null && ChatActivity.class.getName().equals(screen.activityInfo.name)) {
                return launch(ChatActivity.class, link);
            }
        }
        throw new AssertionError("no chat opened");
    }

    /** Downloads the update as MainActivity does, keeping its id; the download ends with the given status. */
    private long downloadUpdate(int status) {
        // The APK URL points at the test server, and the file goes to the app's external downloads
        // directory under yhda_2.apk.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(server.url() + "download/yhda.apk"));
        request.setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "yhda_2.apk");
        long id = ((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
        AppPrefs.setDownloadId(app, id);
        // The status is set on the request's shadow, so the download manager reports it when the
        // receiver queries this id.
        shadowOf(request).setStatus(status);
        return id;
    }

    /** What the download manager sends when a download ends. */
    private void downloadComplete(long id) {
        // The id is passed as the download manager's id extra, the value the receiver compares
        // with the stored one.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private List<Notification> notifications() {
        return shadowOf(notificationManager()).getAllNotifications();
    }

    private Notification lastNotification() {
        List<Notification> all = notifications();
        // Fails unless exactly one notification is posted, so a test posting several must cancel
        // them between checks.
        assertEquals(1, all.size());
        return all.get(0);
    }

    /** The texts of the pay dialog the screen shows, or an empty list. */
    private List<String> payDialogTexts(FragmentActivity activity) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("pay_dialog");
        List<String> texts = new ArrayList<>();
        // A dialog fragment found by tag gives texts only while its dialog exists and is showing;
        // otherwise the list stays empty.
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            for (TextView view : textViews(dialog.getDialog().getWindow().getDecorView())) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }
}
