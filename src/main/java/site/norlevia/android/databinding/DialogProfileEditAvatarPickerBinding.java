package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel;

/**
 * DialogProfileEditAvatarPickerBinding用のデータバインディングとviewのバインディング.
 */
public abstract class DialogProfileEditAvatarPickerBinding extends ViewDataBinding {

  @NonNull
  /** アバター一覧のリサイクルビュー. **/
  public final RecyclerView recyclerView;

  /**
   * Bindable, so a subclass can announce a new view model with BR.vm. It is written through setVm.
   */
  @Bindable
  /** アバター選択ダイアログのViewModel. **/
  protected AvatarPickerDialogViewModel mVm;

  /**
   * The implementation passes _localFieldCount. The recycler view is the only view held here.
   */
  protected DialogProfileEditAvatarPickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * アバター選択ダイアログのViewModelのゲッター.
   *
   * @return the vm
   */
  public AvatarPickerDialogViewModel getVm() {
    return mVm;
  }
  /**
   * アバター選択ダイアログのViewModelを設定する.
   *
   * @param vm アバター選択ダイアログのViewModel
   */
  public abstract void setVm(@Nullable AvatarPickerDialogViewModel vm);

  /**
   * viewを表示する.
   *
   * @param inflater レイアウトインフレータ
   * @return the inflated binding object.
   */
  @NonNull
  public static DialogProfileEditAvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the layout stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * viewを表示する.
   *
   * @param inflater レイアウトインフレータ
   * @param parent  ビューの親
   * @param attachToParent ビュー親に結合するか否か
   * @return the inflated binding object.
   */
  @NonNull
  public static DialogProfileEditAvatarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and the view joins parent only if attachToParent is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * viewを表示する.
   *
   * @param inflater レイアウトインフレータ
   * @param root 現在の親
   * @param attachToRoot 現在の親に結合するか否か
   * @param component  バインディングコンポーネント
   * @return the inflated binding object.
   */
  @NonNull
  @Deprecated
  public static DialogProfileEditAvatarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_profile_edit_avatar_picker and returns the binding generated for that
    // layout.
    return ViewDataBinding.<DialogProfileEditAvatarPickerBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_avatar_picker, root, attachToRoot, component);
  }

  /**
   * viewを表示する.
   *
   * @param inflater レイアウトインフレータ
   * @param component  バインディングコンポーネント
   * @return the inflated binding object.
   */
  @NonNull
  @Deprecated
  public static DialogProfileEditAvatarPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and no attach, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<DialogProfileEditAvatarPickerBinding>inflateInternal(inflater, R.layout.dialog_profile_edit_avatar_picker, null, false, component);
  }

  /**
   * viewをバインドする.
   *
   * @param view layoutまたはview group ファイル
   * @return the bound binding object.
   */
  @NonNull
  public static DialogProfileEditAvatarPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * viewをバインドする.
   *
   * @param view layoutまたはview group ファイル
   * @param component  バインディングコンポーネント
   * @return the bound binding object.
   */
  @NonNull
  @Deprecated
  public static DialogProfileEditAvatarPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_profile_edit_avatar_picker. Another layout maps to a
    // different binding class, and the cast would throw.
    return (DialogProfileEditAvatarPickerBinding)bind(component, view, R.layout.dialog_profile_edit_avatar_picker);
  }
}
