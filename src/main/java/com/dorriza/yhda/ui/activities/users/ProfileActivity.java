/*
 * Shows the current user's profile, opens separate screens for name, username, verification and QR
 * code, and changes the avatar in place. On creation it binds a DataHandler, takes the
 * verification status from the intent, and asynchronously fetches an upload token that
 * LoadTokenCallback stores. An avatar change runs through a permission check, a single-image
 * cropped picker and onActivityResult. It then uploads through OssUploader with that token and
 * calls updateAvatar, after which AvatarUpdateCallback writes the key into the bound user.
 * onResume reloads the user from UserDao each time, so changes saved there show up.
 */
package com.dorriza.yhda.ui.activities.users;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import com.dorriza.base.util.PermissionUtils;
import com.dorriza.base.viewmodel.ParcelBundles;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.databinding.ProfileBinding;
import com.dorriza.yhda.manager.OssUploader;
import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.AppActivity;
import com.dorriza.yhda.ui.activities.MineQrCodeActivity;
import com.dorriza.yhda.util.AvatarPathHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

import org.parceler.Parcel;

/**
 * 个人信息展示页面
 */
public class ProfileActivity extends AppActivity {
    DataHandler dataHandler;

    @Override
    protected void onCreateContent(ViewGroup parent, Bundle savedInstanceState) {
        // The next line dereferences the result, so this call must return a handler even on first
        // start, when savedInstanceState is null.
        dataHandler = ParcelBundles.getFromBundle(savedInstanceState, DataHandler.class);
        Intent intent = getIntent();
        // Always taken from the intent, replacing any restored value. A missing extra gives 0, the
        // in-review state.
        dataHandler.validStatus = intent.getIntExtra("VALID_STATUS", 0);
        ProfileBinding baseBinding = (ProfileBinding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_profile, parent, true);
        baseBinding.setHandler(dataHandler);
        baseBinding.setPresenter(new ProfileClickHandler());
        // Fired on every creation. Until the answer arrives, token is null and uploads are
        // refused.
        loadUploadToken();
    }


    @Override
    protected void onResume() {
        // notifyChange forces a rebind even when UserDao returns the same User instance, which set
        // alone does not report as a change.
        dataHandler.user.set(UserDao.getInstance(this).getCurrentUser());
        dataHandler.user.notifyChange();
        super.onResume();
    }

    @Override
    protected String getTitle2() {
        return "个人资料";
    }


    private void loadUploadToken() {
        ServiceHolder.getInstance(this).getStsToken().enqueue(new LoadTokenCallback(this));
    }

    @Parcel
    public static class DataHandler {
        public OssConfig token;
        public int validStatus;
        /**
         * Starts with an empty User, so bindings and onUserNameClick have a non-null user before
         * onResume fills it.
         */
        public ObservableField<User> user = new ObservableField<>(new User());

        public String getValidStatusString() {
            // Four labels: -1 unverified, 0 under review, 1 verified, and any other value
            // rejected.
            return validStatus == -1 ? "未认证" : validStatus == 0 ? "审核中" : validStatus == 1 ? "已认证" : "已拒绝";
        }
    }


    public class ProfileClickHandler {
        public void onNameClick(View view) {
            startActivity(new Intent(view.getContext(), NameChangeActivity.class));
        }

        public void onQrCodeClick(View view) {
            openQrCodePage();
        }

        public void onEmptyClick(View view) {

        }

        public void onAvatarClick(View view) {
            requestGalleryPermission();
        }

        public void onAuthClick(View view) {
            // Only statuses 0 and 1 block with a message; -1, rejected or any other value opens
            // the auth page again.
            if (dataHandler.validStatus == 0) {
                showToast("您已提交认证资料，系统审核中");
            } else if (dataHandler.validStatus == 1) {
                showToast("您已完成身份认证");
            } else {
                openAuthPage();
            }
        }

        public void onUserNameClick(View view) {
            // The username screen opens only while isSetYHDAID() returns false.
            if (!dataHandler.user.get().isSetYHDAID()) {
                openUserNameEdit();
            }
        }

    }

    private void openQrCodePage() {
        startActivity(new Intent(this, MineQrCodeActivity.class));
    }

    private void openAvatarPicker() {
        // Picks a single image, cropped to 1:1 and compressed; the result comes back through
        // onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .selectionMode(PictureConfig.SINGLE)//多选 or 单选
                .previewImage(false)//是否可预览图片
                .enableCrop(true) //裁剪
                .compress(true)// 是否压缩
                .glideOverride(160, 160)// glide 加载图片大小
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    private void requestGalleryPermission() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Both storage permissions are requested together under code 100, and the grant callback
        // opens the picker.
        if (hasPermission(permissions)) {
            openAvatarPicker();
        } else {
            PermissionUtils.requestPermissions(this, 100, permissions);
        }

    }

    private void uploadSelectedMedia(LocalMedia localMedia) {
        // Only LoadTokenCallback sets token, so a failed or unfinished token request ends here
        // with a message.
        if (dataHandler.token == null) {

            showToast("信息已过期,请重新进入页面获取");
        } else {
            User currentUser = UserDao.getInstance(this).getCurrentUser();
            String randomFileName = currentUser.getRandomFileName();
            String type = MimeTypeMap.getSingleton().getExtensionFromMimeType(localMedia.getPictureType());
            // Example: a picture type of image/png gives "png" and the suffix ".png". If the type
            // maps to null or empty, ".jpg" is used.
            String suffix = "." + (TextUtils.isEmpty(type) ? "jpg" : type);
            String ext = AvatarPathHelper.buildAvatarPath(randomFileName + suffix);
            // Uploads the cropped file, because the picker always has cropping enabled.
            uploadFile(ext, localMedia.getCutPath());
        }
    }

    private void uploadFile(String name, String path) {
        // Loading is hidden here on failure, or on success by AvatarUpdateCallback after the
        // server call.
        showLoading();
        OssUploader.create(this, dataHandler.token).upload(name, path, new OssUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                // The returned value is passed on as the avatar key that is stored on the user.
                ProfileActivity.this.submitAvatar(url);
            }

            @Override
            public void onFailure(String ex) {
                hideLoading();
                showToast("上传失败");
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {

            }
        });
    }


    @Override
    protected void onPermissionsGranted(int requestCode, @NonNull String[] permission, @NonNull int[] granted) {
        // Opens the picker for any granted request code; this class only issues 100.
        openAvatarPicker();
    }

    @Override
    protected void onPermissionsDenied(int requestCode, @NonNull String[] permission, @NonNull int[] denied) {
        showToast("没有权限访问系统相册");
    }


    private void submitAvatar(String key) {
        ServiceHolder.getInstance(this).updateAvatar(key).enqueue(new AvatarUpdateCallback(this, key));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored before the result code is checked.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 例如 LocalMedia 里面返回三种path
                    // 1.media.getPath(); 为原图path
                    // 2.media.getCutPath();为裁剪后path，需判断media.isCut();返回true为裁剪过,false为没有裁剪;
                    // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();返回true为压缩过,false为没有压缩;
                    ArrayList<LocalMedia> selectList = (ArrayList<LocalMedia>) PictureSelector.obtainMultipleResult(data);
                    // With single selection only the first item is used, and an empty or null list
                    // is ignored.
                    if (selectList == null || selectList.isEmpty()) {
                        return;
                    }
                    LocalMedia localMedia = selectList.get(0);
                    uploadSelectedMedia(localMedia);
                    break;
            }
        }
    }

    private void openUserNameEdit() {
        startActivity(new Intent(this, UserNameActivity.class));
    }

    private void openAuthPage() {
        startActivity(new Intent(this, AuthActivity.class));
    }
}
