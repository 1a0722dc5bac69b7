/*
 * Connects a button, an EditText and the included header to a NicknameEditModel. The model's
 * isNicknameChanged and nickname LiveData are observed under local field ids 0 and 2, and the
 * header under id 1. Those changes, setVm and invalidateAll all set bits in mDirtyFlags, which
 * executeBindings reads and clears to decide which views to refresh. Typed text flows back into
 * vm.getNickname() through a text watcher, and button clicks reach vm.onClick() through a callback
 * object that calls _internalCallbackOnClick.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.NicknameEditModel;

public class FragmentProfileEditNicknameBindingImpl extends FragmentProfileEditNicknameBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the EditText, 2 the button and 3 the included header.
        // sViewsWithIds is null, as no view is found by id alone.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {3},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(nickname)
            //         is vm.getNickname().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickname);
            // vm
            NicknameEditModel vm = mVm;
            // vm.getNickname()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNickname = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNickname = vm.getNickname();

                if (vmNickname != null) {
                    // Storing the text makes the nickname LiveData notify, which sets flag 0x4 so
                    // that the next rebind sets the EditText again from the same value.
                    vmNickname.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback Listener
    private final android.view.View.OnClickListener mCallback2;

    public FragmentProfileEditNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three local field ids handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.button.setTag(null);
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // The callback exists before the first rebind is requested, because the full-refresh block
        // installs it on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 triggers a full refresh, because every mask tested in
                // executeBindings includes that bit.
                mDirtyFlags = 0x10L;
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
        // Only variable id 69 reaches setVm. Any other id returns false.
        if (69 == variableId) {
            setVm((NicknameEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable NicknameEditModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x8 is part of both 0x19 and 0x1c, so a new model re-reads both LiveData
            // values.
            mDirtyFlags |= 0x8L;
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
        // Local field ids match the registration calls: 0 is isNicknameChanged, 1 is the header
        // and 2 is nickname.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNicknameChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeVmNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNicknameChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNicknameChanged, int fieldId) {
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
    private boolean onChangeVmNickname(androidx.lifecycle.MutableLiveData<java.lang.String> VmNickname, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNicknameChangedValue = false;
        // vm
        NicknameEditModel vm = mVm;
        // vm != null ? vm.getNickname() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNickname = null;
        // vm.isNicknameChanged()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsNicknameChanged = null;
        // vm.getNickname().getValue()
        java.lang.String vmNicknameGetValue = null;
        // vm.isNicknameChanged().getValue()
        java.lang.Boolean vmIsNicknameChangedGetValue = null;

        // 0x19 is 0x10, 0x8 and 0x1 combined, so this runs on a full refresh, on a new model or
        // when isNicknameChanged changes.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isNicknameChanged()
                    vmIsNicknameChanged = vm.isNicknameChanged();
                }
                // Moves the id 0 observer to the current LiveData, or drops it when that is null,
                // so a replaced model stops triggering this binding.
                updateLiveDataRegistration(0, vmIsNicknameChanged);


                if (vmIsNicknameChanged != null) {
                    // read vm.isNicknameChanged().getValue()
                    vmIsNicknameChangedGetValue = vmIsNicknameChanged.getValue();
                }


                // read isNicknameChanged.getValue()
                isNicknameChangedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNicknameChangedGetValue);
        }
        // 0x1c is 0x10, 0x8 and 0x4 combined, covering a full refresh, a new model or a change of
        // the nickname.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.getNickname()
                    vmNickname = vm.getNickname();
                }
                // Uses id 2 rather than 1, because onFieldChange routes id 1 to the header.
                updateLiveDataRegistration(2, vmNickname);


                if (vmNickname != null) {
                    // read vm.getNickname().getValue()
                    vmNicknameGetValue = vmNickname.getValue();
                }
        }
        // Runs on a full refresh only. The click callback and the text watcher both read mVm when
        // they fire, so a new model needs neither of them reinstalled.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback2);
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.profile_edit_view_title));
            // Only the after-change slot is filled, with the inverse listener that copies the text
            // into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Enabled only while isNicknameChanged holds true. A null value unboxes to false,
            // which disables the button.
            this.button.setEnabled(isNicknameChangedValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // On the first pass the watcher is already installed, so this write can echo into
            // vm.getNickname(). The adapter leaves the view alone when the text is unchanged,
            // which ends that cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, vmNicknameGetValue);
        }
        executeBindingsOn(includeHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        NicknameEditModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback2 is the only callback created here. With no
        // model set, the click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNicknameChanged
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): vm.nickname
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
