/*
 * Keeps the room-code signup screen and a RoomCodeViewModel in step in both directions. Three text
 * fields show the view model's buildingId, roomCode and roomNumber LiveData. Text typed into those
 * fields is written back through the three inverse listeners. The button's enabled state follows
 * isButtonEnabled, and its clicks go to the view model's onClick. setVm, invalidateAll and the
 * four LiveData change handlers record pending work as bits in mDirtyFlags. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentSignupRoomCodeBindingImpl extends FragmentSignupRoomCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // header_back_button and help have no binding tag, so they are found by id and stored in
        // binding slots 5 and 6; sIncludes is null because this layout includes no other layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_back_button, 5);
        sViewsWithIds.put(R.id.help, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener code1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when code1's text changes and copies the text into vm.buildingId. If vm or
        // buildingId is null, nothing is stored. The setValue fires this binding's own observer on
        // slot 0, which sets bit 0x1 and writes the same text back to code1 on the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.buildingId.getValue()
            //         is vmBuildingId.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmBuildingIdGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code1);
            // localize variables for thread safety
            site.norlevia.android.ui.authentication.signup.RoomCodeViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.buildingId
            androidx.lifecycle.MutableLiveData<java.lang.String> vmBuildingId = null;
            // vm.buildingId != null
            boolean vmBuildingIdJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmBuildingId = vm.getBuildingId();

                vmBuildingIdJavaLangObjectNull = (vmBuildingId) != (null);
                if (vmBuildingIdJavaLangObjectNull) {

                    // MutableLiveData.setValue must be called on the main thread, and it is here
                    // because the call comes from the EditText's text watcher.
                    vmBuildingId.setValue(((java.lang.String) (vmBuildingIdGetValue)));
                }
            }
        }
    };
    /**
     * Same as the code1 listener, but for code2 and vm.roomCode; the echo comes back through slot
     * 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener code2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.roomCode.getValue()
            //         is vmRoomCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmRoomCodeGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code2);
            // localize variables for thread safety
            site.norlevia.android.ui.authentication.signup.RoomCodeViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.roomCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRoomCode = null;
            // vm.roomCode != null
            boolean vmRoomCodeJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRoomCode = vm.getRoomCode();

                vmRoomCodeJavaLangObjectNull = (vmRoomCode) != (null);
                if (vmRoomCodeJavaLangObjectNull) {

                    vmRoomCode.setValue(((java.lang.String) (vmRoomCodeGetValue)));
                }
            }
        }
    };
    /**
     * Same as the code1 listener, but for the roomNumber field and vm.roomNumber; the echo comes
     * back through slot 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener roomNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.roomNumber.getValue()
            //         is vmRoomNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String vmRoomNumberGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(roomNumber);
            // localize variables for thread safety
            site.norlevia.android.ui.authentication.signup.RoomCodeViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.roomNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> vmRoomNumber = null;
            // vm.roomNumber != null
            boolean vmRoomNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmRoomNumber = vm.getRoomNumber();

                vmRoomNumberJavaLangObjectNull = (vmRoomNumber) != (null);
                if (vmRoomNumberJavaLangObjectNull) {

                    vmRoomNumber.setValue(((java.lang.String) (vmRoomNumberGetValue)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so hasPendingBindings reports work even before the constructor's
     * invalidateAll replaces the value with 0x20; bit meanings are listed in the flag mapping at
     * the end of the class.
     */
    private long mDirtyFlags = -1L;

    public FragmentSignupRoomCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-entry array: tagged views go to slots 0 to
        // 4, and the two id-mapped views go to slots 5 and 6.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSignupRoomCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots, one for each LiveData handled in
        // onFieldChange; the array is unpacked as slot 4 button, 2 code1, 3 code2, 5 back button,
        // 6 help, 1 roomNumber.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (site.norlevia.android.ui.view.HyperlinkTextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.button.setTag(null);
        this.code1.setTag(null);
        this.code2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomNumber.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x20 is part of every mask in executeBindings
                // (0x31, 0x32, 0x30, 0x34, 0x38), so it covers any bits it replaces; it is also
                // the only bit that attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a view still needs updating.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 69 is accepted, and it is routed to setVm; any other id returns false so the
        // caller can tell the layout has no such variable.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.signup.RoomCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.authentication.signup.RoomCodeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 appears in every read mask, so after setVm the next pass re-reads all four
            // LiveData, moves the observers to the new view model's LiveData and rebuilds the
            // click listener.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this binding under the same id that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // a true result means a bit was set and a rebind is needed, and unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBuildingId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmRoomNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRoomCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmBuildingId(androidx.lifecycle.MutableLiveData<java.lang.String> VmBuildingId, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other fieldId is ignored
        // and returns false.
        if (fieldId != site.norlevia.android.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeVmRoomNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmRoomNumber, int fieldId) {
        if (fieldId != site.norlevia.android.BR._all) {
            return false;
        }
        synchronized(this) {
            // Example: typing into roomNumber goes through roomNumberandroidTextAttrChanged and
            // setValue to slot 1, which sets 0x2; on the next pass only the 0x32 blocks match, so
            // only roomNumber is rewritten.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmRoomCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmRoomCode, int fieldId) {
        if (fieldId != site.norlevia.android.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmIsButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsButtonEnabled, int fieldId) {
        if (fieldId != site.norlevia.android.BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are being
            // written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.authentication.signup.RoomCodeViewModel vm = mVm;
        java.lang.String vmBuildingIdGetValue = null;
        site.norlevia.android.databinding.FragmentSignupRoomCodeBindingImpl.OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmRoomNumberGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsButtonEnabled = null;
        java.lang.String vmRoomCodeGetValue = null;
        boolean vmIsButtonEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRoomCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBuildingId = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRoomNumber = null;
        java.lang.Boolean vmIsButtonEnabledGetValueJavaLangObjectNull = null;

        // 0x3f covers all six bits; values are read here first, and views are written in the block
        // after this one.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: setVm alone leaves 0x10, and 0x10 & 0x31 is nonzero, so buildingId is
            // re-read; a buildingId change alone leaves 0x1, which matches this block and the
            // code1 setText but no other block.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.buildingId
                        vmBuildingId = vm.getBuildingId();
                    }
                    // Called even when vmBuildingId is null, which drops the observer on whatever
                    // LiveData occupied slot 0; with a non-null value the new LiveData is
                    // observed, so its changes reach onChangeVmBuildingId.
                    updateLiveDataRegistration(0, vmBuildingId);


                    if (vmBuildingId != null) {
                        // read vm.buildingId.getValue()
                        vmBuildingIdGetValue = vmBuildingId.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.roomNumber
                        vmRoomNumber = vm.getRoomNumber();
                    }
                    updateLiveDataRegistration(1, vmRoomNumber);


                    if (vmRoomNumber != null) {
                        // read vm.roomNumber.getValue()
                        vmRoomNumberGetValue = vmRoomNumber.getValue();
                    }
            }
            if ((dirtyFlags & 0x30L) != 0) {



                    // One OnClickListenerImpl is created lazily and reused, with only its target
                    // view model replaced; when vm is null the local stays null and the button is
                    // given a null listener below.
                    if (vm != null) {
                        // read (vm)::onClick
                        vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.roomCode
                        vmRoomCode = vm.getRoomCode();
                    }
                    updateLiveDataRegistration(2, vmRoomCode);


                    if (vmRoomCode != null) {
                        // read vm.roomCode.getValue()
                        vmRoomCodeGetValue = vmRoomCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.isButtonEnabled
                        vmIsButtonEnabled = vm.isButtonEnabled();
                    }
                    updateLiveDataRegistration(3, vmIsButtonEnabled);


                    if (vmIsButtonEnabled != null) {
                        // read vm.isButtonEnabled.getValue()
                        vmIsButtonEnabledGetValueJavaLangObjectNull = vmIsButtonEnabled.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so the button stays disabled while
                // vm, the LiveData or its value is null.
                vmIsButtonEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsButtonEnabledGetValueJavaLangObjectNull);
            }
        }
        // Each view is written under the same mask that guarded the read of its value, so a view
        // is not overwritten with a default left by a skipped read.
        if ((dirtyFlags & 0x30L) != 0) {

            this.button.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.button.setEnabled(vmIsButtonEnabledGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code1, vmBuildingIdGetValue);
        }
        // The watchers are attached only when bit 0x20 is set, which happens through
        // invalidateAll, so later value changes do not add them again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, code2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.roomNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, roomNumberandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code2, vmRoomCodeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumber, vmRoomNumberGetValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; each setValue replaces it.
         */
        private site.norlevia.android.ui.authentication.signup.RoomCodeViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.authentication.signup.RoomCodeViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on unchanged.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.buildingId
        flag 1 (0x2L): vm.roomNumber
        flag 2 (0x4L): vm.roomCode
        flag 3 (0x8L): vm.isButtonEnabled
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
