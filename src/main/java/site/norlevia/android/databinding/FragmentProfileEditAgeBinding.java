/*
 * Declares the views and the bindable AgeEditModel for the fragment_profile_edit_age layout: an
 * age label, cancel and save buttons, and the header's binding. Instances come from inflate, which
 * creates the view tree, or bind, which wraps an existing one. Each overload ends in
 * inflateInternal or the base bind with that layout resource, using DataBindingUtil's default
 * component when none is given. setVm is left to a subclass.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.AgeEditModel;

public abstract class FragmentProfileEditAgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonSave;

  /**
   * A nested binding for the included header layout rather than a plain view.
   */
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  /**
   * Null until setVm is called; read back through getVm.
   */
  @Bindable
  protected AgeEditModel mVm;

  protected FragmentProfileEditAgeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ageText, Button buttonCancel, Button buttonSave,
      ViewCommonHeaderViewBinding includeHeader) {
    // The local field count sets how many observable fields the base class tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.includeHeader = includeHeader;
  }

  public abstract void setVm(@Nullable AgeEditModel vm);

  @Nullable
  public AgeEditModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileEditAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters; attachToRoot decides whether the root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileEditAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditAgeBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_age, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller must add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileEditAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditAgeBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_age, null, false, component);
  }

  @NonNull
  public static FragmentProfileEditAgeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProfileEditAgeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the binding for this view and layout, and the cast narrows it to this
    // type.
    return (FragmentProfileEditAgeBinding)bind(component, view, R.layout.fragment_profile_edit_age);
  }
}
