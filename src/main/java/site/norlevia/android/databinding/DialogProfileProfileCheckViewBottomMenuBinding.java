/*
 * Declares the abstract binding for the bottom menu layout, which only stores the three row views
 * and the vm reference; the concrete subclass supplies setVm and the binding work. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_profile_profile_check_view_bottom_menu, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and delegate.
 */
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
import site.norlevia.android.ui.profile.ProfileCheckViewModel;

/**
 * Binding for the profile photo bottom menu: the rows to pick a photo, take a picture or choose an
 * avatar, and the ProfileCheckViewModel that receives their clicks.
 */
public abstract class DialogProfileProfileCheckViewBottomMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView menuSelectAvatar;

  @NonNull
  public final TextView menuSelectImage;

  @NonNull
  public final TextView menuTakePicture;

  /**
   * Read directly by getVm; the subclass setter writes it and then calls notifyPropertyChanged, so
   * observers of this binding learn of the change.
   */
  @Bindable
  protected ProfileCheckViewModel mVm;

  /**
   * The subclass passes in views it has already found in the inflated layout; this constructor
   * only keeps them.
   */
  protected DialogProfileProfileCheckViewBottomMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView menuSelectAvatar, TextView menuSelectImage,
      TextView menuTakePicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuSelectAvatar = menuSelectAvatar;
    this.menuSelectImage = menuSelectImage;
    this.menuTakePicture = menuTakePicture;
  }

  /**
   * In the subclass shown, this stores vm in mVm, sets a dirty bit and requests a rebind, which
   * re-points the rows' click listener at the new vm.
   */
  public abstract void setVm(@Nullable ProfileCheckViewModel vm);

  @Nullable
  public ProfileCheckViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static DialogProfileProfileCheckViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root before the
    // binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileProfileCheckViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProfileProfileCheckViewBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_profile_profile_check_view_bottom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProfileProfileCheckViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileProfileCheckViewBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view comes back detached.
    return ViewDataBinding.<DialogProfileProfileCheckViewBottomMenuBinding>inflateInternal(inflater, R.layout.dialog_profile_profile_check_view_bottom_menu, null, false, component);
  }

  @NonNull
  public static DialogProfileProfileCheckViewBottomMenuBinding bind(@NonNull View view) {
    // Uses the default component, like the one-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProfileProfileCheckViewBottomMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of dialog_profile_profile_check_view_bottom_menu, or the cast fails.
    return (DialogProfileProfileCheckViewBottomMenuBinding)bind(component, view, R.layout.dialog_profile_profile_check_view_bottom_menu);
  }
}
