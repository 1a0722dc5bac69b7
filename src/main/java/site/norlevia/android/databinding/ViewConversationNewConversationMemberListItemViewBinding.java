/*
 * Abstract data-binding class for the member list item layout: it holds the profile image and
 * spacer views, plus the user, view model and position variables that the layout's expressions
 * read. A caller gets an instance from one of the static inflate or bind factories and then sets
 * the variables. The concrete ViewConversationNewConversationMemberListItemViewBindingImpl
 * implements the setters, records which variables changed and applies them to the views on the
 * next binding pass.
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
import site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel;

public abstract class ViewConversationNewConversationMemberListItemViewBinding extends ViewDataBinding {
  /**
   * Shape-styled image view that ViewConversationNewConversationMemberListItemViewBindingImpl
   * fills with the user's thumbnail through ImageUtils.loadUserThumbnail.
   */
  @NonNull
  public final ShapeableImageView profileImage;

  /**
   * Spacer whose visibility the binding pass switches on position: visible for position 0 and gone
   * for every other position.
   */
  @NonNull
  public final Space space;

  /**
   * Backing field for the user variable; the getter returns it as-is, and the subclass setter
   * writes it before marking the user dirty flag.
   */
  @Bindable
  protected SimpleUserInfo mUser;

  @Bindable
  protected NewConversationViewModel mVm;

  /**
   * Boxed so that it can be null; the binding pass unboxes null as 0, so a null position is
   * treated like the first item.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The two view references come from the subclass after it maps the inflated hierarchy, and
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected ViewConversationNewConversationMemberListItemViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ShapeableImageView profileImage, Space space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.space = space;
  }

  /**
   * Implementations must store the value and request a rebind; the getter below only reads the
   * stored field.
   */
  public abstract void setUser(@Nullable SimpleUserInfo user);

  @Nullable
  public SimpleUserInfo getUser() {
    return mUser;
  }

  public abstract void setVm(@Nullable NewConversationViewModel vm);

  @Nullable
  public NewConversationViewModel getVm() {
    return mVm;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  /**
   * Uses the default binding component; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ViewConversationNewConversationMemberListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConversationMemberListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding that the data-binding runtime
    // creates for it, so a different layout cannot be passed in.
    return ViewDataBinding.<ViewConversationNewConversationMemberListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_new_conversation_member_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationNewConversationMemberListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConversationMemberListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned binding's root view has no
    // parent and no layout params from a container.
    return ViewDataBinding.<ViewConversationNewConversationMemberListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_new_conversation_member_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewConversationNewConversationMemberListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConversationMemberListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on the view being from
    // R.layout.view_conversation_new_conversation_member_list_item_view.
    return (ViewConversationNewConversationMemberListItemViewBinding)bind(component, view, R.layout.view_conversation_new_conversation_member_list_item_view);
  }
}
