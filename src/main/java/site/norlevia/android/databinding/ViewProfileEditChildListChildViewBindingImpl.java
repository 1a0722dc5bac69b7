/*
 * Keeps one row of an editable child list in step with its ChildInfo and ChildListEditViewModel.
 * Each setter stores its value, raises a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes those bits out under the lock and redraws only what they cover: the age text, the
 * boy or girl drawable, and the two click listeners. Clicks arrive in _internalCallbackOnClick
 * with source 1 for the row and 2 for the delete icon, and go to the view model with the current
 * child. The view model is never read while binding, only when a click happens.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewProfileEditChildListChildViewBindingImpl extends ViewProfileEditChildListChildViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve for
     * this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The row container; its clicks go through mCallback25 as source 1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    /**
     * mCallback25 carries source id 1 and mCallback26 carries source id 2; both route back to
     * _internalCallbackOnClick on this binding.
     */
    private final android.view.View.OnClickListener mCallback26;

    public ViewProfileEditChildListChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 the root LinearLayout, 1 the RelativeLayout row, 2 the type
        // image, 3 the age text, 4 the delete image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewProfileEditChildListChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed; bindings[3], [4] and [2] become
        // age, delete and type in the order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears each mapped view's tag now that the view has been located.
        this.age.setTag(null);
        this.delete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.type.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback25 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        mCallback26 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners are built, because the first executeBindings installs
        // mCallback25 and mCallback26 on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only 0x4, which lies inside both the 0x5 and
                // the 0x4 masks, so the next pass redraws everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 69 are the same ids setChild and setVm notify; any other id returns false, so
        // the caller knows the variable does not belong to this layout.
        if (9 == variableId) {
            setChild((site.norlevia.android.httpclient.v1.user.info.ChildInfo) variable);
        }
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.profile.edit.ChildListEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChild(@Nullable site.norlevia.android.httpclient.v1.user.info.ChildInfo Child) {
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so a new child refreshes the age and image but
            // leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setVm(@Nullable site.norlevia.android.ui.profile.edit.ChildListEditViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls in neither the 0x5 nor the 0x4 mask, so a new view model updates no
            // view; clicks pick it up by reading mVm when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and clearing them under the lock lets a setter that runs during
            // binding queue a fresh pass instead of losing its change.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String childAndroidStringProfileChildAgeUnitAndroidResourcesGetStringProfileChildAgeUnit = null;
        site.norlevia.android.httpclient.v1.user.info.ChildInfo child = mChild;
        android.graphics.drawable.Drawable boyBooleanDrawableAndroidRDrawableProfileChildBoyChildGetContextDrawableAndroidRDrawableProfileChildGirl = null;
        site.norlevia.android.ui.profile.edit.ChildListEditViewModel vm = mVm;

        int boyChildType1 = 0;
        java.lang.String childBirthdate = null;
        boolean childTypeBoy = false;
        int yearsUntilNowChildBirthdate = 0;

        // Runs when the child changed (0x1) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null child the type stays 0, so the girl drawable is chosen and a null
                // birthdate is passed to DateTime.getYearsUntilNow.
                if (child != null) {
                    // read child.type
                    boyChildType1 = child.type;
                    // read child.birthdate
                    childBirthdate = child.birthdate;
                }


                // read (child.type == 1)
                childTypeBoy = (boyChildType1) == (1);
                // read DateTime.getYearsUntilNow(child.birthdate)
                yearsUntilNowChildBirthdate = site.norlevia.android.httpclient.v1.util.DateTime.getYearsUntilNow(childBirthdate);
            if((dirtyFlags & 0x5L) != 0) {
                if(childTypeBoy) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (boolean ? @drawable/profile_child_boy : @drawable/profile_child_girl)
                boyBooleanDrawableAndroidRDrawableProfileChildBoyChildGetContextDrawableAndroidRDrawableProfileChildGirl = (childTypeBoy) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(type.getContext(), site.norlevia.android.R.drawable.profile_child_boy)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(type.getContext(), site.norlevia.android.R.drawable.profile_child_girl));
                // read (Integer.toString(DateTime.getYearsUntilNow(child.birthdate))) + (age.getResources().getString(R.string.profile_child_age_unit))
                childAndroidStringProfileChildAgeUnitAndroidResourcesGetStringProfileChildAgeUnit = (java.lang.String.valueOf(yearsUntilNowChildBirthdate)) + (age.getResources().getString(site.norlevia.android.R.string.profile_child_age_unit));
        }
        // Both values are applied together; the age text is the year count followed by the
        // profile_child_age_unit string, so 4 years shows "4" and then that unit.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.age, childAndroidStringProfileChildAgeUnitAndroidResourcesGetStringProfileChildAgeUnit);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.type, boyBooleanDrawableAndroidRDrawableProfileChildBoyChildGetContextDrawableAndroidRDrawableProfileChildGirl);
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after each
        // invalidateAll, never on a child change alone.
        if ((dirtyFlags & 0x4L) != 0) {

            this.delete.setOnClickListener(mCallback26);
            this.mboundView1.setOnClickListener(mCallback25);
        }
    }
    /**
     * Reads the view model and child as they are at click time, so the row reports whichever child
     * is bound when it is tapped.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.profile.edit.ChildListEditViewModel vm = mVm;
        // child
        site.norlevia.android.httpclient.v1.user.info.ChildInfo child = mChild;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives before a view model is set is dropped.
                if (vmJavaLangObjectNull) {




                    vm.onClick(child);
                }
                break;
            }
            // Source 2 comes only from the delete icon's listener.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onDeleteClick(child);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): child.type != 1
        flag 4 (0x10L): child.type == 1
    flag mapping end*/
}
