/*
 * Implements one bottom-image grid cell: it loads the cell's image and, when the view model's
 * selected-URI list contains that image, shows the outline and a position label. The view model's
 * LiveData list is observed in slot 0, so a selection change marks bit 0x1 and reruns
 * executeBindings. The setters mark 0x2 (vm) and 0x4 (imageUri), and 0x8 stands for everything. A
 * click on the inner RelativeLayout passes the current URI to vm.onImageSelect.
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
import site.norlevia.android.ui.view.BottomImageGridViewModel;
import site.norlevia.android.util.ImageUtils;

public class ViewCommonBottomImageGridItemViewBindingImpl extends ViewCommonBottomImageGridItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback153;

    public ViewCommonBottomImageGridItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCommonBottomImageGridItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the one observer slot used for the selected-URI LiveData;
        // the bindings array holds five views, with the image at 2, the outline at 3 and the index
        // label at 4.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (View) bindings[3]            );
        this.image.setTag(null);
        this.index.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.selectedOutline.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 1);
        // The click callback is built before invalidateAll so that the first pass, which runs with
        // bit 0x8, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes the 0xf, 0xc and 0x8 checks, so a full pass loads the image,
                // recomputes the selection and attaches the click listener.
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
        // The ids match those setVm and setImageUri pass to notifyPropertyChanged; other ids
        // return false.
        if (69 == variableId) {
            setVm((BottomImageGridViewModel) variable);
        }
        else if (27 == variableId) {
            setImageUri((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable BottomImageGridViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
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
        // Only field id 0 marks the selection bit and returns true, which lets the base class
        // schedule a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setImageUri(@Nullable String ImageUri) {
        this.mImageUri = ImageUri;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmSelectedImageUriListIndexOfImageUri = 0;
        List<String> vmSelectedImageUriListValue = null;
        String imageUri = mImageUri;
        BottomImageGridViewModel vm = mVm;
        String stringValueOf = null;
        int selectedVisibility = 0;

                boolean vmSelectedImageUriListContainsImageUri = false;
        LiveData<List<String>> vmSelectedImageUriList = null;


        // Any bit reruns the selection work, since the result depends on the list, on the vm that
        // owns it and on the URI being matched.
        if ((dirtyFlags & 0xfL) != 0) {



                    if (vm != null) {
                        // read vm.getSelectedImageUriList()
                        vmSelectedImageUriList = vm.getSelectedImageUriList();
                    }
            // Points slot 0 at the current vm's LiveData, moving the observer off any list from an
            // earlier vm; with a null vm nothing stays observed.
            updateLiveDataRegistration(0, vmSelectedImageUriList);


            if (vmSelectedImageUriList != null) {
                // read vm.getSelectedImageUriList().getValue()
                vmSelectedImageUriListValue = vmSelectedImageUriList.getValue();
            }


            // With no list value, contains stays false and the cell shows no selection. Example:
            // value ["a","b"] and imageUri "b" give contains true and indexOf 1, so the label
            // reads "2" and both it and the outline are VISIBLE; for an absent URI indexOf is -1
            // and the label reads "0" but is GONE.
            if (vmSelectedImageUriListValue != null) {
                // read vm.getSelectedImageUriList().getValue().contains(imageUri)
                vmSelectedImageUriListContainsImageUri = vmSelectedImageUriListValue.contains(imageUri);

                // read vm.getSelectedImageUriList().getValue().indexOf(imageUri)
                vmSelectedImageUriListIndexOfImageUri = vmSelectedImageUriListValue.indexOf(imageUri);
            }
            if((dirtyFlags & 0xfL) != 0) {
                if(vmSelectedImageUriListContainsImageUri) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read contains(imageUri) ? View.VISIBLE : View.GONE
                selectedVisibility = ((vmSelectedImageUriListContainsImageUri) ? (View.VISIBLE) : (View.GONE));


                // selection numbers shown to the user start at 1
                stringValueOf = String.valueOf(vmSelectedImageUriListIndexOfImageUri + 1);
        }
        // The image is reloaded only when the URI or everything changed, so a selection change
        // does not reload it.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageUtils.loadImageWithContentUri(this.image, imageUri);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.index, stringValueOf);
            this.index.setVisibility(selectedVisibility);
            this.selectedOutline.setVisibility(selectedVisibility);
        }
        // The listener object never changes and reads vm and imageUri at click time, so attaching
        // it once on a full pass is enough.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, so a URI set after the last bind is the one reported; a
        // null vm makes the click do nothing. sourceId is not checked because 1 is the only
        // callback id created.
        BottomImageGridViewModel vm = mVm;
        String imageUri = mImageUri;
        if (vm != null) {
            // read vm.onImageSelect(imageUri)
            vm.onImageSelect(imageUri);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
