/*
 * Uploads a list of local image files on a background thread and reports the resulting URLs on the
 * UI thread to a listener held by weak reference. Paths are taken from a queue, each is stored
 * under a random name from the current user, and its URL is built from the configuration's base
 * URL. A failed path goes back into the queue until ten failures have been counted in total.
 */
package com.dorriza.yhda.manager;

import android.content.Context;
import android.os.AsyncTask;

import com.dorriza.yhda.model.OssConfig;
import com.dorriza.yhda.storage.UserDao;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImageUploadTask extends AsyncTask<List<String>,Integer,List<String>> {

    public interface UploadListener{
        void onSuccess(List<String> images);
        void onError(String message);
    }
    private final WeakReference<UploadListener> listenerRef;
    private final WeakReference<Context> contextRef;
    /**
     * Counts failures across all images together, not per image.
     */
    private int failureCount = 0;
    /**
     * Set only when the failure limit is reached with no URL collected; onPostExecute then calls
     * onError instead of passing on the list.
     */
    private String errorMessage;
    private OssConfig config;

    @Override
    protected List<String> doInBackground(List<String>... images) {
        return uploadImages(images);
    }


    @Override
    protected void onPostExecute(List<String> strings) {
        // When the context has been collected, uploadImages returns null and errorMessage stays
        // null, so onSuccess receives null.
        if(errorMessage!=null){
            UploadListener listener = listenerRef.get();
            if(listener!=null){
                listener.onError(errorMessage);
            }
            return;
        }
        deliverResult(strings);
    }

    public ImageUploadTask(UploadListener listener, Context context,OssConfig config){
        listenerRef =new WeakReference<>(listener);
        contextRef = new WeakReference<>(context);
        this.config = config;
    }

    protected void deliverResult(List<String> urls){
        UploadListener listener = listenerRef.get();
        if(listener!=null){
            listener.onSuccess(urls);
        }
    }

    protected List<String> uploadImages(List<String>... images){
        Context context = contextRef.get();
        if(context==null)return null;
        // Held while the pictures upload, so the weakly referenced listener is not collected
        // before the result arrives.
        UploadListener listener = listenerRef.get();
        // Only the first list passed to execute is used.
        List<String> paths =images[0];
        LinkedList<String> linkedList = new LinkedList<>(paths);
        ArrayList<String> urls = new ArrayList<>();
        while (true){
            String path = linkedList.pollFirst();
            if(path==null)break;
            String fileName = UserDao.getInstance(context).getCurrentUser().getRandomFileName()+".jpg";

            try{
                OssUploader oUploader = OssUploader.create(context,config);
                // Blocks until the file at path is stored under fileName in the configured bucket,
                // and throws on failure; a new uploader and client are built for every attempt.
                oUploader.deleteFile(fileName, path);
                String url = config.baseUrl+"/"+fileName;
                urls.add(url);
            }catch (Exception e){
                e.printStackTrace();
                // failed images go back to the end of the queue
                linkedList.add(path);
                failureCount++;
                // Example: with paths a, b and c where b always fails, a and c succeed, b fails
                // ten times, and the listener gets onSuccess with two URLs.
                if(failureCount>=10){
                    if (urls.size() <= 0) {
                        errorMessage = "上传图片失败,请重试";
                    }
                    break;
                }
            }
        }
        return urls;
    }

}
