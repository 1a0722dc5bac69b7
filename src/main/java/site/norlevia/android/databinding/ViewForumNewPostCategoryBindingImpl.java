/*
 * Puts a CategoryInfo on the new-post category chip. Setting the category marks bit 1 and requests
 * a rebind. executeBindings then writes the category's text to the chip and the category's id as
 * the chip's tag, so code that handles the chip can recover the id from the view itself. The vm
 * setter only stores its value and never schedules a rebind.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewForumNewPostCategoryBindingImpl extends ViewForumNewPostCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.chip.Chip mboundView0;

    public ViewForumNewPostCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root chip at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewForumNewPostCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        // The layout tag is cleared here; the chip's tag slot later carries the category id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only the full-rebind bit set.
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
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.NewPostViewModel) variable);
        }
        else if (7 == variableId) {
            setCategory((site.norlevia.android.httpclient.v1.forum.info.CategoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No dirty bit is set and no rebind is requested, because no view in this layout depends on
     * vm.
     */
    public void setVm(@Nullable site.norlevia.android.ui.forum.NewPostViewModel Vm) {
        this.mVm = Vm;
    }
    public void setCategory(@Nullable site.norlevia.android.httpclient.v1.forum.info.CategoryInfo Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        int categoryId = 0;
        site.norlevia.android.httpclient.v1.forum.info.CategoryInfo category = mCategory;
        java.lang.String categoryText = null;

        // Runs on a category change or a full rebind; a null category leaves the text null and the
        // id 0.
        if ((dirtyFlags & 0x6L) != 0) {


            if (category != null) {
                // read category.text
                categoryText = category.text;
                // read category.id
                categoryId = category.id;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, categoryText);
            // Boxing makes the tag an Integer. For example, category id 3 gives tag 3, and a null
            // category gives tag 0 rather than null.
            this.mboundView0.setTag(Integer.valueOf(categoryId));
        }
    }
    // bit 0: vm, bit 1: category, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
