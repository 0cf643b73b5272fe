/*
 * Runs a real-name verification form. On start it fetches an upload credential, and for each of
 * three ID card slots it lets the user pick a photo, uploads it and stores the returned URL; it
 * also takes an area from an address picker, then validates every field and posts them as a
 * Certification. All of this state lives in one DataHandler bound to the layout, so setting its
 * fields updates the screen. The chosen slot is stored in DataHandler.type before the gallery
 * opens and read back when the upload succeeds, and the upload uses whatever token
 * AuthTokenCallback has stored by then.
 */
package com.dorriza.yhda.ui.activities.users;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.AuthActivityBinding;
import com.dorriza.yhda.manager.OssUploader;
import com.dorriza.yhda.model.Certification;
import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.location.AddressActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zaaach.citypicker.model.City;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * 实名认证
 */

public class AuthActivity extends AppActivity {

    /**
     * Inflated in onCreateContent; after a successful upload, notifyChange refreshes the bound
     * views.
     */
    private AuthActivityBinding binding;
    /**
     * Created lazily by showProgress and reused; the upload callbacks dismiss it.
     */
    private ProgressDialog progressDialog;
    /**
     * Package-visible so AuthTokenCallback can write the token into it.
     */
    DataHandler dataHandler;

    @Override
    protected String getTitle2() {
        return "实名认证";
    }

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        // Turns off the nav bar's left item for this screen.
        getNavBar().showLeft = false;
        // The binding, the click handler and both callbacks all work on this one handler instance.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_auth, parent, true);
        binding.setDataHandler(dataHandler);
        binding.setListener(new AuthClickHandler());
        // The token is requested once per creation, and an upload started before the reply arrives
        // uses the handler's token as it stands at that moment.
        loadToken();
    }

    /**
     * Event target for the layout; each method forwards to the activity.
     */
    public class AuthClickHandler {
        public void onTypeChanged(View v, int type) {
            // Records which slot the next upload fills: 0 is the front, 1 the back, and any other
            // value the handheld photo, as read in uploadPhoto's onSuccess.
            dataHandler.type = type;
            AuthActivity.this.onTypeSelected(type);
        }

        public void onSubmitClick(View v) {
            AuthActivity.this.submit();
        }

        public void onLicenseClick(View view) {
            AuthActivity.this.openLicense();
        }

        public void onAddressClick(View v) {
            AuthActivity.this.openAddressPicker();
        }
    }

    private void openAddressPicker() {
        Intent i = new Intent(this, AddressActivity.class);
        // onActivityResultOk matches 2008 again to route the picker's result to applyChosenArea.
        startActivityForResult(i, 2008);
    }

    private void openLicense() {
        Intent intent = new Intent(this, LicenseActivity.class);
        intent.putExtra("LICENSE_TYPE", 9);
        startActivity(intent);
    }

    /**
     * Checks fields in a fixed order and stops at the first failure with a toast, so the user sees
     * one message at a time. The request is built and sent only when every check passes.
     */
    private void submit() {
        String card1 = dataHandler.card1.get();
        if (TextUtils.isEmpty(card1)) {
            showToast("请上传身份证正面照");
            return;
        }
        String card2 = dataHandler.card2.get();
        if (TextUtils.isEmpty(card2)) {
            showToast("请上传身份证反面照");
            return;
        }
        String card3 = dataHandler.card3.get();
        if (TextUtils.isEmpty(card3)) {
            showToast("请上传手持身份证照");
            return;
        }
        String cardNo = dataHandler.cardNo.get();
        if (TextUtils.isEmpty(cardNo)) {
            showToast("请填写身份证号码");
            return;
        }
        String name = dataHandler.name.get();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写真实姓名");
            return;
        }
        String address = dataHandler.address.get();
        if (TextUtils.isEmpty(address)) {
            showToast("请填写地址");
            return;
        }
        String phone = dataHandler.phone.get();
        if (TextUtils.isEmpty(phone)) {
            showToast("请填写手机号码");
            return;
        }

        // The whole string must be eleven digits; ten digits, a leading plus or an embedded space
        // all fail.
        if (!phone.matches("\\d{11}")) {
            showToast("手机号码必须为11位数字");
            return;
        }

        Certification parameter = new Certification();
        parameter.cardFrontPhoto = card1;
        parameter.cardEndPhoto = card2;
        parameter.holdCardPhoto = card3;

        parameter.idNumber = cardNo;
        parameter.address = address;
        parameter.realName = name;
        parameter.phone = phone;

        parameter.provinceId = dataHandler.province.id;
        parameter.cityId = dataHandler.city.id;
        parameter.areaId = dataHandler.district.id;
        // Street and village are optional, so their ids are set only when the picker returned
        // them.
        if (dataHandler.street != null) {
            parameter.streetId = dataHandler.street.id;
        }
        if (dataHandler.village != null) {
            parameter.villageId = dataHandler.village.id;
        }

        sendAuthRequest(parameter);

    }

    private void sendAuthRequest(Certification parameter) {
        // The loading indicator is cleared in AuthSubmitCallback.onSuccess.
        showLoading();
        ServiceHolder.getInstance(this).submitRealnameAuth(parameter).enqueue(new AuthSubmitCallback(this));
    }

    /**
     * The click handler has already stored type, so this only gates the gallery behind the storage
     * permissions.
     */
    private void onTypeSelected(int type) {
        checkStoragePermission();
    }

    @Override
    protected String[] getPermissions() {
        // hasPermission checks both of these before the gallery opens.
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    private void uploadCardPhoto(String compressPath) {
        // keep the file extension of the picked image
        int dotIndex = compressPath.lastIndexOf(".");
        // A path with no dot gets no suffix. For example, "/x/a.jpg" gives ".jpg".
        String suffix = dotIndex >= 0 ? compressPath.substring(dotIndex) : "";
        // The object name is the current user's random file name plus that suffix.
        String objectName = UserDao.getInstance(this).getCurrentUser().getRandomFileName() + suffix;
        uploadPhoto(objectName, compressPath);
    }

    @Override
    protected void onActivityResultOk(int requestCode, Intent data) {
        // Only the first picked item is used, which matches the single-selection mode set in
        // openGallery2.
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
            if (selectList != null && !selectList.isEmpty()) {
                LocalMedia media = selectList.get(0);
                // The compressed file is uploaded, since openGallery2 turns compression on.
                String cropPath = media.getCompressPath();
                uploadCardPhoto(cropPath);
            }
        } else if (requestCode == 2008) {
            applyChosenArea(data);
        }
    }

    /**
     * Stores the five picked levels and writes a space-separated label to address, which submit
     * then requires to be non-empty. For example, names A, B and C with no street or village give
     * "A B C", and with street D and village E they give "A B C D E".
     */
    private void applyChosenArea(Intent i) {
        dataHandler.province = (City) i.getSerializableExtra("CHOOSE_PROVINCE");
        dataHandler.city = (City) i.getSerializableExtra("CHOOSE_CITY");
        dataHandler.district = (City) i.getSerializableExtra("CHOOSE_DISTRICT");
        dataHandler.street = (City) i.getSerializableExtra("CHOOSE_STREET");
        dataHandler.village = (City) i.getSerializableExtra("CHOOSE_VILLAGE");
        String locationText = String.format("%s %s %s", dataHandler.province.name, dataHandler.city.name, dataHandler.district.name);
        if (dataHandler.street != null) {
            locationText += " " + dataHandler.street.name;
        }
        if (dataHandler.village != null) {
            locationText += " " + dataHandler.village.name;
        }

        dataHandler.address.set(locationText);
    }

    private void uploadPhoto(String objectName, String cropPath) {

        // The dialog shown here is dismissed by both the success and the failure callback.
        showProgress();
        OssUploader.create(this, dataHandler.token)
                .upload(objectName, cropPath, new OssUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // The URL is applied only while the dialog is still showing; otherwise it
                        // is discarded and nothing else changes.
                        if (progressDialog.isShowing()) {
                            // The slot comes from type as set by the last click: 0 front, 1 back,
                            // anything else handheld.
                            if (dataHandler.type == 0) {
                                dataHandler.card1.set(url);
                            } else if (dataHandler.type == 1) {
                                dataHandler.card2.set(url);
                            } else {
                                dataHandler.card3.set(url);
                            }
                            progressDialog.dismiss();
                            // Refreshes every bound expression so the new photo URL reaches the
                            // views.
                            binding.notifyChange();
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // Clears any loading indicator as well as the upload dialog before the
                        // failure toast.
                        hideLoading();
                        progressDialog.dismiss();
                        AuthActivity.this.showToast("上传失败");
                    }

                    @Override
                    public void onProgress(long currentSize, long totalSize) {

                    }
                });
    }

    private void showProgress() {
        // Built once; setCancelable(false) keeps the user from closing it, so only the upload
        // callbacks dismiss it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("正在上传图片");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    private void loadToken() {
        // AuthTokenCallback handles the reply and stores the token into dataHandler.
        ServiceHolder.getInstance(this).getStsToken().enqueue(new AuthTokenCallback(this));
    }

    private void checkStoragePermission() {
        // Without permission it requests them under code 100, and a denial shows a toast through
        // onPermissionsDenied.
        if (!hasPermission()) {
            requestPermissions(100);
        } else {
            openGallery2();
        }
    }

    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        showToast("没有权限访问系统相册");
    }

    private void openGallery2() {
        // Opens a single-image picker with no preview, with compression on and a 1:1 aspect ratio;
        // the result comes back under CHOOSE_REQUEST into onActivityResultOk.
        PictureSelector.create(AuthActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)
                .previewImage(false)
                .compress(true)
                .glideOverride(160, 160)
                .withAspectRatio(1, 1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @Parcel
    public static class DataHandler {
        public ObservableField<String> card1 = new ObservableField<>("");
        public ObservableField<String> card2 = new ObservableField<>("");
        public ObservableField<String> card3 = new ObservableField<>("");
        public ObservableField<String> cardNo = new ObservableField<>("");
        public ObservableField<String> name = new ObservableField<>("");
        public ObservableField<String> address = new ObservableField<>("");
        public ObservableField<String> phone = new ObservableField<>("");
        public City province;
        public City city;
        public City district;
        public City street;
        public City village;
        /**
         * Selects the card field that the next upload fills: 0, 1 or any other value.
         */
        public int type;
        /**
         * Upload credential stored by AuthTokenCallback and handed to OssUploader.create.
         */
        public OssConfig token;
    }

}
