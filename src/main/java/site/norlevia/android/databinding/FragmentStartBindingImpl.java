/*
 * Binds the start screen to a StartViewModel. The help, login and signup views all send clicks to
 * the view model's onClick(View), and the logo block is shown or hidden from its isLogoViewShown
 * LiveData. Dirty bits in mDirtyFlags record what changed: 0x1 the LiveData value, 0x2 a new view
 * model and 0x4 a full refresh. executeBindings uses them to redo only the affected work. Click
 * listeners are refreshed only for bits 0x2 and 0x4, while visibility is worked out again for any
 * of the three.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import site.norlevia.android.ui.authentication.StartViewModel;

public class FragmentStartBindingImpl extends FragmentStartBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // No id map is needed, because all five views carry binding tags and are placed by tag.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // listeners
  @Nullable
  private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;

  private long mDirtyFlags = -1L;

  public FragmentStartBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slots: 0 is the root RelativeLayout, 1 signup, 2 login, 3 help and 4 logoView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentStartBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A count of 1 means slot 0 is observed, and it is filled with the isLogoViewShown LiveData.
    super(bindingComponent, root, 1
        , (TextView) bindings[3]
        , (Button) bindings[2]
        , (LinearLayout) bindings[4]
        , (Button) bindings[1]
        );
    this.help.setTag(null);
    this.login.setTag(null);
    this.logoView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.signup.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
      setVm((StartViewModel) variable);
      variableSet= true;
    } else {
    variableSet= false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable StartViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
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
    StartViewModel Vm = mVm;
    int VmIntBooleanVmIsLogoViewShownVISIBLEGONE = 0;
    LiveData<Boolean> VmIsLogoViewShown = null;
    OnClickListenerImpl VmOnClickAndroidViewViewOnClickListener = null;
    boolean vmIsLogoViewShownGetValue = false;

    if ((dirtyFlags & 0x7L) != 0) {
      if(Vm != null) {
        // A change to the LiveData alone (bit 0x1) skips this block, keeping the listener already
        // attached to the views.
        if ((dirtyFlags & 0x6L) != 0) {
          VmOnClickAndroidViewViewOnClickListener = mVmOnClickAndroidViewViewOnClickListener;
          if (VmOnClickAndroidViewViewOnClickListener == null) {
            VmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            mVmOnClickAndroidViewViewOnClickListener = VmOnClickAndroidViewViewOnClickListener;
          }
          VmOnClickAndroidViewViewOnClickListener = VmOnClickAndroidViewViewOnClickListener.setValue(Vm);
        }
          // read Vm.isLogoViewShown
          VmIsLogoViewShown = Vm.isLogoViewShown();
      }
      // This also runs with a null view model, which drops the observer from any earlier LiveData.
      updateLiveDataRegistration(0, VmIsLogoViewShown);


      if (VmIsLogoViewShown != null) {
        // read Vm.isLogoViewShown.getValue()
        vmIsLogoViewShownGetValue = ViewDataBinding.safeUnbox(VmIsLogoViewShown.getValue());
      }
      if((dirtyFlags & 0x7L) != 0) {
        if(vmIsLogoViewShownGetValue) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }


      // Example: true gives VISIBLE, while false, a null value, a null LiveData or a null view
      // model all give GONE.
      VmIntBooleanVmIsLogoViewShownVISIBLEGONE = ((vmIsLogoViewShownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      // When the view model is null the listener is null here, which clears clicks on all three
      // views.
      this.help.setOnClickListener(VmOnClickAndroidViewViewOnClickListener);
      this.login.setOnClickListener(VmOnClickAndroidViewViewOnClickListener);
      this.signup.setOnClickListener(VmOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      this.logoView.setVisibility(VmIntBooleanVmIsLogoViewShownVISIBLEGONE);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is only ever registered with the isLogoViewShown LiveData, which is what makes
        // this cast hold.
        return onChangeVmIsLogoViewShown((LiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeVmIsLogoViewShown(LiveData<Boolean> VmIsLogoViewShown,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Bit 0x1 on its own triggers only the visibility part of the next pass.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private StartViewModel value;
    public OnClickListenerImpl setValue(StartViewModel value) {
      // Returns null for a null model, so the views get no listener; otherwise it returns this
      // same cached instance, now aimed at the new model.
      this.value = value; return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view along, so the view model receives the help, login or signup view
      // that was pressed.
      this.value.onClick(arg0); 
    }
  }
}
