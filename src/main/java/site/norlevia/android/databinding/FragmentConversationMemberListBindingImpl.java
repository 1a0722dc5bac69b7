/*
 * Concrete binding for the conversation member list screen, driven by a MemberListViewModel. It
 * shows a member count text, an edit/done button visible only to admins, an included header and an
 * included common list view. The view model and its memberList, conversation and isEditMode
 * LiveData each own a bit in mDirtyFlags. setVm, LiveData changes and include changes set bits and
 * request a rebind, and executeBindings recomputes only the values whose bits are set. Button
 * clicks go through mCallback154 to _internalCallbackOnClick, which forwards them to the current
 * view model.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentConversationMemberListBindingImpl extends FragmentConversationMemberListBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, count text 1, inner LinearLayout 2, button 3, the header include 4
        // placed in the root, and the list include 5 placed inside view 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {4},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        sIncludes.setIncludes(2, 
            new String[] {"view_common_list_view"},
            new int[] {5},
            new int[] {site.norlevia.android.R.layout.view_common_list_view});
        // No view is looked up by id, so only the tagged views and the two includes are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public FragmentConversationMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConversationMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local slots: 0 the list include, 1 memberList, 2 conversation, 3 isEditMode, 4 the
        // header include. onFieldChange uses the same numbering.
        super(bindingComponent, root, 5
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[4]
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[5]
            );
        // Marking both includes as contained lets executeBindings run their pending work through
        // executeBindingsOn.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // The click callback, carrying source id 1, is built before invalidateAll, so it already
        // exists when the full-refresh pass attaches it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. It lies in every mask executeBindings tests (0x6e,
                // 0x62, 0x64, 0x68, 0x40), so assigning it alone makes the next pass rewrite
                // everything.
                mDirtyFlags = 0x40L;
        }
        includeHeader.invalidateAll();
        includeListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set, or if either include still has work.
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
        // Only variable id 69 is accepted and routed to setVm. Other ids return false and change
        // nothing.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.menu.MemberListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.conversation.menu.MemberListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x20 lies in 0x62, 0x64 and 0x68. A new view model therefore makes all three
            // LiveData be fetched again and re-registered, moving the observers off the old model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner, so their LiveData bindings follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: 0 list include, 1 memberList, 2 conversation, 3
        // isEditMode, 4 header include. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonListViewBinding) object, fieldId);
            case 1 :
                return onChangeVmMemberList((androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member>>) object, fieldId);
            case 2 :
                return onChangeVmConversation((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo>) object, fieldId);
            case 3 :
                return onChangeVmIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMemberList(androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member>> VmMemberList, int fieldId) {
        // Only field id 0, the whole value, marks a bit. Other field ids return false so they do
        // not trigger a rebind for this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConversation(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> VmConversation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives while this
            // pass runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member>> vmMemberList = null;
        java.util.List<site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member> vmMemberListValue = null;
        int mboundView1Java_lang_StringFormatResourcesGetStringIntVmMemberListSizeInt0 = 0;
        java.lang.String mboundView1Java_lang_StringFormatResourcesGetStringIntVmMemberListSizeInt = null;
        site.norlevia.android.ui.conversation.menu.MemberListViewModel vm = mVm;
        int vmConversationGetIsAdminViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = null;
        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationValue = null;
        java.lang.String mboundView3JavaLangStringResourcesGetStringVmConversationGetIsAdminIdConversationMemberListViewButtonDoneIdConversationMemberListViewButtonEdit = null;
        java.lang.Boolean vmIsEditModeGetValue = null;
        boolean vmIsEditMode1 = false;
        boolean vmConversationGetIsAdmin = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditMode = null;

        // 0x6e joins the bits that need the view model read: memberList 0x2, conversation 0x4,
        // isEditMode 0x8, vm 0x20 and full refresh 0x40. Include-only changes (0x1, 0x10) skip to
        // executeBindingsOn.
        if ((dirtyFlags & 0x6eL) != 0) {


            // Example: a list of 3 members gives size 3, which is formatted into the member-count
            // string. A null view model, LiveData or value gives 0, so the text still shows a
            // count of 0.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (vm != null) {
                        // read vm.memberList
                        vmMemberList = vm.getMemberList();
                    }
                    // Registration runs even when vm is null. Passing null drops the observer on
                    // any earlier memberList LiveData in slot 1.
                    updateLiveDataRegistration(1, vmMemberList);


                if (vmMemberList != null) {
                    // read vm.memberList.getValue()
                    vmMemberListValue = vmMemberList.getValue();
                }

                // read vm.memberList.getValue().size()
                mboundView1Java_lang_StringFormatResourcesGetStringIntVmMemberListSizeInt0 = (vmMemberListValue != null ? vmMemberListValue.size() : 0);

                // read android.content.res.Resources.getString(int, java.lang.Object...)
                mboundView1Java_lang_StringFormatResourcesGetStringIntVmMemberListSizeInt = mboundView1.getResources().getString(R.string.conversation_member_list_view_member_count, mboundView1Java_lang_StringFormatResourcesGetStringIntVmMemberListSizeInt0);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.conversation
                        vmConversation = vm.getConversation();
                    }
                    // Slot 2 follows vm.conversation in the same way, and a null view model
                    // unregisters it.
                    updateLiveDataRegistration(2, vmConversation);


                if (vmConversation != null) {
                    // read vm.conversation.getValue()
                    vmConversationValue = vmConversation.getValue();
                }


                // A missing conversation leaves isAdmin false, which makes the button GONE, so it
                // takes no space in the layout.
                if (vmConversationValue != null) {
                    // read vm.conversation.getValue().isAdmin
                    vmConversationGetIsAdmin = vmConversationValue.isAdmin;
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(vmConversationGetIsAdmin) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read vm.conversation.getValue().isAdmin ? View.VISIBLE : View.GONE
                vmConversationGetIsAdminViewVISIBLEViewGONE = ((vmConversationGetIsAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // safeUnbox turns a missing isEditMode value into false. So with no value the button
            // shows the edit label, and only a stored true shows done.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.isEditMode
                        vmIsEditMode = vm.isEditMode();
                    }
                    updateLiveDataRegistration(3, vmIsEditMode);


                if (vmIsEditMode != null) {
                    // read vm.isEditMode.getValue()
                    vmIsEditModeGetValue = vmIsEditMode.getValue();
                }


                // read safeUnbox(vm.isEditMode.getValue())
                vmIsEditMode1 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditModeGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(vmIsEditMode1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // read vm.isEditMode.getValue() ? R.string.conversation_member_list_view_button_done : R.string.conversation_member_list_view_button_edit
                mboundView3JavaLangStringResourcesGetStringVmConversationGetIsAdminIdConversationMemberListViewButtonDoneIdConversationMemberListViewButtonEdit = ((vmIsEditMode1) ? (mboundView3.getResources().getString(R.string.conversation_member_list_view_button_done)) : (mboundView3.getResources().getString(R.string.conversation_member_list_view_button_edit)));
            }
        }
        // Fixed setup on full refresh: the header title and back arrow, the list include with its
        // progress bar and empty text both off, and the click listener attached to the button.
        if ((dirtyFlags & 0x40L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_member_list_view_title));
            this.includeListView.setShowProgressBar(false);
            this.includeListView.setShowEmptyText(false);
            this.mboundView3.setOnClickListener(mCallback154);
        }
        // The count text changes only when the list, the view model or a full refresh is involved.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Java_lang_StringFormatResourcesGetStringIntVmMemberListSizeInt);
        }
        // The button label follows edit mode, while its visibility below follows the admin flag.
        // The two are tracked by separate bits, so either can change alone.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3JavaLangStringResourcesGetStringVmConversationGetIsAdminIdConversationMemberListViewButtonDoneIdConversationMemberListViewButtonEdit);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView3.setVisibility(vmConversationGetIsAdminViewVISIBLEViewGONE);
        }
        // The includes run last so the values just set on them reach their views in this same
        // pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        site.norlevia.android.ui.conversation.menu.MemberListViewModel vm = mVm;



        // The view model is read when the click happens, so a click after setVm(null) does
        // nothing. sourceId is not checked because mCallback154 is the only callback built here.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeListView
        flag 1 (0x2L): vm.memberList
        flag 2 (0x4L): vm.conversation
        flag 3 (0x8L): vm.isEditMode
        flag 4 (0x10L): includeHeader
        flag 5 (0x20L): vm
        flag 6 (0x40L): null
        flag 7 (0x80L): vm.conversation.getValue().isAdmin is false
        flag 8 (0x100L): vm.conversation.getValue().isAdmin is true
        flag 9 (0x200L): vm.isEditMode.getValue() is false
        flag 10 (0x400L): vm.isEditMode.getValue() is true
    flag mapping end*/
}
