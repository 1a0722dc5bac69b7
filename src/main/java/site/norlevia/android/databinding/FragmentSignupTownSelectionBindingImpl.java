/*
 * Concrete binding for the town-selection signup layout. It fills the back-button and spinner
 * fields but binds no expressions, so executeBindings does nothing beyond clearing mDirtyFlags.
 * setVm only stores the view model for getVm, and onFieldChange reports no observed fields.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.ui.authentication.signup.TownSelectionViewModel;

public class FragmentSignupTownSelectionBindingImpl extends FragmentSignupTownSelectionBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Neither view carries a binding tag, so both are found by id and placed in slots 1 and 2;
    // slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.header_back_button, 1);
    sViewsWithIds.put(R.id.spinner, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentSignupTownSelectionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentSignupTownSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which returns false for every field: nothing
    // is observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (Spinner) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit invalidateAll sets; executeBindings clears the flags without
        // testing any bit.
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
      // Only id 69 is accepted; any other id returns false and the view model is not touched.
      setVm((TownSelectionViewModel) variable);
      variableSet= true;
    } else {
    variableSet= false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable TownSelectionViewModel Vm) {
    // No dirty bit or rebind is requested here, since no binding expression reads mVm.
    this.mVm = Vm;
  }

  /**
   * Executes the data bindings.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, there is no change that could make a rebind necessary.
    return false;
  }
}
