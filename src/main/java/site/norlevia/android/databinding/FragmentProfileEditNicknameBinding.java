/*
 * Exposes typed fields for the layout's button, included header and EditText, together with the
 * NicknameEditModel kept in mVm. The static inflate and bind methods return the binding for that
 * layout as this type. setVm is left to the subclass, which performs the view updates.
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

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.NicknameEditModel;

public abstract class FragmentProfileEditNicknameBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final EditText nickname;

  @Bindable
  protected NicknameEditModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already cast from the mapped array.
   */
  protected FragmentProfileEditNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, ViewCommonHeaderViewBinding includeHeader,
      EditText nickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.includeHeader = includeHeader;
    this.nickname = nickname;
  }

  /**
   * The subclass stores the model, marks its dirty bit and requests a rebind.
   */
  public abstract void setVm(@Nullable NicknameEditModel vm);

  @Nullable
  public NicknameEditModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this behaves like the deprecated overload when no
    // component is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed as this class.
    return ViewDataBinding.<FragmentProfileEditNicknameBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_nickname, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProfileEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned unattached.
    return ViewDataBinding.<FragmentProfileEditNicknameBinding>inflateInternal(inflater, R.layout.fragment_profile_edit_nickname, null, false, component);
  }

  @NonNull
  public static FragmentProfileEditNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileEditNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout, then casts it to this
    // type.
    return (FragmentProfileEditNicknameBinding)bind(component, view, R.layout.fragment_profile_edit_nickname);
  }
}
