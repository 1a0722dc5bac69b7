/*
 * Declares the views of the start screen (help text, login and signup buttons and a logo block)
 * and its StartViewModel slot, along with the inflate and bind entry points. All entry points
 * resolve R.layout.fragment_start through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed. The subclass implements setVm
 * and applies the model to these views.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.StartViewModel;

public abstract class FragmentStartBinding extends ViewDataBinding {
  @NonNull
  public final TextView help;

  @NonNull
  public final Button login;

  @NonNull
  public final LinearLayout logoView;

  @NonNull
  public final Button signup;

  @Bindable
  protected StartViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers; the
   * four views arrive already cast from its bindings array.
   */
  protected FragmentStartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView help, Button login, LinearLayout logoView, Button signup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.help = help;
    this.login = login;
    this.logoView = logoView;
    this.signup = signup;
  }

  public abstract void setVm(@Nullable StartViewModel vm);

  @Nullable
  public StartViewModel getVm() {
    // Returns the view model last set through setVm, or null before any call.
    return mVm;
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; the binding for it is returned
    // either way.
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated views are not attached to any ViewGroup.
    return ViewDataBinding.<FragmentStartBinding>inflateInternal(inflater, R.layout.fragment_start, null, false, component);
  }

  public static FragmentStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for this layout id on the view and narrows it to this type.
    return (FragmentStartBinding)bind(component, view, R.layout.fragment_start);
  }
}
