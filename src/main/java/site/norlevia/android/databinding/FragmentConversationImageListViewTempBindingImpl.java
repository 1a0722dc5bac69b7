/*
 * Binds an image-list screen, made of a header include and a list include, to an
 * ImageListViewModel. Two LiveData<Boolean> values (show empty text, show progress bar) go into
 * the list include, and fixed title, back and empty-text values go into the header and the list.
 * Setters and LiveData observers only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, then recomputes only the values whose mask
 * matches. The constructor calls invalidateAll last so the first pass applies everything, and
 * invalidation, pending checks and the lifecycle owner are passed on to both includes.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentConversationImageListViewTempBindingImpl extends FragmentConversationImageListViewTempBinding  {

    /**
     * Describes the includes under the root at binding slot 0. The header layout fills slot 1 and
     * the list layout fills slot 2 of the array that mapBindings returns, which is why the private
     * constructor casts bindings[1] and bindings[2] to those include binding types.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_common_header_view", "view_common_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.view_common_header_view, R.layout.view_common_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConversationImageListViewTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 3-slot array (root LinearLayout, header
        // include, list include) that the private constructor unpacks; the 3 must match the slot
        // count given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConversationImageListViewTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[2]
            );
        // Marks both includes as contained in this binding, so a rebind they request is carried
        // out through this binding's pass.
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
                // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x35,
                // 0x31, 0x34 and 0x20), so one pass re-reads both LiveData values and reapplies
                // the fixed strings.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.media.ImageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.media.ImageListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: with only 0x10 set, 0x10 & 0x31 and 0x10 & 0x34 are both nonzero, so the
            // next pass re-reads and re-registers both LiveData fields of the new vm, while 0x20
            // stays clear and the fixed strings are not reapplied.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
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
        // Routes by local observation id: 0 and 2 are the vm LiveData registered in
        // executeBindings, and 1 and 3 are the includes. A true result lets the base class
        // schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEmptyText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeVmShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonListViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowEmptyText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        // Bit 0x2 is in none of the masks tested in executeBindings, so it only marks the binding
        // dirty; the header itself is refreshed by executeBindingsOn at the end of each pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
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
        // Snapshot and clear in one locked step, so a bit set while the views are being updated
        // survives in mDirtyFlags and triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmptyText = null;
        java.lang.Boolean vmShowProgressBarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgressBar = null;
        site.norlevia.android.ui.conversation.media.ImageListViewModel vm = mVm;
        java.lang.Boolean vmShowEmptyTextGetValue = null;

        // 0x35 covers showEmptyText (0x1), showProgressBar (0x4), vm (0x10) and full invalidation
        // (0x20); a change to an include alone reads neither LiveData.
        if ((dirtyFlags & 0x35L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.showEmptyText
                    vmShowEmptyText = vm.getShowEmptyText();
                }
                // Observes the current LiveData under local id 0, the id onFieldChange sends to
                // onChangeVmShowEmptyText; when vm is null, the null argument drops any earlier
                // observation.
                updateLiveDataRegistration(0, vmShowEmptyText);


                if (vmShowEmptyText != null) {
                    // read vm.showEmptyText.getValue()
                    vmShowEmptyTextGetValue = vmShowEmptyText.getValue();
                }
            }
            // Example: a progress-bar change sets only 0x4. Since 0x4 & 0x31 is 0, showEmptyText
            // is not re-read, while 0x4 & 0x34 is 0x4, so this branch runs.
            if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.showProgressBar
                    vmShowProgressBar = vm.getShowProgressBar();
                }
                updateLiveDataRegistration(2, vmShowProgressBar);


                if (vmShowProgressBar != null) {
                    // read vm.showProgressBar.getValue()
                    vmShowProgressBarGetValue = vmShowProgressBar.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_file_list_view_title));
            this.includeListView.setEmptyText(getRoot().getResources().getString(R.string.conversation_file_list_view_image_list_empty_text_temp));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.includeListView.setShowProgressBar(vmShowProgressBarGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.includeListView.setShowEmptyText(vmShowEmptyTextGetValue);
        }
        // The includes run after the setters above, so the values just pushed into them reach
        // their views in this same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showEmptyText
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): vm.showProgressBar
        flag 3 (0x8L): includeListView
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
