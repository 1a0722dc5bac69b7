/*
 * Typed binding for the forum fragment layout. It exposes the layout's ViewPager2 as a final field
 * and holds two bindable view models: a HomeViewModel stored as vm and a SearchBoxViewModel. Their
 * setters are left to a concrete subclass, while the getters here return the stored references.
 * Every inflate and bind overload resolves to the data binding library with the fragment_forum
 * layout id, using the default component when none is given.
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
import androidx.viewpager2.widget.ViewPager2;

import site.norlevia.android.R;
import site.norlevia.android.ui.forum.HomeViewModel;
import site.norlevia.android.ui.forum.SearchBoxViewModel;

public abstract class FragmentForumBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Both view models may be null, and each getter returns null until the matching setter runs.
   */
  @Bindable
  protected SearchBoxViewModel mSearchBoxViewModel;

  @Bindable
  protected HomeViewModel mVm;

  protected FragmentForumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager2 = viewPager2;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable HomeViewModel Vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  public abstract void setSearchBoxViewModel(@Nullable SearchBoxViewModel SearchBoxViewModel);

  @Nullable
  public SearchBoxViewModel getSearchBoxViewModel() {
    return mSearchBoxViewModel;
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and when attachToRoot is true the inflated tree is also
    // added to it.
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentForumBinding>inflateInternal(inflater, R.layout.fragment_forum, null, false, component);
  }

  public static FragmentForumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that was inflated from fragment_forum.
    return (FragmentForumBinding)bind(component, view, R.layout.fragment_forum);
  }
}
