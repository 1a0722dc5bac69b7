/*
 * Declares the binding type for the verification-code layout. It exposes three views (code field,
 * header back button and resend text) and two nullable view models, svm and vm, whose setters a
 * subclass implements so it can mark dirty state and rebind. The static inflate methods build the
 * view tree and binding from R.layout.fragment_authentication_verification_code, and bind attaches
 * to a view of that layout that already exists.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.AuthenticationViewModel;
import site.norlevia.android.ui.authentication.VerificationViewModel;
import site.norlevia.android.ui.view.HyperlinkTextView;

public abstract class FragmentAuthenticationVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final HyperlinkTextView resend;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentAuthenticationVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText code, ImageView headerBackButton, HyperlinkTextView resend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.headerBackButton = headerBackButton;
    this.resend = resend;
  }

  /**
   * Implementations store the value in mSvm and schedule a rebind; getSvm just returns that field.
   */
  public abstract void setSvm(@Nullable AuthenticationViewModel svm);

  @Nullable
  public AuthenticationViewModel getSvm() {
    return mSvm;
  }

  public abstract void setVm(@Nullable VerificationViewModel vm);

  @Nullable
  public VerificationViewModel getVm() {
    return mVm;
  }

  @Bindable
  @Nullable
  protected AuthenticationViewModel mSvm;

  @Bindable
  @Nullable
  protected VerificationViewModel mVm;

  /**
   * Uses the default component from DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentAuthenticationVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only if attachToRoot is true,
    // and returns the binding built for it.
    return ViewDataBinding.<FragmentAuthenticationVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_authentication_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthenticationVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the inflated root is left detached.
    return ViewDataBinding.<FragmentAuthenticationVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_authentication_verification_code, null, false, component);
  }

  public static FragmentAuthenticationVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view was inflated from this layout.
    return (FragmentAuthenticationVerificationCodeBinding)bind(component, view, R.layout.fragment_authentication_verification_code);
  }
}
