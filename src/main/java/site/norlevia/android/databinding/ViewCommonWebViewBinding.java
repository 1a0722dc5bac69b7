/*
 * Declares the typed handle for the web-view layout: the WebView field and the showProgressBar
 * value, whose setter the concrete subclass implements. Static factories inflate the layout or
 * bind an existing view through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

/**
 * Binding for R.layout.view_common_web_view: a WebView with a progress bar over it, shown while
 * showProgressBar is true.
 */
public abstract class ViewCommonWebViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  @Bindable
  protected Boolean mShowProgressBar;

  protected ViewCommonWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  @NonNull
  public static ViewCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; either way root, when given, supplies
    // the layout params for the inflated view.
    return ViewDataBinding.<ViewCommonWebViewBinding>inflateInternal(inflater, R.layout.view_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a parent and is left
    // unattached.
    return ViewDataBinding.<ViewCommonWebViewBinding>inflateInternal(inflater, R.layout.view_common_web_view, null, false, component);
  }

  @NonNull
  public static ViewCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from this layout.
    return (ViewCommonWebViewBinding)bind(component, view, R.layout.view_common_web_view);
  }
}
