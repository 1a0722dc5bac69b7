/*
 * Declares the typed binding for the main fragment layout. It holds the badge text, the four tab
 * containers (forum, norlevia, message, myPage), the fragment container and the bindable
 * MainViewModel. The static inflate and bind methods resolve the fragment_main resource and hand
 * off to ViewDataBinding, which returns the concrete subclass that fills these fields. setVm is
 * abstract, so storing the model and scheduling a rebind is left to that subclass.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.MainViewModel;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView badge;

  @NonNull
  public final LinearLayout forum;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout norlevia;

  @NonNull
  public final LinearLayout message;

  @NonNull
  public final LinearLayout myPage;

  /**
   * Returned by getVm and written by the subclass's setVm, so it stays null until a model is set.
   */
  @Bindable
  protected MainViewModel mVm;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badge, LinearLayout forum, FrameLayout fragmentContainer, LinearLayout norlevia,
      LinearLayout message, LinearLayout myPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.forum = forum;
    this.fragmentContainer = fragmentContainer;
    this.norlevia = norlevia;
    this.message = message;
    this.myPage = myPage;
  }

  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true and root is non-null;
    // otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root view gets no container layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast assumes the view came from fragment_main.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
