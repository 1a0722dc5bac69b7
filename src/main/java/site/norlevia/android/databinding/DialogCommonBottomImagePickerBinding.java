package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import site.norlevia.android.R;
import site.norlevia.android.ui.common.ImagePickerDialogViewModel;

/**
 * DialogCommonBottomImagePickerBinding用のデータバインディングとviewのバインディング.
 */
public abstract class DialogCommonBottomImagePickerBinding extends ViewDataBinding {

  @NonNull
  /** 完了ボタン. **/
  public final TextView done;

  @NonNull
  /** 画像一覧のリサイクルビュー. **/
  public final RecyclerView recyclerView;

  /**
   * Bindable, so notifyPropertyChanged(BR.vm) in the subclass reaches observers. It is read
   * through getVm and set through setVm.
   */
  @Bindable
  /** 画像選択ダイアログのViewModel. **/
  protected ImagePickerDialogViewModel mVm;

  /**
   * _localFieldCount is the number of observed LiveData fields. The implementation passes 2:
   * singleChoice and isImageListAvailable.
   */
  protected DialogCommonBottomImagePickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView done, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.recyclerView = recyclerView;
  }

  /**
   * 画像選択ダイアログのViewModelのゲッター.
   *
   * @return the vm
   */
  public ImagePickerDialogViewModel getVm() {
    return mVm;
  }
  /**
   * 画像選択ダイアログのViewModelを設定する.
   *
   * @param vm 画像選択ダイアログのViewModel
   */
  public abstract void setVm(@Nullable ImagePickerDialogViewModel vm);

  /**
   * viewを表示する.
   *
   * @param inflater レイアウトインフレータ
   * @return the inflated binding object.
   */
  @NonNull
  public static DialogCommonBottomImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component from DataBindingUtil and passes no parent.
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
  public static DialogCommonBottomImagePickerBinding inflate(@NonNull LayoutInflater inflater,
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
  public static DialogCommonBottomImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the generated implementation class that is returned.
    return ViewDataBinding.<DialogCommonBottomImagePickerBinding>inflateInternal(inflater, R.layout.dialog_common_bottom_image_picker, root, attachToRoot, component);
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
  public static DialogCommonBottomImagePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBottomImagePickerBinding>inflateInternal(inflater, R.layout.dialog_common_bottom_image_picker, null, false, component);
  }

  /**
   * viewをバインドする.
   *
   * @param view layoutまたはview group ファイル
   * @return the bound binding object.
   */
  @NonNull
  public static DialogCommonBottomImagePickerBinding bind(@NonNull View view) {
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
  public static DialogCommonBottomImagePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_common_bottom_image_picker, or the cast throws.
    return (DialogCommonBottomImagePickerBinding)bind(component, view, R.layout.dialog_common_bottom_image_picker);
  }
}
