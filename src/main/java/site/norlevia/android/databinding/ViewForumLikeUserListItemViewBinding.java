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
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.forum.LikeUserListViewModel;

/**
 * Binding for one row of a like list. It exposes the team initial view, and holds the user and
 * view model that the subclass pushes into the views.
 */
public abstract class ViewForumLikeUserListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView teamDefaultImage;

  @Bindable
  protected LikeUserListViewModel mVm;

  @Bindable
  protected SimpleUserInfo mUser;

  protected ViewForumLikeUserListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView teamDefaultImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamDefaultImage = teamDefaultImage;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the row updates on
   * the next binding pass rather than at once.
   */
  public abstract void setVm(@Nullable LikeUserListViewModel vm);

  @Nullable
  public LikeUserListViewModel getVm() {
    return mVm;
  }

  public abstract void setUser(@Nullable SimpleUserInfo user);

  @Nullable
  public SimpleUserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static ViewForumLikeUserListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumLikeUserListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // When attachToParent is false, the parent is used only to resolve the root's layout params.
    return ViewDataBinding.<ViewForumLikeUserListItemViewBinding>inflateInternal(inflater, R.layout.view_forum_like_user_list_item_view, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewForumLikeUserListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumLikeUserListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewForumLikeUserListItemViewBinding>inflateInternal(inflater, R.layout.view_forum_like_user_list_item_view, null, false, bindingComponent);
  }

  public static ViewForumLikeUserListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumLikeUserListItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of this layout, or the cast fails.
    return (ViewForumLikeUserListItemViewBinding)bind(bindingComponent, view, R.layout.view_forum_like_user_list_item_view);
  }
}
