/*
 * Runs the "mine" tab. It binds a DataHandler holding the current user, the HomeOverview badge
 * data and the pay-password flag, and fills a list of ShareItem menu entries that are routed by
 * their target activity class. On resume, refreshUserInfo first shows the locally stored user and
 * calls loadBadge, then fetchUser gets the user from the server, saves it, and calls
 * refreshUserInfo again. As a result, loadBadge can run twice per resume. loadBadge copies the
 * overview into the handler, both adapters and the auth icon.
 */
package com.dorriza.yhda.ui.fragments.tabs;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.callback.DataCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.ui.list.BaseFragment;
import com.dorriza.base.util.ApiErrorLogger;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.MineFragmentBinding;
import com.dorriza.yhda.model.HomeOverview;
import com.dorriza.yhda.model.ShareItem;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.adapter.MineServiceAdapter;
import com.dorriza.yhda.ui.adapter.OrderSettingAdapter;
import com.dorriza.yhda.ui.activities.MainActivity;
import com.dorriza.yhda.ui.activities.order.UserOrdersActivity;
import com.dorriza.yhda.ui.activities.setting.SettingActivity;
import com.dorriza.yhda.ui.activities.store.StoreManageActivity;
import com.dorriza.yhda.ui.activities.users.AuthActivity;
import com.dorriza.yhda.ui.activities.users.ProfileActivity;
import com.dorriza.yhda.ui.activities.users.RecommandRewordActivity;
import com.dorriza.yhda.ui.activities.users.member.MemberActivity;
import com.dorriza.yhda.ui.activities.users.wallet.WalletActivity;

import retrofit2.Response;

import org.parceler.Parcel;

public class MineFragment extends BaseFragment {
    private DataHandler handler;
    private MineFragmentBinding binding;
    /**
     * Final, so removeShopItem in updateMenuForStore persists for this fragment instance; nothing
     * here adds the shop item back.
     */
    private final MineServiceAdapter menuAdapter = new MineServiceAdapter();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false);
        handler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        // Must be set here because refreshUserInfo, which runs from onResume, reads the current
        // user through it.
        accountManager = UserDao.getInstance(getContext());
        binding.setDataHandler(handler);
        binding.setPresenter(new MineClickHandler());


        updateMenuForStore();

        setupMenuList(binding);



        return binding.getRoot();
    }

    private UserDao accountManager;

    private void updateMenuForStore() {
        User user = UserDao.getInstance(getContext()).getCurrentUser();

        // The shop entry is removed when there is no stored user or the user has no store.
        if(user == null || !user.hasStore()){
            this.menuAdapter.removeShopItem();
        }

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    public OrderSettingAdapter userModel;



    private void setupMenuList(MineFragmentBinding binding) {
        // Created here in onCreateView, before onResume can trigger loadBadge, which calls
        // updateBadges on it.
        userModel = new OrderSettingAdapter();

        binding.userList.setAdapter(menuAdapter);
        binding.userList.setFocusable(false);
        binding.userList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Every adapter item is cast to ShareItem, and its clazz field decides what
                // handleMenuItem does.
                ShareItem item = (ShareItem) parent.getAdapter().getItem(position);

                handleMenuItem(item);

            }
        });
    }

    @Override
    public void onResume() {
        // Cached user data is shown immediately; fetchUser then overwrites it once the server
        // replies.
        refreshUserInfo();
        fetchUser();
        super.onResume();
    }



    @Parcel
    public static class DataHandler{
        public ObservableField<User> user = new ObservableField<>(new User());
        public ObservableField<HomeOverview> badge = new ObservableField<>(new HomeOverview());
        public int hasSetPayPassWord;

        public String getValidStatusStr(){
            // Returns an empty string when the badge is valid and the unverified label otherwise.
            // badge must be non-null here.
            return  badge.get().isValid()? "": "未实名";
        }

    }



    private void refreshUserInfo(){



        // Without a stored user, nothing is updated and loadBadge is not called.
        if(UserDao.getInstance(getContext()).hasUser()){
            User user = accountManager.getCurrentUser();

            handler.user.set(user);
            // ObservableField.set notifies only when the reference changes. If the user object is
            // the same one, notifyChange still forces the bound views to refresh.
            handler.user.notifyChange();

            // Level 1 shows the general icon; any other level shows the VIP icon.
            int authIconResId = user.level == 1?R.drawable.ic_general : R.drawable.ic_vip;
            binding.arrowIcon.setImageResource(authIconResId);

            loadBadge();
        }

    }

    private void handleMenuItem(ShareItem item) {
        // An item whose class is MainActivity only shows a toast built from its title and opens
        // nothing.
        if (item.clazz == MainActivity.class) {
            ToastUtils.show(getContext(), item.title + "即将上线");
        }
        else if(item.clazz == AuthActivity.class){
            User user = UserDao.getInstance(getContext()).getCurrentUser();
            if(user != null){
                // A realNameAuthStatus of 0 means under review and 1 means completed; any other
                // value opens AuthActivity. A null user does nothing.
                if(user.realNameAuthStatus == 0){
                    showToast("您已提交认证资料，系统审核中");
                }
                else if(user.realNameAuthStatus == 1){
                    showToast("您已完成身份认证");
                }
                else{
                    startActivity(new Intent(getContext(), AuthActivity.class));
                }
            }
        }
        else {
            Intent intent = new Intent(getContext(), item.clazz);
            if(item.clazz == SettingActivity.class){
                // SettingActivity receives the pay-password flag last stored by loadBadge, which
                // is 0 before any overview arrives.
                intent.putExtra("HAS_SET_PAY_PASSWORD", handler.hasSetPayPassWord);
            }

            if(item.clazz == WalletActivity.class){
                // The whole HomeOverview is passed as the wallet extra.
                intent.putExtra("WALLET_ACCOUNT_BALANCE", handler.badge.get());
            }
            // For StoreManageActivity the intent is built but only a toast is shown.
            if(item.clazz == StoreManageActivity.class){
                showToast("店铺管理即将上线");
            }
            else {
                startActivity(intent);
            }

        }
    }

    private void loadBadge(){



        ServiceHolder.getInstance(getContext()).getIndexInfo().enqueue(new DataCallback<HomeOverview>() {
            @Override
            protected void onData(HomeOverview result) {
                // The handler fields are set before the adapters and updateAuthIcon, because
                // updateAuthIcon reads handler.badge.
                handler.hasSetPayPassWord = result.hasSetPayPassword;
                handler.badge.set(result);
                userModel.updateBadges(result);
                menuAdapter.updateBadge(result);
                updateAuthIcon();
            }

            @Override
            public void onError(ApiError error) {
                handleError(error);
                ApiErrorLogger.logError(error);
            }
        });
    }

    private void fetchUser(){



        ServiceHolder.getInstance(getContext()).getMe().enqueue(new ApiCallback<ApiResponse2<User>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<User> result) {
                // On success the user is saved and then reread by refreshUserInfo through
                // accountManager.
                if(!ServiceFactory.checkResponse(getContext(), result)){
                    //noinspection ConstantConditions
                    UserDao.getInstance(getContext()).saveCurrent(result.data);
                    refreshUserInfo();
                }
            }

            @Override
            public void onError(ApiError error) {

            }
        });
    }


    private void updateAuthIcon(){
        // A valid badge shows the yellow authentication icon; otherwise the not-authenticated icon
        // is shown.
        int iconId = handler.badge.get().isValid()?R.drawable.ic_authentication_yellow:R.drawable.ic_not_authentication;
        binding.iconView.setImageResource(iconId);

    }

    private void noopAction(){

    }

    private void openMember(){
        startActivity(new Intent(getContext(), MemberActivity.class));
    }

    private void openProfile() {
        Intent intent = new Intent(getContext(), ProfileActivity.class);
        // VALID_STATUS is taken from the overview's realNameAuthStatus, not from the stored user.
        intent.putExtra("VALID_STATUS", handler.badge.get().realNameAuthStatus);

        startActivity(intent);
    }

    /**
     * Bound as the layout's presenter. onNoopClick and onEmptyClick perform no action.
     */
    public class MineClickHandler{
        public void onProfileClick(View view) {
            openProfile();
        }

        public void onNoopClick(View view){
        }

        public void onEmptyClick(View view){
            noopAction();
        }

        public void onMemberClick(View view){
            openMember();
        }

        public void onRecommendClick(View view){
            startActivity(new Intent(view.getContext(), RecommandRewordActivity.class));
        }

        public void onOrdersClick(View view){
            Intent intent = new Intent(getContext(), UserOrdersActivity.class);
            startActivity(intent);
        }
    }

}
