/*
 * Binds an AccountEmailAddressEditViewModel to the email edit layout and keeps both sides in step.
 * A dirty mask records what changed: 0x1 for the model's emailAddress live data, 0x2 for the
 * included header, 0x4 for the model itself and 0x8 for a full invalidation. executeBindings takes
 * that mask under the object's lock and refreshes only the views whose bits are set. Typed text
 * flows back into emailAddress through an inverse listener. The save button is enabled only when
 * the model reports a change and the value matches Patterns.EMAIL_ADDRESS. The header and
 * progress-bar bindings are nested and are invalidated, rebound and given the lifecycle owner
 * along with this one.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.account.edit.AccountEmailAddressEditViewModel;

public class FragmentAccountEditEmailAddressBindingImpl extends FragmentAccountEditEmailAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots, as the constructor casts them: root 0, LinearLayout 1, EditText 2, button 3,
    // header include 4 and progress-bar include 5. Slot 0 includes the progress bar at index 5,
    // and slot 1 includes the header at index 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
        new String[] {"view_authentication_progress_bar"},
        new int[] {5},
        new int[] {R.layout.view_authentication_progress_bar});
    sIncludes.setIncludes(1, 
        new String[] {"view_common_header_view"},
        new int[] {4},
        new int[] {R.layout.view_common_header_view});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * These nested bindings take part in invalidateAll, hasPendingBindings, setLifecycleOwner and
   * the tail of executeBindings.
   */
  @NonNull
  private final ViewAuthenticationProgressBarBinding mboundView01;
  @NonNull
  private final LinearLayout mboundView1;
  // listeners
  private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

  public FragmentAccountEditEmailAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a six-element array indexed as sIncludes
    // describes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentAccountEditEmailAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class is told of 2 observed local ids: 0 for vm.emailAddress and 1 for the header,
    // matching the dispatch in onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[4]
        );
    this.buttonSave.setTag(null);
    this.emailAddress.setTag(null);
    // Marks this binding as the container of the included header; the progress bar is registered
    // the same way below.
    setContainedBinding(this.includeHeader);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (site.norlevia.android.databinding.ViewAuthenticationProgressBarBinding) bindings[5];
    setContainedBinding(this.mboundView01);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Narrows the all-ones initial mask to 0x8, so the first pass installs the text watcher and
    // the header title.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The mask is replaced rather than OR-ed. 0x8 alone is enough because every block in
        // executeBindings tests a mask containing it (0xc, 0xd, 0x8).
        mDirtyFlags = 0x8L;
    }
    includeHeader.invalidateAll();
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Own bits are checked under the same lock the setters use, then each nested binding; any
    // pending work anywhere gives true.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView01.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 69 is routed to setVm; any other id returns false to report that it was not
    // set.
    if (69 == variableId) {
      setVm((AccountEmailAddressEditViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The model is stored before 0x4 is flagged, so a pass scheduled by requestRebind reads the new
   * model. notifyPropertyChanged(69) then tells property listeners.
   */
  public void setVm(@Nullable AccountEmailAddressEditViewModel Vm) {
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
    // Passed down so that the nested bindings observe with the same owner as this one.
    includeHeader.setLifecycleOwner(lifecycleOwner);
    mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Unknown local ids return false and record nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeVmEmailAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmEmailAddress(androidx.lifecycle.MutableLiveData<java.lang.String> VmEmailAddress, int fieldId) {
    // Only fieldId 0 sets 0x1; other field ids are ignored.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
    // 0x2 is in none of the masks that executeBindings tests, so a header change only leads to the
    // nested header pass at the end.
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing happen together, so changes that arrive during this pass set fresh
      // bits and lead to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmEmailAddressGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailAddress = null;
    boolean vmChanged = false;
    boolean vmEmailAddressMatches = false;
    site.norlevia.android.ui.account.edit.AccountEmailAddressEditViewModel vm = mVm;
    OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
    boolean vmChangedVmEmailAddressMatches = false;
    java.util.regex.Matcher vmEmailAddressMatcher = null;

    // 0xd is 0x1 | 0x4 | 0x8: a new email value, a new model or a full invalidation each require
    // the model to be read again.
    if ((dirtyFlags & 0xdL) != 0) {

        // 0xc is 0x4 | 0x8: the click target depends only on the model object, not on the text.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read (vm)::onClick
                    if (mVmOnClickAndroidViewViewOnClickListener == null) {
                        mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // One listener instance is reused and only its target is swapped; with a null
                    // vm the local stays null.
                    vmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
                }
        }

                if (vm != null) {
                    // read vm.emailAddress
                    vmEmailAddress = vm.getEmailAddress();
                    // read vm.changed
                    vmChanged = vm.isChanged();
                }
                // Moves the local id 0 observation to the current emailAddress, so later edits to
                // it arrive in onChangeVmEmailAddress.
                updateLiveDataRegistration(0, vmEmailAddress);

        if ((dirtyFlags & 0xdL) != 0) {
            // Bit 0x20 or 0x10 records which branch vm.changed took; only 0x20 runs the regex
            // below.
            if (vmChanged) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

                if (vmEmailAddress != null) {
                    // read vm.emailAddress.getValue()
                    vmEmailAddressGetValue = vmEmailAddress.getValue();
                }
    }
        // For example, if changed is true and the value is accepted by the pattern, then matches()
        // gives true. If changed is false, the matcher is skipped and vmEmailAddressMatches stays
        // false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read android.util.Patterns.EMAIL_ADDRESS.matcher(vm.emailAddress.getValue()).matches()
                vmEmailAddressMatcher = android.util.Patterns.EMAIL_ADDRESS.matcher(vmEmailAddressGetValue);
                if (vmEmailAddressMatcher != null) {
                    vmEmailAddressMatches = vmEmailAddressMatcher.matches();
                }
        }
        // With a null model, vmChanged stays false and the button ends up disabled.
        if ((dirtyFlags & 0xdL) != 0) {

            // read vm.changed ? vm.emailAddress.getValue() matches EMAIL_ADDRESS : false
                vmChangedVmEmailAddressMatches = vmChanged ? vmEmailAddressMatches : false;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null listener, which comes from a null model, removes any earlier click handler.
            this.buttonSave.setOnClickListener(((android.view.View.OnClickListener) vmOnClickAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.buttonSave.setEnabled(vmChangedVmEmailAddressMatches);
            // TextViewBindingAdapter.setText returns early when the text already equals the value,
            // so echoing typed text back does not reset the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailAddress, vmEmailAddressGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on a full invalidation; after each text change the watcher calls
            // emailAddressandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAddressandroidTextAttrChanged);
            this.includeHeader.setBack(true);
            this.includeHeader.setText(getRoot().getResources().getString(R.string.account_edit_view_title));
        }
        // The nested passes run even when this binding had no dirty bits of its own.
        executeBindingsOn(includeHeader);
        executeBindingsOn(mboundView01);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Holds one model reference and forwards the clicked view to the model's onClick.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      private site.norlevia.android.ui.account.edit.AccountEmailAddressEditViewModel value;
      public OnClickListenerImpl setValue(site.norlevia.android.ui.account.edit.AccountEmailAddressEditViewModel value) {
          this.value = value;
          // Returning null for a null model lets the caller clear the button's listener instead of
          // installing one with no target.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
          this.value.onClick(arg0); 
      }
  }
  /**
   * The reverse of the text binding: it reads the EditText's string and stores it in
   * vm.emailAddress. The id 0 observation can then set 0x1 and schedule a rebind.
   */
  private InverseBindingListener emailAddressandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of vm.emailAddress.getValue()
        //         is vm.emailAddress.setValue((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailAddress);
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.account.edit.AccountEmailAddressEditViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.emailAddress
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEmailAddress = null;

        // mVm is read into a local once, so one call writes to a single model. With no model or no
        // live data, the typed text is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vmEmailAddress = vm.getEmailAddress();

            if (vmEmailAddress != null) {
                vmEmailAddress.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    }
  };

}
