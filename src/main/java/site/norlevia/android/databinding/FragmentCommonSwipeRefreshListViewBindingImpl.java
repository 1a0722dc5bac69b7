/*
 * Binds a fragment layout whose root LinearLayout holds a header include and a swipe-refresh list
 * include, and passes seven nullable values into them. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * forwards each value whose bit or the full-refresh bit 0x200 is set, and turns hideHeader into a
 * visibility for the header's root view. The included bindings are then run in the same pass.
 * mDirtyFlags is only touched under the object's lock.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentCommonSwipeRefreshListViewBindingImpl extends FragmentCommonSwipeRefreshListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root layout, slot 1 the header include and slot 2 the list include; the
        // tag names and layout ids passed to setIncludes must pair up with slots 1 and 2 in order.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view", "view_common_swipe_refresh_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.view_common_header_view,
                R.layout.view_common_swipe_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public FragmentCommonSwipeRefreshListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommonSwipeRefreshListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 reserves two observable field ids, and here they run in the reverse order
        // from the simple list binding: id 0 is the list and id 1 the header, as onFieldChange
        // expects.
        super(bindingComponent, root, 2
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding) bindings[2]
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
                // Assigning 0x200 replaces any pending bits with the one bit that every mask in
                // executeBindings contains, so all seven values and the header visibility are
                // reapplied on the next pass.
                mDirtyFlags = 0x200L;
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
        // An id not listed here returns false, and a value of the wrong type throws
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (60 == variableId) {
            setShowProgressBar((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setEmptyTextId((java.lang.Integer) variable);
        }
        else if (21 == variableId) {
            setHeaderBack((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setHeaderText((java.lang.String) variable);
        }
        else if (24 == variableId) {
            setHideHeader((java.lang.Boolean) variable);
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

    public void setShowProgressBar(@Nullable java.lang.Boolean ShowProgressBar) {
        this.mShowProgressBar = ShowProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setEmptyTextId(@Nullable java.lang.Integer EmptyTextId) {
        this.mEmptyTextId = EmptyTextId;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setHeaderBack(@Nullable java.lang.Boolean HeaderBack) {
        this.mHeaderBack = HeaderBack;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setHeaderText(@Nullable java.lang.String HeaderText) {
        this.mHeaderText = HeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setHideHeader(@Nullable java.lang.Boolean HideHeader) {
        this.mHideHeader = HideHeader;
        synchronized(this) {
            // Bit 0x40 appears only in the mask 0x240, so a change here updates the header's
            // visibility and nothing else.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setHeaderTextId(@Nullable java.lang.Integer HeaderTextId) {
        this.mHeaderTextId = HeaderTextId;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setShowEmptyText(@Nullable java.lang.Boolean ShowEmptyText) {
        this.mShowEmptyText = ShowEmptyText;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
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
        // Field id 0 is the list and id 1 the header. Each sets bit 0x1 or 0x2 when the include
        // reports field 0, but neither bit is tested in executeBindings, so the only effect is a
        // pending rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding IncludeListView, int fieldId) {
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
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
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
        // Snapshotting and clearing under the lock keeps bits set by setters during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showProgressBar = mShowProgressBar;
        java.lang.Integer emptyTextId = mEmptyTextId;
        java.lang.Boolean headerBack = mHeaderBack;
        java.lang.String headerText = mHeaderText;
        java.lang.Boolean hideHeader = mHideHeader;
        java.lang.Integer headerTextId = mHeaderTextId;
        java.lang.Boolean showEmptyText = mShowEmptyText;
        int hideHeaderViewGONEViewVISIBLE = 0;
        boolean hideHeaderBoolean = false;

        // Example: setHideHeader(true) sets 0x40, which matches 0x240, so the value unboxes to
        // true and yields View.GONE. false or null unboxes to false and yields View.VISIBLE. When
        // neither bit is set, no visibility is computed or applied.
        if ((dirtyFlags & 0x240L) != 0) {
                // read hideHeader
                hideHeaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hideHeader);
            if((dirtyFlags & 0x240L) != 0) {
                if(hideHeaderBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read hideHeader ? View.GONE : View.VISIBLE
                hideHeaderViewGONEViewVISIBLE = ((hideHeaderBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x210L) != 0) {
            this.includeHeader.setBack(headerBack);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.includeHeader.setText(headerText);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.includeHeader.setTextId(headerTextId);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Visibility goes on the include's root view, so the header's own bindings still run
            // while it is hidden.
            this.includeHeader.getRoot().setVisibility(hideHeaderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            this.includeListView.setShowProgressBar(showProgressBar);
        }
        // Example: a full refresh sets 0x200, which matches every mask here, so all seven forwards
        // and the visibility change run in one pass.
        if ((dirtyFlags & 0x300L) != 0) {
            this.includeListView.setShowEmptyText(showEmptyText);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.includeListView.setEmptyTextId(emptyTextId);
        }
        // Running the includes last lets them show the values just handed to them without waiting
        // for a later pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
}
