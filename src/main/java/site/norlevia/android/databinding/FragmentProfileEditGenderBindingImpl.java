/*
 * Keeps the four buttons, a check box and the included header of its layout in step with a
 * GenderEditModel. Three LiveData values of the model are observed under local field ids 0 to 2,
 * and the header under id 3. Each change sets one bit in mDirtyFlags, setVm sets 0x10 and
 * invalidateAll sets 0x20, and executeBindings reads and clears the flags, then refreshes only the
 * views whose mask shares a set bit. The check box also writes back: its checked-state listener
 * stores the new state in the model's isPublic LiveData. All four buttons share one click listener
 * that forwards to the model.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.GenderEditModel;

public class FragmentProfileEditGenderBindingImpl extends FragmentProfileEditGenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 genderMale, 2 genderFemale, 3 genderOther, 4 the check
        // box, 5 the button and 6 the included header. No view is located by id alone, so
        // sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {6},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.CheckBox mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPublic
            boolean mboundView4androidChecked = mboundView4.isChecked();
            // vm
            GenderEditModel vm = mVm;
            // vm.isPublic()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublic = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm != null ? vm.isPublic() : null
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublicJavaLangObjectNull = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsPublic = vm.isPublic();

                vmIsPublicJavaLangObjectNull = vmIsPublic;
            }
            if (vmIsPublicJavaLangObjectNull != null) {
                // Setting the value makes the observed LiveData notify, which sets flag 0x4 so
                // that the next rebind calls setChecked with the same state.
                vmIsPublicJavaLangObjectNull.setValue(((boolean) (mboundView4androidChecked)));
            }
        }
    };

    public FragmentProfileEditGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches the four local field ids handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[6]
            );
        this.button.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full binding once every view field has been assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x20 is enough for a full refresh, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x20L;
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
        // Only variable id 69 reaches setVm. Any other id returns false, which tells the caller
        // the value was not used.
        if (69 == variableId) {
            setVm((GenderEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable GenderEditModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x10 is part of the masks 0x31, 0x32, 0x34 and 0x30. A new model therefore
            // re-reads all three LiveData values and rebinds the shared click listener.
            mDirtyFlags |= 0x10L;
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
        // Local field ids follow the registration calls in executeBindings: 0 is isGenderChanged,
        // 1 is gender, 2 is isPublic and 3 is the header.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsGenderChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmGender((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsPublic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsGenderChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsGenderChanged, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag. Any other id reports no
        // change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmGender(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPublic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPublic, int fieldId) {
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
                    // Flag 0x8 is not part of any mask in executeBindings. It only keeps
                    // hasPendingBindings true until the next rebind.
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
            // Snapshot and clear under the lock, so flags set while binding runs are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGenderChangedValue = false;
        // vm
        GenderEditModel vm = mVm;
        // vm != null ? vm.getGender() : null
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmGender = null;
        // vm.isGenderChanged()
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsGenderChanged = null;
        // vm != null ? vm.isPublic() : null
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublic = null;
        // vm.isGenderChanged().getValue()
        java.lang.Boolean vmIsGenderChangedGetValue = null;
        // vm.isPublic().getValue()
        java.lang.Boolean vmIsPublicGetValue = null;
        // vm.getGender().getValue()
        java.lang.Integer vmGetGenderGetValue = null;
        // True when gender is 2, and drives genderFemale.
        boolean vmGetGenderGetValueInt0 = false;
        // Holds the unboxed gender. safeUnbox turns a null value, or a missing model, into 0,
        // which selects genderOther below.
        int vmGetGenderInt2 = 0;
        // True when gender is 0, and drives genderOther.
        boolean vmGetGenderGetValueInt1 = false;
        // isPublic.getValue()
        boolean isPublicGetValue = false;
        // Is 1 when gender is 1 and 0 otherwise, and is later compared with 1 to select
        // genderMale.
        int vmGetGenderInt2JavaLangObjectNull = 0;
        // vm::onClick, shared by all four buttons
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;

        // 0x31 is 0x20, 0x10 and 0x1 combined, so this runs on a full refresh, on a new model or
        // when isGenderChanged changes.
        if ((dirtyFlags & 0x31L) != 0) {

                if (vm != null) {
                    // read vm.isGenderChanged()
                    vmIsGenderChanged = vm.isGenderChanged();
                }
                // Moves the id 0 observer to the current LiveData, or drops it when that is null,
                // so a replaced model's LiveData no longer triggers this binding.
                updateLiveDataRegistration(0, vmIsGenderChanged);


                if (vmIsGenderChanged != null) {
                    // read vm.isGenderChanged().getValue()
                    vmIsGenderChangedGetValue = vmIsGenderChanged.getValue();
                }


                // read isGenderChanged.getValue()
                isGenderChangedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsGenderChangedGetValue);
        }
        // 0x34 is 0x20, 0x10 and 0x4 combined, so isPublic is re-read on a full refresh, on a new
        // model or when its own value changes.
        if ((dirtyFlags & 0x34L) != 0) {

                if (vm != null) {
                    // read vm.isPublic()
                    vmIsPublic = vm.isPublic();
                }
                updateLiveDataRegistration(2, vmIsPublic);


                if (vmIsPublic != null) {
                    // read vm.isPublic().getValue()
                    vmIsPublicGetValue = vmIsPublic.getValue();
                }


                // read isPublic.getValue()
                isPublicGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPublicGetValue);
        }
        // 0x32 adds the gender flag 0x2 to the refresh and model bits.
        if (((dirtyFlags & 0x32L) != 0)) {
                if (vm != null) {
                    // read vm.getGender()
                    vmGender = vm.getGender();
                }
                updateLiveDataRegistration(1, vmGender);


                if (vmGender != null) {
                    // read vm.getGender().getValue()
                    vmGetGenderGetValue = vmGender.getValue();
                }


                // read vm.getGender().getValue()
                vmGetGenderInt2 = androidx.databinding.ViewDataBinding.safeUnbox(vmGetGenderGetValue);


                // read vm.getGender().getValue() == 2
                vmGetGenderGetValueInt0 = (vmGetGenderInt2) == (2);


                // read vm.getGender().getValue() == 0
                vmGetGenderGetValueInt1 = (vmGetGenderInt2) == (0);


                // read vm.getGender().getValue() == 1
                boolean isMale = (vmGetGenderInt2) == (1);
                // For example, gender 1 makes isMale true and stores 1, which selects genderMale.
                // Gender 2 stores 0 and leaves genderMale unselected.
                vmGetGenderInt2JavaLangObjectNull = isMale ? 1 : 0;
        }
        // 0x30 fires only for a full refresh or a new model. With no model the listener stays
        // null, and all four buttons lose their click handler.
        if ((dirtyFlags & 0x30L) != 0) {

                if (vm != null) {
                    // reuse the cached listener, pointing it at the current vm
                    if (mVmOnClickAndroidViewViewOnClickListener == null) {
                        mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue points the single cached instance at the current model and returns
                    // it, so the same object serves across rebinds.
                    vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                }

            this.button.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.genderFemale.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.genderMale.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.genderOther.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Enabled only while isGenderChanged holds true. A null value unboxes to false, which
            // disables the button.
            this.button.setEnabled(isGenderChangedValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // For gender 0, 1 or 2 exactly one of the three buttons is selected. Any other value,
            // such as 5, leaves all three unselected.
            this.genderFemale.setSelected(vmGetGenderGetValueInt0);
            this.genderMale.setSelected(vmGetGenderInt2JavaLangObjectNull == 1);
            this.genderOther.setSelected(vmGetGenderGetValueInt1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                this.includeHeader.setBack(true);
                this.includeHeader.setText(getRoot().getResources().getString(R.string.profile_edit_view_title));
                // Attached only on a full refresh, because the inverse listener reads mVm each
                // time it fires and needs no re-attaching when the model changes.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // setChecked changes the view only when the state differs, which ends the loop started
            // by the inverse listener writing to isPublic.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, isPublicGetValue);
        }
        // Runs the header's own pending bindings after its back flag and text have been set above.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model from the last setValue call, and onClick calls it directly.
         */
        private GenderEditModel value;
        public OnClickListenerImpl setValue(GenderEditModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the buttons' listeners instead
            // of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the model's onClick receives which of the four
            // buttons was pressed.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isGenderChanged
        flag 1 (0x2L): vm.gender
        flag 2 (0x4L): vm.isPublic
        flag 3 (0x8L): includeHeader
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
