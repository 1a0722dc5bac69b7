/*
 * Binds one grid thumbnail. A changed image reloads the thumbnail through ImageUtils, and a tap on
 * the thumbnail hands the current image to the view model. Setters set a dirty bit and request a
 * rebind; executeBindings takes and clears the bits under the lock. A change to the view model
 * alone changes nothing on screen.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.ui.conversation.media.ImageListViewModel;
import site.norlevia.android.util.ImageUtils;

/**
 * Acts as the target of its single click listener, which is created with source id 1 and calls
 * _internalCallbackOnClick.
 */
public class ViewConversationImageGridItemBindingImpl extends ViewConversationImageGridItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView thumbnailImage;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewConversationImageGridItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two views by binding tag: the root layout at index 0 and the
        // thumbnail at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewConversationImageGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        // Stores this binding on the root view so that binding the same view again returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first pass to load the thumbnail and attach the listener even if no variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies in both masks tested in executeBindings,
                // 0x5 and 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending vm bit counts too, even though no view depends on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false; a known id goes through its typed setter, so a value of the
        // wrong type fails the cast.
        if (26 == variableId) {
            setImage((MediaInfo) variable);
        }
        else if (69 == variableId) {
            setVm((ImageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(@Nullable MediaInfo Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ImageListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in no view mask; the view model is read only when the thumbnail is
            // tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass schedule another
            // pass.
            mDirtyFlags = 0;
        }
        MediaInfo imageComp = mImage;
        // 0x5 means the image changed or a full refresh is due; a null image is still passed to
        // loadContentThumbnail.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageUtils.loadContentThumbnail(this.thumbnailImage, imageComp);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached once and reads mImage and mVm at tap time, so later changes
            // need no reattaching.
            this.thumbnailImage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                ImageListViewModel vmComp = mVm;
                // vm != null
                boolean vmCompJavaLangObjectNull = false;
                // image
                MediaInfo imageComp = mImage;



                vmCompJavaLangObjectNull = (vmComp) != (null);
                // A null view model drops the tap; a null image is passed on as it is.
                if (vmCompJavaLangObjectNull) {


                    vmComp.onClick(imageComp);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
