/*
 * Declares the typed handle for a pager item layout that holds a single PhotoView, exposed as a
 * final field. It carries no bound values, so its only job is to create or wrap the layout's
 * views. The static inflate overloads inflate the layout resource through ViewDataBinding, and the
 * bind overloads wrap a view already inflated from it. The overloads without a component argument
 * pass the default binding component.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import site.norlevia.android.R;

public abstract class ViewCommonImageViewPagerItemViewBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * Stores the view located by the subclass; the base class keeps the root and the field count.
   */
  protected ViewCommonImageViewPagerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
  }

  @NonNull
  public static ViewCommonImageViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonImageViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonImageViewPagerItemViewBinding>inflateInternal(inflater, R.layout.view_common_image_view_pager_item_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, which leaves the caller to add the view to a
   * container.
   */
  @NonNull
  public static ViewCommonImageViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonImageViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonImageViewPagerItemViewBinding>inflateInternal(inflater, R.layout.view_common_image_view_pager_item_view, null, false, component);
  }

  @NonNull
  public static ViewCommonImageViewPagerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonImageViewPagerItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCommonImageViewPagerItemViewBinding)bind(component, view, R.layout.view_common_image_view_pager_item_view);
  }
}
