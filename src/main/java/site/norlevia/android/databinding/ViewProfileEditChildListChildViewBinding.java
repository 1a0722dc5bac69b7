/*
 * Declares the data-binding class for the view_profile_edit_child_list_child_view layout, exposing
 * its age, delete and type views and two bindable variables, a ChildInfo and a
 * ChildListEditViewModel. The setters are abstract, so a subclass decides how a new child or view
 * model reaches the views, while the getters read the protected fields that subclass writes. The
 * static inflate and bind methods are the entry points: each overload without a component passes
 * DataBindingUtil's default component to its deprecated twin, which hands the layout id to
 * ViewDataBinding to build a new view tree or wrap an existing one.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.httpclient.v1.user.info.ChildInfo;
import site.norlevia.android.ui.profile.edit.ChildListEditViewModel;

public abstract class ViewProfileEditChildListChildViewBinding extends ViewDataBinding {
  /**
   * Shows the child's age in years followed by the age unit string.
   */
  @NonNull
  public final TextView age;

  /**
   * Tapping it calls the view model's onDeleteClick with the child bound at that moment.
   */
  @NonNull
  public final ImageView delete;

  /**
   * Shows the boy or girl drawable chosen from the child's type.
   */
  @NonNull
  public final ImageView type;

  /**
   * Holds the last child given to setChild or setVariable; null until one is set.
   */
  @Bindable
  protected ChildInfo mChild;

  /**
   * Holds the last view model given to setVm or setVariable; null until one is set.
   */
  @Bindable
  protected ChildListEditViewModel mVm;

  protected ViewProfileEditChildListChildViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView age, ImageView delete, ImageView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.delete = delete;
    this.type = type;
  }

  public abstract void setChild(@Nullable ChildInfo child);

  @Nullable
  public ChildInfo getChild() {
    return mChild;
  }

  public abstract void setVm(@Nullable ChildListEditViewModel vm);

  @Nullable
  public ChildListEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewProfileEditChildListChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditChildListChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileEditChildListChildViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_profile_edit_child_list_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileEditChildListChildViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditChildListChildViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root is returned detached.
    return ViewDataBinding.<ViewProfileEditChildListChildViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_profile_edit_child_list_child_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewProfileEditChildListChildViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileEditChildListChildViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProfileEditChildListChildViewBinding)bind(component, view, site.norlevia.android.R.layout.view_profile_edit_child_list_child_view);
  }
}
