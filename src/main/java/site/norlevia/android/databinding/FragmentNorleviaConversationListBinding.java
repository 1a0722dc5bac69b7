/*
 * Declares the one include and the one variable of the group list layout, and the static ways to
 * get a binding for it. Callers either inflate the layout with one of four inflate overloads or
 * attach to an already inflated view with bind. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones. The view model is read through
 * getVm, while setVm is left to the concrete subclass, which stores it and requests a rebind.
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
import site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel;

/**
 * Base type for the group list layout. It holds the included swipe-refresh list and the bound view
 * model, and instances come from inflate or bind.
 */
public abstract class FragmentNorleviaConversationListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the subclass's binding slots, so it is non-null for the
   * life of this object.
   */
  @NonNull
  public final ViewCommonSwipeRefreshListViewBinding includeListView;

  /**
   * Written only by the subclass's setVm and null until a view model is set; getVm returns the
   * last value set, null included.
   */
  @Bindable
  protected NorleviaConversationListViewModel mVm;

  protected FragmentNorleviaConversationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonSwipeRefreshListViewBinding includeListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeListView = includeListView;
  }

  public abstract void setVm(@Nullable NorleviaConversationListViewModel vm);

  @Nullable
  public NorleviaConversationListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNorleviaConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNorleviaConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id fixes which layout is inflated, and the result is cast to this type.
    return ViewDataBinding.<FragmentNorleviaConversationListBinding>inflateInternal(inflater, R.layout.fragment_norlevia_conversation_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNorleviaConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNorleviaConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is returned detached and nothing is attached.
    return ViewDataBinding.<FragmentNorleviaConversationListBinding>inflateInternal(inflater, R.layout.fragment_norlevia_conversation_list, null, false, component);
  }

  /**
   * The view must be the root of a fragment_norlevia_conversation_list layout, because the result
   * is cast to this type.
   */
  public static FragmentNorleviaConversationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNorleviaConversationListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNorleviaConversationListBinding)bind(component, view, R.layout.fragment_norlevia_conversation_list);
  }
}
