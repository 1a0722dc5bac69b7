/*
 * Declares the typed handle for the fragment_forum_post_list layout. Public final fields hold its
 * views and the two included bindings, one for the header and one for the swipe-refresh list.
 * Protected fields hold the eleven bindable inputs. Each getter only returns its stored field, and
 * every setter is abstract, so storing a value and refreshing views happens in the concrete
 * subclass. The static inflate and bind methods create or attach an instance through
 * ViewDataBinding, using the default binding component unless the caller passes one.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import site.norlevia.android.R;
import site.norlevia.android.ui.forum.PostListViewModel;
import site.norlevia.android.ui.view.AppBarLayout;

/**
 * The constructor only stores views that the caller has already located. Nothing is looked up or
 * bound here.
 */
public abstract class FragmentForumPostListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This is the binding of the included header layout, not a View. Its root view is reached
   * through getRoot().
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonSwipeRefreshListViewBinding includeSwipeRefreshListView;

  @NonNull
  public final LinearLayout mapButton;

  @NonNull
  public final ImageView newPostButton;

  @NonNull
  public final LinearLayout pageIndexView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The bindable inputs are nullable boxed values. Only the subclass setters write them; the
   * getters below read them back unchanged.
   */
  @Bindable
  protected Boolean mShowBannerList;

  @Bindable
  protected Integer mPostType;

  @Bindable
  protected PostListViewModel mVm;

  @Bindable
  protected Boolean mHeaderBack;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected Boolean mShowMapButton;

  @Bindable
  protected Boolean mShowNewPostButton;

  @Bindable
  protected Boolean mShowProgressBar;

  @Bindable
  protected Boolean mHideHeader;

  @Bindable
  protected Integer mHeaderTextId;

  @Bindable
  protected Boolean mShowEmptyText;

  /**
   * The views arrive already resolved. _localFieldCount tells the base class how many observable
   * fields the subclass tracks.
   */
  protected FragmentForumPostListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonSwipeRefreshListViewBinding includeSwipeRefreshListView, LinearLayout mapButton,
      ImageView newPostButton, LinearLayout pageIndexView, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.includeHeader = includeHeader;
    this.includeSwipeRefreshListView = includeSwipeRefreshListView;
    this.mapButton = mapButton;
    this.newPostButton = newPostButton;
    this.pageIndexView = pageIndexView;
    this.viewPager = viewPager;
  }

  /**
   * The setter is abstract so the subclass can mark its own dirty bit and request a rebind as well
   * as store the value.
   */
  public abstract void setShowBannerList(@Nullable Boolean showBannerList);

  @Nullable
  public Boolean getShowBannerList() {
    return mShowBannerList;
  }

  public abstract void setPostType(@Nullable Integer postType);

  @Nullable
  public Integer getPostType() {
    return mPostType;
  }

  /**
   * The view model may be null. The click handling in the subclass skips its calls when no view
   * model is set.
   */
  public abstract void setVm(@Nullable PostListViewModel vm);

  @Nullable
  public PostListViewModel getVm() {
    return mVm;
  }

  public abstract void setHeaderBack(@Nullable Boolean headerBack);

  @Nullable
  public Boolean getHeaderBack() {
    return mHeaderBack;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  public abstract void setShowMapButton(@Nullable Boolean showMapButton);

  @Nullable
  public Boolean getShowMapButton() {
    return mShowMapButton;
  }

  public abstract void setShowNewPostButton(@Nullable Boolean showNewPostButton);

  @Nullable
  public Boolean getShowNewPostButton() {
    return mShowNewPostButton;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  public abstract void setHideHeader(@Nullable Boolean hideHeader);

  @Nullable
  public Boolean getHideHeader() {
    return mHideHeader;
  }

  public abstract void setHeaderTextId(@Nullable Integer headerTextId);

  @Nullable
  public Integer getHeaderTextId() {
    return mHeaderTextId;
  }

  public abstract void setShowEmptyText(@Nullable Boolean showEmptyText);

  @Nullable
  public Boolean getShowEmptyText() {
    return mShowEmptyText;
  }

  /**
   * Uses the default component. With attachToRoot true, the inflated layout is added to root,
   * following LayoutInflater rules.
   */
  @NonNull
  public static FragmentForumPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForumPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForumPostListBinding>inflateInternal(inflater, R.layout.fragment_forum_post_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForumPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  @Deprecated
  public static FragmentForumPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForumPostListBinding>inflateInternal(inflater, R.layout.fragment_forum_post_list, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from fragment_forum_post_list.
   */
  public static FragmentForumPostListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForumPostListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForumPostListBinding)bind(component, view, R.layout.fragment_forum_post_list);
  }
}
