/*
 * Binds one invitation candidate row: the thumbnail (disabled for a deleted user), the nickname, a
 * building name shown only for some users, and a check icon selected when the view model's
 * selectedUserIdList contains the user's id. executeBindings registers that list's LiveData as
 * local field 0. A later change comes back through onFieldChange as bit 0x1 and triggers a rebind.
 * Clicks on the check icon call InvitationViewModel.onCheckedChanged. Setters and invalidateAll
 * set dirty bits, and executeBindings uses them to choose which views to update.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.conversation.invitation.InvitationViewModel;

public class ViewConversationInvitationUserListItemViewBindingImpl extends ViewConversationInvitationUserListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final com.google.android.material.imageview.ShapeableImageView profileImage;
  @NonNull
  private final android.widget.TextView nicknameText;
  @NonNull
  private final android.widget.TextView buildingNameText;
  @NonNull
  private final android.widget.ImageView checkIcon;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback2;

  public ViewConversationInvitationUserListItemViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewConversationInvitationUserListItemViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // One local field: slot 0 holds the selectedUserIdList LiveData once executeBindings registers
    // it.
    super(bindingComponent, root, 1
      );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.profileImage = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
    this.profileImage.setTag(null);
    this.nicknameText = (android.widget.TextView) bindings[2];
    this.nicknameText.setTag(null);
    this.buildingNameText = (android.widget.TextView) bindings[3];
    this.buildingNameText.setTag(null);
    this.checkIcon = (android.widget.ImageView) bindings[4];
    this.checkIcon.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
    // mCallback2 is created first because this full pass attaches it to checkIcon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 overlaps the masks 0xf, 0xa and 0x8, so every view is refreshed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (67 == variableId) {
      setUser((SimpleUserInfo) variable);
    }
    else if (69 == variableId) {
      setVm((InvitationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable SimpleUserInfo User) {
    this.mUser = User;
    synchronized(this) {
      // Bit 0x2 refreshes the user's views and also the check state, which depends on user.userId.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable InvitationViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 reruns the 0xf block, which reads selectedUserIdList from the new view model and
      // moves the observer to it.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (the registered LiveData) is handled; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeVmSelectedUserIdList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmSelectedUserIdList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> VmSelectedUserIdList, int fieldId) {
    // A change with fieldId 0 sets bit 0x1 so the next pass recomputes the check state. Returning
    // true asks for that rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
    site.norlevia.android.ui.conversation.invitation.InvitationViewModel vm = mVm;
    boolean userIsDeleted = false;
    boolean userIsNotDeleted = false;
    java.lang.String userNickname = null;
    java.lang.String userBuildingName = null;
    java.lang.String userUserId = null;
    androidx.lifecycle.LiveData<java.util.List<java.lang.String>> vmSelectedUserIdList = null;
    java.util.List<java.lang.String> vmSelectedUserIdListValue = null;
    boolean vmSelectedUserIdListValueContainsUserUserId = false;
    boolean userIsInSameArea = false;
    boolean userIsNotDeletedAndInSameArea = false;
    boolean userIsInSameBuilding = false;
    boolean buildingNameShown = false;
    int buildingNameVisibility = 0;

    // Any of bits 0x1, 0x2, 0x4 or 0x8 recomputes the check state; the user-only values inside are
    // read only when 0x2 or 0x8 is set.
    if ((dirtyFlags & 0xfL) != 0) {

        if ((dirtyFlags & 0xaL) != 0) {

            // A null user leaves isDeleted false. It therefore counts as not deleted, and the
            // profile image stays enabled.
            if (user != null) {
                // read user.getNickname(root.getContext())
                userNickname = user.getNickname(getRoot().getContext());
                // read user.isDeleted
                userIsDeleted = user.isDeleted;
                // read user.buildingName
                userBuildingName = user.buildingName;
            }

            // read !user.isDeleted
            userIsNotDeleted = !userIsDeleted;
            // Bit 0x80 gates the read of isInSameArea below, which copies the short-circuit of
            // !isDeleted && isInSameArea.
            if((dirtyFlags & 0xaL) != 0) {
                if(userIsNotDeleted) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // userId is read on every 0xf pass because a list change alone still needs it for the
        // contains check.
        if (user != null) {
            // read user.userId
            userUserId = user.userId;
        }

        // read (vm != null) ? (vm.getSelectedUserIdList()) : (null)
        vmSelectedUserIdList = (((vm) != (null)) ? (vm.getSelectedUserIdList()) : (null));

        // Observes the current list LiveData in slot 0 and replaces any earlier one. A null vm, a
        // null LiveData or a null value all yield false, so the icon shows unselected.
        updateLiveDataRegistration(0, vmSelectedUserIdList);


        // read vm.getSelectedUserIdList().getValue()
        vmSelectedUserIdListValue = ((vmSelectedUserIdList != null) ? (vmSelectedUserIdList.getValue()) : (null));
        // read vm.getSelectedUserIdList().getValue().contains(user.userId)
        vmSelectedUserIdListValueContainsUserUserId = ((vmSelectedUserIdListValue != null) ? (vmSelectedUserIdListValue.contains(userUserId)) : (false));
    }
    if ((dirtyFlags & 0x80L) != 0) {

        if (user != null) {
            // read user.isInSameArea
            userIsInSameArea = user.isInSameArea;
        }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // read !user.isDeleted && user.isInSameArea
        userIsNotDeletedAndInSameArea = ((userIsNotDeleted) ? (userIsInSameArea) : (false));
        // Bit 0x20 gates the isInSameBuilding read, so that flag is never consulted for a deleted
        // or out-of-area user.
        if((dirtyFlags & 0xaL) != 0) {
            if(userIsNotDeletedAndInSameArea) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0x20L) != 0) {

        if (user != null) {
            // read user.isInSameBuilding
            userIsInSameBuilding = user.isInSameBuilding;
        }
    }
    // The building name is VISIBLE only for a user who is not deleted, is in the same area and is
    // in another building; the same building or another area gives GONE.
    if ((dirtyFlags & 0xaL) != 0) {

        // read !user.isDeleted && user.isInSameArea && !user.isInSameBuilding
        buildingNameShown = ((userIsNotDeletedAndInSameArea) ? (!userIsInSameBuilding) : (false));
        if((dirtyFlags & 0xaL) != 0) {
            if(buildingNameShown) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read buildingNameShown ? View.VISIBLE : View.GONE
        buildingNameVisibility = ((buildingNameShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.profileImage.setEnabled(userIsNotDeleted);
        site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.profileImage, user);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
        // The text is set even when the view is GONE, so buildingNameText always holds the current
        // user's building name.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildingNameText, userBuildingName);
        this.buildingNameText.setVisibility(buildingNameVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener is attached only on a full pass; it reads mVm and mUser when it fires.
        this.checkIcon.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // The click never sets selected itself; the icon changes only when the list LiveData
        // reports a new value through bit 0x1.
        this.checkIcon.setSelected(vmSelectedUserIdListValueContainsUserUserId);
    }
  }
  /**
   * A null vm ignores the click; otherwise onCheckedChanged receives the current mUser, which may
   * be null.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // vm
    site.norlevia.android.ui.conversation.invitation.InvitationViewModel vm = mVm;
    // user
    site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
    // vm != null
    boolean vmJavaLangObjectNull = false;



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
      flag 4 (0x10L): !(!user.isDeleted && user.isInSameArea)
      flag 5 (0x20L): !user.isDeleted && user.isInSameArea
      flag 6 (0x40L): user.isDeleted
      flag 7 (0x80L): !user.isDeleted
      flag 8 (0x100L): building name hidden
      flag 9 (0x200L): building name shown
    flag mapping end*/
}
