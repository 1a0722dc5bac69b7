/*
 * Binds the phone-number authentication screen: it enables the button from svm.isValidPhoneNumber,
 * hands button clicks to vm.onClick, and drives the included progress bar from vm.isInProgress.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits, reads only the values they cover, and applies them
 * to the views. The included progress bar binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn, and mDirtyFlags is the shared
 * state, always touched under synchronized(this).
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentAuthenticationPhoneNumberBindingImpl extends FragmentAuthenticationPhoneNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots are used; the root in slot 0 includes the progress bar layout, and
        // its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_authentication_progress_bar"},
            new int[] {2},
            new int[] {R.layout.view_authentication_progress_bar});
        // These views are found by id rather than by tag: the header back button goes to slot 3
        // and the phone number field to slot 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_back_button, 3);
        sViewsWithIds.put(R.id.phone_number, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    public FragmentAuthenticationPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 slots from the two static tables; the
        // private constructor then picks each view out by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAuthenticationPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable slots, matching ids 0 to 2 in onFieldChange; slots 1,
        // 3, 4 and 2 are passed on as the button, back button, phone number field and progress bar
        // binding.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (site.norlevia.android.databinding.ViewAuthenticationProgressBarBinding) bindings[2]
            );
        // The tags were only needed to locate views during mapping, so they are cleared on the
        // views this binding writes to.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included progress bar binding to this one so it is handled together with it.
        setContainedBinding(this.progressBar);
        setRootTag(root);
        // Leaves only the invalidateAll bit set, so the first executeBindings applies every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x20 is in every mask executeBindings
                // tests (0x2a, 0x34, 0x30), so that bit alone forces every value to be re-read.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own pending bits are checked under the lock, and pending work in the included
            // progress bar also counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 63 selects svm and 69 selects vm; any other id changes nothing and returns false, so
        // the caller knows this layout has no such variable.
        if (63 == variableId) {
            setSvm((site.norlevia.android.ui.authentication.AuthenticationViewModel) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.PhoneNumberViewModel) variable);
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
            // Bit 0x8 is in mask 0x2a, so the next pass re-reads svm.isValidPhoneNumber and resets
            // the button's enabled state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.authentication.PhoneNumberViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in masks 0x34 and 0x30, so the next pass rebuilds the click listener and
            // re-reads vm.isInProgress.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so its own LiveData observers follow the same
        // lifecycle.
        this.progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((site.norlevia.android.databinding.ViewAuthenticationProgressBarBinding) object, fieldId);
            case 1 :
                return onChangeSvmIsValidPhoneNumber((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsInProgress((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressBar(site.norlevia.android.databinding.ViewAuthenticationProgressBarBinding ProgressBar, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks dirty; returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSvmIsValidPhoneNumber(androidx.lifecycle.LiveData<java.lang.Boolean> SvmIsValidPhoneNumber, int fieldId) {
        // A new svm.isValidPhoneNumber value sets 0x2, which only mask 0x2a reacts to, so only the
        // button's enabled state is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsInProgress(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsInProgress, int fieldId) {
        // A new vm.isInProgress value sets 0x4, which is caught by mask 0x34 but not 0x30, so the
        // progress bar updates and the click listener is left as it is.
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
        // Snapshot and clear under the lock: changes that arrive during this pass set fresh bits
        // and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so a setter running meanwhile cannot change them
        // halfway through the pass.
        site.norlevia.android.ui.authentication.AuthenticationViewModel svm = mSvm;
        boolean androidxDatabindingViewDataBindingSafeUnboxSvmIsValidPhoneNumberGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> svmIsValidPhoneNumber = null;
        java.lang.Boolean svmIsValidPhoneNumberGetValue = null;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        site.norlevia.android.ui.authentication.PhoneNumberViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsInProgress = null;
        java.lang.Boolean vmIsInProgressGetValue = null;

        // 0x2a covers svm.isValidPhoneNumber (0x2), svm (0x8) and invalidateAll (0x20).
        if ((dirtyFlags & 0x2aL) != 0) {


            if (svm != null) {
                // read svm.isValidPhoneNumber
                svmIsValidPhoneNumber = svm.isValidPhoneNumber();
            }
            // Points the slot 1 observation at the current LiveData, replacing any earlier one;
            // with a null svm it passes null and the observation is dropped.
            updateLiveDataRegistration(1, svmIsValidPhoneNumber);


            // A null svm, a null LiveData or a null value all end up false through safeUnbox, so
            // the button is disabled in those cases.
            if (svmIsValidPhoneNumber != null) {
                // read svm.isValidPhoneNumber.getValue()
                svmIsValidPhoneNumberGetValue = svmIsValidPhoneNumber.getValue();
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(svm.isValidPhoneNumber.getValue())
            androidxDatabindingViewDataBindingSafeUnboxSvmIsValidPhoneNumberGetValue = androidx.databinding.ViewDataBinding.safeUnbox(svmIsValidPhoneNumberGetValue);
        }
        // 0x34 covers vm.isInProgress (0x4), vm (0x10) and invalidateAll (0x20); the inner 0x30
        // check skips listener work when only isInProgress changed.
        if ((dirtyFlags & 0x34L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {

                    // One OnClickListenerImpl is created lazily and reused, with only its target
                    // vm swapped; with a null vm the local stays null and the button's listener is
                    // cleared.
                    if (vm != null) {
                        // read vm::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }

            if (vm != null) {
                // read vm.isInProgress
                vmIsInProgress = vm.isInProgress();
            }
            // Keeps slot 2 observing the current vm.isInProgress so onChangeVmIsInProgress fires
            // on new values.
            updateLiveDataRegistration(2, vmIsInProgress);


            if (vmIsInProgress != null) {
                // read vm.isInProgress.getValue()
                vmIsInProgressGetValue = vmIsInProgress.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2aL) != 0) {

            // Example: a value of true enables the button, while a null value becomes false
            // through safeUnbox and disables it.
            this.button.setEnabled(androidxDatabindingViewDataBindingSafeUnboxSvmIsValidPhoneNumberGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // This runs only when vm or invalidateAll changed, so an isInProgress change alone
            // never replaces the listener.
            this.button.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The raw Boolean, which may be null, is passed on to the included binding.
            this.progressBar.setShow(vmIsInProgressGetValue);
        }
        // Lets the included progress bar apply its pending bindings in this same pass, after its
        // show value has been set.
        executeBindingsOn(progressBar);
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; executeBindings replaces it through
         * setValue on each relevant pass.
         */
        private site.norlevia.android.ui.authentication.PhoneNumberViewModel value;
        /**
         * Returns null for a null value so the caller installs no listener at all rather than one
         * with no target.
         */
        public OnClickListenerImpl setValue(site.norlevia.android.ui.authentication.PhoneNumberViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls setValue with a non-null vm, so value is set whenever
            // this listener is installed.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressBar
        flag 1 (0x2L): svm.isValidPhoneNumber
        flag 2 (0x4L): vm.isInProgress
        flag 3 (0x8L): svm
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
