/*
 * Binds one selectable user row. It shows the user's thumbnail, nickname and building name, plus a
 * toggle icon whose selected state shows whether the view model's selected-id list contains this
 * user's id. setUser, setVm and changes to the observed selection LiveData set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose inputs changed. Icon clicks come back through _internalCallbackOnClick, which hands
 * the current user to the view model; the bit meanings are listed beside mDirtyFlags.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the click Listener lets mCallback106 route icon clicks back into
 * _internalCallbackOnClick.
 */
public class ViewConversationNewConverstationUserListItemViewBindingImpl extends ViewConversationNewConverstationUserListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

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
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback106;

    public ViewConversationNewConverstationUserListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 views, and the array order decides which view lands in which
        // mboundView field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConversationNewConverstationUserListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; index 0 holds the selected-id LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback106 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // This must come after the fields are assigned, because it requests the first binding
        // pass, and its 0x8 bit is the only one that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x8 alone still passes every 0xf and 0xa check
                // in executeBindings, so all views refresh and the listener is attached.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 67 and 69 match the ids that setUser and setVm pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (67 == variableId) {
            setUser((site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // 0x2 drives the thumbnail, both texts, the building-name visibility and the selected
            // state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 alone only reaches the 0xf block: the new view model's list is re-read and
            // re-registered, and the selected state is recomputed, but the texts are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, with the selection LiveData, so every other slot
                // reports no change.
                return onChangeVmSelectedUserIdList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedUserIdList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> VmSelectedUserIdList, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true lets the base
        // class schedule a rebind with 0x1 set.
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
            // The snapshot is taken and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean userIsInSameArea = false;
        boolean vmSelectedUserIdListContainsUserUserId = false;
        android.content.Context rootGetContext = null;
        java.lang.String userNickname = null;
        java.lang.String userBuildingName = null;
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        android.view.View root = null;
        java.util.List<java.lang.String> vmSelectedUserIdListGetValue = null;
        java.lang.String userUserId = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmSelectedUserIdList = null;
        int userIsInSameBuildingViewVISIBLEViewGONE = 0;
        boolean userIsInSameBuilding = false;
        boolean userIsInSameBuildingNot = false;
        site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xa means user (0x2) or invalidate (0x8); only then are the user's display
                // fields read.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (user != null) {
                            // read getRoot().getContext()
                            root = getRoot();
                            // The nickname is produced through the root view's Context, so it is
                            // fetched just before getNickname.
                            rootGetContext = root.getContext();
                            // read user.getNickname(getRoot().getContext())
                            userNickname = user.getNickname(rootGetContext);
                            // read user.isInSameArea
                            userIsInSameArea = user.isInSameArea;
                            // read user.buildingName
                            userBuildingName = user.buildingName;
                        }
                    if((dirtyFlags & 0xaL) != 0) {
                        // 0x20 and 0x10 are set only in the local copy. 0x20 means the building
                        // check below must still run, and 0x10 means the area test alone already
                        // gives false.
                        if(userIsInSameArea) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }
                }

                // userId is read on any of the four input bits, since a change to the list, the vm
                // or the user each alters the selected state.
                if (user != null) {
                    // read user.userId
                    userUserId = user.userId;
                }

                if (vm != null) {
                    // read vm.selectedUserIdList
                    vmSelectedUserIdList = vm.getSelectedUserIdList();
                }
                // This runs on every 0xf pass, even when the list is null, so slot 0 tracks the
                // current view model's list and its changes reach onFieldChange.
                updateLiveDataRegistration(0, vmSelectedUserIdList);


                if (vmSelectedUserIdList != null) {
                    // read vm.selectedUserIdList.getValue()
                    vmSelectedUserIdListGetValue = vmSelectedUserIdList.getValue();
                }


                // A null vm, list or list value leaves the icon unselected. A null user makes this
                // contains(null).
                if (vmSelectedUserIdListGetValue != null) {
                    // read vm.selectedUserIdList.getValue().contains(userUserId)
                    vmSelectedUserIdListContainsUserUserId = vmSelectedUserIdListGetValue.contains(userUserId);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

                // This is reached only when the user is in the same area; otherwise
                // isInSameBuilding is never read.
                if (user != null) {
                    // read user.isInSameBuilding
                    userIsInSameBuilding = user.isInSameBuilding;
                }
                // read !user.isInSameBuilding
                userIsInSameBuildingNot = !userIsInSameBuilding;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

                // read user.isInSameArea ? !user.isInSameBuilding : false
                userIsInSameBuildingNot = ((userIsInSameArea) ? (userIsInSameBuildingNot) : (false));
                // Example: isInSameArea true and isInSameBuilding false give true, the 0x80 branch
                // and View.VISIBLE. isInSameArea false gives false and View.GONE, whatever the
                // building flag.
                if((dirtyFlags & 0xaL) != 0) {
                    if(userIsInSameBuildingNot) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read user.isInSameArea ? !user.isInSameBuilding : false ? View.VISIBLE : View.GONE
                userIsInSameBuildingViewVISIBLEViewGONE = ((userIsInSameBuildingNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // This runs only on 0xa, so a selection change alone does not reload the thumbnail or
            // reset the texts.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userBuildingName);
            this.mboundView3.setVisibility(userIsInSameBuildingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on the invalidate bit and
            // setter calls don't reattach it.
            this.mboundView4.setOnClickListener(mCallback106);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // This is refreshed on any input bit, because the selection depends on the user, the
            // vm and the list contents together.
            this.mboundView4.setSelected(vmSelectedUserIdListContainsUserUserId);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // user
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        // vm
        site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // The fields were copied to locals so that a setter running meanwhile cannot swap them
        // between the null check and the call. A null vm makes the click do nothing, while a null
        // user is still passed on.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onCheckedChanged(user);


        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedUserIdList
        flag 1 (0x2L): user
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): user.isInSameArea ? !user.isInSameBuilding : false
        flag 5 (0x20L): user.isInSameArea ? !user.isInSameBuilding : false
        flag 6 (0x40L): user.isInSameArea ? !user.isInSameBuilding : false ? View.VISIBLE : View.GONE
        flag 7 (0x80L): user.isInSameArea ? !user.isInSameBuilding : false ? View.VISIBLE : View.GONE
    flag mapping end*/
}
