/*
 * Declares the views of an image grid cell, an ImageView, an index TextView and a selected-outline
 * View, together with the static entry points that inflate or attach that layout. The constructor
 * only stores the views that a subclass passes in. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with layout
 * view_conversation_message_image_grid_item_view. The overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package site.norlevia.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewConversationMessageImageGridItemViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView index;
    @NonNull
    public final android.view.View selectedOutline;

    protected ViewConversationMessageImageGridItemViewBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , android.widget.ImageView image
        , android.widget.TextView index
        , android.view.View selectedOutline
    ) {
        // localFieldCount is the number of observable slots the subclass needs;
        // ViewConversationMessageImageGridItemViewBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.index = index;
        this.selectedOutline = selectedOutline;
    }

    @NonNull
    public static ViewConversationMessageImageGridItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload, which does the
        // inflation.
        return ViewConversationMessageImageGridItemViewBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageImageGridItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewConversationMessageImageGridItemViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_conversation_message_image_grid_item_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewConversationMessageImageGridItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageImageGridItemViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view.
        return androidx.databinding.ViewDataBinding.<ViewConversationMessageImageGridItemViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_conversation_message_image_grid_item_view, null, false, bindingComponent);
    }

    @NonNull
    public static ViewConversationMessageImageGridItemViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageImageGridItemViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result of bind is cast to this type, so view must be the root of an inflated
        // view_conversation_message_image_grid_item_view.
        return (ViewConversationMessageImageGridItemViewBinding)bind(bindingComponent, view, site.norlevia.android.R.layout.view_conversation_message_image_grid_item_view);
    }
}
