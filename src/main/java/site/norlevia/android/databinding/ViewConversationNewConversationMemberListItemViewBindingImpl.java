/*
 * Concrete binding for the member list item: it maps the inflated views, keeps a bit set of
 * changed variables and, in executeBindings, writes the nickname, thumbnail and spacer visibility
 * from the current user and position. The setters for user and position store the value, set a
 * dirty bit under the instance lock and request a rebind. executeBindings then takes and clears
 * the bits and updates only the views that depend on those variables. The vm variable is stored,
 * but no binding expression reads it.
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
import site.norlevia.android.ui.conversation.newconversation.NewConversationViewModel;
import site.norlevia.android.util.ImageUtils;

public class ViewConversationNewConversationMemberListItemViewBindingImpl extends ViewConversationNewConversationMemberListItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id map, so mapBindings finds the four views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewConversationNewConversationMemberListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of four views: index 0 is the root LinearLayout, 1 the Space,
        // 2 the profile image and 3 the nickname TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConversationNewConversationMemberListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.Space) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, so the tags no longer
        // mark the views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.profileImage.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass; without it the views would keep the layout's
        // default contents until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is included in both masks that executeBindings tests (0x9 and 0xa), so
                // setting only this bit makes the next pass write every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, meaning a setter or invalidateAll has run since the
            // last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id to the typed setter and returns false for any id this layout
        // does not declare. The cast throws ClassCastException when the value has the wrong type.
        if (67 == variableId) {
            setUser((SimpleUserInfo) variable);
        }
        else if (44 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setVm((NewConversationViewModel) variable);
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
        // Notifies listeners registered for this id; the actual view update happens later, in
        // executeBindings.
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
    public void setVm(@Nullable NewConversationViewModel Vm) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, since
        // executeBindings never reads vm.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there are never field
        // changes to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SimpleUserInfo user = mUser;
        Integer position = mPosition;
        java.lang.String userNickname = null;
        int spaceVisibility = 0;

        // Mask 0x9 is the user bit plus the full-invalidate bit. For example, after setUser alone
        // the flags are 0x1, so this branch runs and the position branch (mask 0xa) is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null user leaves the nickname null, so the text view is cleared.
                if (user != null) {
                    // read user.getNickname(context)
                    userNickname = user.getNickname(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // read safeUnbox(position) == 0
                boolean positionEquals0 = ViewDataBinding.safeUnbox(position) == 0;
                if((dirtyFlags & 0xaL) != 0) {
                    if(positionEquals0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read position == 0 ? View.VISIBLE : View.GONE
                spaceVisibility = positionEquals0 ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, userNickname);
            // Called even when user is null, so ImageUtils receives the null and decides what the
            // image shows.
            ImageUtils.loadUserThumbnail(this.profileImage, user);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.space.setVisibility(spaceVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): position
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
        flag 4 (0x10L): position != 0 ? View.GONE
        flag 5 (0x20L): position == 0 ? View.VISIBLE
    flag mapping end*/
}
