/*
 * Binds a fragment layout whose root LinearLayout holds two included layouts, a header and a list,
 * and passes five nullable values into them. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * forwards only the values whose bit, or the full-refresh bit 0x80, is set, then runs the included
 * bindings in the same pass. Every read and write of mDirtyFlags happens under the object's own
 * lock.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentCommonSimpleListViewBindingImpl extends FragmentCommonSimpleListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: 0 is the root layout, 1 the header include and 2 the list
        // include. The index 0 in setIncludes places both includes directly under the root view,
        // and the tag names and layout ids pair up with slots 1 and 2 in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view", "view_common_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.view_common_header_view,
                R.layout.view_common_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public FragmentCommonSimpleListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommonSimpleListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves observable field ids for the two includes: id 0 is the header and
        // id 1 the list, which is the mapping onFieldChange relies on.
        super(bindingComponent, root, 2
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[2]
            );
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x80, which every
                // mask in executeBindings contains, so the next pass reapplies all five values.
                // The includes are invalidated separately because they keep their own flags.
                mDirtyFlags = 0x80L;
        }
        includeHeader.invalidateAll();
        includeListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setEmptyTextId((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setHeaderBack((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setShowProgressBar((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setHeaderTextId((java.lang.Integer) variable);
        }
        else if (56 == variableId) {
            setShowEmptyText((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyTextId(@Nullable java.lang.Integer EmptyTextId) {
        this.mEmptyTextId = EmptyTextId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setHeaderBack(@Nullable java.lang.Boolean HeaderBack) {
        this.mHeaderBack = HeaderBack;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setShowProgressBar(@Nullable java.lang.Boolean ShowProgressBar) {
        this.mShowProgressBar = ShowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setHeaderTextId(@Nullable java.lang.Integer HeaderTextId) {
        this.mHeaderTextId = HeaderTextId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setShowEmptyText(@Nullable java.lang.Boolean ShowEmptyText) {
        this.mShowEmptyText = ShowEmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonListViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header counts as a change. It sets 0x1, which no mask in
     * executeBindings tests, so it only keeps hasPendingBindings true until the next pass clears
     * it.
     */
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer emptyTextId = mEmptyTextId;
        java.lang.Boolean headerBack = mHeaderBack;
        java.lang.Boolean showProgressBar = mShowProgressBar;
        java.lang.Integer headerTextId = mHeaderTextId;
        java.lang.Boolean showEmptyText = mShowEmptyText;

        // Example: after only setHeaderBack, dirtyFlags is 0x8. 0x8 & 0x88 is nonzero, so setBack
        // runs, while 0x8 & 0xa0 is zero, so the header text id is not reapplied.
        if ((dirtyFlags & 0x88L) != 0) {
            this.includeHeader.setBack(headerBack);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.includeHeader.setTextId(headerTextId);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.includeListView.setShowProgressBar(showProgressBar);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.includeListView.setShowEmptyText(showEmptyText);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.includeListView.setEmptyTextId(emptyTextId);
        }
        // This runs after the values are handed down, so the included views show them within this
        // same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
}
