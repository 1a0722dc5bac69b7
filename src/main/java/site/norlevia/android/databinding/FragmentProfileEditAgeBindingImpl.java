/*
 * Connects the age-edit screen to an AgeEditModel: the age text, a public checkbox, save and
 * cancel buttons and an included common header. Setting the model, or a change in one of its three
 * LiveData values, sets a bit in mDirtyFlags and schedules a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose bits are set. The
 * checkbox also works in reverse: a user toggle is written back into vm.isPublic through an
 * inverse listener. Clicks on the age text and both buttons all go to the model's single onClick
 * method.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentProfileEditAgeBindingImpl extends FragmentProfileEditAgeBinding {

    /**
     * Declares that the root view (slot 0) holds one included header layout, kept in slot 5 of the
     * six slots that mapBindings fills.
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
    /**
     * Checkbox from slot 2; it is set from vm.isPublic and read back by the inverse listener
     * below.
     */
    @NonNull
    private final android.widget.CheckBox mboundView2;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox state changes and copies isChecked into vm.isPublic. If the model
        // or its isPublic LiveData is null, the user's toggle is dropped. Setting the value fires
        // the LiveData observer, which sets bit 0x1 and rebinds the checkbox with the value it
        // already shows.
        @Override
        public void onChange() {
            // Inverse of vm.isPublic
            //         is vm.isPublic.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            site.norlevia.android.ui.profile.edit.AgeEditModel vm = mVm;
            // vm.isPublic()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublic = null;
            // vm.isPublic() != null
            boolean vmIsPublicJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsPublic = vm.isPublic();

                vmIsPublicJavaLangObjectNull = (vmIsPublic) != (null);
                if (vmIsPublicJavaLangObjectNull) {




                    vmIsPublic.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 isPublic, 0x2 isAgeChanged, 0x4 age, 0x8 header, 0x10 model replaced,
     * 0x20 full refresh. Bits 0x40 and 0x80 are set only on the local copy in executeBindings, to
     * record which branch of the age test was taken. The field starts at -1, but the constructor's
     * invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileEditAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills six slots with the tagged views and the
        // included header's binding; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local slots, matching the four ids handled in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[5]
            );
        // Clearing the tags removes the binding markers the layout placed on these views once they
        // have been mapped.
        this.ageText.setTag(null);
        this.buttonCancel.setTag(null);
        this.buttonSave.setTag(null);
        // Registers the header binding as contained in this one.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x20 is enough because every mask tested
                // in executeBindings includes it, so each branch runs.
                mDirtyFlags = 0x20L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if either this binding or the included header still has dirty bits.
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
        // 69 is the only variable id this class accepts. Any other id returns false, so the caller
        // knows nothing was applied.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.edit.AgeEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.profile.edit.AgeEditModel Vm) {
        // The model is stored before the dirty bit is set, so a rebind that is already scheduled
        // reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that the model property changed, then schedules a
        // rebind.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its LiveData observers are tied to the same
        // lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (0
        // isPublic, 1 isAgeChanged, 2 age), and 3 is the header. Returning true asks the base
        // class to rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPublic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsAgeChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmAge((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPublic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPublic, int fieldId) {
        // Only field id 0 (a change to the whole value) is recorded; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAgeChanged(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsAgeChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAge(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmAge, int fieldId) {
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
        // Dirty bits are copied and cleared together under the lock, so changes that arrive during
        // this pass are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublic = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsAgeChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmAge = null;
        boolean vmIsPublicGetValue = false;
        boolean vmIsAgeChangedGetValue = false;
        int vmAgeGetValue = 0;
        boolean vmAgeGetValueInt17 = false;
        java.lang.String vmAgeText = null;
        android.view.View.OnClickListener vmAndroidViewViewOnClickListener = null;
        site.norlevia.android.ui.profile.edit.AgeEditModel vm = mVm;

        // 0x37 covers the three LiveData bits, the model bit and the full-refresh bit. The header
        // bit 0x8 is not tested here, because the header's own rebinding runs through
        // executeBindingsOn at the end.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.isPublic
                        vmIsPublic = vm.isPublic();
                    }
                    // Moves observer slot 0 onto the current model's isPublic LiveData; a null
                    // model passes null. safeUnbox then turns a null value into false.
                    updateLiveDataRegistration(0, vmIsPublic);


                    // read vm.isPublic.getValue()
                    vmIsPublicGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsPublic != null) ? vmIsPublic.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.isAgeChanged
                        vmIsAgeChanged = vm.isAgeChanged();
                    }
                    updateLiveDataRegistration(1, vmIsAgeChanged);


                    // read vm.isAgeChanged.getValue()
                    vmIsAgeChangedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmIsAgeChanged != null) ? vmIsAgeChanged.getValue() : null);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null model the listener stays null and the views are left with no
                    // click handler. One listener instance is reused across rebinds and only
                    // retargeted to the current model.
                    if (vm != null) {
                        // read vm::onClick
                        if (mVmOnClickAndroidViewViewOnClickListener == null) {
                            mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.age
                        vmAge = vm.getAge();
                    }
                    // Moves observer slot 2 onto the age LiveData. safeUnbox maps a null age to 0,
                    // which fails the over-17 test.
                    updateLiveDataRegistration(2, vmAge);


                    // read vm.age.getValue()
                    vmAgeGetValue = androidx.databinding.ViewDataBinding.safeUnbox((vmAge != null) ? vmAge.getValue() : null);


                    // read vm.age.getValue() > 17
                    vmAgeGetValueInt17 = (vmAgeGetValue) > (17);
                // Records the branch in the local flags: 0x80 when age is above 17, 0x40
                // otherwise. For age 18, 0x80 is set and the text becomes "18". For 17, or a null
                // age unboxed to 0, 0x40 is set and the text becomes the R.string.empty resource.
                if((dirtyFlags & 0x34L) != 0) {
                    if(vmAgeGetValueInt17) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // The number is formatted only when the over-17 branch was taken.
        if ((dirtyFlags & 0x80L) != 0) {

                // read String.valueOf(vm.age.getValue())
                vmAgeText = java.lang.String.valueOf(vmAgeGetValue);
        }
        // When the age was recomputed and failed the test, the text comes from R.string.empty.
        // When the age was not recomputed, the text is set to null but never applied, because
        // setText below is guarded by the same 0x34 mask.
        if ((dirtyFlags & 0x34L) != 0) {

                // read vm.age.getValue() > 17 ? String.valueOf(vm.age.getValue()) : @string/empty
                if (!vmAgeGetValueInt17) {
                    vmAgeText = this.ageText.getResources().getString(R.string.empty);
                }
        }
        else {
                vmAgeText = null;
        }

        // All three clickable views share one listener, so the model's onClick has to tell them
        // apart by the view it receives.
        if ((dirtyFlags & 0x30L) != 0) {

            this.ageText.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.buttonCancel.setOnClickListener(vmAndroidViewViewOnClickListener);
            this.buttonSave.setOnClickListener(vmAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, vmAgeText);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Save is enabled only while isAgeChanged holds true; a null LiveData or null value
            // leaves it disabled.
            this.buttonSave.setEnabled(vmIsAgeChangedGetValue);
        }
        // These steps run only on a full refresh: the header's fixed back flag and title, and
        // hooking the checkbox to the inverse handler so user toggles flow back to the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeHeader.setBack(true);
            java.lang.String includeHeaderTextGetRootResourcesGetStringIdProfileEditViewTitle = getRoot().getResources().getString(R.string.profile_edit_view_title);
            this.includeHeader.setText(includeHeaderTextGetRootResourcesGetStringIdProfileEditViewTitle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Pushes vm.isPublic onto the checkbox; a null value unboxes to false, which leaves it
            // unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, vmIsPublicGetValue);
        }
        // Runs the header's pending bindings in the same pass, so the header stays in step with
        // this layout.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The model that clicks are forwarded to; it is replaced on each setValue call.
         */
        private site.norlevia.android.ui.profile.edit.AgeEditModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.profile.edit.AgeEditModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // This listener is only installed after setValue received a non-null model.
            this.value.onClick(view); 
        }
    }
}
