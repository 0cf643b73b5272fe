package com.dorriza.base.error.callback;

import com.dorriza.base.api.ServiceFactory;
import com.dorriza.base.error.model.ApiError;
import com.dorriza.base.model.response.ApiResponse2;

import retrofit2.Response;

/**
 * ApiCallback that only wants the payload: a successful answer hands its data to onData, an answer
 * with an error code goes to onError like a failed call.
 */
public abstract class DataCallback<T> extends ApiCallback<ApiResponse2<T>> {

    protected abstract void onData(T data);

    @Override
    public void onSuccess(Response<?> response, ApiResponse2<T> body) {
        ApiError error = ServiceFactory.toApiException(body);
        if (error != null) {
            onError(error);
        } else {
            onData(body.data);
        }
    }
}
