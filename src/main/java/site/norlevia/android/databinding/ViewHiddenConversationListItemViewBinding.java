/*
 * Declares what the hidden-conversation list row exposes for binding: a conversation summary and a
 * view model. Both are held as fields here, with abstract setters that the concrete binding
 * implements and plain getters that read the fields back. Every static inflate and bind method
 * ends in the library's inflateInternal or bind call with this row's layout resource id, then
 * casts the result. Callers therefore get a binding whose setters mark the row for rebinding.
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

import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo;
import site.norlevia.android.ui.conversation.hiddensummary.HiddenConversationSummaryListViewModel;

/**
 * Subclasses must implement both setters so that storing a value also records it as changed; the
 * getters here only return the stored field.
 */
public abstract class ViewHiddenConversationListItemViewBinding extends ViewDataBinding {
    // Variables
    @Bindable
    protected ConversationSummaryInfo mConversationSummary;
    /**
     * In the concrete row binding this variable feeds no displayed value and is read only when the
     * row is clicked.
     */
    @Bindable
    protected HiddenConversationSummaryListViewModel mVm;

    protected ViewHiddenConversationListItemViewBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Setting a variable through these methods, rather than writing the field, is what schedules
     * the row to be rebound.
     */
    public abstract void setConversationSummary(@Nullable ConversationSummaryInfo ConversationSummary);
    public abstract void setVm(@Nullable HiddenConversationSummaryListViewModel Vm);
    public @Nullable HiddenConversationSummaryListViewModel getVm() {
        return mVm;
    }
    public @Nullable ConversationSummaryInfo getConversationSummary() {
        return mConversationSummary;
    }

    /**
     * Uses the library's default component; with attachToRoot false the row comes back unattached,
     * and the caller adds it to the parent later.
     */
    @NonNull
    public static ViewHiddenConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHiddenConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout resource id selects this binding type when the layout
        // is inflated.
        return (ViewHiddenConversationListItemViewBinding)ViewDataBinding.inflateInternal(inflater, site.norlevia.android.R.layout.view_hidden_conversation_list_item_view, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHiddenConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHiddenConversationListItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return (ViewHiddenConversationListItemViewBinding)ViewDataBinding.inflateInternal(inflater, site.norlevia.android.R.layout.view_hidden_conversation_list_item_view, null, false, component);
    }
    @NonNull
    public static ViewHiddenConversationListItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewHiddenConversationListItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of this row layout, or the cast to this type does not
        // hold.
        return (ViewHiddenConversationListItemViewBinding)bind(component, view, site.norlevia.android.R.layout.view_hidden_conversation_list_item_view);
    }
}
