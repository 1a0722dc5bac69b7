/*
 * Binds a position, a message and a view model to an image-attachment layout and keeps its views
 * in step with them. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears those bits and updates only the views that depend on
 * them. The image is enabled and the loading overlay hidden only while the position is below the
 * size of the message's file list. A click on the image goes to the view model together with the
 * current message and position.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class ViewConversationMessageViewAttachmentMultiImagesLastBindingImpl extends ViewConversationMessageViewAttachmentMultiImagesLastBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The attachment frame has no binding expression, so it is found by id and given slot 3 in
        // the mapped view array; slots 0 to 2 are filled from the views' binding tags.
        sViewsWithIds.put(R.id.attachment, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback48;

    public ViewConversationMessageViewAttachmentMultiImagesLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four views, indexed as the private
        // constructor casts them: 0 root layout, 1 image, 2 loading overlay, 3 attachment frame.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConversationMessageViewAttachmentMultiImagesLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.attachedImage.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // The field initializer has just set every flag bit, and invalidateAll overwrites that
        // with 0x8. That bit is inside both masks tested in executeBindings, so the first pass
        // sets the enabled state and visibility and also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed; 0x8 alone still satisfies every mask
                // that executeBindings tests, so nothing pending is skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 44, 38 and 69 match the ones each setter passes to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (44 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setMessage((site.norlevia.android.httpclient.v1.conversation.info.MessageInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.message.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 marks the position as changed; the bit is set under the same lock that
            // executeBindings uses when it takes and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // The rebind is only scheduled, so several setter calls made in a row are applied in one
        // executeBindings pass.
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable site.norlevia.android.httpclient.v1.conversation.info.MessageInfo Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.message.MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is outside the 0xb mask in executeBindings, so changing the view model alone
            // updates no view; the click handler reads mVm when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields exist to report
        // here and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass marks work for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = mPosition;
        site.norlevia.android.httpclient.v1.conversation.info.MessageInfo Message = mMessage;
        site.norlevia.android.ui.conversation.message.MessageViewModel Vm = mVm;

        boolean PositionLess = false;
        java.util.List<site.norlevia.android.httpclient.v1.media.info.MediaInfo> derivedFileList = null;
        int derivedFileListSize = 0;
        int GONEVISIBILITY = 0;
        int Position1 = 0;

        // 0xb is position, message and full rebind (0x1, 0x2 and 0x8); these are the only inputs
        // to the enabled state and the visibility.
        if ((dirtyFlags & 0xbL) != 0) {

                // read safeUnbox(Position)
                Position1 = safeUnbox(Position);
                if (Message != null) {
                    // read Message.fileList
                    derivedFileList = Message.fileList;
                }

                // read Message.fileList != null ? Message.fileList.size() : 0
                derivedFileListSize = ((derivedFileList) != (null)) ? (derivedFileList.size()) : (0);
                // read Position < (Message.fileList != null ? Message.fileList.size() : 0)
                PositionLess = (Position1 < derivedFileListSize);
            // Bits 0x20 and 0x10 record which branch of the comparison was taken; nothing later in
            // this method tests them.
            if((dirtyFlags & 0xbL) != 0) {
                if(PositionLess) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read (Position < (Message.fileList != null ? Message.fileList.size() : 0)) ? View.GONE : View.VISIBLE
                GONEVISIBILITY = ((PositionLess) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

                // Example: position 2 with 3 files gives 2 < 3, so the image is enabled and the
                // loading overlay is GONE. Position 3 gives false, so the image is disabled and
                // the overlay is VISIBLE. A null position unboxes to 0, and a null message or file
                // list counts as size 0, which disables the image.
                this.attachedImage.setEnabled(PositionLess);
                // read (Position < (Message.fileList != null ? Message.fileList.size() : 0)) ? View.GONE : View.VISIBLE
                this.loading.setVisibility(GONEVISIBILITY);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callback is final, so it needs attaching only on the full-rebind pass.
            this.attachedImage.setOnClickListener(mCallback48);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Message
        site.norlevia.android.httpclient.v1.conversation.info.MessageInfo Message = mMessage;
        // Vm != null
        boolean VmJavaLangObjectNull = false;
        // Vm
        site.norlevia.android.ui.conversation.message.MessageViewModel Vm = mVm;
        // Position
        java.lang.Integer Position = mPosition;



        // Message, position and vm are read from the fields when the click happens, even if no
        // rebind has run since they were set. Without a view model the click is ignored. The
        // position is passed still boxed and may be null.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {



            Vm.onImageClick(Message, Position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): message
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): Position < (Message.fileList != null ? Message.fileList.size() : 0) is false
        flag 5 (0x20L): Position < (Message.fileList != null ? Message.fileList.size() : 0) is true
    flag mapping end*/
}
