/*
 * Declares the view fields and the two bindable variables, a BuildUtils and a SettingsViewModel,
 * for the fragment_my_page_settings layout, with the setters left to a subclass. Callers obtain an
 * instance through inflate, which builds the view tree, or through bind, which wraps a view
 * already inflated. Each overload ends in inflateInternal or the base bind with that layout
 * resource. The overloads without a component argument pass DataBindingUtil's default component.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.mypage.SettingsViewModel;
import site.norlevia.android.util.BuildUtils;

public abstract class FragmentMyPageSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView account;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final ImageView blockedUserList;

  @NonNull
  public final ImageView deleteAccount;

  @NonNull
  public final ImageView hiddenMessageList;

  /**
   * A nested binding for the included header layout rather than a plain view; the subclass sets
   * its back flag and title.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final TextView menuAccount;

  @NonNull
  public final TextView menuAppVersion;

  @NonNull
  public final TextView menuBlockedUserList;

  @NonNull
  public final TextView menuDeleteAccount;

  @NonNull
  public final TextView menuHiddenMessageList;

  @NonNull
  public final TextView menuLogout;

  @NonNull
  public final TextView menuOssLicense;

  @NonNull
  public final TextView menuPrivacyPolicy;

  @NonNull
  public final TextView menuTermsOfUse;

  @NonNull
  public final ImageView ossLicense;

  @NonNull
  public final ImageView privacyPolicy;

  @NonNull
  public final TextView subTextDeleteAccount;

  @NonNull
  public final ImageView termsOfUse;

  @Bindable
  protected BuildUtils mBuildUtils;

  /**
   * Null until setVm is called; the subclass routes the menu clicks to it.
   */
  @Bindable
  protected SettingsViewModel mVm;

  protected FragmentMyPageSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView account, TextView appVersion, ImageView blockedUserList, ImageView deleteAccount,
      ImageView hiddenMessageList, ViewCommonHeaderViewBinding includeHeader, TextView menuAccount,
      TextView menuAppVersion, TextView menuBlockedUserList, TextView menuDeleteAccount,
      TextView menuHiddenMessageList, TextView menuLogout, TextView menuOssLicense,
      TextView menuPrivacyPolicy, TextView menuTermsOfUse, ImageView ossLicense,
      ImageView privacyPolicy, TextView subTextDeleteAccount, ImageView termsOfUse) {
    // The local field count tells the base class how many observable fields to track; the subclass
    // passes 1, for the header.
    super(_bindingComponent, _root, _localFieldCount);
    this.account = account;
    this.appVersion = appVersion;
    this.blockedUserList = blockedUserList;
    this.deleteAccount = deleteAccount;
    this.hiddenMessageList = hiddenMessageList;
    this.includeHeader = includeHeader;
    this.menuAccount = menuAccount;
    this.menuAppVersion = menuAppVersion;
    this.menuBlockedUserList = menuBlockedUserList;
    this.menuDeleteAccount = menuDeleteAccount;
    this.menuHiddenMessageList = menuHiddenMessageList;
    this.menuLogout = menuLogout;
    this.menuOssLicense = menuOssLicense;
    this.menuPrivacyPolicy = menuPrivacyPolicy;
    this.menuTermsOfUse = menuTermsOfUse;
    this.ossLicense = ossLicense;
    this.privacyPolicy = privacyPolicy;
    this.subTextDeleteAccount = subTextDeleteAccount;
    this.termsOfUse = termsOfUse;
  }

  /**
   * Implemented by the subclass, which stores the value in mBuildUtils.
   */
  public abstract void setBuildUtils(@Nullable BuildUtils buildUtils);

  @Nullable
  public BuildUtils getBuildUtils() {
    return mBuildUtils;
  }

  /**
   * Implemented by the subclass, which also marks the vm dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable SettingsViewModel vm);

  @Nullable
  public SettingsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMyPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters and the root is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout resource and returns the binding attached to its root
    // view.
    return ViewDataBinding.<FragmentMyPageSettingsBinding>inflateInternal(inflater, R.layout.fragment_my_page_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPageSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created without a container's layout parameters and is left for the
    // caller to attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPageSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageSettingsBinding>inflateInternal(inflater, R.layout.fragment_my_page_settings, null, false, component);
  }

  @NonNull
  public static FragmentMyPageSettingsBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMyPageSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this view and layout, and the cast narrows it to this
    // type.
    return (FragmentMyPageSettingsBinding)bind(component, view, R.layout.fragment_my_page_settings);
  }
}
