/*
 * Binds one row of a conversation member list to a MemberListViewModel and a
 * MemberListAdapter.Member. setVm and setMember store the value, raise a dirty bit in mDirtyFlags
 * and request a rebind, and executeBindings later turns those bits into the nickname, building
 * name, admin badge, avatar, enabled state and delete-button visibility. The view model's
 * edit-mode LiveData is observed through slot 0, so a change there sets bit 0x1 through
 * onFieldChange and triggers the same pass. Two click listeners created in the constructor call
 * back into _internalCallbackOnClick, which forwards row taps to onUserClick and delete taps to
 * onDeleteClick. Every write to mDirtyFlags in these methods happens inside synchronized(this).
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.generated.callback.OnClickListener;

/**
 * The class is its own click listener target, so both OnClickListener instances report back to
 * _internalCallbackOnClick with their source id.
 */
public class ViewConversationMemberListItemViewBindingImpl extends ViewConversationMemberListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback146;
    private final android.view.View.OnClickListener mCallback145;

    public ViewConversationMemberListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array; slot 1 becomes profileImage in the superclass and
        // the other slots become the mboundView fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewConversationMemberListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it is used for vm.isEditMode().
        super(bindingComponent, root, 1
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 2);
        mCallback145 = new OnClickListener(this, 1);
        // The pass this requests installs mCallback145 and mCallback146, so both are created
        // first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the masks 0xf and 0xc, and those branches set the derived
                // bits that the 0xa00 and 0x2000 checks test, so this one bit drives a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // executeBindings resets the field to zero, so a nonzero value means a setter, a
            // LiveData change or invalidateAll is still waiting to be applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 69 and 36 go to setVm and setMember; any other id returns false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.menu.MemberListViewModel) variable);
        }
        else if (36 == variableId) {
            setMember((site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.menu.MemberListViewModel Vm) {
        // Bit 0x2 makes the next pass read the view model again, including which edit-mode
        // LiveData to observe.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setMember(@Nullable site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member Member) {
        // Bit 0x4 lies inside both 0xc and 0xf, so a new member refreshes the texts, badge, avatar
        // and enabled state as well as the delete button.
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsEditMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsEditMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsEditMode, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and sets nothing.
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
        // The flags are copied and zeroed under the lock, so a setter that runs while the views
        // are being updated leaves a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.conversation.menu.MemberListViewModel vm = mVm;
        site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member member = mMember;
        java.lang.String memberUserNickname = null;
        java.lang.String memberUserBuildingName = null;
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo memberUser = null;
        boolean vmIsEditModeGetValue = false;
        int memberIsAdminViewVISIBLEViewGONE = 0;
        boolean memberUserIsNotDeleted = false;
        boolean memberIsNotMe = false;
        boolean memberUserIsInSameArea = false;
        boolean showDeleteButton = false;
        int showDeleteButtonViewVISIBLEViewGONE = 0;
        boolean showSameArea = false;
        boolean memberUserIsNotInSameBuilding = false;
        boolean showBuildingName = false;
        int showBuildingNameViewVISIBLEViewGONE = 0;

        // Bits 0x1 to 0x8 record why the pass runs: the edit-mode value, the vm, the member, or a
        // full invalidation. Higher bits are set only on the local copy and record which way each
        // condition went: 0x100/0x200 edit mode off/on, 0x40/0x80 admin, 0x400/0x800 deleted/not
        // deleted, 0x1000/0x2000 same area, 0x4000/0x8000 delete button, 0x10/0x20 building name.
        if ((dirtyFlags & 0xfL) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsEditMode = null;
                if (vm != null) {
                    // read vm.isEditMode()
                    vmIsEditMode = vm.isEditMode();
                }
                // Registering on every such pass keeps slot 0 attached to whatever LiveData the
                // current vm returns; a null vm passes null.
                updateLiveDataRegistration(0, vmIsEditMode);

                // read vm.isEditMode().getValue()
                vmIsEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsEditMode != null ? vmIsEditMode.getValue() : null);
                if ((dirtyFlags & 0xfL) != 0) {
                    if (vmIsEditModeGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                boolean memberIsAdmin = false;
                boolean memberUserIsDeleted = false;

                // With a null member the user stays null and isAdmin stays false, so the row is
                // enabled, the badge is GONE and both texts are null.
                if (member != null) {
                    // read member.getUser()
                    memberUser = member.getUser();
                    // read member.isAdmin()
                    memberIsAdmin = member.isAdmin();
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (memberIsAdmin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (memberUser != null) {
                    memberUserBuildingName = memberUser.buildingName;
                    memberUserNickname = memberUser.getNickname(getRoot().getContext());
                    memberUserIsDeleted = memberUser.isDeleted;
                }
                memberIsAdminViewVISIBLEViewGONE = ((memberIsAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                memberUserIsNotDeleted = !memberUserIsDeleted;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (memberUserIsNotDeleted) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // This block runs when edit mode is on (0x200) or the user is not deleted (0x800). The
        // user is read again because a pass started only by the vm or by bit 0x1 skips the 0xc
        // block and would leave memberUser null.
        if ((dirtyFlags & 0xa00L) != 0) {
                if (member != null) {
                    memberUser = member.getUser();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    memberIsNotMe = !site.norlevia.android.util.StaticCacheUtils.isMyUserId(memberUser != null ? memberUser.userId : null);
                }
                if ((dirtyFlags & 0x800L) != 0 && memberUser != null) {
                    // A deleted user keeps isInSameArea false, which later hides the building
                    // name.
                    memberUserIsInSameArea = memberUser.isInSameArea;
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {
                // the delete button is shown in edit mode for members other than the current user
                showDeleteButton = ((vmIsEditModeGetValue) ? (memberIsNotMe) : (false));
                if ((dirtyFlags & 0xfL) != 0) {
                    if (showDeleteButton) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Example: with edit mode on and a member whose userId is not the current user's,
                // memberIsNotMe is true and mboundView5 becomes VISIBLE; with edit mode off it is
                // GONE for every member.
                showDeleteButtonViewVISIBLEViewGONE = ((showDeleteButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {
                showSameArea = ((memberUserIsNotDeleted) ? (memberUserIsInSameArea) : (false));
                if ((dirtyFlags & 0xcL) != 0) {
                    if (showSameArea) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // isInSameBuilding is read only when showSameArea is true; otherwise the negation stays
        // false, which is harmless because showBuildingName is then false anyway.
        if ((dirtyFlags & 0x2000L) != 0) {
                boolean memberUserIsInSameBuilding = false;
                if (memberUser != null) {
                    // read memberUser.isInSameBuilding
                    memberUserIsInSameBuilding = memberUser.isInSameBuilding;
                }
                memberUserIsNotInSameBuilding = !memberUserIsInSameBuilding;
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // the building name is shown for members in the same area but another building
                showBuildingName = ((showSameArea) ? (memberUserIsNotInSameBuilding) : (false));
                if ((dirtyFlags & 0xcL) != 0) {
                    if (showBuildingName) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Example: a non-deleted user with isInSameArea true and isInSameBuilding false
                // gives VISIBLE for mboundView3. The same user in the same building, or any
                // deleted user, gives GONE.
                showBuildingNameViewVISIBLEViewGONE = ((showBuildingName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Member-driven views change only when bit 0x4 or 0x8 is set; a change to the vm or to
        // edit mode leaves them untouched, and a deleted user disables the whole row.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setEnabled(memberUserIsNotDeleted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, memberUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, memberUserBuildingName);
            this.mboundView3.setVisibility(showBuildingNameViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(memberIsAdminViewVISIBLEViewGONE);
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.profileImage, memberUser);
        }
        // The listeners read mVm and mMember at click time, so they are attached only on a full
        // invalidation and never need to be reattached.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback145);
            this.mboundView5.setOnClickListener(mCallback146);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Visibility is refreshed on any of the four cause bits because it depends on both
            // edit mode and the member.
            this.mboundView5.setVisibility(showDeleteButtonViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.conversation.menu.MemberListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // member
                site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member member = mMember;



                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // Only the view model is checked, so onDeleteClick may receive a null member.
                if (vmJavaLangObjectNull) {



                    vm.onDeleteClick(member);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.conversation.menu.MemberListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null && member != null
                boolean vmJavaLangObjectNullMemberJavaLangObjectNull = false;
                // member != null
                boolean memberJavaLangObjectNull = false;
                // member
                site.norlevia.android.ui.conversation.menu.MemberListAdapter.Member member = mMember;

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // member != null
                memberJavaLangObjectNull = (member) != (null);
                // vm != null && member != null
                vmJavaLangObjectNullMemberJavaLangObjectNull = (vmJavaLangObjectNull) && (memberJavaLangObjectNull);
                // Both must be non-null because member.getUser() is dereferenced.
                if (vmJavaLangObjectNullMemberJavaLangObjectNull) {

                    vm.onUserClick(member.getUser());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
