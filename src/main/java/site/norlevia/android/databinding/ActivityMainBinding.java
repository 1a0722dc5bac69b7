package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

/**
 * ActivityMainBinding用のデータバインディングとviewのバインディング.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  /** コイン通知のレイアウト. **/
  public final LinearLayout coinNotification;

  @NonNull
  /** コイン通知のテキスト. **/
  public final TextView coinNotificationText;

  @NonNull
  public final FrameLayout main;

  /**
   * The view arguments arrive in the order the subclass constructor passes them. _localFieldCount
   * is the number of observed fields, and the implementation passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coinNotification, TextView coinNotificationText, FrameLayout main) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinNotification = coinNotification;
    this.coinNotificationText = coinNotificationText;
    this.main = main;
  }

  /**
   * viewを表示する.
   *
   * @param inflater レイアウトインフレータ
   * @return the inflated binding object.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil and passes no parent, so the layout is
    // inflated detached.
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_main and returns the binding generated for that layout.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no root and no attach, the inflated view gets no layout params from a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * viewをバインドする.
   *
   * @param view layoutまたはview group ファイル
   * @return the bound binding object.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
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
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Data binding picks the binding class by layout id, so the cast holds only for a view
    // inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
