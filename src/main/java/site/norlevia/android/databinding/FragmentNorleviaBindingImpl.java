package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for the neighbours screen. It has no variables; only the header (no back
 * arrow, a search menu icon) is bound. The tabs and the child fragment are driven by
 * NorleviaFragment.
 */
public class FragmentNorleviaBindingImpl extends FragmentNorleviaBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four binding slots: 0 is the root, 1 the header include, 2 and 3 the id'd views.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_common_header_view"},
        new int[] {1},
        new int[] {site.norlevia.android.R.layout.view_common_header_view});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(site.norlevia.android.R.id.tab_layout, 2);
    sViewsWithIds.put(site.norlevia.android.R.id.fragment_container, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentNorleviaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentNorleviaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 is the header include, observed as field 0.
    super(bindingComponent, root, 1
      , (android.widget.FrameLayout) bindings[3]
      , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      );
    setContainedBinding(this.includeHeader);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No variables exist here, so every id is accepted and ignored.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The header is a tab host: no back arrow, and the menu opens the search settings of the
    // visible list (NorleviaFragment sets its click listener).
    if ((dirtyFlags & 0x2L) != 0) {
      this.includeHeader.setBack(false);
      this.includeHeader.setMenu(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), site.norlevia.android.R.drawable.norlevia_view_header_menu_search));
    }
    executeBindingsOn(includeHeader);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeHeader
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
