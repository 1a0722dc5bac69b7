/*
 * Gives callers typed ways to create the chip label binding and to set or read its one value. Each
 * public factory fills in DataBindingUtil's default component and forwards to a deprecated
 * overload that takes the component explicitly and hands the layout id to ViewDataBinding. setText
 * is implemented by the generated subclass, which stores the string in mText and schedules the
 * view update. getText only reads that field back.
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

/**
 * Binding for R.layout.view_common_chip_normal: a single, not checkable Chip whose label is text.
 */
public abstract class ViewCommonChipNormalBinding extends ViewDataBinding {

  @Bindable
  protected String mText;

  protected ViewCommonChipNormalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewCommonChipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonChipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated chip is added to root. With false, root only supplies
    // layout parameters and the caller must add the returned root view itself.
    return ViewDataBinding.<ViewCommonChipNormalBinding>inflateInternal(inflater, R.layout.view_common_chip_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonChipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonChipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonChipNormalBinding>inflateInternal(inflater, R.layout.view_common_chip_normal, null, false, component);
  }

  @NonNull
  public static ViewCommonChipNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonChipNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated view_common_chip_normal layout so that the cast
    // holds.
    return (ViewCommonChipNormalBinding)bind(component, view, R.layout.view_common_chip_normal);
  }
}
