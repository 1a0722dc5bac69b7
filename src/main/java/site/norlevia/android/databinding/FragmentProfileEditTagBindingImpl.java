package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.TagEditViewModel;

public class FragmentProfileEditTagBindingImpl extends FragmentProfileEditTagBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root layout, 1 the submit button, 2 the included header and 3 the
        // chip group, found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {2},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.chip_group, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Callback Listener
    private final android.view.View.OnClickListener mCallback1;

    public FragmentProfileEditTagBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 isTagChanged, 1 the included header. These ids must match
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[2]
            );
        this.button.setTag(null);
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the one-time setup flag. It installs the click listener and header text
                // on the next pass.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id this binding accepts for vm. Any other id returns false.
        if (69 == variableId) {
            setVm((TagEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable TagEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in the enabled-state mask, so a new model refreshes the button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsTagChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsTagChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsTagChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so changes arriving mid-pass set
        // fresh flags for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isTagChangedValue = false;
        // vm
        TagEditViewModel vm = mVm;
        // vm.isTagChanged()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsTagChanged = null;
        // vm.isTagChanged().getValue()
        java.lang.Boolean vmIsTagChangedGetValue = null;

        // 0xd is isTagChanged (0x1), vm (0x4) and setup (0x8). Registering a null LiveData
        // detaches the observer from a previous model.
        if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.isTagChanged()
                    vmIsTagChanged = vm.isTagChanged();
                }
                updateLiveDataRegistration(0, vmIsTagChanged);


                if (vmIsTagChanged != null) {
                    // read vm.isTagChanged().getValue()
                    vmIsTagChangedGetValue = vmIsTagChanged.getValue();
                }


                // read isTagChanged.getValue()
                isTagChangedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsTagChangedGetValue);
        }
        // Setup-only work. The listener is attached once, so rebinds do not stack it.
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback1);
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.profile_edit_view_title));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Enabled only while isTagChanged holds true. A null value unboxes to false.
            this.button.setEnabled(isTagChangedValue);
        }
        executeBindingsOn(includeHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        TagEditViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isTagChanged
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
