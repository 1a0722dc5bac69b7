/*
 * Binds the PDF list screen, whose only content is an included list layout, to a PdfListViewModel.
 * setVm, the two LiveData observers and the include each set a bit in mDirtyFlags. executeBindings
 * takes and clears those bits under the lock, re-reads showEmptyText and showProgressBar only when
 * their bits call for it, passes them to the include, and then runs the include's own bindings. A
 * full rebind also sets the include's empty text from a string resource.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentConversationPdfListViewBindingImpl extends FragmentConversationPdfListViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root LinearLayout at 0 and the included list view at 1, placed inside the
        // root. No view is looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"view_common_list_view"}
            , new int[] {1}
            , new int[] {site.norlevia.android.R.layout.view_common_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits: 0x1 showEmptyText, 0x2 showProgressBar, 0x4 list include, 0x8 vm, 0x10 full rebind.
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public FragmentConversationPdfListViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentConversationPdfListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[1]
            );
        // Makes the include a child of this binding so its rebind requests are forwarded here. The
        // root is then tagged so the binding can be found from that view.
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so assigning it alone makes every
                // block run.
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
        // Any id other than the view-model id returns false. setVm notifies under that same id.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.media.PdfListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.media.PdfListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in both LiveData masks, so a new or null view model makes both LiveData
            // fields be looked up and re-registered.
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
        // Slots 0 and 1 match the updateLiveDataRegistration calls in executeBindings, and slot 2
        // is the include. Only a fieldId of 0 sets the bit and returns true, which schedules a
        // rebind.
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
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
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
        // Copies and clears under the lock, so changes arriving while views are written set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm.showEmptyText
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmptyText = null;
        // vm.showProgressBar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgressBar = null;
        // vm
        site.norlevia.android.ui.conversation.media.PdfListViewModel vm = mVm;
        // vm.showEmptyText.getValue()
        java.lang.Boolean vmShowEmptyTextGetValue = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.showProgressBar.getValue()
        java.lang.Boolean vmShowProgressBarGetValue = null;

        if ((dirtyFlags & 0x1bL) != 0) {

            // 0x19 covers full rebind, vm and showEmptyText; 0x1a covers full rebind, vm and
            // showProgressBar. With vm null, null is registered for the slot, dropping any earlier
            // observer, and null is passed on to the include.
            vmJavaLangObjectNull = (vm) != (null);
            if ((dirtyFlags & 0x19L) != 0) {
                if (vmJavaLangObjectNull) {
                    vmShowEmptyText = vm.getShowEmptyText();
                }
                updateLiveDataRegistration(0, vmShowEmptyText);

                if (vmShowEmptyText != null) {
                    vmShowEmptyTextGetValue = vmShowEmptyText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (vmJavaLangObjectNull) {
                    vmShowProgressBar = vm.getShowProgressBar();
                }
                updateLiveDataRegistration(1, vmShowProgressBar);

                if (vmShowProgressBar != null) {
                    vmShowProgressBarGetValue = vmShowProgressBar.getValue();
                }
            }
        }


        // The empty text comes from a fixed string resource, so it is set only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            includeListView.setEmptyText(getRoot().getResources().getString(R.string.conversation_file_list_view_pdf_list_empty_text));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            includeListView.setShowProgressBar(vmShowProgressBarGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            includeListView.setShowEmptyText(vmShowEmptyTextGetValue);
        }
        // The include runs last so it binds with the values just set. It runs on every pass.
        executeBindingsOn(includeListView);
    }
}
