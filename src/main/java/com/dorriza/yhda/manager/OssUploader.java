package com.dorriza.yhda.manager;

import android.content.Context;
import android.util.Log;

import com.b.a.a.a.b.a.g;
import com.b.a.a.a.b.e_2;
import com.b.a.a.a.d.ak;
import com.b.a.a.a.d.al;
import com.dorriza.yhda.model.OssConfig;

/**
 * Each instance builds its own storage client from the credentials and endpoint in OssConfig.
 */
public class OssUploader{
    private com.b.a.a.a.c_2 client;
    private OssConfig config;
    private OssUploader(Context context,OssConfig config){
        initClient(context,config);
    }

    private void initClient(Context context,OssConfig config){
        com.b.a.a.a.a_2 conf = new com.b.a.a.a.a_2();
        conf.c(15 *1000);
        conf.b(15 *1000);
        conf.a(5);
        conf.d(2);
        e_2.a();

        // This reads the config parameter because this.config is only assigned further down.
        g credentialProvider = new g(config.accessKeyId, config.accessKeySecret,config.securityToken);
        client = new com.b.a.a.a.d_2(context.getApplicationContext(), config.endpoint, credentialProvider, conf);
        // upload and deleteFile read bucket and baseUrl from this field.
        this.config = config;
    }

    public interface UploadCallback{
        void onProgress(long currentSize,long totalSize);
        void onSuccess(String url);
        void onFailure(String message);
    }

    public void upload(String fileName,String path,UploadCallback callback){
        ak request = new ak(config.bucket,fileName,path);
        // callback is used inside both anonymous classes, so a null callback fails at the first
        // progress or result event.
        request.a(new com.b.a.a.a.a.b_2<ak>(){

            @Override
            public void a(ak request, long currentSize, long totalSize) {
                callback.onProgress(currentSize,totalSize);
            }
        });

        client.a(request, new com.b.a.a.a.a.a_2<ak, al>() {
            @Override
            public void a(ak request, al result) {

                // The returned URL is built only from config.baseUrl and the object name. The
                // result object is not read.
                String url = config.baseUrl+"/"+fileName;
                callback.onSuccess(url);
            }

            @Override
            public void a(ak request, com.b.a.a.a.b_2 clientExcepion, com.b.a.a.a.e_2 serviceException) {
                // A client error reports a fixed message, and a service error passes on its raw
                // message. If both are null, no callback runs.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                    callback.onFailure("net work error");
                } else if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.b());
                    Log.e("RequestId", serviceException.c());
                    Log.e("HostId", serviceException.d());
                    Log.e("RawMessage", serviceException.e());
                    callback.onFailure(serviceException.e());
                }
            }
        });
    }

    public void deleteFile(String bucketName, String objectKey) throws Exception {
        ak delRequest = new ak(config.bucket,bucketName, objectKey);
        client.a(delRequest);
    }

    /**
     * Every call builds a new client.
     */
    public static OssUploader create(Context context, OssConfig config){
        return new OssUploader(context,config);
    }
}
