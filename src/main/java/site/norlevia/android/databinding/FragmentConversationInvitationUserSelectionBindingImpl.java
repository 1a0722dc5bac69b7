/*
 * Connects the invitation user-selection layout to InvitationViewModel: it observes five LiveData
 * values, pushes them into the search field, clear button, building label, member count and
 * confirm button, and writes typed search text back into the view model. Each change source sets a
 * bit in mDirtyFlags; requestRebind later runs executeBindings, which takes and clears the bits
 * and updates only the views whose mask matches. Bit 0x200 from invalidateAll and bit 0x80 from
 * setVm match every LiveData mask and force a full pass. Three click listeners share one
 * dispatcher that forwards to the view model by source id, and the header and list includes are
 * refreshed in the same pass.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import site.norlevia.android.R;

public class FragmentConversationInvitationUserSelectionBindingImpl extends FragmentConversationInvitationUserSelectionBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Index 0 (the root) includes the header layout at binding slot 8, and index 6 includes
        // the list layout at slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {8},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sIncludes.setIncludes(6, 
            new String[] {"view_common_list_view"},
            new int[] {9},
            new int[] {site.norlevia.android.R.layout.view_common_list_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by id and placed in slot 10,
        // the last of the 11 slots given to mapBindings.
        sViewsWithIds.put(site.norlevia.android.R.id.selected_user_list_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the search field: each text change reads the EditText and stores it
        // into vm.searchKeyword, and the edit is dropped when the view model or its LiveData is
        // null. The setValue then fires the observer in slot 4, which sets bit 0x10 and schedules
        // a pass that writes the value back into the field.
        @Override
        public void onChange() {
            // Inverse of vm.searchKeyword.value
            java.lang.String newText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // vm.searchKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
            // vm
            site.norlevia.android.ui.conversation.invitation.InvitationViewModel vm = mVm;

            if ((vm != null)) {
                // read vm.searchKeyword
                vmSearchKeyword = vm.getSearchKeyword();

                if (vmSearchKeyword != null) {
                    vmSearchKeyword.setValue(newText);
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public FragmentConversationInvitationUserSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an 11-entry array: indices 0–7 are the tagged
        // views, 8 and 9 the included bindings, and 10 the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConversationInvitationUserSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed slots, and it must match slots 0–6 used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[8]
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Registers both includes as child bindings so their pending state and lifecycle follow
        // this binding.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) here and below clears the marker tag that mapBindings used to locate
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root with this binding so a later lookup on the same root finds this instance.
        setRootTag(root);
        // listeners
        mCallback5 = new site.norlevia.android.generated.callback.OnClickListener(this, 3);
        // The source ids 1, 2 and 3 pick the branch in _internalCallbackOnClick; the field names
        // do not follow the ids, for example mCallback5 carries id 3.
        mCallback3 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        mCallback4 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass, which applies the static texts and listeners even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1–0x40 match the observed slots 0–6, 0x80 means a new view model and
                // 0x200 a full rebind. Higher bits are set only on the local copy in
                // executeBindings. Assigning instead of OR-ing is enough, because 0x200 alone
                // matches every mask.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, so their own values are reapplied in the same pass.
        includeHeader.invalidateAll();
        includeListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or either include still has
        // pending bindings.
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
        // Only ids 69 and 68 are accepted; any other id changes nothing and returns false, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.invitation.InvitationViewModel) variable);
        }
        else if (68 == variableId) {
            setUserPrefUtils((site.norlevia.android.preference.UserPrefUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A new view model sets 0x80, which matches all five LiveData masks. The next pass then
     * re-reads every value and moves each observer to the new view model's LiveData objects.
     */
    public void setVm(@Nullable site.norlevia.android.ui.conversation.invitation.InvitationViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged informs outside observers of the binding; requestRebind schedules
        // the pass.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit and schedules no pass, and executeBindings calls
     * UserPrefUtils.Companion directly rather than reading this field.
     */
    public void setUserPrefUtils(@Nullable site.norlevia.android.preference.UserPrefUtils UserPrefUtils) {
        this.mUserPrefUtils = UserPrefUtils;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes so that their LiveData observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeader.setLifecycleOwner(lifecycleOwner);
        this.includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the object in slot localFieldId changes. The cases mirror the slot numbers
        // passed to updateLiveDataRegistration, so slot 0 is selectedBuilding and slot 6 is
        // selectedUserList. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedBuilding((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.building.info.BuildingInfo>) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonListViewBinding) object, fieldId);
            case 3 :
                return onChangeVmShowEmptyText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSearchKeyword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 6 :
                return onChangeVmSelectedUserList((androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedBuilding(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.building.info.BuildingInfo> VmSelectedBuilding, int fieldId) {
        // Only a whole-object change (BR._all, which LiveData reports) sets the bit; any other
        // field id returns false and schedules nothing. Every handler below follows this pattern
        // with its own bit.
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEmptyText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEmptyText, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyword, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedUserList(androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>> VmSelectedUserList, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock: changes that arrive while this pass runs set fresh
        // bits and trigger the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at null, false or 0, and views receive those defaults whenever the view
        // model or a LiveData is null.
        site.norlevia.android.ui.conversation.invitation.InvitationViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.building.info.BuildingInfo vmSelectedBuildingValue = null;
        boolean hasSelectedBuilding = false;
        java.lang.Boolean vmShowProgressBarValue = null;
        java.lang.Boolean vmShowEmptyTextValue = null;
        java.lang.String vmSearchKeywordValue = null;
        int clearButtonVisibility = 0;
        java.lang.String memberCountText = null;
        boolean hasSelectedUser = false;
        int memberCountVisibility = 0;

        // 0x2db is the union of the five LiveData bits with 0x80 and 0x200. Each sub-block below
        // pairs one LiveData bit with those two, for example 0x281 for selectedBuilding.
        if ((dirtyFlags & 0x2dbL) != 0) {

            if ((dirtyFlags & 0x281L) != 0) {
                androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.building.info.BuildingInfo> vmSelectedBuilding = null;
                if (vm != null) {
                    // read vm.selectedBuilding
                    vmSelectedBuilding = vm.getSelectedBuilding();
                }
                // Moves the slot-0 observer onto the current LiveData, or removes it when the view
                // model is null, so LiveData from a previous view model no longer trigger passes.
                updateLiveDataRegistration(0, vmSelectedBuilding);

                if (vmSelectedBuilding != null) {
                    // read vm.selectedBuilding.value
                    vmSelectedBuildingValue = vmSelectedBuilding.getValue();
                }
                // 0x2000 marks that a building is selected and 0x1000 that none is; the label
                // choice below reads 0x2000.
                hasSelectedBuilding = vmSelectedBuildingValue != null;
                if (hasSelectedBuilding) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgressBar = null;
                if (vm != null) {
                    // read vm.showProgressBar
                    vmShowProgressBar = vm.getShowProgressBar();
                }
                updateLiveDataRegistration(1, vmShowProgressBar);

                if (vmShowProgressBar != null) {
                    // read vm.showProgressBar.value
                    vmShowProgressBarValue = vmShowProgressBar.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmptyText = null;
                if (vm != null) {
                    // read vm.showEmptyText
                    vmShowEmptyText = vm.getShowEmptyText();
                }
                updateLiveDataRegistration(3, vmShowEmptyText);

                if (vmShowEmptyText != null) {
                    // read vm.showEmptyText.value
                    vmShowEmptyTextValue = vmShowEmptyText.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
                if (vm != null) {
                    // read vm.searchKeyword
                    vmSearchKeyword = vm.getSearchKeyword();
                }
                updateLiveDataRegistration(4, vmSearchKeyword);

                if (vmSearchKeyword != null) {
                    // read vm.searchKeyword.value
                    vmSearchKeywordValue = vmSearchKeyword.getValue();
                }
                // A null keyword counts as non-empty here, so the clear button stays VISIBLE; ""
                // gives GONE and "ab" gives VISIBLE.
                boolean vmSearchKeywordValueIsEmpty = false;
                if (vmSearchKeywordValue != null) {
                    vmSearchKeywordValueIsEmpty = vmSearchKeywordValue.isEmpty();
                }
                if (vmSearchKeywordValueIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // the clear button is hidden while the keyword is empty
                clearButtonVisibility = vmSearchKeywordValueIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>> vmSelectedUserList = null;
                if (vm != null) {
                    // read vm.selectedUserList
                    vmSelectedUserList = vm.getSelectedUserList();
                }
                updateLiveDataRegistration(6, vmSelectedUserList);

                java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo> vmSelectedUserListValue = null;
                if (vmSelectedUserList != null) {
                    // read vm.selectedUserList.value
                    vmSelectedUserListValue = vmSelectedUserList.getValue();
                }
                // A null list counts as size 0. For 3 selected users the member-count string is
                // formatted with 3, the count is VISIBLE and the button is enabled. An empty list
                // still formats the text, with 0, but hides it and disables the button.
                int vmSelectedUserListValueSize = 0;
                if (vmSelectedUserListValue != null) {
                    vmSelectedUserListValueSize = vmSelectedUserListValue.size();
                }
                memberCountText = mboundView5.getResources().getString(R.string.conversation_invitation_view_member_count, vmSelectedUserListValueSize);
                hasSelectedUser = vmSelectedUserListValueSize > 0;
                if (hasSelectedUser) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                memberCountVisibility = hasSelectedUser ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // hasAreaBuildingList is checked only on a full invalidation, so a change to that
        // preference reaches the picker row only after invalidateAll.
        if ((dirtyFlags & 0x200L) != 0) {
            if (site.norlevia.android.preference.UserPrefUtils.Companion.hasAreaBuildingList(getRoot().getContext())) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // without a selected building the picker shows the "all" item
        java.lang.String vmSelectedBuildingValueName = ((dirtyFlags & 0x2000L) != 0 && vmSelectedBuildingValue != null) ? vmSelectedBuildingValue.name : null;
        // With a building selected, 0x2000 is set and the label is its name. With none,
        // hasSelectedBuilding is false and the label becomes the "all" string. When the building
        // bits are not dirty the name is null, but the label update below is guarded by the same
        // 0x281.
        if ((dirtyFlags & 0x281L) != 0) {
            if (!hasSelectedBuilding) {
                vmSelectedBuildingValueName = mboundView4.getResources().getString(R.string.common_building_picker_list_item_all);
            }
        }
        else {
            vmSelectedBuildingValueName = null;
        }

        // The static header values, the list empty text, the text watcher and the three click
        // listeners are applied only on a full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_invitation_view_title));
            this.includeListView.setEmptyText(getRoot().getResources().getString(R.string.conversation_invitation_view_member_list_empty_text));
            // Installs mboundView1androidTextAttrChanged as the after-change hook, which is what
            // makes the search field two-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback3);
            this.mboundView3.setVisibility((site.norlevia.android.preference.UserPrefUtils.Companion.hasAreaBuildingList(getRoot().getContext())) ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView3.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback5);
        }
        // The Boolean is null when the view model or LiveData is null, and it is handed to the
        // include unchanged.
        if ((dirtyFlags & 0x282L) != 0) {
            this.includeListView.setShowProgressBar(vmShowProgressBarValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            this.includeListView.setShowEmptyText(vmShowEmptyTextValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSearchKeywordValue);
            this.mboundView2.setVisibility(clearButtonVisibility);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSelectedBuildingValueName);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, memberCountText);
            this.mboundView5.setVisibility(memberCountVisibility);
            this.mboundView7.setEnabled(hasSelectedUser);
        }
        // Runs the includes' pending passes now, after their variables were set above, so the
        // header and list update in the same pass as this layout.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        site.norlevia.android.ui.conversation.invitation.InvitationViewModel vm = mVm;
        // Source id 1 (clear button) calls clearKeyword, id 2 (building row) calls
        // onBuildingPickerClick and id 3 (mboundView7) calls onButtonClick. Clicks are ignored
        // while no view model is set.
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.clearKeyword();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.onBuildingPickerClick();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.onButtonClick();
                }
                break;
            }
        }
    }
}
