/*
 * Declares the typed binding for one activity list item. It exposes the row's summary and team
 * default image TextViews as final fields and holds two bindable variables: the list's view model
 * and the ActivityInfo shown in the row. Both setters are abstract, so an implementation decides
 * how the values reach the views. Every static inflate and bind method resolves to
 * R.layout.view_activity_list_item_view, and the overloads without a component argument supply
 * DataBindingUtil's default one.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.activity.info.ActivityInfo;
import site.norlevia.android.ui.activity.ActivityListViewModel;

public abstract class ViewActivityListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView teamDefaultImage;

  /**
   * The list's view model; like the row's activity below, it stays null until its setter is
   * called.
   */
  @Bindable
  protected ActivityListViewModel mVm;

  @Bindable
  protected ActivityInfo mActivity;

  /**
   * The two views arrive already resolved by the implementation and stay fixed for the life of the
   * binding.
   */
  protected ViewActivityListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView summary, TextView teamDefaultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.summary = summary;
    this.teamDefaultImage = teamDefaultImage;
  }

  public abstract void setVm(@Nullable ActivityListViewModel vm);

  @Nullable
  public ActivityListViewModel getVm() {
    return mVm;
  }

  public abstract void setActivity(@Nullable ActivityInfo activity);

  @Nullable
  public ActivityInfo getActivity() {
    return mActivity;
  }

  @NonNull
  public static ViewActivityListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivityListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters, but the
    // view is not added to it.
    return ViewDataBinding.<ViewActivityListItemViewBinding>inflateInternal(inflater, R.layout.view_activity_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivityListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewActivityListItemViewBinding>inflateInternal(inflater, R.layout.view_activity_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewActivityListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewActivityListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the activity list item layout.
    return (ViewActivityListItemViewBinding)bind(component, view, R.layout.view_activity_list_item_view);
  }
}
