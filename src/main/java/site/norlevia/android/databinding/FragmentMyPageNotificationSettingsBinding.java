/*
 * Declares the binding type for the notification settings layout. It exposes seven SwitchCompat
 * fields and the included header binding, plus one bindable NotificationSettingsViewModel. Static
 * factories inflate R.layout.fragment_my_page_notification_settings or bind a view that is already
 * inflated. The implementing class supplies setVm, which decides whether setting the model
 * triggers a rebind.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.mypage.NotificationSettingsViewModel;

public abstract class FragmentMyPageNotificationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat all;

  @NonNull
  public final SwitchCompat giveaway;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final SwitchCompat infoShare;

  @NonNull
  public final SwitchCompat message;

  @NonNull
  public final SwitchCompat notice;

  @NonNull
  public final SwitchCompat request;

  @NonNull
  public final SwitchCompat safety;

  @Bindable
  protected NotificationSettingsViewModel mVm;

  protected FragmentMyPageNotificationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat all, SwitchCompat giveaway,
      ViewCommonHeaderViewBinding includeHeader, SwitchCompat infoShare, SwitchCompat message,
      SwitchCompat notice, SwitchCompat request, SwitchCompat safety) {
    // The local field count is passed through to the base class, which sizes its tracking of
    // observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view is assigned once here and stays fixed for the lifetime of the binding.
    this.all = all;
    this.giveaway = giveaway;
    this.includeHeader = includeHeader;
    this.infoShare = infoShare;
    this.message = message;
    this.notice = notice;
    this.request = request;
    this.safety = safety;
  }

  /**
   * Abstract and supplied by the implementing class; getVm returns the last stored model, or null
   * until one is set.
   */
  public abstract void setVm(@Nullable NotificationSettingsViewModel vm);

  @Nullable
  public NotificationSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the component overload with the default DataBindingComponent; with attachToRoot
   * false, the parent only supplies layout params.
   */
  @NonNull
  public static FragmentMyPageNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_my_page_notification_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static FragmentMyPageNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageNotificationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageNotificationSettingsBinding>inflateInternal(inflater, R.layout.fragment_my_page_notification_settings, null, false, component);
  }

  /**
   * Attaches to a view inflated from the notification settings layout and returns its binding.
   */
  public static FragmentMyPageNotificationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageNotificationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMyPageNotificationSettingsBinding)bind(component, view, R.layout.fragment_my_page_notification_settings);
  }
}
