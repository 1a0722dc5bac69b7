/*
 * Implements the checkable chip binding. Each of the three setters stores its value, sets its own
 * dirty bit under the lock, notifies observers with its id and requests a rebind. executeBindings
 * then takes and clears the flags and writes to the Chip only the values whose bit, or the
 * full-rebind bit, is set. The constructor maps the one root view and ends with invalidateAll, so
 * the first pass applies text, tag and checked together, with a null checked giving false.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.chip.Chip;

public class ViewCommonChipSelectableBindingImpl extends ViewCommonChipSelectableBinding {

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

    public ViewCommonChipSelectableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is bound: the Chip root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewCommonChipSelectableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (Chip) bindings[0];
        // Clears the marker tag the layout put on the chip. A value given to setTag is applied
        // later by executeBindings, so this clear never overwrites it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. 0x1 text, 0x2 tag and 0x4 checked.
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
        // Id 65 routes to text, 64 to tag and 8 to checked. Any other id returns false with no
        // change. A value of the wrong type throws ClassCastException at its cast.
        if (65 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setTag((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setChecked((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setTag(@Nullable java.lang.Integer Tag) {
        this.mTag = Tag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setChecked(@Nullable java.lang.Boolean Checked) {
        this.mChecked = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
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
            // Snapshotting and zeroing the flags together means that a setter running during this
            // pass re-marks its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        java.lang.Integer tag = mTag;
        java.lang.Boolean checked = mChecked;
        // checkedValue is computed only when the checked bit or the full-rebind bit is set, and it
        // is written to the Chip only under that same 0xc mask, so the false default is never
        // applied on its own.
        boolean checkedValue = false;

        if ((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(checked)
                checkedValue = ViewDataBinding.safeUnbox(checked);
        }

        // Each mask pairs one value bit with the full-rebind bit 0x8: 0x9 for text, 0xa for tag
        // and 0xc for checked. For example, after only setChecked(true) the flags are 0x4. Then
        // 0x4 & 0x9 and 0x4 & 0xa are both zero, so text and tag are left alone and only the
        // checked state is written.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The tag id becomes the Chip's own view tag, which the callers read back from the chip.
            this.mboundView0.setTag(tag);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView0, checkedValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
