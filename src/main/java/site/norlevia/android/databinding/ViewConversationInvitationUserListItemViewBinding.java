/*
 * Holds the bindable user and view model for an invitation candidate row and creates bindings for
 * R.layout.view_conversation_invitation_user_list_item_view. The overloads that take no component
 * delegate with DataBindingUtil.getDefaultComponent(). The overloads that take a component hand
 * the layout id to ViewDataBinding. Subclasses implement the setters, and the getters return what
 * those setters stored.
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
import site.norlevia.android.ui.conversation.invitation.InvitationViewModel;

/**
 * No view fields are exposed, so callers reach this row only through its variables and getRoot().
 */
public abstract class ViewConversationInvitationUserListItemViewBinding extends ViewDataBinding {
  @Bindable
  protected SimpleUserInfo mUser;

  @Bindable
  protected InvitationViewModel mVm;

  /**
   * Takes no view references; the subclass keeps the layout's views private.
   */
  protected ViewConversationInvitationUserListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable SimpleUserInfo user);

  @Nullable
  public SimpleUserInfo getUser() {
    return mUser;
  }

  public abstract void setVm(@Nullable InvitationViewModel vm);

  @Nullable
  public InvitationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationInvitationUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitationUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates by layout id; attachToRoot decides whether the root is added to the parent right
    // away.
    return ViewDataBinding.<ViewConversationInvitationUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_invitation_user_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationInvitationUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitationUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewConversationInvitationUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_invitation_user_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewConversationInvitationUserListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitationUserListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout; any other view fails the
    // cast.
    return (ViewConversationInvitationUserListItemViewBinding)bind(component, view, R.layout.view_conversation_invitation_user_list_item_view);
  }
}
