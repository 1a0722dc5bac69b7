/*
 * Declares the binding type for the forum post list item layout: six views as final fields, plus
 * the post and vm variables whose setters a subclass implements. Every static factory ends in
 * inflateInternal or bind with R.layout.view_forum_post_list_item_view. The overloads without a
 * component argument pass DataBindingUtil's default component, so callers normally use those.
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

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.forum.info.PostInfo;
import site.norlevia.android.ui.forum.ImageViewPager;
import site.norlevia.android.ui.forum.PostListViewModel;
import site.norlevia.android.ui.view.TextCopyTextView;

public abstract class ViewForumPostListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup categoryView;

  @NonNull
  public final TextCopyTextView content;

  @NonNull
  public final ImageViewPager imageViewPager;

  @NonNull
  public final TextView pollTotalAnswerCount;

  @NonNull
  public final LinearLayout pollView;

  @NonNull
  public final TextView teamDefaultImage;

  /**
   * Last post handed to setPost; null until a post is set.
   */
  @Bindable
  protected PostInfo mPost;

  /**
   * Last view model handed to setVm; null until one is set.
   */
  @Bindable
  protected PostListViewModel mVm;

  /**
   * The subclass passes in views it has already located in the inflated layout; the base class
   * only stores them, and each is non-null.
   */
  protected ViewForumPostListItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup categoryView, TextCopyTextView content, ImageViewPager imageViewPager,
      TextView pollTotalAnswerCount, LinearLayout pollView, TextView teamDefaultImage) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryView = categoryView;
    this.content = content;
    this.imageViewPager = imageViewPager;
    this.pollTotalAnswerCount = pollTotalAnswerCount;
    this.pollView = pollView;
    this.teamDefaultImage = teamDefaultImage;
  }

  /**
   * Implementations store the value and schedule a rebind, so views change on the next binding
   * pass rather than at once.
   */
  public abstract void setPost(@Nullable PostInfo post);

  @Nullable
  public PostInfo getPost() {
    return mPost;
  }

  public abstract void setVm(@Nullable PostListViewModel vm);

  @Nullable
  public PostListViewModel getVm() {
    return mVm;
  }

  /**
   * parent supplies layout parameters; attachToParent decides whether the new root is also added
   * to it.
   */
  @NonNull
  public static ViewForumPostListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component is typed as Object and passed straight to inflateInternal together with this
    // layout id.
    return ViewDataBinding.<ViewForumPostListItemViewBinding>inflateInternal(inflater, R.layout.view_forum_post_list_item_view, parent, attachToParent, component);
  }

  @NonNull
  public static ViewForumPostListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewForumPostListItemViewBinding>inflateInternal(inflater, R.layout.view_forum_post_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewForumPostListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type for the view.
    return (ViewForumPostListItemViewBinding)bind(component, view, R.layout.view_forum_post_list_item_view);
  }
}
