/*
 * Abstract binding for the conversation list row layout. It holds three bindable variables: the
 * conversation for this row, the conversation of the row before it, and the list view model. The
 * implementing subclass applies these to views it keeps privately, so no view fields are exposed
 * here. The static inflate and bind factories build or attach an instance for
 * R.layout.view_norlevia_conversation_list_item_view, and the overloads without a component use
 * DataBindingUtil's default component.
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
import site.norlevia.android.httpclient.v1.conversation.info.SimpleConversationInfo;
import site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel;

public abstract class ViewNorleviaConversationListItemViewBinding extends ViewDataBinding {
  /**
   * The preceding row's conversation; the implementation compares its status with this row's to
   * decide whether the status header shows. Leave it null for the first row.
   */
  @Bindable
  protected SimpleConversationInfo mPrevConversation;

  @Bindable
  protected SimpleConversationInfo mConversation;

  @Bindable
  protected NorleviaConversationListViewModel mVm;

  protected ViewNorleviaConversationListItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the root and the local field count reach the base class; this layout has no id'd views
    // to pass in.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPrevConversation(@Nullable SimpleConversationInfo prevConversation);

  @Nullable
  public SimpleConversationInfo getPrevConversation() {
    return mPrevConversation;
  }

  /**
   * The implementation here marks the conversation bit and requests a rebind; the views change on
   * the next binding pass.
   */
  public abstract void setConversation(@Nullable SimpleConversationInfo conversation);

  @Nullable
  public SimpleConversationInfo getConversation() {
    return mConversation;
  }

  public abstract void setVm(@Nullable NorleviaConversationListViewModel vm);

  @Nullable
  public NorleviaConversationListViewModel getVm() {
    return mVm;
  }

  /**
   * The parent provides layout params for the row's root even when it is not attached.
   */
  @NonNull
  public static ViewNorleviaConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNorleviaConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewNorleviaConversationListItemViewBinding>inflateInternal(inflater, R.layout.view_norlevia_conversation_list_item_view, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ViewNorleviaConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNorleviaConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false leaves the root without container layout params.
    return ViewDataBinding.<ViewNorleviaConversationListItemViewBinding>inflateInternal(inflater, R.layout.view_norlevia_conversation_list_item_view, null, false, bindingComponent);
  }

  /**
   * The given view must come from this layout, because the binding is resolved by layout id.
   */
  public static ViewNorleviaConversationListItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNorleviaConversationListItemViewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewNorleviaConversationListItemViewBinding)bind(bindingComponent, view, R.layout.view_norlevia_conversation_list_item_view);
  }
}
