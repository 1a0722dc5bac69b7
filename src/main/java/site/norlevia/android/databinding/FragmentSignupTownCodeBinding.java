/*
 * Declares the binding type for the town-code signup layout. It holds a button image, a code
 * EditText, the header back button and a help link view. It also holds a bindable
 * TownCodeViewModel whose setter a subclass implements. The static inflate and bind methods build
 * an instance for fragment_signup_town_code through ViewDataBinding, falling back to the default
 * component when none is given.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.signup.TownCodeViewModel;
import site.norlevia.android.ui.view.HyperlinkTextView;

public abstract class FragmentSignupTownCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button;

  @NonNull
  public final EditText code;

  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final HyperlinkTextView help;

  /**
   * Stays null until the subclass's setVm stores a view model; getVm returns it as stored.
   */
  @Bindable
  protected TownCodeViewModel mVm;

  /**
   * The subclass finds the views and passes them in, along with the number of observed local slots
   * that ViewDataBinding needs.
   */
  protected FragmentSignupTownCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView button, EditText code, ImageView headerBackButton, HyperlinkTextView help) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.code = code;
    this.headerBackButton = headerBackButton;
    this.help = help;
  }

  public abstract void setVm(@Nullable TownCodeViewModel vm);

  @Nullable
  public TownCodeViewModel getVm() {
    return mVm;
  }

  /**
   * root may be null; when attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static FragmentSignupTownCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupTownCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupTownCodeBinding>inflateInternal(inflater, R.layout.fragment_signup_town_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupTownCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupTownCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupTownCodeBinding>inflateInternal(inflater, R.layout.fragment_signup_town_code, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static FragmentSignupTownCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupTownCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSignupTownCodeBinding)bind(component, view, R.layout.fragment_signup_town_code);
  }
}
