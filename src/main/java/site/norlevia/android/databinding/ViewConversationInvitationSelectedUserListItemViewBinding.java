/*
 * Holds the views and bindable variables for a selected-invitee row and provides the ways to
 * create one from R.layout.view_conversation_invitation_selected_user_list_item_view. The inflate
 * and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. Those overloads give the layout id to ViewDataBinding, which builds the
 * concrete binding. Subclasses implement the three setters. The getters return the protected
 * fields that those setters fill.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.conversation.invitation.InvitationViewModel;

/**
 * The setters are abstract so the concrete binding can mark what changed and schedule a rebind
 * each time a value is assigned.
 */
public abstract class ViewConversationInvitationSelectedUserListItemViewBinding extends ViewDataBinding {
  /**
   * These view references are assigned once in the constructor from views already mapped out of
   * the layout, so callers can use them directly.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final Space space;

  /**
   * Each bindable input may be null; the concrete binding decides how a null value renders.
   */
  @Bindable
  @Nullable
  protected SimpleUserInfo mUser;

  @Bindable
  @Nullable
  protected InvitationViewModel mVm;

  @Bindable
  @Nullable
  protected Integer mPosition;

  /**
   * The subclass maps the layout once and passes the matching views in; _localFieldCount is the
   * number of observable fields the subclass registers listeners on.
   */
  protected ViewConversationInvitationSelectedUserListItemViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView delete, ShapeableImageView profileImage,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.profileImage = profileImage;
    this.space = space;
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

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ViewConversationInvitationSelectedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitationSelectedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout by id and returns the binding attached to its root; with attachToRoot
    // false, the parent only supplies layout params.
    return ViewDataBinding.<ViewConversationInvitationSelectedUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_invitation_selected_user_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationInvitationSelectedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitationSelectedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params until it is added to a
    // view group.
    return ViewDataBinding.<ViewConversationInvitationSelectedUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_invitation_selected_user_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewConversationInvitationSelectedUserListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationInvitationSelectedUserListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view that was already inflated from this layout; the cast assumes
    // the view really came from that layout id.
    return (ViewConversationInvitationSelectedUserListItemViewBinding)bind(component, view, R.layout.view_conversation_invitation_selected_user_list_item_view);
  }
}
