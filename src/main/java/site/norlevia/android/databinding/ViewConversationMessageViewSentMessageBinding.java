/*
 * Declares the binding for the sent-message layout: the views it exposes as fields, plus four
 * bindable variables (date, message, next message, view model) whose setters are left abstract for
 * a concrete subclass. The inflate overloads and bind resolve the layout by
 * R.layout.view_conversation_message_view_sent_message and return it typed as this class. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones
 * that do the work.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class ViewConversationMessageViewSentMessageBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected String mDate;

  @Bindable
  protected MessageInfo mMessage;

  @Bindable
  protected MessageInfo mNextMessage;

  @Bindable
  protected MessageViewModel mVm;

  public final ShapeableImageView attachedImage;

  public final RecyclerView attachments;

  public final TextView content;

  public final LinearLayout misc;

  public final ImageView tail;

  /**
   * Receives views already located in the layout and keeps them as public fields; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ViewConversationMessageViewSentMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView attachedImage, RecyclerView attachments,
      TextView content, LinearLayout misc, ImageView tail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedImage = attachedImage;
    this.attachments = attachments;
    this.content = content;
    this.misc = misc;
    this.tail = tail;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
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

  public abstract void setVm(@Nullable MessageViewModel vm);

  @Nullable
  public MessageViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewConversationMessageViewSentMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewSentMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConversationMessageViewSentMessageBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_sent_message, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationMessageViewSentMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewSentMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is created detached and without parent layout parameters.
    return ViewDataBinding.<ViewConversationMessageViewSentMessageBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_sent_message, null, false, component);
  }

  @NonNull
  public static ViewConversationMessageViewSentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewSentMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from this layout and casts the result to this class.
    return (ViewConversationMessageViewSentMessageBinding)bind(component, view, R.layout.view_conversation_message_view_sent_message);
  }
}
