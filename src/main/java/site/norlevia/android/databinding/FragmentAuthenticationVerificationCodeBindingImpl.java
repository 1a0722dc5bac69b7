/*
 * Binds the verification-code screen. The code EditText is two-way bound to svm.passcode: rebinds
 * push the LiveData value into the field, and codeandroidTextAttrChanged writes each edit back.
 * From vm, the screen shows the included progress bar from isInProgress, shows resend only while
 * isResendAvailable is true, and shows mboundView3 with a formatted message when receivedPasscode
 * is non-empty. Tapping mboundView3 goes through mCallback108 to _internalCallbackOnClick, which
 * passes the current received passcode to vm.onPasscodeClick. Setters and LiveData callbacks only
 * set bits in mDirtyFlags, and executeBindings reads and applies just what those bits cover.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentAuthenticationVerificationCodeBindingImpl extends FragmentAuthenticationVerificationCodeBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots are used; the root in slot 0 includes the progress bar layout, and its binding
        // lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_authentication_progress_bar"},
            new int[] {4},
            new int[] {R.layout.view_authentication_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the header back button is found by id, into slot 5; the other views are located by
        // tag.
        sViewsWithIds.put(R.id.header_back_button, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Binding for the included progress bar; this class sets its show value and forwards lifecycle
     * and invalidation to it.
     */
    @NonNull
    private final site.norlevia.android.databinding.ViewAuthenticationProgressBarBinding mboundView01;
    /**
     * Shows the received passcode message; a tap on it triggers mCallback108.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback108;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener codeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text in code changes; it reads the text as a String and stores it into
        // svm.passcode.
        @Override
        public void onChange() {
            // Inverse of Svm.passcode: writes the edited text back into Svm.passcode
            java.lang.String svmPasscode = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // Svm
            site.norlevia.android.ui.authentication.AuthenticationViewModel svm = mSvm;
            // Svm.passcode
            androidx.lifecycle.MutableLiveData<java.lang.String> svmPasscode1 = null;
            // Svm != null
            boolean svmJavaLangObjectNull = false;



            // With no svm, or no passcode LiveData, the edit is simply dropped.
            svmJavaLangObjectNull = (svm) != (null);
            if (svmJavaLangObjectNull) {


                svmPasscode1 = svm.getPasscode();

                if (svmPasscode1 != null) {
                    // LiveData.setValue needs the main thread. It notifies this binding through
                    // slot 1, but the follow-up setText finds the text unchanged and leaves the
                    // field alone, so the update does not loop.
                    svmPasscode1.setValue(svmPasscode);
                }
            }
        }
    };

    public FragmentAuthenticationVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into 6 slots using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local observable slots are used, with ids 0 to 3 in onFieldChange; slots 1, 5 and 2
        // are passed on as code, headerBackButton and resend.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (site.norlevia.android.ui.view.HyperlinkTextView) bindings[2]
            );
        this.code.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (site.norlevia.android.databinding.ViewAuthenticationProgressBarBinding) bindings[4];
        // Registers the included binding so it is handled together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.resend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit so the first pass applies every expression as well as the
        // one-time setup in the 0x40 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask executeBindings tests and is the only bit that opens the
                // setup block for maxLength, the text watcher and the click callback.
                mDirtyFlags = 0x40L;
        }
        // The included binding's flags are separate, so it has to be invalidated too.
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
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 selects svm and 69 selects vm; any other id returns false and changes nothing.
        if (63 == variableId) {
            setSvm((site.norlevia.android.ui.authentication.AuthenticationViewModel) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSvm(@Nullable site.norlevia.android.ui.authentication.AuthenticationViewModel Svm) {
        this.mSvm = Svm;
        synchronized(this) {
            // Bit 0x10 is in mask 0x52, so the next pass re-reads svm.passcode and resets the
            // field text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.authentication.VerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 is in masks 0x61, 0x64 and 0x68, so every vm-derived value is re-read.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner for its own LiveData observers.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateLiveDataRegistration calls: 0 is isResendAvailable, 1 is
        // passcode, 2 is isInProgress and 3 is receivedPasscode.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsResendAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSvmPasscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmReceivedPasscode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsResendAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsResendAvailable, int fieldId) {
        // Only fieldId 0 counts; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvmPasscode(androidx.lifecycle.MutableLiveData<java.lang.String> SvmPasscode, int fieldId) {
        // Sets 0x2, which only mask 0x52 contains, so just the code field text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInProgress, int fieldId) {
        // Sets 0x4, which is in 0x64, so only the progress bar is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReceivedPasscode(androidx.lifecycle.MutableLiveData<java.lang.String> VmReceivedPasscode, int fieldId) {
        // Sets 0x8, which is in 0x68, so the visibility and text of mboundView3 are refreshed.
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
        // Snapshot and clear under the lock, so bits set during this pass trigger another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // svm and vm are read once so a setter running at the same time cannot change them in the
        // middle of the pass.
        site.norlevia.android.ui.authentication.AuthenticationViewModel svm = mSvm;
        androidx.lifecycle.MutableLiveData<java.lang.String> svmPasscode = null;
        java.lang.String svmPasscodeGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsResendAvailable = null;
        site.norlevia.android.ui.authentication.VerificationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReceivedPasscode = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInProgress = null;
        java.lang.Boolean vmIsInProgressGetValue = null;
        java.lang.String javaLangStringFormatMboundView3AndroidStringAuthenticationVerificationCodeViewUseVerificationCodeVmReceivedPasscodeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsResendAvailableGetValueViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsResendAvailableGetValue = false;
        int androidTextTextUtilsIsEmptyVmReceivedPasscodeGetValueViewGONEViewVISIBLE = 0;
        boolean androidTextTextUtilsIsEmptyVmReceivedPasscodeGetValue = false;
        java.lang.String vmReceivedPasscodeGetValue = null;
        java.lang.Boolean vmIsResendAvailableGetValue = null;

        // 0x52 covers Svm.passcode (0x2), Svm (0x10) and invalidateAll (0x40).
        if ((dirtyFlags & 0x52L) != 0) {



                if (svm != null) {
                    // read Svm.passcode
                    svmPasscode = svm.getPasscode();
                }
                // Moves the slot 1 observation to the current passcode LiveData, or drops it when
                // svm is null.
                updateLiveDataRegistration(1, svmPasscode);


                if (svmPasscode != null) {
                    // read Svm.passcode.getValue()
                    svmPasscodeGetValue = svmPasscode.getValue();
                }
        }
        // 0x6d is the union of the three vm masks below (0x61, 0x64 and 0x68), so when none of
        // their bits is set, all three are skipped at once.
        if ((dirtyFlags & 0x6dL) != 0) {


            // 0x61 covers isResendAvailable (0x1), Vm (0x20) and invalidateAll (0x40).
            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read Vm.isResendAvailable
                        vmIsResendAvailable = vm.isResendAvailable();
                    }
                    // Slot 0 follows the current isResendAvailable LiveData, and a null vm drops
                    // it.
                    updateLiveDataRegistration(0, vmIsResendAvailable);


                    // A null vm, LiveData or value becomes false after safeUnbox, which hides
                    // resend.
                    if (vmIsResendAvailable != null) {
                        // read Vm.isResendAvailable.getValue()
                        vmIsResendAvailableGetValue = vmIsResendAvailable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isResendAvailable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIsResendAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsResendAvailableGetValue);

                // Records in the local copy which branch of the visibility choice was taken; these
                // bits are not written back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIsResendAvailableGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Vm.isResendAvailable.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmIsResendAvailableGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsResendAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x64 covers isInProgress (0x4), Vm and invalidateAll.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read Vm.isInProgress
                        vmIsInProgress = vm.isInProgress();
                    }
                    // Slot 2 follows vm.isInProgress.
                    updateLiveDataRegistration(2, vmIsInProgress);


                    if (vmIsInProgress != null) {
                        // read Vm.isInProgress.getValue()
                        vmIsInProgressGetValue = vmIsInProgress.getValue();
                    }
            }

            // 0x68 covers receivedPasscode (0x8), Vm and invalidateAll.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read Vm.receivedPasscode
                        vmReceivedPasscode = vm.getReceivedPasscode();
                    }
                    // Slot 3 follows vm.receivedPasscode.
                    updateLiveDataRegistration(3, vmReceivedPasscode);


                    // TextUtils.isEmpty treats null and "" alike, so both hide mboundView3; the
                    // message string is still built, with the value as its format argument.
                    if (vmReceivedPasscode != null) {
                        // read Vm.receivedPasscode.getValue()
                        vmReceivedPasscodeGetValue = vmReceivedPasscode.getValue();
                    }


                    // read android.text.TextUtils.isEmpty(Vm.receivedPasscode.getValue())
                    androidTextTextUtilsIsEmptyVmReceivedPasscodeGetValue = android.text.TextUtils.isEmpty(vmReceivedPasscodeGetValue);
                    // read @string/authentication_verification_code_view_use_verification_code
                    javaLangStringFormatMboundView3AndroidStringAuthenticationVerificationCodeViewUseVerificationCodeVmReceivedPasscodeGetValue = mboundView3.getResources().getString(R.string.authentication_verification_code_view_use_verification_code, vmReceivedPasscodeGetValue);

                if((dirtyFlags & 0x68L) != 0) {
                    if(androidTextTextUtilsIsEmptyVmReceivedPasscodeGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read android.text.TextUtils.isEmpty(Vm.receivedPasscode.getValue()) ? View.GONE : View.VISIBLE
                    androidTextTextUtilsIsEmptyVmReceivedPasscodeGetValueViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyVmReceivedPasscodeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // These settings never change, so they are applied only on a full pass: the field
            // takes at most 6 characters, and the text watcher that calls
            // codeandroidTextAttrChanged is installed once.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.code, 6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            // The click callback is likewise installed only here, and later rebinds never replace
            // it.
            this.mboundView3.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the field already holds the
            // same text, which stops the write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, svmPasscodeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Passes the raw Boolean, which may be null, to the included binding.
            this.mboundView01.setShow(vmIsInProgressGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Example: a receivedPasscode of "123456" makes the view VISIBLE, with the message
            // formatted from that value, while null or "" makes it GONE.
            this.mboundView3.setVisibility(androidTextTextUtilsIsEmptyVmReceivedPasscodeGetValueViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringFormatMboundView3AndroidStringAuthenticationVerificationCodeViewUseVerificationCodeVmReceivedPasscodeGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Example: isResendAvailable true gives VISIBLE, and false or null gives GONE.
            this.resend.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsResendAvailableGetValueViewVISIBLEViewGONE);
        }
        // Runs the included progress bar's pending bindings in this same pass.
        executeBindingsOn(mboundView01);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.authentication.VerificationViewModel vm = mVm;
        // vm.receivedPasscode != null
        boolean vmReceivedPasscodeJavaLangObjectNull = false;
        // vm.receivedPasscode.getValue()
        java.lang.String vmReceivedPasscodeGetValue = null;
        // vm.receivedPasscode
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReceivedPasscode = null;



        // vm and receivedPasscode are read at click time, not taken from the last pass; with no vm
        // or no LiveData the click does nothing, but a null value is still passed on. sourceId is
        // not consulted.
        if (vm != null) {



            vmReceivedPasscode = vm.getReceivedPasscode();

            vmReceivedPasscodeJavaLangObjectNull = (vmReceivedPasscode) != (null);
            if (vmReceivedPasscodeJavaLangObjectNull) {



                vmReceivedPasscodeGetValue = vmReceivedPasscode.getValue();




                // Example: with receivedPasscode holding "123456", a tap calls
                // vm.onPasscodeClick("123456").
                vm.onPasscodeClick(vmReceivedPasscodeGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Vm.isResendAvailable
        flag 1 (0x2L): Svm.passcode
        flag 2 (0x4L): Vm.isInProgress
        flag 3 (0x8L): Vm.receivedPasscode
        flag 4 (0x10L): Svm
        flag 5 (0x20L): Vm
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): android.text.TextUtils.isEmpty(Vm.receivedPasscode.getValue()) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): android.text.TextUtils.isEmpty(Vm.receivedPasscode.getValue()) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): isResendAvailable ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isResendAvailable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
