/*
 * Stand-in for Firebase Authentication (com.google.firebase:firebase-auth is not served here, and a
 * sign-in service is not rebuilt): phone sign-in with a six-digit code that this process issues
 * itself and logs under the tag "FirebaseAuth" instead of sending an SMS.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
  private static final SecureRandom RANDOM = new SecureRandom();
  /** verification id -> {phone number, code} */
  private static final Map<String, String[]> ISSUED = new HashMap<>();
  /** phone number -> the last code "sent" to it */
  private static final Map<String, String> OUTBOX = new HashMap<>();

  public static void verifyPhoneNumber(PhoneAuthOptions options) {
    Handler main = new Handler(Looper.getMainLooper());
    String phoneNumber = options.phoneNumber;
    if (!phoneNumber.matches("\\+[1-9][0-9]{7,14}")) {
      main.post(() -> options.callbacks.onVerificationFailed(
          new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_PHONE_NUMBER", "Invalid phone number: " + phoneNumber)));
      return;
    }
    String verificationId = UUID.randomUUID().toString();
    String code = String.format("%06d", RANDOM.nextInt(1000000));
    synchronized (ISSUED) {
      ISSUED.put(verificationId, new String[] {phoneNumber, code});
      OUTBOX.put(phoneNumber, code);
    }
    Log.i("FirebaseAuth", "SMS code for " + phoneNumber + ": " + code);
    main.post(() -> options.callbacks.onCodeSent(verificationId, new ForceResendingToken()));
  }

  public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
    return new PhoneAuthCredential(verificationId, smsCode);
  }

  /** The code last "sent" by SMS to this number (E.164), or null: what the phone would show. */
  public static String getLastSentCode(String phoneNumber) {
    synchronized (ISSUED) {
      return OUTBOX.get(phoneNumber);
    }
  }

  /** The phone number that the credential proves, or null. */
  static String check(AuthCredential credential) {
    if (!(credential instanceof PhoneAuthCredential)) return null;
    PhoneAuthCredential phone = (PhoneAuthCredential) credential;
    synchronized (ISSUED) {
      String[] issued = ISSUED.get(phone.verificationId);
      if (issued == null || !issued[1].equals(phone.smsCode)) return null;
      ISSUED.remove(phone.verificationId);
      return issued[0];
    }
  }

  public static class ForceResendingToken {
  }

  public abstract static class OnVerificationStateChangedCallbacks {
    public void onCodeSent(String verificationId, ForceResendingToken token) {
    }

    public abstract void onVerificationCompleted(PhoneAuthCredential credential);

    public abstract void onVerificationFailed(FirebaseException exception);
  }
}
