/*
 * Declares the typed handle for one image page. It holds the ImageView plus four bindable values
 * (view model, post, comment and position), with abstract setters, plain getters, and static
 * inflate and bind factories for R.layout.view_forum_image_view_pager_item_view. The concrete
 * binding stores the values and reads them only when the image is clicked, so setting them never
 * changes what the view shows. Every value may be null, and each getter returns null until its
 * setter runs.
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
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo;
import site.norlevia.android.httpclient.v1.forum.info.PostInfo;
import site.norlevia.android.ui.forum.ImageViewerViewModel;

/**
 * Binding for one page of the forum image pager. The image itself is loaded by the adapter; the
 * variables only say which post or comment the page belongs to and at which position, for the
 * click.
 */
public abstract class ViewForumImageViewPagerItemViewBinding extends ViewDataBinding {
  /**
   * The root of the layout, passed in by the subclass from its mapped views.
   */
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected ImageViewerViewModel mVm;

  @Bindable
  protected PostInfo mPost;

  @Bindable
  protected CommentInfo mComment;

  /**
   * Boxed so it can be unset; the click unboxes null as 0, the first image.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The concrete binding passes a local field count of 0, as none of these values is observed.
   */
  protected ViewForumImageViewPagerItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setVm(@Nullable ImageViewerViewModel vm);

  @Nullable
  public ImageViewerViewModel getVm() {
    return mVm;
  }

  public abstract void setPost(@Nullable PostInfo post);

  @Nullable
  public PostInfo getPost() {
    return mPost;
  }

  public abstract void setComment(@Nullable CommentInfo comment);

  @Nullable
  public CommentInfo getComment() {
    return mComment;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ViewForumImageViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The common case, which passes the default component on.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumImageViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is false, the parent is used only to resolve the root's layout params.
    return ViewDataBinding.<ViewForumImageViewPagerItemViewBinding>inflateInternal(inflater, R.layout.view_forum_image_view_pager_item_view, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewForumImageViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumImageViewPagerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the root's layout params from XML are not applied and the view
    // is left unattached.
    return ViewDataBinding.<ViewForumImageViewPagerItemViewBinding>inflateInternal(inflater, R.layout.view_forum_image_view_pager_item_view, null, false, bindingComponent);
  }

  @NonNull
  public static ViewForumImageViewPagerItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumImageViewPagerItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, or the cast fails.
    return (ViewForumImageViewPagerItemViewBinding)bind(bindingComponent, view, R.layout.view_forum_image_view_pager_item_view);
  }
}
