/*
 * Declares the image and view-model variables for one thumbnail cell in the conversation image
 * grid, plus static ways to create or attach its binding. The subclass implements the setters.
 * Inflate and bind overloads without a component forward to their deprecated twins with
 * DataBindingUtil's default component, and those twins name the grid item layout.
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

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.ui.conversation.media.ImageListViewModel;

public abstract class ViewConversationImageGridItemBinding extends ViewDataBinding {
  /**
   * Media item whose thumbnail the cell loads; the same object is passed back to the view model on
   * a tap.
   */
  @Bindable
  protected MediaInfo mImage;

  /**
   * Receives the tap; it is read only when a click arrives, so setting it does not redraw the
   * cell.
   */
  @Bindable
  protected ImageListViewModel mVm;

  protected ViewConversationImageGridItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImage(@Nullable MediaInfo image);

  @Nullable
  public MediaInfo getImage() {
    return mImage;
  }

  public abstract void setVm(@Nullable ImageListViewModel vm);

  @Nullable
  public ImageListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the grid item layout and creates its binding in one call.
    return ViewDataBinding.<ViewConversationImageGridItemBinding>inflateInternal(inflater, R.layout.view_conversation_image_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewConversationImageGridItemBinding>inflateInternal(inflater, R.layout.view_conversation_image_grid_item, null, false, component);
  }

  public static ViewConversationImageGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewConversationImageGridItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by the grid item layout id, so the view must have been inflated from
    // that layout.
    return (ViewConversationImageGridItemBinding)bind(component, view, R.layout.view_conversation_image_grid_item);
  }
}
