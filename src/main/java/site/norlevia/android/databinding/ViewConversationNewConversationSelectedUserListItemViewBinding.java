/*
 * Abstract data-binding class for the selected-user list item layout: it exposes the profile image
 * and spacer views and declares the user, view model and position variables. Callers create it
 * through the static inflate or bind factories, then set the variables.
 * ViewConversationNewConversationSelectedUserListItemViewBindingImpl implements the setters,
 * applies the values in its binding pass and forwards clicks to the MemberSelectionViewModel held
 * in the vm variable.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel;

public abstract class ViewConversationNewConversationSelectedUserListItemViewBinding extends ViewDataBinding {
  /**
   * Image view that the subclass loads with the user's thumbnail and that also carries a click
   * listener.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * Spacer that is shown only for position 0; any other position hides it with GONE.
   */
  @NonNull
  public final Space space;

  @Bindable
  protected SimpleUserInfo mUser;

  /**
   * Backing field for the view model that receives click events; it is read when a click arrives,
   * not during view updates.
   */
  @Bindable
  protected MemberSelectionViewModel mVm;

  /**
   * Nullable Integer; the binding pass treats null as 0, which makes the spacer visible.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The subclass supplies the two view references after it maps the hierarchy from the inflated
   * root.
   */
  protected ViewConversationNewConversationSelectedUserListItemViewBinding(
      Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView profileImage,
      Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.space = space;
  }

  public abstract void setUser(@Nullable SimpleUserInfo user);

  @Nullable
  public SimpleUserInfo getUser() {
    return mUser;
  }

  /**
   * Implementations store the model, set their dirty bit and request a rebind.
   */
  public abstract void setVm(@Nullable MemberSelectionViewModel vm);

  @Nullable
  public MemberSelectionViewModel getVm() {
    return mVm;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Delegates with the default binding component and passes root and attachToRoot through
   * unchanged.
   */
  @NonNull
  public static ViewConversationNewConversationSelectedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConversationSelectedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.view_conversation_new_conversation_selected_user_list_item_view and
    // returns the binding that the data-binding runtime creates for that layout.
    return ViewDataBinding.<ViewConversationNewConversationSelectedUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_new_conversation_selected_user_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationNewConversationSelectedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConversationSelectedUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and has no
    // layout params from a parent.
    return ViewDataBinding.<ViewConversationNewConversationSelectedUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_new_conversation_selected_user_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewConversationNewConversationSelectedUserListItemViewBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConversationSelectedUserListItemViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast depends on the view having come
    // from that layout resource.
    return (ViewConversationNewConversationSelectedUserListItemViewBinding)bind(component, view, R.layout.view_conversation_new_conversation_selected_user_list_item_view);
  }
}
