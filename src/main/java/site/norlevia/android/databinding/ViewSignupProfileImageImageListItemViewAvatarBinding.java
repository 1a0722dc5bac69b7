/*
 * Declares the binding for an avatar list item. It holds two variables: the ImageInfo to show and
 * the ProfileImageViewModel that receives clicks. Static factories inflate the item layout or bind
 * an existing view. The implementing subclass turns setAvatar and setVm into dirty bits and
 * requests a rebind.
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
import site.norlevia.android.ui.authentication.signup.ProfileImageViewModel;

public abstract class ViewSignupProfileImageImageListItemViewAvatarBinding extends ViewDataBinding {
  protected ViewSignupProfileImageImageListItemViewAvatarBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Bindable
  protected ImageInfo mAvatar;

  @Bindable
  protected ProfileImageViewModel mVm;

  /**
   * Implemented to load the thumbnail into the image view on the next binding pass.
   */
  public abstract void setAvatar(@Nullable ImageInfo avatar);

  @Nullable
  public ImageInfo getAvatar() {
    return mAvatar;
  }

  public abstract void setVm(@Nullable ProfileImageViewModel vm);

  @Nullable
  public ProfileImageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewSignupProfileImageImageListItemViewAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignupProfileImageImageListItemViewAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated item is added to root.
    return ViewDataBinding.<ViewSignupProfileImageImageListItemViewAvatarBinding>inflateInternal(inflater, R.layout.view_signup_profile_image_image_list_item_view_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSignupProfileImageImageListItemViewAvatarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignupProfileImageImageListItemViewAvatarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the item is not attached and gets no layout params from a container.
    return ViewDataBinding.<ViewSignupProfileImageImageListItemViewAvatarBinding>inflateInternal(inflater, R.layout.view_signup_profile_image_image_list_item_view_avatar, null, false, component);
  }

  @NonNull
  public static ViewSignupProfileImageImageListItemViewAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSignupProfileImageImageListItemViewAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the avatar item layout; the result is cast to this type.
    return (ViewSignupProfileImageImageListItemViewAvatarBinding)bind(component, view, R.layout.view_signup_profile_image_image_list_item_view_avatar);
  }
}
