/*
 * Turns the inflated location picker layout into a live binding and keeps the included header in
 * step with it. A static table maps the layout's four views into fixed slots, and the constructor
 * casts each slot into the matching field. A long of dirty bits records what must be rebound.
 * invalidateAll and field changes set those bits, and executeBindings clears them under the lock
 * and writes the header's title and back flag. Every call on this binding is also forwarded to the
 * header binding so both settle together.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.osmdroid.views.MapView;

import site.norlevia.android.R;

public class FragmentForumLocationPickerBindingImpl extends FragmentForumLocationPickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 is the root LinearLayout, 1 the included header, 2 the map, 3 the button.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // Declares that the view in slot 0 contains one include, whose binding is stored in slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"view_common_header_view"},
        new int[] {1},
        new int[] {R.layout.view_common_header_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 2);
    sViewsWithIds.put(R.id.button, 3);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentForumLocationPickerBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the array that the private constructor
    // indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentForumLocationPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (Button) bindings[3]
      , (ViewCommonHeaderViewBinding) bindings[1]
      , (MapView) bindings[2]
      );
    // Registers the header binding as a child so its pending work and lifecycle follow this
    // binding.
    setContainedBinding(this.includeHeader);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout tag on the root container so it is not treated as a binding root again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2, so the next pass sets the header title and back flag again.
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
    // Pending header work counts as pending here, so callers need not check the child binding.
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
        // Slot 0 is the only observed local field; any other id changes nothing and returns false.
        return onChangeIncludeHeader((ViewCommonHeaderViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHeader(ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Raises bit 0x1 so hasPendingBindings reports work. executeBindings still rebinds the
          // header through executeBindingsOn.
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
      // Snapshots and clears the flags in one locked step, so a change made during binding raises
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2 triggers the header writes. After invalidateAll, flags are 0x2 and 0x2 & 0x2 is
    // nonzero, so the title string is loaded from resources.
    if ((dirtyFlags & 0x2L) != 0) {
        this.includeHeader.setText(getRoot().getResources().getString(R.string.forum_location_picker_view_title));
        this.includeHeader.setBack(true);
    }
    // Runs the header's own pending bindings after its setters, so the new text and back flag
    // reach its views in this pass.
    executeBindingsOn(includeHeader);
  }
  // 0x1: includeHeader changed, 0x2: static header bindings pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
