/*
 * Declares the typed view handle for the self-introduction edit screen. It exposes the submit
 * button, the included header's own binding and the text field as final fields, and holds the
 * SelfIntroductionEditModel that drives them. Every static inflate and bind method reaches
 * ViewDataBinding with the fragment_profile_edit_self_introduction layout id and returns the
 * result cast to this type. setVm is abstract, so the concrete subclass stores the model and
 * schedules the rebind.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.SelfIntroductionEditModel;

/**
 * Binding for the self-introduction edit layout: the submit button, the included header, the text
 * EditText and the SelfIntroductionEditModel.
 */
public abstract class FragmentProfileEditSelfIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final EditText selfIntroduction;

  @Bindable
  protected SelfIntroductionEditModel mVm;

  /**
   * The views arrive already located by the subclass. _localFieldCount sizes ViewDataBinding's
   * table of observed LiveData slots.
   */
  protected FragmentProfileEditSelfIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ViewCommonHeaderViewBinding includeHeader,
      EditText selfIntroduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includeHeader = includeHeader;
    this.selfIntroduction = selfIntroduction;
  }

  public abstract void setVm(@Nullable SelfIntroductionEditModel vm);

  @Nullable
  public SelfIntroductionEditModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileEditSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component. With attachToRoot true the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditSelfIntroductionBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_self_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditSelfIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileEditSelfIntroductionBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_self_introduction, null, false, component);
  }

  @NonNull
  public static FragmentProfileEditSelfIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditSelfIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_profile_edit_self_introduction, or the cast fails.
    return (FragmentProfileEditSelfIntroductionBinding)bind(component, view, R.layout.fragment_profile_edit_self_introduction);
  }
}
