/*
 * Drives the add-child row: the add container and icon are enabled while the view model's child
 * list holds anything other than five entries, and taps are routed to onAddClick. The child list
 * is a LiveData registered as local field 0, so its updates reach onFieldChange and set bit 0x1,
 * while setVm sets bit 0x2. executeBindings clears the mask under the lock, re-reads
 * vm.getChildList(), moves the observer to that LiveData and recomputes the enabled state.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewProfileEditChildListAddViewBindingImpl extends ViewProfileEditChildListAddViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ViewProfileEditChildListAddViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: slot 0 is the root, and slots 1 and 2 are the add container and the
        // icon passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewProfileEditChildListAddViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the child list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
        );
        this.add.setTag(null);
        this.addIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x4, so the first pass both computes the enabled state and attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false and leaves vm untouched.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.edit.ChildListEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.profile.edit.ChildListEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 & 0x7 is nonzero, so a new vm recomputes the enabled state; 0x2 & 0x4 is zero,
            // so the listener is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the child list, is observed; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmChildList((androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.ChildInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmChildList(androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.ChildInfo>> VmChildList, int fieldId) {
        // Field id 0 is treated as a change to the LiveData value: it marks 0x1 and returns true
        // to report the change.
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
            // Swapping the mask under the lock lets changes made during this pass set new bits for
            // the next rebind.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.ChildInfo>> vmChildList = null;
        java.util.List<site.norlevia.android.httpclient.v1.user.info.ChildInfo> vmChildListGetValue = null;
        site.norlevia.android.ui.profile.edit.ChildListEditViewModel vm = mVm;
        int vmChildListSize = 0;
        boolean addEnabled = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.childList
                    vmChildList = vm.getChildList();
                }
            // Points observer slot 0 at the current list, or at nothing when vm or its list is
            // null.
            updateLiveDataRegistration(0, vmChildList);


            if (vmChildList != null) {
                // read vm.childList.getValue()
                vmChildListGetValue = vmChildList.getValue();
            }
            if (vmChildListGetValue != null) {
                // read vm.childList.getValue().size()
                vmChildListSize = vmChildListGetValue.size();
            }


            // read vm.childList.getValue().size() != 5
            addEnabled = vmChildListSize != 5;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.add.setEnabled(addEnabled);
            this.addIcon.setEnabled(addEnabled);
        }
        // After construction, only invalidateAll sets 0x4, so the listener is set once per full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.add.setOnClickListener(mCallback1);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.profile.edit.ChildListEditViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // Taps made before setVm do nothing.
        if (vmJavaLangObjectNull) {


            vm.onAddClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.childList
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
