/*
 * Declares the typed binding for the profile update prompt layout. It holds public references to
 * the cancel and next buttons and the included header binding, one bindable
 * ProfileUpdatePromptViewModel, and static factories that inflate or bind the layout. setVm is
 * abstract: FragmentProfileUpdatePromptBindingImpl stores the vm, marks it dirty and wires both
 * buttons to it, while getVm only returns the field. Callers inflate or bind, then set the vm so
 * the buttons receive a listener.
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
import site.norlevia.android.ui.profile.ProfileUpdatePromptViewModel;

public abstract class FragmentProfileUpdatePromptBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final Button next;

  /**
   * Null until setVm is called; while it is null, the next pass leaves both buttons without a
   * click listener.
   */
  @Bindable
  protected ProfileUpdatePromptViewModel mVm;

  /**
   * The implementation passes one observer slot, used for the included header.
   */
  protected FragmentProfileUpdatePromptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancel, ViewCommonHeaderViewBinding includeHeader, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.includeHeader = includeHeader;
    this.next = next;
  }

  public abstract void setVm(@Nullable ProfileUpdatePromptViewModel vm);

  @Nullable
  public ProfileUpdatePromptViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileUpdatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the overload below that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileUpdatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_update_prompt through ViewDataBinding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentProfileUpdatePromptBinding>inflateInternal(inflater, R.layout.fragment_profile_update_prompt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileUpdatePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileUpdatePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileUpdatePromptBinding>inflateInternal(inflater, R.layout.fragment_profile_update_prompt, null, false, component);
  }

  @NonNull
  public static FragmentProfileUpdatePromptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileUpdatePromptBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an already inflated view of this layout, selected by its layout id.
    return (FragmentProfileUpdatePromptBinding)bind(component, view, R.layout.fragment_profile_update_prompt);
  }
}
