/*
 * Declares the typed view handle for the tag edit screen. The submit button, the chip group and
 * the included header's binding are final fields, and the TagEditViewModel is its bindable model.
 * Every inflate and bind method resolves through ViewDataBinding with the
 * fragment_profile_edit_tag layout id. setVm is abstract, so the concrete subclass stores the
 * model and schedules the rebind.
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

import com.google.android.material.chip.ChipGroup;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.TagEditViewModel;

/**
 * Binding for the tag edit layout: the submit button, the chip group the fragment fills with tag
 * chips, the included header and the TagEditViewModel.
 */
public abstract class FragmentProfileEditTagBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  /**
   * getVm returns this field as it is. It stays null until a subclass's setVm stores a model.
   */
  @Bindable
  protected TagEditViewModel mVm;

  /**
   * The views arrive already located. _localFieldCount sizes ViewDataBinding's table of observed
   * slots.
   */
  protected FragmentProfileEditTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ChipGroup chipGroup,
      ViewCommonHeaderViewBinding includeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.chipGroup = chipGroup;
    this.includeHeader = includeHeader;
  }

  public abstract void setVm(@Nullable TagEditViewModel vm);

  @Nullable
  public TagEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditTagBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_tag, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, for the caller to place.
    return ViewDataBinding.<FragmentProfileEditTagBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_tag, null, false, component);
  }

  @NonNull
  public static FragmentProfileEditTagBinding bind(@NonNull View view) {
    // Uses the default component. The two-argument form states what the view must be.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_profile_edit_tag, or the cast fails.
    return (FragmentProfileEditTagBinding)bind(component, view, R.layout.fragment_profile_edit_tag);
  }
}
