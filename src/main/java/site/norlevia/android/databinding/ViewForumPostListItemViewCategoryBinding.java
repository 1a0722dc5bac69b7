/*
 * Declares the binding type for the layout that shows a single category in a post list item: it
 * holds the category and vm variables and exposes no views, because its subclass keeps the root
 * view itself. Setters are abstract and the getters return the stored fields. The inflate and bind
 * factories all resolve to inflateInternal or bind with
 * R.layout.view_forum_post_list_item_view_category, and the overloads without a component pass
 * DataBindingUtil's default one.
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
import site.norlevia.android.ui.forum.PostListViewModel;

public abstract class ViewForumPostListItemViewCategoryBinding extends ViewDataBinding {
  /**
   * Category shown by the chip; null until setCategory is called.
   */
  @Bindable
  protected CategoryInfo mCategory;

  /**
   * View model that receives category clicks; null until setVm is called.
   */
  @Bindable
  protected PostListViewModel mVm;

  /**
   * No views are passed up, since the layout's only view is the root.
   */
  protected ViewForumPostListItemViewCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the category and schedule a rebind of the chip text.
   */
  public abstract void setCategory(@Nullable CategoryInfo category);

  @Nullable
  public CategoryInfo getCategory() {
    return mCategory;
  }

  public abstract void setVm(@Nullable PostListViewModel vm);

  @Nullable
  public PostListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumPostListItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewForumPostListItemViewCategoryBinding>inflateInternal(inflater, R.layout.view_forum_post_list_item_view_category, parent, attachToParent, component);
  }

  @NonNull
  public static ViewForumPostListItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewForumPostListItemViewCategoryBinding>inflateInternal(inflater, R.layout.view_forum_post_list_item_view_category, null, false, component);
  }

  @NonNull
  public static ViewForumPostListItemViewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewForumPostListItemViewCategoryBinding)bind(component, view, R.layout.view_forum_post_list_item_view_category);
  }
}
