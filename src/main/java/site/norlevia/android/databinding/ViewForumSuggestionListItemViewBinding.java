/*
 * Abstract binding for the forum suggestion row layout. It exposes the delete icon and the text
 * view, and holds two bindable variables: a keyword entry and the keyword picker view model. The
 * implementing subclass applies these to the views. The static inflate and bind factories build or
 * attach an instance for R.layout.view_forum_suggestion_list_item_view. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.preference.SuggestionUtils.KeywordInfo;
import site.norlevia.android.ui.forum.KeywordPickerViewModel;

public abstract class ViewForumSuggestionListItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView text;

  /**
   * Written only through the subclass's setKeyword; getKeyword returns it as last set, null until
   * then.
   */
  @Bindable
  protected KeywordInfo mKeyword;

  @Bindable
  protected KeywordPickerViewModel mVm;

  protected ViewForumSuggestionListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.text = text;
  }

  /**
   * The implementation in this document stores the value, marks its dirty bit and requests a
   * rebind, so the text updates on the next binding pass rather than immediately.
   */
  public abstract void setKeyword(@Nullable KeywordInfo keyword);

  @Nullable
  public KeywordInfo getKeyword() {
    return mKeyword;
  }

  public abstract void setVm(@Nullable KeywordPickerViewModel vm);

  @Nullable
  public KeywordPickerViewModel getVm() {
    return mVm;
  }

  /**
   * The parent supplies layout params for the row's root even when attachToParent is false, which
   * is how list adapters usually call this.
   */
  @NonNull
  public static ViewForumSuggestionListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumSuggestionListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates this layout id and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<ViewForumSuggestionListItemViewBinding>inflateInternal(inflater, R.layout.view_forum_suggestion_list_item_view, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewForumSuggestionListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewForumSuggestionListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToParent false, the root gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<ViewForumSuggestionListItemViewBinding>inflateInternal(inflater, R.layout.view_forum_suggestion_list_item_view, null, false, bindingComponent);
  }

  /**
   * The view must have been inflated from this same layout, since the binding is looked up by
   * layout id.
   */
  public static ViewForumSuggestionListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewForumSuggestionListItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewForumSuggestionListItemViewBinding)bind(bindingComponent, view, R.layout.view_forum_suggestion_list_item_view);
  }
}
