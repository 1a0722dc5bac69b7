/*
 * Abstract binding type for the add item of the new-post selected image list. It holds only a
 * bindable NewPostViewModel and exposes no child views. The static inflate and bind factories all
 * use the view_forum_new_post_selected_image_list_item_view_add layout, and the overloads without
 * a component pass DataBindingUtil's default component. The concrete subclass provides setVm.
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
import site.norlevia.android.ui.forum.NewPostViewModel;

public abstract class ViewForumNewPostSelectedImageListItemViewAddBinding extends androidx.databinding.ViewDataBinding {
  /**
   * View model the layout binds to; getVm returns it exactly as last set, possibly null.
   */
  @Bindable
  protected NewPostViewModel mVm;

  protected ViewForumNewPostSelectedImageListItemViewAddBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable NewPostViewModel Vm);

  @Nullable
  public NewPostViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumNewPostSelectedImageListItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumNewPostSelectedImageListItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewForumNewPostSelectedImageListItemViewAddBinding>inflateInternal(inflater, R.layout.view_forum_new_post_selected_image_list_item_view_add, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForumNewPostSelectedImageListItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumNewPostSelectedImageListItemViewAddBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewForumNewPostSelectedImageListItemViewAddBinding>inflateInternal(inflater, R.layout.view_forum_new_post_selected_image_list_item_view_add, null, false, component);
  }

  public static ViewForumNewPostSelectedImageListItemViewAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumNewPostSelectedImageListItemViewAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ViewForumNewPostSelectedImageListItemViewAddBinding)bind(component, view, R.layout.view_forum_new_post_selected_image_list_item_view_add);
  }
}
