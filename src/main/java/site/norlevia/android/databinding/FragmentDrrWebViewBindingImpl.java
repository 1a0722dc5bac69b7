/*
 * Concrete binding for the web-view fragment layout. Construction maps five views (root, included
 * web view, and the back, refresh and close buttons), registers the web view as a contained
 * binding and schedules a first bind. Variables arrive through setVariable or the typed setters.
 * invalidateAll, the web view's change callback and setShowProgressBar each set their own bit in
 * mDirtyFlags. executeBindings reads and clears those bits under the object's lock, copies the
 * progress flag into the included web-view binding when needed, and then runs that binding's
 * pending work.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import site.norlevia.android.R;

public class FragmentDrrWebViewBindingImpl extends FragmentDrrWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, slot 1 the included web view, and slots 2 to 4 the back,
    // refresh and close buttons.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"view_common_web_view"},
        new int[] {1},
        new int[] {R.layout.view_common_web_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_back_button, 2);
    sViewsWithIds.put(R.id.header_menu_refresh, 3);
    sViewsWithIds.put(R.id.header_menu_close, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentDrrWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentDrrWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in constructor-parameter order, not index order. Close is slot 4 and
    // refresh is slot 3, matching the id table above.
    super(bindingComponent, root, 1
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[3]
      , (site.norlevia.android.databinding.ViewCommonWebViewBinding) bindings[1]
      );
    // Lets the web view's change notifications reach onFieldChange as local field 0.
    setContainedBinding(this.includeWebView);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues the first bind with the invalidate-all bit set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 4, which the 0x14 mask in executeBindings treats as a reason to push
        // showProgressBar again.
        mDirtyFlags = 0x10L;
    }
    includeWebView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeWebView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id: 22 goes to setHeaderText, 60 to setShowProgressBar and 23 to
    // setHeaderTextId. Any other id leaves the state untouched and returns false.
    if (22 == variableId) {
      // The cast throws ClassCastException if the value has the wrong type.
      setHeaderText((java.lang.String) variable);
    }
    else if (60 == variableId) {
      setShowProgressBar((java.lang.Boolean) variable);
    }
    else if (23 == variableId) {
      setHeaderTextId((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderText(@Nullable java.lang.String HeaderText) {
    this.mHeaderText = HeaderText;
  }
  @Override
  public void setShowProgressBar(@Nullable java.lang.Boolean ShowProgressBar) {
    this.mShowProgressBar = ShowProgressBar;
    synchronized(this) {
        // Bit 2 records the change. notifyPropertyChanged(60) informs this binding's observers,
        // and requestRebind schedules executeBindings.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setHeaderTextId(@Nullable java.lang.Integer HeaderTextId) {
    this.mHeaderTextId = HeaderTextId;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeWebView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeWebView((site.norlevia.android.databinding.ViewCommonWebViewBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0; any other id returns false and leaves the flags unchanged.
   */
  private boolean onChangeIncludeWebView(ViewCommonWebViewBinding IncludeWebView, int fieldId) {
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
    // Copying and clearing under the lock means changes made during the bind set new bits for the
    // next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean showProgressBar = mShowProgressBar;
    // 0x14 combines 0x4 (the progress flag) with 0x10 (invalidate all). For example, after only
    // setShowProgressBar the flags are 0x4, and 0x4 & 0x14 is nonzero, so the value is pushed.
    // After a web-view-only change the flags are 0x1, and 0x1 & 0x14 = 0, so it is skipped. A null
    // value is passed on as it is.
    if ((dirtyFlags & 0x14L) != 0) {
      this.includeWebView.setShowProgressBar(showProgressBar);
    }
    // Runs the web view's own pending bindings on every pass.
    executeBindingsOn(includeWebView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeWebView
      flag 2 (0x4L): showProgressBar
      flag 4 (0x10L): invalidate all
    flag mapping end*/
}
