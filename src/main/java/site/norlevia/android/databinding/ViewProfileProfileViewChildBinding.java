/*
 * Declares the binding class for the view_profile_profile_view_child layout, holding one bindable
 * ChildInfo and no view fields. setChild is abstract, so how the child reaches the layout's views
 * is left to a subclass, and getChild returns whatever that subclass stored in mChild. The inflate
 * and bind overloads without a component forward DataBindingUtil's default component to deprecated
 * overloads that take an explicit component and pass the layout id to ViewDataBinding.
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

public abstract class ViewProfileProfileViewChildBinding extends ViewDataBinding {
  /**
   * Holds the last child stored by the subclass setter; null until one is set.
   */
  @Bindable
  protected ChildInfo mChild;

  protected ViewProfileProfileViewChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChild(@Nullable ChildInfo child);

  @Nullable
  public ChildInfo getChild() {
    return mChild;
  }

  @NonNull
  public static ViewProfileProfileViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileProfileViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileProfileViewChildBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_profile_profile_view_child, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileProfileViewChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileProfileViewChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root is returned detached.
    return ViewDataBinding.<ViewProfileProfileViewChildBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_profile_profile_view_child, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewProfileProfileViewChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileProfileViewChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProfileProfileViewChildBinding)bind(component, view, site.norlevia.android.R.layout.view_profile_profile_view_child);
  }
}
