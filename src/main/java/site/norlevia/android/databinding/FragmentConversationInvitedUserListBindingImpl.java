/*
 * Connects InvitedUserListViewModel to the invited-user list screen, which has an included header
 * and an included shared list view. It observes the view model's showProgressBar and userList
 * LiveData and passes a progress flag and an empty-list flag to the list binding. The header title
 * and empty text are set only on a full invalidation. Dirty bits are set by setVm and
 * onFieldChange and are used up by executeBindings under the object lock, and the two included
 * bindings run after it.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel;

public class FragmentConversationInvitedUserListBindingImpl extends FragmentConversationInvitedUserListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 3 entries: the root LinearLayout (index 0) holds the header include in slot 1 and the
        // list include in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(
                0,
                new String[]{"view_common_header_view", "view_common_list_view"},
                new int[]{1, 2},
                new int[]{site.norlevia.android.R.layout.view_common_header_view, site.norlevia.android.R.layout.view_common_list_view});
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The all-ones start value is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConversationInvitedUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentConversationInvitedUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @Nullable android.view.View root, @NonNull java.lang.Object[] bindings) {
        // Declares 4 observable slots: 0 showProgressBar, 1 list view include, 2 userList, 3
        // header, matching onFieldChange.
        super(bindingComponent, root, 4
                , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
                , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[2]
        );
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the full-invalidation bit. It falls inside every mask executeBindings tests
            // (0x35, 0x31, 0x34 and 0x20), so each section runs.
            mDirtyFlags = 0x20L;
        }
        includeHeader.invalidateAll();
        includeListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x10 lies in both 0x31 and 0x34, so a new view model causes both of its LiveData
            // to be read again and observed again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 2 come from updateLiveDataRegistration in executeBindings; slots 1 and 3 are
        // the included bindings.
        switch (localFieldId) {
            case 0:
                return onChangeVmShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonListViewBinding) object, fieldId);
            case 2:
                return onChangeVmUserList((androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>>) object, fieldId);
            case 3:
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized (this) {
                // Bit 0x1 drives the progress flag and 0x4 (below) the empty flag. 0x2 and 0x8 are
                // in no tested mask; they only keep hasPendingBindings true until the included
                // bindings run.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmUserList(androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>> Vm, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == site.norlevia.android.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InvitedUserListViewModel vm = mVm;
        Boolean vmShowProgressBarGetValue = null;
        boolean vmShowProgressBarGetValueIsNull = false;
        boolean showProgressBar = false;
        boolean userListEmpty = false;

        // 0x35 joins the two inner masks. 0x31 (0x1, 0x10, 0x20) covers the progress value and
        // 0x34 (0x4, 0x10, 0x20) the list. For example, dirty 0x4 gives 0x4 & 0x31 = 0, so only
        // the list is read again.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<Boolean> vmShowProgressBar = null;
                if (vm != null) {
                    // read vm.showProgressBar
                    vmShowProgressBar = vm.getShowProgressBar();
                }
                // Observes slot 0, or leaves it empty when there is no view model, so a later
                // change calls onChangeVmShowProgressBar.
                updateLiveDataRegistration(0, vmShowProgressBar);

                if (vmShowProgressBar != null) {
                    // read vm.showProgressBar.getValue()
                    vmShowProgressBarGetValue = vmShowProgressBar.getValue();
                }

                // read vm.showProgressBar.getValue() == null
                vmShowProgressBarGetValueIsNull = vmShowProgressBarGetValue == null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (vmShowProgressBarGetValueIsNull) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<List<SimpleUserInfo>> vmUserList = null;
                List<SimpleUserInfo> vmUserListGetValue = null;
                if (vm != null) {
                    // read vm.userList
                    vmUserList = vm.getUserList();
                }
                // Slot 2 is observed the same way; a change to the list calls onChangeVmUserList
                // and sets bit 0x4.
                updateLiveDataRegistration(2, vmUserList);

                if (vmUserList != null) {
                    // read vm.userList.getValue()
                    vmUserListGetValue = vmUserList.getValue();
                }

                // a missing list counts as empty
                userListEmpty = (vmUserListGetValue != null ? vmUserListGetValue.size() : 0) == 0;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // read vm.showProgressBar.getValue() == null ? true : vm.showProgressBar.getValue()
            showProgressBar = vmShowProgressBarGetValueIsNull ? true : vmShowProgressBarGetValue.booleanValue();
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Written only when a progress bit is set; otherwise the list view keeps its earlier
            // value.
            this.includeListView.setShowProgressBar(showProgressBar);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null list counts as empty too, so the empty text can show while the progress bar
            // is also showing.
            this.includeListView.setShowEmptyText(userListEmpty);
        }
        // Title, back button and empty text depend on no observed data, so they are set only on a
        // full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_invited_user_list_view_title));
            this.includeListView.setEmptyText(getRoot().getResources().getString(R.string.conversation_invited_user_list_view_empty_text));
        }
        // The included bindings run after this pass has given them new values, so those values
        // reach their views in the same frame.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
}
