/*
 * Binds the coin list screen: a root layout holding a coin-count text view, an included header and
 * an included swipe-refresh list. Setters and LiveData callbacks OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings then takes and clears those bits, reads
 * the view model's two LiveData flags and the coin count from CacheUtils.Companion, and pushes the
 * values into the text view and both included bindings. It finishes by running the included
 * bindings' own pending work. The constructor must end with invalidateAll so that the first pass
 * sets every view.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentCoinListBindingImpl extends FragmentCoinListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots in total; the two included layouts live inside slot 0, the
        // root, and fill slots 2 and 3 in the order their layout names are listed.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view", "view_common_swipe_refresh_list_view"},
            new int[] {2, 3},
            new int[] {R.layout.view_common_header_view, R.layout.view_common_swipe_refresh_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCoinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCoinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one for each case in onFieldChange; slot 1
        // becomes currentCoin and slots 2 and 3 become the included bindings.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[2]
            , (site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding) bindings[3]
            );
        this.currentCoin.setTag(null);
        // The included bindings are registered as contained in this one; changes they report
        // arrive in onFieldChange as local fields 3 and 1.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets bit 0x80 so the first executeBindings pass writes every value, including the
        // static texts that only that bit refreshes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits can be dropped because 0x80 is
                // part of every mask executeBindings tests (0xc5, 0xc1, 0xc4 and 0x80).
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately before
        // the rebind is scheduled.
        includeHeader.invalidateAll();
        includeListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit of this binding is set; otherwise the answer depends on
            // the two included bindings.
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
        boolean variableSet = true;
        if (6 == variableId) {
            setCacheUtils((site.norlevia.android.preference.CacheUtils) variable);
        }
        else if (18 == variableId) {
            setEmptyTextId((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.coin.CoinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCacheUtils(@Nullable site.norlevia.android.preference.CacheUtils CacheUtils) {
        this.mCacheUtils = CacheUtils;
    }
    public void setEmptyTextId(@Nullable java.lang.Integer EmptyTextId) {
        this.mEmptyTextId = EmptyTextId;
    }
    /**
     * Bit 0x40 is part of masks 0xc1 and 0xc4, so a new view model makes the next pass re-read
     * both LiveData flags and move the observers to them. For example, 0x40 & 0xc1 = 0x40 is
     * nonzero, while 0x40 & 0x80 = 0, so the static texts are left alone.
     */
    public void setVm(@Nullable site.norlevia.android.ui.coin.CoinListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to a contained binding;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding) object, fieldId);
            case 2 :
                return onChangeVmShowEmptyText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the bit; returning true causes a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in none of the masks executeBindings tests, so this only schedules a pass, and
     * that pass ends by running the included list binding.
     */
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding IncludeListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEmptyText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being set raises a fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowProgressBarGetValue = null;
        java.lang.CharSequence stringFormatCacheUtilsCurrentCoins = null;
        java.lang.String includeListViewEmptyText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgressBar = null;
        site.norlevia.android.ui.coin.CoinListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmptyText = null;
        java.lang.Boolean vmShowEmptyTextGetValue = null;
        java.lang.String includeHeaderText = null;

        if ((dirtyFlags & 0xc5L) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                    // This runs even when vm is null, passing null, so local field 0 follows
                    // whatever LiveData the current vm provides.
                    updateLiveDataRegistration(0, vmShowProgressBar);

                    if (vmShowProgressBar != null) {
                        // read vm.showProgressBar.getValue()
                        vmShowProgressBarGetValue = vmShowProgressBar.getValue();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (vm != null) {
                        // read vm.showEmptyText
                        vmShowEmptyText = vm.getShowEmptyText();
                    }
                    updateLiveDataRegistration(2, vmShowEmptyText);

                    if (vmShowEmptyText != null) {
                        // read vm.showEmptyText.getValue()
                        vmShowEmptyTextGetValue = vmShowEmptyText.getValue();
                    }
            }
        }
        // Only a full invalidation (bit 0x80) recomputes the coin text and the two resource
        // strings, so a new coin count appears only after invalidateAll. For example, 1234567
        // coins become "1,234,567" in a default locale that groups digits with commas.
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.format("%,d", CacheUtils.Companion.getCurrentCoins(context))
                stringFormatCacheUtilsCurrentCoins = java.lang.String.format("%,d", site.norlevia.android.preference.CacheUtils.Companion.getCurrentCoins(getRoot().getContext()));
                includeHeaderText = getRoot().getResources().getString(R.string.coin_list_view_title);
                includeListViewEmptyText = getRoot().getResources().getString(R.string.coin_list_view_list_empty_text);
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentCoin, stringFormatCacheUtilsCurrentCoins);
            // The header always gets the back option and the title; these are variables of the
            // included binding, applied by executeBindingsOn at the end.
            this.includeHeader.setBack(true);
            this.includeHeader.setText(includeHeaderText);
            this.includeListView.setEmptyText(includeListViewEmptyText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.includeListView.setShowEmptyText(vmShowEmptyTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.includeListView.setShowProgressBar(vmShowProgressBarGetValue);
        }
        // The included bindings run last, after their variables were set above, so they apply
        // those values in this same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showProgressBar
        flag 1 (0x2L): includeListView
        flag 2 (0x4L): vm.showEmptyText
        flag 3 (0x8L): includeHeader
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
