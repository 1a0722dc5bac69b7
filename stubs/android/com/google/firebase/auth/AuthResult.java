/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here, and a
 * sign-in service is not rebuilt): phone sign-in with a six-digit code that this process issues
 * itself and logs under the tag "FirebaseAuth" instead of sending an SMS.
 */
package com.google.firebase.auth;

public class AuthResult {
  private final FirebaseUser user;

  AuthResult(FirebaseUser user) {
    this.user = user;
  }

  public FirebaseUser getUser() {
    return user;
  }
}
