/*
 * End-to-end tests for chatting, location, stickers, pictures, red packets and transfers, driven
 * through the real activities the way a user taps them. Each test starts from a logged-in user's
 * main screen via friendTab and opens a chat with chatWith or groupChat. It then walks through the
 * plugin panel, the payment screen and the wallet, following each step with next, waitUntil and
 * idle from ChatSteps. Money checks always go through assertBalance, so each amount asserted is
 * what the wallet screen renders after the server has settled the action.
 */
package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.dorriza.base.databinding.BaseActivityBinding;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.model.Store;
import com.dorriza.yhda.ui.activities.ImagePreviewActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.friend.ChatActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.friend.GroupActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.GroupRedPaperActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.RedPaperActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.SendGroupRedPacketActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.SendPaperActivity;
import com.dorriza.yhda.ui.activities.location.LocationChooseActivity;
import com.dorriza.yhda.ui.activities.rong.RongImagePreviewActivity;
import com.dorriza.yhda.ui.activities.store.StoreNavActivity;
import com.dorriza.yhda.ui.activities.users.BillActivity;
import com.dorriza.yhda.ui.activities.users.member.MemberActivity;
import com.dorriza.yhda.ui.activities.users.wallet.MyWalletActivity;
import com.dorriza.yhda.ui.activities.users.wallet.WalletActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs F8–F16: chatting (text, location, emoticons, pictures) and red packets and transfers, run
 * against the server replacement and the in-process IM as a user does them. Balances are read in
 * the wallet, as the user reads them.
 */
public class ChatJobsTest extends ChatSteps {

    @Test
    public void f8ChatWithAFriend() {
        Activity main = friendTab(ZHANG_SAN).getActivity();
        ChatActivity chat = chatWith(main, "李四");
        say(chat, "晚上一起吃饭");
        assertTrue(shows(chat, "晚上一起吃饭"));
        tap(chat, "+");
        // Opening the "+" panel in a private chat must list all four plugins; f14 checks the group
        // counterpart, where the transfer entry is absent.
        assertTrue(texts(chat).containsAll(java.util.Arrays.asList("图片", "位置", "红包", "转账")));

        // The message is checked on the receiver's side by switching users; the conversation list
        // row carries the last message text, which is what tapRow targets.
        MainActivity main2 = switchTo(LI_SI);
        waitUntil("the conversation", () -> shows(main2, "晚上一起吃饭"));
        tapRow(main2, "晚上一起吃饭");
        ChatActivity chat2 = nextChat();
        say(chat2, "好的");
        assertTrue(texts(chat2).containsAll(java.util.Arrays.asList("晚上一起吃饭", "好的")));
        // In LI_SI's chat the left portrait belongs to the other party, so the profile that opens
        // must carry ZHANG_SAN's id, 10001.
        tap(chat2.findViewById(R.id.rc_left_portrait));
        assertEquals("10001", next(FriendProfileActivity.class).getIntent().getStringExtra("USER_ID"));
    }

    @Test
    public void f9SendALocation() {
        // Both location permissions are granted up front so the picker can list places;
        // f9WithoutTheLocationPermission covers the denied path.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ChatActivity chat = chatWith(friendTab(ZHANG_SAN).getActivity(), "李四");
        plugin(chat, "位置");
        LocationChooseActivity picker = next(LocationChooseActivity.class);
        waitUntil("the places", () -> shows(picker, "所选位置"));
        // the title bar's right button has a blank text; the user taps its place
        tap(AccountJobsTest.binding(picker, BaseActivityBinding.class).rightTextView);
        assertTrue(picker.isFinishing());
        // The picker finishes after the confirm tap, so its result has to be handed to the waiting
        // chat explicitly before the location message appears.
        returnResult(picker, chat);
        waitUntil("the location message", () -> shows(chat, "位置信息"));

        tapRow(chat, "位置信息");
        Store place = (Store) next(StoreNavActivity.class).getIntent().getSerializableExtra("STORE");
        // The place sent is the first listed, so its latitude travels unchanged from picker to
        // message to the navigation screen's STORE extra.
        assertEquals(23.220434, place.lat, 1e-6);
    }

    @Test
    public void f9WithoutTheLocationPermission() {
        ChatActivity chat = chatWith(friendTab(ZHANG_SAN).getActivity(), "李四");
        plugin(chat, "位置");
        LocationChooseActivity picker = next(LocationChooseActivity.class);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        // Two -1 entries (PERMISSION_DENIED) answer one denial per permission, matching the two
        // location permissions the picker asks for in f9.
        picker.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        idle();
        assertEquals("无法获取定位权限", toast());
    }

    @Test
    public void f10SendACustomEmoticon() throws Exception {
        Activity main = friendTab(ZHANG_SAN).getActivity();
        // a sticker the user saved earlier (F11)
        ServiceHolder.getInstance(app).addEmotion(server.url() + "img/sticker-1.png").execute();
        ChatActivity chat = chatWith(main, "李四");
        tap(chat, "表情");
        android.widget.GridView stickers = waitForStickers(chat);
        // Clicking the first grid cell sends that sticker as a message; picture(chat) then finds
        // its image view in the message list.
        stickers.performItemClick(stickers.getChildAt(0), 0, 0);
        waitUntil("the emoticon", () -> picture(chat) != null);
        tap(picture(chat));
        assertEquals(server.url() + "img/sticker-1.png",
                next(ImagePreviewActivity.class).getIntent().getStringExtra("SINGLE_IMAGE"));
        chat.finish();
        // Finishing the chat returns to the main screen, whose conversation row summarizes the
        // last message as the emoticon placeholder.
        waitUntil("the emoticon in the conversation list", () -> shows(main, "[表情]"));
    }

    /**
     * Waits until the emotion pager has a first page whose grid has laid out children, then
     * returns that grid. The cast of the first child to GridView assumes every pager page is a
     * grid.
     */
    private android.widget.GridView waitForStickers(ChatActivity chat) {
        View pager = chat.findViewById(R.id.emotionPager);
        waitUntil("the stickers", () -> pager instanceof android.view.ViewGroup && ((android.view.ViewGroup) pager).getChildCount() > 0
                && ((android.widget.GridView) ((android.view.ViewGroup) pager).getChildAt(0)).getChildCount() > 0);
        return (android.widget.GridView) ((android.view.ViewGroup) pager).getChildAt(0);
    }

    @Test
    public void f11SaveAChatPictureToMyStickersThenDeleteIt() throws Exception {
        ChatActivity chat = chatWith(friendTab(ZHANG_SAN).getActivity(), "李四");
        // A blank 40×40 bitmap is enough; the test only needs a picture message to long-press.
        sendPicture(chat, picture(Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        longPress(picture(chat));
        menuItem("添加到表情");
        waitForToast("已添加到表情");
        tap(chat, "表情");
        // Reopening the sticker panel and waiting for a populated grid confirms the saved picture
        // now counts as a sticker.
        waitForStickers(chat);

        longPress(picture(chat));
        menuItem("删除");
        waitUntil("the picture gone", () -> picture(chat) == null);
    }

    @Test
    public void f12ViewSaveAndScanAChatPicture() throws Exception {
        ChatActivity chat = chatWith(friendTab(ZHANG_SAN).getActivity(), "李四");
        sendPicture(chat, picture(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)));
        tap(picture(chat));
        RongImagePreviewActivity preview = next(RongImagePreviewActivity.class);

        longPress(preview.findViewById(R.id.rc_photo));
        pickDialogItem("保存图片");
        // Only the prefix is checked because the toast ends with the path the picture was saved
        // to.
        assertTrue(toast(), toast().startsWith("图片已保存至 "));

        // a picture without a code in it
        longPress(preview.findViewById(R.id.rc_photo));
        pickDialogItem("识别图片");
        waitForToast("无法识别二维码");
    }

    @Test
    public void f13SendARedPacketInAPrivateChat() {
        MainActivity main = (MainActivity) friendTab(ZHANG_SAN).getActivity();
        ChatActivity chat = chatWith(main, "李四");
        plugin(chat, "红包");
        SendPaperActivity send = next(SendPaperActivity.class);
        assertTrue(shows(send, "发红包给 李四"));
        type(withHint(send, "请输入红包金额"), "1.5");
        tap(send, "塞钱进红包");
        pay(send, "123456");
        waitUntil("sent", send::isFinishing);
        waitUntil("the packet in the chat", () -> shows(chat, "领取红包") && shows(chat, "恭喜发财,大吉大利"));
        // ZHANG_SAN starts at ￥1000.0 (see redPacketInputChecksAndAWrongPin), so 1000 − 1.5 =
        // 998.5.
        assertBalance(main, "￥998\\.5");
    }

    @Test
    public void f14SendAGroupRedPacket() {
        MainActivity main = (MainActivity) friendTab(ZHANG_SAN).getActivity();
        ChatActivity chat = groupChat(main);
        plugin(chat, "红包");
        // With the plugin panel open, the group chat must not offer a transfer entry.
        assertFalse("no transfer in groups", shows(chat, "转账"));
        SendGroupRedPacketActivity send = next(SendGroupRedPacketActivity.class);
        type(withHint(send, "请输入金额"), "3");
        type(withHint(send, "请输入红包个数"), "3");
        type(withHint(send, "恭喜发财，大吉大利"), "周末快乐");
        tap(send, "塞钱进红包");
        pay(send, "123456");
        waitUntil("sent", send::isFinishing);
        waitUntil("the packet in the group", () -> shows(chat, "周末快乐"));

        // the IM stand-in keeps a group message on the sender's device only, so 张三 grabs a share
        tapRow(chat, "周末快乐");
        RedPaperActivity paper = next(RedPaperActivity.class);
        tap(bound(paper, "openButton"));
        GroupRedPaperActivity detail = next(GroupRedPaperActivity.class);
        waitUntil("the receivers", () -> shows(detail, "张三"));
        assertTrue(paper.isFinishing());
        tapRow(chat, "周末快乐");
        GroupRedPaperActivity again = next(GroupRedPaperActivity.class);
        waitUntil("the receivers", () -> shows(again, "张三"));
        // The pattern accepts 997.01 to 997.99 and anything in 998.x or 999.x. It rejects 997.0,
        // so the share taken back must be above zero: 1000 − 3 + share.
        assertBalance(main, "￥99(7\\.(0[1-9]|[1-9][0-9]?)|[89]\\.[0-9]+)"); // 3 paid, a share back
    }

    @Test
    public void f14AFixedGroupPacketChargesEveryShare() {
        MainActivity main = (MainActivity) friendTab(ZHANG_SAN).getActivity();
        ChatActivity chat = groupChat(main);
        plugin(chat, "红包");
        SendGroupRedPacketActivity send = next(SendGroupRedPacketActivity.class);
        // Switching to the ordinary packet makes the amount a per-share value, and the toggle's
        // label flips to offer the random packet.
        tap(send, "改为普通红包");
        assertTrue(shows(send, "改为人气随机红包"));
        type(withHint(send, "请输入金额"), "2");
        type(withHint(send, "请输入红包个数"), "3");
        tap(send, "塞钱进红包");
        pay(send, "123456");
        waitUntil("sent", send::isFinishing);
        // Three fixed shares of 2 charge 3 × 2 = 6, so 1000 − 6 = 994.0.
        assertBalance(main, "￥994\\.0");
    }

    @Test
    public void f15TransferMoneyInAPrivateChat() {
        Activity main = friendTab(LI_SI).getActivity();
        ChatActivity chat = chatWith(main, "张三");
        plugin(chat, "转账");
        SendPaperActivity send = next(SendPaperActivity.class);
        assertTrue(shows(send, "转账给 张三"));
        type(withHint(send, "请输入转账金额"), "20");
        tap(bound(send, "secondActionView"));
        pay(send, "123456");
        waitUntil("sent", send::isFinishing);
        waitUntil("the transfer in the chat", () -> shows(chat, "乐享转账") && shows(chat, "￥20.0"));

        MainActivity main1 = switchTo(ZHANG_SAN);
        // The transfer goes from LI_SI to ZHANG_SAN, so the receiver's balance is 1000 + 20 =
        // 1020.0 with no claim step needed.
        assertBalance(main1, "￥1020\\.0");
    }

    @Test
    public void f15OnlyPlatinumMembersTransfer() {
        ChatActivity chat = chatWith(friendTab(ZHANG_SAN).getActivity(), "李四");
        plugin(chat, "转账");
        // ZHANG_SAN is refused the transfer by a membership dialog; confirming it leads to the
        // member upgrade screen.
        assertEquals("您暂时不是铂钻会员，请升级后使用", dialogText());
        confirm();
        next(MemberActivity.class);
    }

    @Test
    public void f16OpenARedPacket() {
        ChatActivity chat = chatWith(friendTab(ZHANG_SAN).getActivity(), "李四");
        sendPacket(chat, "8.8", "给你的");
        tapRow(chat, "给你的");
        RedPaperActivity mine = next(RedPaperActivity.class);
        // The sender opening their own unclaimed packet sees the waiting state, not an open
        // button.
        assertTrue(texts(mine).toString(), shows(mine, "等待对方领取"));

        MainActivity main2 = switchTo(LI_SI);
        waitUntil("the packet", () -> shows(main2, "[红包] 给你的"));
        tapRow(main2, "[红包] 给你的");
        ChatActivity chat2 = nextChat();
        tapRow(chat2, "给你的");
        RedPaperActivity paper = next(RedPaperActivity.class);
        assertTrue(shows(paper, "张三的红包"));
        tap(bound(paper, "openButton"));
        // The opened packet shows the full 8.8, since a private packet has a single share.
        waitUntil("opened", () -> shows(paper, "¥8.8"));
        tap(paper, "查看红包记录");
        assertEquals(5, Integer.parseInt(((com.dorriza.yhda.model.Brand) next(BillActivity.class).getIntent()
                .getSerializableExtra("CATEGORY")).id));
        // 508.8 is the opened 8.8 added to 500, the balance this assertion expects LI_SI to have
        // before the packet.
        assertBalance(main2, "￥508\\.8");
    }

    @Test
    public void redPacketInputChecksAndAWrongPin() {
        MainActivity main = (MainActivity) friendTab(ZHANG_SAN).getActivity();
        ChatActivity chat = chatWith(main, "李四");
        plugin(chat, "红包");
        SendPaperActivity send = next(SendPaperActivity.class);
        // With no amount typed the check fires before any PIN is asked for.
        tap(send, "塞钱进红包");
        assertEquals("请填写金额", toast());

        type(withHint(send, "请输入红包金额"), "0");
        tap(send, "塞钱进红包");
        pay(send, "123456");
        // A zero amount passes the form and is rejected only after the PIN is entered.
        assertEquals("金额不能为0", toast());

        type(withHint(send, "请输入红包金额"), "5");
        pay(send, "654321");
        waitForToast("支付密码错误");
        // A wrong PIN clears the PIN field so the next attempt starts empty.
        assertEquals("", typedPin(send));

        type(withHint(send, "请输入红包金额"), "2000");
        pay(send, "123456");
        waitForToast("零钱余额不足");
        // 2000 exceeds the ￥1000.0 balance, so the screen stays open and the balance below is
        // unchanged.
        assertFalse(send.isFinishing());
        assertBalance(main, "￥1000\\.0");
    }

    @Test
    public void groupRedPacketNeedsAQuantity() {
        ChatActivity chat = groupChat(friendTab(ZHANG_SAN).getActivity());
        plugin(chat, "红包");
        SendGroupRedPacketActivity send = next(SendGroupRedPacketActivity.class);
        type(withHint(send, "请输入金额"), "3");
        tap(send, "塞钱进红包");
        pay(send, "123456");
        // The empty-count check comes before the zero-count check; each is reached by typing more
        // of the form.
        assertEquals("数量不能为空", toast());
        type(withHint(send, "请输入红包个数"), "0");
        pay(send, "123456");
        assertEquals("红包数量不能为0", toast());
    }

    // region helpers

    /** Sends a red packet with the amount and remark in the private chat. */
    private void sendPacket(ChatActivity chat, String amount, String remark) {
        // Used by f16 to send a packet with a chosen remark, and waits until the remark shows in
        // the chat so callers can tap that row.
        plugin(chat, "红包");
        SendPaperActivity send = next(SendPaperActivity.class);
        type(withHint(send, "请输入红包金额"), amount);
        type(withHint(send, "恭喜发财,大吉大利"), remark);
        tap(send, "塞钱进红包");
        pay(send, "123456");
        waitUntil("sent", send::isFinishing);
        waitUntil("the packet", () -> shows(chat, remark));
    }

    /** 周末约饭群 from 通讯录 → 群聊. */
    private ChatActivity groupChat(Activity main) {
        // The group list is reached through the contacts tab; the group must be listed before its
        // row can be tapped, and nextChat returns the chat it starts.
        tapRow(contacts(main), "群聊");
        GroupActivity groups = next(GroupActivity.class);
        waitUntil("the groups", () -> shows(groups, "周末约饭群"));
        tapRow(groups, "周末约饭群");
        return nextChat();
    }

    /** Checks the 零钱 balance (a pattern) as the wallet shows it. */
    private void assertBalance(MainActivity main, String balance) {
        // The home tab hosts the wallet entry, so the path is home, wallet overview, first item,
        // then the balance screen.
        tap(main, "首页");
        tapRow(main, "钱包");
        WalletActivity wallet = next(WalletActivity.class);
        // Waiting for a currency sign keeps firstItem from being tapped before the overview has
        // loaded its figures.
        waitUntil("the overview", () -> texts(wallet).toString().contains("￥"));
        tap(bound(wallet, "firstItem"));
        MyWalletActivity mine = next(MyWalletActivity.class);
        waitUntil("the balance " + balance, () -> {
            for (String text : texts(mine)) {
                // String.matches needs the whole text to match, so a pattern such as ￥998\.5 never
                // accepts ￥9998.5 or ￥998.55.
                if (text.matches(balance)) {
                    return true;
                }
            }
            return false;
        });
    }

    /** A PNG file of the bitmap, as the picture picker hands it over. */
    private Uri picture(Bitmap bitmap) throws Exception {
        // nanoTime keeps the file names apart when a test writes more than one picture into the
        // cache directory.
        File file = new File(app.getCacheDir(), "picked-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    /** 图片: picks the picture in the system picker and sends it. */
    private void sendPicture(ChatActivity chat, Uri picture) {
        plugin(chat, "图片");
        Intent pick = nextIntent();
        // Sending a picture must launch a GET_CONTENT picker; its result is then faked with the
        // file Uri, as a picker would return it.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        idle();
        waitUntil("the picture message", () -> picture(chat) != null);
    }

    /** The picture (or emoticon) message shown last in the chat, or null. */
    private View picture(ChatActivity chat) {
        // Every visible row is scanned and the last match kept, so the latest picture wins; null
        // means no visible row holds an image.
        View found = null;
        android.widget.ListView list = (android.widget.ListView) chat.findViewById(R.id.rc_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            android.view.ViewGroup content = (android.view.ViewGroup) list.getChildAt(i).findViewById(R.id.rc_message_content);
            if (content.getChildCount() > 0 && content.getChildAt(0) instanceof android.widget.ImageView) {
                found = content.getChildAt(0);
            }
        }
        return found;
    }

    /** Taps the item of the popup menu shown last. */
    @SuppressWarnings("unchecked")
    private void menuItem(String title) throws Exception {
        idle();
        // Popup menus live in their own windows, outside the activity and dialog trees. They are
        // found through the window list kept by WindowManagerGlobal, read by reflection.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> windows = (List<View>) field.get(global);
        // Windows are scanned newest first, so the menu opened last is tried before older windows
        // that may contain the same title.
        for (int i = windows.size() - 1; i >= 0; i--) {
            if (label(windows.get(i), title) != null) {
                tapRow(windows.get(i), title);
                return;
            }
        }
        throw new AssertionError("no menu item " + title);
    }

    /** Picks an item of the list dialog shown last. */
    private void pickDialogItem(String item) {
        idle();
        // Only the latest dialog is searched, so the long-press before each call must have opened
        // a new one.
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        tapRow(dialog.getWindow().getDecorView(), item);
    }

    // endregion
}
