/*
 * Concrete binding for the resident-check layout. Construction maps the inflated tree into five
 * slots: root, included header, description, button and info. It hands those to the base fields
 * and registers the header as a contained binding so that the header's changes reach this object.
 * All state lives in mDirtyFlags. invalidateAll sets the invalidate-all bit and the header's
 * change callback sets bit 0. executeBindings reads and clears the flags under the object's lock,
 * then pushes the fixed title and back flag into the header and runs the header's pending
 * bindings.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDrrResidentCheckBindingImpl extends FragmentDrrResidentCheckBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, slot 1 the included header, and slots 2 to 4 the views
    // looked up by id below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    // Only the root (index 0) includes another layout, and that include is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"view_common_header_view"},
        new int[] {1},
        new int[] {site.norlevia.android.R.layout.view_common_header_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(site.norlevia.android.R.id.description, 2);
    sViewsWithIds.put(site.norlevia.android.R.id.button, 3);
    sViewsWithIds.put(site.norlevia.android.R.id.info, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDrrResidentCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDrrResidentCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: the included header binding, watched as field 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.Button) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
      , (site.norlevia.android.ui.view.HyperlinkTextView) bindings[4]
      );
    // Registering the header as contained lets its property changes arrive in onFieldChange here.
    setContainedBinding(this.includeHeader);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first bind, so the header gets its title and back arrow without any variable
    // being set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops other pending bits, but bit 1 alone is enough for executeBindings
        // to apply everything.
        mDirtyFlags = 0x2L;
    }
    // The header binding keeps its own flags, so it must be invalidated separately.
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
    // Pending work in the header counts as well, because executeBindings always runs it.
    if (includeHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
  /**
   * Only fieldId 0 marks the header dirty; any other id returns false and leaves the flags
   * unchanged.
   */
  private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
    if (fieldId == 0) {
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
    // Copying and clearing under the lock means a change that arrives mid-bind sets fresh bits for
    // a later pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation rewrites the header. For example, a header-only change leaves flags
    // at 0x1, and 0x1 & 0x2 = 0, so both setters are skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.includeHeader.setBack(true);
      this.includeHeader.setText(getRoot().getResources().getString(site.norlevia.android.R.string.drr_resident_check_view_title));
    }
    // Runs the header's own pending bindings on every pass, whichever bits were set.
    executeBindingsOn(includeHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeHeader
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
