/*
 * Abstract binding for the user list row layout. It exposes a ChipGroup and holds a bindable user
 * and the user list view model, which subclasses apply through the abstract setters. The static
 * inflate and bind factories build or attach an instance for
 * R.layout.view_norlevia_user_list_item_view, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.user.info.UserInfo;
import site.norlevia.android.ui.norlevia.NorleviaUserListViewModel;

public abstract class ViewNorleviaUserListItemViewBinding extends ViewDataBinding {
  /**
   * The only id'd view passed up to the base constructor, so it is the one view callers can reach
   * directly.
   */
  @NonNull
  public final ChipGroup chipGroup;

  /**
   * Returned by getUser as last set through setUser; it is null until then.
   */
  @Bindable
  protected UserInfo mUser;

  @Bindable
  protected NorleviaUserListViewModel mVm;

  protected ViewNorleviaUserListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
  }

  /**
   * Subclasses decide how a new user updates the views; this class only declares the setter.
   */
  public abstract void setUser(@Nullable UserInfo user);

  @Nullable
  public UserInfo getUser() {
    return mUser;
  }

  public abstract void setVm(@Nullable NorleviaUserListViewModel vm);

  @Nullable
  public NorleviaUserListViewModel getVm() {
    return mVm;
  }

  /**
   * The parent supplies layout params for the root even when attachToParent is false.
   */
  @NonNull
  public static ViewNorleviaUserListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNorleviaUserListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewNorleviaUserListItemViewBinding>inflateInternal(inflater, R.layout.view_norlevia_user_list_item_view, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewNorleviaUserListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNorleviaUserListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attachment, the root gets layout params only when it is later added to
    // a container.
    return ViewDataBinding.<ViewNorleviaUserListItemViewBinding>inflateInternal(inflater, R.layout.view_norlevia_user_list_item_view, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from this layout, since the binding is resolved by its layout
   * id.
   */
  public static ViewNorleviaUserListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNorleviaUserListItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewNorleviaUserListItemViewBinding)bind(bindingComponent, view, R.layout.view_norlevia_user_list_item_view);
  }
}
