/*
 * Declares the binding type for the menu layout, with one included header binding and a single
 * bindable view model. The subclass implements setVm, and getVm returns the last model stored,
 * which may be null. Every inflate and bind factory targets the fragment_drr_menu layout, and the
 * shorter overloads supply DataBindingUtil's default component.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.drr.DrrMenuViewModel;

public abstract class FragmentDrrMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  /**
   * The implementing binding forwards clicks to this model and ignores them while it is null.
   */
  @Bindable
  protected DrrMenuViewModel mVm;

  protected FragmentDrrMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderViewBinding includeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
  }

  public abstract void setVm(@Nullable DrrMenuViewModel vm);

  @Nullable
  public DrrMenuViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDrrMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrrMenuBinding>inflateInternal(inflater, R.layout.fragment_drr_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrrMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root view is not yet in any
    // container.
    return ViewDataBinding.<FragmentDrrMenuBinding>inflateInternal(inflater, R.layout.fragment_drr_menu, null, false, component);
  }

  @NonNull
  public static FragmentDrrMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's resource id and casts it to this type.
    return (FragmentDrrMenuBinding)bind(component, view, R.layout.fragment_drr_menu);
  }
}
