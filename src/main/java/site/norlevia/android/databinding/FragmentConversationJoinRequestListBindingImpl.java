/*
 * Binds the join-request list screen. The root LinearLayout holds an included header and an
 * included common list view, driven by a JoinRequestListViewModel. Setting the view model, or a
 * change in its requestList or showProgressBar LiveData, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, rereads only the affected LiveData,
 * and pushes the empty-text and progress-bar states into the list include. The header title, back
 * arrow and empty-list message are written only on a full invalidation, which the constructor
 * triggers once.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentConversationJoinRequestListBindingImpl extends FragmentConversationJoinRequestListBinding  {

    /**
     * Root view index 0 holds two included layouts, and their bindings land in slots 1 and 2 of
     * the bindings array. The size 3 counts the root plus those two.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view", "view_common_list_view"},
            new int[] {1, 2},
            new int[] {site.norlevia.android.R.layout.view_common_header_view,
                site.norlevia.android.R.layout.view_common_list_view});
        // No view is looked up by id, so the id map is null and only the root and the two includes
        // are collected.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentConversationJoinRequestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the three-slot array that the
        // private constructor unpacks: 0 the root LinearLayout, 1 the header binding, 2 the list
        // binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConversationJoinRequestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[2]
            );
        // Marking the includes as contained ties their pending work to this binding, and
        // executeBindings runs it through executeBindingsOn.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so that the 0x20 bit is set and the first executeBindings writes
        // every value, static texts included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough, because every mask tested in executeBindings
                // (0x33, 0x31, 0x32, 0x20) contains it, so all branches run on the next pass.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated as well, so their own bound values are rewritten in the
        // same pass.
        includeHeader.invalidateAll();
        includeListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set, or if either include still has work. The own
        // bits are read under the same lock the writers use.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is accepted, and it is routed to setVm. Any other id leaves the
        // binding untouched and returns false, so the caller knows it was not consumed.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel Vm) {
        // Bit 0x10 lies in both 0x31 and 0x32. A new view model therefore makes both LiveData be
        // fetched again and re-registered, which moves the observers off the old model's LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged tells observers of this binding's vm property about the swap.
        // requestRebind schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on to both includes lets their own LiveData bindings observe under the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 requestList, 1 showProgressBar, 2 the list include, 3
        // the header include. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmRequestList((androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>>) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonListViewBinding) object, fieldId);
            case 3 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmRequestList(androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>> VmRequestList, int fieldId) {
        // Only field id 0, the whole value, marks bit 0x1. Any other field id returns false,
        // signalling that nothing here depends on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowProgressBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowProgressBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgressBar = null;
        java.lang.Boolean androidxLifecycleMutableLiveDataGetValueBoolean = null;
        site.norlevia.android.ui.conversation.joinrequest.JoinRequestListViewModel vm = mVm;
        boolean vmRequestListSizeInt0 = false;
        java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo> vmRequestListValue = null;
        androidx.lifecycle.LiveData<java.util.List<site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo>> vmRequestList = null;
        boolean androidxLifecycleMutableLiveDataGetValueBoolean1 = false;

        // 0x33 is the union of the bits that need the view model read: requestList 0x1,
        // showProgressBar 0x2, vm 0x10 and full refresh 0x20. Include-only changes (0x4, 0x8) skip
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x33L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.requestList
                        vmRequestList = vm.getRequestList();
                    }
                    // Registration runs even when vm is null. Passing null drops the observer on
                    // any earlier LiveData in slot 0, so an old list no longer triggers rebinds.
                    updateLiveDataRegistration(0, vmRequestList);


                if (vmRequestList != null) {
                    // read vm.requestList.getValue()
                    vmRequestListValue = vmRequestList.getValue();
                }


                // Example: a null vm, a null LiveData value or an empty list all count as size 0
                // and give true, so the empty message shows; a list of 2 gives false.
                vmRequestListSizeInt0 = (vmRequestListValue != null ? vmRequestListValue.size() : 0) == 0;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.showProgressBar
                        vmShowProgressBar = vm.getShowProgressBar();
                    }
                    updateLiveDataRegistration(1, vmShowProgressBar);


                if (vmShowProgressBar != null) {
                    // read vm.showProgressBar.getValue()
                    androidxLifecycleMutableLiveDataGetValueBoolean = vmShowProgressBar.getValue();
                }


                // True here marks a missing LiveData value; the next step keeps true for that case
                // and otherwise unboxes the stored Boolean.
                androidxLifecycleMutableLiveDataGetValueBoolean1 = (androidxLifecycleMutableLiveDataGetValueBoolean) == (null);
            }
        }
        // Example: a stored FALSE gives false and hides the bar, while a stored TRUE or no value
        // at all gives true.
        if ((dirtyFlags & 0x32L) != 0) {

                // a missing value keeps the progress bar shown
                androidxLifecycleMutableLiveDataGetValueBoolean1 = androidxLifecycleMutableLiveDataGetValueBoolean1 ? true : androidxLifecycleMutableLiveDataGetValueBoolean;
        }
        // These texts never change, so they are written only when invalidateAll has set bit 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_join_request_list_view_title));
            this.includeListView.setEmptyText(getRoot().getResources().getString(R.string.conversation_join_request_list_view_empty_text));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.includeListView.setShowProgressBar(androidxLifecycleMutableLiveDataGetValueBoolean1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.includeListView.setShowEmptyText(vmRequestListSizeInt0);
        }
        // The includes run last so that the values just set on them reach their own views in this
        // same pass.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeListView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.requestList
        flag 1 (0x2L): vm.showProgressBar
        flag 2 (0x4L): includeListView
        flag 3 (0x8L): includeHeader
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
