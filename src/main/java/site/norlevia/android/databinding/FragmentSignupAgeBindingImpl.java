/*
 * Keeps the age sign-up screen's views in step with an AgeViewModel. setVm and the LiveData change
 * callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears
 * those bits, re-reads only the values whose bits are set, and pushes them into the age text, the
 * button and the check box. The check box also writes back: its inverse listener copies the
 * checked state into vm.isPublic. One shared OnClickListenerImpl forwards clicks on the age text
 * and the button to the view model's onClick. mDirtyFlags is read and changed inside
 * synchronized(this) blocks so bits set during a pass are kept.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import site.norlevia.android.R;

public class FragmentSignupAgeBindingImpl extends FragmentSignupAgeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back button is located by id, at slot 4 of the bindings array. It gets no bound
        // value and no tag clearing in the constructor.
        sViewsWithIds.put(R.id.header_back_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private site.norlevia.android.databinding.FragmentSignupAgeBindingImpl.OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    /**
     * Runs when the check box's checked state changes and writes that state into vm.isPublic. It
     * is attached in executeBindings under flag 0x10. It does nothing when there is no view model
     * or vm.isPublic() returns null, so a toggle made before setVm is not stored.
     */
    private InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isPublic.getValue()
            boolean vmIsPublicGetValue = (java.lang.Boolean) checkBox.isChecked();
            // variable vm
            site.norlevia.android.ui.authentication.signup.AgeViewModel vm = mVm;
            // variable vm.isPublic
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublic = null;
            // variable vm != null
            boolean vmAgeJavaLangObjectNull = false;



            vmAgeJavaLangObjectNull = (vm) != (null);
            if (vmAgeJavaLangObjectNull) {




                vmIsPublic = vm.isPublic();

                if (vmIsPublic != null) {
                    // read vm.isPublic.setValue(vmIsPublicGetValue)
                    vmIsPublic.setValue(((boolean) vmIsPublicGetValue));
                }
            }
        }
    };

    public FragmentSignupAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into a five-slot array (indexes 0 to 4), which
        // the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignupAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches ids 0 to 2 in onFieldChange.
        // bindings[1] to [4] are the age text, the button, the check box and the back button, in
        // that order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.ageText.setTag(null);
        this.button.setTag(null);
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // invalidateAll comes last so the first executeBindings sees every field assigned. It
        // replaces the all-ones starting value of mDirtyFlags with 0x10 alone.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x10 alone gives a full refresh, because every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c, 0x18, 0x10) includes it. It is also the only
                // flag that attaches the check box listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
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
            setVm((site.norlevia.android.ui.authentication.signup.AgeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 falls in the masks 0x19, 0x1a, 0x1c and 0x18. A new view model therefore re-reads
     * all three LiveData values and rebuilds the click listener, but does not reattach the check
     * box listeners, which need 0x10.
     */
    public void setVm(@Nullable site.norlevia.android.ui.authentication.signup.AgeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These local ids match the updateLiveDataRegistration calls in executeBindings: 0 is
        // vm.isPublic, 1 is vm.age and 2 is vm.isButtonEnabled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPublic((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAge((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsPublic(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsPublic, int fieldId) {
        // Only fieldId 0 marks the binding dirty. A change to vm.isPublic sets 0x1, which only the
        // 0x19 mask reacts to, so only the check box is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAge(androidx.lifecycle.LiveData<java.lang.Integer> VmAge, int fieldId) {
        // A new age sets 0x2, which only mask 0x1a catches, so only the age text is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsButtonEnabled, int fieldId) {
        // Sets 0x4, which only mask 0x1c catches; that refreshes the button's enabled state.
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
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsPublicGetValue = null;
        boolean vmIsPublicGetValueJavaLangObjectNull = false;
        int vmAgeGetValueInt0 = 0;
        java.lang.Integer vmAgeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsPublic = null;
        java.lang.String agetextJavaLangObjectNullAgeTextJavaLangStringResourcesGetStringRStringEmpty = null;
        site.norlevia.android.ui.authentication.signup.AgeViewModel vm = mVm;
        java.lang.String agetext = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmAge = null;
        site.norlevia.android.databinding.FragmentSignupAgeBindingImpl.OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String agetextJavaLangStringValueOfVmAgeGetValueInt0 = null;
        boolean boolVmAgeGetValueInt017 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonEnabled = null;
        java.lang.Boolean vmIsButtonEnabledGetValue = null;
        boolean vmIsButtonEnabledGetValueJavaLangObjectNull = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isPublic
                        vmIsPublic = vm.isPublic();
                    }
                    // Registering under local id 0 routes later changes of this LiveData back
                    // through onFieldChange case 0. When vm is null, the registration receives
                    // null.
                    updateLiveDataRegistration(0, vmIsPublic);


                    if (vmIsPublic != null) {
                        // read vm.isPublic.getValue()
                        vmIsPublicGetValue = vmIsPublic.getValue();
                    }


                    // read safeUnbox(vm.isPublic.getValue())
                    vmIsPublicGetValueJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(vmIsPublicGetValue);
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.age
                        vmAge = vm.getAge();
                    }
                    updateLiveDataRegistration(1, vmAge);


                    if (vmAge != null) {
                        // read vm.age.getValue()
                        vmAgeGetValue = vmAge.getValue();
                    }


                    // read safeUnbox(vm.age.getValue())
                    vmAgeGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmAgeGetValue);


                    // read safeUnbox(vm.age.getValue()) > 17
                    boolVmAgeGetValueInt017 = (vmAgeGetValueInt0) > (17);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(boolVmAgeGetValueInt017) {
                            // These two bits exist only in the local copy: 0x40 marks the branch
                            // that formats the number and 0x20 the branch that uses the string
                            // resource, so only the text actually shown is built. Example: age 18
                            // sets 0x40 and the text becomes "18"; age 17 sets 0x20 and the text
                            // is the empty resource.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if (!boolVmAgeGetValueInt017) {
                        // read @string/empty
                        agetextJavaLangObjectNullAgeTextJavaLangStringResourcesGetStringRStringEmpty = this.ageText.getResources().getString(R.string.empty);
                }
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
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new site.norlevia.android.databinding.FragmentSignupAgeBindingImpl.OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
        }
        // Set in the branch above only when the age exceeds 17, so String.valueOf runs only for
        // text that will be displayed.
        if ((dirtyFlags & 0x40L) != 0) {
                // read String.valueOf(vm.age.getValue())
                agetextJavaLangStringValueOfVmAgeGetValueInt0 = java.lang.String.valueOf(vmAgeGetValueInt0);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
                // read safeUnbox(vm.age.getValue()) > 17 ? String.valueOf(vm.age.getValue()) : @string/empty
                agetext = ((boolVmAgeGetValueInt017) ? (agetextJavaLangStringValueOfVmAgeGetValueInt0) : (agetextJavaLangObjectNullAgeTextJavaLangStringResourcesGetStringRStringEmpty));
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs for a full refresh, a new view model or an age change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, agetext);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The age text and the button share one listener, and the view model's onClick
            // receives the clicked view as its argument.
            this.ageText.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.button.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.button.setEnabled(vmIsButtonEnabledGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, vmIsPublicGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh (0x10), so the inverse listener is installed once per
            // invalidateAll rather than on every value change. No plain OnCheckedChangeListener is
            // supplied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.authentication.signup.AgeViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.authentication.signup.AgeViewModel value) {
            this.value = value;
            // Returning null for a null view model lets a caller clear a view's click listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model given by the last setValue call.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isPublic
        flag 1 (0x2L): vm.age
        flag 2 (0x4L): vm.isButtonEnabled
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(vm.age.getValue()) <= 17 ? @string/empty : String.valueOf(vm.age.getValue())
        flag 6 (0x40L): safeUnbox(vm.age.getValue()) <= 17 ? @string/empty : String.valueOf(vm.age.getValue())
    flag mapping end*/
}
