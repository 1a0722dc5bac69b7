/*
 * Gives typed access to the views of the forum map screen, namely a button, the included common
 * header binding and an osmdroid map. It also declares two bindable values, a progress flag and an
 * empty-text id. The getters return the stored fields, while the setters are abstract so the
 * concrete subclass can mark dirty bits and schedule a rebind. The static factories inflate or
 * attach to R.layout.fragment_forum_map. Overloads without a component supply DataBindingUtil's
 * default one.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.osmdroid.views.MapView;

import site.norlevia.android.R;

public abstract class FragmentForumMapBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final MapView map;

  /**
   * Boxed and nullable; null means no value has been set yet.
   */
  @Bindable
  protected Boolean mShowProgressBar;

  /**
   * Boxed Integer, null until set; getEmptyTextId returns it unchanged.
   */
  @Bindable
  protected Integer mEmptyTextId;

  protected FragmentForumMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ViewCommonHeaderViewBinding includeHeader, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includeHeader = includeHeader;
    this.map = map;
  }

  /**
   * Left abstract so the implementing binding decides how a new value is scheduled for display.
   */
  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  public abstract void setEmptyTextId(@Nullable Integer emptyTextId);

  @Nullable
  public Integer getEmptyTextId() {
    return mEmptyTextId;
  }

  @NonNull
  public static FragmentForumMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflateInternal result is typed from the generic argument, so no cast is needed here.
    return ViewDataBinding.<FragmentForumMapBinding>inflateInternal(inflater, R.layout.fragment_forum_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForumMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the root detached.
    return ViewDataBinding.<FragmentForumMapBinding>inflateInternal(inflater, R.layout.fragment_forum_map, null, false, component);
  }

  public static FragmentForumMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_forum_map, or the cast to this type fails.
    return (FragmentForumMapBinding)bind(component, view, R.layout.fragment_forum_map);
  }
}
