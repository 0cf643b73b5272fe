/*
 * Popup menu shown on a long press of an image or emotion message, offering to save it as a
 * sticker or delete it. An emotion message already holds a URL, so it is saved straight to the
 * server's emotion list. An image message needs an upload first: an STS token is fetched once per
 * menu and cached, the message's thumbnail file is uploaded under a random name, and the returned
 * URL is saved. After a successful save, every registered ExtensionModule gets the new emotion so
 * its tab shows it without reloading. Loading indicators appear only when the context is a
 * BaseActivity.
 */
package com.dorriza.yhda.manager.rong.menu;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.callback.ApiCallback;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;
import com.dorriza.base.ui.activities.BaseActivity;
import com.dorriza.base.util.ToastUtils;
import com.dorriza.yhda.R;
import com.dorriza.yhda.api.ServiceHolder;
import com.dorriza.yhda.manager.OssUploader;
import com.dorriza.yhda.manager.rong.extension.ExtensionModule;
import com.dorriza.yhda.manager.rong.message.EmotionMessage;
import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.model.User;
import com.dorriza.yhda.storage.UserDao;

import retrofit2.Response;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;

import java.util.List;

/**
 * 聊天消息菜单
 */
public class MessageMenu extends PopupMenu{

    /**
     * Only the constructor taking a Message sets this field and the menu items. getThumbPath reads
     * it when an image is uploaded.
     */
    private Message message;
    /**
     * Upload credentials from getStsToken. They are cached after the first successful fetch, so
     * later adds from the same menu skip that request.
     */
    private OssConfig attachment;

    public MessageMenu(@NonNull Context context, @NonNull View anchor,Message message) {
        super(context, anchor);
        bindMessage(context,message);
    }

    /**
     * This constructor binds no message and inflates no items.
     */
    public MessageMenu(@NonNull Context context, @NonNull View anchor, int gravity) {
        super(context, anchor, gravity);
    }

    private void bindMessage(Context context,Message message){
        this.message = message;
        getMenuInflater().inflate(R.menu.menu_message,getMenu());
        setOnMenuItemClickListener(new OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Returns true only for addSticker and delete. Any other id reports the click as
                // unhandled.
                boolean result = true;
                switch (menuItem.getItemId()){
                    case R.id.addSticker:
                        addStickerFromMessage(context,message);
                        break;

                    case R.id.delete:
                        deleteMessage(message.getMessageId());
                        break;

                    default:
                        result = false;
                        break;
                }
                return result;
            }
        });
    }

    private void addStickerFromMessage(Context context, Message message){
        MessageContent content = message.getContent();
        // Message types other than these two make the sticker item do nothing.
        if(content instanceof EmotionMessage){
            String picture = ((EmotionMessage) content).getUrl();
            saveEmoticon(context,picture);
        }else if(content instanceof ImageMessage){
            // An image has no server URL yet, so its thumbnail must be uploaded before it can be
            // saved.
            addSticker(context);
        }
    }

    private void deleteMessage(int messageId){
        // The call takes an array of ids, so the single id is wrapped in a one-element array. The
        // value passed to onSuccess is cast to Boolean.
        int[] ids = {messageId};
        RongIM.getInstance().deleteMessages(ids, new RongIMClient.ResultCallback() {
            @Override
            public void onSuccess(Object o) {
                onDeleted((Boolean)o);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }

            public void onDeleted(Boolean aBoolean) {

            }
        });
    }

    /**
     * 添加表情
     * @param context
     */
    private void addSticker(Context context){
        // The first use fetches credentials, and that fetch then continues into the upload. Once
        // they are cached, the upload starts directly.
        if(attachment==null){
            fetchEmoticon(context);
        }else{
            // The loading indicator stays up through upload and save. It is hidden when the upload
            // fails or when the save request completes.
            showLoading(context);
            uploadAndSend(context,attachment);
        }
    }

    private void uploadAndSend(Context context, OssConfig attachment){
        User currentUser = UserDao.getInstance(context).getCurrentUser();
        // The thumbnail is uploaded, not the full image, and its path comes from the bound
        // ImageMessage's thumbnail URI.
        String filePath = getThumbPath();
        // For example, "/cache/abc.jpg" gives "abc-random" + ".jpg". The extension is taken from
        // the last dot of the file name to the end, or is empty if the file name has no dot.
        String fileName = currentUser.getRandomFileName() + getFileExtension(filePath);
        // On success the uploaded URL goes to saveEmoticon, which shows loading again before its
        // own request.
        OssUploader.create(context,attachment).upload(fileName, filePath, new OssUploader.UploadCallback() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
            }

            @Override
            public void onSuccess(String url) {
                saveEmoticon(context,url);
            }

            @Override
            public void onFailure(String message) {
                hideLoading(context);
                ToastUtils.show(context,message);
            }
        });
    }

    private void fetchEmoticon(Context context){
        showLoading(context);
        ServiceHolder.getInstance(context).getStsToken().enqueue(new ApiCallback<ApiResponse2<OssConfig>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<OssConfig> response) {
                // A false result from checkResponse is treated as success. Only then are the
                // credentials cached and the upload started.
                if(!ServiceFactory.checkResponse(context,response)){
                    attachment = response.data;
                    uploadAndSend(context,attachment);
                }else{
                    hideLoading(context);
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoading(context);
                ServiceFactory.checkResponse(context,error);
            }
        });
    }

    private void saveEmoticon(Context context,String emotion){
        showLoading(context);
        ServiceHolder.getInstance(context).addEmotion(emotion).enqueue(new ApiCallback<ApiResponse2<Object>>() {
            @Override
            public void onSuccess(Response<?> call, ApiResponse2<Object> response) {
                // Loading is hidden before the result is examined, so it ends on every completed
                // request.
                hideLoading(context);
                if(!ServiceFactory.checkResponse(context,response)){
                    ToastUtils.show(context,response.message);
                    // The server's message is shown as a toast, then open emoticon tabs receive
                    // the new URL.
                    notifyEmoticonModules(emotion);
                }
            }

            @Override
            public void onError(ApiError error) {
                hideLoading(context);
                ServiceFactory.checkResponse(context,error);
            }
        });
    }

    /**
     * Only ExtensionModule instances have addEmoticon, so the kit's other modules are skipped.
     * Each matching module receives the same URL.
     */
    private void notifyEmoticonModules(String emotion){
        List<IExtensionModule> modules = RongExtensionManager.getInstance().getExtensionModules();
        for(int i=0,length=modules.size();i<length;i++){
            IExtensionModule module = modules.get(i);
            if(module instanceof ExtensionModule){
                ((ExtensionModule)module).addEmoticon(emotion);
            }
        }
    }

    /**
     * Other contexts show no indicator. hideLoading makes the same check, so show and hide calls
     * stay balanced.
     */
    private void showLoading(Context context){
        if(context instanceof BaseActivity){
            ((BaseActivity)context).showLoading();
        }
    }

    private void hideLoading(Context context){
        if(context instanceof BaseActivity){
            ((BaseActivity)context).hideLoading();
        }
    }

    private String getThumbPath(){
        // The cast holds because this runs only on the upload path, which addSticker reaches for
        // an ImageMessage.
        ImageMessage m = (ImageMessage) this.message.getContent();
        return m.getThumUri().getPath();
    }

    private String getFileExtension(String path){
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a directory: "/a.b/file" gives "", and
        // "/a/file.tar.gz" gives ".gz".
        return dot > path.lastIndexOf('/') ? path.substring(dot) : "";
    }
}
