/*
 * Binds a sent chat message to its layout through the Android data binding library. The layout has
 * a date header, the text content, either one attached image or a list of attachments, two delete
 * icons, and two included sub-info bindings that each receive the message, its sending and failed
 * state, and the view model. Setters for date, view model and message store the value, set a dirty
 * bit and ask for a rebind. executeBindings later copies and clears those bits under the object
 * lock and writes only the views whose inputs changed. Clicks and long clicks come back through
 * numbered callbacks that forward to the current MessageViewModel, and bit 0x10, set by
 * invalidateAll, makes every group of views rewrite, including the listener setup.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.generated.callback.OnLongClickListener;
import site.norlevia.android.httpclient.v1.conversation.info.MessageInfo;
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.ui.conversation.message.MessageViewModel;

/**
 * Implements both callback listener interfaces so one object serves the four view listeners
 * created in the constructor; each listener is told apart by the source id it was built with.
 */
public class ViewConversationMessageViewSentMessageBindingImpl extends ViewConversationMessageViewSentMessageBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in total: slots 0 to 12 hold views of this layout, 13 and 14 hold
        // the two included sub-info bindings, and 15 holds the tail view, which is found by id
        // alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The same sub-info layout is included twice, once inside the view at slot 4 and once
        // inside the view at slot 8, so each copy gets its own binding instance.
        sIncludes.setIncludes(4, new String[] {"view_conversation_message_view_message_sub_info"}, new int[] {13},
                new int[] {R.layout.view_conversation_message_view_message_sub_info});
        sIncludes.setIncludes(8, new String[] {"view_conversation_message_view_message_sub_info"}, new int[] {14},
                new int[] {R.layout.view_conversation_message_view_message_sub_info});
        sViewsWithIds = new SparseIntArray();
        // The tail view has an id but no expressions, so it is only handed to the base class and
        // never written in executeBindings.
        sViewsWithIds.put(R.id.tail, 15);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ViewConversationMessageViewMessageSubInfoBinding mboundView4;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final ViewConversationMessageViewMessageSubInfoBinding mboundView81;
    @NonNull
    private final FrameLayout mboundView9;
    @Nullable
    private final View.OnClickListener mCallback74;
    @Nullable
    private final View.OnClickListener mCallback76;
    @Nullable
    private final View.OnLongClickListener mCallback75;
    @Nullable
    private final View.OnClickListener mCallback77;
    /**
     * Bits waiting to be applied: 0x1 date, 0x2 view model, 0x4 message, 0x10 full refresh. Higher
     * bits exist only in the local copy inside executeBindings. The all-ones start value is
     * replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewConversationMessageViewSentMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the 16-slot array using the include and id
        // tables above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewConversationMessageViewSentMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[10]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[15]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.attachedImage.setTag(null);
        this.attachments.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ViewConversationMessageViewMessageSubInfoBinding) bindings[13];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView4);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (ViewConversationMessageViewMessageSubInfoBinding) bindings[14];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.misc.setTag(null);
        setRootTag(root);
        // The shared callback methods below switch on these source ids: 1 and 3 are the two delete
        // icons, 2 is the content long click, and 4 is the single attached image.
        mCallback74 = new OnClickListener(this, 1);
        mCallback76 = new OnClickListener(this, 3);
        mCallback75 = new OnLongClickListener(this, 2);
        mCallback77 = new OnClickListener(this, 4);
        // Runs last so that every field, including the listeners, exists before the first binding
        // pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing it is enough, because that bit alone satisfies
                // every mask tested in executeBindings (0x10, 0x11, 0x12 and 0x14).
                mDirtyFlags = 0x10L;
        }
        // The included bindings keep their own dirty state, so they are invalidated separately.
        mboundView4.invalidateAll();
        mboundView81.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, since their views are part of this
        // layout.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the four handled here, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (15 == variableId) {
            setDate((String) variable);
        }
        else if (69 == variableId) {
            setVm((MessageViewModel) variable);
        }
        else if (38 == variableId) {
            setMessage((MessageInfo) variable);
        }
        else if (41 == variableId) {
            setNextMessage((MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Guarded by the object lock because setters and executeBindings can run on different
            // threads; the bit stays set until the next pass copies it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable MessageInfo Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setNextMessage(@Nullable MessageInfo NextMessage) {
        // Only the field is stored. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it, so changing the next message alone leaves the views as
        // they are.
        this.mNextMessage = NextMessage;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that both included bindings use the same owner as this one.
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then clear under the lock, so a setter called during this pass sets a bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String date = mDate;
        MessageViewModel vm = mVm;
        MessageInfo message = mMessage;
        boolean dateHidden = true;
        boolean dateNull = false;
        List<String> imageUriList = null;
        boolean messageDeleted;
        boolean messageHasFiles;
        boolean messageFailed;
        int contentVisibility;
        boolean noMessageId;
        int noFilesVisibility;
        boolean multipleFiles;
        boolean singleFile;

        // Date group (bit 0x1 or 0x10) records whether the date is null here and checks emptiness
        // further down; the extra bits only steer later steps within this call.
        if ((dirtyFlags & 0x11L) != 0) {
                dateNull = (date) == (null);
            if((dirtyFlags & 0x11L) != 0) {
                if(dateNull) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            boolean messageHasContent;
            List<MediaInfo> fileList;
            boolean messageHasMessageId;
            // A null message counts as not deleted, with no content, no files, no id and no
            // failure, and with no file list.
            if (message != null) {
                messageDeleted = message.isDeleted;
                messageHasContent = message.hasContent();
                messageHasFiles = message.hasFiles();
                messageFailed = message.isFailed();
                fileList = message.fileList;
                messageHasMessageId = message.hasMessageId();
            }
            else {
                fileList = null;
                messageDeleted = false;
                messageHasContent = false;
                messageHasMessageId = false;
                messageHasFiles = false;
                messageFailed = false;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= messageDeleted ? 0x100000L : 0x80000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= messageHasContent ? 0x40L : 0x20L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= messageHasFiles ? 0x10000L : 0x8000L;
            }
            contentVisibility = messageHasContent ? View.VISIBLE : View.GONE;
            noMessageId = !messageHasMessageId;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= noMessageId ? 0x100L : 0x80L;
            }
            boolean fileListEmpty;
            int fileCount;
            // A null file list gives a count of 0 and counts as not empty, so the no-files view at
            // slot 11 stays gone; only a list that exists and is empty shows it.
            if (fileList != null) {
                fileListEmpty = fileList.isEmpty();
                fileCount = fileList.size();
            }
            else {
                fileCount = 0;
                fileListEmpty = false;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= fileListEmpty ? 0x40000L : 0x20000L;
            }
            noFilesVisibility = fileListEmpty ? View.VISIBLE : View.GONE;
            singleFile = fileCount == 1;
            multipleFiles = fileCount > 1;
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= singleFile ? 0x400L : 0x200L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= multipleFiles ? 0x400000L : 0x200000L;
            }
        }
        else {
            messageDeleted = false;
            contentVisibility = 0;
            multipleFiles = false;
            noFilesVisibility = 0;
            noMessageId = false;
            singleFile = false;
            messageHasFiles = false;
            messageFailed = false;
        }
        boolean dateEmpty = false;
        // Bit 0x8000000 means the date is not null, so isEmpty is called only on a real string.
        if ((dirtyFlags & 0x8000000L) != 0 && date != null) {
            dateEmpty = date.isEmpty();
        }
        // sending while the message has no id yet and has not failed
        boolean messageSending = false;
        // Bit 0x100 was set above only when the message has no id. When an id exists, the message
        // block below resets this value to false.
        if ((dirtyFlags & 0x100L) != 0) {
            messageSending = !messageFailed;
        }
        boolean hasImages = false;
        // Bit 0x8000 means the message has no files, and only then is the image URI list checked.
        // Further down, messageHasFiles forces hasImages to true, so the attachments container
        // shows when there are files or image URIs.
        if ((dirtyFlags & 0x8000L) != 0 && message != null) {
            hasImages = message.hasImageUriList();
        }
        // The content view is tagged with the message unless the message is deleted; a deleted or
        // absent message leaves a null tag.
        MessageInfo contentTag = ((dirtyFlags & 0x14L) != 0 && !messageDeleted) ? message : null;
        boolean singleImage = false;
        boolean multipleImages = false;
        // Bits 0x200 (not exactly one file) and 0x200000 (not more than one file) let the image
        // URI count decide instead. Example: no files and three URIs give singleImage false and
        // multipleImages true, so the attachment list shows and the single-image frame stays gone.
        if ((dirtyFlags & 0x200200L) != 0) {
            if (message != null) {
                imageUriList = message.imageUriList;
            }
            int imageCount = 0;
            if (imageUriList != null) {
                imageCount = imageUriList.size();
            }
            singleImage = (dirtyFlags & 0x200L) != 0 && imageCount == 1;
            multipleImages = (dirtyFlags & 0x200000L) != 0 && imageCount > 1;
        }
        int singleAttachmentVisibility;
        int attachmentsLayoutVisibility;
        int attachmentsVisibility;
        // Files take precedence here: exactly one file forces the single-image frame and more than
        // one forces the list, whatever the URI count.
        if ((dirtyFlags & 0x14L) != 0) {
            if (!noMessageId) {
                messageSending = false;
            }
            if (singleFile) {
                singleImage = true;
            }
            if (messageHasFiles) {
                hasImages = true;
            }
            if (multipleFiles) {
                multipleImages = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= singleImage ? 0x1000L : 0x800L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= hasImages ? 0x1000000L : 0x800000L;
            }
            if((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= multipleImages ? 0x4000000L : 0x2000000L;
            }
            singleAttachmentVisibility = singleImage ? View.VISIBLE : View.GONE;
            attachmentsLayoutVisibility = hasImages ? View.VISIBLE : View.GONE;
            attachmentsVisibility = multipleImages ? View.VISIBLE : View.GONE;
        }
        else {
            // These defaults are never written to views, because the message-group writes below
            // are skipped under the same condition.
            singleAttachmentVisibility = 0;
            attachmentsLayoutVisibility = 0;
            attachmentsVisibility = 0;
            messageSending = false;
        }
        int isDateVisible;
        // dateHidden starts as true, so a null date hides the header; otherwise an empty string
        // hides it. Example: "" gives GONE, and any non-empty text gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            if (!dateNull) {
                dateHidden = dateEmpty;
            }
            if((dirtyFlags & 0x11L) != 0) {
                dirtyFlags |= dateHidden ? 0x4000L : 0x2000L;
            }
                isDateVisible = ((dateHidden) ? (View.GONE) : (View.VISIBLE));
        }
        else {
            isDateVisible = 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The attached image accepts clicks only when the message has exactly one file.
            this.attachedImage.setEnabled(singleFile);
            this.attachments.setVisibility(attachmentsVisibility);
            this.content.setTag(contentTag);
            this.mboundView11.setVisibility(noFilesVisibility);
            this.mboundView2.setVisibility(contentVisibility);
            // Both included sub-info bindings receive the same sending, failed and message values.
            this.mboundView4.setIsSending(messageSending);
            this.mboundView4.setIsFailed(messageFailed);
            this.mboundView4.setMessage(message);
            this.mboundView6.setVisibility(attachmentsLayoutVisibility);
            this.mboundView81.setIsSending(messageSending);
            this.mboundView81.setIsFailed(messageFailed);
            this.mboundView81.setMessage(message);
            this.mboundView9.setVisibility(singleAttachmentVisibility);
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.attachedImage.setOnClickListener(mCallback77);
            this.content.setOnLongClickListener(mCallback75);
            this.mboundView3.setOnClickListener(mCallback74);
            this.mboundView7.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView1.setVisibility(isDateVisible);
            // The text is written even when the header is hidden, so it is already current when
            // the visibility changes.
            TextViewBindingAdapter.setText(this.mboundView1, date);
        }
        // The view model reaches the includes only when it changed or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setVm(vm);
            this.mboundView81.setVm(vm);
        }
        // Flushes the includes now, so their views update in the same pass instead of waiting for
        // their own scheduled rebind.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView81);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, so the latest view model and message are used. Only the
        // view model is null-checked, so a null message is still passed on.
        MessageViewModel vm = mVm;
        MessageInfo message = mMessage;
        boolean vmJavaLangObjectNull = (vm) != (null);

        switch(sourceId) {
            case 1: {
                if (vmJavaLangObjectNull) {
                    // Both delete icons (ids 1 and 3) lead to the same view-model call.
                    vm.onDeleteIconClick(message);
                }
                break;
            }
            case 3: {
                if (vmJavaLangObjectNull) {
                    vm.onDeleteIconClick(message);
                }
                break;
            }
            case 4: {
                if (vmJavaLangObjectNull) {
                    // The single attached image always reports position 0.
                    vm.onImageClick(message, 0);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        MessageInfo message = mMessage;
        MessageViewModel vm = mVm;
        boolean result = false;

        // Returns false when either the view model or the message is null, which leaves the long
        // click unconsumed; otherwise the view model's answer decides.
        if ((vm) != (null) && (message) != (null)) {
            String messageContent = message.content;
            result = vm.onContentLongClick(getRoot().getContext(), messageContent);
        }

        return result;
    }
}
