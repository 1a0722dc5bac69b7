/*
 * Declares the typed handle for the header layout. The layout's six views are exposed as final
 * fields, and eight nullable values are held in protected fields: a back flag, title text, a title
 * resource id, subtitle text, a menu drawable and three menu flags. The getters return those
 * fields directly, while every setter is abstract, so a subclass decides how a new value reaches
 * the views. Callers get an instance through the static inflate or bind methods. These resolve the
 * layout resource through ViewDataBinding and return the result cast to this type.
 */
package site.norlevia.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public abstract class ViewCommonHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView headerBackButton;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView headerMenu;

  @NonNull
  public final TextView headerSubText;

  @NonNull
  public final TextView headerTitle;

  /**
   * Values backing the getters below; they stay null until a setter runs, and null is a valid
   * state for each of them.
   */
  @Bindable
  protected Boolean mBack;

  @Bindable
  protected Boolean mEnableMenu;

  @Bindable
  protected Drawable mMenu;

  @Bindable
  protected Boolean mSelectMenu;

  @Bindable
  protected Boolean mShowMenu;

  @Bindable
  protected String mSubText;

  @Bindable
  protected String mText;

  @Bindable
  protected Integer mTextId;

  /**
   * Receives views that a subclass has already located, and passes the local field count through
   * to ViewDataBinding unchanged.
   */
  protected ViewCommonHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, ImageView headerBackButton, View headerDivider, ImageView headerMenu,
      TextView headerSubText, TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerBackButton = headerBackButton;
    this.headerDivider = headerDivider;
    this.headerMenu = headerMenu;
    this.headerSubText = headerSubText;
    this.headerTitle = headerTitle;
  }

  /**
   * Abstract so a subclass can both store the value and schedule a view refresh; the matching
   * getter only reads the stored field.
   */
  public abstract void setBack(@Nullable Boolean back);

  @Nullable
  public Boolean getBack() {
    return mBack;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setTextId(@Nullable Integer textId);

  @Nullable
  public Integer getTextId() {
    return mTextId;
  }

  public abstract void setSubText(@Nullable String subText);

  @Nullable
  public String getSubText() {
    return mSubText;
  }

  public abstract void setMenu(@Nullable Drawable menu);

  @Nullable
  public Drawable getMenu() {
    return mMenu;
  }

  public abstract void setEnableMenu(@Nullable Boolean enableMenu);

  @Nullable
  public Boolean getEnableMenu() {
    return mEnableMenu;
  }

  public abstract void setSelectMenu(@Nullable Boolean selectMenu);

  @Nullable
  public Boolean getSelectMenu() {
    return mSelectMenu;
  }

  public abstract void setShowMenu(@Nullable Boolean showMenu);

  @Nullable
  public Boolean getShowMenu() {
    return mShowMenu;
  }

  /**
   * Inflates the header layout with the default binding component; passing attachToRoot as true
   * adds the new views to root.
   */
  @NonNull
  public static ViewCommonHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommonHeaderViewBinding>inflateInternal(inflater, R.layout.view_common_header_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so no parent supplies layout params to the
   * new views.
   */
  @NonNull
  public static ViewCommonHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonHeaderViewBinding>inflateInternal(inflater, R.layout.view_common_header_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  @NonNull
  public static ViewCommonHeaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommonHeaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommonHeaderViewBinding)bind(component, view, R.layout.view_common_header_view);
  }
}
