/*
 * Binds one picker grid cell to an ImagePickerDialogViewModel and an imageUri string, redrawing
 * only what a bit set of dirty flags names. setVm and setImageUri store their value, set their bit
 * and request a rebind, while a change in the observed selected-list LiveData sets its bit through
 * onFieldChange. executeBindings takes and clears the bits under the lock, re-registers the list
 * observer, derives the visibility and the 1-based number, then updates only the views whose
 * inputs changed. A click reaches _internalCallbackOnClick through mCallback155.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.ui.common.ImagePickerDialogViewModel;
import site.norlevia.android.util.ImageUtils;

/**
 * One cell of the picker grid: the image, and over it the selection outline and the selection
 * number, shown while vm.selectedImageUriList contains imageUri. A click calls
 * vm.onImageSelect(imageUri).
 */
public class ViewCommonBottomImagePickerDialogImageGridItemViewBindingImpl extends ViewCommonBottomImagePickerDialogImageGridItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        // With no included layouts and no views mapped by id, all five slots come from the
        // layout's own binding expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback155;

    public ViewCommonBottomImagePickerDialogImageGridItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 clickable RelativeLayout, 2 image, 3 outline, 4 index text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommonBottomImagePickerDialogImageGridItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, slot 0, is the LiveData holding the selected image list.
        super(bindingComponent, root, 1
            );
        // Each mapped view's tag is cleared once it is stored, so the tag used to find it during
        // mapping does not stay on the view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass binds every view, attaches the listener and
        // registers the list observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means full rebind. 0x1 is the LiveData, 0x2 vm and 0x4 imageUri.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 selects vm and 27 selects imageUri; any other id returns false, telling the caller
        // this binding has no such variable.
        if (69 == variableId) {
            setVm((ImagePickerDialogViewModel) variable);
        }
        else if (27 == variableId) {
            setImageUri((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ImagePickerDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 falls only in the 0xf mask, so a new vm re-registers the observer and refreshes
            // the selection views but does not reload the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setImageUri(@Nullable String ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            // 0x4 falls in both 0xf and 0xc, so a new imageUri reloads the image and also
            // recomputes whether and where it is selected.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedImageUriList((LiveData<List<String>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedImageUriList(LiveData<List<String>> VmSelectedImageUriList, int fieldId) {
        // Only fieldId 0, a new value of the LiveData itself, marks the list bit; any other id
        // returns false and triggers no rebind.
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
        // Bits set by a change that arrives while this pass runs stay in mDirtyFlags and are
        // handled by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no vm, no list or a null list value, contains stays false and indexOf stays -1, so
        // the outline and number are hidden and the number text becomes "0".
        int vmSelectedImageUriListIndexOfImageUri = -1;
        List<String> vmSelectedImageUriListValue = null;
        String imageUri = mImageUri;
        ImagePickerDialogViewModel vm = mVm;
        String stringValueOf = null;
        int selectedVisibility = 0;
        boolean vmSelectedImageUriListContainsImageUri = false;
        LiveData<List<String>> vmSelectedImageUriList = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if (vm != null) {
                // read vm.getSelectedImageUriList()
                vmSelectedImageUriList = vm.getSelectedImageUriList();
            }
            // Registering null when vm or its list is null drops the observer from any list a
            // previous vm supplied.
            updateLiveDataRegistration(0, vmSelectedImageUriList);

            if (vmSelectedImageUriList != null) {
                // read vm.getSelectedImageUriList().getValue()
                vmSelectedImageUriListValue = vmSelectedImageUriList.getValue();
            }

            // Example: a list of "a", "b", "c" with imageUri "b" gives contains true and index 1,
            // so the outline and number are VISIBLE and the text is "2".
            if (vmSelectedImageUriListValue != null) {
                // read vm.getSelectedImageUriList().getValue().contains(imageUri)
                vmSelectedImageUriListContainsImageUri = vmSelectedImageUriListValue.contains(imageUri);

                // read vm.getSelectedImageUriList().getValue().indexOf(imageUri)
                vmSelectedImageUriListIndexOfImageUri = vmSelectedImageUriListValue.indexOf(imageUri);
            }
            // read contains(imageUri) ? View.VISIBLE : View.GONE
            selectedVisibility = ((vmSelectedImageUriListContainsImageUri) ? (View.VISIBLE) : (View.GONE));

            // selection numbers shown to the user start at 1
            stringValueOf = String.valueOf(vmSelectedImageUriListIndexOfImageUri + 1);
        }
        // The image reloads only on an imageUri change or a full rebind, not on a selection change.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageUtils.loadImageWithContentUri(this.mboundView2, imageUri);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The outline and the number share one visibility value, so they always show or hide
            // together.
            this.mboundView3.setVisibility(selectedVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, stringValueOf);
            this.mboundView4.setVisibility(selectedVisibility);
        }
        // The listener is attached only on a full rebind, since it never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time. A null vm ignores the click.
        ImagePickerDialogViewModel vm = mVm;
        // Only vm is checked; imageUri is passed on even when null.
        String imageUri = mImageUri;
        if (vm != null) {
            // read vm.onImageSelect(imageUri)
            vm.onImageSelect(imageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
