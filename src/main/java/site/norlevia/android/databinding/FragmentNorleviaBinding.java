/*
 * Declares the abstract binding for fragment_norlevia, which stores the three views handed in by a
 * subclass and declares no bindable variables. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_norlevia, and the overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

import site.norlevia.android.R;

/**
 * Binding for R.layout.fragment_norlevia: the included common header, the user/group tab strip and
 * the container the tab's child fragment is added to. It has no variables.
 */
public abstract class FragmentNorleviaBinding extends ViewDataBinding {
  /**
   * The container that the tab's child fragment is added to.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding, not a view; its own variables are set through it.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes in views it has already found in the layout; this constructor only keeps
   * them.
   */
  protected FragmentNorleviaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer, ViewCommonHeaderViewBinding includeHeader, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.includeHeader = includeHeader;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentNorleviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNorleviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNorleviaBinding>inflateInternal(inflater, R.layout.fragment_norlevia, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNorleviaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNorleviaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached.
    return ViewDataBinding.<FragmentNorleviaBinding>inflateInternal(inflater, R.layout.fragment_norlevia, null, false, component);
  }

  public static FragmentNorleviaBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNorleviaBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_norlevia for the cast to hold.
    return (FragmentNorleviaBinding)bind(component, view, R.layout.fragment_norlevia);
  }
}
