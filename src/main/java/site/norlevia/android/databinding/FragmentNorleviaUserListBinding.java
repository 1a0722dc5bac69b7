/*
 * Declares the binding type for the user list layout. It holds the included swipe-refresh list
 * binding and the bindable view model. Its static inflate and bind methods create or attach an
 * instance for R.layout.fragment_norlevia_user_list, and subclasses implement setVm to store the
 * model and schedule a rebind.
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
import site.norlevia.android.ui.norlevia.NorleviaUserListViewModel;

public abstract class FragmentNorleviaUserListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonSwipeRefreshListViewBinding includeListView;

  @Bindable
  protected NorleviaUserListViewModel mVm;

  protected FragmentNorleviaUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonSwipeRefreshListViewBinding includeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListView = includeListView;
  }

  public abstract void setVm(@Nullable NorleviaUserListViewModel vm);

  @Nullable
  public NorleviaUserListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNorleviaUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; root and attachToRoot have the same meaning
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNorleviaUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed to this
    // class.
    return ViewDataBinding.<FragmentNorleviaUserListBinding>inflateInternal(inflater, R.layout.fragment_norlevia_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNorleviaUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNorleviaUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller has to place the returned root view
    // itself.
    return ViewDataBinding.<FragmentNorleviaUserListBinding>inflateInternal(inflater, R.layout.fragment_norlevia_user_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_norlevia_user_list layout, because the result is cast
   * to this type.
   */
  public static FragmentNorleviaUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNorleviaUserListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was bound to any other layout.
    return (FragmentNorleviaUserListBinding)bind(component, view, R.layout.fragment_norlevia_user_list);
  }
}
