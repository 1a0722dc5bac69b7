/*
 * Binds the notification settings screen: a root linear layout holding seven switches and an
 * included common header, wired to a NotificationSettingsViewModel. A new vm, a change of its
 * permission LiveData, or a header change each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and applies only the
 * parts they cover. All seven switches share one enabled state read from that LiveData, while the
 * header's back flag and title are applied only on a full invalidation.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.BR;
import site.norlevia.android.R;

public class FragmentMyPageNotificationSettingsBindingImpl extends FragmentMyPageNotificationSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root at 0, the seven switches at 1 to 7, and the included header's
        // binding at 8, which the include on the root (index 0) places there.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {8},
            new int[] {R.layout.view_common_header_view});
        // Null because every bound view here is reached through a binding slot, not looked up by
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMyPageNotificationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageNotificationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: field 0 is the vm's permission LiveData and field 1 is the
        // header, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            );
        // The tags were only needed by mapBindings to locate the views, so each is reset once its
        // view is stored.
        this.all.setTag(null);
        this.giveaway.setTag(null);
        // Makes this binding the container of the header binding, so the header is rebound through
        // this one.
        setContainedBinding(this.includeHeader);
        this.infoShare.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.notice.setTag(null);
        this.request.setTag(null);
        this.safety.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which sets
        // the switches' enabled state and the header constants.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, but it lies inside the 0xd mask in executeBindings, so a
                // full invalidation also re-reads the permission LiveData.
                mDirtyFlags = 0x8L;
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
        // The header's pending work counts too, since it is applied only from this binding's
        // executeBindings.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id this binding accepts for vm; any other id changes nothing and returns
        // false. A value of another type makes the cast throw ClassCastException.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.mypage.NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.mypage.NotificationSettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is inside the 0xd mask but not 0x8, so a new vm updates the switches without
            // resetting the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its lifecycle-aware bindings follow this screen like
        // the permission LiveData observed here.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsNotificationPermissionAllowed((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNotificationPermissionAllowed(androidx.lifecycle.LiveData<java.lang.Boolean> Vm, int fieldId) {
        // Only BR._all marks the field dirty; a change reported for one specific property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 matches neither mask in executeBindings, so a header change only
                    // reaches the executeBindingsOn(includeHeader) call.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change arriving during
            // binding sets fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsNotificationPermissionAllowedGetValue = false;
        site.norlevia.android.ui.mypage.NotificationSettingsViewModel vm = mVm;
        boolean vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsNotificationPermissionAllowed = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isNotificationPermissionAllowed()
                    vmIsNotificationPermissionAllowed = vm.isNotificationPermissionAllowed();
                }
                // Called even with a null LiveData, so replacing or clearing the vm drops the old
                // observation and field 0 tracks the new one.
                updateLiveDataRegistration(0, vmIsNotificationPermissionAllowed);


                if (vmIsNotificationPermissionAllowed != null) {
                    // read vm.isNotificationPermissionAllowed().getValue()
                    vmIsNotificationPermissionAllowedGetValue = vmIsNotificationPermissionAllowed.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isNotificationPermissionAllowed().getValue())
                vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsNotificationPermissionAllowedGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.all.setEnabled(vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed);
            this.giveaway.setEnabled(vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed);
            this.infoShare.setEnabled(vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed);
            this.message.setEnabled(vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed);
            this.notice.setEnabled(vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed);
            this.request.setEnabled(vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed);
            this.safety.setEnabled(vmIsNotificationPermissionAllowedBoxVmIsNotificationPermissionAllowed);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Applied only on a 0x8 pass: back navigation on, and the title taken from a string
            // resource.
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.notification_settings_view_title));
        }
        // Runs the header's pending bindings after this binding's own, including those from its
        // own change (bit 0x2).
        executeBindingsOn(includeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNotificationPermissionAllowed()
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
