/*
 * Implements the overlay binding. setShow stores the value, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings turns the value into a visibility on the FrameLayout root.
 * mDirtyFlags, locked on this, is shared by the setter and the binding pass. The constructor maps
 * the single root view and ends with invalidateAll, so the first pass hides the root when show was
 * never set.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewCommonProgressBarBindingImpl extends ViewCommonProgressBarBinding  {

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
    private final android.widget.FrameLayout mboundView0;

    public ViewCommonProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is bound: the FrameLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCommonProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout's marker tag on the root once mapBindings has located it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind; 0x1 is show.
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
        // 54 is the id for show. Other ids return false.
        if (54 == variableId) {
            // null is accepted here. A non-Boolean value throws ClassCastException at the cast.
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        // The value is stored before the bit is set under the lock, so a pass that sees 0x1 also
        // reads the new value.
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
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
            // Clearing the flags under the same lock that setShow uses means a call during this
            // pass marks 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean show = mShow;
        int showVisibility = 0;

        // For example, setShow(true) alone leaves the flags at 0x1. Since 0x1 & 0x3 is nonzero,
        // the root becomes VISIBLE. A later pass with no flags set skips both branches and leaves
        // the visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(show) ? View.VISIBLE : View.GONE
                showVisibility = androidx.databinding.ViewDataBinding.safeUnbox(show) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // null, false and an unset show all give GONE. Only true gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(showVisibility);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
