/*
 * Declares the binding type for the conversation admin-setting layout. It exposes the included
 * header and list bindings and holds an AdminSettingViewModel, and it leaves setVm to the
 * subclass, which marks the value dirty and schedules a rebind. All of the static inflate and bind
 * methods resolve to the fragment_conversation_admin_setting layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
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

import site.norlevia.android.ui.conversation.admin.AdminSettingViewModel;

public abstract class FragmentConversationAdminSettingBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped bindings and never reassigned, so callers can hold
   * onto it.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonListViewBinding includeListView;

  /**
   * Written through setVm, which also sets the dirty bit; assigning the field directly would not
   * trigger a rebind.
   */
  @Bindable
  protected AdminSettingViewModel mVm;

  protected FragmentConversationAdminSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonListViewBinding includeListView) {
    // _localFieldCount is the number of observable slots the subclass tracks; the Impl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
  }

  public abstract void setVm(@Nullable AdminSettingViewModel vm);

  @Nullable
  public AdminSettingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationAdminSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationAdminSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationAdminSettingBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_conversation_admin_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationAdminSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationAdminSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the view is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<FragmentConversationAdminSettingBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_conversation_admin_setting, null, false, component);
  }

  public static FragmentConversationAdminSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationAdminSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // fragment_conversation_admin_setting.
    return (FragmentConversationAdminSettingBinding)bind(component, view, site.norlevia.android.R.layout.fragment_conversation_admin_setting);
  }
}
