/*
 * Binds the admin-setting layout, a root LinearLayout that holds an included header and an
 * included list. The AdminSettingViewModel setter, the LiveData and include change callbacks, and
 * invalidateAll all set bits in mDirtyFlags. executeBindings takes and clears those bits and
 * re-reads the member list when its bits are set. It then pushes values into the two includes
 * before flushing them. The title, back button, empty text and hidden progress bar are set only on
 * a full invalidation (bit 0x10), while the show-empty flag follows the size of the member list.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentConversationAdminSettingBindingImpl extends FragmentConversationAdminSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 the root, 1 the header include and 2 the list include; no other view
        // needs a slot, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view", "view_common_list_view"},
            new int[] {1, 2},
            new int[] {site.norlevia.android.R.layout.view_common_header_view,
                site.norlevia.android.R.layout.view_common_list_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConversationAdminSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConversationAdminSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the list include, 1 the member-list LiveData and 2 the header
        // include, matching onFieldChange.
        super(bindingComponent, root, 3
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[2]
            );
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after both include fields are set, because invalidateAll calls into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is needed: masks 0x1a and 0x10 in executeBindings both
                // contain it, so every value is applied.
                mDirtyFlags = 0x10L;
        }
        includeHeader.invalidateAll();
        includeListView.invalidateAll();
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
        if (includeListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false; a value for 69 that is not an AdminSettingViewModel throws
        // ClassCastException.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.admin.AdminSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.admin.AdminSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 is in mask 0x1a, so a new model makes the member list be re-read and
            // re-observed. It is not in 0x10, so the static header and list texts are not
            // reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the LiveData registered by updateLiveDataRegistration(1, ...) in
        // executeBindings; slots 0 and 2 receive changes from the includes.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonListViewBinding) object, fieldId);
            case 1 :
                return onChangeVmMemberList((androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.ui.conversation.admin.MemberListAdapter.Member>>) object, fieldId);
            case 2 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
        // Bits 0x1 and 0x4 from the includes are tested by no mask below. They only make this
        // binding dirty, so the closing executeBindingsOn calls refresh the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberList(androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.ui.conversation.admin.MemberListAdapter.Member>> VmMemberList, int fieldId) {
        // A new member-list value sets 0x2, which is in mask 0x1a, so only the show-empty flag is
        // recomputed.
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
            // Taking and clearing the bits under the lock keeps bits set by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.conversation.admin.AdminSettingViewModel vm = mVm;
        androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.ui.conversation.admin.MemberListAdapter.Member>> vmMemberList = null;
        java.util.List<site.norlevia.android.ui.conversation.admin.MemberListAdapter.Member> vmMemberListGetValue = null;
        int vmMemberListGetValueSize = 0;
        boolean vmMemberListGetValueSizeInt0 = false;

        if ((dirtyFlags & 0x1aL) != 0) {



                // With a null model the LiveData stays null, and registering null removes the
                // slot-1 observer from any earlier list.
                if (vm != null) {
                    // read vm.memberList
                    vmMemberList = vm.getMemberList();
                }
                // Registering on every pass moves the observer to the current model's LiveData
                // before its value is read with getValue.
                updateLiveDataRegistration(1, vmMemberList);


                if (vmMemberList != null) {
                    // read vm.memberList.getValue()
                    vmMemberListGetValue = vmMemberList.getValue();
                }


                // A null list value leaves the size at 0, the same as an empty list.
                if (vmMemberListGetValue != null) {
                    // read vm.memberList.getValue().size()
                    vmMemberListGetValueSize = vmMemberListGetValue.size();
                }
                // read vm.memberList.getValue().size() == 0
                vmMemberListGetValueSizeInt0 = (vmMemberListGetValueSize) == (0);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Fixed settings, applied only when 0x10 is set, that is after invalidateAll.
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(site.norlevia.android.R.string.conversation_admin_setting_view_title));
            this.includeListView.setEmptyText(getRoot().getResources().getString(site.norlevia.android.R.string.conversation_admin_setting__list_view_empty_text));
            this.includeListView.setShowProgressBar(false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask 0x1a as the computation above, so the value passed here is always
            // the one just computed.
            this.includeListView.setShowEmptyText(vmMemberListGetValueSizeInt0);
        }
        // The header is flushed, then the list, so the setters above reach their views in this
        // same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeListView
        flag 1 (0x2L): vm.memberList
        flag 2 (0x4L): includeHeader
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
