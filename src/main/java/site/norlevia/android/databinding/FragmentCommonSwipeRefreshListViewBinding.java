/*
 * Declares the binding surface for a layout holding a header include and a swipe-refresh list
 * include. It exposes the two included bindings as public fields and seven nullable bindable
 * values with getters. Abstract setters are left to a subclass that stores each value and
 * schedules a rebind, and static factories inflate or bind the fixed layout resource. Each getter
 * returns the last stored value, so it reads null until its setter has been called.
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

public abstract class FragmentCommonSwipeRefreshListViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final site.norlevia.android.databinding.ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding includeListView;

  /**
   * The implementation in this document uses this value to choose the header root's visibility,
   * treating null as false.
   */
  @Bindable
  protected Boolean mHideHeader;

  @Bindable
  protected Boolean mHeaderBack;

  @Bindable
  protected String mHeaderText;

  /**
   * The header title can be given as text or as an id; the implementation forwards the two values
   * to the header include separately.
   */
  @Bindable
  protected Integer mHeaderTextId;

  @Bindable
  protected Boolean mShowProgressBar;

  @Bindable
  protected Boolean mShowEmptyText;

  @Bindable
  protected Integer mEmptyTextId;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementation
   * passes 2, one for each include.
   */
  protected FragmentCommonSwipeRefreshListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, site.norlevia.android.databinding.ViewCommonHeaderViewBinding includeHeader,
      site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding includeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
  }

  public abstract void setHideHeader(@Nullable Boolean hideHeader);

  @Nullable
  public Boolean getHideHeader() {
    return mHideHeader;
  }

  public abstract void setHeaderBack(@Nullable Boolean headerBack);

  @Nullable
  public Boolean getHeaderBack() {
    return mHeaderBack;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setHeaderTextId(@Nullable Integer headerTextId);

  @Nullable
  public Integer getHeaderTextId() {
    return mHeaderTextId;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  public abstract void setShowEmptyText(@Nullable Boolean showEmptyText);

  @Nullable
  public Boolean getShowEmptyText() {
    return mShowEmptyText;
  }

  public abstract void setEmptyTextId(@Nullable Integer emptyTextId);

  @Nullable
  public Integer getEmptyTextId() {
    return mEmptyTextId;
  }

  @NonNull
  public static FragmentCommonSwipeRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonSwipeRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot has the usual LayoutInflater meaning: when it is false, root only supplies
    // layout params and the view is not added to it.
    return ViewDataBinding.<FragmentCommonSwipeRefreshListViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_swipe_refresh_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonSwipeRefreshListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonSwipeRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the inflated root unattached and without parent layout
    // params.
    return ViewDataBinding.<FragmentCommonSwipeRefreshListViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_common_swipe_refresh_list_view, null, false, component);
  }

  @NonNull
  public static FragmentCommonSwipeRefreshListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonSwipeRefreshListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated copy of this layout for the result to be this binding
    // type.
    return (FragmentCommonSwipeRefreshListViewBinding)bind(component, view, site.norlevia.android.R.layout.fragment_common_swipe_refresh_list_view);
  }
}
