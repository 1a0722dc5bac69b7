/*
 * Declares the binding type for the my-page layout. It exposes the included header binding and the
 * incognito switch, and holds the four bindable variables the layout reads. Static factories
 * either inflate R.layout.fragment_my_page or attach to a view that is already inflated. The
 * setters are left to the implementing class, which decides which variables schedule a rebind.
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
import site.norlevia.android.httpclient.v1.me.info.Myself;
import site.norlevia.android.preference.ServerPrefUtils;
import site.norlevia.android.ui.mypage.MyPageViewModel;
import site.norlevia.android.util.StaticCacheUtils;

public abstract class FragmentMyPageBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final SwitchCompat incognitoSwitch;

  @Bindable
  protected ServerPrefUtils mServerPrefUtils;

  @Bindable
  protected StaticCacheUtils mStaticCacheUtils;

  @Bindable
  protected Myself mMySelf;

  @Bindable
  protected MyPageViewModel mVm;

  /**
   * The header and the switch arrive already resolved from the binding array, so both are fixed
   * for the lifetime of the binding.
   */
  protected FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderViewBinding includeHeader, SwitchCompat incognitoSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.incognitoSwitch = incognitoSwitch;
  }

  /**
   * Setters are abstract and belong to the implementing class; each getter returns the last stored
   * value, or null until one is set.
   */
  public abstract void setServerPrefUtils(@Nullable ServerPrefUtils serverPrefUtils);

  @Nullable
  public ServerPrefUtils getServerPrefUtils() {
    return mServerPrefUtils;
  }

  public abstract void setStaticCacheUtils(@Nullable StaticCacheUtils staticCacheUtils);

  @Nullable
  public StaticCacheUtils getStaticCacheUtils() {
    return mStaticCacheUtils;
  }

  public abstract void setMySelf(@Nullable Myself mySelf);

  @Nullable
  public Myself getMySelf() {
    return mMySelf;
  }

  public abstract void setVm(@Nullable MyPageViewModel vm);

  @Nullable
  public MyPageViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates to the component overload with the default DataBindingComponent. With attachToRoot
   * false, the parent only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout params on the XML root are not applied, and the caller must
   * attach the returned root.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
  }

  /**
   * Binds to a view inflated from fragment_my_page and returns the binding for that view.
   */
  public static FragmentMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
  }
}
