/*
 * Declares the base binding for the conversation-info layout: the three views other code reaches
 * directly (copy-link button, header include, member-info text), the bindable vm slot, and static
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_conversation_info, and bind ends in the ViewDataBinding bind call for the same
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * must supply setVm, and getVm returns whatever that setter stored.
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

public abstract class FragmentConversationInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button copyGroupLink;
    @NonNull
    public final site.norlevia.android.databinding.ViewCommonHeaderViewBinding includeHeader;
    @NonNull
    public final android.widget.TextView memberInfo;
    /**
     * Stays null until a subclass's setVm stores a view model.
     */
    @Bindable
    protected site.norlevia.android.ui.conversation.ConversationInfoViewModel mVm;
    /**
     * _localFieldCount sizes the base class's table of observed fields;
     * FragmentConversationInfoBindingImpl passes 2.
     */
    protected FragmentConversationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button copyGroupLink
        , site.norlevia.android.databinding.ViewCommonHeaderViewBinding includeHeader
        , android.widget.TextView memberInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyGroupLink = copyGroupLink;
        this.includeHeader = includeHeader;
        this.memberInfo = memberInfo;
    }
    public abstract void setVm(@Nullable site.norlevia.android.ui.conversation.ConversationInfoViewModel Vm);
    @Nullable
    public site.norlevia.android.ui.conversation.ConversationInfoViewModel getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversationInfoBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_conversation_info, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no parent layout parameters are
        // applied to the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConversationInfoBinding>inflateInternal(inflater, site.norlevia.android.R.layout.fragment_conversation_info, null, false, component);
    }
    @NonNull
    public static FragmentConversationInfoBinding bind(@NonNull View view) {
        // The view must be the root of a fragment_conversation_info layout, since the lookup is
        // made by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConversationInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConversationInfoBinding)bind(component, view, site.norlevia.android.R.layout.fragment_conversation_info);
    }
}
