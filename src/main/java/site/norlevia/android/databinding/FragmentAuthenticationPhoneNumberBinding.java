/*
 * Declares the typed binding for the phone-number authentication layout. It exposes three views,
 * two ImageViews and the phoneNumber EditText, plus the included progressBar binding and two
 * bindable variables, svm (AuthenticationViewModel) and vm (PhoneNumberViewModel). The getters
 * return the stored fields; the setters are abstract and left to the concrete subclass. The static
 * inflate and bind overloads all lead to ViewDataBinding with
 * R.layout.fragment_authentication_phone_number, and fill in DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import site.norlevia.android.ui.authentication.PhoneNumberViewModel;

public abstract class FragmentAuthenticationPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final EditText phoneNumber;

  /**
   * A nested binding for the included progress layout; its views are reached through it rather
   * than directly.
   */
  @NonNull
  public final ViewAuthenticationProgressBarBinding progressBar;

  @Bindable
  protected AuthenticationViewModel mSvm;

  @Bindable
  protected PhoneNumberViewModel mVm;

  protected FragmentAuthenticationPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView button, ImageView headerBackButton, EditText phoneNumber,
      ViewAuthenticationProgressBarBinding progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headerBackButton = headerBackButton;
    this.phoneNumber = phoneNumber;
    this.progressBar = progressBar;
  }

  public abstract void setSvm(@Nullable AuthenticationViewModel svm);

  /**
   * Returns mSvm as the subclass last stored it; this is null until a value is set.
   */
  @Nullable
  public AuthenticationViewModel getSvm() {
    return mSvm;
  }

  public abstract void setVm(@Nullable PhoneNumberViewModel vm);

  @Nullable
  public PhoneNumberViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAuthenticationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthenticationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching only when asked, and returns the binding made for this layout.
    return ViewDataBinding.<FragmentAuthenticationPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_authentication_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthenticationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAuthenticationPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller places the returned root itself.
    return ViewDataBinding.<FragmentAuthenticationPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_authentication_phone_number, null, false, component);
  }

  public static FragmentAuthenticationPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAuthenticationPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view that was inflated from this layout.
    return (FragmentAuthenticationPhoneNumberBinding)bind(component, view, R.layout.fragment_authentication_phone_number);
  }
}
