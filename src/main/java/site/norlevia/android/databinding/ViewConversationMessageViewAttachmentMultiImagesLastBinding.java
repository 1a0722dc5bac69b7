/*
 * Declares the last image cell of a multi-image message attachment: an attachedImage
 * ShapeableImageView, an attachment FrameLayout and a loading LinearLayout. It also declares three
 * bindable variables, a position, a MessageInfo and a MessageViewModel. The getters return the
 * stored fields directly. The setters are abstract, so a subclass decides how a new value marks
 * the binding for rebinding. Every static inflate and bind overload resolves to layout
 * view_conversation_message_view_attachment_multi_images_last, and the default component is
 * supplied when none is given.
 */
package site.norlevia.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ViewConversationMessageViewAttachmentMultiImagesLastBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView attachedImage;
    @NonNull
    public final android.widget.FrameLayout attachment;
    @NonNull
    public final android.widget.LinearLayout loading;
    // variables
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected site.norlevia.android.httpclient.v1.conversation.info.MessageInfo mMessage;
    @Bindable
    protected site.norlevia.android.ui.conversation.message.MessageViewModel mVm;

    protected ViewConversationMessageViewAttachmentMultiImagesLastBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , com.google.android.material.imageview.ShapeableImageView attachedImage
        , android.widget.FrameLayout attachment
        , android.widget.LinearLayout loading
    ) {
        // The three views are stored as given, and localFieldCount is passed to the superclass
        // unchanged.
        super(bindingComponent, root, localFieldCount);
        this.attachedImage = attachedImage;
        this.attachment = attachment;
        this.loading = loading;
    }

    /**
     * The getters read the fields without any locking and return whatever the last setter stored,
     * which may be null.
     */
    public Integer getPosition() {
        return mPosition;
    }
    public site.norlevia.android.httpclient.v1.conversation.info.MessageInfo getMessage() {
        return mMessage;
    }
    public site.norlevia.android.ui.conversation.message.MessageViewModel getVm() {
        return mVm;
    }

    /**
     * The setters are abstract, so storing the value and requesting a rebind is up to the concrete
     * class. setVm and setMember in ViewConversationMemberListItemViewBindingImpl show that
     * pattern.
     */
    public abstract void setPosition(@Nullable Integer Position);
    public abstract void setMessage(@Nullable site.norlevia.android.httpclient.v1.conversation.info.MessageInfo Message);
    public abstract void setVm(@Nullable site.norlevia.android.ui.conversation.message.MessageViewModel Vm);

    @NonNull
    public static ViewConversationMessageViewAttachmentMultiImagesLastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload, which does the
        // inflation.
        return ViewConversationMessageViewAttachmentMultiImagesLastBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageViewAttachmentMultiImagesLastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewConversationMessageViewAttachmentMultiImagesLastBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_conversation_message_view_attachment_multi_images_last, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewConversationMessageViewAttachmentMultiImagesLastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageViewAttachmentMultiImagesLastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is not attached anywhere.
        return androidx.databinding.ViewDataBinding.<ViewConversationMessageViewAttachmentMultiImagesLastBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_conversation_message_view_attachment_multi_images_last, null, false, bindingComponent);
    }

    @NonNull
    public static ViewConversationMessageViewAttachmentMultiImagesLastBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageViewAttachmentMultiImagesLastBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated
        // view_conversation_message_view_attachment_multi_images_last.
        return (ViewConversationMessageViewAttachmentMultiImagesLastBinding)bind(bindingComponent, view, site.norlevia.android.R.layout.view_conversation_message_view_attachment_multi_images_last);
    }
}
