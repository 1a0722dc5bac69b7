/*
 * Declares what the user-list category chip layout exposes for binding: a highlighted flag and a
 * text. Both are held as fields here, with abstract setters that the concrete binding implements
 * and plain getters that read the fields back. Every static inflate and bind method ends in the
 * library's inflateInternal or bind call with this layout's resource id, then casts the result.
 */
package site.norlevia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewNorleviaUserListItemViewCategoryBinding extends ViewDataBinding {
    // Variables
    @Bindable
    protected Boolean mHighlighted;
    @Bindable
    protected String mText;

    protected ViewNorleviaUserListItemViewCategoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Highlighted is a boxed Boolean and may be null, which the concrete binding shows as an
     * unchecked chip. Setting a variable through these setters, not by writing the fields, is what
     * schedules a rebind.
     */
    public abstract void setHighlighted(@Nullable Boolean Highlighted);
    public abstract void setText(@Nullable String Text);
    public @Nullable String getText() {
        return mText;
    }
    public @Nullable Boolean getHighlighted() {
        return mHighlighted;
    }

    /**
     * Uses the library's default component; with attachToRoot false the chip comes back
     * unattached, and the caller adds it to its parent itself.
     */
    @NonNull
    public static ViewNorleviaUserListItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNorleviaUserListItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewNorleviaUserListItemViewCategoryBinding)ViewDataBinding.inflateInternal(inflater, site.norlevia.android.R.layout.view_norlevia_user_list_item_view_category, root, attachToRoot, component);
    }
    @NonNull
    public static ViewNorleviaUserListItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the chip comes back detached and its root
     * layout params are not resolved against a parent.
     */
    @NonNull
    @Deprecated
    public static ViewNorleviaUserListItemViewCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewNorleviaUserListItemViewCategoryBinding)ViewDataBinding.inflateInternal(inflater, site.norlevia.android.R.layout.view_norlevia_user_list_item_view_category, null, false, component);
    }
    @NonNull
    public static ViewNorleviaUserListItemViewCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewNorleviaUserListItemViewCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of view_norlevia_user_list_item_view_category, or the cast to
        // this type does not hold.
        return (ViewNorleviaUserListItemViewCategoryBinding)bind(component, view, site.norlevia.android.R.layout.view_norlevia_user_list_item_view_category);
    }
}
