/*
 * Concrete binding for the selected-user list item. It writes the nickname, thumbnail, icon
 * visibility and spacer visibility from the user and position variables, and it sends clicks on
 * the profile image and the icon to the view model. The setters store a value, set a dirty bit
 * under the instance lock and request a rebind. executeBindings takes and clears the bits and
 * updates only the views tied to them. The two click listeners are created once in the
 * constructor, attached on a full-invalidate pass and routed through _internalCallbackOnClick by
 * source id.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel;
import site.norlevia.android.util.ImageUtils;
import site.norlevia.android.util.StaticCacheUtils;

public class ViewConversationNewConversationSelectedUserListItemViewBindingImpl extends ViewConversationNewConversationSelectedUserListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings finds the five views through
        // their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Image view at binding index 4; it is hidden when the item's user id passes
     * StaticCacheUtils.isMyUserId, and a click on it calls vm.onDeleteClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback149;
    /**
     * Listener with source id 2, set on the image view at index 4.
     */
    private final android.view.View.OnClickListener mCallback150;

    public ViewConversationNewConversationSelectedUserListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: 0 is the root LinearLayout, 1 the Space, 2 the profile image, 3
        // the nickname TextView and 4 the clickable ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConversationNewConversationSelectedUserListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.profileImage.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        // listeners
        mCallback149 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Each listener is built with this binding and a source id; the ids 1 and 2 match the
        // cases handled in _internalCallbackOnClick.
        mCallback150 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        // The first pass runs with only bit 0x8 set, which is the only pass that attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 satisfies the 0x9, 0xa and 0x8 tests in executeBindings, so the next
                // pass rewrites all views and reattaches the listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known variable id to its typed setter; an unknown id returns false, and a
        // value of the wrong type throws ClassCastException on the cast.
        if (67 == variableId) {
            setUser((SimpleUserInfo) variable);
        }
        else if (44 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setVm((MemberSelectionViewModel) variable);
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
    public void setVm(@Nullable MemberSelectionViewModel Vm) {
        this.mVm = Vm;
        // Sets bit 0x4, but clicks read mVm only when they happen, so a new model takes effect for
        // the next click whether or not a rebind has run yet.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            // The flags are read and zeroed under the lock, so a setter that runs during the pass
            // sets bits for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleUserInfo user = mUser;
        java.lang.Integer position = mPosition;
        java.lang.String userNickname = null;
        java.lang.String userUserId = null;
        int mboundView4Visibility = 0;
        int spaceVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {

                // With a null user, both the nickname and userUserId stay null; the nickname text
                // is cleared and isMyUserId receives null.
                if (user != null) {
                    // read user.getNickname(context)
                    userNickname = user.getNickname(getRoot().getContext());
                    // read user.userId
                    userUserId = user.userId;
                }


                // read StaticCacheUtils.isMyUserId(user.userId)
                boolean isMyUserId = StaticCacheUtils.isMyUserId(userUserId);

                if ((dirtyFlags & 0x9L) != 0) {
                    // When isMyUserId returns true the icon gets GONE; for any other user it gets
                    // VISIBLE.
                    if(isMyUserId) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read StaticCacheUtils.isMyUserId(user.userId) ? View.GONE : View.VISIBLE
                mboundView4Visibility = isMyUserId ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(position) == 0
                boolean positionEquals0 = ViewDataBinding.safeUnbox(position) == 0;
                if ((dirtyFlags & 0xaL) != 0) {
                    if(positionEquals0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read position == 0 ? View.VISIBLE : View.GONE
                spaceVisibility = positionEquals0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, userNickname);
            this.mboundView4.setVisibility(mboundView4Visibility);
            // Runs for a null user too, passing null to ImageUtils.loadUserThumbnail.
            ImageUtils.loadUserThumbnail(this.profileImage, user);
        }
        // Listeners are attached only when bit 0x8 is set, because they never change; a user-only
        // change (flags 0x1) leaves them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView4.setOnClickListener(mCallback150);
            this.profileImage.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.space.setVisibility(spaceVisibility);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // both the profile image and the delete icon remove the user
        site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo user = mUser;
        // The user and model are read at click time, so the click acts on whatever values are
        // current, not those of the last binding pass.
        site.norlevia.android.ui.conversation.newconversation.MemberSelectionViewModel vm = mVm;

        switch(sourceId) {
            case 1:
            case 2: {
                // vm.onDeleteClick(user)
                if (vm != null) {
                    // With a null vm the click does nothing; a null user is passed to
                    // onDeleteClick unchanged.
                    vm.onDeleteClick(user);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): !isMyUserId(user.userId) ? View.VISIBLE
        flag 5 (0x20L): isMyUserId(user.userId) ? View.GONE
        flag 6 (0x40L): position != 0 ? View.GONE
        flag 7 (0x80L): position == 0 ? View.VISIBLE
    flag mapping end*/
}
