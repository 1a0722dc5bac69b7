/*
 * Binds the fragment_conversation_message layout to a MessageViewModel. It exposes five of its
 * views as final fields (two ImageViews, a BottomImageGridView, a LinearLayout container and a
 * ListView) plus the included header binding. The static inflate and bind methods look up the
 * layout through ViewDataBinding and return an instance whose concrete subclass supplies setVm and
 * fills mVm, which getVm returns.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.conversation.message.MessageViewModel;
import site.norlevia.android.ui.view.BottomImageGridView;
import site.norlevia.android.ui.view.ListView;

public abstract class FragmentConversationMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addImage;

  @NonNull
  public final BottomImageGridView bottomImageGridView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ViewCommonHeaderViewBinding includeHeader;

  @NonNull
  public final ListView listView;

  @NonNull
  public final ImageView send;

  /**
   * Null until a subclass assigns it in setVm; getVm returns it as is.
   */
  @Bindable
  protected MessageViewModel mVm;

  /**
   * Receives the views already located in the inflated layout and stores them without checks, so a
   * null or mismatched argument surfaces only when the field is used.
   */
  protected FragmentConversationMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addImage, BottomImageGridView bottomImageGridView,
      LinearLayout bottomView, ViewCommonHeaderViewBinding includeHeader, ListView listView,
      ImageView send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImage = addImage;
    this.bottomImageGridView = bottomImageGridView;
    this.bottomView = bottomView;
    this.includeHeader = includeHeader;
    this.listView = listView;
    this.send = send;
  }

  /**
   * Implementations store the model in mVm and schedule a rebind, so the message views reflect the
   * new model on the next pass.
   */
  public abstract void setVm(@Nullable MessageViewModel vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; the parent supplies layout parameters, and the root is
   * added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationMessageBinding>inflateInternal(inflater, R.layout.fragment_conversation_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConversationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConversationMessageBinding>inflateInternal(inflater, R.layout.fragment_conversation_message, null, false, component);
  }

  public static FragmentConversationMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one; the cast
   * assumes the view came from fragment_conversation_message.
   */
  @Deprecated
  public static FragmentConversationMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConversationMessageBinding)bind(component, view, R.layout.fragment_conversation_message);
  }
}
