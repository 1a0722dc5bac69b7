/*
 * Binds a two-view layout, a LinearLayout root holding one ImageView, to a NewPostViewModel so
 * that tapping the image calls the view model's onAddImageClick. The constructor maps the views,
 * builds a click listener with source id 1 and calls invalidateAll, which queues the first
 * executeBindings pass that attaches that listener. setVm and setVariable only store the view
 * model and mark it dirty. The click handler reads the view model again at tap time, so a replaced
 * view model is used on the next tap without re-attaching anything. Dirty flags are read and
 * written only under synchronized(this).
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewForumNewPostSelectedImageListItemViewAddBindingImpl extends ViewForumNewPostSelectedImageListItemViewAddBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback113;

    public ViewForumNewPostSelectedImageListItemViewAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views collected into the bindings array; no included layouts or extra
        // id'd views are mapped because both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewForumNewPostSelectedImageListItemViewAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the initial all-ones value, leaving just flag
                // 0x2, the one that re-attaches the click listener.
                mDirtyFlags = 0x2L;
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
        // Only id 69, the same id setVm reports through notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the binding unchanged.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.NewPostViewModel) variable);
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
            // Flag 0x1 alone causes no view work in executeBindings, since the click handler reads
            // mVm when the tap happens.
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a setter that fires during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Get the data from View Model
        site.norlevia.android.ui.forum.NewPostViewModel vm = mVm;

        // After construction plus setVm the flags are 0x3 and this test passes; a later setVm
        // alone gives 0x1 and the listener is not re-attached.
        if ((dirtyFlags & 0x2L) != 0) {

                this.mboundView1.setOnClickListener(mCallback113);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        site.norlevia.android.ui.forum.NewPostViewModel vm = mVm;

        // A tap before any view model is set does nothing.
        if (vm != null) {

            vm.onAddImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
