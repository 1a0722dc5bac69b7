/*
 * Drives a search box with two modes. In display mode, a TextView shows the keyword and responds
 * to taps. In edit mode, an EditText shows the same keyword and a delete icon appears while the
 * keyword is non-empty. The keyword lives in the view model's MutableLiveData: the binding
 * observes it to refresh both text views, and writes typed text back into it through an inverse
 * listener, so the two directions form a loop through the LiveData. Setters and LiveData changes
 * mark dirty bits, executeBindings consumes them, and taps are routed by source id to
 * onDeleteClick or onClick.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ViewForumSearchBoxViewBindingImpl extends ViewForumSearchBoxViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback148;
    @NonNull
    private final android.view.View.OnClickListener mCallback147;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewForumSearchBoxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots come from layout tags: 0 is the root, 1 the EditText, 2 the keyword TextView
        // and 3 the delete icon. None are mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewForumSearchBoxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, index 0, for vm.currentKeyword so its LiveData
        // can be observed.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        this.delete.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        mCallback147 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit. The 0xf, 0xa and 0xd guards in executeBindings
                // all include it, so the first pass sets every view.
                mDirtyFlags = 0x8L;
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
        // Ids 29 and 69 route to the two variables. Other ids return false.
        if (29 == variableId) {
            setIsEditMode((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.SearchBoxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
        this.mIsEditMode = IsEditMode;
        synchronized(this) {
            // 0x2 falls inside both the 0xa and 0xf guards. It therefore refreshes the visibility
            // of the EditText, the keyword TextView and the delete icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.forum.SearchBoxViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // A new view model makes executeBindings read currentKeyword from it and move the
            // LiveData observation to that instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes reported for any other slot are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentKeyword, int fieldId) {
        // fieldId 0 is a change of the LiveData's value. Setting 0x1 and returning true tells the
        // base class to schedule a rebind with the keyword marked dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // localize variables for thread safety
        boolean isEditModeUnboxed = false;
        java.lang.String vmCurrentKeywordGetValue = null;
        int vmCurrentKeywordGetValueIsEmptyViewVISIBLEViewGONE = 0;
        boolean isEditModeUnboxedVmCurrentKeywordGetValueIsEmpty = false;
        int editTextIsEditModeViewGONEViewVISIBLE = 0;
        java.lang.Boolean isEditMode = mIsEditMode;
        site.norlevia.android.ui.forum.SearchBoxViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentKeyword = null;
        int isEditModeViewGONEViewVISIBLE = 0;
        boolean vmCurrentKeywordGetValueIsEmpty = false;

        // 0xf covers every input, because the delete icon's visibility combines edit mode with the
        // keyword.
        if ((dirtyFlags & 0xfL) != 0) {


            // read isEditMode
            isEditModeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isEditMode);
            if((dirtyFlags & 0xfL) != 0) {
                // 0x80 records that edit mode is on. The later 0x80 block uses it to decide
                // whether the keyword must be read for the delete icon.
                if(isEditModeUnboxed) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isEditModeUnboxed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read isEditMode ? View.GONE : View.VISIBLE
                isEditModeViewGONEViewVISIBLE = ((isEditModeUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isEditMode ? View.VISIBLE : View.GONE
                editTextIsEditModeViewGONEViewVISIBLE = ((isEditModeUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xd means keyword value (0x1), vm (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {


            if (vm != null) {
                // read vm.currentKeyword
                vmCurrentKeyword = vm.getCurrentKeyword();
            }
            // Points slot 0 at the current LiveData, or clears it when vm or its keyword is null.
            // Changes to a previous model's keyword then stop triggering rebinds here.
            updateLiveDataRegistration(0, vmCurrentKeyword);


            if (vmCurrentKeyword != null) {
                // read vm.currentKeyword.getValue()
                vmCurrentKeywordGetValue = vmCurrentKeyword.getValue();
            }
        }
        // This block runs only when edit mode is on in this pass. Outside edit mode the keyword is
        // not needed for the delete icon, which stays hidden because the && below is false.
        if ((dirtyFlags & 0x80L) != 0) {

                if (vm != null) {
                    // read vm.currentKeyword
                    vmCurrentKeyword = vm.getCurrentKeyword();
                }
            // Repeats the registration for passes where only isEditMode changed and the 0xd block
            // did not run.
            updateLiveDataRegistration(0, vmCurrentKeyword);


                if (vmCurrentKeyword != null) {
                    // read vm.currentKeyword.getValue()
                    vmCurrentKeywordGetValue = vmCurrentKeyword.getValue();
                }


                // read vm.currentKeyword.getValue().isEmpty()
                vmCurrentKeywordGetValueIsEmpty = (vmCurrentKeywordGetValue != null) ? vmCurrentKeywordGetValue.isEmpty() : false;
                // read !vm.currentKeyword.getValue().isEmpty()
                vmCurrentKeywordGetValueIsEmpty = !vmCurrentKeywordGetValueIsEmpty;
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // read isEditMode && !vm.currentKeyword.getValue().isEmpty()
                isEditModeUnboxedVmCurrentKeywordGetValueIsEmpty = (isEditModeUnboxed) && (vmCurrentKeywordGetValueIsEmpty);
            if((dirtyFlags & 0xfL) != 0) {
                if(isEditModeUnboxedVmCurrentKeywordGetValueIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read isEditMode && !vm.currentKeyword.getValue().isEmpty() ? View.VISIBLE : View.GONE
                vmCurrentKeywordGetValueIsEmptyViewVISIBLEViewGONE = ((isEditModeUnboxedVmCurrentKeywordGetValueIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.delete.setVisibility(vmCurrentKeywordGetValueIsEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.delete.setOnClickListener(mCallback148);
            // The inverse listener is installed once, as the text-attribute-changed callback of a
            // TextWatcher, so every edit in the EditText reaches editTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views get the same keyword. When typed text returns through the LiveData,
            // TextViewBindingAdapter.setText leaves the EditText untouched if its contents already
            // match. That keeps the cursor in place and ends the write-back loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, vmCurrentKeywordGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmCurrentKeywordGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.editText.setVisibility(editTextIsEditModeViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isEditModeViewGONEViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the delete icon and 1 is the keyword TextView. Either branch does nothing
        // when there is no view model.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.forum.SearchBoxViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onDeleteClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.forum.SearchBoxViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onClick();
                }
                break;
            }
        }
    }
    // Listeners
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.currentKeyword.getValue()
            //         is vm.currentKeyword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editText);
            // localize variables for thread safety
            // vm
            site.norlevia.android.ui.forum.SearchBoxViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.currentKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCurrentKeyword = null;
            // vm.currentKeyword != null
            boolean vmCurrentKeywordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCurrentKeyword = vm.getCurrentKeyword();
                vmCurrentKeywordJavaLangObjectNull = (vmCurrentKeyword) != (null);
                if (vmCurrentKeywordJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, where text change callbacks
                    // arrive. The resulting notification comes back through
                    // onChangeVmCurrentKeyword and triggers the next rebind.
                    vmCurrentKeyword.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): vm.currentKeyword
        flag 1 (0x2L): isEditMode
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): isEditMode (mboundView2 visibility)
        flag 5 (0x20L): !isEditMode (mboundView2 visibility)
        flag 6 (0x40L): !isEditMode (delete visibility)
        flag 7 (0x80L): isEditMode (delete visibility)
        flag 8 (0x100L): !isEditMode (editText visibility)
        flag 9 (0x200L): isEditMode (editText visibility)
        flag 10 (0x400L): delete hidden
        flag 11 (0x800L): delete shown
    flag mapping end*/
}
