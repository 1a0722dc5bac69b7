/*
 * Concrete binding for the crop image layout. Its static table gives each of seven views a slot by
 * id, mapBindings fills an eight-slot array with the root at slot 0, and the constructor hands the
 * typed views to the base class. There are no variables or observed fields, so the dirty-flag
 * cycle only tracks the first pass: invalidateAll sets one bit and executeBindings clears it
 * without touching any view.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommonCropImageBindingImpl extends FragmentCommonCropImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings[] indices cast in the private constructor; for
        // example, R.id.button goes to slot 7 and becomes the button field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(site.norlevia.android.R.id.header, 1);
        sViewsWithIds.put(site.norlevia.android.R.id.header_back_button, 2);
        sViewsWithIds.put(site.norlevia.android.R.id.header_menu_inversion, 3);
        sViewsWithIds.put(site.norlevia.android.R.id.header_menu_rotation, 4);
        sViewsWithIds.put(site.norlevia.android.R.id.header_divider, 5);
        sViewsWithIds.put(site.norlevia.android.R.id.crop_image_view, 6);
        sViewsWithIds.put(site.norlevia.android.R.id.button, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommonCropImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommonCropImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero local fields because nothing in this layout is observed; onFieldChange
        // matches this by returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (com.canhub.cropper.CropImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 makes hasPendingBindings report true until the next executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass only clears the flags, using the same lock as the code that
        // sets them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
