/*
 * Binds the nickname signup layout to a NicknameViewModel. The EditText and the view model's
 * nickname LiveData stay in two-way sync, and the button's enabled state follows
 * isNicknameChanged. Each change source sets a bit in mDirtyFlags and asks for a rebind: the view
 * model itself, either LiveData, or the one-time setup bit. executeBindings later takes a snapshot
 * of those bits, clears them and updates only the views they affect. Button clicks come back
 * through _internalCallbackOnClick, which calls onClick on whichever view model is current at that
 * moment.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import site.norlevia.android.R;

public class FragmentSignupNicknameBindingImpl extends FragmentSignupNicknameBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back button is looked up by id. It lands at index 3 of the bindings array,
        // which the constructor passes on as the second ImageView.
        sViewsWithIds.put(R.id.header_back_button, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nicknameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of Vm.nickname.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nickname);
            // Copying mVm into a local makes the null check and the later calls use the same
            // reference even if setVm runs in between.
            site.norlevia.android.ui.authentication.signup.NicknameViewModel Vm = mVm;
            if (Vm != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> VmNickname = Vm.getNickname();
                if (VmNickname != null) {
                    VmNickname.setValue(callbackArg_0);
                }
            }
        }
    };

    public FragmentSignupNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 4-slot array: slot 0 is the root, slots
        // 1 and 2 are found by tag, and slot 3 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSignupNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData fields, matching local field ids 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // The tags that were used to locate these views during mapping are cleared, so the views
        // carry no leftover tag.
        this.button.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Guarantees that the first binding pass runs with the setup bit set, so the click
        // listener and text watcher get installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so only 0x8 remains. Because the masks 0xd and
                // 0xe both include 0x8, that pass also re-reads both LiveData values.
                mDirtyFlags = 0x8L;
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
        // 69 is the id this layout uses for vm. Any other id is reported as unhandled by returning
        // false.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.authentication.signup.NicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.authentication.signup.NicknameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index passed to updateLiveDataRegistration: 0 for
                // isNicknameChanged and 1 for nickname.
                return onChangeVmIsNicknameChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmNickname((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsNicknameChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNicknameChanged, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true tells the base class that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNickname(androidx.lifecycle.MutableLiveData<java.lang.String> VmNickname, int fieldId) {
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
            // The snapshot and clear happen under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.ui.authentication.signup.NicknameViewModel Vm = mVm;
        boolean VmIsNicknameChangedGet = false;
        java.lang.String VmNicknameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsNicknameChanged = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmNickname = null;

        // 0xf covers all four bits. For example, a change to nickname alone gives 0x2, which
        // matches 0xe but not 0xd, so only the text is rebound.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (Vm != null) {
                        // read Vm.isNicknameChanged
                        VmIsNicknameChanged = Vm.isNicknameChanged();
                    }
                    // Registration runs even when the LiveData is null. Passing null drops the
                    // observer on the previous view model's LiveData, so that LiveData no longer
                    // marks this binding dirty.
                    updateLiveDataRegistration(0, VmIsNicknameChanged);


                    if (VmIsNicknameChanged != null) {
                        // read Vm.isNicknameChanged.getValue()
                        VmIsNicknameChangedGet = androidx.databinding.ViewDataBinding.safeUnbox(VmIsNicknameChanged.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Vm != null) {
                        // read Vm.nickname
                        VmNickname = Vm.getNickname();
                    }
                    updateLiveDataRegistration(1, VmNickname);


                    if (VmNickname != null) {
                        // read Vm.nickname.getValue()
                        VmNicknameGet = VmNickname.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.button.setOnClickListener(mCallback117);
            // Only the inverse listener is installed. The null before, on and after callbacks
            // leave nicknameandroidTextAttrChanged as the sole reaction to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.button.setEnabled(VmIsNicknameChangedGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches.
            // Pushing the user's own edit back from LiveData therefore does not start another
            // write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, VmNicknameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Vm
        site.norlevia.android.ui.authentication.signup.NicknameViewModel Vm = mVm;
        // Vm != null
        boolean VmJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set do nothing.
        VmJavaLangObjectNull = (Vm) != (null);
        if (VmJavaLangObjectNull) {




            Vm.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isNicknameChanged
        flag 1 (0x2L): vm.nickname
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
