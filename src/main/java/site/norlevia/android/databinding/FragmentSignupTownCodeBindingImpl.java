/*
 * Binds the signup town-code layout to a TownCodeViewModel. The EditText shows and edits the view
 * model's townCode LiveData, and the button is enabled only when that text is exactly four
 * characters long. Changes arrive through setVm, invalidateAll or a LiveData change reported to
 * onFieldChange, and each sets a bit in mDirtyFlags under the instance lock and asks for a rebind.
 * executeBindings later takes and clears those bits and pushes values to the views. Text typed
 * into the field travels back the other way through codeandroidTextAttrChanged, which writes it
 * into the same LiveData.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import site.norlevia.android.R;

public class FragmentSignupTownCodeBindingImpl extends FragmentSignupTownCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_back_button, 3);
        sViewsWithIds.put(R.id.help, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSignupTownCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the EditText, 2 the button, and 3 and 4 the
        // views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSignupTownCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the townCode LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (site.norlevia.android.ui.view.HyperlinkTextView) bindings[4]
            );
        this.button.setTag(null);
        this.code.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by bit 0x4 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh, and it is the only bit that also installs the text
                // watcher in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only id 69, the same id setVm reports through notifyPropertyChanged, is accepted; any
        // other id returns false and leaves the binding untouched.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.signup.TownCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.authentication.signup.TownCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model, so the next pass reads townCode again from the
            // new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTownCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTownCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmTownCode, int fieldId) {
        // Only field id 0 marks the text dirty with bit 0x1; other ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.authentication.signup.TownCodeViewModel Vm = mVm;
        String VmTownCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmTownCode = null;
        boolean androidTextVmTownCodeGetValueLength4 = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Vm != null) {
                    // read Vm.townCode
                    VmTownCode = Vm.getTownCode();
                }
                // This is registered even when null, so replacing or clearing the view model moves
                // slot 0 off the old LiveData.
                updateLiveDataRegistration(0, VmTownCode);


                if (VmTownCode != null) {
                    // read Vm.townCode.getValue()
                    VmTownCodeGetValue = VmTownCode.getValue();
                }

                // the button is enabled once four characters are entered
                androidTextVmTownCodeGetValueLength4 = (VmTownCodeGetValue != null ? VmTownCodeGetValue.length() : 0) == 4;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: "ab12" has length 4 and enables the button, while "ab1", an empty string or
            // a null value (counted as length 0) disable it.
            this.button.setEnabled(androidTextVmTownCodeGetValueLength4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, VmTownCodeGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The watcher is set only on a full refresh, because the same listener object serves
            // for the life of the binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
        }
    }
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to Vm.townCode
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            site.norlevia.android.ui.authentication.signup.TownCodeViewModel Vm = mVm;
            // With no view model or no LiveData, the edit is dropped and nothing is written back.
            if (Vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> VmTownCode = Vm.getTownCode();
                if (VmTownCode != null) {
                    VmTownCode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
