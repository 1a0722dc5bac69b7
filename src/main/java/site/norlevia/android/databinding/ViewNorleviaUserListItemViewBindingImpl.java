/*
 * Binds one user row from a UserInfo: an avatar, nickname, building name and chip group. A click
 * on the row passes the current user to the view model. Setters mark bit 0x1 for the user or 0x2
 * for the view model in mDirtyFlags and request a rebind. executeBindings takes and clears the
 * bits under the lock and updates views only when the user changed or a full rebind (0x4) is due.
 * The building name shows only for a user in the same area but a different building.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewNorleviaUserListItemViewBindingImpl extends ViewNorleviaUserListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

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
    // listeners
    private final android.view.View.OnClickListener mCallback51;

    public ViewNorleviaUserListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views are mapped. Indices 0 to 3 are kept in this class, and index 4, the
        // chip group, is handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNorleviaUserListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            );
        // chipGroup is the superclass field filled from bindings[4]; its tag is cleared like the
        // others.
        this.chipGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Starting with bit 0x4 alone makes the first pass fill every view and attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 67 goes to setUser and 69 to setVm; any other id returns false, which tells the
        // caller this layout has no such variable.
        if (67 == variableId) {
            setUser((site.norlevia.android.httpclient.v1.user.info.UserInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.norlevia.NorleviaUserListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable site.norlevia.android.httpclient.v1.user.info.UserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.norlevia.NorleviaUserListViewModel Vm) {
        // Bit 0x2 alone drives no view update; the view model is read only when the row is
        // clicked.
        this.mVm = Vm;
        synchronized(this) {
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
        // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        boolean userHasTag = false;
        site.norlevia.android.httpclient.v1.user.info.UserInfo user = mUser;
        int userIsInSameBuildingViewVISIBLEViewGONE = 0;
        site.norlevia.android.ui.norlevia.NorleviaUserListViewModel vm = mVm;
        java.lang.String userBuildingName = null;
        int userHasTagViewVISIBLEViewGONE = 0;
        boolean userIsInSameArea = false;
        boolean userIsInSameBuilding = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null user leaves the nickname and building name null and both booleans false,
                // so the chip group and the building name end up GONE. The nickname needs a
                // Context, taken from the root view.
                if (user != null) {
                    // read user.nickname(context)
                    userNickname = user.getNickname(getRoot().getContext());
                    // read user.hasTag()
                    userHasTag = user.hasTag();
                    // read user.isInSameArea
                    userIsInSameArea = user.isInSameArea;
                    // read user.buildingName
                    userBuildingName = user.buildingName;
                }
            // The branch bits are 0x40 or 0x20 for hasTag and 0x10 or 0x8 for isInSameArea. They
            // exist only in this local copy, and only 0x10 is tested later.
            if((dirtyFlags & 0x5L) != 0) {
                if(userHasTag) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(userIsInSameArea) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read user.hasTag() ? View.VISIBLE : View.GONE
                userHasTagViewVISIBLEViewGONE = ((userHasTag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // isInSameBuilding is read only when the user is in the same area. The local is then
        // flipped, so despite its name it holds "not in the same building".
        if ((dirtyFlags & 0x10L) != 0) {

                if (user != null) {
                    // read user.isInSameBuilding
                    userIsInSameBuilding = user.isInSameBuilding;
                }


                // read !user.isInSameBuilding
                userIsInSameBuilding = !userIsInSameBuilding;
        }

        // Same area and same building gives !true, so false and GONE. Same area and another
        // building gives VISIBLE. Not in the same area skips the read, and the ternary yields
        // false, so GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read user.isInSameArea ? !user.isInSameBuilding : false
                userIsInSameBuilding = ((userIsInSameArea) ? (userIsInSameBuilding) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(userIsInSameBuilding) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (user.isInSameArea && !user.isInSameBuilding) ? View.VISIBLE : View.GONE
                userIsInSameBuildingViewVISIBLEViewGONE = ((userIsInSameBuilding) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.chipGroup.setVisibility(userHasTagViewVISIBLEViewGONE);
            // The user is passed to the thumbnail loader as it is, including null.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userBuildingName);
            this.mboundView3.setVisibility(userIsInSameBuildingViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full rebind, because the callback itself reads the
        // current view model and user when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback51);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        site.norlevia.android.ui.norlevia.NorleviaUserListViewModel vm = mVm;
        // user
        site.norlevia.android.httpclient.v1.user.info.UserInfo user = mUser;



        // A null view model makes the click do nothing; a null user is still passed to onClick.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onClick(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
