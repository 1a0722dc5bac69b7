/*
 * Declares the binding for a conversation summary list item. It exposes the title and memberCount
 * TextViews as public fields and holds a bindable ConversationSummaryInfo and
 * ConversationSummaryListViewModel. Instances are created from
 * R.layout.view_conversation_summary_list_item_view. The setters are abstract and left to a
 * subclass, while the getters return the stored fields. Shortcut inflate and bind overloads pass
 * DataBindingUtil's default component on to the deprecated overloads that take one.
 */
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

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo;
import site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel;

public abstract class ViewConversationSummaryListItemViewBinding extends ViewDataBinding {
  /**
   * These views are found in the inflated layout and handed in through the constructor, so callers
   * can read them directly without a lookup.
   */
  @NonNull
  public final TextView memberCount;

  @NonNull
  public final TextView title;

  @Bindable
  protected ConversationSummaryInfo mConversationSummary;

  @Bindable
  protected ConversationSummaryListViewModel mVm;

  /**
   * Both TextViews are stored once here and stay fixed for the life of this binding.
   */
  protected ViewConversationSummaryListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView memberCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberCount = memberCount;
    this.title = title;
  }

  public abstract void setConversationSummary(
      @Nullable ConversationSummaryInfo conversationSummary);

  @Nullable
  public ConversationSummaryInfo getConversationSummary() {
    return mConversationSummary;
  }

  public abstract void setVm(@Nullable ConversationSummaryListViewModel Vm);

  @Nullable
  public ConversationSummaryListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationSummaryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationSummaryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a root and attachToRoot false, the root only supplies layout params and the caller
    // still has to add the view.
    return ViewDataBinding.<ViewConversationSummaryListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_summary_list_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationSummaryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationSummaryListItemViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ViewConversationSummaryListItemViewBinding>inflateInternal(inflater, R.layout.view_conversation_summary_list_item_view, null, false, component);
  }

  @NonNull
  public static ViewConversationSummaryListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationSummaryListItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of an inflated view_conversation_summary_list_item_view, since the
    // result is cast to this type.
    return (ViewConversationSummaryListItemViewBinding)bind(component, view, R.layout.view_conversation_summary_list_item_view);
  }
}
