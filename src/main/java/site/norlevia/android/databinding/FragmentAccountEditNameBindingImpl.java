/*
 * Binds an AccountNameEditViewModel to the name edit layout in both directions. A dirty mask
 * records what changed: 0x1 for givenName, 0x2 for familyName, 0x4 for the header, 0x8 for the
 * model and 0x10 for a full invalidation. executeBindings turns that mask into view updates,
 * adding branch bits as it evaluates the enable condition step by step. Typed text flows back into
 * the two live-data fields through inverse listeners. The button's click reaches
 * _internalCallbackOnClick, which calls the model's onClick. The included header is invalidated,
 * rebound and given the lifecycle owner along with this binding.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.account.edit.AccountNameEditViewModel;

public class FragmentAccountEditNameBindingImpl extends FragmentAccountEditNameBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five slots, as the constructor casts them: root LinearLayout 0, familyName 1, givenName 2,
    // button 3 and header include 4. Slot 0 includes the header at index 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"view_common_header_view"},
        new int[] {4},
        new int[] {R.layout.view_common_header_view});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback40;

  public FragmentAccountEditNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAccountEditNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 observed local ids: 0 for givenName, 1 for familyName and 2 for the header, as
    // onFieldChange dispatches them.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[4]
        );
    this.button.setTag(null);
    this.familyName.setTag(null);
    this.givenName.setTag(null);
    setContainedBinding(this.includeHeader);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback40 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
    // mCallback40 was just built with this binding as its listener and source id 1. Setting the
    // mask to 0x10 makes the first pass attach it and the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is in every mask that executeBindings tests (0x1b, 0x19, 0x1a, 0x10), so it forces
        // a complete pass.
        mDirtyFlags = 0x10L;
    }
    includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own bits are checked under the setters' lock, then the header's.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 69 reaches setVm; any other id returns false.
    if (69 == variableId) {
      setVm((AccountNameEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable AccountNameEditViewModel Vm) {
    // The model is stored before 0x8 is flagged, so the scheduled pass reads the new model.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local ids return false and record nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeVmGivenName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeVmFamilyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmGivenName(androidx.lifecycle.MutableLiveData<java.lang.String> VmGivenName, int fieldId) {
    switch (fieldId) {
      // Only fieldId 0 marks a change; other field ids are ignored.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeVmFamilyName(androidx.lifecycle.MutableLiveData<java.lang.String> VmFamilyName, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
    switch (fieldId) {
      // 0x4 is in none of the masks that executeBindings tests, so a header change only leads to
      // the nested header pass at the end.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and zeroed together, so changes made during this pass lead to another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    site.norlevia.android.ui.account.edit.AccountNameEditViewModel vm = mVm;
    java.lang.String vmGivenNameGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmFamilyName = null;
    java.lang.String vmFamilyNameGetValue = null;
    boolean vmFamilyNameGetValueJavaLangObjectNull = false;
    boolean vmFamilyNameGetValueNotEmpty = false;
    boolean familyNameFilled = false;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmGivenName = null;
    boolean vmGivenNameGetValueJavaLangObjectNull = false;
    boolean familyNameFilledGivenNameNotNull = false;
    boolean vmGivenNameGetValueNotEmpty = false;
    boolean buttonEnabled = false;

    // 0x1b is 0x1 | 0x2 | 0x8 | 0x10. A change to either name, the model or a full invalidation
    // recomputes the enable state, which needs both names.
    if ((dirtyFlags & 0x1bL) != 0) {


        // 0x19 leaves out 0x2, so a family-only change does not read or rewrite givenName at this
        // point.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.givenName
                    vmGivenName = vm.getGivenName();
                }
                updateLiveDataRegistration(0, vmGivenName);


                if (vmGivenName != null) {
                    // read vm.givenName.getValue()
                    vmGivenNameGetValue = vmGivenName.getValue();
                }
        }

                // familyName is read for any bit in 0x1b because it is the first test in the
                // enable chain.
                if (vm != null) {
                    // read vm.familyName
                    vmFamilyName = vm.getFamilyName();
                }
                updateLiveDataRegistration(1, vmFamilyName);


                if (vmFamilyName != null) {
                    // read vm.familyName.getValue()
                    vmFamilyNameGetValue = vmFamilyName.getValue();
                }


                // read vm.familyName.getValue() != null
                vmFamilyNameGetValueJavaLangObjectNull = (vmFamilyNameGetValue) != (null);
            // Bit 0x100 or 0x80 records whether the family value is non-null; only 0x100 runs the
            // isEmpty check.
            if((dirtyFlags & 0x1bL) != 0) {
                if(vmFamilyNameGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
    }
        if ((dirtyFlags & 0x100L) != 0) {

                // read !vm.familyName.getValue().isEmpty()
                vmFamilyNameGetValueNotEmpty = !((vmFamilyNameGetValue) != null ? vmFamilyNameGetValue.isEmpty() : false);
        }
        // familyNameFilled is true only for a non-null, non-empty family value; it sets 0x40 or
        // 0x20.
        if ((dirtyFlags & 0x1bL) != 0) {
            // read vm.familyName.getValue() != null && !vm.familyName.getValue().isEmpty()
            familyNameFilled = vmFamilyNameGetValueJavaLangObjectNull ? vmFamilyNameGetValueNotEmpty : false;

            if((dirtyFlags & 0x1bL) != 0) {
                if(familyNameFilled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // This reads givenName again when the family test passed. If only 0x2 was dirty, the 0x19
        // block was skipped and vmGivenName is still null here. Re-registering id 0 keeps the
        // observation on the current live data.
        if ((dirtyFlags & 0x40L) != 0) {
            if (vm != null) {
                // read vm.givenName
                vmGivenName = vm.getGivenName();
            }
            updateLiveDataRegistration(0, vmGivenName);


            if (vmGivenName != null) {
                // read vm.givenName.getValue()
                vmGivenNameGetValue = vmGivenName.getValue();
            }


            // read vm.givenName.getValue() != null
            vmGivenNameGetValueJavaLangObjectNull = (vmGivenNameGetValue) != (null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // This is true only when the family is filled and the given value is non-null; it sets
            // 0x400 or 0x200.
            familyNameFilledGivenNameNotNull = familyNameFilled ? vmGivenNameGetValueJavaLangObjectNull : false;

            if((dirtyFlags & 0x1bL) != 0) {
                if(familyNameFilledGivenNameNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // The given value is fetched once more only on the 0x400 branch, for the isEmpty check.
        if ((dirtyFlags & 0x400L) != 0) {
            if (vm != null) {
                // read vm.givenName
                vmGivenName = vm.getGivenName();
            }
            updateLiveDataRegistration(0, vmGivenName);


            if (vmGivenName != null) {
                // read vm.givenName.getValue()
                vmGivenNameGetValue = vmGivenName.getValue();
            }

            // read !vm.givenName.getValue().isEmpty()
            vmGivenNameGetValueNotEmpty = !(vmGivenNameGetValue != null ? vmGivenNameGetValue.isEmpty() : false);
        }
        // For example, family text "x" and given text "" set 0x100, 0x40 and 0x400, but given is
        // empty, so buttonEnabled is false. A null family value stops at 0x80 with false.
        if ((dirtyFlags & 0x1bL) != 0) {

                // enabled only when both names are non-null and non-empty
                buttonEnabled = familyNameFilledGivenNameNotNull ? vmGivenNameGetValueNotEmpty : false;
        }
        // Listeners, watchers and the header title are set only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.button.setOnClickListener(mCallback40);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.familyName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, familyNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.givenName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, givenNameandroidTextAttrChanged);
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.account_edit_view_title));
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.button.setEnabled(buttonEnabled);
        }
        // 0x1a is 0x2 | 0x8 | 0x10, so a given-name change alone leaves the family field
        // untouched.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.familyName, vmFamilyNameGetValue);
        }
        // 0x19 is 0x1 | 0x8 | 0x10; on a family-only pass vmGivenNameGetValue may hold a value
        // read above, but this write is skipped.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.givenName, vmGivenNameGetValue);
        }
        // The nested header pass runs even when this binding had no dirty bits of its own.
        executeBindingsOn(includeHeader);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    site.norlevia.android.ui.account.edit.AccountNameEditViewModel vm = mVm;



    // sourceId is not consulted, since mCallback40 is the only callback. With no model, the click
    // does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


        vm.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Reads the family EditText's string and stores it in vm.familyName. The id 1 observation can
   * then set 0x2 and schedule a rebind.
   */
  private InverseBindingListener familyNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of vm.familyName.getValue()
        //         is vm.familyName.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(familyName);
        // localize variables for thread safety
        // vm.familyName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFamilyName = null;
        // vm
        site.norlevia.android.ui.account.edit.AccountNameEditViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read into a local once, so one call writes to a single model; with no model or no
        // live data, the text is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vmFamilyName = vm.getFamilyName();

            if (vmFamilyName != null) {
                vmFamilyName.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    }
  };
  /**
   * Reads the given-name EditText's string and stores it in vm.givenName. The id 0 observation can
   * then set 0x1 and schedule a rebind.
   */
  private InverseBindingListener givenNameandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of vm.givenName.getValue()
        //         is vm.givenName.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(givenName);
        // localize variables for thread safety
        // vm.givenName
        androidx.lifecycle.MutableLiveData<java.lang.String> vmGivenName = null;
        // vm
        site.norlevia.android.ui.account.edit.AccountNameEditViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With no model or no live data, the typed given name is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vmGivenName = vm.getGivenName();

            if (vmGivenName != null) {
                vmGivenName.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    }
  };

}
