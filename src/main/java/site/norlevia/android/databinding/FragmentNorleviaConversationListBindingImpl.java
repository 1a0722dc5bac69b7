/*
 * Turns the group list view model's three LiveData values into view state and forwards the
 * new-group button's clicks to the view model. Each observed value, the view model reference and a
 * full invalidation own one bit of mDirtyFlags. The change handlers set bits, and executeBindings
 * takes and clears them in one locked step, then recomputes only the outputs whose mask those bits
 * touch. The progress and empty flags are pushed into the included list binding, and the search
 * condition goes through a string resource and HTML parsing into the text line, which is hidden
 * when the condition is empty. A lifecycle owner must be set for the LiveData observers to deliver
 * changes, and it is passed on to the include.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import site.norlevia.android.R;

/**
 * Binds the group list layout: a search-condition line and a "new group" button above an included
 * swipe-refresh list. The list's progress bar, empty flag and empty text come from
 * NorleviaConversationListViewModel, and the button calls vm.onNewGroupButtonClick().
 */
public class FragmentNorleviaConversationListBindingImpl extends FragmentNorleviaConversationListBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 holds the swipe-refresh list include at index 3, inflated from
        // its own layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_swipe_refresh_list_view"},
            new int[] {3},
            new int[] {site.norlevia.android.R.layout.view_common_swipe_refresh_list_view});
        // The text and the button are not mapped by id; the constructor takes them from slots 1
        // and 2 of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // things that can be invalidated
    private long mDirtyFlags = -1L;

    public FragmentNorleviaConversationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0, the condition text at 1, the new-group button at 2 and the
        // include at 3, as set in sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNorleviaConversationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, ids 0–3 as in onFieldChange. Index 3 of bindings is the
        // included list.
        super(bindingComponent, root, 4
            , (site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding) bindings[3]
            );
        // Registers the include as a child of this binding, which executeBindingsOn at the end of
        // executeBindings then runs.
        setContainedBinding(this.includeListView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the click callback exist, because the requested
        // bind uses all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the full-invalidation bit 0x20 alone is enough, since every
                // mask tested in executeBindings (0x31, 0x32, 0x38 and 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        // The include keeps its own flags, so it is invalidated separately.
        includeListView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as well, because executeBindings runs it.
        if (includeListView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 69 maps to a variable here; any other id returns false, so the caller knows the
        // value was not taken.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in the 0x31, 0x32 and 0x38 masks, so a new view model rereads all three
            // LiveData fields and re-registers their observers.
            mDirtyFlags |= 0x10L;
        }
        // Tells anything observing this binding's vm property about the change, using the same id
        // 69 that setVariable accepts.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeListView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateLiveDataRegistration calls: 0 for the condition text, 1 for
        // the progress flag and 3 for the empty flag. Each handler sets its own bit and returns
        // true, so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSearchConditionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmShowProgressBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding) object, fieldId);
            case 3 :
                return onChangeVmShowEmptyText((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSearchConditionText(androidx.lifecycle.LiveData<java.lang.String> VmSearchConditionText, int fieldId) {
        // Only field id 0 counts as a change; any other id leaves the flags alone and returns
        // false.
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
    private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBinding IncludeListView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowEmptyText(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmShowEmptyText, int fieldId) {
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmShowEmptyTextGetValue = null;
        site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel vm = mVm;
        java.lang.String vmSearchConditionTextGetValue = null;
        java.lang.Boolean vmShowProgressBarGetValue = null;
        boolean vmSearchConditionTextGetValueEmpty = false;
        int vmSearchConditionTextGetValueEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowProgressBar = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSearchConditionText = null;
        java.lang.String vmSearchConditionTextGetValueString = null;
        android.text.Spanned norleviaViewSearchConditionAsHtmlStringCast = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmShowEmptyText = null;

        // 0x3b joins the bits that need the view model read (0x1, 0x2, 0x8, 0x10 and 0x20), so an
        // include-only change (0x4) skips every read. For example, a new progress value sets 0x2:
        // 0x2 & 0x31 is 0, so the text is not touched, while 0x2 & 0x32 is not 0, so only the
        // progress flag is reread and pushed to the include.
        if ((dirtyFlags & 0x3bL) != 0) {


                // The text is recomputed on a condition-text change, a new vm or a full
                // invalidation.
                if ((dirtyFlags & 0x31L) != 0) {

                            if (vm != null) {
                                // read vm.searchConditionText
                                vmSearchConditionText = vm.getSearchConditionText();
                            }
                        // Observes the LiveData under local id 0 so its updates reach
                        // onChangeVmSearchConditionText; this runs even when vm is null, with a
                        // null LiveData.
                        updateLiveDataRegistration(0, vmSearchConditionText);


                            // A null vm or LiveData leaves the value null, and TextUtils.isEmpty
                            // then treats it as empty, which hides the line.
                            if (vmSearchConditionText != null) {
                                // read vm.searchConditionText.getValue()
                                vmSearchConditionTextGetValue = vmSearchConditionText.getValue();
                            }


                            // read norlevia_view_search_condition as html string (vm.searchConditionText.getValue())
                            vmSearchConditionTextGetValueString = mboundView1.getResources().getString(R.string.norlevia_view_search_condition, vmSearchConditionTextGetValue);


                            // read TextUtils.isEmpty(vm.searchConditionText.getValue())
                            vmSearchConditionTextGetValueEmpty = android.text.TextUtils.isEmpty(vmSearchConditionTextGetValue);
                        if((dirtyFlags & 0x31L) != 0) {
                            if(vmSearchConditionTextGetValueEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                            // read norlevia_view_search_condition as html string (vm.searchConditionText.getValue())
                            norleviaViewSearchConditionAsHtmlStringCast = android.text.Html.fromHtml(vmSearchConditionTextGetValueString);

                            // read TextUtils.isEmpty(vm.searchConditionText.getValue()) ? View.GONE : View.VISIBLE
                            vmSearchConditionTextGetValueEmptyViewGONEViewVISIBLE = ((vmSearchConditionTextGetValueEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                if ((dirtyFlags & 0x32L) != 0) {

                            if (vm != null) {
                                // read vm.showProgressBar
                                vmShowProgressBar = vm.getShowProgressBar();
                            }
                        // Local id 1, matching case 1 in onFieldChange.
                        updateLiveDataRegistration(1, vmShowProgressBar);


                            if (vmShowProgressBar != null) {
                                // read vm.showProgressBar.getValue()
                                vmShowProgressBarGetValue = vmShowProgressBar.getValue();
                            }
                }

                if ((dirtyFlags & 0x38L) != 0) {

                            if (vm != null) {
                                // read vm.showEmptyText
                                vmShowEmptyText = vm.getShowEmptyText();
                            }
                        // Local id 3; id 2 in onFieldChange belongs to the include.
                        updateLiveDataRegistration(3, vmShowEmptyText);


                            if (vmShowEmptyText != null) {
                                // read vm.showEmptyText.getValue()
                                vmShowEmptyTextGetValue = vmShowEmptyText.getValue();
                            }
                }
        }

        // The values may be null when vm or its LiveData is null, and they are passed to the
        // include as they are.
        if ((dirtyFlags & 0x32L) != 0) {

            this.includeListView.setShowProgressBar(vmShowProgressBarGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.includeListView.setShowEmptyText(vmShowEmptyTextGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The empty text and the button's listener depend on no view-model value, so they are
            // set only on full invalidation.
            this.includeListView.setEmptyText(getRoot().getResources().getString(R.string.norlevia_view_conversation_list_empty_text));
            this.mboundView2.setOnClickListener(mCallback155);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, norleviaViewSearchConditionAsHtmlStringCast);
            // For example, an empty or null condition gives View.GONE, while any non-empty text
            // shows the parsed HTML.
            this.mboundView1.setVisibility(vmSearchConditionTextGetValueEmptyViewGONEViewVISIBLE);
        }
        // Runs the include's pending bindings after its inputs were set above, so it sees the new
        // progress and empty values in the same pass.
        executeBindingsOn(includeListView);
    }
    // callback impl #155
    private final site.norlevia.android.generated.callback.OnClickListener mCallback155;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the id given to mCallback155, the only callback in this binding.
        switch(sourceId) {
            case 1: {
                // vm.onNewGroupButtonClick()
                site.norlevia.android.ui.norlevia.NorleviaConversationListViewModel vm = mVm;
                boolean vmNotNull = false;

                // With no vm set, a click does nothing.
                vmNotNull = (vm) != (null);
                if (vmNotNull) {



                    vm.onNewGroupButtonClick();
                }
                break;
            }
        }
    }
}
