/*
 * Declares the deleted-message layout's text view, the current and next message values, and the
 * static methods that inflate R.layout.view_conversation_message_view_deleted_message or bind an
 * existing view to it. The setters are abstract, leaving storage and rebind scheduling to the
 * implementing class, and the getters return the stored fields. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads.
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

public abstract class ViewConversationMessageViewDeletedMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected MessageInfo mMessage;

  /**
   * The implementing class reads the next message only to compare its date with that of mMessage.
   */
  @Bindable
  protected MessageInfo mNextMessage;

  protected ViewConversationMessageViewDeletedMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The textView field is the one view handed in by id; the text the implementing class updates
    // is held in a separate private field.
    this.textView = textView;
  }

  public abstract void setMessage(@Nullable MessageInfo message);

  @Nullable
  public MessageInfo getMessage() {
    return mMessage;
  }

  public abstract void setNextMessage(@Nullable MessageInfo nextMessage);

  @Nullable
  public MessageInfo getNextMessage() {
    return mNextMessage;
  }

  @NonNull
  public static ViewConversationMessageViewDeletedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the caller must attach
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewDeletedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConversationMessageViewDeletedMessageBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_deleted_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationMessageViewDeletedMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewDeletedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned hierarchy is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ViewConversationMessageViewDeletedMessageBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_deleted_message, null, false, component);
  }

  @NonNull
  public static ViewConversationMessageViewDeletedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewDeletedMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewConversationMessageViewDeletedMessageBinding)bind(component, view, R.layout.view_conversation_message_view_deleted_message);
  }
}
