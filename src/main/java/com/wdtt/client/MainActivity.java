/*
 * Hosts the app's UI. onCreate sets MainScreen as the content, and onActivityResult passes the VPN
 * consent answer for request code 0 to ConnectScreenKt.onConsent as a boolean.
 */
package com.wdtt.client;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import app.tunnel.MainScreen;
import app.ui.settings.ConnectScreenKt;

/** The launcher: its content is the app's root composable. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, MainScreen.INSTANCE);
    }

    /** The answer to the VPN consent that a connect opened (request 0, ConnectScreenKt.withConsent). */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK counts as consent, so a cancelled result reports false; other request
        // codes are ignored.
        if (requestCode == 0) ConnectScreenKt.onConsent(resultCode == RESULT_OK);
    }
}
