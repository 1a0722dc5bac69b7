/*
 * Declares the typed binding for the join-request list screen layout. Two public fields expose the
 * included header and list-view layouts, and one bindable variable holds the list view model. The
 * static inflate and bind methods pass this layout's resource id to the data binding library,
 * which returns a concrete subclass implementing setVm. Callers inflate or bind, then set the view
 * model so the subclass can fill the views.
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
import site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel;

public abstract class FragmentConversationJoinRequestListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonListViewBinding includeListView;

  @Bindable
  protected JoinRequestListViewModel mVm;

  /**
   * Receives the include bindings already located by the subclass; _localFieldCount is the number
   * of observable sources the subclass tracks.
   */
  protected FragmentConversationJoinRequestListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonListViewBinding includeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
  }

  /**
   * Abstract so the concrete subclass can mark the change and schedule a rebind when the model is
   * set.
   */
  public abstract void setVm(@Nullable JoinRequestListViewModel vm);

  @Nullable
  public JoinRequestListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConversationJoinRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationJoinRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the concrete binding class from the layout id, so the result always
    // matches this layout.
    return ViewDataBinding.<FragmentConversationJoinRequestListBinding>inflateInternal(inflater, R.layout.fragment_conversation_join_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationJoinRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationJoinRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root unattached, and no parent layout
    // params are applied to it.
    return ViewDataBinding.<FragmentConversationJoinRequestListBinding>inflateInternal(inflater, R.layout.fragment_conversation_join_request_list, null, false, component);
  }

  @NonNull
  public static FragmentConversationJoinRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationJoinRequestListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout, because the binding
    // class is chosen by layout id.
    return (FragmentConversationJoinRequestListBinding)bind(component, view, R.layout.fragment_conversation_join_request_list);
  }
}
