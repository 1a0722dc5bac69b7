/*
 * Binds a MessageViewModel to the conversation message screen. The screen has an included header,
 * an image-count label, a text input, add-image and send buttons, and a bottom panel. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, reads the current LiveData values from the view model,
 * derives texts, visibilities and enabled states, and pushes them into the views and the header
 * binding. Text typed into the input flows back into the model's content LiveData through an
 * inverse listener, and LiveData changes reach the views only once a lifecycle owner is set.
 */
package site.norlevia.android.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo;
import site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo;
import site.norlevia.android.httpclient.v1.user.info.UserInfo;
import site.norlevia.android.ui.conversation.message.MessageViewModel;
import site.norlevia.android.util.StaticCacheUtils;

/**
 * Dirty bits 0x1 to 0x80 mark changes from the eight observed sources, one bit per local field id
 * 0 to 7. 0x100 marks a new view model and 0x200 a full invalidation. Higher bits are set only
 * inside executeBindings, to record which side of a derived condition was taken so later steps can
 * test it with a mask.
 */
public class FragmentConversationMessageBindingImpl extends FragmentConversationMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots hold every view or binding mapped from the layout; the root (slot 0) includes
        // the header layout, which lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {6},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        // Views with ids but no bound expressions get fixed slots 7 and 8 so the base class can
        // hand them out as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(site.norlevia.android.R.id.list_view, 7);
        sViewsWithIds.put(site.norlevia.android.R.id.bottom_image_grid_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    // variables
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the input's text changes and writes the text into the model's content
        // LiveData, which closes the two-way binding opened by the text watcher installed in
        // executeBindings.
        @Override
        public void onChange() {
            // MutableLiveData.setValue must run on the main thread, which holds here because text
            // watcher callbacks come from the UI.
            String textString = TextViewBindingAdapter.getTextString(mboundView4);
            MessageViewModel vm = mVm;
            // With no view model or no content LiveData, the typed text is simply not stored
            // anywhere.
            if (vm != null) {
                MutableLiveData<String> vmContent = vm.getContent();
                if (vmContent != null) {
                    vmContent.setValue(textString);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: maps the inflated root into the nine binding slots, then delegates to
     * the private constructor.
     */
    public FragmentConversationMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConversationMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 matches the local field ids 0 to 7 that onFieldChange dispatches on.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[2]
            , (site.norlevia.android.ui.view.BottomImageGridView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[6]
            , (site.norlevia.android.ui.view.ListView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            );
        // Clearing the tags removes the markers used only to locate views during mapping.
        this.addImage.setTag(null);
        this.bottomView.setTag(null);
        // Registering the header as a contained binding lets its changes arrive through
        // onFieldChange as local field 5.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is shown from the model until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x200 alone is enough because every section mask in
                // executeBindings includes it, so all values are recomputed.
                mDirtyFlags = 0x200L;
        }
        // The header binding keeps its own dirty state and is invalidated separately.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding has dirty bits or the included header still has
        // unbound changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is accepted, and it sets the view model. Any other id returns false,
        // so the caller learns the variable does not belong here.
        if (69 == variableId) {
            setVm((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable MessageViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header also observes LiveData, so it needs the same lifecycle owner to receive
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field id used in updateLiveDataRegistration or setContainedBinding to its
        // dirty bit (1 << id). For example, the content LiveData registered as 4 sets 0x10.
        // Returning true asks the base class to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo>) object, fieldId);
            case 1 :
                return onChangeVmSelectedImageUriList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 2 :
                return onChangeVmIsBottomImageGridViewShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmHasUnhandledActions((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 6 :
                return onChangeVmConversationSummary((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo>) object, fieldId);
            case 7 :
                return onChangeVmConversation((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.user.info.UserInfo> VmUser, int fieldId) {
        // Field id 0 is treated as a change of the whole value; any other field id is ignored and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedImageUriList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> VmSelectedImageUriList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsBottomImageGridViewShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsBottomImageGridViewShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasUnhandledActions(androidx.lifecycle.LiveData<java.lang.Boolean> VmHasUnhandledActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmContent(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 enters none of the masks in executeBindings, so a header change only leads to the
     * executeBindingsOn call at the end of the pass.
     */
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConversationSummary(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationSummaryInfo> VmConversationSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmConversation(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.conversation.info.ConversationInfo> VmConversation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a change arriving while binding sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel vm = mVm;
        // 8 is View.GONE.
        int goneVisibility = 8;
        LiveData<List<String>> vmSelectedImageUriList;
        List<String> vmSelectedImageUriListValue;
        int vmSelectedImageUriListValueSize;
        String imageCountText;
        int contentVisibility;
        int imageCountVisibility;
        Boolean vmHasUnhandledActionsValue;
        MutableLiveData<String> vmContent;
        String vmContentValue;
        ConversationSummaryInfo vmConversationSummaryValue;
        boolean summaryIsGroupChat;
        boolean summaryIsNotGroupChat;
        OnClickListenerImpl vmOnClickListener;
        ConversationInfo vmConversationValue;
        boolean conversationIsGroupChat;
        int hasSummary;
        // 0x3df covers every source bit except the header's 0x20. If none is set, every
        // model-derived local falls to the defaults in the else branch.
        if ((dirtyFlags & 0x3dfL) != 0) {
            // Rebinds the image count when the selected-image list, the model or everything
            // changed.
            if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    vmSelectedImageUriList = vm.getSelectedImageUriList();
                } else {
                    vmSelectedImageUriList = null;
                }
                // Moves the observer for slot 1 onto the current LiveData object, dropping the one
                // from a previous model.
                updateLiveDataRegistration(1, vmSelectedImageUriList);
                if (vmSelectedImageUriList != null) {
                    vmSelectedImageUriListValue = vmSelectedImageUriList.getValue();
                } else {
                    vmSelectedImageUriListValue = null;
                }
                if (vmSelectedImageUriListValue != null) {
                    vmSelectedImageUriListValueSize = vmSelectedImageUriListValue.size();
                } else {
                    vmSelectedImageUriListValueSize = 0;
                }
                // Three selected URIs give the format argument 3. A null model, LiveData or list
                // gives 0.
                imageCountText = mboundView3.getResources()
                        .getString(R.string.conversation_message_view_image_count, Integer.valueOf(vmSelectedImageUriListValueSize));
            } else {
                vmSelectedImageUriList = null;
                vmSelectedImageUriListValue = null;
                imageCountText = null;
                vmSelectedImageUriListValueSize = 0;
            }
            long bottomGridFlags = dirtyFlags & 0x304L;
            if (bottomGridFlags != 0) {
                LiveData<Boolean> vmIsBottomImageGridViewShown;
                if (vm != null) {
                    vmIsBottomImageGridViewShown = vm.isBottomImageGridViewShown();
                } else {
                    vmIsBottomImageGridViewShown = null;
                }
                updateLiveDataRegistration(2, vmIsBottomImageGridViewShown);
                // safeUnbox turns a null Boolean into false, so a missing value counts as grid
                // hidden.
                boolean bottomGridShown = ViewDataBinding.safeUnbox(vmIsBottomImageGridViewShown != null
                        ? vmIsBottomImageGridViewShown.getValue() : null);
                if (bottomGridFlags != 0) {
                    dirtyFlags |= bottomGridShown ? 0x22000L : 0x11000L;
                }
                // While the grid is shown the text input is GONE and the count label is visible;
                // while hidden it is the reverse.
                contentVisibility = bottomGridShown ? 8 : 0;
                if (!bottomGridShown) {
                    imageCountVisibility = 8;
                } else {
                    imageCountVisibility = 0;
                }
            } else {
                contentVisibility = 0;
                imageCountVisibility = 0;
            }
            // The unhandled-actions Boolean is passed on unchanged, null included, to the header's
            // setSelectMenu.
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<Boolean> vmHasUnhandledActions;
                if (vm != null) {
                    vmHasUnhandledActions = vm.getHasUnhandledActions();
                } else {
                    vmHasUnhandledActions = null;
                }
                updateLiveDataRegistration(3, vmHasUnhandledActions);
                if (vmHasUnhandledActions != null) {
                    vmHasUnhandledActionsValue = vmHasUnhandledActions.getValue();
                } else {
                    vmHasUnhandledActionsValue = null;
                }
            } else {
                vmHasUnhandledActionsValue = null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (vm != null) {
                    vmContent = vm.getContent();
                } else {
                    vmContent = null;
                }
                updateLiveDataRegistration(4, vmContent);
                if (vmContent != null) {
                    vmContentValue = vmContent.getValue();
                } else {
                    vmContentValue = null;
                }
            } else {
                vmContent = null;
                vmContentValue = null;
            }
            // 0x353 (user, images, content, summary, model, all) re-reads the summary. The summary
            // feeds the send target, the header text and the send state, so it is recomputed
            // whenever any of them may change.
            long summaryFlags = dirtyFlags & 0x353L;
            if (summaryFlags != 0) {
                LiveData<ConversationSummaryInfo> vmConversationSummary;
                if (vm != null) {
                    vmConversationSummary = vm.getConversationSummary();
                } else {
                    vmConversationSummary = null;
                }
                updateLiveDataRegistration(6, vmConversationSummary);
                if (vmConversationSummary != null) {
                    vmConversationSummaryValue = vmConversationSummary.getValue();
                } else {
                    vmConversationSummaryValue = null;
                }
                // 0x200000 records that a summary exists and 0x100000 that it does not; the
                // no-summary bit later decides whether the user is read.
                if (vmConversationSummaryValue != null) {
                    hasSummary = 1;
                } else {
                    hasSummary = 0;
                }
                if (summaryFlags != 0) {
                    if (hasSummary != 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // 0x341 covers the header inputs; 0x800000 selects the summary title and 0x400000
                // the user's nickname.
                if ((dirtyFlags & 0x341L) != 0) {
                    if (hasSummary != 0) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x341L) != 0) {
                    if (vmConversationSummaryValue != null) {
                        summaryIsGroupChat = vmConversationSummaryValue.isGroupChat();
                    } else {
                        summaryIsGroupChat = false;
                    }
                    // 0x8000000 is set for a group-chat summary and selects the member-count sub
                    // text below.
                    if ((dirtyFlags & 0x340L) != 0) {
                        if (summaryIsGroupChat) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    summaryIsNotGroupChat = !summaryIsGroupChat;
                    // 0x2000000 is set for a non-group or missing summary and enables the team
                    // check on the user.
                    if ((dirtyFlags & 0x341L) != 0) {
                        if (!summaryIsGroupChat) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                } else {
                    summaryIsGroupChat = false;
                    summaryIsNotGroupChat = false;
                }
            } else {
                vmConversationSummaryValue = null;
                hasSummary = 0;
                summaryIsGroupChat = false;
                summaryIsNotGroupChat = false;
            }
            // One listener object is reused across rebinds. It is created lazily and pointed at
            // the current model.
            if ((dirtyFlags & 0x300L) != 0 && vm != null) {
                OnClickListenerImpl listener = this.mVmOnClickAndroidViewViewOnClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    this.mVmOnClickAndroidViewViewOnClickListener = listener;
                }
                // setValue returns null for a null model, which clears the buttons' listeners.
                vmOnClickListener = listener.setValue(vm);
            } else {
                vmOnClickListener = null;
            }
            long conversationFlags = dirtyFlags & 0x380L;
            if (conversationFlags != 0) {
                LiveData<ConversationInfo> vmConversation;
                if (vm != null) {
                    vmConversation = vm.getConversation();
                } else {
                    vmConversation = null;
                }
                updateLiveDataRegistration(7, vmConversation);
                if (vmConversation != null) {
                    vmConversationValue = vmConversation.getValue();
                } else {
                    vmConversationValue = null;
                }
                if (vmConversationValue != null) {
                    conversationIsGroupChat = vmConversationValue.isGroupChat();
                } else {
                    conversationIsGroupChat = false;
                }
                if (conversationFlags != 0) {
                    if (conversationIsGroupChat) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                vmConversationValue = null;
                conversationIsGroupChat = false;
            }
        } else {
            vmConversationValue = null;
            vmConversationSummaryValue = null;
            vmSelectedImageUriList = null;
            vmSelectedImageUriListValue = null;
            vmOnClickListener = null;
            imageCountText = null;
            vmHasUnhandledActionsValue = null;
            vmContent = null;
            vmContentValue = null;
            hasSummary = 0;
            conversationIsGroupChat = false;
            contentVisibility = 0;
            imageCountVisibility = 0;
            vmSelectedImageUriListValueSize = 0;
            summaryIsGroupChat = false;
            summaryIsNotGroupChat = false;
        }
        String headerSubText;
        // With a memberCount of 5 the sub text is the resource string formatted with 5; a missing
        // summary formats 0.
        if ((dirtyFlags & 0x8000000L) != 0) {
            int memberCount = vmConversationSummaryValue != null ? vmConversationSummaryValue.memberCount : 0;
            Resources resources = getRoot().getResources();
            Object[] formatArgs = new Object[1];
            int subTextResId = R.string.conversation_message_view_title_sub_text;
            formatArgs[0] = memberCount;
            headerSubText = resources.getString(subTextResId, formatArgs);
        } else {
            headerSubText = null;
        }
        int hasTarget;
        String headerText;
        boolean isNorleviaTeam;
        // The user is read only when there is no summary (target and nickname) or the summary is
        // not a group chat (team check).
        if ((dirtyFlags & 0x2500000L) != 0) {
            LiveData<UserInfo> vmUser;
            if (vm != null) {
                vmUser = vm.getUser();
            } else {
                vmUser = null;
            }
            updateLiveDataRegistration(0, vmUser);
            UserInfo vmUserValue;
            if (vmUser != null) {
                vmUserValue = vmUser.getValue();
            } else {
                vmUserValue = null;
            }
            // Without a summary, a send target exists only if a user value is present.
            if ((dirtyFlags & 0x100000L) != 0 && vmUserValue != null) {
                hasTarget = 1;
            } else {
                hasTarget = 0;
            }
            headerText = (dirtyFlags & 0x400000L) != 0 && vmUserValue != null ? vmUserValue.getNickname(getRoot().getContext()) : null;
            if ((dirtyFlags & 0x2000000L) != 0) {
                // A missing user passes a null id to the team check.
                isNorleviaTeam = StaticCacheUtils.isNorleviaTeam(vmUserValue != null ? vmUserValue.userId : null);
            } else {
                isNorleviaTeam = false;
            }
        } else {
            headerText = null;
            isNorleviaTeam = false;
            hasTarget = 0;
        }
        String summaryTitle;
        if ((dirtyFlags & 0x800000L) != 0 && vmConversationSummaryValue != null) {
            summaryTitle = vmConversationSummaryValue.getTitle(getRoot().getContext());
        } else {
            summaryTitle = null;
        }
        boolean showMenu;
        // The menu starts as the inverse of the conversation's read-only flag, but only for a
        // group conversation.
        if ((dirtyFlags & 0x80000000L) != 0) {
            showMenu = !(vmConversationValue != null ? vmConversationValue.isReadOnly : false);
        } else {
            showMenu = false;
        }
        // A summary always provides a target. Example: no summary and a null user leave hasTarget
        // 0, bit 0x40000 is set, and send stays disabled.
        long targetFlags = dirtyFlags & 0x353L;
        if (targetFlags != 0) {
            if (hasSummary != 0) {
                hasTarget = 1;
            }
            if (targetFlags != 0) {
                if (hasTarget != 0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
        } else {
            hasTarget = 0;
        }
        // The header shows the conversation title when a summary exists, otherwise the partner's nickname.
        long headerFlags = dirtyFlags & 0x341L;
        if (headerFlags != 0) {
            if (hasSummary != 0) {
                headerText = summaryTitle;
            }
            // The team check only counts for a non-group or missing summary; for a group chat it
            // is forced off.
            if (!summaryIsNotGroupChat) {
                isNorleviaTeam = false;
            }
            if (headerFlags != 0) {
                dirtyFlags |= isNorleviaTeam ? 0x800000000L : 0x400000000L;
            }
        } else {
            headerText = null;
            isNorleviaTeam = false;
        }
        // A non-group or missing summary shows an empty string as sub text, replacing the member
        // count.
        if ((dirtyFlags & 0x340L) != 0) {
            if (!summaryIsGroupChat) {
                headerSubText = getRoot().getResources().getString(R.string.empty);
            }
        } else {
            headerSubText = null;
        }
        // Leaves the menu off unless conversation bits were set and the conversation is a group
        // chat.
        if ((dirtyFlags & 0x380L) == 0 || !conversationIsGroupChat) {
            showMenu = false;
        }
        // Content is re-read here only when a send target exists, which is what 0x80000 records.
        long contentFlags = dirtyFlags & 0x80000L;
        int hasContent;
        if (contentFlags != 0) {
            if (vm != null) {
                vmContent = vm.getContent();
            }
            updateLiveDataRegistration(4, vmContent);
            if (vmContent != null) {
                vmContentValue = vmContent.getValue();
            }
            if (vmContentValue != null) {
                hasContent = 1;
            } else {
                hasContent = 0;
            }
            if (contentFlags != 0) {
                dirtyFlags |= hasContent != 0 ? 0x20000000L : 0x10000000L;
            }
        } else {
            hasContent = 0;
        }
        boolean isDeleted;
        // The deletion flag comes from the summary only when the chat is not with the team. A team
        // chat is treated as deleted below.
        if ((dirtyFlags & 0x400000000L) != 0 && vmConversationSummaryValue != null) {
            isDeleted = vmConversationSummaryValue.isDeleted;
        } else {
            isDeleted = false;
        }
        long deletedFlags = dirtyFlags & 0x341L;
        if (deletedFlags != 0) {
            if (isNorleviaTeam) {
                isDeleted = true;
            }
            if (deletedFlags != 0) {
                dirtyFlags |= isDeleted ? 0x8000L : 0x4000L;
            }
        } else {
            isDeleted = false;
        }
        boolean isReadOnly;
        // The read-only flag is read only when the chat is not already deleted; deletion forces
        // read-only below.
        if ((dirtyFlags & 0x4000L) != 0 && vmConversationSummaryValue != null) {
            isReadOnly = vmConversationSummaryValue.isReadOnly;
        } else {
            isReadOnly = false;
        }
        boolean contentNotEmpty;
        // isEmpty is length-based, so whitespace-only text counts as content.
        if ((dirtyFlags & 0x20000000L) != 0) {
            contentNotEmpty = !(vmContentValue != null ? vmContentValue.isEmpty() : false);
        } else {
            contentNotEmpty = false;
        }
        // The input area is hidden for read-only or deleted conversations and one-to-one chats with the team.
        long readOnlyFlags = dirtyFlags & 0x341L;
        int bottomViewVisibility;
        // Read-only, deleted or team chat ends with bottomViewVisibility set to GONE; otherwise it
        // is VISIBLE.
        if (readOnlyFlags != 0) {
            if (isDeleted) {
                isReadOnly = true;
            }
            if (readOnlyFlags != 0) {
                dirtyFlags |= isReadOnly ? 0x200000000L : 0x100000000L;
            }
            bottomViewVisibility = !isReadOnly ? 0 : goneVisibility;
        } else {
            bottomViewVisibility = 0;
        }
        long contentNotEmptyFlags = dirtyFlags & 0x80000L;
        // A null content value can never count as non-empty; 0x800 marks text present and 0x400
        // text absent.
        if (contentNotEmptyFlags != 0) {
            if (hasContent == 0) {
                contentNotEmpty = false;
            }
            if (contentNotEmptyFlags != 0) {
                dirtyFlags |= contentNotEmpty ? 0x800L : 0x400L;
            }
        } else {
            contentNotEmpty = false;
        }
        boolean sendEnabled;
        // The image list is checked only when there is no usable text, since text alone already
        // enables send.
        if ((dirtyFlags & 0x400L) != 0) {
            if (vm != null) {
                vmSelectedImageUriList = vm.getSelectedImageUriList();
            }
            updateLiveDataRegistration(1, vmSelectedImageUriList);
            if (vmSelectedImageUriList != null) {
                vmSelectedImageUriListValue = vmSelectedImageUriList.getValue();
            }
            // Any selected image enables send. With a null list, the size from the earlier count
            // section is used, which is 0 in that case.
            if ((vmSelectedImageUriListValue != null ? vmSelectedImageUriListValue.size() : vmSelectedImageUriListValueSize) > 0) {
                sendEnabled = true;
            } else {
                sendEnabled = false;
            }
        } else {
            sendEnabled = false;
        }
        // Without a target (0x80000 unset), send is disabled whatever text or images exist.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (contentNotEmpty) {
                sendEnabled = true;
            }
        } else {
            sendEnabled = false;
        }
        long sendEnabledFlags = dirtyFlags & 0x353L;
        // Send is enabled only with a target and either text or images. Example: summary present,
        // text empty and two images gives enabled; no summary and no user gives disabled.
        boolean sendEnabledWithTarget = sendEnabledFlags != 0 && hasTarget != 0 ? sendEnabled : false;
        if ((dirtyFlags & 0x300L) != 0) {
            // Both buttons share one listener, so the clicked View is what tells them apart in the
            // model's onClick.
            this.addImage.setOnClickListener(vmOnClickListener);
            this.send.setOnClickListener(vmOnClickListener);
        }
        if ((dirtyFlags & 0x341L) != 0) {
            this.bottomView.setVisibility(bottomViewVisibility);
            this.includeHeader.setText(headerText);
        }
        // Runs only on full invalidation. It sets the back button, the menu drawable and installs
        // the text watcher that feeds the inverse listener.
        if ((dirtyFlags & 0x200L) != 0) {
            this.includeHeader.setBack(true);
            this.includeHeader.setMenu(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.conversation_message_view_menu));
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.includeHeader.setSubText(headerSubText);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.includeHeader.setSelectMenu(vmHasUnhandledActionsValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            this.includeHeader.setShowMenu(showMenu);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, imageCountText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.mboundView3.setVisibility(imageCountVisibility);
            this.mboundView4.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, vmContentValue);
        }
        if (sendEnabledFlags != 0) {
            this.send.setEnabled(sendEnabledWithTarget);
        }
        // Flushes the header's pending bindings in the same pass, so the values set on it above
        // show at once.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.conversation.message.MessageViewModel value;
        /**
         * Returns itself only for a non-null model, so a listener is never installed with a null
         * target.
         */
        public OnClickListenerImpl setValue(site.norlevia.android.ui.conversation.message.MessageViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the model; setValue with null returns null, so a listener with
            // a null model is never attached by executeBindings.
            this.value.onClick(arg0);
        }
    }
}
