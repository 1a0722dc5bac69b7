/*
 * Implements the conversation summary list binding by tracking dirty bits and pushing values into
 * its two included bindings. Each flag setter stores its value, ORs a bit into mDirtyFlags under
 * the object lock, notifies the property id and requests a rebind. executeBindings later snapshots
 * and clears those bits, forwards only the changed flags to the list view binding, and then runs
 * both included bindings' pending work. Bit 0x20 marks a full invalidation, and it is the only bit
 * that writes the header title, the back flag and the empty-text string.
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

public class FragmentConversationSummaryListViewBindingImpl extends FragmentConversationSummaryListViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are three binding slots: index 0 is the root LinearLayout, and indices 1 and 2 are the
    // included header and list view layouts. This matches the count of 3 passed to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view", "view_common_list_view"},
            new int[] {1, 2},
            new int[] {R.layout.view_common_header_view,
                R.layout.view_common_list_view});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentConversationSummaryListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentConversationSummaryListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are observed: field 0 is the header binding and field 1 is the list view
    // binding, the ids that onFieldChange switches on.
    super(bindingComponent, root, 2
      , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[1]
      , (site.norlevia.android.databinding.ViewCommonListViewBinding) bindings[2]
      );
    setContainedBinding(this.includeHeader);
    setContainedBinding(this.includeListView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial mDirtyFlags with 0x20, so the first executeBindings applies
    // every binding once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    // The included bindings are invalidated as well, so a full refresh also reaches the nested
    // layouts.
    includeHeader.invalidateAll();
    includeListView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either included binding counts as pending here, even when this binding's own
    // bits are all clear.
    if (includeHeader.hasPendingBindings()) {
        return true;
    }
    if (includeListView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 69 routes to setVm, 60 to setShowProgressBar and 56 to setShowEmptyText, and any
    // other id returns false. A value of the wrong type throws ClassCastException at the cast.
    if (69 == variableId) {
      setVm((site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel) variable);
    }
    else if (60 == variableId) {
      setShowProgressBar((java.lang.Boolean) variable);
    }
    else if (56 == variableId) {
      setShowEmptyText((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable site.norlevia.android.ui.conversation.summary.ConversationSummaryListViewModel Vm) {
    this.mVm = Vm;
  }
  @Override
  public void setShowProgressBar(@Nullable java.lang.Boolean ShowProgressBar) {
    this.mShowProgressBar = ShowProgressBar;
    synchronized(this) {
        // Bit 0x8 is caught by the 0x28 mask in executeBindings, so the next pass pushes only the
        // progress-bar value, not the header or empty text.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setShowEmptyText(@Nullable java.lang.Boolean ShowEmptyText) {
    this.mShowEmptyText = ShowEmptyText;
    synchronized(this) {
        // Bit 0x10 is caught only by the 0x30 mask, so the next pass re-sends just the empty-text
        // flag.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeHeader.setLifecycleOwner(lifecycleOwner);
    includeListView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
      case 1 :
        return onChangeIncludeListView((site.norlevia.android.databinding.ViewCommonListViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding includeHeader, int fieldId) {
    // Only fieldId 0 from the header binding marks this binding dirty; any other id is reported as
    // unhandled.
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        // executeBindings never tests bit 0x1 on its own; the bit only keeps hasPendingBindings
        // true until the next pass clears it.
        mDirtyFlags |= 0x1L;
    }
    return true;
  }
  private boolean onChangeIncludeListView(site.norlevia.android.databinding.ViewCommonListViewBinding IncludeListView, int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a setter that runs during this pass sets
    // fresh bits that survive for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showProgressBar = mShowProgressBar;
    java.lang.Boolean showEmptyText = mShowEmptyText;
    if ((dirtyFlags & 0x20L) != 0) {
        this.includeHeader.setBack(false);
        this.includeHeader.setText(getRoot().getResources().getString(R.string.conversation_summary_list_view_title));
        this.includeListView.setEmptyText(getRoot().getResources().getString(R.string.conversation_summary_list_view_empty_text));
    }
    // 0x28 is 0x20 | 0x8. For example, after only setShowEmptyText the flags are 0x10: 0x10 & 0x28
    // is 0, so the progress bar is skipped, while 0x10 & 0x30 is non-zero, so the empty-text flag
    // is pushed.
    if ((dirtyFlags & 0x28L) != 0) {
        this.includeListView.setShowProgressBar(showProgressBar);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        this.includeListView.setShowEmptyText(showEmptyText);
    }
    // Both included bindings run their own pending work on every pass, whatever bits were set
    // here.
    executeBindingsOn(includeHeader);
    executeBindingsOn(includeListView);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
