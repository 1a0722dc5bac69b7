/*
 * Declares the binding type for a join-request row: it holds the bindable user and
 * JoinRequestListViewModel fields that the concrete implementation reads when it rebinds. Every
 * static inflate and bind overload resolves to
 * R.layout.view_conversation_join_request_list_item_view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly. Callers get
 * an instance from these helpers, then assign the user and view model through the abstract
 * setters.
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
import site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel;

public abstract class ViewConversationJoinRequestListItemViewBinding extends ViewDataBinding {
  @Bindable
  protected SimpleUserInfo mUser;

  @Bindable
  protected JoinRequestListViewModel mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ViewConversationJoinRequestListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so that the implementation can mark the user dirty and schedule a rebind, not just
   * store the field.
   */
  public abstract void setUser(@Nullable SimpleUserInfo user);

  @Nullable
  public SimpleUserInfo getUser() {
    return mUser;
  }

  /**
   * Same contract as setUser, for the view model that receives this row's clicks.
   */
  public abstract void setVm(@Nullable JoinRequestListViewModel vm);

  @Nullable
  public JoinRequestListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationJoinRequestListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationJoinRequestListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConversationJoinRequestListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_join_request_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationJoinRequestListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationJoinRequestListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false returns the row unattached, with no parent to supply its layout
    // params.
    return ViewDataBinding.<ViewConversationJoinRequestListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_join_request_list_item_view, null, false, component);
  }

  public static ViewConversationJoinRequestListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConversationJoinRequestListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (ViewConversationJoinRequestListItemViewBinding)bind(component, view, R.layout.view_conversation_join_request_list_item_view);
  }
}
