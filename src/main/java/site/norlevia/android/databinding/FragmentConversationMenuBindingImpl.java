/*
 * Keeps the conversation menu views in step with a ConversationMenuViewModel. setVm and LiveData
 * changes set bits in mDirtyFlags and request a rebind; executeBindings then reads the flags,
 * pulls the current ConversationInfo from the model's conversation LiveData, and writes
 * visibilities and counts to the views. Admin-only rows are shown or hidden from isAdmin, and two
 * TextViews show the sizes of the request and invited-user lists. The click listeners built in the
 * constructor all route through _internalCallbackOnClick, which forwards a number to the model's
 * onClick. The included header binding is registered as a child, shares the lifecycle owner and is
 * bound at the end of each pass.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import site.norlevia.android.BR;
import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;

public class FragmentConversationMenuBindingImpl extends FragmentConversationMenuBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout as 13 binding slots, with the header layout included under the root
     * (slot 0) and its binding stored at slot 12, which the constructor later casts to
     * ViewCommonHeaderViewBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {12},
            new int[] {R.layout.view_common_header_view});
        // No views are looked up by id; every bound view is found through its slot in the mapped
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Each listener carries a source id from 1 to 9, which _internalCallbackOnClick uses to choose
     * the argument passed to the view model's onClick; the numbers in the field names do not match
     * those ids.
     */
    private final android.view.View.OnClickListener mCallback96;
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback97;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentConversationMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps all 13 slots of the inflated root before delegating, so the private constructor
        // receives views and the header binding in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentConversationMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 tracks the conversation LiveData and slot 1 the included
        // header, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[12]
            );
        // Registers the header as a child binding so that its changes are reported back through
        // onFieldChange slot 1.
        setContainedBinding(this.includeHeader);

        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate this view once the view is captured in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root so a later bind on the same root finds it instead of
        // mapping the views again.
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 1);
        // As an example of the name mismatch, mCallback96 carries id 8 and mCallback97 carries id
        // 9; executeBindings attaches each listener to its view.
        mCallback96 = new OnClickListener(this, 8);
        mCallback94 = new OnClickListener(this, 6);
        mCallback92 = new OnClickListener(this, 4);
        mCallback90 = new OnClickListener(this, 2);
        mCallback97 = new OnClickListener(this, 9);
        mCallback95 = new OnClickListener(this, 7);
        mCallback93 = new OnClickListener(this, 5);
        mCallback91 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first bind, so the header title and listeners
        // are set even if setVm is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 alone is enough because executeBindings tests
                // 0xd (0x1 | 0x4 | 0x8), so one pass recomputes every model-derived value and also
                // applies the header text and click listeners, which run only under 0x8.
                mDirtyFlags = 0x8L;
        }
        // The header keeps its own flags, so it has to be invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views; the header is checked next
            // because its pending work lives in its own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is accepted and routed to setVm; any other id leaves state alone and
        // returns false, and a value of the wrong type fails at the cast.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies inside the 0xd mask, so the next executeBindings re-reads the conversation
            // from the new model and re-registers the LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding's vm property
        // are told of the change.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so any LiveData it binds is observed under the same
        // lifecycle; without an owner, LiveData changes do not trigger rebinds.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0) or held by the
        // contained header (1); a true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmConversation((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmConversation(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> VmConversation, int fieldId) {
        // Only a whole-value change (BR._all) is handled; 0x1 falls in the 0xd mask, so the next
        // pass recomputes every conversation-derived value.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        // Sets 0x2, which lies outside both the 0xd and 0x8 masks, so no view of this binding is
        // rewritten; the header's own views are refreshed by executeBindingsOn at the end of
        // executeBindings.
        if (fieldId == BR._all) {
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
        // Snapshots and clears the flags under the lock, so a setVm or LiveData change arriving
        // during this pass sets fresh bits and is handled in the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mVm once into a local so the whole pass works from one model even if setVm runs
        // meanwhile.
        site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel Vm = mVm;
        java.lang.String javaLangStringVmConversationRequestListSize = null;
        java.lang.String javaLangStringVmConversationInvitedUserListSize = null;
        // The defaults give the empty state: with no model, no conversation or no value, isAdmin
        // is false and both lists count as non-empty with size 0.
        int vmConversationIsAdminInt08 = 0;
        int vmConversationRequestListIsEmptyInt80 = 0;
        int vmConversationInvitedUserListIsEmptyInt80 = 0;
        int vmConversationRequestListSize = 0;
        boolean vmConversationRequestListIsEmpty = false;
        int vmConversationInvitedUserListSize = 0;
        boolean vmConversationInvitedUserListIsEmpty = false;
        boolean vmConversationIsAdmin = false;
        site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo vmConversationGetValue = null;
        androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> vmConversation = null;
        java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo> vmConversationRequestList = null;
        java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo> vmConversationInvitedUserList = null;

        // 0xd covers the conversation (0x1), the model (0x4) and full invalidation (0x8); any one
        // of them recomputes all derived values.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Vm != null) {
                    // read vm.conversation
                    vmConversation = Vm.getConversation();
                }
                // Called even when vmConversation is null, so slot 0 stops observing a previous
                // LiveData when there is none now; otherwise it starts observing the new one.
                updateLiveDataRegistration(0, vmConversation);


                // getValue is null until the LiveData holds a value; then every field below keeps
                // its default.
                if (vmConversation != null) {
                    // read vm.conversation.getValue()
                    vmConversationGetValue = vmConversation.getValue();
                }


                if (vmConversationGetValue != null) {
                    // read vm.conversation.getValue().requestList
                    vmConversationRequestList = vmConversationGetValue.requestList;
                    // read vm.conversation.getValue().isAdmin
                    vmConversationIsAdmin = vmConversationGetValue.isAdmin;
                    // read vm.conversation.getValue().invitedUserList
                    vmConversationInvitedUserList = vmConversationGetValue.invitedUserList;
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmConversationIsAdmin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // A null request list leaves size 0 and isEmpty false, so its count view stays
                // visible showing 0.
                if (vmConversationRequestList != null) {
                    // read vm.conversation.getValue().requestList.size()
                    vmConversationRequestListSize = vmConversationRequestList.size();
                    // read vm.conversation.getValue().requestList.isEmpty()
                    vmConversationRequestListIsEmpty = vmConversationRequestList.isEmpty();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmConversationRequestListIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read vm.conversation.getValue().isAdmin ? 0 : 8
                vmConversationIsAdminInt08 = ((vmConversationIsAdmin) ? (0) : (8));


                // The invited-user list follows the same rule: a null list gives size 0 and
                // isEmpty false.
                if (vmConversationInvitedUserList != null) {
                    // read vm.conversation.getValue().invitedUserList.isEmpty()
                    vmConversationInvitedUserListIsEmpty = vmConversationInvitedUserList.isEmpty();
                    // read vm.conversation.getValue().invitedUserList.size()
                    vmConversationInvitedUserListSize = vmConversationInvitedUserList.size();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(vmConversationInvitedUserListIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read String.valueOf(vm.conversation.getValue().requestList.size())
                javaLangStringVmConversationRequestListSize = java.lang.String.valueOf(vmConversationRequestListSize);
                // read vm.conversation.getValue().requestList.isEmpty() ? 8 : 0
                vmConversationRequestListIsEmptyInt80 = ((vmConversationRequestListIsEmpty) ? (8) : (0));
                // read vm.conversation.getValue().invitedUserList.isEmpty() ? 8 : 0
                vmConversationInvitedUserListIsEmptyInt80 = ((vmConversationInvitedUserListIsEmpty) ? (8) : (0));
                // read String.valueOf(vm.conversation.getValue().invitedUserList.size())
                javaLangStringVmConversationInvitedUserListSize = java.lang.String.valueOf(vmConversationInvitedUserListSize);
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE. The six admin-only views are GONE whenever the
            // conversation is absent or isAdmin is false; isAdmin true gives 0 and shows all six.
            // mboundView1, 3 and 4 have no visibility binding.
            this.mboundView10.setVisibility(vmConversationIsAdminInt08);
            this.mboundView11.setVisibility(vmConversationIsAdminInt08);
            this.mboundView2.setVisibility(vmConversationIsAdminInt08);
            this.mboundView5.setVisibility(vmConversationIsAdminInt08);
            this.mboundView6.setVisibility(vmConversationIsAdminInt08);
            // The invited-user count hides only when the list is empty. A list of 3 users gives
            // visible text "3", an empty list gives GONE, and a null list stays visible with "0".
            this.mboundView7.setVisibility(vmConversationInvitedUserListIsEmptyInt80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringVmConversationInvitedUserListSize);
            this.mboundView8.setVisibility(vmConversationIsAdminInt08);
            // The request count follows the same rule, derived from requestList.
            this.mboundView9.setVisibility(vmConversationRequestListIsEmptyInt80);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, javaLangStringVmConversationRequestListSize);
        }
        // 0x8 is set only by invalidateAll, so the header title, back flag and click listeners are
        // applied on the first pass and after later invalidations, not on each model change; the
        // listeners read mVm at click time, so they need no rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeHeader.setText(this.getRoot().getResources().getString(R.string.conversation_menu_view_title));
            this.includeHeader.setBack(true);
            // mboundView1 to mboundView5 carry ids 1 to 5 and lead to onClick(1) to onClick(5);
            // mboundView6, 8, 10 and 11 carry ids 6, 7, 8 and 9, which lead to onClick(8),
            // onClick(9), onClick(6) and onClick(7).
            this.mboundView1.setOnClickListener(mCallback89);
            this.mboundView10.setOnClickListener(mCallback96);
            this.mboundView11.setOnClickListener(mCallback97);
            this.mboundView2.setOnClickListener(mCallback90);
            this.mboundView3.setOnClickListener(mCallback91);
            this.mboundView4.setOnClickListener(mCallback92);
            this.mboundView5.setOnClickListener(mCallback93);
            this.mboundView6.setOnClickListener(mCallback94);
            this.mboundView8.setOnClickListener(mCallback95);
        }
        // Runs the header's pending bindings after this binding's writes, so the title and back
        // flag set above take effect in the same pass.
        executeBindingsOn(includeHeader);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Every case reads mVm at click time and ignores the click when it is null, for
            // example a tap before setVm or after setVm(null).
            case 1: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(1)
                    callbackVm.onClick(1);
                }
                break;
            }
            case 2: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(2)
                    callbackVm.onClick(2);
                }
                break;
            }
            case 3: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(3)
                    callbackVm.onClick(3);
                }
                break;
            }
            case 4: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(4)
                    callbackVm.onClick(4);
                }
                break;
            }
            case 5: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(5)
                    callbackVm.onClick(5);
                }
                break;
            }
            // From here the source id no longer matches the argument: ids 6, 7, 8 and 9 send 8, 9,
            // 6 and 7. An id outside 1 to 9 matches no case and does nothing.
            case 6: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(8)
                    callbackVm.onClick(8);
                }
                break;
            }
            case 7: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(9)
                    callbackVm.onClick(9);
                }
                break;
            }
            case 8: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(6)
                    callbackVm.onClick(6);
                }
                break;
            }
            case 9: {
                // vm
                site.norlevia.android.ui.conversation.menu.ConversationMenuViewModel callbackVm = mVm;
                // vm != null
                if (callbackVm != null) {
                    // vm.onClick(7)
                    callbackVm.onClick(7);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.conversation
        flag 1 (0x2L): includeHeader
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): vm.conversation.getValue().isAdmin ? 0 : 8 (false)
        flag 5 (0x20L): vm.conversation.getValue().isAdmin ? 0 : 8 (true)
        flag 6 (0x40L): vm.conversation.getValue().requestList.isEmpty() ? 8 : 0 (false)
        flag 7 (0x80L): vm.conversation.getValue().requestList.isEmpty() ? 8 : 0 (true)
        flag 8 (0x100L): vm.conversation.getValue().invitedUserList.isEmpty() ? 8 : 0 (false)
        flag 9 (0x200L): vm.conversation.getValue().invitedUserList.isEmpty() ? 8 : 0 (true)
    flag mapping end*/
}
