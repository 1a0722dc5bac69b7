/*
 * Implements the progress bar binding with a three-bit dirty mask: setShow sets 0x1, setText sets
 * 0x2 and invalidateAll sets 0x4, and each of them schedules a rebind. executeBindings copies and
 * clears the mask under a lock. It then shows or hides the root layout from show and writes text
 * into the inner TextView, each only when its own bit or the full-invalidation bit is set. No
 * fields are observed, so changes arrive only through the setters or setVariable.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAccountEditProgressBarBindingImpl extends ViewAccountEditProgressBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapping needs only the two tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewAccountEditProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewAccountEditProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first full pass.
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
        // Ids other than these two return false, telling the caller that the variable is not part
        // of this layout.
        if (54 == variableId) {
            setShow((Boolean) variable);
        }
        else if (65 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * For example, setShow(true) leaves the mask at 0x1, which passes the 0x5 test but not the 0x6
     * test (0x1 & 0x6 is 0), so the next pass changes only visibility.
     */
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
        // Because the mask is cleared inside the lock, a setter called during this pass schedules
        // a fresh pass with its own bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean show = mShow;
        java.lang.String text = mText;
        boolean showAndroidDatabindingViewDataBindingSafeUnboxShow = false;
        int showMboundView0AndroidViewVisibilityGone = 0;

        // 0x5 is the show bit plus the full-invalidation bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(show)
                showAndroidDatabindingViewDataBindingSafeUnboxShow = androidx.databinding.ViewDataBinding.safeUnbox(show);
            // Records which branch of the visibility choice was taken, in the local copy of the
            // mask only; mDirtyFlags is not touched here.
            if((dirtyFlags & 0x5L) != 0) {
                if(showAndroidDatabindingViewDataBindingSafeUnboxShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(show) ? View.VISIBLE : View.GONE
                showMboundView0AndroidViewVisibilityGone = showAndroidDatabindingViewDataBindingSafeUnboxShow ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // safeUnbox maps null to false, so a null show hides the root with GONE, which, unlike
            // INVISIBLE, also frees its layout space.
            this.mboundView0.setVisibility(showMboundView0AndroidViewVisibilityGone);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Bit 0x2 or 0x4 triggers this; the value, null included, is handed to
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): show
        flag 1 (0x2L): text
        flag 2 (0x4L): null
        flag 3 (0x8L): show ? View.VISIBLE : View.GONE
        flag 4 (0x10L): show ? View.VISIBLE : View.GONE
    flag mapping end*/
}
