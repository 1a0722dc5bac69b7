/*
 * Binds one row of the like list to a SimpleUserInfo and a LikeUserListViewModel. Each setter
 * stores its value, marks a dirty bit and requests a rebind. executeBindings then takes and clears
 * those bits under the lock and derives the row's name, building text and enabled state, and which
 * of the two avatar views to show, before writing them to the views. The root's click listener is
 * attached only on a full rebind and forwards clicks to _internalCallbackOnClick, which reads the
 * current vm and user at click time.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

/**
 * Implementing Listener lets the click wrapper created in the constructor call back into
 * _internalCallbackOnClick with its source id.
 */
public class ViewForumLikeUserListItemViewBindingImpl extends ViewForumLikeUserListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Click wrapper with source id 1, created once in the constructor and reused across every
     * later rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ViewForumLikeUserListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 5 tagged views into an array, and the private
        // constructor casts its indices to the view types below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewForumLikeUserListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is the team placeholder text view, handed to the base class as teamDefaultImage;
        // the other views are kept privately in this class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once mapBindings has found the views, their binding tags are no longer needed, so each
        // view's tag is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.teamDefaultImage.setTag(null);
        setRootTag(root);
        mCallback71 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // The first pass after construction has only the full-rebind bit set, so it fills every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because bit 2 alone already makes
                // every 0x6 and 0x4 block in executeBindings run.
                mDirtyFlags = 0x4L;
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
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.LikeUserListViewModel) variable);
        }
        else if (67 == variableId) {
            setUser((site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A vm change sets bit 0, which no block in executeBindings tests, so no view is rewritten;
     * the new vm still takes effect, because the click callback reads mVm when the row is clicked.
     */
    public void setVm(@Nullable site.norlevia.android.ui.forum.LikeUserListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 1 falls inside the 0x6 mask, so the next pass recomputes every view that depends on the
     * user.
     */
    public void setUser(@Nullable site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userId = null;
        java.lang.String subName = null;
        java.lang.String displayName = null;
        int userImageVisibility = 0;
        int teamDefaultImageVisibility = 0;
        java.lang.String nameStr = null;
        boolean isUser = false;
        boolean isDeleted = false;
        java.lang.String mUserNickname = null;
        java.lang.String meName = null;
        boolean isInSameArea = false;
        int buildingTextVisibility = 0;
        site.norlevia.android.ui.forum.LikeUserListViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        boolean userHasImage = false;
        boolean itemEnabled = false;
        java.lang.String mUserBuildingName = null;
        boolean userIsMe = false;
        boolean notDeleted = false;
        boolean showBuildingName = false;
        boolean notInSameArea = false;
        boolean showUserImage = true;

        // This block runs when the user changed or on a full rebind. With a null user every read
        // below falls back to its default, and the row ends up disabled, with the building text
        // gone and the user avatar shown instead of the team letter.
        if ((dirtyFlags & 0x6L) != 0) {
                if (user != null) {
                    // read user.userId
                    userId = user.userId;
                    // read user.isDeleted
                    isDeleted = user.isDeleted;
                    // read user.buildingName
                    mUserBuildingName = user.buildingName;
                    // read user.getTeamNameFirstCharacter()
                    subName = user.getTeamNameFirstCharacter();
                }
                // The higher bits set in this pass only choose which optional reads run below. For
                // example, 0x800 (not deleted) lets isUser be read, while a deleted user skips
                // that read.
                if((dirtyFlags & 0x6L) != 0) {
                    if(isDeleted) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            // read StaticCacheUtils.isMyUserId(user.userId)
            userIsMe = site.norlevia.android.util.StaticCacheUtils.isMyUserId(userId);
            // read !user.isDeleted
            notDeleted = !isDeleted;
                if((dirtyFlags & 0x6L) != 0) {
                    if(userIsMe) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(notDeleted) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // read user.getNickname(getRoot().getContext())
            nameStr = (user != null) ? user.getNickname(getRoot().getContext()) : null;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // read user.isUser
            isUser = (user != null) ? user.isUser : false;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // read user.nickname
            mUserNickname = (user != null) ? user.nickname : null;
            meName = mboundView3.getResources().getString(R.string.forum_like_list_view_item_me, mUserNickname);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read user.isInSameArea
            isInSameArea = (user != null) ? user.isInSameArea : false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The row is enabled only for a non-deleted user in the same area. For example,
            // deleted=false and isInSameArea=true give true, while any deleted user gives false.
            itemEnabled = notDeleted ? isInSameArea : false;
            // deleted users are handled like registered users from here on
            if (isDeleted) {
                isUser = true;
            }
            displayName = userIsMe ? meName : nameStr;
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isUser) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // hasImage is consulted only for a non-deleted entry that is not a user; for users and
        // deleted entries userHasImage is forced to true just below, so their own avatar is shown.
        if ((dirtyFlags & 0x8L) != 0) {
            // read user.hasImage()
            userHasImage = (user != null) ? user.hasImage() : false;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // read !user.isInSameBuilding
            showBuildingName = !((user != null) ? user.isInSameBuilding : false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (isUser) {
                userHasImage = true;
            }
            // The building name shows only on an enabled row whose user is in another building.
            // For example, an enabled row with isInSameBuilding=false gives VISIBLE, and a
            // disabled row always gives GONE.
            if (!itemEnabled) {
                showBuildingName = false;
            }
                if((dirtyFlags & 0x6L) != 0) {
                    if(userHasImage) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(showBuildingName) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            buildingTextVisibility = showBuildingName ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // read !user.isInSameArea
            notInSameArea = !((user != null) ? user.isInSameArea : isInSameArea);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Without an own image, the avatar still shows for users outside the area. Example: a
            // non-user with no image and isInSameArea=true gives notInSameArea false, so the
            // avatar is GONE and teamDefaultImage shows subName.
            if (!userHasImage) {
                showUserImage = notInSameArea;
            }
                if((dirtyFlags & 0x6L) != 0) {
                    if(showUserImage) {
                            dirtyFlags |= 0x40400L;
                    }
                    else {
                            dirtyFlags |= 0x20200L;
                    }
                }
            userImageVisibility = showUserImage ? View.VISIBLE : View.GONE;
            // The two avatar views always take opposite values, so exactly one of them is visible.
            teamDefaultImageVisibility = showUserImage ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setEnabled(itemEnabled);
            this.mboundView1.setVisibility(userImageVisibility);
            // The thumbnail load is requested even while the avatar view is hidden, and it
            // receives the user as it is, null included.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mUserBuildingName);
            this.mboundView4.setVisibility(buildingTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamDefaultImage, subName);
            this.teamDefaultImage.setVisibility(teamDefaultImageVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a full rebind (bit 2), because the same callback
            // object serves every later user.
            this.mboundView0.setOnClickListener(mCallback71);
        }
    }
    /**
     * Reads vm and user at click time rather than from the last bind, and does nothing while vm is
     * null; sourceId and the clicked view go unused because this layout has a single click source.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        site.norlevia.android.ui.forum.LikeUserListViewModel vm = mVm;
        // user
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onClick(user);
        }
    }
    // bit 0: vm, bit 1: user, bit 2: full rebind; higher bits only steer a single pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
