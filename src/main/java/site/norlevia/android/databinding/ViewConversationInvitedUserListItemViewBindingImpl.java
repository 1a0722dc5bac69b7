/*
 * Binds one invited-user row from a SimpleUserInfo and wires its clicks to an
 * InvitedUserListViewModel. The row has a root LinearLayout, a ShapeableImageView thumbnail and
 * three TextViews. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits, derives the displayed values from the user and writes
 * them to the views. The view model is read only inside the click callbacks, so only the user bit
 * and the full-invalidate bit update views. Two listeners created in the constructor route through
 * _internalCallbackOnClick to onUserClick or onCancelClick with the current user.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.generated.callback.OnClickListener;

public class ViewConversationInvitedUserListItemViewBindingImpl extends ViewConversationInvitedUserListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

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
     * Each bound view comes from the bindings array by its layout index: 0 is the root row, 1 the
     * thumbnail, 2 the nickname text, 3 the building name text and 4 the view wired to the cancel
     * callback.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback120;
    /**
     * The ids given to these listeners match the case labels in _internalCallbackOnClick: id 1
     * goes on the root row and id 2 on the view at index 4.
     */
    private final android.view.View.OnClickListener mCallback119;

    public ViewConversationInvitedUserListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 makes mapBindings return one slot for each bound view index, 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConversationInvitedUserListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observable fields, which is why onFieldChange
        // always returns false.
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
        // Stores this binding on the root view so that a later lookup by that view can return it.
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 2);
        mCallback119 = new OnClickListener(this, 1);
        // This must run after the listeners exist, because the pass it schedules attaches them to
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: the field starts at all ones, and this call from
                // the constructor narrows it to 0x4. executeBindings treats 0x4 as "rebind
                // everything, including the listeners".
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings zeroes the flags.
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
            setVm((site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel) variable);
        }
        else {
            // Returning false for an unknown id tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed. Together with 0x4 it forms the 0x5 mask that
            // gates every text, image, enabled and visibility update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks the view model, but no branch in executeBindings tests it, so a new
            // view model changes no view. Clicks still use it, because the callbacks read mVm when
            // they fire.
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
        // The flags are copied and zeroed under the lock. A setter running at the same time
        // therefore either lands before the snapshot or sets a bit for the next pass; its change
        // is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel vm = mVm;
        java.lang.String userNickname = null;
        boolean userIsInSameArea = false;
        boolean isInSameBuilding = false;
        boolean isDeleted = false;
        java.lang.String userBuildingName = null;
        int userIsInSameAreaUserIsInSameBuildingViewVISIBLEViewGONE = 0;
        boolean userIsDeleted1 = false;
        boolean userIsInSameAreaUserIsInSameBuilding = false;
        boolean userIsInSameBuilding1 = false;

        // With a null user, every derived value keeps its default: nickname and building name stay
        // null, the row stays enabled and the building label is GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.getNickname(context)
                    userNickname = user.getNickname(getRoot().getContext());
                    // read user.isDeleted
                    isDeleted = user.isDeleted;
                    // read user.isInSameArea
                    userIsInSameArea = user.isInSameArea;
                    // read user.buildingName
                    userBuildingName = user.buildingName;
                }
            // Bits 0x8 and 0x10 live only in the local copy and record which branch of
            // isInSameArea was taken. Bit 0x10 gates the read of isInSameBuilding below.
            if((dirtyFlags & 0x5L) != 0) {
                if(userIsInSameArea) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !user.isDeleted
                userIsDeleted1 = !isDeleted;
        }
        // Skipped when the user is not in the same area; userIsInSameBuilding1 then stays false,
        // so the label stays hidden without isInSameBuilding being read.
        if ((dirtyFlags & 0x10L) != 0) {



                if (user != null) {
                    // read user.isInSameBuilding
                    isInSameBuilding = user.isInSameBuilding;
                }


                // read !user.isInSameBuilding
                userIsInSameBuilding1 = !isInSameBuilding;
        }
        // Example: isInSameArea true and isInSameBuilding false gives VISIBLE. Both true, or
        // isInSameArea false, gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read user.isInSameArea ? !user.isInSameBuilding : false
                userIsInSameAreaUserIsInSameBuilding = userIsInSameArea ? userIsInSameBuilding1 : false;
                if(userIsInSameAreaUserIsInSameBuilding) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read user.isInSameArea && !user.isInSameBuilding ? View.VISIBLE : View.GONE
                userIsInSameAreaUserIsInSameBuildingViewVISIBLEViewGONE = ((userIsInSameAreaUserIsInSameBuilding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A deleted user disables the root, so the row's own click listener does not fire. The
            // view at index 4 is a separate view and is not disabled here.
            this.mboundView0.setEnabled(userIsDeleted1);
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userBuildingName);
            this.mboundView3.setVisibility(userIsInSameAreaUserIsInSameBuildingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate, since they never change after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback119);
            this.mboundView4.setOnClickListener(mCallback120);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener received in the constructor; the clicked view
        // argument is not used.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel vm = mVm;
                // user
                site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;



                // mVm and mUser are copied at click time, so the latest values set through setVm
                // and setUser apply. With no view model the click does nothing; a null user is
                // passed through unchanged.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onCancelClick(user);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel vm = mVm;
                // user
                site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onUserClick(user);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
