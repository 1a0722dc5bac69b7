/*
 * Abstract view binding for the fragment_signup_age layout. It exposes the age text, the check
 * box, an image view named button, the header back image, and a bindable AgeViewModel slot that
 * the subclass's setVm fills. The inflate and bind overloads that take no component use
 * DataBindingUtil's default component and delegate to the deprecated overloads, which resolve the
 * binding for this layout id through ViewDataBinding.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.signup.AgeViewModel;

public abstract class FragmentSignupAgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView ageText;

  @NonNull
  public final ImageView button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView headerBackButton;

  /**
   * Null until setVm runs; getVm returns it unchanged.
   */
  @Bindable
  protected AgeViewModel mVm;

  /**
   * The views arrive already located by the subclass. _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected FragmentSignupAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ageText, ImageView button, CheckBox checkBox, ImageView headerBackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageText = ageText;
    this.button = button;
    this.checkBox = checkBox;
    this.headerBackButton = headerBackButton;
  }

  public abstract void setVm(@Nullable AgeViewModel vm);

  @Nullable
  public AgeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSignupAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentSignupAgeBinding>inflateInternal(inflater, R.layout.fragment_signup_age, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view.
    return ViewDataBinding.<FragmentSignupAgeBinding>inflateInternal(inflater, R.layout.fragment_signup_age, null, false, component);
  }

  @NonNull
  public static FragmentSignupAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast expects that view to come from fragment_signup_age.
    return (FragmentSignupAgeBinding)bind(component, view, R.layout.fragment_signup_age);
  }
}
