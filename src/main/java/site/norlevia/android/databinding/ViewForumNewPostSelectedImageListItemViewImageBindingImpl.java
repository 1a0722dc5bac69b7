/*
 * Binds a three-view list item, a LinearLayout root with two ImageViews, to a NewPostViewModel and
 * an image URI string. executeBindings loads the URI into the first ImageView and attaches a click
 * listener to the second. A tap there calls onUnselectImageClick on the view model with the URI
 * current at tap time. Each setter stores its value, ORs in its dirty bit, reports the change and
 * requests a rebind, and the next executeBindings pass consumes all pending bits at once. The bits
 * are 0x1 for the view model, 0x2 for the URI and 0x4 for a full invalidation.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewForumNewPostSelectedImageListItemViewImageBindingImpl extends ViewForumNewPostSelectedImageListItemViewImageBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback57;

    public ViewForumNewPostSelectedImageListItemViewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 views are collected into the bindings array: index 0 is the root, and 1 and 2 are the
        // image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewForumNewPostSelectedImageListItemViewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 alone, which the 0x6 and 0x4 masks both match, so
                // a full pass re-runs the image load and the listener attachment.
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
        // Accepts id 69 for the view model and id 27 for the URI, matching the ids the setters
        // report; other ids return false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.NewPostViewModel) variable);
        }
        else if (27 == variableId) {
            setImageUri((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.forum.NewPostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setImageUri(@Nullable java.lang.String ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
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
            // Snapshot and clear under the lock; a setter that runs afterwards raises new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        // Get the data from View Model
        site.norlevia.android.ui.forum.NewPostViewModel vm = mVm;
        // Variables
        java.lang.String imageUri = mImageUri;

        // 0x6 covers a URI change or a full invalidation: after setImageUri the flags are 0x2 and
        // the image reloads, while setVm alone gives 0x1, and 0x1 & 0x6 is 0, so there is no
        // reload.
        if ((dirtyFlags & 0x6L) != 0) {

                // imageUri may still be null here when the first full pass runs before
                // setImageUri.
                site.norlevia.android.util.ImageUtils.loadImageWithContentUri(this.mboundView1, imageUri);

        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Attached only on a full pass; the listener itself reads the current fields on
                // each tap.
                this.mboundView2.setOnClickListener(mCallback57);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        // Both values are read at tap time, so a URI set after the last binding pass is the one
        // reported.
        site.norlevia.android.ui.forum.NewPostViewModel vm = mVm;

        // Variables
        java.lang.String imageUri = mImageUri;

        // vm.onUnselectImageClick(imageUri)
        vmJavaLangObjectNull = (((site.norlevia.android.ui.forum.NewPostViewModel) vm) != (null));
        // With no view model the tap is ignored; a null URI is still passed through when the view
        // model exists.
        if (vmJavaLangObjectNull) {



            ((site.norlevia.android.ui.forum.NewPostViewModel) vm).onUnselectImageClick(((java.lang.String) imageUri));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): imageUri
        flag 2 (0x4L): null
    flag mapping end*/
}
