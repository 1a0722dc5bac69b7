/*
 * Shows an avatar thumbnail in the list item's image view and reports clicks on it to the
 * ProfileImageViewModel, together with that avatar. setVm sets dirty bit 0x1, setAvatar sets bit
 * 0x2 and invalidateAll sets bit 0x4. executeBindings clears the bits and reloads the thumbnail
 * only for the avatar or full-refresh bits; it attaches the one click listener only on a full
 * refresh. The click handler reads both fields when the click happens, so a view model set later
 * still receives clicks.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewSignupProfileImageImageListItemViewAvatarBindingImpl extends ViewSignupProfileImageImageListItemViewAvatarBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback9;

    public ViewSignupProfileImageImageListItemViewAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSignupProfileImageImageListItemViewAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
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
        // 69 is the vm variable id and 3 is the avatar id; any other id returns false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.signup.ProfileImageViewModel) variable);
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
    public void setVm(@Nullable site.norlevia.android.ui.authentication.signup.ProfileImageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable site.norlevia.android.httpclient.v1.media.info.ImageInfo Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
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
        // Snapshotting and clearing under the lock lets a setter called during this pass mark new
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.authentication.signup.ProfileImageViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.media.info.ImageInfo avatar = mAvatar;

        // 0x6 combines the avatar and full-refresh bits. For example, after only setVm the bits
        // are 0x1, 0x1 & 0x6 is 0, and neither the thumbnail nor the listener is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null avatar is passed to loadUserThumbnail as is.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, avatar);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback9);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        site.norlevia.android.ui.authentication.signup.ProfileImageViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.media.info.ImageInfo avatar = mAvatar;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Without a view model the click is ignored; when the model exists, the avatar is passed
        // through even if it is null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onAvatarSelectClick(avatar);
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
