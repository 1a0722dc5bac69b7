/*
 * Concrete binding that keeps the report screen's message field, send and cancel buttons and
 * included header in step with a ReportViewModel. Setting the view model, or a change to its
 * comment LiveData, sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits, puts the comment into the message field, enables send only for
 * a non-empty comment, and routes both buttons to the view model's onClick. Text typed into the
 * message field flows back into the comment LiveData through an inverse listener.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

public class FragmentReportBindingImpl extends FragmentReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root LinearLayout, 1 the message field, 2 send, 3 cancel, 4
        // the included header and 5 the guideline. Slot 0 hosts the header include held in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {4},
            new int[] {R.layout.view_common_header_view});
        sViewsWithIds = new SparseIntArray();
        // The guideline is located by its view id only, and executeBindings never touches it.
        sViewsWithIds.put(R.id.guideline, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener messageandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the message field. It reads the current text and stores it into
        // vm.comment, and does nothing when either the view model or its comment LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.comment.getValue()
            //         is vm.comment.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(message);
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.comment
            androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
            // vm.comment != null
            boolean vmCommentJavaLangObjectNull = false;
            // vm
            site.norlevia.android.ui.common.ReportViewModel vm = mVm;


            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmComment = vm.getComment();

                vmCommentJavaLangObjectNull = (vmComment) != (null);
                if (vmCommentJavaLangObjectNull) {




                    vmComment.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the hierarchy using sIncludes and sViewsWithIds
        // before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (site.norlevia.android.ui.view.HyperlinkTextView) bindings[5]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        // Tags are cleared once the views are captured; setRootTag below then marks the root with
        // this binding.
        this.cancel.setTag(null);
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits of mDirtyFlags: 0x1 means the comment LiveData changed, 0x2 the header
                // changed, 0x4 the view model was replaced, and 0x8 a full refresh. Assigning 0x8
                // instead of OR-ing it in is enough, because 0x8 lies inside both the 0xd and 0xc
                // masks in executeBindings, so every dependent value is recomputed.
                mDirtyFlags = 0x8L;
        }
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set or the header has queued work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the same variable id that setVm passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows nothing was applied.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.common.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.common.ReportViewModel Vm) {
        // The field is assigned before the flag so the next executeBindings reads the new view
        // model. Bit 0x4 recomputes the comment, the send state and the click listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the header's own LiveData bindings use the same lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the comment LiveData registered in executeBindings, and 1 is the header
        // binding. Returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmComment((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.MutableLiveData<java.lang.String> VmComment, int fieldId) {
        // Only fieldId 0 marks the comment dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmCommentGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmComment = null;
        site.norlevia.android.ui.common.ReportViewModel vm = mVm;
        boolean vmJavaLangObjectStringIsEmpty = false;
        boolean vmJavaLangObjectNull = false;
        boolean vmCommentGetValueJavaLangObjectNull = false;
        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        boolean vmCommentGetValueJavaLangObjectEmptyJavaLangObjectVmJavaLangObjectString = false;

        // 0xd is 0x1 | 0x4 | 0x8: the comment value matters when the LiveData changed, the view
        // model changed, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                // read vm.comment.getValue()
                vmCommentGetValue = null;
                // read vm.comment
                vmComment = null;
                // read vm != null
                vmJavaLangObjectNull = (vm) != (null);
            // 0xc is 0x4 | 0x8: the click listener depends only on the view model itself, not on
            // the comment.
            if((dirtyFlags & 0xcL) != 0) {
                // With a null view model the local listener stays null, so both buttons lose their
                // listener below. Otherwise the single OnClickListenerImpl is created lazily, kept
                // in the field, and rebound to the current view model.
                if(vmJavaLangObjectNull) {
                        // read vm::onClick
                    vmOnClickAndroidViewViewOnClickListener = (((mVmOnClickAndroidViewViewOnClickListener == null) ? (mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnClickAndroidViewViewOnClickListener).setValue(vm));
                }
            }
            if(vmJavaLangObjectNull) {


                vmComment = vm.getComment();
            }

            // Registering under local field 0 routes comment updates to onChangeVmComment. Passing
            // null when there is no view model drops the previous observation.
            updateLiveDataRegistration(0, vmComment);


            if (vmComment != null) {
                // read vm.comment.getValue()
                vmCommentGetValue = vmComment.getValue();
            }

                // read vm.comment.getValue() != null
                vmCommentGetValueJavaLangObjectNull = (vmCommentGetValue) != (null);


            // Bit 0x20 marks a non-null comment and 0x10 a null one. 0x20 guards the isEmpty call,
            // so it never runs on null.
            if((dirtyFlags & 0xdL) != 0) {
                if(vmCommentGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                if((dirtyFlags & 0x20L) != 0) {

                        // read vm.comment.getValue().isEmpty()
                        vmJavaLangObjectStringIsEmpty = vmCommentGetValue.isEmpty();
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // read !vm.comment.getValue().isEmpty()
                vmCommentGetValueJavaLangObjectEmptyJavaLangObjectVmJavaLangObjectString = !vmJavaLangObjectStringIsEmpty;
        }
        // Send is enabled only for a non-null, non-empty comment: null gives false, "" gives
        // false, and "hi" gives true.
        if ((dirtyFlags & 0xdL) != 0) {



                // read vm.comment.getValue() != null ? !vm.comment.getValue().isEmpty() : false
                vmCommentGetValueJavaLangObjectEmptyJavaLangObjectVmJavaLangObjectString = ((vmCommentGetValueJavaLangObjectNull) ? (vmCommentGetValueJavaLangObjectEmptyJavaLangObjectVmJavaLangObjectString) : (false));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // One listener serves both buttons, so the view model's onClick must tell them apart
            // by the View it receives.
            this.cancel.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
            this.send.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
        // Runs on a full refresh only. The header setup and the inverse text watcher are attached
        // once, not on every comment change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.forum_report_view_title));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.message, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, messageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, vmCommentGetValue);
            this.send.setEnabled(vmCommentGetValueJavaLangObjectEmptyJavaLangObjectVmJavaLangObjectString);
        }
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.common.ReportViewModel value;
        public OnClickListenerImpl setValue(site.norlevia.android.ui.common.ReportViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
