/*
 * Extends the picture pager so that a long press on an image offers two actions: save the image,
 * or read a QR code from it. Decoded text is sent by its parsed type to a friend profile, a group
 * join, a web page, a payment screen or a plain-text view. Decoding starts as soon as the menu
 * opens and stores its text in scanResult. pendingRecognize tells the decode callbacks whether the
 * user has already asked for the result, so whichever finishes second, the tap or the decode, acts
 * on it. The string "acme:unknow" in scanResult marks a failed decode.
 */
package com.dorriza.yhda.ui.activities.rong;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.zxing.Result;
import com.google.zxing.decoding.ImageRecognizeTask;
import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.model.ChatGroup;
import com.dorriza.yhda.model.Notification;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;
import com.dorriza.yhda.ui.activities.WebActivity;
import com.dorriza.yhda.ui.activities.friend.FriendProfileActivity;
import com.dorriza.yhda.ui.activities.home.pay.PayActivity;
import com.dorriza.yhda.ui.activities.qrcode.QRCodeContentActivity;
import com.dorriza.yhda.ui.activities.users.ResetPayPasswordActivity;
import com.dorriza.yhda.ui.activities.users.member.MemberActivity;
import com.dorriza.yhda.ui.fragments.dialog.MapDialog;
import com.dorriza.yhda.util.BitmapUtils;
import com.dorriza.yhda.util.LinkParser;

import retrofit2.Response;

import io.rong.common.FileUtils;
import io.rong.imageloader.core.ImageLoader;
import io.rong.imkit.RongIM;
import io.rong.imkit.activity.PicturePagerActivity;

import java.io.File;

public class RongImagePreviewActivity extends PicturePagerActivity {

    /**
     * Set when the user picks recognize before a result exists; the decode callbacks act on the
     * result only while this is set, and they clear it afterwards.
     */
    private boolean pendingRecognize;
    /**
     * Holds the decoded text, or null while decoding, or "acme:unknow" when there was no local
     * file or no code was found.
     */
    private String scanResult;
    private MapDialog dialog;

    @Override
    public boolean onPictureLongClick(View v, Uri thumbUri, final Uri imageUri) {

        // Decode in advance so that the result is ready when "recognize" is chosen
        scanResult = null;
        recognizeQrCode(imageUri);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Item index 0 saves the image; any other index takes the recognize path.
        builder.setItems(new String[]{"保存图片", "识别图片"},
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (which == 0) {
                            saveImage(imageUri);
                        } else {
                            pendingRecognize = true;
                            // With no result yet, the request is marked pending and decoding runs
                            // again; the callback then opens the content or shows the failure
                            // toast.
                            if (TextUtils.isEmpty(scanResult)) {
                                recognizeQrCode(imageUri);
                            } else {
                                // A finished decode that found nothing reports the failure at once
                                // instead of decoding again.
                                if (scanResult.equals("acme:unknow")) {
                                    ToastUtils.show(getApplicationContext(), "无法识别二维码");
                                } else {
                                    handleQrContent(scanResult);
                                }
                            }
                        }
                    }
                });

        builder.show();

        return true;
    }

    /**
     * Decodes on an ImageRecognizeTask, using a bitmap sampled from the local file at 400 by 400,
     * so results arrive later through the listener. Without a local file, it sets the failure
     * marker and clears the pending flag at once, so a pending request ends with no toast.
     */
    private void recognizeQrCode(Uri uri) {
        final File file = toLocalFile(uri);
        if (file == null) {
            scanResult = "acme:unknow";
            pendingRecognize = false;
            return;
        }
        Bitmap bitmap = BitmapUtils.decodeSampledBitmap(file.getPath(), 400, 400);
        ImageRecognizeTask task = new ImageRecognizeTask(new ImageRecognizeTask.DecodeListener() {
            @Override
            public void onFinish(Result result) {
                scanResult = result.getText();
                // Only a pending request opens the content; otherwise the text waits in scanResult
                // until the menu is tapped.
                if (pendingRecognize) {
                    handleQrContent(scanResult);
                }
                pendingRecognize = false;
            }

            @Override
            public void onRecognizeFailure(String error) {
                scanResult = "acme:unknow";
                if (pendingRecognize) {
                    ToastUtils.show(getApplicationContext(), "无法识别二维码");
                }
                pendingRecognize = false;
            }
        });
        task.execute(bitmap);
    }

    /**
     * Copies the local image into the external-storage folder named by
     * rc_image_default_saved_path. The copy is named with the current millisecond time plus .jpg,
     * so each save gets a new name unless two saves happen in the same millisecond. It then asks
     * the media scanner to index the file and toasts the saved path.
     */
    private void saveImage(Uri uri) {
        File srcFile = toLocalFile(uri);
        File sdcard = Environment.getExternalStorageDirectory();
        String downloadDir = getString(R.string.rc_image_default_saved_path);
        File dirFile = new File(sdcard, downloadDir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }

        if (srcFile == null || !srcFile.exists()) {
            Toast.makeText(RongImagePreviewActivity.this, this.getString(R.string.rc_src_file_not_found), Toast.LENGTH_LONG).show();
            return;
        }

        String fileName = System.currentTimeMillis() + ".jpg";
        // FileUtils.copyFile takes the folder path, ending in a separator, and the file name as
        // separate arguments.
        FileUtils.copyFile(srcFile, dirFile.getPath() + File.separator, fileName);
        MediaScannerConnection.scanFile(this, new String[]{dirFile.getPath() + File.separator + fileName}, null, null);
        Toast.makeText(this, String.format(getString(R.string.rc_save_picture_at), dirFile.getPath() + File.separator + fileName), Toast.LENGTH_LONG).show();
    }

    /**
     * Images with an http or https scheme are looked up in the image loader's disk cache by their
     * full URI string; any other scheme is read as a local file path.
     */
    private File toLocalFile(Uri imageUri) {
        if (imageUri.getScheme().startsWith("http") || imageUri.getScheme().startsWith("https")) {
            return ImageLoader.getInstance().getDiskCache().get(imageUri.toString());
        } else {
            return new File(imageUri.getPath());
        }

    }

    /**
     * LinkParser turns the raw text into a type and a content string, and each type opens its own
     * screen. PAY passes the content with pay type 2. RECEIVE needs a pay password and passes the
     * original text with pay type 1.
     */
    private void handleQrContent(String result) {
        Notification notification = LinkParser.parse(result);
        User me = UserDao.getInstance(this).getCurrentUser();
        switch (notification.type) {
            case FRIEND:
                openFriendProfile(notification.content);
                break;
            case GROUP:
                joinGroup(notification.content);
                break;
            case INVITE:
                WebActivity.newInstance(this, notification.content, "链接");
                break;
            case PAY:
                if (!me.isVip() && !me.hasStore()) {
                    showDialog();
                }
                startPayActivity(notification.content, 2);
                break;
            case RECEIVE:
                // If no pay password has been set, the user is offered the screen to set one
                // instead of paying.
                if (!me.hasSetPayPassword()) {
                    showPayDialog();
                } else {
                    startPayActivity(notification.origin, 1);
                }
                break;
            case URL:
                WebActivity.newInstance(this, notification.content, "详情");
                break;
            case OTHER:
                openQrContent(notification.content);
                break;

        }
    }

    private void startPayActivity(String result, int type) {
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("QR_CODE", result);
        intent.putExtra("PAY_TYPE", type);
        startActivity(intent);
    }

    private void openQrContent(String url) {
        Intent intent = new Intent(this, QRCodeContentActivity.class);
        intent.putExtra("QR_CODE", url);
        startActivity(intent);
    }

    private void openFriendProfile(String userId) {
        Intent intent = new Intent(this, FriendProfileActivity.class);
        intent.putExtra("USER_ID", userId);
        intent.putExtra("IS_ADD_FRIEND", true);
        startActivity(intent);
    }

    private void openMemberPage() {
        Intent intent = new Intent(this, MemberActivity.class);
        startActivity(intent);
    }

    private void openResetPayPassword() {
        Intent intent = new Intent(this, ResetPayPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Offers to open the pay-password reset screen; cancel only closes the dialog.
     */
    public void showPayDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("请设置支付密码后开通此服务");
        builder.setPositiveButton("设置支付密码", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                openResetPayPassword();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    /**
     * Offers to open the member purchase page; cancel only closes the dialog.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("此服务暂支持铂钻会员使用");
        builder.setPositiveButton("购买", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                openMemberPage();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.show();
    }

    private void joinGroup(String groupId) {
        fetchGroupInfo(groupId);
    }

    private void fetchGroupInfo(String groupId) {
        // Joins the group, passing an empty second argument. On success, the chat opens only when
        // ServiceFactory.checkResponse returns false for the response; request errors are shown
        // through ServiceFactory.showError.
        ServiceHolder.getInstance(this).joinGroup(groupId, "").enqueue(new ApiCallback<ApiResponse2<ChatGroup>>() {

            @Override
            public void onSuccess(Response<?> call, ApiResponse2<ChatGroup> resp) {
                if (!ServiceFactory.checkResponse(getApplicationContext(), resp)) {
                    startGroupChat4(resp.data);
                }
            }

            @Override
            public void onError(ApiError error) {
                ServiceFactory.showError(getApplicationContext(), error);
            }
        });
    }

    private void startGroupChat4(ChatGroup group) {
        // Opens the group conversation using the id and name from the join response.
        RongIM.getInstance().startGroupChat(this, group.id, group.name);
    }
}
