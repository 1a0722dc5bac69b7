/*
 * Binds one selected-invitee row: the nickname, the thumbnail, a delete icon that is hidden when
 * StaticCacheUtils.isMyUserId accepts the row's id, and a spacer that is shown only at position 0.
 * Delete clicks go to InvitationViewModel.onDeleteClick. Each setter stores its value, sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * touches only the views whose inputs are marked. The constructor calls invalidateAll once, so the
 * first pass binds every view.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.conversation.invitation.InvitationViewModel;

public class ViewConversationInvitationSelectedUserListItemViewBindingImpl extends ViewConversationInvitationSelectedUserListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.TextView nicknameText;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  /**
   * mapBindings returns the layout's 5 views in an array, and the private constructor reads each
   * one by its index.
   */
  public ViewConversationInvitationSelectedUserListItemViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewConversationInvitationSelectedUserListItemViewBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // A local field count of 0 means no observable is watched, which is why onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
      , (android.widget.Space) bindings[1]
      );
    // Clearing each tag removes the marker mapBindings used to find that view.
    this.delete.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nicknameText = (android.widget.TextView) bindings[4];
    this.nicknameText.setTag(null);
    this.profileImage.setTag(null);
    this.space.setTag(null);
    // Stores this binding on the root, so a later bind(root) returns it instead of building
    // another.
    setRootTag(root);
    // listeners
    mCallback1 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
    // mCallback1 must exist before this call, because the full pass it triggers attaches the
    // callback to delete.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x8 is set, but it overlaps the 0x9 and 0x8 masks in executeBindings, so
        // delete, the nickname, the thumbnail and the listener are all rebound.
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
    // Routes a variable id to its typed setter, and returns false for an id this layout does not
    // declare.
    if (67 == variableId) {
      setUser((SimpleUserInfo) variable);
    }
    else if (44 == variableId) {
      setPosition((Integer) variable);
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
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(67);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable InvitationViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // No branch of executeBindings tests bit 0x4, because the click handler reads mVm when the
      // click happens.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is no change event to accept.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits under the lock means a setter that runs during this pass
      // sets a fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
    java.lang.Integer position = mPosition;
    site.norlevia.android.ui.conversation.invitation.InvitationViewModel vm = mVm;
    boolean isMyUserId = false;
    java.lang.String userUserId = null;
    boolean positionIsZero = false;
    java.lang.String userNickname = null;
    int positionValue = 0;
    int spaceVisibility = 0;
    int deleteVisibility = 0;

    // With a null user, the nickname and id stay null, so the text is empty and isMyUserId is
    // asked about a null id.
    if ((dirtyFlags & 0x9L) != 0) {

        if (user != null) {
            // read user.getNickname(root.getContext())
            userNickname = user.getNickname(getRoot().getContext());
            // read user.userId
            userUserId = user.userId;
        }


        // read StaticCacheUtils.isMyUserId(user.userId)
        isMyUserId = site.norlevia.android.util.StaticCacheUtils.isMyUserId(userUserId);
        if((dirtyFlags & 0x9L) != 0) {
            if(isMyUserId) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read StaticCacheUtils.isMyUserId(user.userId) ? View.GONE : View.VISIBLE
        deleteVisibility = ((isMyUserId) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // safeUnbox turns a null position into 0. So position null or 0 gives a VISIBLE spacer, and
    // position 3 gives GONE.
    if ((dirtyFlags & 0xaL) != 0) {

        // read position (null is treated as 0)
        positionValue = ViewDataBinding.safeUnbox(position);

        // read position == 0
        positionIsZero = positionValue == 0;
        if((dirtyFlags & 0xaL) != 0) {
            if(positionIsZero) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read position == 0 ? View.VISIBLE : View.GONE
        spaceVisibility = ((positionIsZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // The listener is attached only on a full pass, because it reads mVm and mUser at click
        // time and never needs to be reattached.
        this.delete.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        this.delete.setVisibility(deleteVisibility);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, userNickname);
        site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.profileImage, user);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        this.space.setVisibility(spaceVisibility);
    }
  }
  /**
   * sourceId is not checked because delete is the only view with a callback. A null vm makes the
   * click do nothing, while a null user is still passed on.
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


      vm.onDeleteClick(user);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): user
      flag 1 (0x2L): position
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
      flag 4 (0x10L): !StaticCacheUtils.isMyUserId(user.userId)
      flag 5 (0x20L): StaticCacheUtils.isMyUserId(user.userId)
      flag 6 (0x40L): position != 0
      flag 7 (0x80L): position == 0
    flag mapping end*/
}
