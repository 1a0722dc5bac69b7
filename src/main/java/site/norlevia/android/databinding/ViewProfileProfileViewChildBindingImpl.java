/*
 * Binds a ChildInfo value onto the single Material Chip that forms the whole layout. It picks a
 * boy or girl icon and background color from the child's type, and shows the age in years followed
 * by a unit string. setChild stores the value, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the dirty bits
 * under the object lock, derives every value from the stored child, and writes the icon, color and
 * text to the chip together whenever either bit is set.
 */
package site.norlevia.android.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.util.DateTime;

public class ViewProfileProfileViewChildBindingImpl extends ViewProfileProfileViewChildBinding  {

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

    public ViewProfileProfileViewChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one slot is mapped because the chip root is the only bound view; with no includes
        // and no ID table, index 0 is that root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProfileProfileViewChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.chip.Chip) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pending pass fills the chip even if setChild is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value with just the
                // full-refresh bit.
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
        // 9 is the variable id for child; any other id returns false so the caller knows the value
        // was not taken.
        if (9 == variableId) {
            setChild((site.norlevia.android.httpclient.v1.user.info.ChildInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChild(@Nullable site.norlevia.android.httpclient.v1.user.info.ChildInfo Child) {
        this.mChild = Child;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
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
            // Copying and clearing under the lock means a setChild that arrives during this pass
            // sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        site.norlevia.android.httpclient.v1.user.info.ChildInfo child = mChild;
        int childTypeValue = 0;
        String childBirthdate = null;
        boolean childIsBoy = false;
        String childAge = null;
        ColorStateList childColor = null;
        Drawable childIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null child leaves type 0 and a null birthdate, so it gets the girl icon and color.
            if (child != null) {
                // read child.type
                childTypeValue = child.type;
                // read child.birthdate
                childBirthdate = child.birthdate;
            }

            // type 1 marks a boy, anything else is shown as a girl
            childIsBoy = childTypeValue == 1;
            int childYears = DateTime.getYearsUntilNow(childBirthdate);
            if((dirtyFlags & 0x3L) != 0) {
                if(childIsBoy) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            childIcon = AppCompatResources.getDrawable(mboundView0.getContext(), childIsBoy ? R.drawable.profile_check_view_child_boy : R.drawable.profile_check_view_child_girl);
            int childColorValue = getColorFromResource(mboundView0, childIsBoy ? R.color.child_boy_color : R.color.child_girl_color);
            // For example, a child of type 1 whose birthdate gives 7 years gets the boy drawable,
            // the boy color and the text 7 followed by the age unit string.
            childAge = childYears + mboundView0.getResources().getString(R.string.profile_child_age_unit);
            childColor = ColorStateList.valueOf(childColorValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setChipIcon(childIcon);
            this.mboundView0.setChipBackgroundColor(childColor);
            TextViewBindingAdapter.setText(this.mboundView0, childAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): child
        flag 1 (0x2L): null
    flag mapping end*/
}
