package com.wdtt.client;

import android.app.Activity;
import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import app.tunnel.MainScreen;

/** The launcher: its content is the app's root composable. */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComponentActivityKt.setContent(this, MainScreen.INSTANCE);
    }
}
