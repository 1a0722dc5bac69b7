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
 * DialogProfileEditAvatarPickerBinding用のデータバインディングとviewのバインディング.
 */
public class DialogProfileEditAvatarPickerBindingImpl extends DialogProfileEditAvatarPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler view is looked up by id, into slot 2. Slots 0 and 1 are the tagged root
    // and the progress bar.
    sViewsWithIds.put(R.id.recycler_view, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ProgressBar mboundView1;

  public DialogProfileEditAvatarPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogProfileEditAvatarPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 observed field: slot 0 is vm.showProgressBar, matching the case in onFieldChange.
    super(bindingComponent, root, 1
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is included in the visibility mask (0x7), so this flag alone forces the progress
        // bar to be reapplied.
        mDirtyFlags = 0x4L;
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
        setVm((site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x2 is in mask 0x7, so a new vm makes showProgressBar be read again and observed in place
      // of the old one.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmShowProgressBar((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmShowProgressBar(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowProgressBar, int fieldId) {
    // Only a whole-value change (BR._all) marks the field dirty. Any other fieldId is ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

    @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so a change made during binding sets fresh flags for
      // the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    site.norlevia.android.ui.profile.edit.AvatarPickerDialogViewModel vm = mVm;
    int vmShowProgressBarViewVISIBLEViewGONE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmShowProgressBar = null;
    java.lang.Boolean vmShowProgressBarGetValue = null;
    boolean safeUnboxVmShowProgressBarGetValue = false;

    // 0x7 covers flags 0–2, so this runs on any change of input.
    if ((dirtyFlags & 0x7L) != 0) {

        // read vm.getShowProgressBar()
        vmShowProgressBar = vm != null ? vm.getShowProgressBar() : null;
        updateLiveDataRegistration(0, vmShowProgressBar);

        // read safeUnbox(vm.getShowProgressBar().getValue())
        vmShowProgressBarGetValue = vmShowProgressBar != null ? vmShowProgressBar.getValue() : null;
        // safeUnbox turns null into false, whether vm is null or the value is not yet set. The
        // progress bar is then GONE.
        safeUnboxVmShowProgressBarGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmShowProgressBarGetValue);
        if((dirtyFlags & 0x7L) != 0) {
          if(safeUnboxVmShowProgressBarGetValue) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read safeUnbox(vm.getShowProgressBar().getValue()) ? View.VISIBLE : View.GONE
        vmShowProgressBarViewVISIBLEViewGONE = ((safeUnboxVmShowProgressBarGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // The spinner shows until the avatar list has been set.
      this.mboundView1.setVisibility(vmShowProgressBarViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.showProgressBar
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
      flag 3 (0x8L): safeUnbox(vm.getShowProgressBar().getValue()) ? View.VISIBLE : View.GONE
      flag 4 (0x10L): safeUnbox(vm.getShowProgressBar().getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
