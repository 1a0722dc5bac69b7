/*
 * Declares the typed handle for one banner page of the info-share list. It holds the ImageView
 * named image, a bindable content value from InfoSharePostListFragment and the list's view model,
 * each with an abstract setter and a getter that returns null until set. Static inflate overloads
 * create the layout and bind wraps an existing view, all through ViewDataBinding for
 * R.layout.view_forum_info_share_list_view_banner_list_item_view. The versions without a component
 * pass DataBindingUtil.getDefaultComponent() on.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.forum.InfoSharePostListFragment;
import site.norlevia.android.ui.forum.InfoSharePostListViewModel;

/**
 * Binding for one banner page of the info-share list. It exposes the banner image, which the
 * adapter loads, and holds the banner and view model used for the click.
 */
public abstract class ViewForumInfoShareListViewBannerListItemViewBinding extends ViewDataBinding {
  /**
   * Final and non-null: it is set once from the view the subclass maps, so callers can load an
   * image into it directly.
   */
  @NonNull
  public final ImageView image;

  /**
   * Protected so the subclass setter can write it; outside code reads it through getContent.
   */
  @Bindable
  protected InfoSharePostListFragment.ContentInfo mContent;

  @Bindable
  protected InfoSharePostListViewModel mVm;

  /**
   * Only hands the root and the mapped image to the base; the bindable fields are filled later
   * through the setters.
   */
  protected ViewForumInfoShareListViewBannerListItemViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setContent(@Nullable InfoSharePostListFragment.ContentInfo content);

  @Nullable
  public InfoSharePostListFragment.ContentInfo getContent() {
    return mContent;
  }

  public abstract void setVm(@Nullable InfoSharePostListViewModel vm);

  @Nullable
  public InfoSharePostListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumInfoShareListViewBannerListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumInfoShareListViewBannerListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // When attachToParent is false, the parent is used only to resolve the root's layout params.
    return ViewDataBinding.<ViewForumInfoShareListViewBannerListItemViewBinding>inflateInternal(inflater, R.layout.view_forum_info_share_list_view_banner_list_item_view, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewForumInfoShareListViewBannerListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumInfoShareListViewBannerListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Without a parent, the root's layout params from XML are dropped and the view is not
    // attached.
    return ViewDataBinding.<ViewForumInfoShareListViewBannerListItemViewBinding>inflateInternal(inflater, R.layout.view_forum_info_share_list_view_banner_list_item_view, null, false, bindingComponent);
  }

  @NonNull
  public static ViewForumInfoShareListViewBannerListItemViewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumInfoShareListViewBannerListItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, or the cast fails.
    return (ViewForumInfoShareListViewBannerListItemViewBinding)bind(bindingComponent, view, R.layout.view_forum_info_share_list_view_banner_list_item_view);
  }
}
