/*
 * Declares the typed binding for the profile view layout. It holds three public view references,
 * two bindable variables (a ProfileViewModel and a Boolean telling whether the profile is the
 * viewer's own) and static factories that inflate or bind the layout. The setters are abstract:
 * FragmentProfileProfileViewBindingImpl stores each value, marks it dirty and schedules a rebind,
 * while the getters here only return the stored field. Callers inflate or bind first, then set vm
 * and isMyUserId so the next binding pass fills the views.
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

import com.google.android.material.chip.ChipGroup;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.ProfileViewModel;

public abstract class FragmentProfileProfileViewBinding extends ViewDataBinding {
  /**
   * Chip group whose visibility FragmentProfileProfileViewBindingImpl ties to whether the user's
   * childList is empty.
   */
  @NonNull
  public final ChipGroup child;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  /**
   * Chip group shown only when the user's hasTag() is true.
   */
  @NonNull
  public final ChipGroup tag;

  /**
   * Read through safeUnbox when binding, so a null value is treated as false.
   */
  @Bindable
  protected Boolean mIsMyUserId;

  @Bindable
  protected ProfileViewModel mVm;

  /**
   * _localFieldCount sizes the observer slots kept by ViewDataBinding; the implementation passes
   * 2.
   */
  protected FragmentProfileProfileViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup child, ViewCommonHeaderViewBinding includeHeader,
      ChipGroup tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.child = child;
    this.includeHeader = includeHeader;
    this.tag = tag;
  }

  public abstract void setIsMyUserId(@Nullable Boolean isMyUserId);

  @Nullable
  public Boolean getIsMyUserId() {
    return mIsMyUserId;
  }

  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default DataBindingComponent and delegates to the overload below that takes a
   * component.
   */
  @NonNull
  public static FragmentProfileProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_profile_profile_view through ViewDataBinding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentProfileProfileViewBinding>inflateInternal(inflater, R.layout.fragment_profile_profile_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileProfileViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileProfileViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileProfileViewBinding>inflateInternal(inflater, R.layout.fragment_profile_profile_view, null, false, component);
  }

  @NonNull
  public static FragmentProfileProfileViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProfileProfileViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates the binding for an already inflated view of this layout, selected by its layout id.
    return (FragmentProfileProfileViewBinding)bind(component, view, R.layout.fragment_profile_profile_view);
  }
}
