/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here, and a
 * sign-in service is not rebuilt): phone sign-in with a six-digit code that this process issues
 * itself and logs under the tag "FirebaseAuth" instead of sending an SMS.
 */
package com.google.firebase.auth;

public abstract class AuthCredential {
  public String getProvider() {
    return "phone";
  }
}
