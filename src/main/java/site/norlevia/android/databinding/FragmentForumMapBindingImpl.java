/*
 * Connects the forum map layout to its data, keeping the header binding and an unnamed included
 * progress-bar binding in step. A static table places six views into fixed slots that the
 * constructor casts into fields. Changes are tracked in a long of dirty bits. invalidateAll raises
 * 0x8, setShowProgressBar raises 0x4 and a header change raises 0x1. executeBindings takes and
 * clears the bits under the lock, then writes the header title and back flag and the progress flag
 * before running both child bindings.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import org.osmdroid.views.MapView;

import site.norlevia.android.R;

public class FragmentForumMapBindingImpl extends FragmentForumMapBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: 0 root LinearLayout, 1 RelativeLayout, 2 header, 3 progress bar, 4 map, 5 button.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The header include lives directly in the root view at slot 0 and its binding goes to slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"view_common_header_view"},
        new int[] {2},
        new int[] {R.layout.view_common_header_view});
    // A second include sits inside the RelativeLayout at slot 1, so its binding lands in slot 3.
    sIncludes.setIncludes(1, 
        new String[] {"view_common_progress_bar"},
        new int[] {3},
        new int[] {R.layout.view_common_progress_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.map, 4);
    sViewsWithIds.put(R.id.button, 5);
  }
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;

  /**
   * Held privately because it has no public field in the base class. It is still registered as a
   * contained binding.
   */
  @NonNull
  private final ViewCommonProgressBarBinding mboundView11;

  public FragmentForumMapBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentForumMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (Button) bindings[5]
      , (ViewCommonHeaderViewBinding) bindings[2]
      , (MapView) bindings[4]
      );
    setContainedBinding(this.includeHeader);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ViewCommonProgressBarBinding) bindings[3];
    // Registering the progress-bar binding lets its pending work and lifecycle follow this one,
    // the same way the header's do.
    setContainedBinding(this.mboundView11);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 alone is enough, because the mask in executeBindings also catches 0x8 and reapplies
        // the progress flag.
        mDirtyFlags = 0x8L;
    }
    includeHeader.invalidateAll();
    mboundView11.invalidateAll();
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
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 60 is the same one setShowProgressBar passes to notifyPropertyChanged. Id 18 routes to
    // setEmptyTextId, and any other id returns false. A value of the wrong boxed type throws
    // ClassCastException.
    if (18 == variableId) {
      setEmptyTextId((Integer) variable);
    }
    else if (60 == variableId) {
      setShowProgressBar((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyTextId(@Nullable Integer EmptyTextId) {
    this.mEmptyTextId = EmptyTextId;
  }

  @Override
  public void setShowProgressBar(@Nullable Boolean ShowProgressBar) {
    this.mShowProgressBar = ShowProgressBar;
    synchronized(this) {
      // Bit 0x4 makes the next executeBindings push the flag into the progress-bar binding.
      mDirtyFlags |= 0x4L;
    }
    // Notifies observers of property 60 before the rebind is queued.
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeHeader.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHeader((ViewCommonHeaderViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHeader(ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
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
    // Read after the lock is released, so a concurrent set may already have raised a bit for
    // another pass.
    java.lang.Boolean showProgressBar = mShowProgressBar;
    if ((dirtyFlags & 0x8L) != 0) {
        this.includeHeader.setText(getRoot().getResources().getString(R.string.forum_map_view_title));
        this.includeHeader.setBack(true);
    }
    // 0xc is 0x4 | 0x8, so the flag is applied after either a set or a full invalidate. For
    // example, flags 0x8 give 0x8 & 0xc = 0x8, so a null flag is also passed on.
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView11.setShow(showProgressBar);
    }
    executeBindingsOn(includeHeader);
    // Child bindings run after their setters so the values just set reach their views in this
    // pass.
    executeBindingsOn(mboundView11);
  }
  // 0x1: includeHeader changed, 0x4: showProgressBar changed, 0x8: static header bindings pending
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
