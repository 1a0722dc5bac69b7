/*
 * Declares the binding type for the conversation summary list layout. It holds two included
 * sub-bindings, a header and a list view, and three bindable values: a progress-bar flag, an
 * empty-text flag and a view model. Callers get an instance from one of the inflate or bind
 * factories and then push values through the abstract setters, which a subclass implements. The
 * getters return whatever was last stored, which may be null. The two included bindings are fixed
 * at construction and are never reassigned.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel;

public abstract class FragmentConversationSummaryListViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonListViewBinding includeListView;

  /**
   * This is a nullable Boolean, and null is a legal value: the implementing binding passes it
   * unchanged to the list view binding.
   */
  @Bindable
  protected Boolean mShowProgressBar;

  @Bindable
  protected Boolean mShowEmptyText;

  @Bindable
  protected ConversationSummaryListViewModel mVm;

  protected FragmentConversationSummaryListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonListViewBinding includeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
  }

  public abstract void setShowProgressBar(@Nullable Boolean showProgressBar);

  @Nullable
  public Boolean getShowProgressBar() {
    return mShowProgressBar;
  }

  public abstract void setShowEmptyText(@Nullable Boolean showEmptyText);

  @Nullable
  public Boolean getShowEmptyText() {
    return mShowEmptyText;
  }

  public abstract void setVm(@Nullable ConversationSummaryListViewModel vm);

  @Nullable
  public ConversationSummaryListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationSummaryListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload
    // below, which inflates fragment_conversation_summary_list_view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationSummaryListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationSummaryListViewBinding>inflateInternal(inflater, R.layout.fragment_conversation_summary_list_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationSummaryListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Ends in the overload that inflates with a null parent and attachToRoot false, so the caller
    // must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationSummaryListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationSummaryListViewBinding>inflateInternal(inflater, R.layout.fragment_conversation_summary_list_view, null, false, component);
  }

  @NonNull
  public static FragmentConversationSummaryListViewBinding bind(@NonNull View view) {
    // Uses the default component and then the overload below, which looks up the binding by this
    // layout's resource id and casts it to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationSummaryListViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConversationSummaryListViewBinding)bind(component, view, R.layout.fragment_conversation_summary_list_view);
  }
}
