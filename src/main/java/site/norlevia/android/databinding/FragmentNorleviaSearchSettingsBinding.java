/*
 * Declares the four views and three variables of the search settings layout, with static ways to
 * get a binding for it. An instance comes from inflating the layout or from binding an already
 * inflated view. The overloads without a component pass DataBindingUtil's default one. The
 * variables can be read here, but storing them and scheduling a rebind are left to the concrete
 * subclass through the abstract setters.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import site.norlevia.android.R;
import site.norlevia.android.preference.UserPrefUtils;
import site.norlevia.android.ui.norlevia.SearchSettingsViewModel;

/**
 * Base type for the search settings layout: the search button, the included header, the keyword
 * field and the tag chip group, plus the bound view model, header text and preference helper.
 * Instances come from inflate or bind.
 */
public abstract class FragmentNorleviaSearchSettingsBinding extends ViewDataBinding {
  /**
   * All four view fields are assigned once in the constructor and are non-null after it.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final EditText searchKeyword;

  @NonNull
  public final ChipGroup tagChipGroup;

  /**
   * The three variables start as null and change only through the subclass setters; each getter
   * returns the last value set, null included.
   */
  @Bindable
  protected SearchSettingsViewModel mVm;

  @Bindable
  protected String mHeaderText;

  @Bindable
  protected UserPrefUtils mUserPrefUtils;

  protected FragmentNorleviaSearchSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ViewCommonHeaderViewBinding includeHeader,
      EditText searchKeyword, ChipGroup tagChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includeHeader = includeHeader;
    this.searchKeyword = searchKeyword;
    this.tagChipGroup = tagChipGroup;
  }

  /**
   * Implemented by the subclass; getVm reads mVm, so it reflects only what the setter stores
   * there.
   */
  public abstract void setVm(@Nullable SearchSettingsViewModel vm);

  @Nullable
  public SearchSettingsViewModel getVm() {
    return mVm;
  }

  /**
   * getHeaderText reads mHeaderText, so it reflects only what the subclass stores there.
   */
  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  /**
   * getUserPrefUtils reads mUserPrefUtils, so it reflects only what the subclass stores there.
   */
  public abstract void setUserPrefUtils(@Nullable UserPrefUtils userPrefUtils);

  @Nullable
  public UserPrefUtils getUserPrefUtils() {
    return mUserPrefUtils;
  }

  @NonNull
  public static FragmentNorleviaSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNorleviaSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes which layout is inflated, and the result is cast to this type.
    return ViewDataBinding.<FragmentNorleviaSearchSettingsBinding>inflateInternal(inflater, R.layout.fragment_norlevia_search_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNorleviaSearchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNorleviaSearchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached.
    return ViewDataBinding.<FragmentNorleviaSearchSettingsBinding>inflateInternal(inflater, R.layout.fragment_norlevia_search_settings, null, false, component);
  }

  /**
   * The view must be the root of a fragment_norlevia_search_settings layout, because the result is
   * cast to this type.
   */
  public static FragmentNorleviaSearchSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNorleviaSearchSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNorleviaSearchSettingsBinding)bind(component, view, R.layout.fragment_norlevia_search_settings);
  }
}
