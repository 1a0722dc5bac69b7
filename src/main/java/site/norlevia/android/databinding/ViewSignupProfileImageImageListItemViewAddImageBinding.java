/*
 * Declares the binding for the add-image list item. It holds the ProfileImageViewModel variable
 * and offers static ways to inflate the item layout or attach to an already inflated view. setVm
 * is left to the implementing subclass, so callers inflate through these factories and pass the
 * view model in through setVm.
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
import site.norlevia.android.ui.authentication.signup.ProfileImageViewModel;

public abstract class ViewSignupProfileImageImageListItemViewAddImageBinding extends ViewDataBinding {
  protected ViewSignupProfileImageImageListItemViewAddImageBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The click callback reads this field when the click happens, so replacing it changes which
   * model handles later clicks.
   */
  @Bindable
  protected ProfileImageViewModel mVm;

  public abstract void setVm(@Nullable ProfileImageViewModel vm);

  @Nullable
  public ProfileImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSignupProfileImageImageListItemViewAddImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignupProfileImageImageListItemViewAddImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSignupProfileImageImageListItemViewAddImageBinding>inflateInternal(inflater, R.layout.view_signup_profile_image_image_list_item_view_add_image, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignupProfileImageImageListItemViewAddImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignupProfileImageImageListItemViewAddImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<ViewSignupProfileImageImageListItemViewAddImageBinding>inflateInternal(inflater, R.layout.view_signup_profile_image_image_list_item_view_add_image, null, false, component);
  }

  @NonNull
  public static ViewSignupProfileImageImageListItemViewAddImageBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignupProfileImageImageListItemViewAddImageBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The view must be the root of this item layout; the result is cast to this type.
    return (ViewSignupProfileImageImageListItemViewAddImageBinding)bind(component, view, R.layout.view_signup_profile_image_image_list_item_view_add_image);
  }
}
