/*
 * Creates the default FirebaseApp in attachBaseContext, which runs before App.onCreate, so
 * Firebase calls from the app and the tests find it already set up.
 */
package com.lormeza.videoplayer;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * App as Robolectric starts it (robolectric.properties): does what Android's start of the manifest's
 * FirebaseInitProvider does before Application.onCreate (Robolectric runs no providers).
 */
public class TestApp extends App {
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        FirebaseApp.initializeApp(this);
    }
}
