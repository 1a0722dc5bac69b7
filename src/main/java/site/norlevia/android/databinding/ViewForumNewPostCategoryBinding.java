/*
 * Abstract binding type for the new-post category chip layout; it holds the bound CategoryInfo and
 * NewPostViewModel. The static inflate and bind factories all resolve to the
 * view_forum_new_post_category layout resource. The overloads without a component pass
 * DataBindingUtil's default component, and the concrete subclass supplies the setters that
 * schedule a rebind.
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
import site.norlevia.android.httpclient.v1.forum.info.CategoryInfo;
import site.norlevia.android.ui.forum.NewPostViewModel;

public abstract class ViewForumNewPostCategoryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Bindable category whose text and id the concrete binding writes to the chip.
   */
  @Bindable
  protected CategoryInfo mCategory;

  /**
   * Bindable view model; getVm returns it exactly as last set, possibly null.
   */
  @Bindable
  protected NewPostViewModel mVm;

  protected ViewForumNewPostCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable CategoryInfo Category);

  @Nullable
  public CategoryInfo getCategory() {
    return mCategory;
  }

  public abstract void setVm(@Nullable NewPostViewModel Vm);

  @Nullable
  public NewPostViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumNewPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated chip is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumNewPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewForumNewPostCategoryBinding>inflateInternal(inflater, R.layout.view_forum_new_post_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForumNewPostCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumNewPostCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the chip is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ViewForumNewPostCategoryBinding>inflateInternal(inflater, R.layout.view_forum_new_post_category, null, false, component);
  }

  public static ViewForumNewPostCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumNewPostCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one.
    return (ViewForumNewPostCategoryBinding)bind(component, view, R.layout.view_forum_new_post_category);
  }
}
