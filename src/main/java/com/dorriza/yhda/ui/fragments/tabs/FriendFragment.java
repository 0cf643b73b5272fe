/*
 * Runs the friends tab. It inflates a data-bound layout, puts the RongIM conversation list into
 * flContainer as a child fragment, and keeps a pending-request count in a DataHandler that the
 * layout observes. Each resume fetches new friends from the server and stores how many are still
 * pending. The add popup offers group chat through the contact picker (request 2001), friend
 * search, and QR scanning (request 2000). When the picker returns a user id, createGroup is called
 * and the resulting group chat opens in RongIM.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.zxing.activity.CaptureActivity;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.FriendFragmentBinding;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.ui.activities.benevolent.HandoutActivity;
import com.dorriza.yhda.ui.activities.friend.NewFriendActivity;
import com.dorriza.yhda.ui.activities.friend.SearchActivity;
import com.dorriza.yhda.ui.activities.friend.contact.PickContactActivity;
import com.dorriza.yhda.ui.components.menu.FriendPopupMenu;

import retrofit2.Response;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;

import org.parceler.Parcel;

public class FriendFragment extends BaseFragment {
    /**
     * Restored from the saved Bundle in onCreateView. loadFriendCount writes into its count, so it
     * must be set before the first onResume.
     */
    private DataHandler handler;
    public FriendFragmentBinding binding;
    FriendPopupMenu addMenuPopup;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        handler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friend, container, false);
        binding.setHandler(new FriendClickHandler());
        // The layout binds to this same handler instance, so handler.count.set in loadFriendCount
        // updates the view without further calls.
        binding.setData(handler);
        showConversationList();
        return binding.getRoot();
    }

    private void showConversationList(){
        // The conversation-list URI needs the app package name, so nothing is shown while the
        // fragment is not attached to an activity.
        if(getActivity() == null)
            return;
        ConversationListFragment rlf = new ConversationListFragment();

        Uri cactlistUri = Uri.parse("rong://" + getActivity().getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //设置私聊会话非聚合显示
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//设置群组会话非聚合显示
                .build();

        //设置Fragment 的Uri
        rlf.setUri(cactlistUri);
        // replace swaps out any fragment already in flContainer, so calling this again when the
        // view is recreated does not stack a second list.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.flContainer, rlf, "conversation").commit();
    }

    /**
     * Bound to the layout as its click handler. Only onAddClick uses the clicked View, as the
     * popup's context and anchor.
     */
    public class FriendClickHandler{
        public void onHandoutClick(View view){

            openHandout();
        }

        public void onAddClick(View view){

            showAddMenu(view.getContext(), view);
        }
        public void onNewFriendClick(View view){
            openNewFriend();
        }

        public void onContactsClick(View view){
            openPickContact();
        }
    }



    private void openPickContact(){
        startActivity(new Intent(getContext(), PickContactActivity.class));
    }

    private void openNewFriend(){
        startActivity(new Intent(getContext(), NewFriendActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refetching on every resume means the badge count changes after the user comes back from
        // another screen, such as NewFriendActivity.
        loadFriendCount();
    }

    private void loadFriendCount() {

        ServiceHolder.getInstance(getContext()).getNewFriends()
            .enqueue(new ApiCallback<ApiResponse2<ArrayList<User>>>() {
                @Override
                public void onSuccess(Response<?> call, ApiResponse2<ArrayList<User>> result) {
                    // The count is updated only when hasError2 reports no error; otherwise the
                    // previous value stays on screen.
                    if(!hasError2(result)){
                        handler.count.set(countPendingFriends(result.data));
                    }
                }

                @Override
                public void onError(ApiError error) {
                    handleError(error);
                }
            });
    }

    /**
     * Counts users whose friendStatus is 0, and returns 0 for a null list. For example, statuses
     * [0, 1, 0] give 2.
     */
    private int countPendingFriends(ArrayList<User> users){
        int count = 0;

        if(users != null){
            for (int i = 0; i < users.size(); i++) {
                if(users.get(i).friendStatus == 0){
                    count += 1;
                }
            }
        }

        return count;
    }

    private void showAddMenu(Context context, View anchor) {
        // The popup is built once, with the context and anchor of the first tap, and reused on
        // later taps. forceShowMenuIcons is applied only at that creation.
        if (addMenuPopup == null) {
            addMenuPopup = new FriendPopupMenu(context, anchor){
                @Override
                protected void onGroupChatClicked() {
                    addMenuPopup.dismiss();
                    Intent intent = new Intent(FriendFragment.this.getContext(), PickContactActivity.class);
                    // PICKER_TYPE 1 together with request code 2001 is what onActivityResult
                    // matches to start a group chat.
                    intent.putExtra("PICKER_TYPE", 1);
                    startActivityForResult(intent, 2001);
                }

                @Override
                protected void onAddFriendClicked() {
                    startActivity(new Intent(FriendFragment.this.getContext(), SearchActivity.class));
                    addMenuPopup.dismiss();
                }

                @Override
                protected void onScanClicked() {
                    addMenuPopup.dismiss();
                    openScanner();
                }
            };

            FriendPopupMenu.forceShowMenuIcons(addMenuPopup);
        }

        addMenuPopup.show();
    }

    private void openSearch(){
        startActivity(new Intent(getContext(), SearchActivity.class));
    }

    private void openHandout(){
        startActivity(new Intent(getContext(), HandoutActivity.class));
    }

    private void openScanner(){
        startActivityForResult(new Intent(getContext(), CaptureActivity.class), 2000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped for every request code before any code is
        // checked.
        if(Activity.RESULT_OK != resultCode){
            return;
        }

        if(requestCode == 2001 && data != null){
            String userId = data.getStringExtra("USER_ID");
            addFriendById(userId);
        }
    }

    private void addFriendById(String userId){
        // Each showLoading2 is paired with a hideLoading2 in both the success and the error
        // callback, so the indicator is cleared either way.
        showLoading2();
        ServiceHolder.getInstance(getContext()).createGroup(userId)
                .enqueue(new ApiCallback<ApiResponse2<ChatGroup>>() {
                    @Override
                    public void onSuccess(Response<?> call, ApiResponse2<ChatGroup> result) {
                        hideLoading2();
                        // The chat is started only when checkResponse returns false for the
                        // result.
                        if(!ServiceFactory.checkResponse(FriendFragment.this.getContext(), result)){
                            startChat(result.data);
                        }

                    }

                    @Override
                    public void onError(ApiError error) {
                        hideLoading2();
                        handleError(error);
                    }
                });
    }

    private void startChat(ChatGroup chatGroup){

        // The response can arrive after the fragment is detached, when getContext is null; the
        // chat is then skipped.
        if(getContext() == null){
            return;
        }

        RongIM.getInstance().startGroupChat(getContext(), chatGroup.id, chatGroup.name);
    }

    @Parcel
    public static class DataHandler{
        public ObservableInt count = new ObservableInt(0);
    }

}
