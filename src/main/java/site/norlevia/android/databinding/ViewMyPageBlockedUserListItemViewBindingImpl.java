/*
 * Connects a blocked-user row to its data: a ShapeableImageView thumbnail, a nickname TextView and
 * a clickable TextView under a LinearLayout root. setVm and setUser store their value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose mask matches. Clicks on the third TextView go through
 * mCallback98 to _internalCallbackOnClick, which reads mVm and mUser at click time and passes the
 * user to the view model's onClick.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMyPageBlockedUserListItemViewBindingImpl extends ViewMyPageBlockedUserListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ViewMyPageBlockedUserListItemViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views in declaration order: slot 0 is the root, and slots 1 to 3 are the
        // thumbnail, the nickname and the clickable text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMyPageBlockedUserListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: neither variable is observed, so changes arrive only through the
        // setters.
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
        setRootTag(root);
        // listeners
        mCallback98 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Sets the mask to 0x4 alone, which matches both masks in executeBindings, so the first
        // pass fills every view and attaches the click listener.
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
        // Ids other than the two handled return false and leave both variables untouched.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.mypage.BlockedUserListViewModel) variable);
        }
        else if (67 == variableId) {
            setUser((site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.mypage.BlockedUserListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks vm and is in neither view mask in executeBindings, so a vm change
            // alone redraws nothing; the click handler simply sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x2 marks user: 0x2 & 0x6 is nonzero, so the thumbnail and nickname are
            // refreshed, while 0x2 & 0x4 is zero, so the listener is left as is.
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
            // Copying and clearing the mask under the lock means setter calls made during this
            // pass raise fresh bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.mypage.BlockedUserListViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        java.lang.String userNickname = null;
        android.view.View viewObj = getRoot();

        if ((dirtyFlags & 0x6L) != 0) {

            // The nickname comes from the root's Context; with a null user it stays null, and the
            // nickname text is then set to null.
            if (viewObj != null) {
                // read viewObj.getContext()
                android.content.Context viewObjGetContext = viewObj.getContext();
                if (user != null) {
                    // read user.getNickname(viewObjGetContext)
                    userNickname = user.getNickname(viewObjGetContext);
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null user is still passed on to loadUserThumbnail.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback98);
        }
    }
    // callback functions
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.mypage.BlockedUserListViewModel vm = mVm;
        // user
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model the click is dropped; a null user is still passed through.
        if (vmJavaLangObjectNull) {


            vm.onClick(user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}
