/*
 * Implements the menu binding. It configures the included header and attaches click listeners to
 * eight views, four pairs of a TextView and an ImageView, and forwards their clicks to the view
 * model. Each listener carries a source id from 1 to 8 and calls back into
 * _internalCallbackOnClick, which reads mVm at click time and maps each pair of ids to one menu
 * index. Bit 0x1 marks a header change, 0x2 a new view model and 0x4 a full invalidation. Only 0x4
 * causes the header settings and the listeners to be written.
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
import site.norlevia.android.generated.callback.OnClickListener;

public class FragmentDrrMenuBindingImpl extends FragmentDrrMenuBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are ten slots: 0 is the root LinearLayout, 1 to 8 are the text and image views, and 9
    // is the included header.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {9},
            new int[] {R.layout.view_common_header_view});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.ImageView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.ImageView mboundView8;
  /**
   * The listener field names do not follow source-id order. For example, mCallback80 carries id 3
   * and is attached to mboundView3, and view k always gets the listener whose source id is k.
   */
  private final View.OnClickListener mCallback78;
  private final View.OnClickListener mCallback79;
  private final View.OnClickListener mCallback85;
  private final View.OnClickListener mCallback83;
  private final View.OnClickListener mCallback84;
  private final View.OnClickListener mCallback81;
  private final View.OnClickListener mCallback82;
  private final View.OnClickListener mCallback80;

  public FragmentDrrMenuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentDrrMenuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Only the header, at binding index 9, is observed, as local field 0.
    super(bindingComponent, root, 1
      , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[9]
      );
    setContainedBinding(this.includeHeader);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    setRootTag(root);
    // The listeners are built once and reused. Each one holds this binding and a source id, and
    // _internalCallbackOnClick switches on that id.
    mCallback78 = new OnClickListener(this, 1);
    mCallback79 = new OnClickListener(this, 2);
    mCallback85 = new OnClickListener(this, 8);
    mCallback83 = new OnClickListener(this, 6);
    mCallback84 = new OnClickListener(this, 7);
    mCallback81 = new OnClickListener(this, 4);
    mCallback82 = new OnClickListener(this, 5);
    mCallback80 = new OnClickListener(this, 3);
    // Sets the flags to 0x4, so the first pass attaches all eight listeners and writes the header
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (69 == variableId) {
      setVm((site.norlevia.android.ui.drr.DrrMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable site.norlevia.android.ui.drr.DrrMenuViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // executeBindings does not test bit 0x2, because the listeners read mVm when a view is
        // clicked; a new model takes effect on the next click without any rewiring.
        mDirtyFlags |= 0x2L;
    }
    // Notifies id 69, the same id that setVariable routes to setVm.
    notifyPropertyChanged(69);
    super.requestRebind();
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
    // Only fieldId 0 from the header sets bit 0x1; other ids are reported as unhandled and change
    // no flags.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;
    // Neither the listeners nor the header settings depend on a variable, so they are applied only
    // on a full invalidation. Passes without 0x4 just run the header's pending work.
    if ((dirtyFlags & 0x4L) != 0) {
        this.includeHeader.setBack(true);
        this.includeHeader.setText(getRoot().getResources().getString(R.string.drr_menu_view_title));
        this.mboundView1.setOnClickListener(mCallback78);
        this.mboundView2.setOnClickListener(mCallback79);
        this.mboundView3.setOnClickListener(mCallback80);
        this.mboundView4.setOnClickListener(mCallback81);
        this.mboundView5.setOnClickListener(mCallback82);
        this.mboundView6.setOnClickListener(mCallback83);
        this.mboundView7.setOnClickListener(mCallback84);
        this.mboundView8.setOnClickListener(mCallback85);
    }
    executeBindingsOn(includeHeader);
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // An id outside 1 to 8 matches no case, and the click does nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        // With a null model the click is dropped without an exception.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onClick(1);
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onClick(1);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onClick(2);
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onClick(2);
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onClick(3);
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onClick(3);
        }
        break;
      }
      case 7: {
        // localize variables for thread safety
        site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onClick(4);
        }
        break;
      }
      case 8: {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        site.norlevia.android.ui.drr.DrrMenuViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onClick(4);
        }
        break;
      }
    }
  }
  /**
   * Starts with every bit set. Field initializers run after super returns but before the rest of
   * the constructor body, so the constructor's invalidateAll then replaces this value with 0x4.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
