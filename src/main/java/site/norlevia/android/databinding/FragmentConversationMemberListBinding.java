/*
 * Declares the typed binding for the conversation member list layout. It exposes the included
 * header and list view bindings and the MemberListViewModel that drives them. The view model sits
 * in the @Bindable field mVm, which the concrete subclass fills through setVm and getVm reads
 * back. The static inflate and bind methods go through the data binding library with the member
 * list layout id.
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
import site.norlevia.android.ui.conversation.menu.MemberListViewModel;

public abstract class FragmentConversationMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ViewCommonListViewBinding includeListView;

  @Bindable
  protected MemberListViewModel mVm;

  protected FragmentConversationMemberListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderViewBinding includeHeader,
      ViewCommonListViewBinding includeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeListView = includeListView;
  }

  /**
   * The subclass implementation also marks its dirty bits and schedules a rebind, so callers must
   * go through this method rather than the field.
   */
  public abstract void setVm(@Nullable MemberListViewModel vm);

  @Nullable
  public MemberListViewModel getVm() {
    // This returns null until setVm has been called with a view model.
    return mVm;
  }

  @NonNull
  public static FragmentConversationMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationMemberListBinding>inflateInternal(inflater, R.layout.fragment_conversation_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached for the caller to attach.
    return ViewDataBinding.<FragmentConversationMemberListBinding>inflateInternal(inflater, R.layout.fragment_conversation_member_list, null, false, component);
  }

  public static FragmentConversationMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationMemberListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_conversation_member_list, because the result is cast to
    // this type.
    return (FragmentConversationMemberListBinding)bind(component, view, R.layout.fragment_conversation_member_list);
  }
}
