/*
 * Drives the friend side of the app through its real screens, as a user would, and checks the
 * outcome. Each test signs in through inherited steps, or opens as a guest, then taps, types and
 * waits for the server replacement and the in-process IM to answer. It then asserts on shown
 * texts, toasts, dialogs, intent extras and IM state. The tests rely on seed data: 张三 owns 周末约饭群
 * with 李四 and 赵六, and 赵六 has a request waiting for 张三. When a screen finishes, the tests pass its
 * result to the caller with returnResult before checking the caller.
 */
package com.dorriza.yhda.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dorriza.yhda.R;
import com.dorriza.yhda.storage.AppPrefs;
import com.dorriza.yhda.ui.activities.BigPhotoActivity;
import com.dorriza.yhda.ui.activities.ImagePreviewActivity;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.friend.ChatActivity;
import com.dorriza.yhda.ui.activities.friend.ConversationSettingActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.friend.GroupActivity;
import com.dorriza.yhda.ui.activities.friend.GroupNameChangeActivity;
import com.dorriza.yhda.ui.activities.friend.NewFriendActivity;
import com.dorriza.yhda.ui.activities.friend.PrivateConversationSettingActivity;
import com.dorriza.yhda.ui.activities.friend.SearchActivity;
import com.dorriza.yhda.ui.activities.friend.contact.PickContactActivity;
import com.dorriza.yhda.ui.activities.friend.contact.SearchContactActivity;
import com.dorriza.yhda.ui.activities.friend.redPaper.GroupMemberActivity;
import com.dorriza.yhda.ui.fragments.tabs.FriendFragment;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import org.junit.Test;

/**
 * Jobs F1–F7 and F17–F20: conversations, friend requests, profiles, contacts, groups and the chat
 * settings, run against the server replacement and the in-process IM as a user does them.
 */
public class FriendJobsTest extends ChatSteps {

    /** B5: a guest who scans a pay or a receipt code from the 朋友 tab is asked to log in first. */
    @Test
    public void aGuestScanningAPayOrReceiptCodeIsAskedToLogIn() throws Exception {
        // The home activity is launched without signing in, so the 朋友 tab is reached as a guest.
        MainActivity guest = launch(MainActivity.class);
        tap(guest, "朋友");
        // The tab is looked up among the attached fragments by type, so that its menu actions can
        // be fired directly; get() throws if no FriendFragment is attached.
        FriendFragment tab = (FriendFragment) guest.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof FriendFragment).findFirst().get();
        // Both a pay code and a receipt link go through the same guest check, so one loop covers
        // them both with identical steps.
        for (String code : new String[]{"PAYCODE10002", "yhda://receive?id=10002&money=12.5&type=user"}) {
            addMenu(tab, R.id.scan);
            // The scan menu starts the scanner for a result, and the test takes that pending
            // request from the shadow activity.
            org.robolectric.shadows.ShadowActivity.IntentForResult scan =
                    org.robolectric.Shadows.shadowOf(guest).getNextStartedActivityForResult();
            // The camera is stood in for by handing the code back under the "result" extra with
            // RESULT_OK, the same path a real scan takes.
            org.robolectric.Shadows.shadowOf(guest).receiveResult(scan.intent, Activity.RESULT_OK,
                    new android.content.Intent().putExtra("result", code));
            assertEquals("请先登录", toast());
        }
    }

    @Test
    public void f1ConversationsShowTheLatestMessageAndOpenTheChat() {
        Activity main = friendTab(ZHANG_SAN).getActivity();
        ChatActivity chat = chatWith(main, "李四");
        // The message is sent as 张三; after the chat is closed, the conversation row must show it
        // as the latest message.
        say(chat, "周末去爬山吗");
        chat.finish();
        waitUntil("the conversation row", () -> shows(main, "周末去爬山吗"));

        // Switching accounts to 李四 checks the receiving side: the row shows both the text and the
        // sender's name, and opening it gives a chat titled 张三.
        MainActivity main2 = switchTo(LI_SI);
        waitUntil("the received conversation", () -> shows(main2, "周末去爬山吗") && shows(main2, "张三"));
        tapRow(main2, "周末去爬山吗");
        ChatActivity chat2 = nextChat();
        assertEquals("张三", chat2.getChatTitle());
        assertTrue(shows(chat2, "周末去爬山吗"));
    }

    @Test
    public void f2AcceptAFriendRequest() {
        Activity main = friendTab(ZHANG_SAN).getActivity();
        acceptZhaoLiu(main);
        PickContactActivity contacts = contacts(main);
        waitUntil("the new friend", () -> shows(contacts, "赵六"));
    }

    @Test
    public void f3FindAUserAndSendAFriendRequest() throws Exception {
        FriendFragment tab = friendTab(ZHANG_SAN);
        addMenu(tab, R.id.addFriend);
        SearchActivity search = next(SearchActivity.class);
        type(withHint(search, "请输入关键字"), "王五");
        tap(search, "搜索");
        waitUntil("the result", () -> shows(search, "王五"));
        tapRow(search, "王五");
        FriendProfileActivity profile = next(FriendProfileActivity.class);
        waitUntil("the profile", () -> shows(profile, "添加好友"));
        tap(profile, "添加好友");
        waitForToast("好友请求已发送");
        // Sending the request closes the profile, so isFinishing is checked right after the toast.
        assertTrue(profile.isFinishing());

        // The test then signs in as the account it expects to receive the request, where 新的朋友 must
        // list 张三 with an accept button.
        MainActivity main3 = switchTo("13800000003");
        tap(main3, "新的朋友");
        NewFriendActivity requests = next(NewFriendActivity.class);
        waitUntil("the request of 张三", () -> shows(requests, "张三") && shows(requests, "通过"));
    }

    @Test
    public void f4ViewAFriendStartAChatThenDeleteTheFriend() {
        Activity main = friendTab(ZHANG_SAN).getActivity();
        PickContactActivity contacts = contacts(main);
        waitUntil("the friends", () -> shows(contacts, "李四"));
        tapRow(contacts, "李四");
        FriendProfileActivity profile = next(FriendProfileActivity.class);
        waitUntil("the profile", () -> shows(profile, "开始聊天"));
        // The profile shows the phone number masked, keeping the first three and last two digits.
        assertTrue(texts(profile).contains("138******02"));
        tap(bound(profile, "avatarView"));
        assertTrue(next(ImagePreviewActivity.class).getIntent().getStringExtra("SINGLE_IMAGE").endsWith("avatar-10002.png"));
        tap(profile, "开始聊天");
        assertEquals("李四", nextChat().getChatTitle());

        // The profile stays open after the chat is started, so deleting the friend is tried from
        // the same screen, and it asks for confirmation first.
        tap(profile, "删除好友");
        assertEquals("点击确定删除好友", dialogText());
        confirm();
        waitForToast("已删除好友");
        waitUntil("closed", profile::isFinishing);
        // The contact list only drops 李四 once the finished profile's result has been handed back
        // to it.
        returnResult(profile, contacts);
        assertFalse(shows(contacts, "李四"));
    }

    @Test
    public void f5BrowseTheContactsAndSearchThem() throws Exception {
        FriendFragment tab = friendTab(ZHANG_SAN);
        Activity main = tab.getActivity();
        // 赵六 is accepted first so that the list has two friends under different index letters, L
        // and Z.
        acceptZhaoLiu(main);

        PickContactActivity contacts = contacts(main);
        waitUntil("the friends", () -> shows(contacts, "赵六"));
        assertTrue(texts(contacts).containsAll(java.util.Arrays.asList("群聊", "L", "李四", "Z", "赵六")));
        tap(contacts, "搜索");
        SearchContactActivity search = next(SearchContactActivity.class);
        // The keyword 赵 must match 赵六 and leave 李四 out.
        type(withHint(search, "搜索联系人"), "赵");
        tap(search, "搜索");
        assertTrue(shows(search, "赵六"));
        assertFalse(shows(search, "李四"));

        // This tap is on the contacts screen again, not on the search screen.
        tapRow(contacts, "群聊");
        GroupActivity groups = next(GroupActivity.class);
        waitUntil("the groups", () -> shows(groups, "周末约饭群"));
    }

    @Test
    public void f6StartAGroupChat() throws Exception {
        FriendFragment tab = friendTab(ZHANG_SAN);
        MainActivity main = (MainActivity) tab.getActivity();
        acceptZhaoLiu(main);
        addMenu(tab, R.id.groupChat);
        PickContactActivity picker = next(PickContactActivity.class);
        waitUntil("the friends", () -> shows(picker, "赵六"));
        tapRow(picker, "李四");
        // With one friend picked, creation is refused; a group chat needs at least two friends
        // besides the user.
        tap(picker, "创建");
        assertEquals("请至少选择两个好友", toast());
        tapRow(picker, "赵六");
        tap(picker, "创建");
        assertTrue(picker.isFinishing());
        returnResult(picker, main);

        ChatActivity chat = nextChat();
        // The new group is titled with the member names joined by 、, with the creator first.
        assertEquals("张三、李四、赵六", chat.getChatTitle());
        assertEquals(Conversation.ConversationType.GROUP, chat.getConversationType());
    }

    @Test
    public void f7ListMyGroupsAndOpenOne() {
        Activity main = friendTab(ZHANG_SAN).getActivity();
        tapRow(contacts(main), "群聊");
        GroupActivity groups = next(GroupActivity.class);
        waitUntil("the groups", () -> shows(groups, "周末约饭群"));
        tapRow(groups, "周末约饭群");
        ChatActivity chat = nextChat();
        assertEquals("周末约饭群", chat.getChatTitle());

        // An account in no group gets the empty-list text instead of rows.
        Activity main3 = switchTo("13800000003");
        tapRow(contacts(main3), "群聊");
        GroupActivity none = next(GroupActivity.class);
        waitUntil("the empty list", () -> shows(none, "还没加入群组"));
    }

    @Test
    public void f17PrivateChatSettingsMuteAndClearTheHistory() {
        Activity main = friendTab(ZHANG_SAN).getActivity();
        ChatActivity chat = chatWith(main, "李四");
        say(chat, "这条会被清空");
        tap(bound(chat, "rightImage"));
        PrivateConversationSettingActivity settings = next(PrivateConversationSettingActivity.class);
        assertEquals("聊天详情", texts(settings).get(0));

        // Muting is checked in two places: the app's own flag, keyed by the target id, and the IM
        // client's notification status for that private conversation.
        tap(settings, "消息免打扰");
        assertTrue(AppPrefs.isFlagSet(app, "10002"));
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, RongIMClient.getInstance()
                .getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, "10002"));

        tap(settings, "清空聊天记录");
        assertEquals("点击确定清空所有聊天信息", dialogText());
        confirm();
        assertEquals("清除成功", toast());
        // Clearing the history also empties the chat screen that is still open beneath the
        // settings.
        assertFalse(shows(chat, "这条会被清空"));
    }

    /** Opens the settings of the seed group 周末约饭群 (owner 张三) from its chat. */
    private ConversationSettingActivity groupSettings(ChatActivity chat) {
        tap(bound(chat, "rightImage"));
        ConversationSettingActivity settings = next(ConversationSettingActivity.class);
        // Waits for both the member count in the title and a member name, since the members arrive
        // after the screen opens.
        waitUntil("the members", () -> shows(settings, "群设置(3)") && shows(settings, "赵六"));
        return settings;
    }

    /**
     * Opens 周末约饭群 by the same path a user takes: contacts, then 群聊, then the group row.
     */
    private ChatActivity groupChat(Activity main) {
        tapRow(contacts(main), "群聊");
        GroupActivity groups = next(GroupActivity.class);
        waitUntil("the groups", () -> shows(groups, "周末约饭群"));
        tapRow(groups, "周末约饭群");
        return nextChat();
    }

    @Test
    public void f18GroupSettingsShowTheMembersMuteAndClear() {
        ChatActivity chat = groupChat(friendTab(ZHANG_SAN).getActivity());
        say(chat, "群里的旧消息");
        ConversationSettingActivity settings = groupSettings(chat);
        assertTrue(texts(settings).containsAll(java.util.Arrays.asList("周末约饭群", "张三", "李四", "赵六")));
        // A second copy is built from the same intent and recreated, to check that the settings
        // screen rebuilds the group from its intent after a configuration change.
        ConversationSettingActivity turned = org.robolectric.Robolectric.buildActivity(ConversationSettingActivity.class,
                settings.getIntent()).setup().recreate().get();
        waitUntil("the group after turning", () -> shows(turned, "群设置(3)") && shows(turned, "周末约饭群"));

        tap(settings, "消息免打扰");
        assertTrue(AppPrefs.isFlagSet(app, "30001"));
        assertEquals(Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, RongIMClient.getInstance()
                .getConversationNotificationStatus(Conversation.ConversationType.GROUP, "30001"));

        tapRow(settings, "清空聊天记录");
        confirm();
        assertEquals("清除成功", toast());
        assertFalse(shows(chat, "群里的旧消息"));

        // Cell 1 is the second member, whose profile opens with that member's USER_ID.
        tap(memberCell(settings, 1));
        assertEquals("10002", next(FriendProfileActivity.class).getIntent().getStringExtra("USER_ID"));
        tapRow(settings, "群二维码");
        next(BigPhotoActivity.class);
        tapRow(settings, "全部群成员");
        GroupMemberActivity members = next(GroupMemberActivity.class);
        waitUntil("the member list", () -> shows(members, "群成员(3)"));
    }

    @Test
    public void f18QuitAGroup() {
        // 李四 is a member of the group but not its owner.
        ChatActivity chat = groupChat(friendTab(LI_SI).getActivity());
        ConversationSettingActivity settings = groupSettings(chat);
        tap(settings, "退出群聊");
        assertEquals("确定要退出群吗", dialogText());
        confirm();
        waitForToast("已退出群聊");
        GroupActivity groups = next(GroupActivity.class);
        // After quitting, the group list opens with the id of the group that was left, and the IM
        // no longer holds that group's conversation.
        assertEquals("30001", groups.getIntent().getStringExtra("GROUP_ID"));
        waitUntil("no group left", () -> shows(groups, "还没加入群组"));
        assertNull(RongIMClient.getInstance().getConversation(Conversation.ConversationType.GROUP, "30001"));
    }

    @Test
    public void f19RemoveAndAddGroupMembers() {
        Activity main = friendTab(ZHANG_SAN).getActivity();
        acceptZhaoLiu(main);
        ChatActivity chat = groupChat(main);
        ConversationSettingActivity settings = groupSettings(chat);

        // The owner's grid has 3 members at cells 0–2, then + at 3 and - at 4, so cell 4 opens the
        // picker in remove mode, PICKER_TYPE 3.
        tap(memberCell(settings, 4));
        PickContactActivity remove = next(PickContactActivity.class);
        assertEquals(3, remove.getIntent().getIntExtra("PICKER_TYPE", 0));
        tapRow(remove, "李四");
        tap(remove, "移除");
        returnResult(remove, settings);
        waitForToast("操作成功");
        waitUntil("two members", () -> shows(settings, "群设置(2)"));
        assertFalse(shows(settings, "李四"));

        // With 2 members left, the members fill cells 0–1 and + moves to cell 2, which opens the
        // picker in add mode, PICKER_TYPE 2.
        tap(memberCell(settings, 2));
        PickContactActivity add = next(PickContactActivity.class);
        assertEquals(2, add.getIntent().getIntExtra("PICKER_TYPE", 0));
        waitUntil("the friends", () -> shows(add, "李四"));
        tapRow(add, "李四");
        tap(add, "完成");
        returnResult(add, settings);
        waitForToast("已邀请入群");
        waitUntil("three members", () -> shows(settings, "群设置(3)") && shows(settings, "李四"));
    }

    /** The avatar of the given cell of the member grid (after the members come + and, for the owner, -). */
    private View memberCell(ConversationSettingActivity settings, int position) {
        // The grid is found by its bound field name, not by id.
        android.widget.GridView grid = (android.widget.GridView) bound(settings, "memberGrid");
        return grid.getChildAt(position).findViewById(R.id.ivAvatar);
    }

    @Test
    public void f20RenameAGroup() {
        ChatActivity chat = groupChat(friendTab(ZHANG_SAN).getActivity());
        ConversationSettingActivity settings = groupSettings(chat);
        tapRow(settings, "群聊名称");
        GroupNameChangeActivity rename = next(GroupNameChangeActivity.class);
        // An empty name is refused with a toast, and the rename screen stays open.
        type(withHint(rename, "请输入群名称"), "");
        tap(rename, "保存");
        assertEquals("请输入群名字", toast());

        type(withHint(rename, "请输入群名称"), "爬山小分队");
        tap(rename, "保存");
        waitForToast("群名称已修改");
        assertTrue(rename.isFinishing());
        returnResult(rename, settings);
        assertTrue(shows(settings, "爬山小分队"));
        settings.finish();
        // The new name reaches the chat only once the settings screen's result is passed back to
        // it; it then shows in both the title and the chat's views.
        returnResult(settings, chat);
        assertEquals("爬山小分队", chat.getChatTitle());
        assertTrue(shows(chat, "爬山小分队"));
    }

    @Test
    public void onlyTheOwnerMayRenameOrRemoveMembers() {
        ChatActivity chat = groupChat(friendTab(LI_SI).getActivity());
        ConversationSettingActivity settings = groupSettings(chat);
        tapRow(settings, "群聊名称");
        // As a non-owner, tapping the group name must start nothing: either no intent at all or
        // one without a component.
        android.content.Intent started = org.robolectric.Shadows.shadowOf(app).peekNextStartedActivity();
        assertTrue(started == null || started.getComponent() == null);
        // A non-owner's grid has 3 members plus + and no -, giving a count of 4.
        assertEquals(4, ((android.widget.GridView) bound(settings, "memberGrid")).getCount());
    }

    @Test
    public void searchNeedsAKeywordAndAProfileAcceptsARequest() throws Exception {
        FriendFragment tab = friendTab(ZHANG_SAN);
        addMenu(tab, R.id.addFriend);
        SearchActivity search = next(SearchActivity.class);
        // Searching with an empty keyword is refused with a toast before anything is sent.
        tap(search, "搜索");
        assertEquals("请输入关键字", toast());
        // Searching by a phone number finds 赵六, whose waiting request makes the profile offer 通过.
        type(withHint(search, "请输入关键字"), "13800000004");
        tap(search, "搜索");
        waitUntil("the result", () -> shows(search, "赵六"));
        tapRow(search, "赵六");
        FriendProfileActivity profile = next(FriendProfileActivity.class);
        waitUntil("the pending request", () -> shows(profile, "通过"));
        tap(profile, "通过");
        waitForToast("已添加好友");
        waitUntil("friends now", () -> shows(profile, "删除好友"));
    }

    /** 张三 accepts the request 赵六 sent him (seed data), on 新的朋友. */
    private void acceptZhaoLiu(Activity main) {
        tap(main, "新的朋友");
        NewFriendActivity requests = next(NewFriendActivity.class);
        waitUntil("the request", () -> shows(requests, "赵六") && shows(requests, "通过"));
        // Accepting is done from the row's 通过 button, and it is complete once that button no
        // longer shows.
        tapRow(requests, "通过");
        waitUntil("accepted", () -> !shows(requests, "通过"));
    }
}
