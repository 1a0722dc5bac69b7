/*
 * Holds typed references to the views of the forum post detail layout and the two variables, post
 * and view model, that the layout reads. The static inflate and bind methods create or attach an
 * instance for R.layout.view_forum_post_detail_view_post and return it as this abstract type. A
 * concrete subclass must implement setPost and setVm. getPost and getVm just return mPost and mVm
 * as that subclass leaves them, so they are null until a setter has run. Callers inflate or bind
 * first, then set the variables.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import org.osmdroid.views.MapView;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.forum.info.PostInfo;
import site.norlevia.android.ui.forum.ImageViewPager;
import site.norlevia.android.ui.forum.PostDetailViewModel;
import site.norlevia.android.ui.view.TextCopyTextView;

public abstract class ViewForumPostDetailViewPostBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup categoryView;

  @NonNull
  public final TextCopyTextView content;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final MapView map;

  @NonNull
  public final LinearLayout pdfListView;

  @NonNull
  public final TextView pollTotalAnswerCount;

  @NonNull
  public final LinearLayout pollView;

  @NonNull
  public final TextView teamDefaultImage;

  /**
   * Read back by getPost exactly as stored, with no copy or check, so it stays null until a post
   * is set.
   */
  @Bindable
  protected PostInfo mPost;

  @Bindable
  protected PostDetailViewModel mVm;

  /**
   * Receives views the subclass already located in the inflated layout and keeps them in public
   * final fields, so each view reference stays fixed for the life of the binding.
   */
  protected ViewForumPostDetailViewPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup categoryView, TextCopyTextView content, View divider,
      ImageViewPager imageViewPager, MapView map, LinearLayout pdfListView,
      TextView pollTotalAnswerCount, LinearLayout pollView, TextView teamDefaultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.content = content;
    this.divider = divider;
    this.imageViewPager = imageViewPager;
    this.map = map;
    this.pdfListView = pdfListView;
    this.pollTotalAnswerCount = pollTotalAnswerCount;
    this.pollView = pollView;
    this.teamDefaultImage = teamDefaultImage;
  }

  public abstract void setPost(@Nullable PostInfo post);

  @Nullable
  public PostInfo getPost() {
    return mPost;
  }

  public abstract void setVm(@Nullable PostDetailViewModel vm);

  @Nullable
  public PostDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumPostDetailViewPostBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with DataBindingUtil's default component, so both paths
    // inflate the same layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostDetailViewPostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a root with no parent, which the caller must add
    // to a view hierarchy itself.
    return (ViewForumPostDetailViewPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_forum_post_detail_view_post, null, false, bindingComponent);
  }

  @NonNull
  public static ViewForumPostDetailViewPostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostDetailViewPostBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewForumPostDetailViewPostBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_forum_post_detail_view_post, root, attachToRoot, bindingComponent);
  }

  public static ViewForumPostDetailViewPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumPostDetailViewPostBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works on a view already inflated elsewhere, and the cast expects that view to carry this
    // layout.
    return (ViewForumPostDetailViewPostBinding)bind(bindingComponent, view, R.layout.view_forum_post_detail_view_post);
  }
}
