/*
 * Implements the info layout binding, whose only work is configuring the included header. Dirty
 * bit 0x2 marks a full invalidation and bit 0x1 a change reported by the header. executeBindings
 * sets the header's back flag to true and its title from a string resource only when 0x2 is
 * present, and then always runs the header's own pending bindings.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import site.norlevia.android.R;

public class FragmentDrrInfoBindingImpl extends FragmentDrrInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are two slots: 0 is the root LinearLayout and 1 is the included header, matching the
    // count of 2 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {1},
            new int[] {R.layout.view_common_header_view});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDrrInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentDrrInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed local field, id 0, which is the header binding that onFieldChange
    // handles.
    super(bindingComponent, root, 1
      , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
      );
    setContainedBinding(this.includeHeader);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first pass writes the header title
    // and back flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    includeHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding includeHeader, int fieldId) {
    // Only fieldId 0 sets bit 0x1. executeBindings never tests that bit, so it only keeps
    // hasPendingBindings true until the next pass.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and clear happen under the lock, so bits set while this pass runs are kept for
    // the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The title and back flag depend on no variable, so they are written only on a full
    // invalidation, not on every pass.
    if ((dirtyFlags & 0x2L) != 0) {
        this.includeHeader.setBack(true);
        this.includeHeader.setText(getRoot().getResources().getString(R.string.drr_info_view_title));
    }
    executeBindingsOn(includeHeader);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
