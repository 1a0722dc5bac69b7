/*
 * Gives typed access to the views of a layout with four buttons and an included header, along with
 * the GenderEditModel kept in mVm. The static inflate and bind methods create or attach the
 * binding for that layout and return it as this type. The concrete subclass supplies setVm and
 * performs the actual view updates.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.GenderEditModel;

public abstract class FragmentProfileEditGenderBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final Button genderFemale;

  @NonNull
  public final Button genderMale;

  @NonNull
  public final Button genderOther;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @Bindable
  protected GenderEditModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The
   * views arrive already cast from the mapped array.
   */
  protected FragmentProfileEditGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button genderFemale, Button genderMale, Button genderOther,
      ViewCommonHeaderViewBinding includeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.includeHeader = includeHeader;
  }

  /**
   * Implemented by the subclass, which stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setVm(@Nullable GenderEditModel vm);

  @Nullable
  public GenderEditModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so this behaves like the component-taking
    // overload when no component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding that belongs to it, typed as
    // this class.
    return ViewDataBinding.<FragmentProfileEditGenderBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned without being attached
    // anywhere.
    return ViewDataBinding.<FragmentProfileEditGenderBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_gender, null, false, component);
  }

  @NonNull
  public static FragmentProfileEditGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout, then casts it to this
    // type.
    return (FragmentProfileEditGenderBinding)bind(component, view, R.layout.fragment_profile_edit_gender);
  }
}
