/*
 * Wraps an Alibaba Cloud OSS client built from an OssConfig that supplies the endpoint, temporary
 * STS credentials, the bucket and the base URL. upload sends a file asynchronously and reports
 * progress and the public URL through UploadCallback. deleteFile sends a blocking put on the
 * caller's thread. Both store the file under the given object key in config.bucket.
 */
package com.dorriza.yhda.manager;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dorriza.yhda.model.OssConfig;

public class OssUploader{
    private com.alibaba.sdk.android.oss.OSS client;
    private OssConfig config;
    private OssUploader(Context context,OssConfig config){
        initClient(context,config);
    }

    private void initClient(Context context,OssConfig config){
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        // Timeouts are in milliseconds, so 15 * 1000 gives fifteen seconds for connecting and for
        // reading; at most five requests run at once, and each failed request is retried up to two
        // times.
        conf.setConnectionTimeout(15 *1000);
        conf.setSocketTimeout(15 *1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(config.accessKeyId, config.accessKeySecret,config.securityToken);
        // The client is given the application context, not the context passed in.
        client = new com.alibaba.sdk.android.oss.OSSClient(context.getApplicationContext(), config.endpoint, credentialProvider, conf);
        this.config = config;
    }

    public interface UploadCallback{
        void onProgress(long currentSize,long totalSize);
        void onSuccess(String url);
        void onFailure(String message);
    }

    /**
     * Returns at once; the callback's methods are invoked later from the SDK's progress and
     * completion handlers.
     */
    public void upload(String fileName,String path,UploadCallback callback){
        PutObjectRequest request = new PutObjectRequest(config.bucket,fileName,path);
        request.setProgressCallback(new com.alibaba.sdk.android.oss.callback.OSSProgressCallback<PutObjectRequest>(){

            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                callback.onProgress(currentSize,totalSize);
            }
        });

        client.asyncPutObject(request, new com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // The URL is derived rather than read from the result: for key a.jpg it is baseUrl
                // followed by /a.jpg.
                String url = config.baseUrl+"/"+fileName;
                callback.onSuccess(url);
            }

            @Override
            public void onFailure(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientExcepion, com.alibaba.sdk.android.oss.ServiceException serviceException) {
                // A local error such as a network failure is reported with a fixed message, and a
                // server error with its raw message after its codes are logged; if both are null,
                // the callback is not called.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    callback.onFailure("net work error");
                } else if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    callback.onFailure(serviceException.getRawMessage());
                }
            }
        });
    }

    public void deleteFile(String bucketName, String objectKey) throws Exception {
        // The first argument is used as the object key and the second as the path of the local
        // file to send; putObject blocks and throws on failure, which lets ImageUploadTask retry.
        PutObjectRequest delRequest = new PutObjectRequest(config.bucket,bucketName, objectKey);
        client.putObject(delRequest);
    }

    /**
     * Each call builds a fresh client with the configuration's current credentials.
     */
    public static OssUploader create(Context context, OssConfig config){
        return new OssUploader(context,config);
    }
}
