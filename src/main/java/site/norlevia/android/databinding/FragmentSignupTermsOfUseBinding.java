/*
 * Declares the binding type for the terms-of-use signup layout. It holds view fields for the
 * accept and decline controls and the header back button, plus an included web-view binding. It
 * also holds two bindable variables whose setters a subclass implements. The static inflate and
 * bind methods create an instance for fragment_signup_terms_of_use through ViewDataBinding, using
 * the default component when none is passed.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.signup.TermsOfUseViewModel;

public abstract class FragmentSignupTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final TextView decline;

  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final ViewCommonWebViewBinding includeWebView;

  /**
   * Stays null until the subclass's setter stores a value; getShowProgressBar returns it as
   * stored.
   */
  @Bindable
  protected Boolean mShowProgressBar;

  @Bindable
  protected TermsOfUseViewModel mVm;

  /**
   * The subclass locates the views and passes them in, along with the count of observed local
   * slots that ViewDataBinding needs.
   */
  protected FragmentSignupTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, TextView decline, ImageView headerBackButton, ViewCommonWebViewBinding includeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.decline = decline;
    this.headerBackButton = headerBackButton;
    this.includeWebView = includeWebView;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  public abstract void setVm(@Nullable TermsOfUseViewModel vm);

  @Nullable
  public TermsOfUseViewModel getVm() {
    return mVm;
  }

  /**
   * root may be null; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentSignupTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_signup_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_signup_terms_of_use, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static FragmentSignupTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupTermsOfUseBinding)bind(component, view, R.layout.fragment_signup_terms_of_use);
  }
}
