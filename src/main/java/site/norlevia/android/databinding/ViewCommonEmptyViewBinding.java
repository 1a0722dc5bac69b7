/*
 * Creates or attaches to the placeholder layout's binding, which callers use only for its root
 * view. The public factories fill in DataBindingUtil's default component and forward to deprecated
 * overloads that take the component explicitly and pass the layout id to ViewDataBinding. The
 * no-parent inflate leaves the root unattached, so the caller must add it to a parent.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

/**
 * Binding for R.layout.view_common_empty_view, an empty placeholder with no variables and no
 * views to expose.
 */
public abstract class ViewCommonEmptyViewBinding extends ViewDataBinding {

  protected ViewCommonEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the placeholder is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewCommonEmptyViewBinding>inflateInternal(inflater, R.layout.view_common_empty_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonEmptyViewBinding>inflateInternal(inflater, R.layout.view_common_empty_view, null, false, component);
  }

  @NonNull
  public static ViewCommonEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated view_common_empty_view layout so that the cast to
    // this type holds.
    return (ViewCommonEmptyViewBinding)bind(component, view, R.layout.view_common_empty_view);
  }
}
