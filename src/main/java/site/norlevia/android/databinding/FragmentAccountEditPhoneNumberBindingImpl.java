/*
 * Concrete binding for the phone-number edit screen: it maps the layout's six view slots, watches
 * two LiveData values and the header include, and pushes model state into the views. Setters and
 * observer callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes a snapshot of those bits and updates only the views whose mask overlaps them. The button
 * is enabled from svm.isValidPhoneNumber(), the progress include shows vm.isInProgress(), and
 * clicks are forwarded to vm.onClick.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentAccountEditPhoneNumberBindingImpl extends FragmentAccountEditPhoneNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots match the six entries of the bindings array: slot 0, the root, contains the
        // progress-bar include stored at index 5, and slot 1 contains the header include stored at
        // index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_account_edit_progress_bar"},
            new int[] {5},
            new int[] {R.layout.view_account_edit_progress_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header_view"},
            new int[] {4},
            new int[] {R.layout.view_common_header_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final site.norlevia.android.databinding.ViewAccountEditProgressBarBinding mboundView01;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentAccountEditPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array by index: 0 root, 1 inner
        // LinearLayout, 2 EditText, 3 Button, 4 header, 5 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountEditPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[4]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags that mapBindings used to find views; the setContainedBinding calls
        // register the two includes as children of this binding.
        this.button.setTag(null);
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (site.norlevia.android.databinding.ViewAccountEditProgressBarBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the static texts and the length limit are applied
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x20 lies in every mask tested in
                // executeBindings (0x29, 0x34, 0x30, 0x20), so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own dirty flags, so each one is invalidated separately.
        includeHeader.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts too, since executeBindings also flushes them.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones notifyPropertyChanged uses in setSvm and setVm; any other id
        // returns false and leaves the binding unchanged.
        if (63 == variableId) {
            setSvm((site.norlevia.android.ui.authentication.AuthenticationViewModel) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.account.edit.PhoneNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSvm(@Nullable site.norlevia.android.ui.authentication.AuthenticationViewModel Svm) {
        this.mSvm = Svm;
        synchronized(this) {
            // Bit 0x8 is part of mask 0x29, so a new svm re-reads isValidPhoneNumber and moves its
            // observer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.account.edit.PhoneNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is part of masks 0x34 and 0x30, which refreshes both the progress observer
            // and the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 is the validity LiveData, 2 is the progress LiveData,
        // both registered in executeBindings, and 1 is the header include. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSvmIsValidPhoneNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeVmIsInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSvmIsValidPhoneNumber(androidx.lifecycle.LiveData<java.lang.Boolean> SvmIsValidPhoneNumber, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and causes no rebind.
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
    private boolean onChangeVmIsInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInProgress, int fieldId) {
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
        // Takes a snapshot and clears it under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> svmIsValidPhoneNumber = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInProgress = null;
        site.norlevia.android.ui.account.edit.PhoneNumberViewModel vm = mVm;
        android.view.View.OnClickListener vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean vmIsInProgressGetValue = null;
        site.norlevia.android.ui.authentication.AuthenticationViewModel svm = mSvm;
        java.lang.Boolean svmIsValidPhoneNumberGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSvmIsValidPhoneNumberGetValue = false;

        // Mask 0x29 covers a new svm (0x8), a validity change (0x1) or a full invalidate (0x20).
        if ((dirtyFlags & 0x29L) != 0) {


                if (svm != null) {
                    // read svm.isValidPhoneNumber()
                    svmIsValidPhoneNumber = svm.isValidPhoneNumber();
                }
            // Slot 0 now follows the current model's LiveData; with svm null the argument is null,
            // so the slot stops following the old one.
            updateLiveDataRegistration(0, svmIsValidPhoneNumber);


                // A missing model, a missing LiveData or an unset value all leave the Boolean
                // null, and safeUnbox turns null into false, so the button is disabled in each of
                // those cases.
                if (svmIsValidPhoneNumber != null) {
                    // read svm.isValidPhoneNumber().getValue()
                    svmIsValidPhoneNumberGetValue = svmIsValidPhoneNumber.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(svm.isValidPhoneNumber().getValue())
                androidxDatabindingViewDataBindingSafeUnboxSvmIsValidPhoneNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(svmIsValidPhoneNumberGetValue);
        }
        // Mask 0x34 covers a progress change (0x4), a new vm (0x10) or a full invalidate (0x20).
        if ((dirtyFlags & 0x34L) != 0) {


                if (vm != null) {
                    // read vm.isInProgress()
                    vmIsInProgress = vm.isInProgress();
                }
            updateLiveDataRegistration(2, vmIsInProgress);


                // This Boolean reaches setShow on the progress include unboxed, so it may be null.
                if (vmIsInProgress != null) {
                    // read vm.isInProgress().getValue()
                    vmIsInProgressGetValue = vmIsInProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {


            // One listener instance is created lazily and re-pointed at each new vm; when vm is
            // null the local stays null, and the button's listener is cleared below.
            if (vm != null) {
                // read vm::onClick
                vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSvmIsValidPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.button.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        // Only a full invalidate reaches here, because these do not depend on either model: the
        // header back arrow and title, the progress text, and a 13-character cap on the
        // phone-number field.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.account_edit_view_title));
            this.mboundView01.setText(getRoot().getResources().getString(R.string.account_edit_phone_number_view_progress_text));
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.phoneNumber, 13);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.mboundView01.setShow(vmIsInProgressGetValue);
        }
        // Flushes the includes after their variables are set, so their views reflect this pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(mboundView01);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this without a null check, so a listener is installed only when
         * setValue received a non-null model.
         */
        private site.norlevia.android.ui.account.edit.PhoneNumberViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.account.edit.PhoneNumberViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the button's listener
            // instead of installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
