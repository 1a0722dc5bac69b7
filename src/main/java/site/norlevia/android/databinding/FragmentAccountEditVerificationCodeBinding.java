/*
 * Typed view holder for the account-edit verification-code layout, exposing the code field, the
 * included header and the resend link view as public final fields. It also carries two bindable
 * variables, an AuthenticationViewModel and an AccountEditVerificationViewModel, whose setters are
 * abstract and left to a subclass. Every inflate and bind overload resolves against
 * R.layout.fragment_account_edit_verification_code, and the shorter forms fill in the default
 * binding component.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.account.edit.AccountEditVerificationViewModel;
import site.norlevia.android.ui.authentication.AuthenticationViewModel;
import site.norlevia.android.ui.view.HyperlinkTextView;

public abstract class FragmentAccountEditVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText code;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final HyperlinkTextView resend;

  /**
   * Set only through the subclass's setSvm; getSvm returns it directly, so it is null until a
   * model is assigned.
   */
  @Bindable
  protected AuthenticationViewModel mSvm;

  @Bindable
  protected AccountEditVerificationViewModel mVm;

  /**
   * The subclass passes in views it has already located, plus the number of observable slots it
   * tracks.
   */
  protected FragmentAccountEditVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText code, ViewCommonHeaderViewBinding includeHeader,
      HyperlinkTextView resend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.code = code;
    this.includeHeader = includeHeader;
    this.resend = resend;
  }

  public abstract void setSvm(@Nullable AuthenticationViewModel svm);

  @Nullable
  public AuthenticationViewModel getSvm() {
    return mSvm;
  }

  public abstract void setVm(@Nullable AccountEditVerificationViewModel vm);

  @Nullable
  public AccountEditVerificationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountEditVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component and continues in the deprecated
    // four-argument overload, which inflates the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountEditVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_account_edit_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountEditVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentAccountEditVerificationCodeBinding>inflateInternal(inflater, R.layout.fragment_account_edit_verification_code, null, false, component);
  }

  @NonNull
  public static FragmentAccountEditVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated
    // fragment_account_edit_verification_code layout.
    return (FragmentAccountEditVerificationCodeBinding)bind(component, view, R.layout.fragment_account_edit_verification_code);
  }
}
