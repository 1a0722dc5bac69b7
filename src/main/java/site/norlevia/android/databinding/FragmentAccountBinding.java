package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.account.AccountViewModel;

/**
 * Base binding for fragment_account. It holds the four clickable views and the vm variable; a
 * subclass supplies the setter and the binding logic.
 */
public abstract class FragmentAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyUserId;

  @NonNull
  public final TextView editEmailAddress;

  @NonNull
  public final TextView editName;

  @NonNull
  public final TextView editPhoneNumber;

  /**
   * This is the binding of the included header layout, not a View. Its contents are reached
   * through it.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @Bindable
  protected AccountViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The views arrive in the
   * fixed order of this parameter list.
   */
  protected FragmentAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyUserId, TextView editEmailAddress, TextView editName, TextView editPhoneNumber,
      ViewCommonHeaderViewBinding includeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyUserId = copyUserId;
    this.editEmailAddress = editEmailAddress;
    this.editName = editName;
    this.editPhoneNumber = editPhoneNumber;
    this.includeHeader = includeHeader;
  }

  public abstract void setVm(@Nullable AccountViewModel vm);

  @Nullable
  public AccountViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountBinding>inflateInternal(inflater, R.layout.fragment_account, null, false, component);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_account layout for the cast to hold.
    return (FragmentAccountBinding)bind(component, view, R.layout.fragment_account);
  }
}
