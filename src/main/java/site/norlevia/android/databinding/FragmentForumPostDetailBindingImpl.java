/*
 * Binds a forum post detail screen to a PostDetailViewModel. Each observed LiveData (selected
 * image list, incognito flag, comment text, post, comment, scroll-down flag) and the view model
 * reference itself own one bit in a dirty mask. Observers and setters only set bits and request a
 * rebind. executeBindings later takes and clears the masks under the instance lock, re-evaluates
 * only the expressions whose inputs changed, and pushes visibility, enabled state, text and click
 * listeners onto the views. Two inverse listeners write the comment field and the switch back into
 * the view model, and the included header and progress-bar bindings are invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo;
import site.norlevia.android.httpclient.v1.forum.info.PostInfo;
import site.norlevia.android.preference.ServerPrefUtils;
import site.norlevia.android.preference.UserPrefUtils;
import site.norlevia.android.ui.forum.PostDetailViewModel;
import site.norlevia.android.util.FeatureUtils;

/**
 * Also receives clicks from the single OnClickListener callback (source id 1) through
 * _internalCallbackOnClick, which mapBindings-created views cannot route themselves.
 */
public class FragmentForumPostDetailBindingImpl extends FragmentForumPostDetailBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 27 bound slots; the two includes and two id-only views take slots 23 to
        // 26, after the tagged views 0 to 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 0, the root LinearLayout, hosts the header include, whose binding lands in
        // bindings[23] and becomes includeHeader.
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {23},
            new int[] {site.norlevia.android.R.layout.view_common_header_view});
        // Slot 12, the RelativeLayout, hosts the progress-bar include, whose binding lands in
        // bindings[24] and becomes mboundView121.
        sIncludes.setIncludes(12, 
            new String[] {"view_common_progress_bar"},
            new int[] {24},
            new int[] {site.norlevia.android.R.layout.view_common_progress_bar});
        // Views found only by resource id, not by a binding tag, get fixed slots so the
        // constructor can cast them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(site.norlevia.android.R.id.recycler_view, 25);
        sViewsWithIds.put(site.norlevia.android.R.id.bottom_image_grid_view, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views without an id are kept by their slot number, which the field name ends in: for example
     * mboundView17 is bindings[17], the SwitchCompat bound two-way to vm.isIncognito, and
     * mboundView14 is the ImageView whose click calls vm.onScrollDownClick.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl mVmOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    private InverseBindingListener commentTextandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher attached once in executeBindings; copies the EditText's
        // current string into vm.commentText, and does nothing while either the view model or its
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of vm.commentText.getValue()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentText);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.getCommentText()
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCommentText = null;
            // vm
            site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
            // vm.commentText != null
            boolean vmCommentTextJavaLangObjectNull = false;

            // Reads mVm once into a local so a concurrent setVm cannot swap the instance between
            // the null check and the call.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmCommentText = vm.getCommentText();
                // vm.commentText.setValue((java.lang.String) callbackArg_0)
                vmCommentTextJavaLangObjectNull = (vmCommentText) != (null);
                if (vmCommentTextJavaLangObjectNull) {
                    // Setting the value makes the LiveData observer call onFieldChange with id 2,
                    // which marks bit 0x4 and rebinds the same text;
                    // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
                    vmCommentText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fired when the SwitchCompat in slot 17 is toggled; writes its checked state into
     * vm.isIncognito, and does nothing while the view model or that LiveData is null.
     */
    private InverseBindingListener mboundView17androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isIncognito
            boolean isIncognito = mboundView17.isChecked();
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.isIncognito()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsIncognito = null;
            // vm
            site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
            // vm.isIncognito != null
            boolean vmIsIncognitoJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                vmIsIncognito = vm.isIncognito();
                // vm.isIncognito.setValue((java.lang.Boolean) isIncognito)
                vmIsIncognitoJavaLangObjectNull = (vmIsIncognito) != (null);
                if (vmIsIncognitoJavaLangObjectNull) {
                    // The write comes back through onFieldChange id 1 as bit 0x2, which re-runs
                    // setChecked with the value just written.
                    vmIsIncognito.setValue(((java.lang.Boolean) (isIncognito)));
                }
            }
        }
    };
    // Listeners
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Main dirty mask: bits 0x1 to 0x40 match the seven local field ids 0 to 6 (bit = 1 << id),
     * 0x80 is setVm and 0x800 is a full invalidation; executeBindings ORs further bits only into
     * its local copy. The constructor's invalidateAll replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    /**
     * Second mask; this class only ORs bits into a local copy of it during executeBindings, so
     * after invalidateAll its stored value stays zero.
     */
    private long mDirtyFlags_1 = -1L;
    /**
     * Binding of the progress-bar include in slot 24; its show flag follows whether the post is
     * null.
     */
    @NonNull
    private final site.norlevia.android.databinding.ViewCommonProgressBarBinding mboundView121;

    /**
     * Public entry: mapBindings walks the inflated root and fills a 27-entry array using the
     * include and id tables above, then the private constructor unpacks it.
     */
    public FragmentForumPostDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentForumPostDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed to the superclass is the number of local observable fields, matching the
        // ids 0 to 6 handled by onFieldChange.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[18]
            , (site.norlevia.android.ui.view.BottomImageGridView) bindings[26]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (site.norlevia.android.databinding.ViewCommonHeaderViewBinding) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (site.norlevia.android.ui.view.SwipeRefreshLayout) bindings[13]
            );
        // Clearing the tags removes the binding markers mapBindings used to find each view, so
        // they do not linger as ordinary view tags.
        this.addImage.setTag(null);
        this.buttonFinish.setTag(null);
        this.buttonFinish2.setTag(null);
        this.buttonMatch.setTag(null);
        this.buttonMessage.setTag(null);
        this.commentText.setTag(null);
        this.editCancel.setTag(null);
        this.editDone.setTag(null);
        // Registers the header include as a child binding so its changes and lifecycle follow this
        // binding.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        // Slot 24 holds a binding object, not a view, because slot 12 declared an include there.
        this.mboundView121 = (site.norlevia.android.databinding.ViewCommonProgressBarBinding) bindings[24];
        setContainedBinding(this.mboundView121);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.SwitchCompat) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.send.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Runs last so every field above is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask executeBindings tests, so the next pass recomputes
                // every expression and attaches the one-time listeners guarded by 0x800 alone.
                mDirtyFlags = 0x800L;
                mDirtyFlags_1 = 0x0L;
        }
        // Child bindings are invalidated too because they render values (text id, back flag, show
        // flag) pushed from this binding.
        includeHeader.invalidateAll();
        mboundView121.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either mask is non-zero or either included binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are the variable ids this layout accepts; any other id returns false so
        // the caller knows the variable was not applied.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostDetailViewModel) variable);
        }
        else if (53 == variableId) {
            setServerPrefUtils((site.norlevia.android.preference.ServerPrefUtils) variable);
        }
        else if (20 == variableId) {
            setFeatureUtils((site.norlevia.android.util.FeatureUtils) variable);
        }
        else if (68 == variableId) {
            setUserPrefUtils((site.norlevia.android.preference.UserPrefUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model; bit 0x80 is inside every vm-dependent mask, so the next pass
     * re-registers all LiveData observers against the new instance and rebuilds the click
     * listener.
     */
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.forum.PostDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id (69) that setVariable routes to setVm.
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings calls ServerPrefUtils.Companion directly rather than reading this field.
     */
    @Override
    public void setServerPrefUtils(@Nullable site.norlevia.android.preference.ServerPrefUtils ServerPrefUtils) {
        this.mServerPrefUtils = ServerPrefUtils;
    }
    /**
     * Stores the reference only; executeBindings calls
     * FeatureUtils.Companion.isNewRequestFunctionSupported directly.
     */
    @Override
    public void setFeatureUtils(@Nullable site.norlevia.android.util.FeatureUtils FeatureUtils) {
        this.mFeatureUtils = FeatureUtils;
    }
    /**
     * Stores the reference only; executeBindings calls UserPrefUtils.Companion.isIncognitoAllowed
     * directly.
     */
    @Override
    public void setUserPrefUtils(@Nullable site.norlevia.android.preference.UserPrefUtils UserPrefUtils) {
        this.mUserPrefUtils = UserPrefUtils;
    }

    /**
     * The lifecycle owner must reach the includes too, or LiveData observed inside them would not
     * be tied to it.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change; localFieldId is the id passed to
     * updateLiveDataRegistration (or the header's slot 4), and the return value tells the caller
     * whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedImageUriList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeVmIsIncognito((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCommentText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPost((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.forum.info.PostInfo>) object, fieldId);
            case 4 :
                return onChangeIncludeHeader((site.norlevia.android.databinding.ViewCommonHeaderViewBinding) object, fieldId);
            case 5 :
                return onChangeVmComment((androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo>) object, fieldId);
            case 6 :
                return onChangeVmIsScrollDownButtonShown((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0 (the whole value changed), setting bit 1 <<
     * localFieldId, here 0x1 for the selected image list.
     */
    private boolean onChangeVmSelectedImageUriList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> VmSelectedImageUriList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsIncognito(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsIncognito, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentText(androidx.lifecycle.MutableLiveData<java.lang.String> VmCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPost(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.forum.info.PostInfo> VmPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeHeader(site.norlevia.android.databinding.ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmComment(androidx.lifecycle.LiveData<site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo> VmComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsScrollDownButtonShown(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsScrollDownButtonShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Single evaluation pass; the masks are snapshotted first, then derived bits are ORed into the
     * local copies so later branches in the same pass know which intermediate values were
     * computed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        long dirtyFlags_1;
        // Taking and zeroing the masks under the lock means a change that arrives while views are
        // updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        PostDetailViewModel vm = mVm;
        // The dirty bits select which binding expressions are re-evaluated below.
        boolean commentNotNull;
        String buttonFinish2Text;
        boolean postIsGiveaway;
        int postTypeTextId;
        boolean vmHasPost;
        boolean postIsNull;
        boolean postNotReadOnly;
        boolean commentTextNotNull;
        String buttonMatchText;
        OnClickListenerImpl vmOnClickListener;
        CommentInfo vmCommentValue;
        LiveData<CommentInfo> vmComment;
        boolean postIsMyPost;
        boolean postIsClosed;
        boolean commentIsNull;
        boolean postIsActive;
        boolean vmIsIncognitoValue;
        int scrollDownVisibility;
        String vmCommentTextValue;
        int swipeRefreshVisibility;
        LiveData<PostInfo> vmPost;
        PostInfo vmPostValue;
        String matchedText;
        // 0x8ef is every source bit except 0x10; a change reported only by the header binding
        // skips all evaluation here, and the pass just runs the included bindings at the end.
        if ((dirtyFlags & 0x8efL) != 0) {
            // 0x882 is full invalidation, setVm or incognito change.
            if ((dirtyFlags & 0x882L) != 0) {
                MutableLiveData<Boolean> vmIsIncognito;
                if (vm != null) {
                    vmIsIncognito = vm.isIncognito();
                } else {
                    vmIsIncognito = null;
                }
                updateLiveDataRegistration(1, vmIsIncognito);
                // safeUnbox turns a null Boolean into false, so an unset incognito LiveData leaves
                // the switch unchecked.
                vmIsIncognitoValue = ViewDataBinding.safeUnbox(vmIsIncognito != null ? vmIsIncognito.getValue() : null);
            } else {
                vmIsIncognitoValue = false;
            }
            // 0x8a8 covers post or comment changes; hasPost decides whether the post's own
            // incognito flag is read later.
            if ((dirtyFlags & 0x8a8L) != 0) {
                if (vm != null) {
                    vmHasPost = vm.hasPost();
                } else {
                    vmHasPost = false;
                }
                // 0x8000 in the second mask later gates reading post.isIncognito; 0x4000 marks
                // that it is not needed.
                if (vmHasPost) {
                    dirtyFlags_1 |= 0x8000L;
                } else {
                    dirtyFlags_1 |= 0x4000L;
                }
            } else {
                vmHasPost = false;
            }
            // 0x885 means comment text or selected images changed; both feed whether send is
            // enabled.
            if ((dirtyFlags & 0x885L) != 0) {
                MutableLiveData<String> vmCommentText;
                if (vm != null) {
                    vmCommentText = vm.getCommentText();
                } else {
                    vmCommentText = null;
                }
                updateLiveDataRegistration(2, vmCommentText);
                if (vmCommentText != null) {
                    vmCommentTextValue = vmCommentText.getValue();
                } else {
                    vmCommentTextValue = null;
                }
                commentTextNotNull = vmCommentTextValue != null;
                // 0x2000000000000 later allows the isEmpty check; with a null text only
                // 0x1000000000000 is set and the text counts as empty.
                dirtyFlags |= commentTextNotNull ? 0x2000000000000L : 0x1000000000000L;
            } else {
                vmCommentTextValue = null;
                commentTextNotNull = false;
            }
            // 0x888 covers post changes; every post-derived value below is read once here and
            // defaults to false, 0 or null when the post is null.
            if ((dirtyFlags & 0x888L) != 0) {
                if (vm != null) {
                    vmPost = vm.getPost();
                } else {
                    vmPost = null;
                }
                updateLiveDataRegistration(3, vmPost);
                if (vmPost != null) {
                    vmPostValue = vmPost.getValue();
                } else {
                    vmPostValue = null;
                }
                // A null post shows the progress bar and hides the swipe-refresh layout.
                postIsNull = vmPostValue == null;
                boolean postNotNull = vmPostValue != null;
                dirtyFlags_1 |= postNotNull ? 0x80L : 0x40L;
                boolean matchedIsGiveaway;
                boolean postIsReadOnly;
                // Giveaway status is read into two locals, one driving the matched label text and
                // one driving button text and later visibility.
                if (vmPostValue != null) {
                    postTypeTextId = vmPostValue.getPostTypeTextId();
                    matchedIsGiveaway = vmPostValue.isGiveaway();
                    postIsMyPost = vmPostValue.isMyPost();
                    postIsReadOnly = vmPostValue.isReadOnly;
                    postIsActive = vmPostValue.isActive();
                    postIsClosed = vmPostValue.isClosed;
                    postIsGiveaway = vmPostValue.isGiveaway();
                } else {
                    postIsReadOnly = false;
                    postIsClosed = false;
                    postTypeTextId = 0;
                    matchedIsGiveaway = false;
                    postIsMyPost = false;
                    postIsActive = false;
                    postIsGiveaway = false;
                }
                dirtyFlags_1 |= matchedIsGiveaway ? 0x800000L : 0x400000L;
                if (postIsMyPost) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
                if ((dirtyFlags & 0x800000888L) != 0) {
                    if (postIsMyPost) {
                        dirtyFlags |= 0x8000000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x200000000000L) != 0) {
                    if (postIsMyPost) {
                        dirtyFlags_1 |= 0x80000L;
                    } else {
                        dirtyFlags_1 |= 0x40000L;
                    }
                }
                // An active post sets 0x2000, which later allows reading isCommentAllowed; an
                // inactive one sets 0x1000 instead.
                dirtyFlags |= postIsActive ? 0x80000002000L : 0x40000001000L;
                if (postIsClosed) {
                    dirtyFlags_1 |= 0x8000000000L;
                } else {
                    dirtyFlags_1 |= 0x4000000000L;
                }
                if (postIsGiveaway) {
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags_1 |= 0x20000200L;
                } else {
                    dirtyFlags |= 0x100000000L;
                    dirtyFlags_1 |= 0x10000100L;
                }
                // For example a loaded post gives VISIBLE, while a null post gives GONE until the
                // post arrives.
                swipeRefreshVisibility = postNotNull ? View.VISIBLE : View.GONE;
                // Label chosen by type: a giveaway gets the giveaway-matched string, any other
                // post the request-matched string.
                matchedText = mboundView9.getResources()
                        .getString(matchedIsGiveaway ? R.string.forum_post_detail_view_giveaway_matched
                        : R.string.forum_post_detail_view_request_matched);
                postNotReadOnly = !postIsReadOnly;
                // Active posts show the finish label; inactive ones show the finished label.
                buttonFinish2Text = buttonFinish2.getResources()
                        .getString(postIsActive ? R.string.forum_post_detail_view_button_finish
                        : R.string.forum_post_detail_view_button_finished);
                if (postIsGiveaway) {
                    buttonMatchText = buttonMatch.getResources()
                            .getString(R.string.forum_post_detail_view_button_giveaway_match);
                } else {
                    buttonMatchText = buttonMatch.getResources().getString(R.string.forum_post_detail_view_button_request_match);
                }
                // A writable post sets 0x8000000000 (gates postNotMine) and 0x200000000000 (gates
                // the own-matched checks); read-only posts set the opposite bits and skip those
                // reads.
                if (!postIsReadOnly) {
                    dirtyFlags |= 0x208000000000L;
                    dirtyFlags_1 |= 0x20000L;
                } else {
                    dirtyFlags |= 0x104000000000L;
                    dirtyFlags_1 |= 0x10000L;
                }
            } else {
                buttonMatchText = null;
                matchedText = null;
                vmPost = null;
                vmPostValue = null;
                buttonFinish2Text = null;
                postIsClosed = false;
                swipeRefreshVisibility = 0;
                postNotReadOnly = false;
                postIsNull = false;
                postTypeTextId = 0;
                postIsMyPost = false;
                postIsActive = false;
                postIsGiveaway = false;
            }
            // 0x8a0 covers comment changes; the comment decides between send/add-image and the
            // edit pair.
            if ((dirtyFlags & 0x8a0L) != 0) {
                if (vm != null) {
                    vmComment = vm.getComment();
                } else {
                    vmComment = null;
                }
                updateLiveDataRegistration(5, vmComment);
                if (vmComment != null) {
                    vmCommentValue = vmComment.getValue();
                } else {
                    vmCommentValue = null;
                }
                // Both polarities are kept because different later expressions key on null and
                // non-null comments.
                commentNotNull = vmCommentValue != null;
                commentIsNull = vmCommentValue == null;
                if (commentNotNull) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                dirtyFlags |= commentIsNull ? 0x200000000000000L : 0x100000000000000L;
            } else {
                vmComment = null;
                vmCommentValue = null;
                commentNotNull = false;
                commentIsNull = false;
            }
            // Listener object is reused across passes; with a null view model no listener is built
            // and the views get null.
            if ((dirtyFlags & 0x880L) != 0 && vm != null) {
                if (mVmOnClickAndroidViewViewOnClickListener == null) {
                    mVmOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance once it holds a view model, so repeated
                // passes do not allocate new listeners.
                vmOnClickListener = mVmOnClickAndroidViewViewOnClickListener.setValue(vm);
            } else {
                vmOnClickListener = null;
            }
            // 0x8c0 covers the scroll-down flag; a null or false value hides the button.
            if ((dirtyFlags & 0x8c0L) != 0) {
                LiveData<Boolean> vmIsScrollDownButtonShown;
                if (vm != null) {
                    vmIsScrollDownButtonShown = vm.isScrollDownButtonShown();
                } else {
                    vmIsScrollDownButtonShown = null;
                }
                updateLiveDataRegistration(6, vmIsScrollDownButtonShown);
                boolean scrollDownShown = ViewDataBinding.safeUnbox(vmIsScrollDownButtonShown != null
                        ? vmIsScrollDownButtonShown.getValue() : null);
                dirtyFlags_1 |= scrollDownShown ? 0x2L : 0x1L;
                scrollDownVisibility = scrollDownShown ? View.VISIBLE : View.GONE;
            } else {
                scrollDownVisibility = 0;
            }
        } else {
            buttonFinish2Text = null;
            vmOnClickListener = null;
            buttonMatchText = null;
            matchedText = null;
            vmCommentTextValue = null;
            vmPost = null;
            vmPostValue = null;
            vmComment = null;
            vmCommentValue = null;
            scrollDownVisibility = 0;
            commentIsNull = false;
            vmIsIncognitoValue = false;
            postIsClosed = false;
            commentTextNotNull = false;
            swipeRefreshVisibility = 0;
            postNotReadOnly = false;
            postIsNull = false;
            vmHasPost = false;
            postTypeTextId = 0;
            postIsMyPost = false;
            postIsActive = false;
            postIsGiveaway = false;
            commentNotNull = false;
        }
        // Records in the second mask whether the new request function is unsupported (0x8000000)
        // or supported (0x4000000); 0x8000000 later allows reading isRequest.
        if ((dirtyFlags & 0x888L) != 0) {
            if (!FeatureUtils.Companion.isNewRequestFunctionSupported()) {
                dirtyFlags_1 |= 0x8000000L;
            } else {
                dirtyFlags_1 |= 0x4000000L;
            }
        }
        boolean postNotMine;
        boolean postIsIncognito;
        boolean postIsRequest;
        boolean commentAllowed;
        boolean commentHasId;
        // Skips the second round of post and comment reads unless some earlier branch set a bit
        // that needs one of those values.
        if ((dirtyFlags & 0x208000082000L) == 0 && (dirtyFlags_1 & 0x18028000L) == 0) {
            commentAllowed = false;
            postNotMine = false;
            postIsIncognito = false;
            commentHasId = false;
            postIsRequest = false;
        } else {
            // 0x80000 alone means only the comment id is needed, so the post reads are skipped.
            if ((dirtyFlags & 0x208000002000L) == 0 && (dirtyFlags_1 & 0x18028000L) == 0) {
                commentAllowed = false;
                postNotMine = false;
                postIsRequest = false;
                postIsIncognito = false;
            } else {
                // The post may not have been fetched in this pass: a comment-only change skips the
                // post block but can still set 0x8000 via hasPost, so the post is fetched here to
                // read isIncognito.
                if (vm != null) {
                    vmPost = vm.getPost();
                }
                updateLiveDataRegistration(3, vmPost);
                if (vmPost != null) {
                    vmPostValue = vmPost.getValue();
                }
                // postNotMine is only needed for writable posts (0x8000000000 / 0x20000).
                if ((dirtyFlags & 0x208000000000L) != 0 || (dirtyFlags_1 & 0x20000L) != 0) {
                    if (vmPostValue != null) {
                        postIsMyPost = vmPostValue.isMyPost();
                    }
                    if ((dirtyFlags & 0x888L) != 0) {
                        if (postIsMyPost) {
                            dirtyFlags |= 0x8000000L;
                        } else {
                            dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x800000888L) != 0) {
                        if (postIsMyPost) {
                            dirtyFlags |= 0x8000000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x200000000000L) != 0) {
                        if (postIsMyPost) {
                            dirtyFlags_1 |= 0x80000L;
                        } else {
                            dirtyFlags_1 |= 0x40000L;
                        }
                    }
                    // 0x100000 is also checked so the not-mine branch can select the
                    // matched-with-me bit in the same pass.
                    if ((dirtyFlags & 0x8000000000L) != 0) {
                        postNotMine = !postIsMyPost;
                        if ((dirtyFlags & 0x100000L) != 0) {
                            dirtyFlags |= !postIsMyPost ? 0x800000000000000L : 0x400000000000000L;
                        }
                    } else {
                        postNotMine = false;
                    }
                } else {
                    postNotMine = false;
                }
                // isCommentAllowed is read only for active posts (0x2000); inactive posts leave it
                // false.
                if ((dirtyFlags & 0x2000L) != 0 && vmPostValue != null) {
                    commentAllowed = vmPostValue.isCommentAllowed;
                } else {
                    commentAllowed = false;
                }
                // isRequest is read when the post is not a giveaway (0x10000000) or the new
                // request function is unsupported (0x8000000).
                if ((dirtyFlags_1 & 0x18000000L) != 0 && vmPostValue != null) {
                    postIsRequest = vmPostValue.isRequest();
                } else {
                    postIsRequest = false;
                }
                // The post's incognito flag is read only when the view model reports it has a post
                // (0x8000).
                if ((dirtyFlags_1 & 0x8000L) != 0 && vmPostValue != null) {
                    postIsIncognito = vmPostValue.isIncognito;
                } else {
                    postIsIncognito = false;
                }
            }
            // 0x80000 is set for a non-null comment; hasCommentId then tells whether the comment
            // is an existing one being edited.
            if ((dirtyFlags & 0x80000L) != 0) {
                vmComment = vm != null ? vm.getComment() : vmComment;
                updateLiveDataRegistration(5, vmComment);
                if (vmComment != null) {
                    vmCommentValue = vmComment.getValue();
                }
                if (vmCommentValue != null) {
                    commentHasId = vmCommentValue.hasCommentId();
                } else {
                    commentHasId = false;
                }
            } else {
                commentHasId = false;
            }
        }
        // Only for non-giveaways (0x100): chooses 0x80000000 when the new request function is
        // supported, which later allows another isRequest read.
        if ((dirtyFlags_1 & 0x100L) != 0) {
            if (FeatureUtils.Companion.isNewRequestFunctionSupported()) {
                dirtyFlags |= 0x80000000L;
            } else {
                dirtyFlags |= 0x40000000L;
            }
        }
        boolean commentTextNotEmpty;
        // Example: text "hi" gives true, text "" gives false; a null text never reaches here
        // because only 0x1000000000000 is set for it.
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            commentTextNotEmpty = !(vmCommentTextValue != null ? vmCommentTextValue.isEmpty() : false);
        } else {
            commentTextNotEmpty = false;
        }
        boolean writableForeignPost;
        boolean writableOwnPost;
        int requestFunctionVisibility;
        boolean giveawayOrRequest;
        int giveawayOrRequestVisibility;
        if ((dirtyFlags & 0x888L) != 0) {
            // Comments are only allowed on active posts, whatever isCommentAllowed says.
            if (!postIsActive) {
                commentAllowed = false;
            }
            // A read-only post counts as neither a writable foreign post nor a writable own post.
            if (postNotReadOnly) {
                writableForeignPost = postNotMine;
            } else {
                writableForeignPost = false;
            }
            if (postNotReadOnly) {
                writableOwnPost = postIsMyPost;
            } else {
                writableOwnPost = false;
            }
            boolean legacyRequest;
            // Legacy request panel: shown only for requests when the new request function is
            // unsupported.
            if (!FeatureUtils.Companion.isNewRequestFunctionSupported()) {
                legacyRequest = postIsRequest;
            } else {
                legacyRequest = false;
            }
            // Giveaway or request: for example a giveaway gives true even when isRequest was never
            // read.
            if (postIsGiveaway) {
                giveawayOrRequest = true;
            } else {
                giveawayOrRequest = postIsRequest;
            }
            dirtyFlags_1 |= commentAllowed ? 0x800L : 0x400L;
            dirtyFlags |= writableForeignPost ? 0x8000000000000L : 0x4000000000000L;
            dirtyFlags_1 |= writableOwnPost ? 0x20L : 0x10L;
            dirtyFlags_1 |= legacyRequest ? 0x800000000L : 0x400000000L;
            dirtyFlags |= giveawayOrRequest ? 0x820000000L : 0x410000000L;
            requestFunctionVisibility = legacyRequest ? View.VISIBLE : View.GONE;
            giveawayOrRequestVisibility = giveawayOrRequest ? View.VISIBLE : View.GONE;
        } else {
            requestFunctionVisibility = 0;
            giveawayOrRequestVisibility = 0;
            giveawayOrRequest = false;
            commentAllowed = false;
            writableForeignPost = false;
            writableOwnPost = false;
        }
        int editButtonsVisibility;
        // Edit buttons show only for a non-null comment that has an id; for example a new comment
        // with no id keeps them hidden.
        if ((dirtyFlags & 0x8a0L) != 0) {
            boolean editingComment;
            if (commentNotNull) {
                editingComment = commentHasId;
            } else {
                editingComment = false;
            }
            dirtyFlags |= editingComment ? 0x2000000000000000L : 0x1000000000000000L;
            editButtonsVisibility = editingComment ? View.VISIBLE : View.GONE;
        } else {
            editButtonsVisibility = 0;
        }
        // A null text forces not-empty to false, and 0x1000 then tells the image check below to
        // run, since send may still be enabled by attached images.
        if ((dirtyFlags & 0x885L) != 0) {
            if (!commentTextNotNull) {
                commentTextNotEmpty = false;
            }
            dirtyFlags_1 |= commentTextNotEmpty ? 0x2000L : 0x1000L;
        } else {
            commentTextNotEmpty = false;
        }
        boolean incognitoAllowed;
        // Incognito is offered only when the post exists, the post itself is incognito, the server
        // allows incognito posting and the user allows incognito, each read only if the previous
        // one passed.
        if ((dirtyFlags & 0x8a8L) != 0) {
            if (!vmHasPost) {
                postIsIncognito = false;
            }
            dirtyFlags_1 |= postIsIncognito ? 0x2000000L : 0x1000000L;
            boolean incognitoPostAvailable;
            if (postIsIncognito) {
                incognitoPostAvailable = ServerPrefUtils.Companion.isIncognitoPostAvailable(getRoot().getContext());
            } else {
                incognitoPostAvailable = false;
            }
            dirtyFlags_1 |= incognitoPostAvailable ? 0x200000000L : 0x100000000L;
            if (incognitoPostAvailable) {
                incognitoAllowed = UserPrefUtils.Companion.isIncognitoAllowed(getRoot().getContext());
            } else {
                incognitoAllowed = false;
            }
            dirtyFlags |= incognitoAllowed ? 0x20000000000L : 0x10000000000L;
        } else {
            incognitoAllowed = false;
        }
        boolean postIsMatched;
        boolean hasSelectedImages;
        // Skips the image and matched reads unless an earlier branch asked for them.
        if ((dirtyFlags & 0x4000020080000000L) == 0 && (dirtyFlags_1 & 0x81000L) == 0) {
            hasSelectedImages = false;
            postIsMatched = false;
        } else {
            // The image list matters only when the text is empty; for example with text "hello"
            // the list is not read and send is enabled by the text.
            if ((dirtyFlags_1 & 0x1000L) != 0) {
                LiveData<List<String>> vmSelectedImageUriList;
                if (vm != null) {
                    vmSelectedImageUriList = vm.getSelectedImageUriList();
                } else {
                    vmSelectedImageUriList = null;
                }
                updateLiveDataRegistration(0, vmSelectedImageUriList);
                List<String> vmSelectedImageUriListValue;
                if (vmSelectedImageUriList != null) {
                    vmSelectedImageUriListValue = vmSelectedImageUriList.getValue();
                } else {
                    vmSelectedImageUriListValue = null;
                }
                // A null list counts as size 0, so hasSelectedImages is false; two selected images
                // give true.
                hasSelectedImages = (vmSelectedImageUriListValue != null ? vmSelectedImageUriListValue.size() : 0) > 0;
            } else {
                hasSelectedImages = false;
            }
            // Reads isMatched for own writable posts (0x80000 in the second mask) and re-reads
            // isClosed for foreign posts (0x4000000000000000).
            if ((dirtyFlags & 0x4000000080000000L) == 0 && (dirtyFlags_1 & 0x80000L) == 0) {
                postIsMatched = false;
            } else {
                if (vm != null) {
                    vmPost = vm.getPost();
                }
                updateLiveDataRegistration(3, vmPost);
                if (vmPost != null) {
                    vmPostValue = vmPost.getValue();
                }
                if ((dirtyFlags_1 & 0x80000L) != 0 && vmPostValue != null) {
                    postIsMatched = vmPostValue.isMatched;
                } else {
                    postIsMatched = false;
                }
                // Refreshes isRequest for non-giveaways when the new request function is supported
                // (0x80000000).
                if ((dirtyFlags & 0x80000000L) != 0 && vmPostValue != null) {
                    postIsRequest = vmPostValue.isRequest();
                }
                if ((dirtyFlags & 0x4000000000000000L) != 0) {
                    if (vmPostValue != null) {
                        postIsClosed = vmPostValue.isClosed;
                    }
                    if ((dirtyFlags & 0x888L) != 0) {
                        if (postIsClosed) {
                            dirtyFlags_1 |= 0x8000000000L;
                        } else {
                            dirtyFlags_1 |= 0x4000000000L;
                        }
                    }
                }
            }
            // Set when incognito is allowed; a post-only change skips the comment block, so the
            // comment is fetched again to know whether it is null.
            if ((dirtyFlags & 0x20000000000L) != 0) {
                LiveData<CommentInfo> vmCommentForIncognito = vm != null ? vm.getComment() : vmComment;
                updateLiveDataRegistration(5, vmCommentForIncognito);
                if (vmCommentForIncognito != null) {
                    vmCommentValue = vmCommentForIncognito.getValue();
                }
                commentIsNull = vmCommentValue == null;
                if ((dirtyFlags & 0x8a0L) != 0) {
                    dirtyFlags |= commentIsNull ? 0x200000000000000L : 0x100000000000000L;
                }
            }
        }
        boolean ownActivePost;
        int buttonMatchVisibility;
        int commentBoxVisibility;
        // Combines post flags into the final panel and button visibilities.
        if ((dirtyFlags & 0x888L) != 0) {
            if (postIsMyPost) {
                ownActivePost = postIsActive;
            } else {
                ownActivePost = false;
            }
            boolean buttonMatchShown;
            // Match button shows for a foreign, writable and active post.
            if (writableForeignPost) {
                buttonMatchShown = postIsActive;
            } else {
                buttonMatchShown = false;
            }
            // buttonFinish is only enabled on the user's own writable, active post
            if (!writableOwnPost) {
                // Overwrites postIsActive in place, so the later setEnabled on buttonFinish sees
                // the narrowed value; ownActivePost and buttonMatchShown were taken from it above.
                postIsActive = false;
            }
            boolean commentBoxShown;
            // Comment box shows when comments are allowed on an active post and the post is not
            // read-only.
            if (commentAllowed) {
                commentBoxShown = postNotReadOnly;
            } else {
                commentBoxShown = false;
            }
            if (ownActivePost) {
                dirtyFlags |= 0x20000000000000L;
                dirtyFlags_1 |= 0x8L;
            } else {
                dirtyFlags |= 0x10000000000000L;
                dirtyFlags_1 |= 0x4L;
            }
            dirtyFlags_1 |= buttonMatchShown ? 0x80000000L : 0x40000000L;
            dirtyFlags |= commentBoxShown ? 0x2000000000L : 0x1000000000L;
            buttonMatchVisibility = buttonMatchShown ? View.VISIBLE : View.GONE;
            commentBoxVisibility = commentBoxShown ? View.VISIBLE : View.GONE;
        } else {
            buttonMatchVisibility = 0;
            commentBoxVisibility = 0;
            postIsActive = false;
            ownActivePost = false;
        }
        // From here on isRequest counts only for non-giveaways (0x100) when the new request
        // function is supported; the earlier legacy and giveaway-or-request checks already used
        // the unfiltered value.
        if ((dirtyFlags_1 & 0x100L) == 0 || !FeatureUtils.Companion.isNewRequestFunctionSupported()) {
            postIsRequest = false;
        }
        int incognitoSwitchVisibility;
        // Example: all four incognito checks pass and the comment is null, so the switch row is
        // VISIBLE; once a comment exists it is GONE.
        if ((dirtyFlags & 0x8a8L) != 0) {
            boolean incognitoSwitchShown;
            if (incognitoAllowed) {
                incognitoSwitchShown = commentIsNull;
            } else {
                incognitoSwitchShown = false;
            }
            dirtyFlags |= !incognitoSwitchShown ? 0x4000L : 0x8000L;
            incognitoSwitchVisibility = incognitoSwitchShown ? View.VISIBLE : View.GONE;
        } else {
            incognitoSwitchVisibility = 0;
        }
        int buttonFinish2Visibility;
        int mboundView2Visibility;
        // ownOrClosed is true for one's own post or any closed post and drives buttonFinish2
        // visibility.
        if ((dirtyFlags & 0x800000888L) != 0) {
            boolean ownOrClosed;
            if (postIsMyPost) {
                ownOrClosed = true;
            } else {
                ownOrClosed = postIsClosed;
            }
            if ((dirtyFlags & 0x888L) != 0) {
                dirtyFlags |= ownOrClosed ? 0x800000000000L : 0x400000000000L;
            }
            if ((dirtyFlags & 0x888L) != 0) {
                boolean closedPanelShown;
                // The panel in slot 2 needs both a giveaway or request and an own or closed post.
                if (giveawayOrRequest) {
                    closedPanelShown = ownOrClosed;
                } else {
                    closedPanelShown = false;
                }
                buttonFinish2Visibility = ownOrClosed ? View.VISIBLE : View.GONE;
                dirtyFlags |= closedPanelShown ? 0x2000000L : 0x1000000L;
                mboundView2Visibility = closedPanelShown ? View.VISIBLE : View.GONE;
            } else {
                buttonFinish2Visibility = 0;
                mboundView2Visibility = 0;
            }
        } else {
            buttonFinish2Visibility = 0;
            mboundView2Visibility = 0;
        }
        // Send is enabled when the text is not empty, otherwise only when images are selected;
        // outside 0x885 the value is unused because setEnabled is skipped.
        boolean sendEnabled = (dirtyFlags & 0x885L) != 0 ? commentTextNotEmpty ? true : hasSelectedImages : false;
        boolean ownMatchedPost;
        // For an own writable post, matched status marks the own-matched case (0x200000L) or not
        // (0x100000L), which selects between the two matched-with-me paths.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (postIsMyPost) {
                ownMatchedPost = postIsMatched;
            } else {
                ownMatchedPost = false;
            }
            if (ownMatchedPost) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        } else {
            ownMatchedPost = false;
        }
        int mboundView4Visibility;
        if ((dirtyFlags & 0x888L) != 0) {
            // Panel in slot 4 shows for giveaways and for requests when the new request function
            // is supported; for example a request with the function unsupported keeps it GONE.
            if (postIsGiveaway) {
                postIsRequest = true;
            }
            dirtyFlags |= postIsRequest ? 0x80000000000000L : 0x40000000000000L;
            mboundView4Visibility = postIsRequest ? View.VISIBLE : View.GONE;
        } else {
            mboundView4Visibility = 0;
        }
        boolean postNotMatched;
        // isMatched is needed for an own active post (0x8) or a closed post (0x8000000000);
        // without a post value it falls back to the earlier postIsMatched.
        if ((dirtyFlags_1 & 0x8000000008L) != 0) {
            if (vm != null) {
                vmPost = vm.getPost();
            }
            updateLiveDataRegistration(3, vmPost);
            if (vmPost != null) {
                vmPostValue = vmPost.getValue();
            }
            postNotMatched = !(vmPostValue != null ? vmPostValue.isMatched : postIsMatched);
        } else {
            postNotMatched = false;
        }
        // Reads as (bit set and own active post) ? postNotReadOnly : false, so buttonFinish2 is
        // enabled only on one's own active writable post.
        boolean buttonFinish2Enabled = (dirtyFlags & 0x888L) != 0 && ownActivePost ? postNotReadOnly : false;
        // Only evaluated for a non-null comment (0x100000000000000); otherwise false.
        boolean commentHasNoId = (dirtyFlags & 0x100000000000000L) != 0
                ? !(vmCommentValue != null ? vmCommentValue.hasCommentId() : commentHasId) : false;
        // For posts that are not own-matched, recomputes postNotMine and selects whether to read
        // isMatchedWithMe.
        if ((dirtyFlags & 0x100000L) != 0) {
            postNotMine = !postIsMyPost;
            dirtyFlags |= !postIsMyPost ? 0x800000000000000L : 0x400000000000000L;
        }
        int commentInputVisibility;
        // Send and add-image show when there is no comment or the comment has no id, that is when
        // writing a new one.
        if ((dirtyFlags & 0x8a0L) != 0) {
            commentInputVisibility = (commentIsNull ? true : commentHasNoId) ? View.VISIBLE : View.GONE;
        } else {
            commentInputVisibility = 0;
        }
        int buttonFinishVisibility;
        int mboundView11Visibility;
        // Finish button shows on one's own active post that is not matched.
        if ((dirtyFlags & 0x888L) != 0) {
            boolean buttonFinishShown;
            if (ownActivePost) {
                buttonFinishShown = postNotMatched;
            } else {
                buttonFinishShown = false;
            }
            // postNotMatched is reused for the slot 11 button: visible only when the post is
            // closed and not matched.
            if (!postIsClosed) {
                postNotMatched = false;
            }
            dirtyFlags |= !buttonFinishShown ? 0x10000L : 0x20000L;
            buttonFinishVisibility = buttonFinishShown ? View.VISIBLE : View.GONE;
            mboundView11Visibility = postNotMatched ? View.VISIBLE : View.GONE;
        } else {
            buttonFinishVisibility = 0;
            mboundView11Visibility = 0;
        }
        boolean matchedWithMe;
        // isMatchedWithMe is read only for foreign writable posts that are not own-matched.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            LiveData<PostInfo> vmPostForMatch = vm != null ? vm.getPost() : vmPost;
            updateLiveDataRegistration(3, vmPostForMatch);
            if (vmPostForMatch != null) {
                vmPostValue = vmPostForMatch.getValue();
            }
            if (vmPostValue != null) {
                matchedWithMe = vmPostValue.isMatchedWithMe();
            } else {
                matchedWithMe = false;
            }
        } else {
            matchedWithMe = false;
        }
        // Drops the foreign result unless that path was actually taken.
        if ((dirtyFlags & 0x100000L) == 0 || !postNotMine) {
            matchedWithMe = false;
        }
        // An own matched writable post always counts; without 0x200000000000 (read-only posts) the
        // result is false.
        if ((dirtyFlags & 0x200000000000L) != 0) {
            if (ownMatchedPost) {
                matchedWithMe = true;
            }
        } else {
            matchedWithMe = false;
        }
        int mboundView8Visibility;
        if ((dirtyFlags & 0x888L) != 0) {
            // Read-only posts never show the matched panel in slot 8, for example a matched
            // read-only post keeps it GONE.
            if (!postNotReadOnly) {
                matchedWithMe = false;
            }
            dirtyFlags |= matchedWithMe ? 0x800000L : 0x400000L;
            mboundView8Visibility = matchedWithMe ? View.VISIBLE : View.GONE;
        } else {
            mboundView8Visibility = 0;
        }
        // View writes follow; each group runs only if the inputs it depends on were dirty, so
        // untouched views keep their state.
        if ((dirtyFlags & 0x8a0L) != 0) {
            this.addImage.setVisibility(commentInputVisibility);
            this.editCancel.setVisibility(editButtonsVisibility);
            this.editDone.setVisibility(editButtonsVisibility);
            this.send.setVisibility(commentInputVisibility);
        }
        // All eight buttons share one listener that forwards the clicked view to vm.onClick; a
        // null view model leaves them with a null listener.
        if ((dirtyFlags & 0x880L) != 0) {
            this.addImage.setOnClickListener(vmOnClickListener);
            this.buttonFinish.setOnClickListener(vmOnClickListener);
            this.buttonFinish2.setOnClickListener(vmOnClickListener);
            this.buttonMatch.setOnClickListener(vmOnClickListener);
            this.buttonMessage.setOnClickListener(vmOnClickListener);
            this.editCancel.setOnClickListener(vmOnClickListener);
            this.editDone.setOnClickListener(vmOnClickListener);
            this.send.setOnClickListener(vmOnClickListener);
        }
        // Post-dependent views; the header text id is 0 while no post is loaded.
        if ((dirtyFlags & 0x888L) != 0) {
            this.buttonFinish.setEnabled(postIsActive);
            this.buttonFinish.setVisibility(buttonFinishVisibility);
            TextViewBindingAdapter.setText(this.buttonFinish2, buttonFinish2Text);
            this.buttonFinish2.setVisibility(buttonFinish2Visibility);
            this.buttonFinish2.setEnabled(buttonFinish2Enabled);
            TextViewBindingAdapter.setText(this.buttonMatch, buttonMatchText);
            this.buttonMatch.setVisibility(buttonMatchVisibility);
            this.includeHeader.setTextId(postTypeTextId);
            this.mboundView1.setVisibility(requestFunctionVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            // The progress bar shows exactly while the post is null, the inverse of the
            // swipe-refresh visibility.
            this.mboundView121.setShow(postIsNull);
            this.mboundView15.setVisibility(commentBoxVisibility);
            this.mboundView2.setVisibility(mboundView2Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.mboundView5.setVisibility(giveawayOrRequestVisibility);
            this.mboundView8.setVisibility(mboundView8Visibility);
            TextViewBindingAdapter.setText(this.mboundView9, matchedText);
            this.swipeRefreshLayout.setVisibility(swipeRefreshVisibility);
        }
        // 0x884 excludes the image bit, so picking images does not rewrite the typed text.
        if ((dirtyFlags & 0x884L) != 0) {
            TextViewBindingAdapter.setText(this.commentText, vmCommentTextValue);
        }
        // Only on full invalidation: attaches the inverse text watcher and switch listener, sets
        // the header back flag and the scroll-down click callback once rather than on every
        // change.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.commentText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentTextandroidTextAttrChanged);
            this.includeHeader.setBack(true);
            this.mboundView14.setOnClickListener(mCallback3);
            CompoundButtonBindingAdapter.setListeners(this.mboundView17, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView17androidCheckedAttrChanged);
        }
        // Scroll-down button visibility tracks vm.isScrollDownButtonShown.
        if ((dirtyFlags & 0x8c0L) != 0) {
            this.mboundView14.setVisibility(scrollDownVisibility);
        }
        if ((dirtyFlags & 0x8a8L) != 0) {
            this.mboundView16.setVisibility(incognitoSwitchVisibility);
        }
        // Pushes vm.isIncognito into the switch; an unset value shows unchecked.
        if ((dirtyFlags & 0x882L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView17, vmIsIncognitoValue);
        }
        // Send enabled state depends on both text and images, hence the 0x885 mask.
        if ((dirtyFlags & 0x885L) != 0) {
            this.send.setEnabled(sendEnabled);
        }
        // Included bindings run after this binding's values (header text id, back flag, progress
        // show flag) have been pushed to them.
        executeBindingsOn(includeHeader);
        executeBindingsOn(mboundView121);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // sourceId is not checked; mCallback3 (id 1) is the only callback created, so every call
        // comes from the scroll-down ImageView.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onScrollDownClick();
        }
    }
    /**
     * Shared click listener holding the current view model; one instance is reused and repointed
     * on every rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private site.norlevia.android.ui.forum.PostDetailViewModel value;
        /**
         * Returning null for a null view model makes the binding clear click listeners instead of
         * attaching one with nothing to call.
         */
        public OnClickListenerImpl setValue(site.norlevia.android.ui.forum.PostDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through so the view model's onClick can tell the buttons
            // apart.
            this.value.onClick(arg0); 
        }
    }
}
