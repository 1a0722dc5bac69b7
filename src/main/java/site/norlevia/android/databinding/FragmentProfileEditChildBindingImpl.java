/*
 * Connects the child-profile edit layout to a ChildEditModel: age text, boy and girl rows, one
 * button and the shared header. Replacing the model, or a change to its age, type or isInfoChanged
 * LiveData, sets bits in mDirtyFlags and schedules a rebind. executeBindings takes and clears
 * those bits under the lock and updates only the affected views. Type selects which row is
 * highlighted, age decides whether a number or an empty string is shown, and isInfoChanged enables
 * the button. Every clickable view forwards to the model's onClick.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentProfileEditChildBindingImpl extends FragmentProfileEditChildBinding {

    /**
     * One included header sits inside the root view, held in slot 5 of six.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {5},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * Pending-work bits: 0x1 age, 0x2 isInfoChanged, 0x4 type, 0x8 header, 0x10 model, 0x20 full
     * refresh. Bits 0x40 and 0x80 are set only on the local copy in executeBindings, for the age
     * branch.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentProfileEditChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: ageText is slot 3, boy 1, button 4, girl 2,
        // header 5, and the root layout 0.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[5]
            );
        this.ageText.setTag(null);
        this.boy.setTag(null);
        this.button.setTag(null);
        this.girl.setTag(null);
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings, so this one bit reruns
                // every branch.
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
        // Only variable id 69 is accepted and routed to setVm; any other id returns false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.edit.ChildEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.profile.edit.ChildEditModel Vm) {
        // The model is stored before the dirty bit is set, so the scheduled rebind sees the new
        // model.
        this.mVm = Vm;
        synchronized(this) {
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
        // Slot numbers match the updateLiveDataRegistration calls: 0 age, 1 isInfoChanged, 2 type,
        // and 3 is the header. Unknown slots return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAge((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsInfoChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmType((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAge(androidx.lifecycle.LiveData<java.lang.Integer> VmAge, int fieldId) {
        // Only a change to the whole value (id 0) is recorded; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInfoChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInfoChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.LiveData<java.lang.Integer> VmType, int fieldId) {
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
            // Taking and clearing the flags together means changes posted during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.LiveData<java.lang.Integer> vmAge = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInfoChanged = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmType = null;
        int vmAgeGetValue = 0;
        boolean vmAgeGetValueInt0 = false;
        boolean vmIsInfoChangedGetValue = false;
        boolean vmTypeInt0 = false;
        boolean vmTypeInt1 = false;
        java.lang.String vmAgeText = null;
        android.view.View.OnClickListener vmAndroidViewViewOnClickListener = null;
        site.norlevia.android.ui.profile.edit.ChildEditModel vm = mVm;

        if ((dirtyFlags & 0x37L) != 0) {

            // The click listener depends only on the model. A null model leaves it null, which
            // removes the handlers from all four views.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm::onClick
                        if (mVmOnClickAndroidViewViewOnClickListener == null) {
                            mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.age
                        vmAge = vm.getAge();
                    }
                    // Moves observer slot 0 onto the current model's age LiveData; safeUnbox turns
                    // a null value into 0.
                    updateLiveDataRegistration(0, vmAge);


                    // read vm.age.getValue()
                    vmAgeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmAge != null) ? vmAge.getValue() : null);


                    // read vm.age.getValue() >= 0
                    vmAgeGetValueInt0 = (vmAgeGetValue) >= (0);
                // Records 0x80 when age >= 0 and 0x40 otherwise. Age 0, or a null age, shows "0";
                // age -1 shows the R.string.empty resource.
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmAgeGetValueInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // isInfoChanged drives whether the button is enabled; a null LiveData or null value
            // maps to false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isInfoChanged
                        vmIsInfoChanged = vm.isInfoChanged();
                    }
                    updateLiveDataRegistration(1, vmIsInfoChanged);


                    // read vm.isInfoChanged.getValue()
                    vmIsInfoChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsInfoChanged != null) ? vmIsInfoChanged.getValue() : null);
            }
            // Type is reduced to two equality tests. A null type unboxes to 0 and so counts as
            // type 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.type
                        vmType = vm.getType();
                    }
                    updateLiveDataRegistration(2, vmType);


                    // read vm.type.getValue()
                    int vmTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmType != null) ? vmType.getValue() : null);


                    // read vm.type.getValue() == 0, vm.type.getValue() == 1
                    vmTypeInt0 = vmTypeGetValue == 0;
                    vmTypeInt1 = vmTypeGetValue == 1;
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(vm.age.getValue())
                vmAgeText = java.lang.String.valueOf(vmAgeGetValue);
        }
        // When the age was not recomputed, vmAgeText is set to null but not applied, since setText
        // is guarded by the same 0x31 mask.
        if ((dirtyFlags & 0x31L) != 0) {

                // read vm.age.getValue() >= 0 ? String.valueOf(vm.age.getValue()) : @string/empty
                if (!vmAgeGetValueInt0) {
                    vmAgeText = this.ageText.getResources().getString(R.string.empty);
                }
        }
        else {
                vmAgeText = null;
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // One listener serves four views, so the model's onClick has to tell them apart by the
            // view passed in.
            this.ageText.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.boy.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.button.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.girl.setOnClickListener(vmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, vmAgeText);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Type 1 selects boy and type 0 selects girl, so at most one row is selected; any
            // other value, such as 2, clears both.
            this.boy.setSelected(vmTypeInt1);
            this.girl.setSelected(vmTypeInt0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.button.setEnabled(vmIsInfoChangedGetValue);
        }
        // The header's back flag and title are fixed, so they are set only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeHeader.setBack(true);
            java.lang.String includeHeaderTextGetRootResourcesGetStringIdProfileEditViewTitle = getRoot().getResources().getString(R.string.profile_edit_view_title);
            this.includeHeader.setText(includeHeaderTextGetRootResourcesGetStringIdProfileEditViewTitle);
        }
        // Flushes the header's own pending bindings in this pass.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private site.norlevia.android.ui.profile.edit.ChildEditModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.profile.edit.ChildEditModel value) {
            this.value = value;
            // A null model yields a null listener, so the views get no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This listener is only installed after setValue received a non-null model.
            this.value.onClick(view); 
        }
    }
}
