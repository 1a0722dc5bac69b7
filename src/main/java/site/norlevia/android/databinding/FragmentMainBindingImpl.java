/*
 * Implements the main fragment binding: it maps the inflated views into indexed slots, then keeps
 * them in step with a MainViewModel through a bit mask of dirty flags. setVm, invalidateAll and
 * the LiveData change callbacks only set bits and request a rebind. executeBindings later takes
 * and clears the mask under the lock and updates just the views whose inputs changed. Two LiveData
 * values are observed: the selected tab position, which drives the selected state of each tab's
 * icon and label, and the unread message count, which drives the badge text and visibility. All
 * four tab containers share one click listener that forwards to the model, and each container
 * carries its tab constant as a tag.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentMainBindingImpl extends FragmentMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The fragment container has no binding expression, so it is found by id and put in slot
        // 14; the other views are located through their tags.
        sViewsWithIds.put(R.id.fragment_container, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created on first use and then reused across rebinds; only the model it forwards to is
     * replaced.
     */
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

    /**
     * Pending work bits: 0x1 selected tab changed, 0x2 unread count changed, 0x4 vm replaced, 0x8
     * full invalidation. It starts as -1, so every bit is set until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 slots, one for each view index used below (0 through 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves local field slots 0 and 1 for the two observed LiveData values.
        // The array indices here must match the slots mapBindings filled.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The tags used to locate views are cleared here. forum, norlevia, message and myPage
        // receive their tab constants as tags later, in executeBindings.
        this.badge.setTag(null);
        this.forum.setTag(null);
        this.norlevia.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.message.setTag(null);
        this.myPage.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone falls under all three masks tested in
                // executeBindings (0xd, 0xc and 0xe), so every view is rebound.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, whether it came from setVm, invalidateAll
            // or a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the variable id this binding maps to vm; any other id leaves the binding untouched
        // and returns false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.MainViewModel Vm) {
        // The field is stored before the flag is raised, so the pass that bit 0x4 triggers reads
        // the new model, its LiveData and its listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies this binding's property observers that variable 69 changed.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // selected tab and 1 the unread count. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedTabPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmUnreadMessageCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedTabPosition(androidx.lifecycle.LiveData<java.lang.Integer> VmSelectedTabPosition, int fieldId) {
        // Only fieldId 0, meaning a change of the whole value, marks bit 0x1; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnreadMessageCount(androidx.lifecycle.LiveData<java.lang.Integer> VmUnreadMessageCount, int fieldId) {
        // Same rule as above, marking bit 0x2 for the badge.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmUnreadMessageCountGetValue = null;
        int androidXDatabindingViewDataBindingSafeUnbox0 = 0;
        // Read once into a local, so the whole pass works against a single model.
        site.norlevia.android.ui.MainViewModel vm = mVm;
        int vmUnreadMessageCountViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmSelectedTabPosition = null;
        boolean vmSelectedTabPositionEqualsVmFORUM = false;
        int vmMESSAGE = 0;
        boolean vmSelectedTabPositionEqualsVmNORLEVIA = false;
        int vmNORLEVIA = 0;
        boolean vmSelectedTabPositionEqualsVmMESSAGE = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmUnreadMessageCount = null;
        boolean vmSelectedTabPositionEqualsVmMY_PAGE = false;
        boolean androidXDatabindingViewDataBindingSafeUnbox0V1 = false;
        site.norlevia.android.databinding.FragmentMainBindingImpl.OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        java.lang.String vmUnreadMessageCountJavaLangStringValueOf = null;
        int vmFORUM = 0;
        int vmMY_PAGE = 0;
        java.lang.Integer vmSelectedTabPositionGetValue = null;

        // 0xf is any of the four input bits; when none is set, nothing is read from the model.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is a selected-tab change, a vm change or a full invalidation (0x1, 0x4, 0x8). An
            // unread-count change alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null vm the four tab constants stay 0 and the LiveData stays null.
                    if (vm != null) {
                        // read vm.MESSAGE
                        vmMESSAGE = vm.getMESSAGE();
                        // read vm.NORLEVIA
                        vmNORLEVIA = vm.getNORLEVIA();
                        // read vm.selectedTabPosition
                        vmSelectedTabPosition = vm.getSelectedTabPosition();
                        // read vm.MY_PAGE
                        vmMY_PAGE = vm.getMY_PAGE();
                        // read vm.FORUM
                        vmFORUM = vm.getFORUM();
                    }


                    // safeUnbox turns a null value into 0. With a null vm every comparison below
                    // is then 0 == 0, so all four tabs read as selected. Example: a position of 2,
                    // with MESSAGE equal to 2 and the other constants different, selects only the
                    // message tab.
                    if (vmSelectedTabPosition != null) {
                        // read vm.selectedTabPosition.getValue()
                        vmSelectedTabPositionGetValue = vmSelectedTabPosition.getValue();
                    }

                    // Called even when the value is null, so slot 0 always follows the current
                    // model's LiveData and a previous one stops triggering rebinds.
                    updateLiveDataRegistration(0, vmSelectedTabPosition);


                    // read vm.selectedTabPosition.getValue() == vm.FORUM
                    vmSelectedTabPositionEqualsVmFORUM = (androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTabPositionGetValue)) == (androidx.databinding.ViewDataBinding.safeUnbox(vmFORUM));
                    // read vm.selectedTabPosition.getValue() == vm.MY_PAGE
                    vmSelectedTabPositionEqualsVmMY_PAGE = (androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTabPositionGetValue)) == (androidx.databinding.ViewDataBinding.safeUnbox(vmMY_PAGE));
                    // read vm.selectedTabPosition.getValue() == vm.MESSAGE
                    vmSelectedTabPositionEqualsVmMESSAGE = (androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTabPositionGetValue)) == (androidx.databinding.ViewDataBinding.safeUnbox(vmMESSAGE));
                    // read vm.selectedTabPosition.getValue() == vm.NORLEVIA
                    vmSelectedTabPositionEqualsVmNORLEVIA = (androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedTabPositionGetValue)) == (androidx.databinding.ViewDataBinding.safeUnbox(vmNORLEVIA));
            }


                // 0xc is a vm change or a full invalidation, so the listener is refreshed only
                // when the model itself may have changed. With a null vm the local stays null and
                // the containers end up with no click listener.
                if ((dirtyFlags & 0xcL) != 0 && vm != null) {
                    // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener;
                    // setValue returns null for a null model; otherwise it returns the shared
                    // instance, now pointing at vm.
                    vmOnClickAndroidViewViewOnClickListener = vmOnClickAndroidViewViewOnClickListener.setValue(vm);
                }

                // 0xe covers an unread-count change, a vm change or a full invalidation. Example:
                // a count of 3 gives badge text "3" and VISIBLE, while a null or 0 count gives "0"
                // and GONE, as does any negative count.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.unreadMessageCount
                            vmUnreadMessageCount = vm.getUnreadMessageCount();
                        }

                        // Slot 1 is rebound to the current model's LiveData, or cleared when vm is
                        // null.
                        updateLiveDataRegistration(1, vmUnreadMessageCount);


                        if (vmUnreadMessageCount != null) {
                            // read vm.unreadMessageCount.getValue()
                            vmUnreadMessageCountGetValue = vmUnreadMessageCount.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.unreadMessageCount.getValue())
                        androidXDatabindingViewDataBindingSafeUnbox0 = androidx.databinding.ViewDataBinding.safeUnbox(vmUnreadMessageCountGetValue);
                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(vm.unreadMessageCount.getValue()))
                        vmUnreadMessageCountJavaLangStringValueOf = java.lang.String.valueOf(androidXDatabindingViewDataBindingSafeUnbox0);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.unreadMessageCount.getValue()) <= 0
                        androidXDatabindingViewDataBindingSafeUnbox0V1 = (androidXDatabindingViewDataBindingSafeUnbox0) <= (0);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidXDatabindingViewDataBindingSafeUnbox0V1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.unreadMessageCount.getValue()) <= 0 ? View.GONE : View.VISIBLE
                        vmUnreadMessageCountViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnbox0V1) ? (View.GONE) : (View.VISIBLE));
                }
        }
        // The same mask gates both computing and applying these values, so the locals are always
        // filled when they are used here.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, vmUnreadMessageCountJavaLangStringValueOf);
            this.badge.setVisibility(vmUnreadMessageCountViewGONEViewVISIBLE);
        }
        // Each container gets its own tab constant as a tag, and all four share one listener. With
        // a null vm the tags become 0 and the listener null.
        if ((dirtyFlags & 0xcL) != 0) {

            this.forum.setTag(vmFORUM);
            this.forum.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.norlevia.setTag(vmNORLEVIA);
            this.norlevia.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.message.setTag(vmMESSAGE);
            this.message.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.myPage.setTag(vmMY_PAGE);
            this.myPage.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        // Each tab's icon and label receive the same flag, so they switch their selected state
        // together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView12.setSelected(vmSelectedTabPositionEqualsVmMY_PAGE);
            this.mboundView13.setSelected(vmSelectedTabPositionEqualsVmMY_PAGE);
            this.mboundView2.setSelected(vmSelectedTabPositionEqualsVmFORUM);
            this.mboundView3.setSelected(vmSelectedTabPositionEqualsVmFORUM);
            this.mboundView5.setSelected(vmSelectedTabPositionEqualsVmNORLEVIA);
            this.mboundView6.setSelected(vmSelectedTabPositionEqualsVmNORLEVIA);
            this.mboundView8.setSelected(vmSelectedTabPositionEqualsVmMESSAGE);
            this.mboundView9.setSelected(vmSelectedTabPositionEqualsVmMESSAGE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each rebind that covers vm.
         */
        private site.norlevia.android.ui.MainViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.MainViewModel value) {
            this.value = value;
            // Returning null for a null model means no listener is installed, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model unchanged.
            this.value.onClick(arg0); 
        }
    }
}
