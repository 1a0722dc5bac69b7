/*
 * Binds one member row in the conversation admin settings list. The member's user fills the
 * avatar, nickname and building-name text, and the member's admin state picks which of the admin
 * or user controls is visible. Three click listeners route taps on the row, the admin button and
 * the user button to the view model. Setters store a variable, set its dirty bit and request a
 * rebind; executeBindings later takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. Position and view model are read only when a click arrives, so
 * changing them never touches a view.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;

import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.conversation.admin.AdminSettingViewModel;
import site.norlevia.android.ui.conversation.admin.MemberListAdapter;
import site.norlevia.android.util.ImageUtils;

/**
 * Acts as the target of its own click listeners: each OnClickListener is created with a source id
 * and calls _internalCallbackOnClick with that id.
 */
public class ViewConversationAdminSettingListItemViewBindingImpl extends ViewConversationAdminSettingListItemViewBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because there are no included layouts and no id-only views, so
     * mapBindings finds all seven views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ShapeableImageView avatarImage;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final TextView areaText;
    @NonNull
    private final LinearLayout adminContainer;
    @NonNull
    private final TextView adminButton;
    @NonNull
    private final TextView userButton;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Source ids are 1 for the row, 2 for the admin button and 3 for the user button; each
     * listener is created once in the constructor and attached on the first full binding.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;

    public ViewConversationAdminSettingListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns seven views indexed by binding tag; the
        // private constructor then takes each one by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewConversationAdminSettingListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means none of the variables is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured.
        this.rootLayout.setTag(null);
        this.avatarImage = (ShapeableImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.areaText = (TextView) bindings[3];
        this.areaText.setTag(null);
        this.adminContainer = (LinearLayout) bindings[4];
        this.adminContainer.setTag(null);
        this.adminButton = (TextView) bindings[5];
        this.adminButton.setTag(null);
        this.userButton = (TextView) bindings[6];
        this.userButton.setTag(null);
        // Stores this binding on the root view so that binding the same view again returns this
        // instance instead of building another.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills the
        // views even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside both the 0x8 listener mask and the
                // 0xc member mask, so one refresh redraws everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including a position or vm bit that affects no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout lacks that variable; a
        // known id goes through its typed setter, so a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setPosition((Integer) variable);
        }
        else if (69 == variableId) {
            setVm((AdminSettingViewModel) variable);
        }
        else if (36 == variableId) {
            setMember((MemberListAdapter.Member) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x1 is tested by no view mask in executeBindings; the new position matters only to
        // the next button click. The id passed to notifyPropertyChanged is the same one
        // setVariable maps to this setter.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable AdminSettingViewModel Vm) {
        // Bit 0x2 likewise sits outside every view mask; the view model is read only inside the
        // click handler.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setMember(@Nullable MemberListAdapter.Member Member) {
        // Bit 0x4 is the only variable bit inside the 0xc mask, so a new member redraws the
        // avatar, texts and visibilities on the next pass.
        this.mMember = Member;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer posComp = mPosition;
        AdminSettingViewModel vmComp = mVm;
        MemberListAdapter.Member memberComp = mMember;
        SimpleUserInfo memberUser = null;
        String memberUserBuildingName = null;
        String memberUserNickname = null;
        boolean memberUserIsNotDeleted = false;
        boolean memberUserIsInSameArea = false;
        boolean showBuildingName = false;
        int adminVisibility = 0;
        int userVisibility = 0;
        int buildingNameVisibility = 0;

        // 0xc means the member changed or a full refresh is due; a position or vm change alone
        // skips all of this and leaves the views unchanged.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean memberIsAdmin = false;
            boolean memberUserIsDeleted = false;

            // A null member leaves user null and admin false, so the row shows the user button,
            // null nickname and building-name text, and a hidden building name.
            if (memberComp != null) {
                // read member.user
                memberUser = memberComp.getUser();
                // read member.isAdmin
                memberIsAdmin = memberComp.isAdmin();
            }
            if (memberIsAdmin) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // A null user keeps deleted false, so it is treated as not deleted; the nickname is
            // resolved with the root view's context.
            if (memberUser != null) {
                memberUserBuildingName = memberUser.buildingName;
                memberUserNickname = memberUser.getNickname(getRoot().getContext());
                memberUserIsDeleted = memberUser.isDeleted;
            }
            // read member.isAdmin ? View.VISIBLE : View.GONE
            adminVisibility = memberIsAdmin ? View.VISIBLE : View.GONE;
            if (memberIsAdmin) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x2000L;
            }
            memberUserIsNotDeleted = !memberUserIsDeleted;
            // read member.isAdmin ? View.GONE : View.VISIBLE
            userVisibility = memberIsAdmin ? View.GONE : View.VISIBLE;
            if (memberUserIsNotDeleted) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        // isInSameArea is read only for a user that is not deleted; bit 0x200 was set just above
        // in exactly that case.
        if ((dirtyFlags & 0x200L) != 0 && memberUser != null) {
            // read member.user.isInSameArea
            memberUserIsInSameArea = memberUser.isInSameArea;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A deleted user is forced to not-in-same-area, which in turn hides the building name.
            if (!memberUserIsNotDeleted) {
                memberUserIsInSameArea = false;
            }
            if (memberUserIsInSameArea) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        else {
            // Without a member change this value goes unused, since every view update below also
            // requires 0xc.
            memberUserIsInSameArea = false;
        }
        // Bit 0x800 marks a user that is not deleted and is in the same area; only then is the
        // building checked. For example, such a user in a different building gives
        // showBuildingName true and areaText VISIBLE, while the same user in the same building
        // gives false and GONE.
        if ((dirtyFlags & 0x800L) != 0) {
            // read !member.user.isInSameBuilding
            showBuildingName = !(memberUser != null && memberUser.isInSameBuilding);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Without 0x800 the building check never ran, so any user not in the same area keeps
            // the building name hidden.
            if (!memberUserIsInSameArea) {
                showBuildingName = false;
            }
            if (showBuildingName) {
                dirtyFlags |= 0x20L;
            }
            else {
                dirtyFlags |= 0x10L;
            }
            buildingNameVisibility = showBuildingName ? View.VISIBLE : View.GONE;
        }
        // Listeners are attached only on a full refresh; they need no reattaching because they
        // read the current variables at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback1);
            this.userButton.setOnClickListener(mCallback3);
            this.adminButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ImageUtils.loadUserThumbnail(this.avatarImage, memberUser);
            // The building-name text is written even when its view is about to be hidden.
            TextViewBindingAdapter.setText(this.areaText, memberUserBuildingName);
            TextViewBindingAdapter.setText(this.nicknameText, memberUserNickname);
            this.areaText.setVisibility(buildingNameVisibility);
            // adminContainer and adminButton share one visibility and userButton takes the
            // opposite: an admin shows the admin controls and hides the user button, a non-admin
            // shows the reverse.
            this.adminContainer.setVisibility(adminVisibility);
            this.adminButton.setVisibility(adminVisibility);
            this.userButton.setVisibility(userVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case copies vm, member and position into locals before testing them, then calls the
        // view model only when both vm and member are non-null; a null member user or a null
        // position is still passed on.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm
                AdminSettingViewModel vmComp = mVm;
                // vm != null
                boolean vmCompJavaLangObjectNull = false;
                // member
                MemberListAdapter.Member memberComp = mMember;
                // member.user
                SimpleUserInfo memberComptoUser = null;
                // member != null
                boolean memberCompJavaLangObjectNull = false;
                // position
                Integer posComp = mPosition;



                vmCompJavaLangObjectNull = (vmComp) != (null);
                memberCompJavaLangObjectNull = (memberComp) != (null);
                if (memberCompJavaLangObjectNull) {

                    memberComptoUser = memberComp.getUser();
                }
                if ((vmCompJavaLangObjectNull) && (memberCompJavaLangObjectNull)) {
                    // Admin button: hands over the row position together with the member's user.
                    vmComp.onAdminClick(posComp, memberComptoUser);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                AdminSettingViewModel vmComp = mVm;
                // vm != null
                boolean vmCompJavaLangObjectNull = false;
                // member
                MemberListAdapter.Member memberComp = mMember;
                // member.user
                SimpleUserInfo memberComptoUser = null;
                // member != null
                boolean memberCompJavaLangObjectNull = false;
                // position
                Integer posComp = mPosition;



                vmCompJavaLangObjectNull = (vmComp) != (null);
                memberCompJavaLangObjectNull = (memberComp) != (null);
                if (memberCompJavaLangObjectNull) {

                    memberComptoUser = memberComp.getUser();
                }
                if ((vmCompJavaLangObjectNull) && (memberCompJavaLangObjectNull)) {
                    // User button: the same arguments as the admin case, sent to onUserClick
                    // instead.
                    vmComp.onUserClick(posComp, memberComptoUser);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                AdminSettingViewModel vmComp = mVm;
                // vm != null
                boolean vmCompJavaLangObjectNull = false;
                // member
                MemberListAdapter.Member memberComp = mMember;
                // member.user
                SimpleUserInfo memberComptoUser = null;
                // member != null
                boolean memberCompJavaLangObjectNull = false;



                vmCompJavaLangObjectNull = (vmComp) != (null);
                memberCompJavaLangObjectNull = (memberComp) != (null);
                if (memberCompJavaLangObjectNull) {

                    memberComptoUser = memberComp.getUser();
                }
                if ((vmCompJavaLangObjectNull) && (memberCompJavaLangObjectNull)) {
                    // Row tap: hands over only the member's user; the position is not read.
                    vmComp.onClick(memberComptoUser);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): vm
        flag 2 (0x4L): member
        flag 3 (0x8L): null
        flag 4 (0x10L): building name hidden
        flag 5 (0x20L): building name shown
        flag 6 (0x40L): member is not admin
        flag 7 (0x80L): member is admin
        flag 8 (0x100L): member.user.isDeleted
        flag 9 (0x200L): !member.user.isDeleted
        flag 10 (0x400L): not deleted and in same area is false
        flag 11 (0x800L): not deleted and in same area is true
        flag 12 (0x1000L): member is admin
        flag 13 (0x2000L): member is not admin
    flag mapping end*/
}
