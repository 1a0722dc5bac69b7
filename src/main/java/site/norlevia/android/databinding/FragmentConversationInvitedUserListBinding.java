/*
 * Base type for the invited-user list screen's binding: it holds the bindable view model and the
 * two included bindings, the header and the shared list view. Its static methods inflate the
 * layout fragment_conversation_invited_user_list or bind an existing view of it, and each returns
 * this base type.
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

import site.norlevia.android.R;
import site.norlevia.android.ui.conversation.invitation.InvitedUserListViewModel;

public abstract class FragmentConversationInvitedUserListBinding extends ViewDataBinding {

    /**
     * Written only by the subclass's setVm, which also marks the binding dirty; getVm just returns
     * it.
     */
    @Bindable
    protected InvitedUserListViewModel mVm;

    public final ViewCommonHeaderViewBinding includeHeader;
    public final ViewCommonListViewBinding includeListView;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses.
     */
    protected FragmentConversationInvitedUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewCommonHeaderViewBinding includeHeader
        , ViewCommonListViewBinding includeListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeHeader = includeHeader;
        this.includeListView = includeListView;
    }
    public abstract void setVm(@Nullable InvitedUserListViewModel vm);
    @Nullable
    public InvitedUserListViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentConversationInvitedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationInvitedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (FragmentConversationInvitedUserListBinding)inflateInternal(inflater, R.layout.fragment_conversation_invited_user_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentConversationInvitedUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationInvitedUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (FragmentConversationInvitedUserListBinding)inflateInternal(inflater, R.layout.fragment_conversation_invited_user_list, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentConversationInvitedUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationInvitedUserListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout, instead of inflating a new one.
        return (FragmentConversationInvitedUserListBinding)bind(bindingComponent, view, R.layout.fragment_conversation_invited_user_list);
    }
}
