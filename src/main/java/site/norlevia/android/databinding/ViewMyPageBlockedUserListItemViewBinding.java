/*
 * Abstract data-binding base for a blocked-user list row, which holds the row's view model and
 * user as bindable fields. Its static inflate and bind overloads all resolve the same row layout
 * and use DataBindingUtil's default component unless one is passed in. setVm and setUser are
 * abstract, and a subclass stores the value and updates the views.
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

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.mypage.BlockedUserListViewModel;

public abstract class ViewMyPageBlockedUserListItemViewBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm returns it as is.
   */
  @Bindable
  protected BlockedUserListViewModel mVm;

  /**
   * User for this row; null until setUser runs.
   */
  @Bindable
  protected SimpleUserInfo mUser;

  protected ViewMyPageBlockedUserListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable BlockedUserListViewModel vm);

  @Nullable
  public BlockedUserListViewModel getVm() {
    return mVm;
  }

  public abstract void setUser(@Nullable SimpleUserInfo user);

  @Nullable
  public SimpleUserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ViewMyPageBlockedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent by passing the default component to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMyPageBlockedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; when attachToRoot is true the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyPageBlockedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the row layout and returns its binding, typed as this class.
    return ViewDataBinding.<ViewMyPageBlockedUserListItemViewBinding>inflateInternal(inflater, R.layout.view_my_page_blocked_user_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMyPageBlockedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewMyPageBlockedUserListItemViewBinding>inflateInternal(inflater, R.layout.view_my_page_blocked_user_list_item_view, null, false, component);
  }

  public static ViewMyPageBlockedUserListItemViewBinding bind(@NonNull View view) {
    // Wraps an existing view of this row layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyPageBlockedUserListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind choose the binding class for this layout before the cast.
    return (ViewMyPageBlockedUserListItemViewBinding)bind(component, view, R.layout.view_my_page_blocked_user_list_item_view);
  }
}
