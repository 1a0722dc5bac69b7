/*
 * Declares the typed handle for the forum search box layout: public references to the delete
 * ImageView and the EditText, the edit-mode flag and SearchBoxViewModel variables, and static
 * inflate and bind entry points. All overloads resolve to the view_forum_search_box_view layout
 * through ViewDataBinding. The concrete subclass implements the setters, which mark state dirty
 * and request a rebind.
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
import site.norlevia.android.ui.forum.SearchBoxViewModel;

public abstract class ViewForumSearchBoxViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final EditText editText;

  /**
   * This is a boxed Boolean and can be null. The subclass unboxes it with safeUnbox, which treats
   * null as false.
   */
  @Bindable
  protected Boolean mIsEditMode;

  @Bindable
  protected SearchBoxViewModel mVm;

  protected ViewForumSearchBoxViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, EditText editText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.editText = editText;
  }

  /**
   * Implementations only mark the flag dirty. The views change on the next binding pass.
   */
  public abstract void setIsEditMode(@Nullable Boolean isEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  public abstract void setVm(@Nullable SearchBoxViewModel vm);

  @Nullable
  public SearchBoxViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewForumSearchBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumSearchBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller pass its own DataBindingComponent; the other overloads
    // pass the default one.
    return ViewDataBinding.<ViewForumSearchBoxViewBinding>inflateInternal(inflater, R.layout.view_forum_search_box_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewForumSearchBoxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumSearchBoxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ViewForumSearchBoxViewBinding>inflateInternal(inflater, R.layout.view_forum_search_box_view, null, false, component);
  }

  public static ViewForumSearchBoxViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumSearchBoxViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_forum_search_box_view.
    return (ViewForumSearchBoxViewBinding)bind(component, view, R.layout.view_forum_search_box_view);
  }
}
