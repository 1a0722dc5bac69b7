/*
 * Declares the binding type for the info layout, which has no bindable variables and exposes only
 * the included header binding. Every inflate and bind factory resolves to the fragment_drr_info
 * layout. The overloads without a component argument fill in DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public abstract class FragmentDrrInfoBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  protected FragmentDrrInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewCommonHeaderViewBinding includeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
  }

  @NonNull
  public static FragmentDrrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDrrInfoBinding>inflateInternal(inflater, R.layout.fragment_drr_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null parent and attachToRoot false, so the caller must
    // attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDrrInfoBinding>inflateInternal(inflater, R.layout.fragment_drr_info, null, false, component);
  }

  @NonNull
  public static FragmentDrrInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDrrInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by this layout's resource id and casts the result to this
    // type.
    return (FragmentDrrInfoBinding)bind(component, view, R.layout.fragment_drr_info);
  }
}
