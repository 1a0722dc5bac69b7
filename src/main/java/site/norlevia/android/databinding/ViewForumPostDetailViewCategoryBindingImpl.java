/*
 * Binds a single Material Chip, which is also the layout root, to a PostDetailViewModel and a
 * CategoryInfo. executeBindings writes '#' followed by the category text onto the chip and
 * attaches one click listener. A tap forwards the current category to the view model's
 * onCategoryClick. Setters store the value, set their dirty bit (0x1 for the view model, 0x2 for
 * the category), report the change and request a rebind; invalidateAll sets 0x4 for a full pass.
 * The flag word is read and cleared under synchronized(this), so an update made during a pass
 * schedules another pass.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewForumPostDetailViewCategoryBindingImpl extends ViewForumPostDetailViewCategoryBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback49;

    public ViewForumPostDetailViewCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, the chip, goes into the bindings array at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewForumPostDetailViewCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full pass because both the text mask 0x6 and the
                // listener mask 0x4 include it.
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
        // Id 69 goes to setVm and id 7 to setCategory; any other id reports false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostDetailViewModel) variable);
        }
        else if (7 == variableId) {
            setCategory((site.norlevia.android.httpclient.v1.forum.info.CategoryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.forum.PostDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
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
        // Get the data from View Model
        site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
        // Variables
        site.norlevia.android.httpclient.v1.forum.info.CategoryInfo category = mCategory;
        java.lang.String categoryText = null;

        // Runs on a category change or a full pass; setVm alone (flags 0x1) leaves the text
        // untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            if (category != null) {
                // read category.text
                categoryText = category.text;
            }
            // read ('#') + (category.text)
            categoryText = "#" + categoryText;
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Attached on each full pass; the handler reads mVm and mCategory at tap time.
                this.mboundView0.setOnClickListener(mCallback49);
        }
        // The text is applied after the listener, under the same 0x6 condition used to compute it
        // above.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, categoryText);

        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
        // category
        site.norlevia.android.httpclient.v1.forum.info.CategoryInfo category = mCategory;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model the tap is dropped; a null category is still forwarded when a view
        // model is present.
        if (vmJavaLangObjectNull) {




            vm.onCategoryClick(category);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
