/*
 * Declares the binding class for the view_profile_edit_prefecture_list_item_view layout, with one
 * RadioButton and two bindable variables, a PrefectureInfo and a PrefectureEditViewModel. The
 * setters are abstract and the getters return the protected fields the subclass fills in. Static
 * inflate and bind overloads without a component pass DataBindingUtil's default component to their
 * deprecated counterparts, which give the layout id to ViewDataBinding to inflate a new tree or
 * wrap an existing view.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.httpclient.v1.user.info.PrefectureInfo;
import site.norlevia.android.ui.profile.edit.PrefectureEditViewModel;

public abstract class ViewProfileEditPrefectureListItemViewBinding extends ViewDataBinding {
  /**
   * Shows the prefecture's text and is checked when the prefecture's id equals the view model's
   * selected prefecture id.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * Holds the last prefecture passed to setPrefecture or setVariable; the getter returns it as is.
   */
  @Bindable
  protected PrefectureInfo mPrefecture;

  /**
   * Holds the last view model passed to setVm or setVariable; null until one is set.
   */
  @Bindable
  protected PrefectureEditViewModel mVm;

  protected ViewProfileEditPrefectureListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setPrefecture(@Nullable PrefectureInfo prefecture);

  @Nullable
  public PrefectureInfo getPrefecture() {
    return mPrefecture;
  }

  public abstract void setVm(@Nullable PrefectureEditViewModel vm);

  @Nullable
  public PrefectureEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewProfileEditPrefectureListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditPrefectureListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileEditPrefectureListItemViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_profile_edit_prefecture_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewProfileEditPrefectureListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditPrefectureListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false for attaching, so the inflated root is returned detached.
    return ViewDataBinding.<ViewProfileEditPrefectureListItemViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_profile_edit_prefecture_list_item_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ViewProfileEditPrefectureListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileEditPrefectureListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewProfileEditPrefectureListItemViewBinding)bind(component, view, site.norlevia.android.R.layout.view_profile_edit_prefecture_list_item_view);
  }
}
