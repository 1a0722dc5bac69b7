/*
 * Binds one join-request row from a SimpleUserInfo and wires its clicks to a
 * JoinRequestListViewModel. The row has a root LinearLayout, a ShapeableImageView thumbnail and
 * four TextViews. Setters record bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, then derives the text, the enabled state and the building
 * label's visibility from the user. The view model matters only when a click arrives. Three
 * listeners from the constructor route through _internalCallbackOnClick to onUserClick,
 * onAcceptClick or onDeclineClick with the current user.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.generated.callback.OnClickListener;

public class ViewConversationJoinRequestListItemViewBindingImpl extends ViewConversationJoinRequestListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings finds no included layouts and no views that are kept only for
     * their id.
     */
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
    /**
     * Views by layout index: 0 is the root row, 1 the thumbnail, 2 the nickname text, 3 the
     * building name text, 4 the accept view and 5 the decline view.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback21;
    /**
     * The ids given to these listeners match the case labels in _internalCallbackOnClick: 1 for
     * the root, 2 for index 4 and 3 for index 5.
     */
    private final android.view.View.OnClickListener mCallback22;

    public ViewConversationJoinRequestListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 makes mapBindings return one slot for each bound view index, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewConversationJoinRequestListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 1);
        mCallback22 = new OnClickListener(this, 2);
        // This must follow the listener setup, because the pass it schedules attaches those
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x4, which executeBindings treats as
                // "rebind everything, including the listeners".
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67: user, 69: vm
        if (67 == variableId) {
            setUser((site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user; together with 0x4 it forms the 0x5 mask that gates every
            // view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model, but no branch in executeBindings tests it. The
            // callbacks still see a new view model, because they read mVm when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter racing with this pass sets a bit for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel vm = mVm;
        java.lang.String userNickname = null;
        boolean isDeleted = false;
        java.lang.String userBuildingName = null;
        int userIsInSameAreaUserIsInSameBuildingViewVISIBLEViewGONE = 0;
        boolean userIsDeleted1 = false;
        boolean userIsDeletedUserIsInSameArea = false;
        boolean userIsInSameArea = false;
        boolean userIsInSameAreaUserIsInSameBuilding = false;
        boolean userIsInSameBuilding1 = false;
        boolean isInSameBuilding = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user, the nickname and building name stay null, the row stays
                // enabled and the building label ends up GONE.
                if (user != null) {
                    // read user.getNickname(context)
                    userNickname = user.getNickname(getRoot().getContext());
                    // read user.isDeleted
                    isDeleted = user.isDeleted;
                    // read user.buildingName
                    userBuildingName = user.buildingName;
                }


                // read !user.isDeleted
                userIsDeleted1 = !isDeleted;
            // Bits 0x20 and 0x40 exist only in the local copy and record whether the user is not
            // deleted. Bit 0x40 lets isInSameArea be read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(userIsDeleted1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // For a deleted user this is skipped, so userIsInSameArea stays false whatever the user's
        // area.
        if ((dirtyFlags & 0x40L) != 0) {



                if (user != null) {
                    // read user.isInSameArea
                    userIsInSameArea = user.isInSameArea;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // read !user.isDeleted && user.isInSameArea
                userIsDeletedUserIsInSameArea = userIsDeleted1 ? userIsInSameArea : false;
            // Bits 0x8 and 0x10 record whether the user is both not deleted and in the same area.
            // Bit 0x10 gates the read of isInSameBuilding.
            if((dirtyFlags & 0x5L) != 0) {
                if(userIsDeletedUserIsInSameArea) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Skipped unless the previous condition held; userIsInSameBuilding1 then stays false.
        if ((dirtyFlags & 0x10L) != 0) {



                if (user != null) {
                    // read user.isInSameBuilding
                    isInSameBuilding = user.isInSameBuilding;
                }


                // read !user.isInSameBuilding
                userIsInSameBuilding1 = !isInSameBuilding;
        }
        // Example: not deleted, same area and a different building gives VISIBLE. A deleted user
        // gives GONE, because neither location field is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // read !user.isDeleted && user.isInSameArea ? !user.isInSameBuilding : false
                userIsInSameAreaUserIsInSameBuilding = userIsDeletedUserIsInSameArea ? userIsInSameBuilding1 : false;
                if(userIsInSameAreaUserIsInSameBuilding) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }


                // read !user.isDeleted && user.isInSameArea && !user.isInSameBuilding ? View.VISIBLE : View.GONE
                userIsInSameAreaUserIsInSameBuildingViewVISIBLEViewGONE = ((userIsInSameAreaUserIsInSameBuilding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A deleted user disables the root, so the row's own click listener does not fire. The
            // accept and decline views are separate and are not disabled here.
            this.mboundView0.setEnabled(userIsDeleted1);
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userBuildingName);
            this.mboundView3.setVisibility(userIsInSameAreaUserIsInSameBuildingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate, since they are created once and never
        // replaced.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
            this.mboundView4.setOnClickListener(mCallback22);
            this.mboundView5.setOnClickListener(mCallback23);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; the clicked view
        // argument is unused.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // user
                site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;



                // mVm and mUser are read at click time. Without a view model the click is dropped;
                // a null user is passed on unchanged.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onDeclineClick(user);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // user
                site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
                // vm
                site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Same rule as the other cases: the click is ignored when no view model is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onUserClick(user);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // user
                site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel vm = mVm;



                // The accept call receives whatever user is bound at the moment of the click,
                // which may be null.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAcceptClick(user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
