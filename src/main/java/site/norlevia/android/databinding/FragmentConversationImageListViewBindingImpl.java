/*
 * Binds the image-list layout, a root LinearLayout with one included list. The ImageListViewModel
 * supplies two MutableLiveData<Boolean> values, show-empty-text and show-progress-bar. Each is
 * observed in its own slot and tied to its own dirty bit, so a change to one re-reads and pushes
 * only that value to the include. invalidateAll sets bit 0x10, which every mask contains and which
 * alone sets the empty-text string. executeBindings takes and clears the bits, then flushes the
 * include.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConversationImageListViewBindingImpl extends FragmentConversationImageListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 the root and 1 the list include; sViewsWithIds is null because no other
        // view needs one.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_list_view"},
            new int[] {1},
            new int[] {site.norlevia.android.R.layout.view_common_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConversationImageListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentConversationImageListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots even though mapBindings fills only 2 view slots: slots 0 and 1 are
        // the two LiveData values, and slot 2 is the list include.
        super(bindingComponent, root, 3
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[1]
            );
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after the include field is set, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is needed, because masks 0x1b, 0x19, 0x1a and 0x10 all contain it.
                mDirtyFlags = 0x10L;
        }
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
        if (includeListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value for 69 that is not an ImageListViewModel throws
        // ClassCastException.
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
            // 0x8 is in both 0x19 and 0x1a, so a new model re-reads and re-observes both LiveData
            // values. It is not in 0x10, so the empty-text string is not set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match updateLiveDataRegistration(0, ...) and (1, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowEmptyText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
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
    private boolean onChangeVmShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        // Example: a new progress value sets 0x2. Because 0x2 & 0x1a is nonzero, the progress bar
        // is updated, and because 0x2 & 0x19 = 0, show-empty-text is not re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
        // 0x4 from the include is in no mask; it only marks this binding dirty, and the closing
        // executeBindingsOn refreshes the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps bits set by a concurrent change
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.conversation.media.ImageListViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmptyText = null;
        java.lang.Boolean vmShowEmptyTextGetValue = null;
        java.lang.Boolean vmShowProgressBarGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgressBar = null;

        // 0x1b is the union of the two inner masks, so when only 0x4 is set no LiveData is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // A null model leaves the LiveData null; registering null drops the old
                    // observer and the value stays null.
                    if (vm != null) {
                        // read vm.showEmptyText
                        vmShowEmptyText = vm.getShowEmptyText();
                    }
                    updateLiveDataRegistration(0, vmShowEmptyText);


                    if (vmShowEmptyText != null) {
                        // read vm.showEmptyText.getValue()
                        vmShowEmptyTextGetValue = vmShowEmptyText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                    updateLiveDataRegistration(1, vmShowProgressBar);


                    if (vmShowProgressBar != null) {
                        // read vm.showProgressBar.getValue()
                        vmShowProgressBarGetValue = vmShowProgressBar.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full invalidation, since the text comes from a fixed string resource.
            this.includeListView.setEmptyText(getRoot().getResources().getString(site.norlevia.android.R.string.conversation_file_list_view_image_list_empty_text));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The Boolean is passed as read, so it is null when there is no model or no value yet.
            this.includeListView.setShowProgressBar(vmShowProgressBarGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.includeListView.setShowEmptyText(vmShowEmptyTextGetValue);
        }
        // Flushes the include so the values set above reach its views in this same pass.
        executeBindingsOn(includeListView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showEmptyText
        flag 1 (0x2L): vm.showProgressBar
        flag 2 (0x4L): includeListView
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
