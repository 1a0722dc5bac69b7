/*
 * Binds the fragment_conversation_menu layout to a ConversationMenuViewModel. The static inflate
 * and bind methods resolve the layout resource through ViewDataBinding and return an instance
 * whose concrete subclass supplies setVm. The included header binding is handed in at construction
 * and exposed as a final field. The view model is held in mVm, where subclasses read it when
 * updating views.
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
import site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel;

public abstract class FragmentConversationMenuBinding extends ViewDataBinding {
  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  /**
   * Current view model, assigned by the subclass in setVm and returned unchanged by getVm, so it
   * is null until setVm has run.
   */
  @Bindable
  protected ConversationMenuViewModel mVm;

  protected FragmentConversationMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewCommonHeaderViewBinding includeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind, so the views reflect the new
   * model on the next binding pass.
   */
  public abstract void setVm(@Nullable ConversationMenuViewModel vm);

  @Nullable
  public ConversationMenuViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the parent only supplies layout parameters unless
   * attachToRoot is true, in which case the inflated root is added to it.
   */
  @NonNull
  public static FragmentConversationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationMenuBinding>inflateInternal(inflater, R.layout.fragment_conversation_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentConversationMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationMenuBinding>inflateInternal(inflater, R.layout.fragment_conversation_menu, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the view came from fragment_conversation_menu.
   */
  public static FragmentConversationMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConversationMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConversationMenuBinding)bind(component, view, R.layout.fragment_conversation_menu);
  }
}
