/*
 * Binds a received chat message to its row layout: a date label, the sender's thumbnail, nickname
 * and building name, the text content, single-image and multi-attachment areas, and two included
 * sub-info views. Setting vm, message or nextMessage stores the value, sets a bit in mDirtyFlags
 * and requests a rebind: 0x1 is vm, 0x2 is message, 0x4 is nextMessage and 0x8 marks a full
 * rebind. executeBindings later snapshots and clears those bits and touches only the views whose
 * inputs changed. Visibility comes from the message's files, image URIs and content, and the date
 * label is hidden when nextMessage has the same date string. Clicks and long clicks go through
 * numbered listener objects back into the _internalCallback methods, which read mVm and mMessage
 * at event time and forward to the view model.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

/**
 * Implements both callback Listener interfaces so the three listener objects built in the
 * constructor can route events back here by source id.
 */
public class ViewConversationMessageViewReceivedMessageBindingImpl extends ViewConversationMessageViewReceivedMessageBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener, site.norlevia.android.generated.callback.OnLongClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots. Slots 7 and 12 each hold an include of the sub-info layout, and
        // those bindings land in slots 13 and 14 respectively.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(7, 
            new String[] {"view_conversation_message_view_message_sub_info"},
            new int[] {13},
            new int[] {R.layout.view_conversation_message_view_message_sub_info});
        sIncludes.setIncludes(12, 
            new String[] {"view_conversation_message_view_message_sub_info"},
            new int[] {14},
            new int[] {R.layout.view_conversation_message_view_message_sub_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // message_view has an id but no binding expression, so it is mapped by id into slot 15,
        // the last of the 16.
        sViewsWithIds.put(R.id.message_view, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings call this without a
     * null check, so mapBindings must supply it; the same holds for mboundView7.
     */
    @Nullable
    private final site.norlevia.android.databinding.ViewConversationMessageViewMessageSubInfoBinding mboundView121;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @Nullable
    private final site.norlevia.android.databinding.ViewConversationMessageViewMessageSubInfoBinding mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    /**
     * Source id 1, attached to the thumbnail mboundView2. Id 3 (mCallback69) goes on
     * attachedImage, and id 2 (mCallback68) is the long click on content.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnLongClickListener mCallback68;

    /**
     * mapBindings walks root and fills a 16-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks it.
     */
    public ViewConversationMessageViewReceivedMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewConversationMessageViewReceivedMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives the views it exposes as public fields. The 0 is the count of
        // observed local fields, consistent with onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view; content's tag
        // is later reused to hold the bound message.
        this.attachedImage.setTag(null);
        this.attachments.setTag(null);
        this.content.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (site.norlevia.android.databinding.ViewConversationMessageViewMessageSubInfoBinding) bindings[14];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView121);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (site.norlevia.android.databinding.ViewConversationMessageViewMessageSubInfoBinding) bindings[13];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.misc.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback69 = new site.norlevia.android.generated.callback.OnClickListener(this, 3);
        mCallback67 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        mCallback68 = new site.norlevia.android.generated.callback.OnLongClickListener(this, 2);
        // Marks a full rebind (0x8), so the first executeBindings attaches listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 alone enables every block of executeBindings,
                // because it is part of the 0xe and 0xa masks and also gates listener setup.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated as well.
        mboundView7.invalidateAll();
        mboundView121.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller can tell the variable is not part of this
        // layout. The ids are the same ones each setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.message.MessageViewModel) variable);
        }
        else if (38 == variableId) {
            setMessage((site.norlevia.android.httpclient.v1.conversation.info.MessageInfo) variable);
        }
        else if (41 == variableId) {
            setNextMessage((site.norlevia.android.httpclient.v1.conversation.info.MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is not tested by any block in executeBindings. A new view model changes no view and
     * is picked up by the callbacks the next time they read mVm.
     */
    public void setVm(@Nullable site.norlevia.android.ui.conversation.message.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls under both the 0xe and 0xa masks, so a new message refreshes every
     * message-derived view plus the date label.
     */
    public void setMessage(@Nullable site.norlevia.android.httpclient.v1.conversation.info.MessageInfo Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls only under 0xe, so a new nextMessage recomputes just the date label's
     * visibility.
     */
    public void setNextMessage(@Nullable site.norlevia.android.httpclient.v1.conversation.info.MessageInfo NextMessage) {
        this.mNextMessage = NextMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so the included bindings observe with the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters called meanwhile set fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so a single pass works on one consistent set of values.
        site.norlevia.android.ui.conversation.message.MessageViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.conversation.info.MessageInfo message = mMessage;
        site.norlevia.android.httpclient.v1.conversation.info.MessageInfo nextMessage = mNextMessage;
        java.util.List<java.lang.String> messageImageUriList = null;
        java.lang.String messageCreatedAtSimpleDate = null;
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo messageUser = null;
        java.lang.String messageUserGetNickname = null;
        java.lang.String messageUserBuildingName = null;
        boolean messageHasFiles = false;
        boolean hasSingleFile = false;
        boolean hasMultipleFiles = false;
        boolean messageUserIsActive = false;
        int contentVisibility = 0;
        int dateVisibility = 0;

        // 0xe means message (0x2), nextMessage (0x4) or full rebind (0x8). The nested 0xa block
        // skips message-derived work when only nextMessage changed.
        if ((dirtyFlags & 0xeL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                boolean messageHasContent = false;
                site.norlevia.android.httpclient.v1.util.DateTime messageCreatedAt = null;
                java.util.List<site.norlevia.android.httpclient.v1.media.info.MediaInfo> messageFileList = null;

                // With a null message every derived flag stays false, so content, images and
                // attachments end up GONE and the text views receive null.
                if (message != null) {
                    // read message.hasContent()
                    messageHasContent = message.hasContent();
                    // read message.hasFiles()
                    messageHasFiles = message.hasFiles();
                    // read message.createdAt
                    messageCreatedAt = message.createdAt;
                    // read message.fileList
                    messageFileList = message.fileList;
                    // read message.user
                    messageUser = message.user;
                }
                // Higher bits in the local copy record which branch each condition took. Later
                // blocks test some of them, for example 0x4000 for no files and 0x100 for not
                // exactly one file, to decide whether image-URI or area data is read.
                if(messageHasContent) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(messageHasFiles) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // read message.hasContent() ? View.VISIBLE : View.GONE
                contentVisibility = ((messageHasContent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read message.createdAt.getSimpleDate(getRoot().getContext())
                if (messageCreatedAt != null) {
                    // Formatted with the root view's context. A null createdAt leaves the date
                    // text null.
                    messageCreatedAtSimpleDate = messageCreatedAt.getSimpleDate(getRoot().getContext());
                }

                // read message.fileList.size()
                int messageFileListSize = 0;
                if (messageFileList != null) {
                    messageFileListSize = messageFileList.size();
                }

                boolean messageUserIsDeleted = false;
                if (messageUser != null) {
                    // read message.user.getNickname(getRoot().getContext())
                    messageUserGetNickname = messageUser.getNickname(getRoot().getContext());
                    // read message.user.isDeleted
                    messageUserIsDeleted = messageUser.isDeleted;
                    // read message.user.buildingName
                    messageUserBuildingName = messageUser.buildingName;
                }

                // Example: a fileList of 3 gives hasSingleFile false and hasMultipleFiles true. A
                // null or empty list gives both false, which leaves the decision to imageUriList
                // below.
                hasSingleFile = messageFileListSize == 1;
                hasMultipleFiles = messageFileListSize > 1;
                // A null user counts as not deleted, so messageUserIsActive is true while
                // messageUser stays null.
                messageUserIsActive = !messageUserIsDeleted;
                if(hasSingleFile) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if(hasMultipleFiles) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                if(messageUserIsActive) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read message.date
                java.lang.String messageGetDate = null;
                // Dates are compared outside the 0xa block because a nextMessage change alone must
                // still update the label.
                if (message != null) {
                    messageGetDate = message.getDate();
                }


                // read nextMessage.date
                java.lang.String nextMessageGetDate = null;
                if (nextMessage != null) {
                    nextMessageGetDate = nextMessage.getDate();
                }


                // read nextMessage.date.equals(message.date)
                boolean nextMessageGetDateEqualsMessageGetDate = false;
                // Example: equal date strings make the label GONE. A null nextMessage or null next
                // date leaves the result false, so the label shows; a null message date with a
                // non-null next date also counts as unequal.
                if (nextMessageGetDate != null) {
                    nextMessageGetDateEqualsMessageGetDate = nextMessageGetDate.equals(messageGetDate);
                }
            if((dirtyFlags & 0xeL) != 0) {
                if(nextMessageGetDateEqualsMessageGetDate) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read nextMessage.date.equals(message.date) ? View.GONE : View.VISIBLE
                dateVisibility = ((nextMessageGetDateEqualsMessageGetDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // read message.user.isInSameArea
        boolean messageUserIsInSameArea = false;
        // isInSameArea is read only for an active user (bit 0x800000); for a deleted user it stays
        // false.
        if ((dirtyFlags & 0x800000L) != 0 && messageUser != null) {
            messageUserIsInSameArea = messageUser.isInSameArea;
        }
        // read message.hasImageUriList()
        boolean hasImages = false;
        // Image URIs are consulted only when the message has no files (bit 0x4000). With files,
        // hasImages is forced true below.
        if ((dirtyFlags & 0x4000L) != 0 && message != null) {
            hasImages = message.hasImageUriList();
        }
        boolean hasSingleAttachment = false;
        boolean hasMultipleAttachments = false;
        // Runs when the message does not have exactly one file (0x100) or does not have several
        // (0x10000). Example: no files and 1 URI gives hasSingleAttachment true and
        // hasMultipleAttachments false.
        if ((dirtyFlags & 0x10100L) != 0) {
            if (message != null) {
                // read message.imageUriList
                messageImageUriList = message.imageUriList;
            }
            int messageImageUriListSize = 0;
            if (messageImageUriList != null) {
                messageImageUriListSize = messageImageUriList.size();
            }
            hasSingleAttachment = (dirtyFlags & 0x100L) != 0 && messageImageUriListSize == 1;
            hasMultipleAttachments = (dirtyFlags & 0x10000L) != 0 && messageImageUriListSize > 1;
        }

        int singleAttachmentVisibility = 0;
        int imagesVisibility = 0;
        int multipleAttachmentsVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // files take precedence over image URIs
            if (hasSingleFile) {
                hasSingleAttachment = true;
            }
            if (messageHasFiles) {
                hasImages = true;
            }
            if (hasMultipleFiles) {
                hasMultipleAttachments = true;
            }
            // A deleted user is never treated as in the same area, which keeps the thumbnail
            // disabled and the building name hidden.
            if (!messageUserIsActive) {
                messageUserIsInSameArea = false;
            }
            if(hasSingleAttachment) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(hasImages) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            if(hasMultipleAttachments) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            if(messageUserIsInSameArea) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
            singleAttachmentVisibility = ((hasSingleAttachment) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            imagesVisibility = ((hasImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            multipleAttachmentsVisibility = ((hasMultipleAttachments) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        else {
            // Without 0x2 or 0x8 the views that use this value are not touched, so it is simply
            // cleared.
            messageUserIsInSameArea = false;
        }

        // read !message.user.isInSameBuilding
        boolean messageUserIsNotInSameBuilding = false;
        // Building data is read only when the user is in the same area (bit 0x2000000).
        if ((dirtyFlags & 0x2000000L) != 0) {
            boolean messageUserIsInSameBuilding = false;
            if (messageUser != null) {
                messageUserIsInSameBuilding = messageUser.isInSameBuilding;
            }
            messageUserIsNotInSameBuilding = !messageUserIsInSameBuilding;
        }
        int buildingNameVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            // The building name shows only for an active user in the same area but a different
            // building. Example: isInSameArea true and isInSameBuilding false gives VISIBLE; if
            // either check fails the result is GONE.
            if (!messageUserIsInSameArea) {
                messageUserIsNotInSameBuilding = false;
            }
            if(messageUserIsNotInSameBuilding) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            buildingNameVisibility = ((messageUserIsNotInSameBuilding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Listeners and the constant sending and failed flags of both sub-info views are set only
        // on a full rebind, since none of them depends on a variable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.attachedImage.setOnClickListener(mCallback69);
            this.content.setOnLongClickListener(mCallback68);
            this.mboundView121.setIsSending(false);
            this.mboundView121.setIsFailed(false);
            this.mboundView2.setOnClickListener(mCallback67);
            this.mboundView7.setIsSending(false);
            this.mboundView7.setIsFailed(false);
        }
        // content's tag is set to the message on each pass. The thumbnail is enabled only when
        // messageUserIsInSameArea is true, and a disabled view does not deliver its click to
        // mCallback67.
        if ((dirtyFlags & 0xaL) != 0) {
            this.attachments.setVisibility(multipleAttachmentsVisibility);
            this.content.setTag(message);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, messageCreatedAtSimpleDate);
            this.mboundView121.setMessage(message);
            this.mboundView2.setEnabled(messageUserIsInSameArea);
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView2, messageUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, messageUserGetNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, messageUserBuildingName);
            this.mboundView4.setVisibility(buildingNameVisibility);
            this.mboundView5.setVisibility(contentVisibility);
            this.mboundView7.setMessage(message);
            this.mboundView8.setVisibility(imagesVisibility);
            this.mboundView9.setVisibility(singleAttachmentVisibility);
        }
        // Date label visibility also follows nextMessage, hence the wider 0xe mask.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView1.setVisibility(dateVisibility);
        }
        // The children run after their message was set above, so they bind the same message in
        // this pass.
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView121);
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listener objects in the constructor: 3 for
        // attachedImage and 1 for the thumbnail.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.conversation.message.MessageViewModel vm = mVm;
                // message
                site.norlevia.android.httpclient.v1.conversation.info.MessageInfo message = mMessage;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Only the view model is checked. message may be null here and is passed as is,
                // together with a fixed index 0.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onImageClick(message, 0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.conversation.message.MessageViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // message
                site.norlevia.android.httpclient.v1.conversation.info.MessageInfo message = mMessage;
                // message != null
                boolean messageJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                messageJavaLangObjectNull = (message) != (null);
                // Both must be non-null because message.user is dereferenced; message.user itself
                // may still be null when passed on.
                if ((vmJavaLangObjectNull) && (messageJavaLangObjectNull)) {



                    vm.onProfileImageClick(message.user);
                }
                break;
            }
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.conversation.message.MessageViewModel vm = mVm;
        // message
        site.norlevia.android.httpclient.v1.conversation.info.MessageInfo message = mMessage;
        // sourceId is not checked because mCallback68 is the only long-click listener. Returning
        // false when vm or message is null leaves the long press unconsumed.
        if (vm != null && message != null) {
            // read message.content
            java.lang.String messageContent = message.content;
            return vm.onContentLongClick(getRoot().getContext(), messageContent);
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
