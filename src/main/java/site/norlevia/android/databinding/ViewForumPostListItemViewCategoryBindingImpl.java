/*
 * Binds a category chip in a post list item: the root Chip shows "#" followed by category.text,
 * and a click calls onCategoryClick on the view model. setVm and setCategory each set one bit in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits, then updates the
 * text when the category or full-invalidate bit is set. The listener is attached once, on the
 * full-invalidate pass, and reads vm and category only when a click happens.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.generated.callback.OnClickListener;

public class ViewForumPostListItemViewCategoryBindingImpl extends ViewForumPostListItemViewCategoryBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.chip.Chip mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewForumPostListItemViewCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has one slot, the Chip at index 0, which is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewForumPostListItemViewCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields and no views other than the root are passed to the base class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets bit 0x4 so the first pass attaches the listener and sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x6 = 0x4, so a full invalidate also rebuilds the text.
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
        // Unknown ids fall through and return false, so a caller can tell this layout has no such
        // variable.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostListViewModel) variable);
        }
        else if (7 == variableId) {
            setCategory((site.norlevia.android.httpclient.v1.forum.info.CategoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.forum.PostListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 is outside both masks 0x6 and 0x4; a new vm needs no view update because the
            // click handler reads mVm directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setCategory(@Nullable site.norlevia.android.httpclient.v1.forum.info.CategoryInfo Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so a new category refreshes the chip text.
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
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.forum.PostListViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.forum.info.CategoryInfo category = mCategory;
        java.lang.String categoryTextJavaLangObjectNullString = null;
        java.lang.String categoryText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // read category.text
                categoryText = (category == null) ? null : category.text;


                // read ("#") + (category.text)
                categoryTextJavaLangObjectNullString = ("#") + (categoryText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 0x4 is set, because mCallback2 never changes after
            // construction.
            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, categoryTextJavaLangObjectNullString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        site.norlevia.android.ui.forum.PostListViewModel vm = mVm;
        // category
        site.norlevia.android.httpclient.v1.forum.info.CategoryInfo category = mCategory;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With a null vm the click does nothing; the category is passed even when null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCategoryClick(category);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
