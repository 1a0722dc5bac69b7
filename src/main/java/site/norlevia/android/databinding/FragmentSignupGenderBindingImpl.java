/*
 * Keeps the gender sign-up screen's views in step with a GenderViewModel. setVm and the LiveData
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings takes and clears those
 * bits, re-reads only the affected values and applies them. The stored gender number selects
 * exactly one of the three gender buttons, or none. vm.isPublic drives the check box both ways
 * through an inverse listener, and vm.isButtonEnabled enables the button. A single
 * OnClickListenerImpl forwards clicks on the button and on all three gender buttons to the view
 * model's onClick.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import site.norlevia.android.R;

public class FragmentSignupGenderBindingImpl extends FragmentSignupGenderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back button is found by id, in slot 6 of the seven-slot bindings array, and it
        // is bound to no value.
        sViewsWithIds.put(R.id.header_back_button, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private site.norlevia.android.databinding.FragmentSignupGenderBindingImpl.OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * Copies the check box's new checked state into vm.isPublic. It is skipped when the view model
     * or its isPublic LiveData is null, so a toggle before setVm is not stored.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPublic.getValue()
            boolean vmIsPublicGetValue = (java.lang.Boolean) checkBox.isChecked();
            // variable vm
            site.norlevia.android.ui.authentication.signup.GenderViewModel vm = mVm;
            // variable vm.isPublic
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublic = null;
            // variable vm != null
            boolean vmGenderJavaLangObjectNull = false;



            vmGenderJavaLangObjectNull = (vm) != (null);
            if (vmGenderJavaLangObjectNull) {




                vmIsPublic = vm.isPublic();

                if (vmIsPublic != null) {
                    // read vm.isPublic.setValue(vmIsPublicGetValue)
                    vmIsPublic.setValue(((boolean) vmIsPublicGetValue));
                }
            }
        }
    };

    public FragmentSignupGenderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignupGenderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local ids 0 to 2 in onFieldChange. Slot 1 is genderMale, 2 is
        // genderFemale, 3 is genderOther, 4 is the check box, 5 is the button and 6 is the back
        // button.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.genderFemale.setTag(null);
        this.genderMale.setTag(null);
        this.genderOther.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass finds every field assigned. It replaces the all-ones
        // initial flags with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 falls in every mask used in executeBindings (0x19, 0x1a, 0x1c, 0x18,
                // 0x10), so it refreshes all views. It alone reattaches the check box listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the variable id of vm
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.signup.GenderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.authentication.signup.GenderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside the masks 0x19, 0x1a, 0x1c and 0x18, so a new view model re-reads
            // gender, isPublic and isButtonEnabled and rebuilds the click listener. It leaves the
            // check box listeners as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is vm.gender, 1 is vm.isPublic and 2 is vm.isButtonEnabled, the same ids used by
        // the registrations in executeBindings. The order differs from the age screen's binding,
        // and unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmGender((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmIsPublic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmGender(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGender, int fieldId) {
        // A gender change sets 0x1, which only mask 0x19 catches, so only the three buttons'
        // selected states are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsPublic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPublic, int fieldId) {
        // Sets 0x2, which only mask 0x1a catches; that refreshes the check box.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsButtonEnabled, int fieldId) {
        // Sets 0x4, which only mask 0x1c catches; that refreshes whether the button is enabled.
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
            // Copying and clearing under the lock keeps bits that are set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.authentication.signup.GenderViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublic = null;
        boolean genderFemaleJavaLangObjectNullGenderFemaleAndroidBooleanVmGenderGetValueInt2 = false;
        boolean genderMaleJavaLangObjectNullGenderMaleAndroidBooleanVmGenderGetValueInt1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonEnabled = null;
        java.lang.Boolean vmIsButtonEnabledGetValue = null;
        java.lang.Boolean vmIsPublicGetValue = null;
        boolean genderOtherJavaLangObjectNullGenderOtherAndroidBooleanVmGenderGetValueInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmGender = null;
        boolean vmIsPublicGetValueJavaLangObjectNull = false;
        site.norlevia.android.databinding.FragmentSignupGenderBindingImpl.OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        boolean vmIsButtonEnabledGetValueJavaLangObjectNull = false;
        int vmGenderGetValueInt0 = 0;
        java.lang.Integer vmGenderGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.gender
                        vmGender = vm.getGender();
                    }
                    // Local id 0 ties this LiveData to onFieldChange case 0. When vm is null, null
                    // is registered.
                    updateLiveDataRegistration(0, vmGender);


                    if (vmGender != null) {
                        // read vm.gender.getValue()
                        vmGenderGetValue = vmGender.getValue();
                    }


                    // read safeUnbox(vm.gender.getValue())
                    vmGenderGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmGenderGetValue);


                    // read safeUnbox(vm.gender.getValue()) == 2
                    genderFemaleJavaLangObjectNullGenderFemaleAndroidBooleanVmGenderGetValueInt2 = (vmGenderGetValueInt0) == (2);

                    // read safeUnbox(vm.gender.getValue()) == 0
                    genderOtherJavaLangObjectNullGenderOtherAndroidBooleanVmGenderGetValueInt0 = (vmGenderGetValueInt0) == (0);

                    // read safeUnbox(vm.gender.getValue()) == 1
                    genderMaleJavaLangObjectNullGenderMaleAndroidBooleanVmGenderGetValueInt1 = (vmGenderGetValueInt0) == (1);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isPublic
                        vmIsPublic = vm.isPublic();
                    }
                    updateLiveDataRegistration(1, vmIsPublic);


                    if (vmIsPublic != null) {
                        // read vm.isPublic.getValue()
                        vmIsPublicGetValue = vmIsPublic.getValue();
                    }


                    // read safeUnbox(vm.isPublic.getValue())
                    vmIsPublicGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPublicGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.isButtonEnabled
                        vmIsButtonEnabled = vm.isButtonEnabled();
                    }
                    updateLiveDataRegistration(2, vmIsButtonEnabled);


                    if (vmIsButtonEnabled != null) {
                        // read vm.isButtonEnabled.getValue()
                        vmIsButtonEnabledGetValue = vmIsButtonEnabled.getValue();
                    }


                    // read safeUnbox(vm.isButtonEnabled.getValue())
                    vmIsButtonEnabledGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsButtonEnabledGetValue);
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    if (vm != null) {
                        // read (vm)::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new site.norlevia.android.databinding.FragmentSignupGenderBindingImpl.OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for a full refresh, a new view model or an isPublic change (0x2).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmIsPublicGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // All four buttons share one listener, and the view model's onClick gets whichever
            // view was clicked as its argument.
            this.button.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.genderFemale.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.genderMale.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.genderOther.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.button.setEnabled(vmIsButtonEnabledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only under 0x10, so the inverse listener is set once per invalidateAll and
            // not on each value change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Each button's selected state is the comparison computed above. Setting a new gender
            // therefore clears the previous choice in the same pass.
            this.genderFemale.setSelected(genderFemaleJavaLangObjectNullGenderFemaleAndroidBooleanVmGenderGetValueInt2);
            this.genderMale.setSelected(genderMaleJavaLangObjectNullGenderMaleAndroidBooleanVmGenderGetValueInt1);
            this.genderOther.setSelected(genderOtherJavaLangObjectNullGenderOtherAndroidBooleanVmGenderGetValueInt0);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.authentication.signup.GenderViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.authentication.signup.GenderViewModel value) {
            this.value = value;
            // A null view model yields a null listener, which clears the view's click handling
            // instead of keeping a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the view model from the most recent setValue call.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.gender
        flag 1 (0x2L): vm.isPublic
        flag 2 (0x4L): vm.isButtonEnabled
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
