/*
 * Binds the account-edit verification-code screen to two view models: an AuthenticationViewModel
 * (svm) that holds the typed passcode, and an AccountEditVerificationViewModel (vm) that supplies
 * the resend, progress, completion and received-passcode LiveData. Setters, LiveData callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes a
 * snapshot of those bits, refreshes just the views whose inputs changed, then flushes the three
 * included child bindings. The code EditText is two-way: edits flow back through
 * codeandroidTextAttrChanged into svm.passcode, and a tap on the received-passcode text calls
 * vm.onPasscodeClick.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.BR;
import site.norlevia.android.R;

public class FragmentAccountEditVerificationCodeBindingImpl extends FragmentAccountEditVerificationCodeBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots, as cast in the constructor: 0 is the root RelativeLayout, 1 a
        // LinearLayout, 2 the code EditText, 3 the resend link, 4 the received-passcode TextView,
        // and 5 to 7 are included layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slots 6 and 7 (progress bar and completion panel) are included directly under the root,
        // and slot 5 (header) under the LinearLayout in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_account_edit_progress_bar", "view_common_action_completion"},
            new int[] {6, 7},
            new int[] {R.layout.view_account_edit_progress_bar,
                R.layout.view_common_action_completion});
        sIncludes.setIncludes(1, 
            new String[] {"view_common_header_view"},
            new int[] {5},
            new int[] {R.layout.view_common_header_view});
        // With no id table, views are reached only through the tagged binding slots filled by
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final site.norlevia.android.databinding.ViewAccountEditProgressBarBinding mboundView01;
    @Nullable
    private final site.norlevia.android.databinding.ViewCommonActionCompletionBinding mboundView02;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the code EditText's text changes and copies the new text into svm.passcode. If
        // svm or its passcode LiveData is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of svm.passcode.value
            //         is svm.passcode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // svm.passcode
            androidx.lifecycle.MutableLiveData<java.lang.String> svmPasscode = null;
            // svm == null
            boolean svmJavaLangObjectNull = false;
            // svm
            site.norlevia.android.ui.authentication.AuthenticationViewModel svm = mSvm;
            // svm.passcode != null
            boolean svmPasscodeJavaLangObjectNull = false;
            // svm.passcode.value
            java.lang.String svmPasscodeValue = null;
            // svm == null
            svmJavaLangObjectNull = (svm) == (null);
            if (!svmJavaLangObjectNull) {
                // svm.passcode.value = callbackArg_0
                svmPasscodeValue = callbackArg_0;
                // svm.passcode
                svmPasscode = svm.getPasscode();
                // svm.passcode != null
                svmPasscodeJavaLangObjectNull = (svmPasscode) != (null);
                if (svmPasscodeJavaLangObjectNull) {
                    // Setting the value fires onChangeSvmPasscode, which marks bit 0x2, so the
                    // next executeBindings writes the same text back into code.
                    svmPasscode.setValue(((java.lang.String) (svmPasscodeValue)));
                }
            }
        }
    };

    /**
     * Bit map: 0x1 resend-available, 0x2 svm.passcode, 0x4 in-progress, 0x8 received passcode,
     * 0x10 completed, 0x20 header binding, 0x40 svm variable, 0x80 vm variable and 0x100 full
     * refresh; 0x200 to 0x1000 only record which branch executeBindings took. Starting at -1 sets
     * every bit, though the constructor's invalidateAll immediately replaces it with 0x100.
     */
    private long mDirtyFlags = -1L;
    public FragmentAccountEditVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the eight-slot array laid out by
        // sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountEditVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, ids 0 to 5, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[2]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[5]
            , (site.norlevia.android.ui.view.HyperlinkTextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find each bound view.
        this.code.setTag(null);
        // Registers the include as a child of this binding, so that its rebind requests go through
        // this one.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (site.norlevia.android.databinding.ViewAccountEditProgressBarBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (site.norlevia.android.databinding.ViewCommonActionCompletionBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.resend.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback15 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; the views show no data until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs the flags. 0x100 alone satisfies every mask in
                // executeBindings, so all views, listeners and fixed texts are applied again.
                mDirtyFlags = 0x100L;
        }
        // Included bindings keep their own flags, so each one is invalidated too.
        includeHeader.invalidateAll();
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding or any of the three includes still has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 63 and 69 select svm and vm. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (63 == variableId) {
            setSvm((site.norlevia.android.ui.authentication.AuthenticationViewModel) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.account.edit.AccountEditVerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSvm(@Nullable site.norlevia.android.ui.authentication.AuthenticationViewModel Svm) {
        this.mSvm = Svm;
        synchronized(this) {
            // Bit 0x40 appears only in the 0x142 mask, so only the passcode block re-reads from
            // the new svm.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding hear of the change first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.account.edit.AccountEditVerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every vm mask (0x181, 0x188, 0x184 and 0x190), so a new vm
            // refreshes all four vm-driven groups.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the includes so their own LiveData bindings observe with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
        this.mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings gave to updateLiveDataRegistration. Each
        // case marks its bit, a true result makes the base class schedule a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsResendAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSvmPasscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmReceivedPasscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsCompleted((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsResendAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsResendAvailable, int fieldId) {
        // Only a whole-object change (BR._all), which is what a LiveData value change reports,
        // marks the bit; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvmPasscode(androidx.lifecycle.MutableLiveData<java.lang.String> SvmPasscode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceivedPasscode(androidx.lifecycle.MutableLiveData<java.lang.String> VmReceivedPasscode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsCompleted(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared together under the lock, so a change that arrives
        // mid-pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmReceivedPasscodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReceivedPasscode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInProgress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> svmPasscode = null;
        boolean vmIsResendAvailableBoxingSafeUnboxGetValueInt0000 = false;
        int vmIsResendAvailableBoxingSafeUnboxInt0000 = 0;
        boolean java0langObjectUtilsIsEmptyVmReceivedPasscodeGetValue = false;
        java.lang.Boolean vmIsResendAvailableGetValue = null;
        java.lang.String stringformatAndroidStringAccountEditVerificationCodeViewUseVerificationCodeVmReceivedPasscodeGetValue = null;
        java.lang.Boolean vmIsInProgressGetValue = null;
        java.lang.String svmPasscodeGetValue = null;
        java.lang.Boolean vmIsCompletedGetValue = null;
        java.lang.String stringAccountEditVerificationCodeViewUseVerificationCodeInterpolator0000 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsResendAvailable = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsCompleted = null;
        int java0langObjectUtilsIsEmptyVmReceivedPasscodeGetValueViewGONEViewVISIBLE = 0;
        // vm and svm are read once, so the whole pass uses one pair even if a setter runs
        // meanwhile.
        site.norlevia.android.ui.account.edit.AccountEditVerificationViewModel vm = mVm;
        site.norlevia.android.ui.authentication.AuthenticationViewModel svm = mSvm;

        // Runs on a resend LiveData change (0x1), a new vm (0x80) or a full refresh (0x100).
        if ((dirtyFlags & 0x181L) != 0) {


                if (vm != null) {
                    // read vm.isResendAvailable
                    vmIsResendAvailable = vm.isResendAvailable();
                }
                // Re-registering moves the observer onto the current vm's LiveData, or drops it
                // when vm or the LiveData is null.
                updateLiveDataRegistration(0, vmIsResendAvailable);


                if (vmIsResendAvailable != null) {
                    // read vm.isResendAvailable.getValue()
                    vmIsResendAvailableGetValue = vmIsResendAvailable.getValue();
                }


                // read safeUnbox(vm.isResendAvailable.getValue())
                vmIsResendAvailableBoxingSafeUnboxGetValueInt0000 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResendAvailableGetValue);
            // safeUnbox turns null into false. For example, a missing vm or an unset value gives
            // null, then false, then View.GONE, so the resend link is hidden.
            if((dirtyFlags & 0x181L) != 0) {
                if(vmIsResendAvailableBoxingSafeUnboxGetValueInt0000) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read (View.VISIBLE) : (View.GONE)
                vmIsResendAvailableBoxingSafeUnboxInt0000 = ((vmIsResendAvailableBoxingSafeUnboxGetValueInt0000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on a passcode change (0x2), a new svm (0x40) or a full refresh; with a null svm the
        // text stays null.
        if ((dirtyFlags & 0x142L) != 0) {


                // read (svm != null) ? (svm.passcode) : (null)
                svmPasscode = ((svm) != (null)) ? (svm.getPasscode()) : (null);


                updateLiveDataRegistration(1, svmPasscode);


                if (svmPasscode != null) {
                    // read svm.passcode.getValue()
                    svmPasscodeGetValue = svmPasscode.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (vm != null) {
                    // read vm.receivedPasscode
                    vmReceivedPasscode = vm.getReceivedPasscode();
                }
                updateLiveDataRegistration(3, vmReceivedPasscode);


                if (vmReceivedPasscode != null) {
                    // read vm.receivedPasscode.getValue()
                    vmReceivedPasscodeGetValue = vmReceivedPasscode.getValue();
                }


                // read TextUtils.isEmpty(vm.receivedPasscode.getValue())
                java0langObjectUtilsIsEmptyVmReceivedPasscodeGetValue = android.text.TextUtils.isEmpty(vmReceivedPasscodeGetValue);
            // For example, a received passcode of "123456" is not empty, so the view is VISIBLE
            // and shows the format resource with "123456" as its argument. Null or "" gives GONE,
            // but the text is still formatted.
            if((dirtyFlags & 0x188L) != 0) {
                if(java0langObjectUtilsIsEmptyVmReceivedPasscodeGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read TextUtils.isEmpty(vm.receivedPasscode.getValue()) ? View.GONE : View.VISIBLE
                java0langObjectUtilsIsEmptyVmReceivedPasscodeGetValueViewGONEViewVISIBLE = ((java0langObjectUtilsIsEmptyVmReceivedPasscodeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read @string/account_edit_verification_code_view_use_verification_code.interpolator(vm.receivedPasscode.getValue())
                stringAccountEditVerificationCodeViewUseVerificationCodeInterpolator0000 = mboundView4.getResources().getString(R.string.account_edit_verification_code_view_use_verification_code, vmReceivedPasscodeGetValue);


                // read @string/account_edit_verification_code_view_use_verification_code
                stringformatAndroidStringAccountEditVerificationCodeViewUseVerificationCodeVmReceivedPasscodeGetValue = stringAccountEditVerificationCodeViewUseVerificationCodeInterpolator0000;
        }
        // The in-progress and completed values go unboxed, possibly null, to the setShow of the
        // progress and completion includes.
        if ((dirtyFlags & 0x184L) != 0) {

                if (vm != null) {
                    // read vm.isInProgress
                    vmIsInProgress = vm.isInProgress();
                }
                updateLiveDataRegistration(2, vmIsInProgress);


                if (vmIsInProgress != null) {
                    // read vm.isInProgress.getValue()
                    vmIsInProgressGetValue = vmIsInProgress.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (vm != null) {
                    // read vm.isCompleted
                    vmIsCompleted = vm.isCompleted();
                }
                updateLiveDataRegistration(4, vmIsCompleted);


                if (vmIsCompleted != null) {
                    // read vm.isCompleted.getValue()
                    vmIsCompletedGetValue = vmIsCompleted.getValue();
                }
        }
        // Views are written only after all values are read, each group under the same mask that
        // computed its value.
        if ((dirtyFlags & 0x188L) != 0) {

            this.mboundView4.setVisibility(java0langObjectUtilsIsEmptyVmReceivedPasscodeGetValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringformatAndroidStringAccountEditVerificationCodeViewUseVerificationCodeVmReceivedPasscodeGetValue);
        }
        // One-time setup, on a full refresh only. It caps code input at 6 characters, installs the
        // watcher that drives the inverse listener, and sets the header back flag, the title, the
        // progress and completion texts and the click callback. Later data changes do not repeat
        // it.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.code, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.account_edit_view_title));
            this.mboundView01.setText(getRoot().getResources().getString(R.string.account_edit_verification_code_view_progress_text));
            this.mboundView02.setText(getRoot().getResources().getString(R.string.account_edit_verification_code_view_completion_text));
            this.mboundView4.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.resend.setVisibility(vmIsResendAvailableBoxingSafeUnboxInt0000);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            // With the watcher installed in the setup block, this completes the two-way binding
            // between code and svm.passcode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, svmPasscodeGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView02.setShow(vmIsCompletedGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.mboundView01.setShow(vmIsInProgressGetValue);
        }
        // Children are flushed last so that the show flags and texts just pushed into them take
        // effect in this same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    /**
     * Handles taps on the received-passcode text. sourceId is not checked, because callback 1 is
     * the only one.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.receivedPasscode.value
        java.lang.String vmReceivedPasscodeValue = null;
        // vm.receivedPasscode
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReceivedPasscode = null;
        // vm == null
        boolean vmJavaLangObjectNull = false;
        // vm
        site.norlevia.android.ui.account.edit.AccountEditVerificationViewModel vm = mVm;
        // vm.receivedPasscode != null
        boolean vmReceivedPasscodeJavaLangObjectNull = false;



        // vm == null
        vmJavaLangObjectNull = (vm) == (null);
        // The passcode is read at tap time, not taken from the last bind; nothing happens when vm
        // or its LiveData is null.
        if (!vmJavaLangObjectNull) {



            // vm.receivedPasscode
            vmReceivedPasscode = vm.getReceivedPasscode();
            // vm.receivedPasscode != null
            vmReceivedPasscodeJavaLangObjectNull = (vmReceivedPasscode) != (null);
            if (vmReceivedPasscodeJavaLangObjectNull) {




                vmReceivedPasscodeValue = vmReceivedPasscode.getValue();


                // The value passed may still be null if the LiveData holds no value yet.
                vm.onPasscodeClick(vmReceivedPasscodeValue);
            }
        }
    }
}
