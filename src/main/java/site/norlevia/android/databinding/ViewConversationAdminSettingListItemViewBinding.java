/*
 * Declares the bound variables and the static entry points for one member row in the admin-setting
 * list. The concrete subclass implements the setters, so callers inflate or bind a row through
 * these factories and then push a member, a position and a view model into it. Each inflate and
 * bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin names the row layout resource.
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
import site.norlevia.android.ui.conversation.admin.AdminSettingViewModel;
import site.norlevia.android.ui.conversation.admin.MemberListAdapter;

public abstract class ViewConversationAdminSettingListItemViewBinding extends ViewDataBinding {
  /**
   * Row index handed back to the view model when the admin or user button is clicked; changing it
   * never redraws the row.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * Receives the row and button clicks; it is read only when a click arrives, not when the row is
   * drawn.
   */
  @Bindable
  protected AdminSettingViewModel mVm;

  /**
   * Row data whose user fills the avatar, nickname and building name, and whose admin state picks
   * which button is shown.
   */
  @Bindable
  protected MemberListAdapter.Member mMember;

  protected ViewConversationAdminSettingListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setVm(@Nullable AdminSettingViewModel vm);

  @Nullable
  public AdminSettingViewModel getVm() {
    return mVm;
  }

  public abstract void setMember(@Nullable MemberListAdapter.Member member);

  @Nullable
  public MemberListAdapter.Member getMember() {
    return mMember;
  }

  @NonNull
  public static ViewConversationAdminSettingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationAdminSettingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the row layout and creates the matching binding for it in one call.
    return ViewDataBinding.<ViewConversationAdminSettingListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_admin_setting_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationAdminSettingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationAdminSettingListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewConversationAdminSettingListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_admin_setting_list_item_view, null, false, component);
  }

  public static ViewConversationAdminSettingListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConversationAdminSettingListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the row layout id, so the view must have been inflated from that
    // layout.
    return (ViewConversationAdminSettingListItemViewBinding)bind(component, view, R.layout.view_conversation_admin_setting_list_item_view);
  }
}
