/*
 * Declares the bindable state of the message sub-info layout: sending and failed flags, the
 * message and its view model. It also declares the static methods that inflate
 * R.layout.view_conversation_message_view_message_sub_info or bind an existing view to it. No view
 * references are held, so any view updates depend on the implementing class's setters and
 * bindings. Overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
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
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo;
import site.norlevia.android.ui.conversation.message.MessageViewModel;

public abstract class ViewConversationMessageViewMessageSubInfoBinding extends ViewDataBinding {
  /**
   * The flag is stored as a boxed Boolean, so an unset value is null rather than false.
   */
  @Bindable
  protected Boolean mIsSending;

  @Bindable
  protected Boolean mIsFailed;

  @Bindable
  protected MessageInfo mMessage;

  @Bindable
  protected MessageViewModel mVm;

  protected ViewConversationMessageViewMessageSubInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Unlike the attachment and deleted-message bindings, no views are passed up; only the root
    // and the local field count are passed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This setter is abstract; getIsSending returns whatever the implementation stored in
   * mIsSending.
   */
  public abstract void setIsSending(@Nullable Boolean isSending);

  @Nullable
  public Boolean getIsSending() {
    return mIsSending;
  }

  public abstract void setIsFailed(@Nullable Boolean isFailed);

  @Nullable
  public Boolean getIsFailed() {
    return mIsFailed;
  }

  public abstract void setMessage(@Nullable MessageInfo message);

  @Nullable
  public MessageInfo getMessage() {
    return mMessage;
  }

  public abstract void setVm(@Nullable MessageViewModel vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationMessageViewMessageSubInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning, and this overload
    // only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewMessageSubInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConversationMessageViewMessageSubInfoBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_message_sub_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationMessageViewMessageSubInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewMessageSubInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<ViewConversationMessageViewMessageSubInfoBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_message_sub_info, null, false, component);
  }

  @NonNull
  public static ViewConversationMessageViewMessageSubInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewMessageSubInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type after looking up the view by this layout's resource id.
    return (ViewConversationMessageViewMessageSubInfoBinding)bind(component, view, R.layout.view_conversation_message_view_message_sub_info);
  }
}
