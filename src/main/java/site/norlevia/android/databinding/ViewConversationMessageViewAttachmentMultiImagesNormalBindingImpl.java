/*
 * Binds a position, a message and a view model to the "normal" multi-image attachment layout.
 * Setters store a value, set its dirty bit and schedule a rebind. executeBindings takes the bits
 * and updates only the affected views. The image is enabled and the loading overlay hidden only
 * while the position is below the size of the message's file list. A click on the image calls the
 * view model's onImageClick with the current message and position. Bit 0x8 marks a full rebind,
 * and that is also the pass that attaches the click listener.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class ViewConversationMessageViewAttachmentMultiImagesNormalBindingImpl extends ViewConversationMessageViewAttachmentMultiImagesNormalBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 3 is the attachment frame's slot in the mapped array; it is found by id because it
        // carries no binding expression.
        sViewsWithIds.put(R.id.attachment, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback100;

    public ViewConversationMessageViewAttachmentMultiImagesNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 root layout, 1 image, 2 loading overlay and 3 attachment frame,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConversationMessageViewAttachmentMultiImagesNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.attachedImage.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // This replaces the all-bits initial value with 0x8, which forces the first pass to
        // compute every view and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable ids 44, 38 and 69 match the notifyPropertyChanged calls in the setters; an
        // unknown id leaves everything unchanged and returns false.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // Only schedules executeBindings, so calling setPosition, setMessage and setVm together
        // costs one pass.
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
            // 0x4 is not in any mask that executeBindings tests, so a new view model refreshes no
            // view. It takes effect at the next click, because the click handler reads mVm.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never requests a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags inside the lock keeps bits that another setter sets
            // during the update for the following pass.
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

        // The mask 0xb (0x1 | 0x2 | 0x8) covers every input to the enabled state and the
        // visibility; the vm bit is left out.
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
            // Records the outcome as bit 0x20 (true) or 0x10 (false); this method does not read
            // those bits later.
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

                // Example: position 0 with a single file gives 0 < 1, so the image is enabled and
                // the overlay is GONE. With an empty list the result is 0 < 0, which is false, so
                // the image is disabled and the overlay is VISIBLE.
                this.attachedImage.setEnabled(PositionLess);
                // read (Position < (Message.fileList != null ? Message.fileList.size() : 0)) ? View.GONE : View.VISIBLE
                this.loading.setVisibility(GONEVISIBILITY);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.attachedImage.setOnClickListener(mCallback100);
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



        // The fields are read at click time, so the values passed are the current ones even before
        // a rebind; a null view model makes the click do nothing.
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
