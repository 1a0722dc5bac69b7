/*
 * Declares the views and view-model slot of the signup type-selection layout, which holds a back
 * button and two selectable rows, along with the static inflate and bind entry points for it.
 * Every entry point resolves R.layout.fragment_signup_type_selection through ViewDataBinding and
 * uses DataBindingUtil.getDefaultComponent() when no component is given. Click handling for the
 * two rows is left to the subclass, which implements setVm.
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

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.signup.TypeSelectionViewModel;

public abstract class FragmentSignupTypeSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final LinearLayout typeBuilding;

  @NonNull
  public final LinearLayout typeTown;

  @Bindable
  protected TypeSelectionViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views come
   * already cast from the subclass's bindings array.
   */
  protected FragmentSignupTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerBackButton, LinearLayout typeBuilding,
      LinearLayout typeTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackButton = headerBackButton;
    this.typeBuilding = typeBuilding;
    this.typeTown = typeTown;
  }

  public abstract void setVm(@Nullable TypeSelectionViewModel vm);

  @Nullable
  public TypeSelectionViewModel getVm() {
    // Returns the view model last passed to setVm, or null if none has been set.
    return mVm;
  }

  @NonNull
  public static FragmentSignupTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; either way the binding for the
    // inflated layout is returned.
    return ViewDataBinding.<FragmentSignupTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_signup_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the new view hierarchy stays detached.
    return ViewDataBinding.<FragmentSignupTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_signup_type_selection, null, false, component);
  }

  public static FragmentSignupTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view and narrows it to this type.
    return (FragmentSignupTypeSelectionBinding)bind(component, view, R.layout.fragment_signup_type_selection);
  }
}
