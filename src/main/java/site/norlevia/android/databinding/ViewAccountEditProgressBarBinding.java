/*
 * Declares the typed binding for the account-edit progress bar layout, holding a show flag and a
 * text string as bindable variables whose setters a subclass implements. Every static inflate and
 * bind overload resolves to R.layout.view_account_edit_progress_bar. The overloads without a
 * component argument fill in DataBindingUtil's default component and call the deprecated ones.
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

public abstract class ViewAccountEditProgressBarBinding extends ViewDataBinding {
  /**
   * Null until setShow is called; the implementation treats null like false.
   */
  @Bindable
  protected Boolean mShow;

  @Bindable
  protected String mText;

  protected ViewAccountEditProgressBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the views at once.
   */
  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewAccountEditProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountEditProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ViewAccountEditProgressBarBinding>inflateInternal(inflater, R.layout.view_account_edit_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountEditProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountEditProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container's layout parameters are applied and the caller must
    // attach the view.
    return ViewDataBinding.<ViewAccountEditProgressBarBinding>inflateInternal(inflater, R.layout.view_account_edit_progress_bar, null, false, component);
  }

  @NonNull
  public static ViewAccountEditProgressBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountEditProgressBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewAccountEditProgressBarBinding)bind(component, view, R.layout.view_account_edit_progress_bar);
  }
}
