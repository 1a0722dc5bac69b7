/*
 * Connects an image picker view model to its dialog layout. The root's visibility follows the
 * isImageListAvailable LiveData and the done button's visibility follows isSingleChoice. Two click
 * listeners forward to onCancelClick and onDoneClick. Setters and LiveData callbacks only set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and updates only the views whose inputs changed. The four input bits are 0x1 for
 * singleChoice, 0x2 for isImageListAvailable, 0x4 for a replaced view model and 0x8 for a full
 * refresh.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.BR;
import site.norlevia.android.R;

/**
 * DialogCommonBottomImagePickerBinding用のデータバインディングとviewのバインディング.
 */
public class DialogCommonBottomImagePickerBindingImpl extends DialogCommonBottomImagePickerBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is located by id, in slot 3; slots 0 to 2 hold the root, the ImageView
    // and the done button, all of which carry binding expressions.
    sViewsWithIds.put(R.id.recycler_view, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback128;
  @Nullable
  private final android.view.View.OnClickListener mCallback129;

  public DialogCommonBottomImagePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DialogCommonBottomImagePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local observable fields, indexes 0 and 1, match the two LiveData registrations made in
    // executeBindings.
    super(bindingComponent, root, 2
      , (android.widget.TextView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      );
    this.done.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback128 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
    // Id 2 is attached to done and routes to onDoneClick; the id 1 listener above is attached to
    // the ImageView and routes to onCancelClick.
    mCallback129 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the full-refresh bit is set, but it satisfies both the 0xe and 0xd masks, so the
        // first pass reads both LiveData values and installs the click listeners.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (BR.vm == variableId) {
        setVm((site.norlevia.android.ui.common.ImagePickerDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable site.norlevia.android.ui.common.ImagePickerDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x4 lies in both masks, so a new view model re-reads and re-registers both LiveData
      // objects, while the listeners stay untouched because 0x8 remains clear.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmSingleChoice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmIsImageListAvailable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmSingleChoice(androidx.lifecycle.LiveData<java.lang.Boolean> VmSingleChoice, int fieldId) {
    // Only a whole-value change marks the field dirty; returning true tells the base class to
    // schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsImageListAvailable(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsImageListAvailable, int fieldId) {
    if (fieldId == BR._all) {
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
      // The flags are copied and cleared together under the lock, so a change that arrives while
      // the views are being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int vmSingleChoiceViewGONEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmSingleChoice = null;
    site.norlevia.android.ui.common.ImagePickerDialogViewModel vm = mVm;
    int vmIsImageListAvailableViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsImageListAvailable = null;
    java.lang.Boolean vmIsImageListAvailableGetValue = null;
    java.lang.Boolean vmSingleChoiceGetValue = null;
    boolean safeUnboxVmIsImageListAvailableGetValue = false;
    boolean safeUnboxVmSingleChoiceGetValue = false;

    if ((dirtyFlags & 0xfL) != 0) {


      // The mask 0xe is 0x2|0x4|0x8, so the image-list value is recomputed when its LiveData
      // fires, when the view model changes or on a full refresh; the singleChoice block below uses
      // 0xd, which is 0x1|0x4|0x8. For example, a singleChoice change alone gives 0x1 and skips
      // this block.
      if ((dirtyFlags & 0xeL) != 0) {
        // read vm.isImageListAvailable()
        vmIsImageListAvailable = vm != null ? vm.isImageListAvailable() : null;
        // Registration moves the observer onto the current LiveData, or drops it when the view
        // model is null; LiveData callbacks reach this binding only after a lifecycle owner is set
        // on it.
        updateLiveDataRegistration(1, vmIsImageListAvailable);
      }
      if ((dirtyFlags & 0xdL) != 0) {
        // read vm.isSingleChoice()
        vmSingleChoice = vm != null ? vm.isSingleChoice() : null;
        updateLiveDataRegistration(0, vmSingleChoice);
      }


      if ((dirtyFlags & 0xeL) != 0) {
        // read safeUnbox(vm.isImageListAvailable().getValue())
        vmIsImageListAvailableGetValue = vmIsImageListAvailable != null ? vmIsImageListAvailable.getValue() : null;
        // safeUnbox turns a null Boolean into false, so a missing view model or an unset value
        // hides the root here and shows the done button below.
        safeUnboxVmIsImageListAvailableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIsImageListAvailableGetValue);
        if((dirtyFlags & 0xeL) != 0) {
          if(safeUnboxVmIsImageListAvailableGetValue) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read safeUnbox(vm.isImageListAvailable().getValue()) ? View.VISIBLE : View.GONE
        vmIsImageListAvailableViewVISIBLEViewGONE = ((safeUnboxVmIsImageListAvailableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0xdL) != 0) {
        // read safeUnbox(vm.isSingleChoice().getValue())
        vmSingleChoiceGetValue = vmSingleChoice != null ? vmSingleChoice.getValue() : null;
        safeUnboxVmSingleChoiceGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmSingleChoiceGetValue);
        if((dirtyFlags & 0xdL) != 0) {
          if(safeUnboxVmSingleChoiceGetValue) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read safeUnbox(vm.isSingleChoice().getValue()) ? View.GONE : View.VISIBLE
        vmSingleChoiceViewGONEViewVISIBLE = ((safeUnboxVmSingleChoiceGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Done is hidden in single-choice mode and shown otherwise.
      this.done.setVisibility(vmSingleChoiceViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // The listeners are fixed objects, so they are attached only on a full refresh.
      this.done.setOnClickListener(mCallback129);
      this.mboundView1.setOnClickListener(mCallback128);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      this.mboundView0.setVisibility(vmIsImageListAvailableViewVISIBLEViewGONE);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        site.norlevia.android.ui.common.ImagePickerDialogViewModel vm = mVm;



        // The view model is read once into a local, so the null check and the call use the same
        // instance; with no view model the click is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onDoneClick();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        site.norlevia.android.ui.common.ImagePickerDialogViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.onCancelClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.singleChoice
      flag 1 (0x2L): vm.isImageListAvailable
      flag 2 (0x4L): vm
      flag 3 (0x8L): null
      flag 4 (0x10L): safeUnbox(vm.isImageListAvailable().getValue()) ? View.VISIBLE : View.GONE
      flag 5 (0x20L): safeUnbox(vm.isImageListAvailable().getValue()) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): safeUnbox(vm.isSingleChoice().getValue()) ? View.GONE : View.VISIBLE
      flag 7 (0x80L): safeUnbox(vm.isSingleChoice().getValue()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
