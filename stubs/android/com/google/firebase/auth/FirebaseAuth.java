/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here, and a
 * sign-in service is not rebuilt): phone sign-in with a six-digit code that this process issues
 * itself and logs under the tag "FirebaseAuth" instead of sending an SMS.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
  private static final FirebaseAuth INSTANCE = new FirebaseAuth();
  private FirebaseUser currentUser;

  public static FirebaseAuth getInstance() {
    return INSTANCE;
  }

  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public synchronized void signOut() {
    currentUser = null;
  }

  synchronized void clearUser(FirebaseUser user) {
    if (currentUser == user) currentUser = null;
  }

  /** Succeeds when the credential's code is the one issued for its verification id. */
  public Task<AuthResult> signInWithCredential(AuthCredential credential) {
    String phoneNumber = PhoneAuthProvider.check(credential);
    if (phoneNumber == null) {
      return Tasks.forException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
          "The verification code is invalid."));
    }
    FirebaseUser user = new FirebaseUser(phoneNumber);
    synchronized (this) {
      currentUser = user;
    }
    return Tasks.forResult(new AuthResult(user));
  }
}
