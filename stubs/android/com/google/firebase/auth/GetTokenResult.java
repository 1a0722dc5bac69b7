/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here, and a
 * sign-in service is not rebuilt): phone sign-in with a six-digit code that this process issues
 * itself and logs under the tag "FirebaseAuth" instead of sending an SMS.
 */
package com.google.firebase.auth;

public class GetTokenResult {
  private final String token;
  private final long expirationTimestamp;

  GetTokenResult(String token, long expirationTimestamp) {
    this.token = token;
    this.expirationTimestamp = expirationTimestamp;
  }

  public String getToken() {
    return token;
  }

  /** Seconds since the epoch, as Firebase gives it. */
  public long getExpirationTimestamp() {
    return expirationTimestamp;
  }
}
