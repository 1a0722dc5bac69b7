/*
 * Declares the binding for the email-address edit screen: a save button, an email EditText, an
 * included header binding and a bindable view-model slot. The static inflate and bind methods
 * resolve the fragment_account_edit_email_address layout through ViewDataBinding and cast the
 * result to this type. Overloads without a component supply DataBindingUtil's default one.
 * Subclasses implement setVm.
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
import site.norlevia.android.ui.account.edit.AccountEmailAddressEditViewModel;

public abstract class FragmentAccountEditEmailAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @Bindable
  protected AccountEmailAddressEditViewModel mVm;

  protected FragmentAccountEditEmailAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSave, EditText emailAddress,
      ViewCommonHeaderViewBinding includeHeader) {
    // _localFieldCount is how many observed fields the subclass tracks by local id; the
    // implementation passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.emailAddress = emailAddress;
    this.includeHeader = includeHeader;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AccountEmailAddressEditViewModel vm);

  @Nullable
  public AccountEmailAddressEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountEditEmailAddressBinding>inflateInternal(inflater, R.layout.fragment_account_edit_email_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditEmailAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add getRoot() to a view tree
    // itself.
    return ViewDataBinding.<FragmentAccountEditEmailAddressBinding>inflateInternal(inflater, R.layout.fragment_account_edit_email_address, null, false, component);
  }

  public static FragmentAccountEditEmailAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountEditEmailAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes the view came from
    // fragment_account_edit_email_address.
    return (FragmentAccountEditEmailAddressBinding)bind(component, view, R.layout.fragment_account_edit_email_address);
  }
}
