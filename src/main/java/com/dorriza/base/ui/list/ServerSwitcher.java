/*
 * Shows a dialog listing two fixed server base addresses. Tapping one stores it in the default
 * shared preferences under "base_url" and then passes it to the listener.
 */
package com.dorriza.base.ui.list;

import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

public class ServerSwitcher {
    public static void showServerSwitchDialog(final Context context, final OnServerSelectedListener listener) {
        final String[] servers = new String[] {
                "http://test.server.example",
                "http://api.server.example"
        };
        AlertDialog.Builder buildBuilder = new AlertDialog.Builder(context);
        buildBuilder.setTitle("\u5207\u6362\u670d\u52a1\u5668");
        buildBuilder.setItems(servers, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String theServer = servers[which];
                // The address is saved before the listener runs. apply writes to disk later but
                // updates the in-memory preferences at once, so the listener can already read the
                // new value.
                saveBaseUrl(context, theServer);
                listener.onServerSelected(theServer);
            }
        });
        buildBuilder.show();
    }

    private static void saveBaseUrl(Context context, String baseUrl) {
        // The application context leads to the same preferences file whatever context the caller
        // passes.
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext())
                .edit()
                .putString("base_url", baseUrl)
                .apply();
    }

    public interface OnServerSelectedListener {
        public void onServerSelected(String serverUrl);
    }
}
