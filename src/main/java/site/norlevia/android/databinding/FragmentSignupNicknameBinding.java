/*
 * Declares the typed views (button, back button and nickname EditText) and the vm variable for the
 * nickname sign-up layout, with static inflate and bind entry points for
 * R.layout.fragment_signup_nickname; a concrete subclass supplies setVm. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones, which
 * do the inflation or binding.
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
import site.norlevia.android.ui.authentication.signup.NicknameViewModel;

public abstract class FragmentSignupNicknameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView button;

  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final EditText nickname;

  /**
   * Read by getVm; it stays null until something assigns it.
   */
  @Bindable
  protected NicknameViewModel mVm;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and the three views are stored as
   * given.
   */
  protected FragmentSignupNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView button, ImageView headerBackButton, EditText nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.headerBackButton = headerBackButton;
    this.nickname = nickname;
  }

  public abstract void setVm(@Nullable NicknameViewModel vm);

  @Nullable
  public NicknameViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSignupNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned view itself.
    return ViewDataBinding.<FragmentSignupNicknameBinding>inflateInternal(inflater, R.layout.fragment_signup_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupNicknameBinding>inflateInternal(inflater, R.layout.fragment_signup_nickname, null, false, component);
  }

  public static FragmentSignupNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view as the nickname layout and casts the result to this type.
    return (FragmentSignupNicknameBinding)bind(component, view, R.layout.fragment_signup_nickname);
  }
}
