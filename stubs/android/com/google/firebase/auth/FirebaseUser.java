/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here, and a
 * sign-in service is not rebuilt): phone sign-in with a six-digit code that this process issues
 * itself and logs under the tag "FirebaseAuth" instead of sending an SMS.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseUser {
  private static final long TOKEN_LIFETIME_SECONDS = 3600;
  private final String uid = UUID.randomUUID().toString();
  private final String phoneNumber;
  private GetTokenResult token;

  FirebaseUser(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getUid() {
    return uid;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  /** A new token when forced or when the last one has expired. */
  public synchronized Task<GetTokenResult> getIdToken(boolean forceRefresh) {
    long now = System.currentTimeMillis() / 1000;
    if (forceRefresh || token == null || token.getExpirationTimestamp() <= now) {
      token = new GetTokenResult(uid + "." + UUID.randomUUID(), now + TOKEN_LIFETIME_SECONDS);
    }
    return Tasks.forResult(token);
  }

  public Task<Void> delete() {
    FirebaseAuth.getInstance().clearUser(this);
    return Tasks.forResult(null);
  }
}
