package com.dorriza.base.error.callback;

import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse;
import com.dorriza.base.util.ApiErrorLogger;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback of the app's API calls. An answer with a body goes to onSuccess, also when the
 * body carries an error code (callers check it with hasError / ServiceFactory.checkResponse). An
 * HTTP error, an empty answer or a failed connection becomes an ApiError for onError.
 */
public abstract class ApiCallback<T> implements Callback<T> {

    public abstract void onSuccess(Response<?> response, T body);

    /**
     * By default the error is only logged; screens override this to show it.
     */
    public void onError(ApiError error) {
        ApiErrorLogger.logError(error);
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        T body = response.body();
        if (response.isSuccessful() && body != null) {
            onSuccess(response, body);
        } else {
            onError(toHttpError(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onError(new ApiError(ApiError.NETWORK_ERROR, "网络连接失败，请检查网络后重试", t));
    }

    /**
     * The message of the error body when the server sent one in the usual envelope, else a
     * message with the HTTP status.
     */
    private static ApiError toHttpError(Response<?> response) {
        String message = null;
        try {
            if (response.errorBody() != null) {
                ApiResponse<?> error = new Gson().fromJson(response.errorBody().string(), ApiResponse.class);
                if (error != null) {
                    message = error.message;
                }
            }
        } catch (Exception e) {
            // Not an envelope: the status text below is used.
        }
        if (message == null || message.length() == 0) {
            message = response.isSuccessful() ? "服务器没有返回数据" : "服务器错误(" + response.code() + ")";
        }
        return new ApiError(response.code(), message);
    }
}
