/*
 * Abstract data-binding base for one avatar cell in the profile avatar picker grid, which carries
 * the picker's view model and the avatar ImageInfo as bindable fields. The static inflate and bind
 * overloads all resolve the same grid-item layout and use DataBindingUtil's default component
 * unless one is passed in. setVm and setAvatar are abstract, and a subclass stores the value and
 * updates the cell.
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
import site.norlevia.android.httpclient.v1.media.info.ImageInfo;
import site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel;

public abstract class ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding extends ViewDataBinding {
  /**
   * Null until setVm runs; getVm returns it as is.
   */
  @Bindable
  protected AvatarPickerDialogViewModel mVm;

  /**
   * Avatar image for this cell; null until setAvatar runs.
   */
  @Bindable
  protected ImageInfo mAvatar;

  protected ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(@Nullable AvatarPickerDialogViewModel vm);

  @Nullable
  public AvatarPickerDialogViewModel getVm() {
    return mVm;
  }

  public abstract void setAvatar(@Nullable ImageInfo avatar);

  @Nullable
  public ImageInfo getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates; when attachToRoot is true the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the grid-item layout and returns its binding, typed as this class.
    return ViewDataBinding.<ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding>inflateInternal(inflater, R.layout.view_profile_edit_avatar_picker_dialog_avatar_grid_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding>inflateInternal(inflater, R.layout.view_profile_edit_avatar_picker_dialog_avatar_grid_item_view, null, false, component);
  }

  public static ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding bind(@NonNull View view) {
    // Wraps an already inflated cell view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The layout id lets the base bind pick the binding class for this layout before the cast.
    return (ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding)bind(component, view, R.layout.view_profile_edit_avatar_picker_dialog_avatar_grid_item_view);
  }
}
