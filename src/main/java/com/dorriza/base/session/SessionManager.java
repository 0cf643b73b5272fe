/*
 * Holds one session string per process, cached in a field and persisted in the default
 * SharedPreferences under KEY_SESSION. saveCookies builds it from a response's Set-Cookie headers,
 * getSession loads it lazily from storage, and clearSession removes both copies.
 */
package com.dorriza.base.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import retrofit2.Response;

import java.util.List;

public class SessionManager {

    private static final String KEY_SESSION = "com.dorriza.app.session";

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile SessionManager instance;
    private SharedPreferences preferences;
    private String session;

    private SessionManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SessionManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null) {
                    // The application context is kept instead of the caller's, so the singleton
                    // does not hold on to a shorter-lived context.
                    instance = new SessionManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public void saveCookies(Response<?> session) {
        // Every string returned for "Set-Cookie" is joined with "; " between entries. An empty result
        // leaves the stored session unchanged.
        List<String> cookies = session.raw().headers().values("Set-Cookie");
        String cookie = "";
        for (int i = 0; i < cookies.size(); i++) {
            if (i > 0) {
                cookie += "; ";
            }
            cookie += cookies.get(i);
        }
        if (!TextUtils.isEmpty(cookie)) {
            saveSession(cookie);
        }
    }

    public void saveSession(String sessionV) {
        // apply writes in the background. The field is set at once, so getSession returns the new
        // value immediately.
        preferences.edit().putString(KEY_SESSION, sessionV).apply();
        this.session = sessionV;
    }

    private String parseSessionCookie(Response<?> session) {
        String all = session.headers().get("Set-Cookie");
        String[] separateCookie = all.split(";");
        String[] cookieParams = separateCookie[0].split("=");
        return cookieParams.length > 1 ? cookieParams[1] : "";
    }

    public boolean clearSession() {
        session = "";
        // commit writes synchronously and returns whether the removal was stored.
        return preferences.edit().remove(KEY_SESSION).commit();
    }

    public String getSession() {
        // An empty field triggers a read from storage. After clearSession this reads again and
        // still gets the empty default.
        if (TextUtils.isEmpty(session)) {
            session = preferences.getString(KEY_SESSION, "");
        }
        return session;
    }

    public boolean hasSession() {
        return !TextUtils.isEmpty(getSession());
    }
}
