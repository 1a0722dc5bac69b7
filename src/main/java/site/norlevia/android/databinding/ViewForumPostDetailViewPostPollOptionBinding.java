/*
 * Declares the poll option row of the post detail screen: one option text view and three bindable
 * variables, the post id, the option and the view model. The static inflate and bind methods
 * create an instance for R.layout.view_forum_post_detail_view_post_poll_option. A concrete
 * subclass must implement the three setters. The getters return the protected fields as they
 * stand, which is null before any setter has run.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.forum.info.PollOptionInfo;
import site.norlevia.android.ui.forum.PostDetailViewModel;

public abstract class ViewForumPostDetailViewPostPollOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView pollOptionText;

  /**
   * A boxed Integer lets the post id stay null until set, where a primitive int would default to
   * 0.
   */
  @Bindable
  protected Integer mPostId;

  @Bindable
  protected PollOptionInfo mOption;

  @Bindable
  protected PostDetailViewModel mVm;

  /**
   * Keeps the option text view that the subclass found in the inflated layout.
   */
  protected ViewForumPostDetailViewPostPollOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pollOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollOptionText = pollOptionText;
  }

  public abstract void setPostId(@Nullable Integer postId);

  @Nullable
  public Integer getPostId() {
    return mPostId;
  }

  public abstract void setOption(@Nullable PollOptionInfo option);

  @Nullable
  public PollOptionInfo getOption() {
    return mOption;
  }

  public abstract void setVm(@Nullable PostDetailViewModel vm);

  @Nullable
  public PostDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumPostDetailViewPostPollOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostDetailViewPostPollOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a detached row, which the caller must add to a
    // parent itself.
    return (ViewForumPostDetailViewPostPollOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_forum_post_detail_view_post_poll_option, null, false, bindingComponent);
  }

  @NonNull
  public static ViewForumPostDetailViewPostPollOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the parent only supplies layout parameters, and when it is true
    // the row is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostDetailViewPostPollOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewForumPostDetailViewPostPollOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_forum_post_detail_view_post_poll_option, root, attachToRoot, bindingComponent);
  }

  public static ViewForumPostDetailViewPostPollOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumPostDetailViewPostPollOptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the view to come from this layout.
    return (ViewForumPostDetailViewPostPollOptionBinding)bind(bindingComponent, view, R.layout.view_forum_post_detail_view_post_poll_option);
  }
}
