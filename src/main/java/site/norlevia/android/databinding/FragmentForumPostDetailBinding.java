/*
 * Declares the view references and bindable values for the forum post detail screen. The views
 * include a comment editor with send, edit-done and edit-cancel icons, image controls, four
 * buttons, a list, a refresh container and the included header binding. Four values are bindable:
 * a PostDetailViewModel plus feature, server preference and user preference helpers. Each sits in
 * a protected field behind a plain getter and an abstract setter that the implementing binding
 * supplies. Static factories inflate or attach to R.layout.fragment_forum_post_detail, and the
 * short overloads use DataBindingUtil's default component.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import site.norlevia.android.R;
import site.norlevia.android.preference.ServerPrefUtils;
import site.norlevia.android.preference.UserPrefUtils;
import site.norlevia.android.ui.forum.PostDetailViewModel;
import site.norlevia.android.ui.view.BottomImageGridView;
import site.norlevia.android.ui.view.SwipeRefreshLayout;
import site.norlevia.android.util.FeatureUtils;

public abstract class FragmentForumPostDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  /**
   * The app's own BottomImageGridView from its ui.view package, not a platform widget.
   */
  @NonNull
  public final BottomImageGridView bottomImageGridView;

  @NonNull
  public final Button buttonFinish;

  /**
   * A second finish button is kept as its own field alongside buttonFinish, so callers must refer
   * to each separately.
   */
  @NonNull
  public final Button buttonFinish2;

  @NonNull
  public final Button buttonMatch;

  @NonNull
  public final Button buttonMessage;

  @NonNull
  public final EditText commentText;

  @NonNull
  public final ImageView editCancel;

  @NonNull
  public final ImageView editDone;

  /**
   * Included header binding; its title and back state go through its binding setters.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView send;

  /**
   * The app's own SwipeRefreshLayout from site.norlevia.android.ui.view, not the androidx class of
   * the same simple name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Screen view model, null until setVm is called.
   */
  @Bindable
  protected PostDetailViewModel mVm;

  /**
   * Feature helper exposed to the layout, held and set like the other bindable values.
   */
  @Bindable
  protected FeatureUtils mFeatureUtils;

  @Bindable
  protected ServerPrefUtils mServerPrefUtils;

  @Bindable
  protected UserPrefUtils mUserPrefUtils;

  /**
   * Stores the view references resolved by the subclass, in the same order they are declared. The
   * local field count goes to ViewDataBinding for listener slots.
   */
  protected FragmentForumPostDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImage, BottomImageGridView bottomImageGridView,
      Button buttonFinish, Button buttonFinish2, Button buttonMatch, Button buttonMessage,
      EditText commentText, ImageView editCancel, ImageView editDone,
      ViewCommonHeaderViewBinding includeHeader, RecyclerView recyclerView, ImageView send,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.bottomImageGridView = bottomImageGridView;
    this.buttonFinish = buttonFinish;
    this.buttonFinish2 = buttonFinish2;
    this.buttonMatch = buttonMatch;
    this.buttonMessage = buttonMessage;
    this.commentText = commentText;
    this.editCancel = editCancel;
    this.editDone = editDone;
    this.includeHeader = includeHeader;
    this.recyclerView = recyclerView;
    this.send = send;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Each bindable setter is abstract so the implementing binding can mark dirty bits and request a
   * rebind.
   */
  public abstract void setVm(@Nullable PostDetailViewModel vm);

  @Nullable
  public PostDetailViewModel getVm() {
    return mVm;
  }

  public abstract void setFeatureUtils(@Nullable FeatureUtils featureUtils);

  @Nullable
  public FeatureUtils getFeatureUtils() {
    return mFeatureUtils;
  }

  public abstract void setServerPrefUtils(@Nullable ServerPrefUtils serverPrefUtils);

  @Nullable
  public ServerPrefUtils getServerPrefUtils() {
    return mServerPrefUtils;
  }

  public abstract void setUserPrefUtils(@Nullable UserPrefUtils userPrefUtils);

  @Nullable
  public UserPrefUtils getUserPrefUtils() {
    return mUserPrefUtils;
  }

  @NonNull
  public static FragmentForumPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentForumPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_forum_post_detail with the given parent and attach flag.
    return ViewDataBinding.<FragmentForumPostDetailBinding>inflateInternal(inflater, R.layout.fragment_forum_post_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentForumPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false flag return a detached root.
    return ViewDataBinding.<FragmentForumPostDetailBinding>inflateInternal(inflater, R.layout.fragment_forum_post_detail, null, false, component);
  }

  public static FragmentForumPostDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumPostDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_forum_post_detail, or the cast to this type fails.
    return (FragmentForumPostDetailBinding)bind(component, view, R.layout.fragment_forum_post_detail);
  }
}
