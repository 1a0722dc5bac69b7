/*
 * Binds the invitation user-selection screen layout to an InvitationViewModel and a UserPrefUtils
 * value, and exposes the header include, the list include and the selected-user RecyclerView as
 * typed fields. Every static inflate and bind overload routes to ViewDataBinding with this
 * layout's resource id. The concrete FragmentConversationInvitationUserSelectionBindingImpl
 * implements the abstract setters and updates the views. Callers inflate or bind first, then set
 * the view model and a lifecycle owner before bindings run.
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
import androidx.recyclerview.widget.RecyclerView;

import site.norlevia.android.R;
import site.norlevia.android.preference.UserPrefUtils;
import site.norlevia.android.ui.conversation.invitation.InvitationViewModel;

public abstract class FragmentConversationInvitationUserSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonListViewBinding includeListView;

  @NonNull
  public final RecyclerView selectedUserListView;

  /**
   * Holds the view model last passed to setVm; the subclass reads it when it evaluates bindings
   * and routes clicks, and it is null until set.
   */
  @Bindable
  protected InvitationViewModel mVm;

  /**
   * Returned by getUserPrefUtils and filled only through setUserPrefUtils; null until set.
   */
  @Bindable
  protected UserPrefUtils mUserPrefUtils;

  /**
   * The three view fields arrive already resolved from the subclass's mapped binding array, so
   * they stay non-null for the binding's lifetime.
   */
  protected FragmentConversationInvitationUserSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonListViewBinding includeListView, RecyclerView selectedUserListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
    this.selectedUserListView = selectedUserListView;
  }

  public abstract void setVm(@Nullable InvitationViewModel vm);

  @Nullable
  public InvitationViewModel getVm() {
    return mVm;
  }

  public abstract void setUserPrefUtils(@Nullable UserPrefUtils userPrefUtils);

  @Nullable
  public UserPrefUtils getUserPrefUtils() {
    return mUserPrefUtils;
  }

  /**
   * Uses the process-wide default binding component; when attachToRoot is false the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentConversationInvitationUserSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationInvitationUserSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationInvitationUserSelectionBinding>inflateInternal(inflater, R.layout.fragment_conversation_invitation_user_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentConversationInvitationUserSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationInvitationUserSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationInvitationUserSelectionBinding>inflateInternal(inflater, R.layout.fragment_conversation_invitation_user_selection, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_conversation_invitation_user_selection and wraps it
   * using the default binding component.
   */
  public static FragmentConversationInvitationUserSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationInvitationUserSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConversationInvitationUserSelectionBinding)bind(component, view, R.layout.fragment_conversation_invitation_user_selection);
  }
}
