/*
 * Implements the account deletion binding: it maps the inflated views, including the embedded
 * header binding, and keeps them in step with an AccountDeletionViewModel through a mask of dirty
 * flags. Setting vm, invalidating, or a change in the observed isOtherChecked or enableButton
 * LiveData sets bits and requests a rebind. executeBindings then takes the mask and updates the
 * comment's visibility, its text listener and the button's enabled state; on a full pass it also
 * sets up the header and the button click. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to includeHeader. Button clicks come back through
 * _internalCallbackOnClick to the model's onClick.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentMyPageAccountDeletionBindingImpl extends FragmentMyPageAccountDeletionBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: the root in slot 0 includes the common header layout, whose binding
        // goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {3},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id, with the scroll view in slot 4 and
        // the radio list in slot 5.
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.radio_button_list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor with this binding and source id 1, then attached to the button
     * on each full pass.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Reused across rebinds; only its target model is replaced.
     */
    @Nullable
    private OnTextChangedImpl mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;

    /**
     * Bits: 0x1 isOtherChecked, 0x2 enableButton, 0x4 header binding, 0x8 vm replaced, 0x10 full
     * invalidation. It starts as -1 until invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyPageAccountDeletionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageAccountDeletionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, 0 isOtherChecked, 1 enableButton and 2 the header binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            );
        this.button.setTag(null);
        this.comment.setTag(null);
        // Registers the header as a child binding of this one.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback50 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone hits every mask in executeBindings (0x1b, 0x19, 0x18, 0x1a and 0x10).
                // The header title, the back flag and the button click are set only under 0x10, so
                // only a full pass applies them.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so its bindings run when executeBindingsOn reaches
        // it.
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
        // Pending work in the header counts as pending for this binding too.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id mapped to vm; any other id returns false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.mypage.AccountDeletionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.mypage.AccountDeletionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread both LiveData values and refresh the text
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the header binding uses this lifecycle too.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsOtherChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmEnableButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsOtherChecked(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsOtherChecked, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableButton(androidx.lifecycle.LiveData<java.lang.Boolean> VmEnableButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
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
            // The mask is copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsOtherChecked = null;
        site.norlevia.android.ui.mypage.AccountDeletionViewModel vm = mVm;
        site.norlevia.android.databinding.FragmentMyPageAccountDeletionBindingImpl.OnTextChangedImpl vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = null;
        boolean vmEnableButtonGetValue = false;
        java.lang.Boolean vmEnableButtonGetValue1 = null;
        int vmIsOtherCheckedViewVISIBLEViewINVISIBLE = 0;
        boolean vmIsOtherCheckedGetValue1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmEnableButton = null;
        java.lang.Boolean vmIsOtherCheckedGetValue2 = null;

        // 0x1b is any of isOtherChecked, enableButton, vm or a full pass; a header-only change
        // (0x4) reads nothing from the model.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 covers isOtherChecked, vm and full passes. Example: true gives VISIBLE, while
            // false or null (unboxed to false) gives INVISIBLE, which hides the comment field but
            // keeps its space.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.isOtherChecked
                        vmIsOtherChecked = vm.isOtherChecked();
                    }

                    // Called even with null, so slot 0 follows the current model and the previous
                    // LiveData stops triggering rebinds.
                    updateLiveDataRegistration(0, vmIsOtherChecked);


                    if (vmIsOtherChecked != null) {
                        // read vm.isOtherChecked.getValue()
                        vmIsOtherCheckedGetValue2 = vmIsOtherChecked.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOtherChecked.getValue())
                    vmIsOtherCheckedGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOtherCheckedGetValue2);
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmIsOtherCheckedGetValue1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isOtherChecked.getValue()) ? View.VISIBLE : View.INVISIBLE
                        vmIsOtherCheckedViewVISIBLEViewINVISIBLE = ((vmIsOtherCheckedGetValue1) ? (View.VISIBLE) : (View.INVISIBLE));
                }


                // Only vm changes or full passes touch the text listener; with a null vm it stays
                // null.
                if ((dirtyFlags & 0x18L) != 0 && vm != null) {
                    // read vm::onTextChanged
                    vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = (mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged == null) ? (mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = new OnTextChangedImpl()) : mVmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged;
                    // setValue returns null for a null model; otherwise it returns the reused
                    // instance, now pointing at vm.
                    vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged = vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged.setValue(vm);
                }

                // 0x1a covers enableButton, vm and full passes. A null LiveData or value unboxes
                // to false, which disables the button.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (vm != null) {
                            // read vm.enableButton
                            vmEnableButton = vm.getEnableButton();
                        }

                        updateLiveDataRegistration(1, vmEnableButton);


                        if (vmEnableButton != null) {
                            // read vm.enableButton.getValue()
                            vmEnableButtonGetValue1 = vmEnableButton.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.enableButton.getValue())
                        vmEnableButtonGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableButtonGetValue1);
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.button.setEnabled(vmEnableButtonGetValue);
        }
        // Set-up applied only on a full pass: the button gets the click callback, and the header
        // gets back set to true and its title from string resources.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback50);
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.account_deletion_view_title));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.comment.setVisibility(vmIsOtherCheckedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the on-text-changed handler is passed; the before, after and inverse listeners
            // are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.comment, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)vmOnTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
        }
        // Runs the header's pending bindings after this binding's own, within the same pass.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, not at bind time, so a click after setVm
        // reaches the newest model. sourceId is not checked because this class creates only one
        // callback, with id 1.
        site.norlevia.android.ui.mypage.AccountDeletionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // A click while no model is set does nothing.
        if (vmJavaLangObjectNull) {

            vm.onClick();
        }
    }
    public static class OnTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
        private site.norlevia.android.ui.mypage.AccountDeletionViewModel value;
        public OnTextChangedImpl setValue(site.norlevia.android.ui.mypage.AccountDeletionViewModel value) {
            this.value = value;
            // Returns null for a null model, so no text handler is passed on.
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the text, start, before and count arguments to the model unchanged.
            this.value.onTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
}
