/*
 * Writes an API error's message to the debug log, prefixed with the calling method, file and line,
 * for example onResponse(Foo.java:42) followed by the message.
 */
package com.dorriza.base.util;

import android.util.Log;

import com.dorriza.base.error.model.ApiError;

public class ApiErrorLogger {


    static String fileName;
    static String methodName;
    static int lineNumber;


    private static String formatLog(String logStr) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(methodName);
        buffer.append("(").append(fileName).append(":").append(lineNumber).append(")");
        buffer.append(logStr);
        return buffer.toString();
    }

    private static void captureCaller(StackTraceElement[] elements) {
        // Index 0 is logError, where the Throwable was created, so index 1 is its caller.
        fileName = elements[1].getFileName();
        methodName = elements[1].getMethodName();
        lineNumber = elements[1].getLineNumber();
    }

    public static void logError(ApiError error) {

        Throwable throwable = new Throwable();
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        captureCaller(stackTraceElements);

        Log.d("logApiError", formatLog(error.getMessage()));
    }


}
