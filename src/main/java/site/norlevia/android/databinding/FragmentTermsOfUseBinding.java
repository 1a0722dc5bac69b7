/*
 * Declares the typed binding for the terms-of-use fragment layout. It exposes the accept button,
 * the decline text view and the two included sub-bindings as final fields, and holds the
 * showProgressBar and vm variables, whose setters a concrete subclass supplies. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_terms_of_use, so the caller gets back an instance tied to that layout. Callers
 * set the variables after inflation and read them back through the getters.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.termsofuse.TermsOfUseViewModel;

public abstract class FragmentTermsOfUseBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final TextView decline;

  /**
   * Sub-binding of the included header layout; the implementation sets its back flag and title
   * rather than leaving that to callers.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonWebViewBinding includeWebView;

  /**
   * Bindable so that notifyPropertyChanged can report changes to it; it stays null until
   * setShowProgressBar is called.
   */
  @Bindable
  protected Boolean mShowProgressBar;

  @Bindable
  protected TermsOfUseViewModel mVm;

  protected FragmentTermsOfUseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, TextView decline, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonWebViewBinding includeWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.decline = decline;
    this.includeHeader = includeHeader;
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

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentTermsOfUseBinding>inflateInternal(inflater, R.layout.fragment_terms_of_use, null, false, component);
  }

  @NonNull
  public static FragmentTermsOfUseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsOfUseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the given layout id naming this binding's layout.
    return (FragmentTermsOfUseBinding)bind(component, view, R.layout.fragment_terms_of_use);
  }
}
