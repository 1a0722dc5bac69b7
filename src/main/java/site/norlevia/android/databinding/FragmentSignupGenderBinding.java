/*
 * Declares the typed view fields and the vm variable for the gender sign-up layout, and offers
 * static inflate and bind entry points that return an instance of a concrete subclass, which
 * supplies setVm. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those deprecated overloads do the actual inflation or binding of
 * R.layout.fragment_signup_gender.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.signup.GenderViewModel;

public abstract class FragmentSignupGenderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button genderFemale;

  @NonNull
  public final Button genderMale;

  @NonNull
  public final Button genderOther;

  @NonNull
  public final ImageView headerBackButton;

  /**
   * Holds the view model; getVm returns it and gives null before one is assigned.
   */
  @Bindable
  protected GenderViewModel mVm;

  /**
   * _localFieldCount is how many observed values the subclass tracks. The view arguments are
   * stored exactly as given.
   */
  protected FragmentSignupGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button, CheckBox checkBox, Button genderFemale, Button genderMale,
      Button genderOther, ImageView headerBackButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderOther = genderOther;
    this.headerBackButton = headerBackButton;
  }

  public abstract void setVm(@Nullable GenderViewModel vm);

  @Nullable
  public GenderViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSignupGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupGenderBinding>inflateInternal(inflater, R.layout.fragment_signup_gender, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentSignupGenderBinding>inflateInternal(inflater, R.layout.fragment_signup_gender, null, false, component);
  }

  public static FragmentSignupGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupGenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding which layout the view came from, and the result is cast to
    // this type.
    return (FragmentSignupGenderBinding)bind(component, view, R.layout.fragment_signup_gender);
  }
}
