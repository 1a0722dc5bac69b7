/*
 * Gives typed access to one poll answer row of the post detail screen: two background views, the
 * myAnswer image, the option text and the bindable answer. The static inflate and bind methods
 * create an instance for R.layout.view_forum_post_detail_view_post_poll_answer. The implementation
 * subclass supplies setAnswer and stores into mAnswer. It then rebinds the option text and a count
 * label, and shows myAnswer only when the answer's isAnswered flag is set.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.forum.info.PollAnswerInfo;

public abstract class ViewForumPostDetailViewPostPollAnswerBinding extends ViewDataBinding {
  /**
   * The binding sets nothing on backgroundResult or backgroundSpace from the answer, and both are
   * public so callers can adjust them directly.
   */
  @NonNull
  public final View backgroundResult;

  @NonNull
  public final Space backgroundSpace;

  @NonNull
  public final ImageView myAnswer;

  @NonNull
  public final TextView option;

  @Bindable
  protected PollAnswerInfo mAnswer;

  /**
   * Receives the four views the subclass located, two by id and two as bound views, and keeps them
   * fixed for the binding's lifetime.
   */
  protected ViewForumPostDetailViewPostPollAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundResult, Space backgroundSpace, ImageView myAnswer,
      TextView option) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundResult = backgroundResult;
    this.backgroundSpace = backgroundSpace;
    this.myAnswer = myAnswer;
    this.option = option;
  }

  public abstract void setAnswer(@Nullable PollAnswerInfo answer);

  @Nullable
  public PollAnswerInfo getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static ViewForumPostDetailViewPostPollAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostDetailViewPostPollAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false return a detached row for the caller to add to a
    // parent.
    return (ViewForumPostDetailViewPostPollAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_forum_post_detail_view_post_poll_answer, null, false, bindingComponent);
  }

  @NonNull
  public static ViewForumPostDetailViewPostPollAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostDetailViewPostPollAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ViewForumPostDetailViewPostPollAnswerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_forum_post_detail_view_post_poll_answer, root, attachToRoot, bindingComponent);
  }

  public static ViewForumPostDetailViewPostPollAnswerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumPostDetailViewPostPollAnswerBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects the view to have been inflated from this layout.
    return (ViewForumPostDetailViewPostPollAnswerBinding)bind(bindingComponent, view, R.layout.view_forum_post_detail_view_post_poll_answer);
  }
}
