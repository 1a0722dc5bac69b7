/*
 * Declares the typed handle for a list layout whose single view is the app's own ListView. It also
 * holds four nullable values: two flags, a message resource id and a message string. The getters
 * read the protected fields directly and the setters are abstract, so a subclass chooses how new
 * values reach the view. The static inflate overloads inflate the list layout through
 * ViewDataBinding, and the bind overloads wrap a view already inflated from it.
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

public abstract class ViewCommonListViewBinding extends ViewDataBinding {
  @NonNull
  public final ListView listView;

  /**
   * These fields stay null until a setter runs, so callers must handle null from every getter.
   */
  @Bindable
  protected Boolean mShowProgressBar;

  @Bindable
  protected Boolean mShowEmptyText;

  @Bindable
  protected Integer mEmptyTextId;

  @Bindable
  protected String mEmptyText;

  /**
   * Receives the list view already located by a subclass and passes the remaining arguments to
   * ViewDataBinding.
   */
  protected ViewCommonListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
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

  public abstract void setEmptyText(@Nullable String emptyText);

  @Nullable
  public String getEmptyText() {
    return mEmptyText;
  }

  @NonNull
  public static ViewCommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the three-argument inflate calls
   * it with the default component.
   */
  @NonNull
  @Deprecated
  public static ViewCommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonListViewBinding>inflateInternal(inflater, R.layout.view_common_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonListViewBinding>inflateInternal(inflater, R.layout.view_common_list_view, null, false, component);
  }

  /**
   * Wraps an existing view inflated from the list layout and casts the result to this type.
   */
  @NonNull
  public static ViewCommonListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonListViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonListViewBinding)bind(component, view, R.layout.view_common_list_view);
  }
}
