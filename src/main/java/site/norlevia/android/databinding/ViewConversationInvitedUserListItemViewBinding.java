/*
 * Holds the bindable user and InvitedUserListViewModel for an invited-user row and creates
 * bindings for R.layout.view_conversation_invited_user_list_item_view. The inflate and bind
 * overloads that take no component delegate with DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component hand the layout id to ViewDataBinding. The setters are abstract;
 * the getters return the fields those setters fill.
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
import site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel;

/**
 * No view references are exposed, so the row is driven only through its two variables.
 */
public abstract class ViewConversationInvitedUserListItemViewBinding extends ViewDataBinding {
  @Bindable
  protected SimpleUserInfo mUser;

  @Bindable
  protected InvitedUserListViewModel mVm;

  /**
   * The subclass passes in the number of observable fields it registers listeners on.
   */
  protected ViewConversationInvitedUserListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable SimpleUserInfo user);

  @Nullable
  public SimpleUserInfo getUser() {
    return mUser;
  }

  public abstract void setVm(@Nullable InvitedUserListViewModel vm);

  @Nullable
  public InvitedUserListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationInvitedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConversationInvitedUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_invited_user_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationInvitedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the root to a container itself.
    return ViewDataBinding.<ViewConversationInvitedUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_invited_user_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewConversationInvitedUserListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitedUserListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast fails for any other
    // layout.
    return (ViewConversationInvitedUserListItemViewBinding)bind(component, view, R.layout.view_conversation_invited_user_list_item_view);
  }
}
