/*
 * Declares the binding class for the view_profile_profile_check_view_child layout, which has no
 * view fields of its own and one bindable ChildInfo. setChild is abstract, and getChild returns
 * the protected field the subclass writes. The inflate and bind overloads without a component
 * forward DataBindingUtil's default component to deprecated overloads, which pass the layout id to
 * ViewDataBinding.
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

import site.norlevia.android.httpclient.v1.user.info.ChildInfo;

public abstract class ViewProfileProfileCheckViewChildBinding extends ViewDataBinding {
  /**
   * Holds the last child given to the subclass setter; null until one is set.
   */
  @Bindable
  protected ChildInfo mChild;

  /**
   * No views are passed up, because the layout's only bound view, the root chip, is held privately
   * by the subclass.
   */
  protected ViewProfileProfileCheckViewChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChild(@Nullable ChildInfo child);

  @Nullable
  public ChildInfo getChild() {
    return mChild;
  }

  @NonNull
  public static ViewProfileProfileCheckViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileProfileCheckViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileProfileCheckViewChildBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_profile_profile_check_view_child, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileProfileCheckViewChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileProfileCheckViewChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root is returned detached.
    return ViewDataBinding.<ViewProfileProfileCheckViewChildBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_profile_profile_check_view_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewProfileProfileCheckViewChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileProfileCheckViewChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProfileProfileCheckViewChildBinding)bind(component, view, site.norlevia.android.R.layout.view_profile_profile_check_view_child);
  }
}
