/*
 * Declares the views and bindable values of the multi-image "normal" attachment layout, along with
 * the static methods that inflate it or bind an existing view to it. The three setters are
 * abstract, so storing a value and scheduling a rebind are left to the implementing class, while
 * the getters simply return the stored fields. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads fix the
 * layout to R.layout.view_conversation_message_view_attachment_multi_images_normal.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo;
import site.norlevia.android.ui.conversation.message.MessageViewModel;

public abstract class ViewConversationMessageViewAttachmentMultiImagesNormalBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once from the array of views the implementing class
   * maps from the inflated tree.
   */
  @NonNull
  public final ShapeableImageView attachedImage;

  @NonNull
  public final FrameLayout attachment;

  @NonNull
  public final LinearLayout loading;

  /**
   * The implementing setters store this value, mark it dirty and request a rebind; writing the
   * field directly skips both of those steps.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected MessageInfo mMessage;

  @Bindable
  protected MessageViewModel mVm;

  protected ViewConversationMessageViewAttachmentMultiImagesNormalBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ShapeableImageView attachedImage, FrameLayout attachment,
      LinearLayout loading) {
    // _localFieldCount is the number of observable fields the implementing class watches; the
    // implementation shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.attachedImage = attachedImage;
    this.attachment = attachment;
    this.loading = loading;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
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
  public static ViewConversationMessageViewAttachmentMultiImagesNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments keep their LayoutInflater meaning: when attachToRoot is
    // false, the root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewAttachmentMultiImagesNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConversationMessageViewAttachmentMultiImagesNormalBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_attachment_multi_images_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConversationMessageViewAttachmentMultiImagesNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and without attaching, so the caller must place
    // getRoot() into a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewAttachmentMultiImagesNormalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewConversationMessageViewAttachmentMultiImagesNormalBinding>inflateInternal(inflater, R.layout.view_conversation_message_view_attachment_multi_images_normal, null, false, component);
  }

  @NonNull
  public static ViewConversationMessageViewAttachmentMultiImagesNormalBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConversationMessageViewAttachmentMultiImagesNormalBinding bind(
      @NonNull View view, @Nullable Object component) {
    // The result is cast to this type; it is looked up by this layout's resource id.
    return (ViewConversationMessageViewAttachmentMultiImagesNormalBinding)bind(component, view, R.layout.view_conversation_message_view_attachment_multi_images_normal);
  }
}
