/*
 * Declares the typed handle for the request grid item layout: public references to its two Space
 * views and its title TextView, the view model and post variables, and static entry points that
 * inflate or bind the layout. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the same layout resource. The concrete subclass supplies the
 * setters that trigger rebinding.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.forum.info.PostInfo;
import site.norlevia.android.ui.forum.PostListViewModel;

public abstract class ViewForumRequestGridItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Space space1;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView text;

  /**
   * Only the subclass setters write this field. getVm returns the last value set, not anything
   * read back from the views.
   */
  @Bindable
  protected PostListViewModel mVm;

  @Bindable
  protected PostInfo mPost;

  protected ViewForumRequestGridItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space space1, Space space2, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.space1 = space1;
    this.space2 = space2;
    this.text = text;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. The view therefore
   * updates on the next binding pass, not during this call.
   */
  public abstract void setVm(@Nullable PostListViewModel vm);

  @Nullable
  public PostListViewModel getVm() {
    return mVm;
  }

  public abstract void setPost(@Nullable PostInfo post);

  @Nullable
  public PostInfo getPost() {
    return mPost;
  }

  @NonNull
  public static ViewForumRequestGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the application-wide default DataBindingComponent, which stays null unless one was
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumRequestGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewForumRequestGridItemViewBinding>inflateInternal(inflater, R.layout.view_forum_request_grid_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForumRequestGridItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumRequestGridItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached. The caller must add
    // it to a container itself.
    return ViewDataBinding.<ViewForumRequestGridItemViewBinding>inflateInternal(inflater, R.layout.view_forum_request_grid_item_view, null, false, component);
  }

  public static ViewForumRequestGridItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumRequestGridItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of view_forum_request_grid_item_view for this cast and the
    // returned binding to match it.
    return (ViewForumRequestGridItemViewBinding)bind(component, view, R.layout.view_forum_request_grid_item_view);
  }
}
