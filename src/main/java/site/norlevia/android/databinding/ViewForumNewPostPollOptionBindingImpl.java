/*
 * Binds one poll option row. Setting the index marks bit 0 and requests a rebind. executeBindings
 * then turns the index into a one-based hint on the text field and stores it as the delete icon's
 * tag, so a delete handler can tell which option the icon belongs to. The counter text is written
 * only on a full rebind, and the vm setter only stores its value.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class ViewForumNewPostPollOptionBindingImpl extends ViewForumNewPostPollOptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewForumNewPostPollOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped: root layout 0, text field 1, delete icon 2 and counter 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewForumNewPostPollOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.deleteOption.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.optionText.setTag(null);
        this.textCount.setTag(null);
        setRootTag(root);
        // Sets only bit 2, so the first pass fills the hint, the tag and the counter.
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
        if (28 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.NewPostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Only stored; no dirty bit is marked, because no view here reads vm.
     */
    public void setVm(@Nullable site.norlevia.android.ui.forum.NewPostViewModel Vm) {
        this.mVm = Vm;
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
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        int optionNumber = 0;
        java.lang.String optionHint = null;

        // The 0x5 mask covers an index change (bit 0) or a full rebind (bit 2). For example, index
        // 2 gives option number 3 in the hint, and a null index gives 1.
        if ((dirtyFlags & 0x5L) != 0) {
                // read index + 1, a null index counts as 0
                optionNumber = androidx.databinding.ViewDataBinding.safeUnbox(index) + 1;
            optionHint = optionText.getResources().getString(R.string.forum_new_post_view_poll_option_hint, optionNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The tag is the raw Integer, so it stays null when the index is null.
            this.deleteOption.setTag(index);
            this.optionText.setHint(optionHint);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Formatted with the fixed values 0 and 25 and written only on a full rebind, so an
            // index change leaves the counter as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, textCount.getResources().getString(R.string.forum_new_post_view_text_length, 0, 25));
        }
    }
    // bit 0: index, bit 1: vm, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
