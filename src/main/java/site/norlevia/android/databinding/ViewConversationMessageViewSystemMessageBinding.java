/*
 * Declares the binding for the system message layout: a public handle to one TextView, plus a
 * message and the message after it, held as bindable fields whose setters a subclass supplies. The
 * static inflate and bind methods all go through the data binding library, which creates the
 * concrete binding for this layout. The variants without a component argument pass the default
 * component.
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
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo;

public abstract class ViewConversationMessageViewSystemMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected MessageInfo mNextMessage;

  @Bindable
  protected MessageInfo mMessage;

  protected ViewConversationMessageViewSystemMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setNextMessage(@Nullable MessageInfo nextMessage);

  @Nullable
  public MessageInfo getNextMessage() {
    return mNextMessage;
  }

  public abstract void setMessage(@Nullable MessageInfo message);

  @Nullable
  public MessageInfo getMessage() {
    return mMessage;
  }

  @NonNull
  public static ViewConversationMessageViewSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewConversationMessageViewSystemMessageBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_system_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationMessageViewSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewSystemMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view is inflated detached from any container.
    return ViewDataBinding.<ViewConversationMessageViewSystemMessageBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_system_message, null, false, component);
  }

  @NonNull
  public static ViewConversationMessageViewSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewSystemMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the library to return a binding of this type.
    return (ViewConversationMessageViewSystemMessageBinding)bind(component, view, R.layout.view_conversation_message_view_system_message);
  }
}
