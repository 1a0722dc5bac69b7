/*
 * Declares the binding for the name edit screen: a confirm button, family-name and given-name
 * EditTexts, an included header binding and a bindable view-model slot. The static inflate and
 * bind methods resolve fragment_account_edit_name through ViewDataBinding and cast the result to
 * this type. Overloads without a component use DataBindingUtil's default one. Subclasses implement
 * setVm.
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
import site.norlevia.android.ui.account.edit.AccountNameEditViewModel;

public abstract class FragmentAccountEditNameBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final EditText familyName;

  @NonNull
  public final EditText givenName;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @Bindable
  protected AccountNameEditViewModel mVm;

  protected FragmentAccountEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, EditText familyName, EditText givenName,
      ViewCommonHeaderViewBinding includeHeader) {
    // The implementation passes 3 here, one for each observed local id it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.familyName = familyName;
    this.givenName = givenName;
    this.includeHeader = includeHeader;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind; null is accepted.
   */
  public abstract void setVm(@Nullable AccountNameEditViewModel vm);

  @Nullable
  public AccountNameEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountEditNameBinding>inflateInternal(inflater, R.layout.fragment_account_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds getRoot() to a view tree itself.
    return ViewDataBinding.<FragmentAccountEditNameBinding>inflateInternal(inflater, R.layout.fragment_account_edit_name, null, false, component);
  }

  public static FragmentAccountEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountEditNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it came from
    // fragment_account_edit_name.
    return (FragmentAccountEditNameBinding)bind(component, view, R.layout.fragment_account_edit_name);
  }
}
