/*
 * Shows one child as a Material Chip whose icon, background color and text follow the bound
 * ChildInfo. setChild raises bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears
 * these bits under the lock and, when either is present, recomputes all three chip properties at
 * once. No observable fields or click listeners are involved, so the child is the only input.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewProfileProfileCheckViewChildBindingImpl extends ViewProfileProfileCheckViewChildBinding  {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to resolve.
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
    private final com.google.android.material.chip.Chip mboundView0;

    public ViewProfileProfileCheckViewChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the root Chip at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProfileProfileCheckViewChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no local fields and no public views; the chip stays private to this class.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is inside the 0x3 mask, so the first pass draws the chip.
                mDirtyFlags = 0x2L;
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
        // Only id 9, the id setChild notifies, is accepted; any other id returns false.
        if (9 == variableId) {
            setChild((site.norlevia.android.httpclient.v1.user.info.ChildInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChild(@Nullable site.norlevia.android.httpclient.v1.user.info.ChildInfo Child) {
        this.mChild = Child;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so every child change redraws the icon,
            // color and text together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs during binding
            // queue another pass.
            mDirtyFlags = 0;
        }
        java.lang.String childAndroidStringProfileChildAgeUnitAndroidResourcesGetStringProfileChildAgeUnit = null;
        android.content.res.ColorStateList viewContextGetColorBooleanColorChildBoyColorViewContextGetColorChildGirlColor = null;
        site.norlevia.android.httpclient.v1.user.info.ChildInfo child = mChild;
        android.graphics.drawable.Drawable boyBooleanDrawableAndroidRDrawableProfileCheckViewChildBoyChildGetContextDrawableAndroidRDrawableProfileCheckViewChildGirl = null;

        int boyChildType1 = 0;
        java.lang.String childBirthdate = null;
        boolean childTypeBoy = false;
        int yearsUntilNowChildBirthdate = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null child leaves the type at 0, which selects the girl icon and color, and
                // passes a null birthdate to DateTime.getYearsUntilNow.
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
            if((dirtyFlags & 0x3L) != 0) {
                if(childTypeBoy) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read (boolean ? @drawable/profile_check_view_child_boy : @drawable/profile_check_view_child_girl)
                boyBooleanDrawableAndroidRDrawableProfileCheckViewChildBoyChildGetContextDrawableAndroidRDrawableProfileCheckViewChildGirl = (childTypeBoy) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), site.norlevia.android.R.drawable.profile_check_view_child_boy)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), site.norlevia.android.R.drawable.profile_check_view_child_girl));
                // read (boolean ? @color/child_boy_color : @color/child_girl_color)
                viewContextGetColorBooleanColorChildBoyColorViewContextGetColorChildGirlColor = android.content.res.ColorStateList.valueOf(getColorFromResource(mboundView0, childTypeBoy ? site.norlevia.android.R.color.child_boy_color : site.norlevia.android.R.color.child_girl_color));
                // read (Integer.toString(DateTime.getYearsUntilNow(child.birthdate))) + (mboundView0.getResources().getString(R.string.profile_child_age_unit))
                childAndroidStringProfileChildAgeUnitAndroidResourcesGetStringProfileChildAgeUnit = (java.lang.String.valueOf(yearsUntilNowChildBirthdate)) + (mboundView0.getResources().getString(site.norlevia.android.R.string.profile_child_age_unit));
        }
        // The icon is profile_check_view_child_boy or _girl, the background is a one-color list
        // from child_boy_color or child_girl_color, and the text is the year count plus the age
        // unit, so 2 years shows "2" followed by profile_child_age_unit.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setChipIcon(boyBooleanDrawableAndroidRDrawableProfileCheckViewChildBoyChildGetContextDrawableAndroidRDrawableProfileCheckViewChildGirl);
            this.mboundView0.setChipBackgroundColor(viewContextGetColorBooleanColorChildBoyColorViewContextGetColorChildGirlColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, childAndroidStringProfileChildAgeUnitAndroidResourcesGetStringProfileChildAgeUnit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
        flag 2 (0x4L): child.type != 1
        flag 3 (0x8L): child.type == 1
        flag 4 (0x10L): child.type != 1
        flag 5 (0x20L): child.type == 1
    flag mapping end*/
}
