/*
 * Declares the binding surface for a web view fragment layout whose header views sit directly in
 * the layout. It exposes five header views and an included web view binding as public final
 * fields, plus two nullable bindable values with getters and abstract setters for a subclass to
 * implement. Static factories inflate or bind the fixed layout resource. Each getter returns the
 * last stored value, which is null until its setter has been called.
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

public abstract class FragmentCommonWebViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView headerBackButton;

  @NonNull
  public final android.view.View headerDivider;

  @NonNull
  public final android.widget.ImageView headerMenuClose;

  @NonNull
  public final android.widget.ImageView headerMenuRefresh;

  @NonNull
  public final android.widget.TextView headerTitle;

  /**
   * The included binding is exposed so callers can reach the web view layout's own views and
   * variables through it.
   */
  @NonNull
  public final site.norlevia.android.databinding.ViewCommonWebViewBinding includeWebView;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected Boolean mShowProgressBar;

  /**
   * The constructor assigns all six fields from its arguments in order; _localFieldCount goes to
   * the base class as the number of observable fields to track.
   */
  protected FragmentCommonWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView headerBackButton, android.view.View headerDivider,
      android.widget.ImageView headerMenuClose, android.widget.ImageView headerMenuRefresh,
      android.widget.TextView headerTitle,
      site.norlevia.android.databinding.ViewCommonWebViewBinding includeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackButton = headerBackButton;
    this.headerDivider = headerDivider;
    this.headerMenuClose = headerMenuClose;
    this.headerMenuRefresh = headerMenuRefresh;
    this.headerTitle = headerTitle;
    this.includeWebView = includeWebView;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCommonWebViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentCommonWebViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_web_view, null, false, component);
  }

  @NonNull
  public static FragmentCommonWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated copy of this layout for the cast to this type to hold.
    return (FragmentCommonWebViewBinding)bind(component, view, site.norlevia.android.R.layout.fragment_common_web_view);
  }
}
