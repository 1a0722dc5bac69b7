/*
 * Declares the binding for the fragment_conversation_new_conversation_member_selection layout. It
 * exposes two included bindings, a header and a list view, and a RecyclerView for selected users.
 * It holds two bindable variables, a UserPrefUtils and a MemberSelectionViewModel, and leaves both
 * setters to a concrete subclass. Every inflate and bind overload passes this layout's resource id
 * to ViewDataBinding, and the shorter overloads use DataBindingUtil's default component.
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
import site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel;

public abstract class FragmentConversationNewConversationMemberSelectionBinding extends ViewDataBinding {
  /**
   * Nested bindings rather than views; their views and variables are reached through them.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonListViewBinding includeListView;

  @NonNull
  public final RecyclerView selectedUserListView;

  /**
   * Both variables start null, and each getter only returns its field. They are filled only
   * through the abstract setters.
   */
  @Bindable
  protected UserPrefUtils mUserPrefUtils;

  @Bindable
  protected MemberSelectionViewModel mVm;

  /**
   * Called by the subclass after it has located the views; _localFieldCount sets how many
   * observable slots the base class tracks.
   */
  protected FragmentConversationNewConversationMemberSelectionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonListViewBinding includeListView, RecyclerView selectedUserListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
    this.selectedUserListView = selectedUserListView;
  }

  /**
   * Implementations store the value and schedule a rebind, as with setVm.
   */
  public abstract void setUserPrefUtils(@Nullable UserPrefUtils userPrefUtils);

  @Nullable
  public UserPrefUtils getUserPrefUtils() {
    return mUserPrefUtils;
  }

  public abstract void setVm(@Nullable MemberSelectionViewModel vm);

  @Nullable
  public MemberSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationNewConversationMemberSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationNewConversationMemberSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationNewConversationMemberSelectionBinding>inflateInternal(inflater, R.layout.fragment_conversation_new_conversation_member_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationNewConversationMemberSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationNewConversationMemberSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<FragmentConversationNewConversationMemberSelectionBinding>inflateInternal(inflater, R.layout.fragment_conversation_new_conversation_member_selection, null, false, component);
  }

  public static FragmentConversationNewConversationMemberSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationNewConversationMemberSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an already inflated view; passing this layout's id is what makes the
    // cast hold.
    return (FragmentConversationNewConversationMemberSelectionBinding)bind(component, view, R.layout.fragment_conversation_new_conversation_member_selection);
  }
}
