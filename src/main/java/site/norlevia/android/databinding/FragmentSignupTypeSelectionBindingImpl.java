/*
 * Routes clicks on both the building row and the town row to TypeSelectionViewModel.onClick(View).
 * setVm and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * attaches a single shared OnClickListenerImpl, pointed at the current view model, to both rows.
 * The listener object is cached in a field and reused on every pass, and only its target is
 * updated.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.signup.TypeSelectionViewModel;

public class FragmentSignupTypeSelectionBindingImpl extends FragmentSignupTypeSelectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the back button is found by id, in slot 3; the root and the two rows are tagged and
    // fill slots 0 to 2.
    sViewsWithIds.put(R.id.header_back_button, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // listeners
  @Nullable
  private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public FragmentSignupTypeSelectionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slots: 0 is the root LinearLayout, 1 typeTown, 2 typeBuilding and 3 the back button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSignupTypeSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.typeBuilding.setTag(null);
    this.typeTown.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh and setVm sets 0x1, so the 0x3 mask in executeBindings reacts
        // to either.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @SuppressWarnings("all")
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (69 == variableId) {
      setVm((TypeSelectionViewModel) variable);
      variableSet= true;
    } else {
    variableSet= false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TypeSelectionViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x1 records that the click target changed, so both rows get their listener set
        // again.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  /**
   * Executes the data bindings.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    TypeSelectionViewModel Vm = mVm;
    OnClickListenerImpl VmOnClickAndroidViewViewOnClickListener = null;

    // Example: setVm(null) sets bit 0x1, the null check below is skipped, the local listener stays
    // null, and setOnClickListener(null) then runs on both rows.
    if ((dirtyFlags & 0x3L) != 0) {
      if(Vm != null) {
        VmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener;
        if (VmOnClickAndroidViewViewOnClickListener == null) {
          VmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
          mVmOnClickAndroidViewViewOnClickListener = VmOnClickAndroidViewViewOnClickListener;
        }
        // setValue returns null for a null model; otherwise it returns the same cached instance,
        // now targeting Vm.
        VmOnClickAndroidViewViewOnClickListener = VmOnClickAndroidViewViewOnClickListener.setValue(Vm);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.typeBuilding.setOnClickListener(VmOnClickAndroidViewViewOnClickListener);
      this.typeTown.setOnClickListener(VmOnClickAndroidViewViewOnClickListener);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so no field change ever schedules a rebind.
    return false;
  }
  /**
   * Forwards each click, with the clicked view, to the stored view model; both rows share one
   * instance, so the view argument is the only thing that tells them apart.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private TypeSelectionViewModel value;
    public OnClickListenerImpl setValue(TypeSelectionViewModel value) {
      this.value = value; return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClick(arg0); 
    }
  }
}
