package com.dorriza.base.api;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse;
import com.dorriza.base.session.SessionManager;
import com.dorriza.base.util.ToastUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the API server and checks their answers. The server is the one
 * saved under the "base_url" preference (ServerSwitcher writes it), else BASE_URL. Every request
 * sends back the session cookie that SessionManager keeps.
 */
public class ServiceFactory {
    /**
     * The server used while no other is chosen.
     */
    public static final String BASE_URL = "http://api.server.example";

    /**
     * Default SharedPreferences key of the chosen server, as ServerSwitcher saves it.
     */
    private static final String KEY_BASE_URL = "base_url";

    /**
     * The server of the services built last, without a trailing slash (share links append paths).
     */
    public static String baseUrl = BASE_URL;

    public static <T> T createService(Context context, Class<T> serviceClass) {
        final Context appContext = context.getApplicationContext();
        String url = PreferenceManager.getDefaultSharedPreferences(appContext).getString(KEY_BASE_URL, BASE_URL);
        if (TextUtils.isEmpty(url)) {
            url = BASE_URL;
        }
        baseUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        // Read on every request, so a session saved after log-in is sent at once.
                        String session = SessionManager.getInstance(appContext).getSession();
                        Request request = chain.request();
                        if (!TextUtils.isEmpty(session)) {
                            request = request.newBuilder().header("Cookie", session).build();
                        }
                        return chain.proceed(request);
                    }
                })
                .build();
        // Retrofit needs a base URL ending in "/" to resolve the relative paths of the API.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * The error an answer carries, or null when its code is 0. Also takes PageResponse.
     */
    public static ApiError toApiException(ApiResponse<?> response) {
        if (response == null) {
            return new ApiError(ApiError.NETWORK_ERROR, "服务器没有返回数据");
        }
        if (response.isSuccess()) {
            return null;
        }
        String message = TextUtils.isEmpty(response.message) ? "请求失败(" + response.code + ")" : response.message;
        return new ApiError(response.code, message);
    }

    /**
     * Returns true when the answer carries an error, after showing its message.
     */
    public static boolean checkResponse(Context context, ApiResponse<?> response) {
        ApiError error = toApiException(response);
        if (error != null) {
            checkResponse(context, error);
            return true;
        }
        return false;
    }

    /**
     * Shows the error's message.
     */
    public static void checkResponse(Context context, ApiError error) {
        ToastUtils.show(context, error.getMessage());
    }

    /**
     * The same as checkResponse(Context, ApiError), under the name BaseActivity and
     * RongImagePreviewActivity call.
     */
    public static void showError(Context context, ApiError error) {
        checkResponse(context, error);
    }

    /**
     * The same again, under the name CityActivity calls.
     */
    public static void handleError(Context context, ApiError error) {
        checkResponse(context, error);
    }

    /**
     * Makes a server-relative picture path absolute; full URLs and empty values are returned as
     * they are.
     */
    public static String resolveUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        return baseUrl + (url.startsWith("/") ? "" : "/") + url;
    }
}
