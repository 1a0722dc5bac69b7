/*
 * Declares the binding for a received-message layout: five typed view references, three bindable
 * variables (the message, the next message and the view model) and static factories that inflate
 * the layout or attach to an existing view. Setters are abstract and left to the concrete binding,
 * which keeps the protected fields current; the getters here just return those fields. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with the same layout resource, and the
 * forms without a component pass DataBindingUtil's default one.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo;
import site.norlevia.android.ui.conversation.message.MessageViewModel;

/**
 * Callers reach the layout's views through the final fields and change its data only through the
 * setters.
 */
public abstract class ViewConversationMessageViewReceivedMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView attachedImage;

  @NonNull
  public final RecyclerView attachments;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public final LinearLayout misc;

  @Bindable
  protected MessageInfo mMessage;

  /**
   * Set only through setNextMessage; null is allowed like the other variables.
   */
  @Bindable
  protected MessageInfo mNextMessage;

  @Bindable
  protected MessageViewModel mVm;

  protected ViewConversationMessageViewReceivedMessageBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ShapeableImageView attachedImage, RecyclerView attachments,
      TextView content, LinearLayout messageView, LinearLayout misc) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedImage = attachedImage;
    this.attachments = attachments;
    this.content = content;
    this.messageView = messageView;
    this.misc = misc;
  }

  public abstract void setMessage(@Nullable MessageInfo Message);

  @Nullable
  public MessageInfo getMessage() {
    return mMessage;
  }

  public abstract void setNextMessage(@Nullable MessageInfo NextMessage);

  @Nullable
  public MessageInfo getNextMessage() {
    return mNextMessage;
  }

  public abstract void setVm(@Nullable MessageViewModel Vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationMessageViewReceivedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters, and attachToRoot decides whether the inflated view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConversationMessageViewReceivedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal returns the binding for the given layout resource, so the cast holds when
    // that layout maps to this binding type.
    return (ViewConversationMessageViewReceivedMessageBinding)ViewDataBinding.<ViewConversationMessageViewReceivedMessageBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_received_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationMessageViewReceivedMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConversationMessageViewReceivedMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, no parent layout parameters are applied and the caller must
    // add the root view itself.
    return (ViewConversationMessageViewReceivedMessageBinding)ViewDataBinding.<ViewConversationMessageViewReceivedMessageBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_received_message, null, false, component);
  }

  @NonNull
  public static ViewConversationMessageViewReceivedMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ViewConversationMessageViewReceivedMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one, using the
    // same layout resource as the inflate methods.
    return (ViewConversationMessageViewReceivedMessageBinding)bind(component, view, R.layout.view_conversation_message_view_received_message);
  }
}
