/*
 * Shows the member centre, where the user compares the normal and 铂钻 membership levels and can buy
 * the upgrade. DataHandler carries the bound state: the two levels, which tab is selected
 * (isNormal), whether the user already holds 铂钻 (vip), and the user. That state is restored
 * through ParcelBundles on recreation and saved again in onSaveInstanceState. Level details come
 * from getVips. Buying runs a confirm dialog, then PayDialogFragment, then onComplete, which
 * hashes the password and calls upgradeToVip. setVip and updateVipUi redraw the header and benefit
 * rows from DataHandler after every change.
 */
package com.dorriza.yhda.ui.activities.users.member;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.util.ApiErrorLogger;
import com.dorriza.base.util.DigestUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ActivityMemberBinding;
import com.dorriza.yhda.model.MemberLevel;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.fragments.dialog.PayDialogFragment;

import retrofit2.Response;

import java.util.ArrayList;

import org.parceler.Parcel;

public class MemberActivity extends AppActivity implements PayDialogFragment.OnPayCompleteListener {

    public ActivityMemberBinding binding;
    /**
     * Bound to the layout and shared by all click handlers and network callbacks. It must be
     * assigned before onCreateContent dereferences it.
     */
    DataHandler dataHandler;

    /**
     * Set by showPayDialog. upgradeToVip's callback uses it, and that callback is only reached
     * after this dialog reports a password.
     */
    private PayDialogFragment payDialog;

    /**
     * The saved DataHandler is read before the base onCreate runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //noinspection unchecked
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onCreateContent(ViewGroup content, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_member, content, true);
        // The layout calls the ClickActions methods with the tapped view.
        binding.setMemberHandler(new ClickActions());
        User currentUser = UserDao.getInstance(this).getCurrentUser();
        // level 2 is the 铂钻 membership
        dataHandler.vip = currentUser.level == 2 ? 1 : 0;
        // The user is refreshed from UserDao on each content creation, even when DataHandler was
        // restored.
        dataHandler.user = currentUser;
        binding.setDataHandler(dataHandler);
        // setVip runs before the server levels arrive, so its price line first reads boZuan's
        // initial or restored MemberLevel. loadVipInfo redraws once the real levels load.
        setVip();
        updateVipUi();
        loadVipInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        ParcelBundles.putToBundle(outState, dataHandler);
        super.onSaveInstanceState(outState);
    }

    /**
     * Serialised through MemberActivity$DataHandler$$Parcelable, which reads and writes these
     * public fields directly.
     */
    @Parcel
    public static class DataHandler {

        public DataHandler() {
        }

        public User user;

        public ObservableField<MemberLevel> normal = new ObservableField<>(new MemberLevel());
        public ObservableField<MemberLevel> boZuan = new ObservableField<>(new MemberLevel());

        /**
         * true selects the normal-member tab and false the 铂钻 tab. setVip also forces it to match
         * the user's current status.
         */
        public ObservableField<Boolean> isNormal = new ObservableField<>(true);

        /**
         * 1 means the user already holds 铂钻 (level 2) and 0 means they do not. onCreateContent
         * overwrites this initial value.
         */
        public int vip = 1;

        /**
         * The list must hold at least two entries: index 0 is the normal level and index 1 is 铂钻.
         * A shorter list makes ArrayList.get throw.
         */
        public void setVipInfo(ArrayList<MemberLevel> levels) {
            normal.set(levels.get(0));
            boZuan.set(levels.get(1));
        }
    }

    public class ClickActions {

        public void onNormalClick(View view) {
            dataHandler.isNormal.set(true);
            updateVipUi();
        }

        public void onVipClick(View view) {
            dataHandler.isNormal.set(false);
            updateVipUi();
        }

        /**
         * Users already at level 2 are ignored. Otherwise the stored current user's pay-password
         * flag decides between setting a password and the buy confirmation.
         */
        public void onBuyClick(View view) {
            if (dataHandler.user.level == 2)
                return;
            User currentUser = UserDao.getInstance(view.getContext()).getCurrentUser();
            if (!currentUser.hasSetPayPassword()) {
                showPasswordDialog();
            } else {
                showBuyDialog();
            }
        }

    }

    private void showNormalBenefits() {
        ArrayList<ArrayList<String>> lists = buildBenefitLists(dataHandler.normal.get());
        binding.rightItem.setTitleAndItems("会员权益", lists.get(0));
        binding.awardItem.setTitleAndItems("会员奖励", lists.get(1));
        binding.recommendItem.setTitleAndItems("推荐权利", lists.get(2));
    }

    private void showBoZuanBenefits() {
        ArrayList<ArrayList<String>> lists = buildBenefitLists(dataHandler.boZuan.get());
        binding.rightItem.setTitleAndItems("会员权益", lists.get(0));
        binding.awardItem.setTitleAndItems("会员奖励", lists.get(1));
        binding.recommendItem.setTitleAndItems("推荐权利", lists.get(2));
    }

    /**
     * Returns three single-item lists in a fixed order: benefits, awards, recommend rights. Both
     * show methods read them back by index 0, 1 and 2.
     */
    private ArrayList<ArrayList<String>> buildBenefitLists(MemberLevel level) {
        ArrayList<String> rights = new ArrayList<>();
        ArrayList<String> awards = new ArrayList<>();
        ArrayList<String> recommendRights = new ArrayList<>();
        rights.add(level.getBenefits());
        awards.add(level.getAwards());
        recommendRights.add(level.getRecommendRights());
        ArrayList<ArrayList<String>> list = new ArrayList<>();
        list.add(rights);
        list.add(awards);
        list.add(recommendRights);
        return list;
    }

    /**
     * Colours the selected tab's labels with vip_color and the other tab's with plain or grey
     * text, and fills the benefit rows from the selected level.
     */
    final void updateVipUi() {
        if (dataHandler.isNormal.get()) {
            showNormalBenefits();
            binding.vipTypeText.setTextColor(getResources().getColor(R.color.vip_color));
            binding.vipTips.setTextColor(getResources().getColor(R.color.vip_color));
            binding.superVipText.setTextColor(getResources().getColor(R.color.text_color));
            binding.superVipTip.setTextColor(getResources().getColor(R.color.colorLightGrey2));
        } else {
            showBoZuanBenefits();
            binding.vipTypeText.setTextColor(getResources().getColor(R.color.text_color));
            binding.vipTips.setTextColor(getResources().getColor(R.color.colorLightGrey2));
            binding.superVipText.setTextColor(getResources().getColor(R.color.vip_color));
            binding.superVipTip.setTextColor(getResources().getColor(R.color.vip_color));
        }

        // setVip resets isNormal to match the user's status. Saving and restoring the value keeps
        // the tab the user picked; for example, a non-VIP user on the 铂钻 tab stays on it.
        boolean isNormal = dataHandler.isNormal.get();
        setVip();
        dataHandler.isNormal.set(isNormal);
    }

    /**
     * Redraws the status header from vip. A non-member sees a grey icon and a yellow upgrade
     * button showing the discounted price. A member sees the light icon and "当前身份" under 铂钻.
     */
    public void setVip() {
        if (dataHandler.vip == 0) {
            binding.vipIcon.setImageResource(R.drawable.ic_vip_gray);
            dataHandler.isNormal.set(true);
            binding.qrCodeRow.setText("升级铂钻会员");
            binding.qrCodeRow.setTextColor(getResources().getColor(R.color.white));
            binding.qrCodeRow.setBackground(getResources().getDrawable(R.drawable.sp_corner_3dp_yellow));
            binding.vipTips.setText("当前身份");
            // discountPrice is given in cents
            double price = dataHandler.boZuan.get().discountPrice / 100.0;
            // Example: a discountPrice of 19900 becomes 199.0 and shows as "限时￥199.0尊享铂钻会员".
            binding.superVipTip.setText("限时￥" + price + "尊享铂钻会员");
        } else {
            binding.vipIcon.setImageResource(R.drawable.ic_vip_light);
            dataHandler.isNormal.set(false);
            binding.qrCodeRow.setTextColor(getResources().getColor(R.color.super_vip_color));
            binding.qrCodeRow.setText("尊享铂钻会员");
            binding.qrCodeRow.setBackground(null);
            binding.vipTips.setText("————");
            binding.superVipTip.setText("当前身份");
        }
    }

    @Override
    protected String getTitle2() {
        return "会员中心";
    }

    private void loadVipInfo() {
        ServiceHolder.getInstance(this).getVips().enqueue(new AppActivity.ApiCallback<ArrayList<MemberLevel>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ArrayList<MemberLevel>> response) {
                if (hasError(response)) {
                    return;
                }
                // Only a response without an error replaces both levels; the tabs and price text
                // then redraw.
                dataHandler.setVipInfo(response.data);
                updateVipUi();
            }
        });
    }

    private void upgradeToVip(String password) {
        showLoading();
        ServiceHolder.getInstance(this).upgradeUser(password).enqueue(new com.dorriza.base.error.callback.ApiCallback<ApiResponse2<Object>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                hideLoading();
                // On a server-reported failure the pay dialog stays open with its password
                // cleared, so the user can retry.
                if (hasError(response)) {
                    payDialog.clearPassword();
                } else {
                    payDialog.dismiss();
                    showToast(response.getMessage());
                    // On success the user is stored locally as level 2 and the screen switches to
                    // the 铂钻 tab in the member state.
                    dataHandler.user.level = 2;
                    UserDao.getInstance(getApplicationContext()).saveCurrent(dataHandler.user);
                    dataHandler.vip = 1;
                    dataHandler.isNormal.set(false);
                    setVip();
                    updateVipUi();
                }
            }

            @Override
            public void onError(ApiError error) {
                // Transport or parse errors are shown and logged, and the pay dialog is left as it
                // was.
                hideLoading();
                showError(error);
                ApiErrorLogger.logError(error);
            }
        });
    }

    @Override
    public void onComplete(String password) {
        // the pay password is sent hashed together with the user's salt
        password = DigestUtils.sha1(UserDao.getInstance(this).getCurrentUser().salt + password);
        upgradeToVip(password);
    }

    private void showBuyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        double price = dataHandler.boZuan.get().discountPrice / 100.0;
        // %s formats the double as Java prints it, so 19900 cents appears as 199.0.
        builder.setMessage(String.format("限时￥%s尊享铂钻会员", price));
        builder.setPositiveButton("购买", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                showPayDialog();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void showPayDialog() {
        // The amount is passed in cents, unlike the yuan value shown in the text.
        payDialog = PayDialogFragment.newInstance("零钱支付", "升级铂钻会员", dataHandler.boZuan.get().discountPrice);
        payDialog.show(getSupportFragmentManager(), "buy vip");
    }

    private void showRealNameDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您的实名认证未完成，请完成实名认证后升级铂钻会员");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Confirming closes this screen rather than just the dialog.
                finish();
            }
        });
        builder.show();
    }
}
