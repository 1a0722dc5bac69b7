/*
 * Links the self-introduction edit layout to its SelfIntroductionEditModel in both directions.
 * Model setters and LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the views whose bits are
 * set. Text typed into the EditText flows back to the model through an inverse listener, and a
 * button click calls the model's onClick. The included header binding is nested: invalidation,
 * pending-state checks, the lifecycle owner and execution are all passed down to it.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.ui.profile.edit.SelfIntroductionEditModel;

/**
 * Implements the click Listener so the shared OnClickListener can route clicks back here by source
 * id.
 */
public class FragmentProfileEditSelfIntroductionBindingImpl extends FragmentProfileEditSelfIntroductionBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root layout, 1 the self-introduction EditText, 2 the submit button and 3 the
        // included header.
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
    private androidx.databinding.InverseBindingListener selfIntroductionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of TextViewBindingAdapter.getTextString(selfIntroduction)
            //         is vm.getSelfIntroduction().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(selfIntroduction);
            // vm
            SelfIntroductionEditModel vm = mVm;
            // vm.getSelfIntroduction()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSelfIntroduction = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // The edit is dropped when no model is bound or when its selfIntroduction LiveData is
            // null.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSelfIntroduction = vm.getSelfIntroduction();

                if (vmSelfIntroduction != null) {
                    // The observer then sets flag 0x4, and the rebind's setText finds the same
                    // text. It leaves the field and cursor untouched, so the round trip ends
                    // there.
                    vmSelfIntroduction.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Callback Listener
    private final android.view.View.OnClickListener mCallback2;

    public FragmentProfileEditSelfIntroductionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout into 4 slots, filling them from view tags and sIncludes,
        // and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileEditSelfIntroductionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 isSelfIntroductionChanged, 1 the included header, 2 selfIntroduction. These ids
        // must match updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[2]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the tag that mapBindings used to find the button. The root and the EditText below
        // get the same treatment.
        this.button.setTag(null);
        // Makes the header binding report to this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selfIntroduction.setTag(null);
        // Tags the root with this binding so later lookups and bind calls on the same view find
        // it.
        setRootTag(root);
        // listeners
        mCallback2 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the setup flag 0x10, which drives
        // the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the setup bit is set, but 0x10 falls inside both the 0x19 and the 0x1c
                // masks. The next pass therefore also re-reads the model and re-registers both
                // LiveData observers.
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
        // Pending work in the header counts too, because executeBindings also runs the header's
        // bindings.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here, under the same id that setVm notifies. Any other id
        // returns false, so the caller can tell that this layout lacks it.
        if (69 == variableId) {
            setVm((SelfIntroductionEditModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable SelfIntroductionEditModel Vm) {
        // The model is stored before the dirty bit is set, so the pass that picks up 0x8 reads the
        // new model. Example: 0x8 passes the 0x19 and 0x1c masks but not 0x10. The old model's
        // LiveData are unregistered and the new ones observed, while the click listener is not
        // reattached.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the header's LiveData observers follow the same lifecycle as
        // this binding's.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes
        // ViewDataBinding request a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsSelfIntroductionChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeVmSelfIntroduction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsSelfIntroductionChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSelfIntroductionChanged, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData observer reports. Any other id is
        // ignored.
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
    private boolean onChangeVmSelfIntroduction(androidx.lifecycle.MutableLiveData<java.lang.String> VmSelfIntroduction, int fieldId) {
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
            // Flags are taken and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isSelfIntroductionChangedValue = false;
        // vm
        SelfIntroductionEditModel vm = mVm;
        // vm != null ? vm.getSelfIntroduction() : null
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSelfIntroduction = null;
        // vm.isSelfIntroductionChanged()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSelfIntroductionChanged = null;
        // vm.getSelfIntroduction().getValue()
        java.lang.String vmSelfIntroductionGetValue = null;
        // vm.isSelfIntroductionChanged().getValue()
        java.lang.Boolean vmIsSelfIntroductionChangedGetValue = null;

        // 0x19 is isSelfIntroductionChanged (0x1), vm (0x8) and setup (0x10). Registering a null LiveData
        // detaches the observer from a previous model.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.isSelfIntroductionChanged()
                    vmIsSelfIntroductionChanged = vm.isSelfIntroductionChanged();
                }
                updateLiveDataRegistration(0, vmIsSelfIntroductionChanged);


                if (vmIsSelfIntroductionChanged != null) {
                    // read vm.isSelfIntroductionChanged().getValue()
                    vmIsSelfIntroductionChangedGetValue = vmIsSelfIntroductionChanged.getValue();
                }


                // read isSelfIntroductionChanged.getValue()
                isSelfIntroductionChangedValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsSelfIntroductionChangedGetValue);
        }
        // 0x1c is selfIntroduction (0x4), vm (0x8) and setup (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.getSelfIntroduction()
                    vmSelfIntroduction = vm.getSelfIntroduction();
                }
                // With no vm set this passes null, so the EditText stops following an earlier
                // model's text.
                updateLiveDataRegistration(2, vmSelfIntroduction);


                if (vmSelfIntroduction != null) {
                    // read vm.getSelfIntroduction().getValue()
                    vmSelfIntroductionGetValue = vmSelfIntroduction.getValue();
                }
        }
        // Setup work runs only after invalidation, so the listener, the header values and the text
        // watcher are installed once, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback2);
            // setBack(true) and the title string are fixed values handed to the header binding,
            // which applies them in its own pass.
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.profile_edit_view_title));
            // Only the inverse listener is installed. The three per-stage text callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.selfIntroduction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, selfIntroductionandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Enabled only while isSelfIntroductionChanged holds true. A null value unboxes to false.
            this.button.setEnabled(isSelfIntroductionChangedValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Pushes the model's text into the EditText. A typed edit flows back through
            // selfIntroductionandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selfIntroduction, vmSelfIntroductionGetValue);
        }
        // Runs the header's pending bindings in the same pass, after this layout's own views.
        executeBindingsOn(includeHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        SelfIntroductionEditModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is not checked because the button's listener is the only callback. With no
        // model bound, a click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isSelfIntroductionChanged
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): vm.selfIntroduction
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
