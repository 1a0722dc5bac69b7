/*
 * Declares a grid screen's RecyclerView and its enclosing SwipeRefreshLayout, along with the
 * static entry points that inflate or attach that layout. The constructor only stores the two
 * views a subclass passes in. Every inflate and bind overload resolves to layout
 * view_conversation_message_image_grid_view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package site.norlevia.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ViewConversationMessageImageGridViewBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected ViewConversationMessageImageGridViewBinding(@Nullable Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        // localFieldCount is the number of observable slots;
        // ViewConversationMessageImageGridViewBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @NonNull
    public static ViewConversationMessageImageGridViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and delegates to the four-argument overload, which performs
        // the inflation.
        return ViewConversationMessageImageGridViewBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageImageGridViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ViewConversationMessageImageGridViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_conversation_message_image_grid_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewConversationMessageImageGridViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageImageGridViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the root for the caller to
        // attach.
        return androidx.databinding.ViewDataBinding.<ViewConversationMessageImageGridViewBinding>inflateInternal(inflater, site.norlevia.android.R.layout.view_conversation_message_image_grid_view, null, false, bindingComponent);
    }

    @NonNull
    public static ViewConversationMessageImageGridViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewConversationMessageImageGridViewBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an inflated
        // view_conversation_message_image_grid_view.
        return (ViewConversationMessageImageGridViewBinding)bind(bindingComponent, view, site.norlevia.android.R.layout.view_conversation_message_image_grid_view);
    }
}
