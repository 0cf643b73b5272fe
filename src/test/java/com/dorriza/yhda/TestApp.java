package com.dorriza.yhda;

import android.preference.PreferenceManager;

import com.dorriza.yhda.server.Server;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

/**
 * The app as the tests start it (robolectric.properties): before App starts, the server
 * replacement runs on 127.0.0.1 and the base_url preference points at it, as after the server
 * switcher chose it. No connection leaves the machine: one to any other host goes to a closed
 * local port and fails there.
 */
public class TestApp extends App {
    static final ProxySelector SYSTEM_PROXIES = ProxySelector.getDefault();

    Server server;

    @Override
    public void onCreate() {
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        server = Server.start();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("base_url", server.url()).commit();
        super.onCreate();
    }
}
