/*
 * Keeps a prefecture radio row checked and labelled from a PrefectureInfo and from the view
 * model's selectedPrefectureId LiveData. Setters and LiveData changes each raise a bit in
 * mDirtyFlags. executeBindings clears those bits under the lock, registers the current view
 * model's LiveData as local field 0, and updates the check state, the label and the row listener
 * according to which bits were set. A tap on the row reaches _internalCallbackOnClick and is
 * handed to the view model's onClick with the bound prefecture.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewProfileEditPrefectureListItemViewBindingImpl extends ViewProfileEditPrefectureListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback151;

    public ViewProfileEditPrefectureListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: 0 the root LinearLayout that takes the click, 1 the RadioButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewProfileEditPrefectureListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the observed selectedPrefectureId LiveData.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, which lies inside the 0xf and 0xc masks as well, so the check
                // state, the label and the listener are all refreshed.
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
        // Ids 69 and 48 are the same ids setVm and setPrefecture notify; any other id is reported
        // as not set.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.edit.PrefectureEditViewModel) variable);
        }
        else if (48 == variableId) {
            setPrefecture((site.norlevia.android.httpclient.v1.user.info.PrefectureInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.profile.edit.PrefectureEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 triggers the LiveData re-registration and the check state, but not the
            // label, which only the 0xc mask covers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setPrefecture(@Nullable site.norlevia.android.httpclient.v1.user.info.PrefectureInfo Prefecture) {
        this.mPrefecture = Prefecture;
        synchronized(this) {
            // Bit 0x4 is in both the 0xf and 0xc masks, so a new prefecture updates both the check
            // state and the label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other slot is
                // registered.
                return onChangeVmSelectedPrefectureId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedPrefectureId(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmSelectedPrefectureId, int fieldId) {
        // Field id 0 means the LiveData value itself changed; returning true marks the binding as
        // needing a rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String prefecturePrefectureText = null;
        int prefectureId = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmSelectedPrefectureId = null;
        site.norlevia.android.httpclient.v1.user.info.PrefectureInfo prefecture = mPrefecture;
        site.norlevia.android.ui.profile.edit.PrefectureEditViewModel vm = mVm;

        int selectedPrefectureIdUnboxVmSelectedPrefectureId1 = 0;
        boolean prefectureIdVmSelectedPrefectureId = false;

        // Any of the four bits forces the check state to be recomputed, because it depends on both
        // variables and on the LiveData value.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.selectedPrefectureId
                    vmSelectedPrefectureId = vm.getSelectedPrefectureId();
                }
            // Points slot 0 at the current view model's LiveData, or at nothing when there is no
            // view model, so only that LiveData drives onFieldChange.
            updateLiveDataRegistration(0, vmSelectedPrefectureId);


                if (prefecture != null) {
                    // read prefecture.id
                    prefectureId = prefecture.id;
                }
                // safeUnbox turns a null value into 0; for example, a prefecture with id 13 is
                // checked only while the LiveData holds 13.
                if (vmSelectedPrefectureId != null) {
                    // read vm.selectedPrefectureId.getValue()
                    selectedPrefectureIdUnboxVmSelectedPrefectureId1 = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedPrefectureId.getValue());
                }


                // read prefecture.id == (vm.selectedPrefectureId.getValue())
                prefectureIdVmSelectedPrefectureId = (prefectureId) == (selectedPrefectureIdUnboxVmSelectedPrefectureId1);

            // The label depends only on the prefecture, so it is read only for bit 0x4 or 0x8.
            if ((dirtyFlags & 0xcL) != 0) {

                if (prefecture != null) {
                    // read prefecture.text
                    prefecturePrefectureText = prefecture.text;
                }
            }
        }
        // The row listener is set only on the first pass and after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback151);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioButton, prefectureIdVmSelectedPrefectureId);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioButton, prefecturePrefectureText);
        }
    }
    /**
     * Only one callback exists, so sourceId is not examined; the view model and prefecture are
     * read as they stand at tap time, and a tap with no view model does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.profile.edit.PrefectureEditViewModel vm = mVm;
        // prefecture
        site.norlevia.android.httpclient.v1.user.info.PrefectureInfo prefecture = mPrefecture;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onClick(prefecture);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedPrefectureId
        flag 1 (0x2L): vm
        flag 2 (0x4L): prefecture
        flag 3 (0x8L): null
    flag mapping end*/
}
