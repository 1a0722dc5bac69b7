/*
 * Implements the action-completion binding: show decides whether the whole root ConstraintLayout
 * is VISIBLE or GONE, and text is written into actionCompletionText. Each setter stores its value,
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock and applies only the parts they name, so a text change never touches
 * visibility and the reverse.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.R;

public class ViewCommonActionCompletionBindingImpl extends ViewCommonActionCompletionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        // The two Space views are found by id rather than by binding tag and stored at indexes 2
        // and 3 of the bindings array, which has four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space1, 2);
        sViewsWithIds.put(R.id.space2, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewCommonActionCompletionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewCommonActionCompletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (Space) bindings[2]
            , (Space) bindings[3]            );
        // Only the text view and the root carry binding tags to clear; the Space views were
        // located by id.
        this.actionCompletionText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks everything stale; it satisfies both the 0x5 and 0x6 checks, so one
                // pass sets both text and visibility.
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
        // The ids match those the setters pass to notifyPropertyChanged; unknown ids return false.
        if (54 == variableId) {
            setShow((Boolean) variable);
        }
        else if (65 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShow(@Nullable Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean show = mShow;
        String text = mText;
        int showResolveGoneVisible = 0;
        boolean showBooleanCast = false;

                // Visibility work runs for show (0x1) or everything (0x4). A null show is never
                // unboxed and counts as false, so setShow(null) followed by a rebind makes the
                // root GONE.
                if ((dirtyFlags & 0x5L) != 0) {
            if (show != null) {
                // read safeUnbox(show)
                showBooleanCast = ViewDataBinding.safeUnbox(show);
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(showBooleanCast) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read showBooleanCast ? View.VISIBLE : View.GONE
                showResolveGoneVisible = ((showBooleanCast) ? (View.VISIBLE) : (View.GONE));
        }
        // Bit 0x2 or 0x4 reapplies the text; setShow alone (0x1) fails this check and leaves the
        // shown text as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.actionCompletionText, text);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setVisibility(showResolveGoneVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
