/*
 * Declares the binding type for the conversation image-list layout. It exposes one included list
 * binding and holds an ImageListViewModel that the subclass's setVm stores and marks for rebind.
 * Every inflate and bind overload targets fragment_conversation_image_list_view, and the shorter
 * ones supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentConversationImageListViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped bindings; final, so it refers to the same include
   * for the life of the binding.
   */
  @NonNull
  public final ViewCommonListViewBinding includeListView;

  /**
   * Written through setVm, which also sets a dirty bit; writing the field directly would not
   * schedule a rebind.
   */
  @Bindable
  protected ImageListViewModel mVm;

  protected FragmentConversationImageListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonListViewBinding includeListView) {
    // _localFieldCount is the subclass's number of observable slots; the Impl passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListView = includeListView;
  }

  public abstract void setVm(@Nullable ImageListViewModel vm);

  @Nullable
  public ImageListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationImageListViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_conversation_image_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationImageListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationImageListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentConversationImageListViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_conversation_image_list_view, null, false, component);
  }

  public static FragmentConversationImageListViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationImageListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_conversation_image_list_view.
    return (FragmentConversationImageListViewBinding)bind(component, view, site.norlevia.android.R.layout.fragment_conversation_image_list_view);
  }
}
