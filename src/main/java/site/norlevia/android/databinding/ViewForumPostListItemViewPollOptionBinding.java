/*
 * Declares the binding type for one poll option in a post list item: it exposes the option text
 * view and holds postId, option and vm variables, with abstract setters and plain getters. The
 * factories all resolve to inflateInternal or bind with
 * R.layout.view_forum_post_list_item_view_poll_option; the overloads without a component pass
 * DataBindingUtil's default one.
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
import site.norlevia.android.ui.forum.PostListViewModel;

public abstract class ViewForumPostListItemViewPollOptionBinding extends ViewDataBinding {
  /**
   * Text view for the option; the subclass sets its text and click handling.
   */
  @NonNull
  public final TextView pollOptionText;

  /**
   * Id of the post that owns the poll; null until setPostId is called.
   */
  @Bindable
  protected Integer mPostId;

  /**
   * Option shown by this row; null until set.
   */
  @Bindable
  protected PollOptionInfo mOption;

  /**
   * List view model for this row; null until set.
   */
  @Bindable
  protected PostListViewModel mVm;

  /**
   * The text view comes from the subclass's mapped array; the base class only stores it.
   */
  protected ViewForumPostListItemViewPollOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView pollOptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pollOptionText = pollOptionText;
  }

  /**
   * Implementations store the id and schedule a rebind; the id can be null.
   */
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

  public abstract void setVm(@Nullable PostListViewModel vm);

  @Nullable
  public PostListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumPostListItemViewPollOptionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters; attachToParent decides whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewPollOptionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ViewForumPostListItemViewPollOptionBinding>inflateInternal(inflater, R.layout.view_forum_post_list_item_view_poll_option, parent, attachToParent, component);
  }

  @NonNull
  public static ViewForumPostListItemViewPollOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewPollOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewForumPostListItemViewPollOptionBinding>inflateInternal(inflater, R.layout.view_forum_post_list_item_view_poll_option, null, false, component);
  }

  @NonNull
  public static ViewForumPostListItemViewPollOptionBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumPostListItemViewPollOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewForumPostListItemViewPollOptionBinding)bind(component, view, R.layout.view_forum_post_list_item_view_poll_option);
  }
}
