package com.dorriza.yhda;

import android.preference.PreferenceManager;

import com.dorriza.yhda.server.Server;

/**
 * The app as the tests start it (robolectric.properties): before App starts, the server
 * replacement runs on 127.0.0.1 and the base_url preference points at it, as after the server
 * switcher chose it.
 */
public class TestApp extends App {
    Server server;

    @Override
    public void onCreate() {
        server = Server.start();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("base_url", server.url()).commit();
        super.onCreate();
    }
}
