/*
 * Drives the image viewer screen: a page counter text, two clickable icons and a ViewPager2. Each
 * setter stores its input, ORs its own dirty bit and requests a rebind. executeBindings then
 * rebuilds the counter text and its visibility from the position and the item count. Clicks come
 * back through the generated OnClickListener with a source id, and _internalCallbackOnClick reads
 * the current view model at click time, so a new view model needs no rebind to receive clicks.
 */
package site.norlevia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommonImageViewerBindingImpl extends FragmentCommonImageViewerBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id, at slot 4; slots 0 to 3 are the root and the three views
        // bound from the layout.
        sViewsWithIds.put(site.norlevia.android.R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Each callback carries a source id: mCallback46 uses 1 (close) and mCallback47 uses 2
     * (download), matching the cases in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback46;

    public FragmentCommonImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCommonImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        // The listeners are created once here and attached during the first full pass; the ids
        // passed here select the switch case that runs on a click.
        mCallback46 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the only bit that attaches the click listeners, and it is also part
                // of both recompute masks, so a full pass sets everything.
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
        if (44 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.common.ImageViewerViewModel) variable);
        }
        else if (33 == variableId) {
            setItemCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is only in mask 0xd, so a new position refreshes the counter text but not its
     * visibility.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no mask of executeBindings; the view model is read only when a click arrives.
     */
    public void setVm(@Nullable site.norlevia.android.ui.common.ImageViewerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in both 0xd and 0xc, so a new item count refreshes both the text and its
     * visibility.
     */
    public void setItemCount(@Nullable java.lang.Integer ItemCount) {
        this.mItemCount = ItemCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence stringValueOfSafeUnboxItemCount = null;
        java.lang.Boolean bindingValue1 = false;
        java.lang.Integer position = mPosition;
        java.lang.Integer itemCount = mItemCount;
        int itemCountInt2 = 0;
        java.lang.CharSequence pageCounterText = null;
        int bindingValue2 = 0;
        int positionInt1 = 0;

        // Mask 0xd covers position, itemCount and full invalidation. safeUnbox turns null into 0,
        // and the sum is evaluated left to right, so position 0 with 3 items gives 0 + 1 = 1, then
        // "1/" and then "1/3". With both inputs null the text is "1/0".
        if ((dirtyFlags & 0xdL) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(position)
            positionInt1 = androidx.databinding.ViewDataBinding.safeUnbox(position);
            // read androidx.databinding.ViewDataBinding.safeUnbox(itemCount)
            itemCountInt2 = androidx.databinding.ViewDataBinding.safeUnbox(itemCount);
            // read String.valueOf(safeUnbox(itemCount))
            stringValueOfSafeUnboxItemCount = java.lang.String.valueOf(itemCountInt2);
            // read (safeUnbox(position) + 1) + "/" + String.valueOf(safeUnbox(itemCount))
            pageCounterText = positionInt1 + 1 + "/" + stringValueOfSafeUnboxItemCount;


            if ((dirtyFlags & 0xcL) != 0) {

                    // read safeUnbox(itemCount) > 1
                    bindingValue1 = (itemCountInt2) > (1);
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(bindingValue1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the counter is only visible when there is more than one item
                bindingValue2 = ((itemCountInt2) > (1))?(0):(8);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on full invalidation; they never need to be reset because
            // each click reads mVm and mPosition again.
            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView3.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pageCounterText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // 0 shows the counter and 8 (View.GONE) removes it from the layout, so a single item
            // or an unknown count shows no counter.
            this.mboundView2.setVisibility(bindingValue2);
        }
    }
    /**
     * Called from the generated OnClickListener, with sourceId selecting the view. Each case
     * copies mVm into a local first, so a setVm between the null check and the call cannot reach
     * the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.common.ImageViewerViewModel vm = mVm;
                // position
                java.lang.Integer position = mPosition;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // position may be null here because it is passed as the boxed value, not
                    // through safeUnbox.
                    vm.onDownloadClick(position);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                site.norlevia.android.ui.common.ImageViewerViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                // With no view model set, a close click does nothing.
                if (vmJavaLangObjectNull) {




                    vm.onCloseClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): vm
        flag 2 (0x4L): itemCount
        flag 3 (0x8L): null
        flag 4 (0x10L): itemCount <= 1
        flag 5 (0x20L): itemCount > 1
    flag mapping end*/
}
