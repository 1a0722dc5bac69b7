/*
 * Connects an avatar cell to its data: the RelativeLayout is the tap target and the ImageView
 * shows the avatar thumbnail, both under a ConstraintLayout root. setVm and setAvatar store their
 * value, set a dirty bit and request a rebind. executeBindings zeroes the mask under the lock
 * before it touches the views. A tap reaches _internalCallbackOnClick through mCallback70, which
 * reads mVm and mAvatar at that moment and hands the avatar to onAvatarSelect.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewProfileEditAvatarPickerDialogAvatarGridItemViewBindingImpl extends ViewProfileEditAvatarPickerDialogAvatarGridItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ViewProfileEditAvatarPickerDialogAvatarGridItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views in declaration order: the root, the tap target and the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProfileEditAvatarPickerDialogAvatarGridItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4, which matches both checks in
        // executeBindings, so the first pass sets the listener and loads the thumbnail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids leave both variables alone and return false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel) variable);
        }
        else if (3 == variableId) {
            setAvatar((site.norlevia.android.httpclient.v1.media.info.ImageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is in neither view mask, so a new vm does not redraw the cell; taps pick it
            // up directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable site.norlevia.android.httpclient.v1.media.info.ImageInfo Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            // For example, 0x2 & 0x6 is nonzero, so the thumbnail reloads, while 0x2 & 0x4 is
            // zero, so the listener stays as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Taking and zeroing the mask under the lock means setter calls during this pass raise
            // new bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.media.info.ImageInfo avatar = mAvatar;

        // After construction, 0x4 is set only by invalidateAll, so the listener is attached once
        // per full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null avatar is passed on to loadUserThumbnail as is.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView2, avatar);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel vm = mVm;
        // avatar
        site.norlevia.android.httpclient.v1.media.info.ImageInfo avatar = mAvatar;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // Taps with no view model set are ignored; a null avatar is still forwarded.
        if (vmJavaLangObjectNull) {


            vm.onAvatarSelect(avatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
