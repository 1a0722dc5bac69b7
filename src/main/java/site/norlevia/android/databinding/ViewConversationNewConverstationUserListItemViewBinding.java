/*
 * Abstract data-binding class for the user list item layout: it declares a user variable and a
 * MemberSelectionViewModel variable, with getters that return the stored fields. Unlike the member
 * and selected-user bindings, it exposes no view fields and no position variable. Callers obtain
 * it through the static inflate or bind factories and then set both variables, and a subclass
 * implements the abstract setters that drive the views.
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
import site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel;

public abstract class ViewConversationNewConverstationUserListItemViewBinding extends ViewDataBinding {
  /**
   * Backing field that the getter returns as-is; the subclass setter is responsible for writing
   * it.
   */
  @Bindable
  protected SimpleUserInfo mUser;

  /**
   * Backing field for the view model; it is exposed through getVm and written only by the subclass
   * setter.
   */
  @Bindable
  protected MemberSelectionViewModel mVm;

  /**
   * No view references are passed up, because this layout declares no public views for the
   * binding.
   */
  protected ViewConversationNewConverstationUserListItemViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setUser(@Nullable SimpleUserInfo user);

  @Nullable
  public SimpleUserInfo getUser() {
    return mUser;
  }

  public abstract void setVm(@Nullable MemberSelectionViewModel vm);

  @Nullable
  public MemberSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationNewConverstationUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as they do in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConverstationUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.view_conversation_new_converstation_user_list_item_view, a layout fixed
    // for this class, and returns the binding that the data-binding runtime creates for it.
    return ViewDataBinding.<ViewConversationNewConverstationUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_new_converstation_user_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationNewConverstationUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConverstationUserListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root is null and attachToRoot is false, so the returned root view is unattached and gets
    // no layout params from a parent.
    return ViewDataBinding.<ViewConversationNewConverstationUserListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_new_converstation_user_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewConversationNewConverstationUserListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationNewConverstationUserListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only for a view inflated from this layout, because the result is cast to this binding
    // type.
    return (ViewConversationNewConverstationUserListItemViewBinding)bind(component, view, R.layout.view_conversation_new_converstation_user_list_item_view);
  }
}
