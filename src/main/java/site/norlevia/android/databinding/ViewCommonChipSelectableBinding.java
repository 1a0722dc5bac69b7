/*
 * Gives callers typed ways to create the checkable chip binding and to set or read its three
 * values. Each public factory fills in DataBindingUtil's default component and forwards to a
 * deprecated overload that passes the layout id to ViewDataBinding. The three setters are
 * implemented by the generated subclass, which stores each value and schedules a rebind. The
 * getters and isChecked only return the stored fields, which are null until set.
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
 * Binding for R.layout.view_common_chip_selectable: a single checkable Chip. text is its label,
 * tag becomes the Chip's view tag and checked its checked state.
 */
public abstract class ViewCommonChipSelectableBinding extends ViewDataBinding {

  @Bindable
  protected String mText;

  /**
   * An Integer that the subclass places as the Chip's own view tag through View.setTag. Setting
   * null clears that tag.
   */
  @Bindable
  protected Integer mTag;

  /**
   * Boxed so that it can be null. The subclass unboxes null to false, which leaves the chip
   * unchecked.
   */
  @Bindable
  protected Boolean mChecked;

  protected ViewCommonChipSelectableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTag(@Nullable Integer tag);

  @Nullable
  public Integer getTag() {
    return mTag;
  }

  /**
   * The value is not read back from the Chip, so if the user toggles the chip, isChecked still
   * returns the last value set here.
   */
  public abstract void setChecked(@Nullable Boolean checked);

  /**
   * Named isChecked, so that Kotlin reads and writes the variable checked as isChecked.
   */
  @Nullable
  public Boolean isChecked() {
    return mChecked;
  }

  @NonNull
  public static ViewCommonChipSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonChipSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the chip is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewCommonChipSelectableBinding>inflateInternal(inflater, R.layout.view_common_chip_selectable, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommonChipSelectableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonChipSelectableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonChipSelectableBinding>inflateInternal(inflater, R.layout.view_common_chip_selectable, null, false, component);
  }

  @NonNull
  public static ViewCommonChipSelectableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonChipSelectableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated view_common_chip_selectable layout so that the cast
    // holds.
    return (ViewCommonChipSelectableBinding)bind(component, view, R.layout.view_common_chip_selectable);
  }
}
