/*
 * Declares the binding type for one answer row of a post list poll: it exposes the result
 * background, a spacer, the my-answer icon and the option text, and holds one answer variable.
 * setAnswer is abstract and getAnswer returns the stored field. Each factory resolves to
 * inflateInternal or bind with R.layout.view_forum_post_list_item_view_poll_answer, and the
 * overloads without a component pass DataBindingUtil's default one.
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

public abstract class ViewForumPostListItemViewPollAnswerBinding extends ViewDataBinding {
  /**
   * View with an id but no binding expression; it is stored here only so callers can reach it.
   */
  @NonNull
  public final View backgroundResult;

  @NonNull
  public final Space backgroundSpace;

  /**
   * Icon whose visibility the subclass sets from answer.isAnswered.
   */
  @NonNull
  public final ImageView myAnswer;

  /**
   * Text view the subclass fills with answer.option.
   */
  @NonNull
  public final TextView option;

  /**
   * Answer last handed to setAnswer; null until set.
   */
  @Bindable
  protected PollAnswerInfo mAnswer;

  /**
   * The four views come from the subclass's mapped array; the base class only stores them.
   */
  protected ViewForumPostListItemViewPollAnswerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundResult, Space backgroundSpace, ImageView myAnswer,
      TextView option) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundResult = backgroundResult;
    this.backgroundSpace = backgroundSpace;
    this.myAnswer = myAnswer;
    this.option = option;
  }

  /**
   * Implementations store the answer and schedule a rebind.
   */
  public abstract void setAnswer(@Nullable PollAnswerInfo answer);

  @Nullable
  public PollAnswerInfo getAnswer() {
    return mAnswer;
  }

  @NonNull
  public static ViewForumPostListItemViewPollAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewPollAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewForumPostListItemViewPollAnswerBinding>inflateInternal(inflater, R.layout.view_forum_post_list_item_view_poll_answer, parent, attachToParent, component);
  }

  @NonNull
  public static ViewForumPostListItemViewPollAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewPollAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewForumPostListItemViewPollAnswerBinding>inflateInternal(inflater, R.layout.view_forum_post_list_item_view_poll_answer, null, false, component);
  }

  @NonNull
  public static ViewForumPostListItemViewPollAnswerBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewPollAnswerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewForumPostListItemViewPollAnswerBinding)bind(component, view, R.layout.view_forum_post_list_item_view_poll_answer);
  }
}
