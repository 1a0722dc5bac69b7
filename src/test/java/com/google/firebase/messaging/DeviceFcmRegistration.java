package com.google.firebase.messaging;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * The host's part of FCM: on a device, Google Play services registers the app and hands
 * FirebaseMessaging a token; Robolectric has no Play services, so the tests store a token where
 * FirebaseMessaging keeps the one it received (this package's own token store).
 */
public final class DeviceFcmRegistration {
  private DeviceFcmRegistration() {
  }

  public static void register(Context context, String token) {
    new Store(context).saveToken("", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), token,
        new Metadata(context).getAppVersionCode());
  }
}
