/*
 * Exposes the pdf and view model variables used by one PDF row of the post detail screen. It
 * declares no public view fields, and the subclass keeps the row's views private. The static
 * inflate and bind methods produce an instance for
 * R.layout.view_forum_post_detail_view_post_pdf_list_item_view. The implementation subclass
 * supplies setPdf and setVm, stores into mPdf and mVm, and requests a rebind. The row's texts come
 * from the pdf, and its click goes to the view model.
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
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.ui.forum.PostDetailViewModel;

public abstract class ViewForumPostDetailViewPostPdfListItemViewBinding extends ViewDataBinding {
  @Bindable
  protected MediaInfo mPdf;

  @Bindable
  protected PostDetailViewModel mVm;

  /**
   * Passes the local field count straight through, and the subclass gives 0 because it observes no
   * fields.
   */
  protected ViewForumPostDetailViewPostPdfListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPdf(@Nullable MediaInfo pdf);

  @Nullable
  public MediaInfo getPdf() {
    return mPdf;
  }

  public abstract void setVm(@Nullable PostDetailViewModel vm);

  @Nullable
  public PostDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumPostDetailViewPostPdfListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostDetailViewPostPdfListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return the row detached, ready for the caller to add to
    // a parent.
    return (ViewForumPostDetailViewPostPdfListItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_forum_post_detail_view_post_pdf_list_item_view, null, false, bindingComponent);
  }

  @NonNull
  public static ViewForumPostDetailViewPostPdfListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostDetailViewPostPdfListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewForumPostDetailViewPostPdfListItemViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_forum_post_detail_view_post_pdf_list_item_view, root, attachToRoot, bindingComponent);
  }

  public static ViewForumPostDetailViewPostPdfListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumPostDetailViewPostPdfListItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Reuses a row view inflated elsewhere, and the cast expects that view to carry this layout.
    return (ViewForumPostDetailViewPostPdfListItemViewBinding)bind(bindingComponent, view, R.layout.view_forum_post_detail_view_post_pdf_list_item_view);
  }
}
