/*
 * Abstract data-binding base for the add-child row in the profile child-list editor. It exposes
 * the add container and its icon as public views and holds the ChildListEditViewModel as a
 * bindable field. The inflate and bind overloads resolve the same layout and use DataBindingUtil's
 * default component unless one is given, and setVm is left for a subclass.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.ChildListEditViewModel;

public abstract class ViewProfileEditChildListAddViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout add;

  @NonNull
  public final ImageView addIcon;

  @Bindable
  protected ChildListEditViewModel mVm;

  protected ViewProfileEditChildListAddViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout add, ImageView addIcon) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.addIcon = addIcon;
  }

  public abstract void setVm(@Nullable ChildListEditViewModel vm);

  @Nullable
  public ChildListEditViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewProfileEditChildListAddViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewProfileEditChildListAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditChildListAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the add-row layout and returns its binding, typed as this class.
    return ViewDataBinding.<ViewProfileEditChildListAddViewBinding>inflateInternal(inflater, R.layout.view_profile_edit_child_list_add_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewProfileEditChildListAddViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewProfileEditChildListAddViewBinding>inflateInternal(inflater, R.layout.view_profile_edit_child_list_add_view, null, false, component);
  }

  public static ViewProfileEditChildListAddViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewProfileEditChildListAddViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind choose the binding class before the cast.
    return (ViewProfileEditChildListAddViewBinding)bind(component, view, R.layout.view_profile_edit_child_list_add_view);
  }
}
