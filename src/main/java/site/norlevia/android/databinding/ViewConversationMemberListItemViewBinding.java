/*
 * Declares the binding type for a conversation member row. It holds a bindable
 * MemberListAdapter.Member and MemberListViewModel, plus the profileImage view as a public final
 * field so callers can reach it directly. Every static inflate and bind overload resolves to
 * R.layout.view_conversation_member_list_item_view. The overloads without a component delegate
 * with DataBindingUtil's default component. The member and view model are assigned through the
 * abstract setters, which the concrete implementation handles.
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

import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.R;
import site.norlevia.android.ui.conversation.menu.MemberListAdapter;
import site.norlevia.android.ui.conversation.menu.MemberListViewModel;

public abstract class ViewConversationMemberListItemViewBinding extends ViewDataBinding {
  @Bindable
  protected MemberListAdapter.Member mMember;

  @Bindable
  protected MemberListViewModel mVm;

  /**
   * Supplied once through the constructor and never reassigned, unlike the bindable fields, which
   * change through the setters.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
   * from it; profileImage is stored afterwards.
   */
  protected ViewConversationMemberListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView profileImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
  }

  /**
   * Abstract so that the implementation can mark the member dirty and schedule a rebind, not just
   * store it.
   */
  public abstract void setMember(@Nullable MemberListAdapter.Member member);

  @Nullable
  public MemberListAdapter.Member getMember() {
    return mMember;
  }

  /**
   * Same contract as setMember, for the view model used by this row.
   */
  public abstract void setVm(@Nullable MemberListViewModel vm);

  @Nullable
  public MemberListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationMemberListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMemberListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewConversationMemberListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_member_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationMemberListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMemberListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns the row unattached, with no parent to supply its layout
    // params.
    return ViewDataBinding.<ViewConversationMemberListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_member_list_item_view, null, false, component);
  }

  public static ViewConversationMemberListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConversationMemberListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout id.
    return (ViewConversationMemberListItemViewBinding)bind(component, view, R.layout.view_conversation_member_list_item_view);
  }
}
