/*
 * Declares the views and view-model slot of the town-selection signup layout, along with the
 * factory methods that create a binding for it. Both inflate paths and both bind paths pass
 * R.layout.fragment_signup_town_selection to ViewDataBinding. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setVm and
 * decides how mVm reaches the views.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.signup.TownSelectionViewModel;

public abstract class FragmentSignupTownSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final Spinner spinner;

  @Bindable
  protected TownSelectionViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the two
   * views arrive already cast from the subclass's bindings array.
   */
  protected FragmentSignupTownSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView headerBackButton, Spinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerBackButton = headerBackButton;
    this.spinner = spinner;
  }

  public abstract void setVm(@Nullable TownSelectionViewModel vm);

  @Nullable
  public TownSelectionViewModel getVm() {
    // Returns whatever setVm last stored, or null before the first call.
    return mVm;
  }

  @NonNull
  public static FragmentSignupTownSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupTownSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupTownSelectionBinding>inflateInternal(inflater, R.layout.fragment_signup_town_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupTownSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupTownSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any ViewGroup.
    return ViewDataBinding.<FragmentSignupTownSelectionBinding>inflateInternal(inflater, R.layout.fragment_signup_town_selection, null, false, component);
  }

  public static FragmentSignupTownSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupTownSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the given view and narrows it to this
    // type.
    return (FragmentSignupTownSelectionBinding)bind(component, view, R.layout.fragment_signup_town_selection);
  }
}
