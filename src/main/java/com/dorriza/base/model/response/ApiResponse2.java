package com.dorriza.base.model.response;

/**
 * The answer type of the YhdaApi calls: code, message and data as in ApiResponse, under the name
 * the API interface and the screens use.
 */
public class ApiResponse2<T> extends ApiResponse<T> {
}
