/*
 * Typed binding for the web-view fragment layout. It exposes three header image buttons and the
 * included web-view binding as final fields. It also declares three bindable variables: header
 * text, header text resource id and a progress-bar flag. Their setters are left to the concrete
 * subclass, while the getters here return the stored values. Every inflate and bind overload
 * resolves to the data binding library with the fragment_drr_web_view layout id, using the default
 * component when none is given.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public abstract class FragmentDrrWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final ImageView headerMenuClose;

  @NonNull
  public final ImageView headerMenuRefresh;

  @NonNull
  public final ViewCommonWebViewBinding includeWebView;

  /**
   * Boxed nullable types let each variable stay unset; the getters return null until a setter
   * runs.
   */
  @Bindable
  protected String mHeaderText;

  @Bindable
  protected Integer mHeaderTextId;

  @Bindable
  protected Boolean mShowProgressBar;

  protected FragmentDrrWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerBackButton, ImageView headerMenuClose, ImageView headerMenuRefresh,
      ViewCommonWebViewBinding includeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackButton = headerBackButton;
    this.headerMenuClose = headerMenuClose;
    this.headerMenuRefresh = headerMenuRefresh;
    this.includeWebView = includeWebView;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the value also marks it
   * dirty and schedules a rebind.
   */
  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setHeaderTextId(@Nullable Integer headerTextId);

  @Nullable
  public Integer getHeaderTextId() {
    return mHeaderTextId;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  @NonNull
  public static FragmentDrrWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and with attachToRoot true the inflated tree is added to it
    // as well.
    return ViewDataBinding.<FragmentDrrWebViewBinding>inflateInternal(inflater, R.layout.fragment_drr_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrrWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view itself.
    return ViewDataBinding.<FragmentDrrWebViewBinding>inflateInternal(inflater, R.layout.fragment_drr_web_view, null, false, component);
  }

  public static FragmentDrrWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDrrWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from fragment_drr_web_view.
    return (FragmentDrrWebViewBinding)bind(component, view, R.layout.fragment_drr_web_view);
  }
}
