/*
 * Typed view holder for the account-edit phone-number layout. It exposes the button, the
 * phone-number field and the included header as public final fields, and holds two bindable
 * variables: an AuthenticationViewModel and a PhoneNumberViewModel. Every inflate and bind
 * overload ends in a ViewDataBinding call on R.layout.fragment_account_edit_phone_number. The
 * concrete subclass FragmentAccountEditPhoneNumberBindingImpl supplies the setters, which store a
 * model, mark the binding dirty and request a rebind.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.account.edit.PhoneNumberViewModel;
import site.norlevia.android.ui.authentication.AuthenticationViewModel;

public abstract class FragmentAccountEditPhoneNumberBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final EditText phoneNumber;

  /**
   * Written only through setSvm in the subclass; getSvm returns it directly, so it is null until a
   * model is set.
   */
  @Bindable
  protected AuthenticationViewModel mSvm;

  @Bindable
  protected PhoneNumberViewModel mVm;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected FragmentAccountEditPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ViewCommonHeaderViewBinding includeHeader,
      EditText phoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includeHeader = includeHeader;
    this.phoneNumber = phoneNumber;
  }

  /**
   * The implementation stores the model, sets a dirty bit, notifies listeners and requests a
   * rebind, so the button state follows the new model.
   */
  public abstract void setSvm(@Nullable AuthenticationViewModel svm);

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
  public static FragmentAccountEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component, then follows the four-argument path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountEditPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_account_edit_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentAccountEditPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_account_edit_phone_number, null, false, component);
  }

  @NonNull
  public static FragmentAccountEditPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_account_edit_phone_number.
    return (FragmentAccountEditPhoneNumberBinding)bind(component, view, R.layout.fragment_account_edit_phone_number);
  }
}
