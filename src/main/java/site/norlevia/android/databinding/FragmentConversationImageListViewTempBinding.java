/*
 * Declares the binding type for fragment_conversation_image_list_view_temp. It exposes an included
 * header binding and an included list binding, and it holds an ImageListViewModel that the
 * subclass stores through setVm, which must also mark it dirty. The inflate and bind overloads all
 * go through ViewDataBinding with this one layout id. Those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.ui.conversation.media.ImageListViewModel;

public abstract class FragmentConversationImageListViewTempBinding extends ViewDataBinding {
  /**
   * Public and final: set once in the constructor from the object the subclass maps.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  /**
   * Like the header, fixed at construction, so a caller can keep the reference for as long as the
   * binding lives.
   */
  @NonNull
  public final ViewCommonListViewBinding includeListView;

  /**
   * Assigned through setVm so the subclass can mark it dirty; getVm returns what was last set, or
   * null before any set.
   */
  @Bindable
  protected ImageListViewModel mVm;

  protected FragmentConversationImageListViewTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonListViewBinding includeListView) {
    // _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
  }

  public abstract void setVm(@Nullable ImageListViewModel vm);

  @Nullable
  public ImageListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationImageListViewTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationImageListViewTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationImageListViewTempBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_conversation_image_list_view_temp, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationImageListViewTempBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationImageListViewTempBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached.
    return ViewDataBinding.<FragmentConversationImageListViewTempBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_conversation_image_list_view_temp, null, false, component);
  }

  public static FragmentConversationImageListViewTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationImageListViewTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_conversation_image_list_view_temp.
    return (FragmentConversationImageListViewTempBinding)bind(component, view, site.norlevia.android.R.layout.fragment_conversation_image_list_view_temp);
  }
}
