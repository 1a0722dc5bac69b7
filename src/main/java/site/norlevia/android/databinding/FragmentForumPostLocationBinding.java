/*
 * Declares the typed handle for the fragment_forum_post_location layout, which holds a header
 * include binding and an osmdroid MapView. It declares no bindable inputs, so callers work with
 * the map field directly. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using the default binding component unless the caller passes one.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.osmdroid.views.MapView;

import site.norlevia.android.R;

public abstract class FragmentForumPostLocationBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  /**
   * The osmdroid map view taken from the layout. Neither binding class for this layout sets it up.
   */
  @NonNull
  public final MapView map;

  protected FragmentForumPostLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderViewBinding includeHeader, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.map = map;
  }

  @NonNull
  public static FragmentForumPostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed to fragment_forum_post_location. The component argument lets a caller
   * supply its own DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentForumPostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumPostLocationBinding>inflateInternal(inflater, R.layout.fragment_forum_post_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumPostLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumPostLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForumPostLocationBinding>inflateInternal(inflater, R.layout.fragment_forum_post_location, null, false, component);
  }

  public static FragmentForumPostLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_forum_post_location.
   */
  @Deprecated
  public static FragmentForumPostLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentForumPostLocationBinding)bind(component, view, R.layout.fragment_forum_post_location);
  }
}
