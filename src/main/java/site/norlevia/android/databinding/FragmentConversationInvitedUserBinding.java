/*
 * Declares the binding for the invited-user layout: two ChipGroup views named child and tag, a
 * shared header include, and two bindable variables, an InvitedUserViewModel and a Myself profile.
 * Every static inflate and bind overload delegates to ViewDataBinding with the
 * fragment_conversation_invited_user resource id. The setters are abstract, so a concrete subclass
 * decides how setting a variable updates the views.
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
import site.norlevia.android.httpclient.v1.me.info.Myself;
import site.norlevia.android.ui.conversation.invitation.InvitedUserViewModel;

public abstract class FragmentConversationInvitedUserBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup child;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ChipGroup tag;

  /**
   * Backing field for getVm; it stays null until setVm is called on the concrete binding.
   */
  @Bindable
  protected InvitedUserViewModel mVm;

  /**
   * Backing field for getMyProfile; null until setMyProfile is called.
   */
  @Bindable
  protected Myself mMyProfile;

  /**
   * The views arrive already resolved by the subclass, and _localFieldCount tells ViewDataBinding
   * how many observable slots to reserve.
   */
  protected FragmentConversationInvitedUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup child, ViewCommonHeaderViewBinding includeHeader,
      ChipGroup tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child = child;
    this.includeHeader = includeHeader;
    this.tag = tag;
  }

  public abstract void setVm(@Nullable InvitedUserViewModel vm);

  @Nullable
  public InvitedUserViewModel getVm() {
    return mVm;
  }

  public abstract void setMyProfile(@Nullable Myself myProfile);

  @Nullable
  public Myself getMyProfile() {
    return mMyProfile;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentConversationInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationInvitedUserBinding>inflateInternal(inflater, R.layout.fragment_conversation_invited_user, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, leaving placement of the root view to the caller.
   */
  @NonNull
  public static FragmentConversationInvitedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationInvitedUserBinding>inflateInternal(inflater, R.layout.fragment_conversation_invited_user, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_conversation_invited_user and wraps it using the default
   * binding component.
   */
  public static FragmentConversationInvitedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationInvitedUserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConversationInvitedUserBinding)bind(component, view, R.layout.fragment_conversation_invited_user);
  }
}
