/*
 * Binds the new-conversation member-selection screen to a MemberSelectionViewModel. The screen has
 * a search field, a clear icon, a building picker row, a member-count label, a button, and two
 * included layouts: a header and a list. Setters, LiveData observers and the include bindings each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the view-model values whose bits are set, writes them to
 * the views, and then runs both includes. Search edits flow back into vm.searchKeyword through an
 * inverse listener, and clicks on three views reach _internalCallbackOnClick, which forwards them
 * to the view model read at click time.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the three OnClickListener instances built in the
 * constructor can route clicks back here, tagged with their numeric source id.
 */
public class FragmentConversationNewConversationMemberSelectionBindingImpl extends FragmentConversationNewConversationMemberSelectionBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots (indices 0 to 10), matching the count passed to mapBindings. The
        // root at index 0 holds the header include in slot 8, and the container at index 6 holds
        // the list include in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0
            , new String[] {"view_common_header_view"}
            , new int[] {8}
            , new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sIncludes.setIncludes(6
            , new String[] {"view_common_list_view"}
            , new int[] {9}
            , new int[] {site.norlevia.android.R.layout.view_common_list_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The selected-user RecyclerView is found by its view id rather than a tag and lands in
        // slot 10, which the constructor hands to the base class.
        sViewsWithIds.put(site.norlevia.android.R.id.selected_user_list_view, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index numbers match bindings[] slots: 1 is the search field bound to vm.searchKeyword, 2 the
     * icon that clears it, 3 the building picker row, 4 the building name, 5 the member count, 6
     * the list container and 7 the button that calls vm.onButtonClick.
     */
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
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Together with mCallback126 above, these carry source ids 2, 3 and 1. The id, not the field
     * name, picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback125;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the search field's text changes and copies that text into vm.searchKeyword; if
        // mVm or its keyword LiveData is null, the edit is dropped. setValue fires the keyword
        // observer, which sets 0x10 and rebinds. TextViewBindingAdapter.setText then finds
        // identical text and skips the write, so the cursor is not reset and no loop forms.
        @Override
        public void onChange() {
            // Inverse of vm.searchKeyword.getValue()
            //         is vm.getSearchKeyword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // vm.searchKeyword
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
            // vm
            site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSearchKeyword = vm.getSearchKeyword();

                if (vmSearchKeyword != null) {
                    vmSearchKeyword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x200. Bit
     * map: 0x1 selectedBuilding, 0x2 showProgressBar, 0x4 list include, 0x8 showEmptyText, 0x10
     * searchKeyword, 0x20 header include, 0x40 selectedUserList, 0x80 vm, 0x200 full rebind. Bits
     * from 0x400 up are set only on the local copy inside executeBindings, to record which side of
     * a condition was taken.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated view tree into an 11-slot array using the include and id tables above,
     * then passes it to the private constructor.
     */
    public FragmentConversationNewConversationMemberSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentConversationNewConversationMemberSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 7 as the local field count, one per case in onFieldChange, plus the two include
        // bindings and the RecyclerView from slots 8, 9 and 10.
        super(bindingComponent, root, 7
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[8]
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Marks both includes as children of this binding, so a rebind an include requests is
        // forwarded to this binding.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's layout tag is needed only by mapBindings to locate it, so the tag is cleared
        // once the view is stored.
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
        // Records this binding on the root view, which is how a later lookup of the binding from
        // that view finds it.
        setRootTag(root);
        // listeners
        mCallback126 = new OnClickListener(this, 2);
        mCallback127 = new OnClickListener(this, 3);
        mCallback125 = new OnClickListener(this, 1);
        // Runs last, so the first executeBindings runs every block with all views and listeners
        // already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 is part of every mask in executeBindings, so this
                // one bit makes every block run and earlier bits add nothing.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated as well, so they rebind fully when executeBindingsOn runs
        // them at the end of executeBindings.
        includeHeader.invalidateAll();
        includeListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or if either include has
            // pending bindings of its own.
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
        // Only the two ids routed here are accepted, and any other id returns false without
        // changing anything. setVm notifies under the same id it is accepted with.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel) variable);
        }
        else if (68 == variableId) {
            setUserPrefUtils((site.norlevia.android.preference.UserPrefUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x80 is part of every view-model mask. After a new view model, or null, every
            // LiveData is looked up again and each observer registration moves to the new object.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setUserPrefUtils(@Nullable site.norlevia.android.preference.UserPrefUtils userPrefUtils) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mUserPrefUtils = userPrefUtils;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData values in bindings are observed only once a lifecycle owner is set. Passing it
        // on gives both includes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0, 1, 3, 4 and 6 are
        // view-model LiveData, and 2 and 5 stand for the list and header includes. Each handler
        // sets its own dirty bit.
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
        // A fieldId of 0 sets 0x1 and returns true, which makes the base class schedule a rebind;
        // any other field id is ignored. The handlers below follow the same pattern, each with its
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 appears in no mask in executeBindings. The list include is still brought up to date
     * because executeBindingsOn runs it on every pass.
     */
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEmptyText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchKeyword(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchKeyword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedUserList(androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>> VmSelectedUserList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so a change that arrives while views are being written
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel vm = mVm;
        // vm.selectedBuilding
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.building.info.BuildingInfo> vmSelectedBuilding = null;
        // vm.searchKeyword
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchKeyword = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.selectedUserList.getValue().size() > 0
        boolean vmSelectedUserListGetValueSizeGt0 = false;
        // vm.showEmptyText
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmptyText = null;
        // vm.selectedBuilding.getValue()
        site.norlevia.android.httpclient.v1.building.info.BuildingInfo vmSelectedBuildingGetValue = null;
        // vm.selectedBuilding.getValue() != null
        boolean vmSelectedBuildingGetValueJavaLangObjectNull = false;
        // vm.selectedUserList
        androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>> vmSelectedUserList = null;
        // vm.selectedUserList.getValue().size()
        int vmSelectedUserListGetValueSize = 0;
        // vm.showProgressBar
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgressBar = null;
        // vm.selectedUserList.getValue()
        java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo> vmSelectedUserListGetValue = null;
        // UserPrefUtils.hasAreaBuildingList(getRoot().getContext()) ? VISIBLE : GONE
        int userPrefHasAreaBuildingListGetRootGetContextMboundView3VISIBLEMboundView3GONE = 0;
        // UserPrefUtils.hasAreaBuildingList(getRoot().getContext())
        boolean userPrefHasAreaBuildingListGetRootGetContext = false;
        // vm.selectedBuilding.getValue().name
        java.lang.String vmSelectedBuildingGetValueName = null;
        // vm.selectedBuilding.getValue() != null? vm.selectedBuilding.getValue().name : mboundView4.getResources().getString(R.string.common_building_picker_list_item_all)
        java.lang.String vmSelectedBuildingGetValueJavaLangObjectNullVmSelectedBuildingGetValueNameMboundView4GetResourcesGetStringCommon = null;
        // member count text built from vm.selectedUserList.getValue().size()
        java.lang.String mboundView5AndroidStringConversationNewConversationMemberListViewMemberCountVmSelectedUserListGetValueSize = null;
        // vm.showEmptyText.getValue()
        java.lang.Boolean vmShowEmptyTextGetValue = null;
        // vm.showProgressBar.getValue()
        java.lang.Boolean vmShowProgressBarGetValue = null;
        // vm.searchKeyword.getValue()
        java.lang.String vmSearchKeywordGetValue = null;
        // vm.searchKeyword.getValue() != null
        boolean vmSearchKeywordGetValueJavaLangObjectNull = false;
        // vm.searchKeyword.getValue() != null? vm.searchKeyword.getValue().isEmpty(): false
        boolean vmSearchKeywordGetValueJavaLangObjectNullVmSearchKeywordGetValueIsEmptyFalse = false;
        // vm.selectedUserList.getValue() != null
        boolean vmSelectedUserListGetValueJavaLangObjectNull = false;

        // 0x2db is the union of bits 0x1, 0x2, 0x8, 0x10, 0x40, 0x80 and 0x200, so vm is
        // null-checked only when some view-model value must be re-read.
        if ((dirtyFlags & 0x2dbL) != 0) {


                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);

            // 0x281 is full rebind, vm and selectedBuilding. With vm null, null is registered for
            // slot 0, which drops any earlier observer, and the building value stays null.
            if((dirtyFlags & 0x281L) != 0) {

                    if(vmJavaLangObjectNull) {
                            // read vm.selectedBuilding
                            vmSelectedBuilding = vm.getSelectedBuilding();
                    }
                    updateLiveDataRegistration(0, vmSelectedBuilding);


                    if(vmSelectedBuilding != null) {
                            // read vm.selectedBuilding.getValue()
                            vmSelectedBuildingGetValue = vmSelectedBuilding.getValue();
                    }


                    // read vm.selectedBuilding.getValue() != null
                    vmSelectedBuildingGetValueJavaLangObjectNull = (vmSelectedBuildingGetValue) != (null);
                // Records the branch in the local flags: 0x2000 when a building is present, 0x1000
                // when it is not. Only 0x2000 later leads to reading the name.
                if((dirtyFlags & 0x281L) != 0) {
                    if(vmSelectedBuildingGetValueJavaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Progress and empty-text values are passed to the list include as read, including
            // null when vm or its LiveData is null.
            if((dirtyFlags & 0x282L) != 0) {

                if(vmJavaLangObjectNull) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                }
                updateLiveDataRegistration(1, vmShowProgressBar);

                if(vmShowProgressBar != null) {
                        // read vm.showProgressBar.getValue()
                        vmShowProgressBarGetValue = vmShowProgressBar.getValue();
                }
            }
            if((dirtyFlags & 0x288L) != 0) {



                    if(vmJavaLangObjectNull) {
                            // read vm.showEmptyText
                            vmShowEmptyText = vm.getShowEmptyText();
                    }
                    updateLiveDataRegistration(3, vmShowEmptyText);


                    if(vmShowEmptyText != null) {
                            // read vm.showEmptyText.getValue()
                            vmShowEmptyTextGetValue = vmShowEmptyText.getValue();
                    }
            }
            // Keyword block. Example: "" is non-null and empty, so the flag is true, 0x8000 is set
            // and the clear icon is hidden. "ab" or a null keyword gives false and 0x4000, and the
            // icon is shown.
            if((dirtyFlags & 0x290L) != 0) {



                    if(vmJavaLangObjectNull) {
                            // read vm.searchKeyword
                            vmSearchKeyword = vm.getSearchKeyword();
                    }
                    updateLiveDataRegistration(4, vmSearchKeyword);


                    if(vmSearchKeyword != null) {
                            // read vm.searchKeyword.getValue()
                            vmSearchKeywordGetValue = vmSearchKeyword.getValue();
                    }


                    // read vm.searchKeyword.getValue() != null
                    vmSearchKeywordGetValueJavaLangObjectNull = (vmSearchKeywordGetValue) != (null);
                    // read vm.searchKeyword.getValue() != null? vm.searchKeyword.getValue().isEmpty(): false
                    vmSearchKeywordGetValueJavaLangObjectNullVmSearchKeywordGetValueIsEmptyFalse = ((vmSearchKeywordGetValueJavaLangObjectNull) ? (vmSearchKeywordGetValue.isEmpty()) : (false));

                if((dirtyFlags & 0x290L) != 0) {
                    if(vmSearchKeywordGetValueJavaLangObjectNullVmSearchKeywordGetValueIsEmptyFalse) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            // User list block. A null list leaves the size at 0; the count string is still
            // formatted with 0, and the label is later hidden (0x400). With 3 users the string is
            // formatted with 3, 0x800 is set and the label is shown.
            if((dirtyFlags & 0x2c0L) != 0) {



                    if(vmJavaLangObjectNull) {
                            // read vm.selectedUserList
                            vmSelectedUserList = vm.getSelectedUserList();
                    }
                    updateLiveDataRegistration(6, vmSelectedUserList);


                    if(vmSelectedUserList != null) {
                            // read vm.selectedUserList.getValue()
                            vmSelectedUserListGetValue = vmSelectedUserList.getValue();
                    }
                    // read vm.selectedUserList.getValue() != null
                    vmSelectedUserListGetValueJavaLangObjectNull = (vmSelectedUserListGetValue) != (null);

                    if(vmSelectedUserListGetValueJavaLangObjectNull) {
                            // read vm.selectedUserList.getValue().size()
                            vmSelectedUserListGetValueSize = vmSelectedUserListGetValue.size();
                    }

                    // read @string/conversation_new_conversation_member_list_view_member_count
                    mboundView5AndroidStringConversationNewConversationMemberListViewMemberCountVmSelectedUserListGetValueSize = mboundView5.getResources().getString(R.string.conversation_new_conversation_member_list_view_member_count, vmSelectedUserListGetValueSize);

                    // read vm.selectedUserList.getValue().size() > 0
                    vmSelectedUserListGetValueSizeGt0 = (vmSelectedUserListGetValueSize) > (0);
                if((dirtyFlags & 0x2c0L) != 0) {
                    if(vmSelectedUserListGetValueSizeGt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // Evaluated only on a full rebind, so a change to the area-building preference is not
        // reflected until invalidateAll runs again. True makes the building row VISIBLE and false
        // makes it GONE, using the root view's context.
        if (((dirtyFlags & 0x200L) != 0)) {

                // read UserPrefUtils.hasAreaBuildingList(getRoot().getContext())
                userPrefHasAreaBuildingListGetRootGetContext = site.norlevia.android.preference.UserPrefUtils.Companion.hasAreaBuildingList(getRoot().getContext());
            if((dirtyFlags & 0x200L) != 0) {
                if(userPrefHasAreaBuildingListGetRootGetContext) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                // read UserPrefUtils.hasAreaBuildingList(getRoot().getContext()) ? VISIBLE : GONE
                userPrefHasAreaBuildingListGetRootGetContextMboundView3VISIBLEMboundView3GONE = ((userPrefHasAreaBuildingListGetRootGetContext) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The name is read only when a building value exists; otherwise the next block uses the
        // string resource for all buildings. A building whose name is null shows empty text.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (vmSelectedBuildingGetValue != null) {
                    // read vm.selectedBuilding.getValue().name
                    vmSelectedBuildingGetValueName = vmSelectedBuildingGetValue.name;
            }
        }
        if ((dirtyFlags & 0x281L) != 0) {
                // read vm.selectedBuilding.getValue() != null? vm.selectedBuilding.getValue().name : mboundView4.getResources().getString(R.string.common_building_picker_list_item_all)
                vmSelectedBuildingGetValueJavaLangObjectNullVmSelectedBuildingGetValueNameMboundView4GetResourcesGetStringCommon = ((vmSelectedBuildingGetValueJavaLangObjectNull) ? (vmSelectedBuildingGetValueName) : (mboundView4.getResources().getString(R.string.common_building_picker_list_item_all)));
        }
        // One-time setup on a full rebind only. It sets the header's back arrow and title, the
        // list's empty text, the search-field watcher that drives the inverse listener, the three
        // click listeners and the building row's visibility.
        if ((dirtyFlags & 0x200L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_new_conversation_member_list_view_title));
            this.includeListView.setEmptyText(getRoot().getResources().getString(R.string.conversation_new_conversation_member_list_view_empty_text));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback125);
            this.mboundView3.setOnClickListener(mCallback126);
            this.mboundView3.setVisibility(userPrefHasAreaBuildingListGetRootGetContextMboundView3VISIBLEMboundView3GONE);
            this.mboundView7.setOnClickListener(mCallback127);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            this.includeListView.setShowProgressBar(vmShowProgressBarGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            this.includeListView.setShowEmptyText(vmShowEmptyTextGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmSearchKeywordGetValue);
            this.mboundView2.setVisibility(((vmSearchKeywordGetValueJavaLangObjectNullVmSearchKeywordGetValueIsEmptyFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        if ((dirtyFlags & 0x281L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmSelectedBuildingGetValueJavaLangObjectNullVmSelectedBuildingGetValueNameMboundView4GetResourcesGetStringCommon);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringConversationNewConversationMemberListViewMemberCountVmSelectedUserListGetValueSize);
            this.mboundView5.setVisibility(((vmSelectedUserListGetValueSizeGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        // Includes run last, after their variables were set above, so their views show this pass's
        // values. They run on every pass, even when no bit of this binding was set.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 is the clear icon, 2 the
        // building row and 3 the button. mVm is read when the click happens, so a click with no
        // view model set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBuildingPickerClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clearKeyword();
                }
                break;
            }
        }
    }
}
