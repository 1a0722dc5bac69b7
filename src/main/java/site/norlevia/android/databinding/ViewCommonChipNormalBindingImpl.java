/*
 * Implements the chip label binding in two steps. setText records the string, sets a dirty bit and
 * asks for a rebind, and executeBindings later copies the string into the Chip. mDirtyFlags is
 * guarded by synchronizing on this and is the only state shared between a setter called on any
 * thread and the binding pass. The constructor maps the single root view and then calls
 * invalidateAll, so the first pass writes the current text even if setText was never called.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

public class ViewCommonChipNormalBindingImpl extends ViewCommonChipNormalBinding {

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
    private final Chip mboundView0;

    public ViewCommonChipNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is bound: the Chip root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCommonChipNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (Chip) bindings[0];
        // Clears the plain view tag that the layout used to mark this view, once mapBindings has
        // found it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; 0x1 is text.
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
        // Only id 65 is handled. Any other id returns false and changes nothing, and a non-String
        // value for 65 throws ClassCastException at the cast; null passes through.
        if (65 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        // The field is written before the dirty bit is set under the lock, so a binding pass that
        // sees bit 0x1 also sees the new text.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            // Taking and clearing the flags in one locked step means that a setText arriving
            // during this pass sets its bit again and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        // 0x3 is the text bit plus the full-rebind bit, so the label is written after setText or
        // invalidateAll and skipped on a pass that has neither.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
