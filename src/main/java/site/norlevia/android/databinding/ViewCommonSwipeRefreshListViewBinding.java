/*
 * Declares the typed view handle for a swipe-to-refresh list layout. It exposes the app's ListView
 * and SwipeRefreshLayout, plus bindable values for whether a progress bar shows, whether empty
 * text shows, and the empty text as a resource id or a string. The getters return the stored
 * fields directly, while every setter is abstract, so storing a value and scheduling a rebind are
 * left to a subclass. The inflate and bind methods resolve through ViewDataBinding with the
 * view_common_swipe_refresh_list_view layout id.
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
import site.norlevia.android.ui.view.ListView;
import site.norlevia.android.ui.view.SwipeRefreshLayout;

/**
 * Binding for R.layout.view_common_swipe_refresh_list_view: the list view binding's four bindable
 * values, with the app's ListView inside the app's SwipeRefreshLayout.
 */
public abstract class ViewCommonSwipeRefreshListViewBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Boxed so each value can be null until its setter runs. Until then the getter returns null.
   */
  @Bindable
  protected Boolean mShowProgressBar;

  @Bindable
  protected Boolean mShowEmptyText;

  /**
   * Held as an Integer id, alongside the String form in mEmptyText.
   */
  @Bindable
  protected Integer mEmptyTextId;

  @Bindable
  protected String mEmptyText;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed slots. The two views arrive already
   * located.
   */
  protected ViewCommonSwipeRefreshListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * A subclass must store the value in mShowProgressBar, or getShowProgressBar will not reflect
   * it.
   */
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

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  @NonNull
  public static ViewCommonSwipeRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonSwipeRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, root still supplies layout parameters but the
    // view is not added to it.
    return ViewDataBinding.<ViewCommonSwipeRefreshListViewBinding>inflateInternal(inflater, R.layout.view_common_swipe_refresh_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonSwipeRefreshListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonSwipeRefreshListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so placing the root view is up to the caller.
    return ViewDataBinding.<ViewCommonSwipeRefreshListViewBinding>inflateInternal(inflater, R.layout.view_common_swipe_refresh_list_view, null, false, component);
  }

  @NonNull
  public static ViewCommonSwipeRefreshListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the swipe-refresh list layout, or the cast fails.
   */
  @NonNull
  @Deprecated
  public static ViewCommonSwipeRefreshListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonSwipeRefreshListViewBinding)bind(component, view, R.layout.view_common_swipe_refresh_list_view);
  }
}
