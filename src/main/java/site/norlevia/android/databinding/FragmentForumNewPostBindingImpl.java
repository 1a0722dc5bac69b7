/*
 * Binds the forum new-post screen to a NewPostViewModel. It observes eight slots (location,
 * incognito, title, poll due date, post, content, the included header and menu-enabled) and
 * records each change as a bit in mDirtyFlags. executeBindings then recomputes texts, visibilities
 * and enabled states only for the views whose bits are set. Edits to the title, the content and
 * the incognito switch are written back into the view model's MutableLiveData by inverse
 * listeners, and four click listeners forward to view-model actions through
 * _internalCallbackOnClick. The constructor ends with invalidateAll so the first pass installs
 * every listener and fills every view, and setVm later marks everything dirty for the new model.
 */
package site.norlevia.android.databinding;

import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import kotlin.Pair;

import org.osmdroid.views.MapView;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.httpclient.v1.forum.info.PostInfo;
import site.norlevia.android.preference.ServerPrefUtils;
import site.norlevia.android.preference.UserPrefUtils;
import site.norlevia.android.ui.forum.NewPostViewModel;

/**
 * Implements OnClickListener.Listener so the four per-view click listeners created in the
 * constructor call back into _internalCallbackOnClick with their source ids.
 */
public class FragmentForumNewPostBindingImpl extends FragmentForumNewPostBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout under the root view (index 0): the header layout, whose
     * binding is placed at slot 22 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to their slots (23 to 32), so
     * mapBindings can find them by id rather than by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 33 is the full size of the bindings array; the public constructor passes the same count
        // to mapBindings, and every index read in the private constructor must stay below it.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"view_common_header_view"},
            new int[] {22},
            new int[] {R.layout.view_common_header_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.map, 23);
        sViewsWithIds.put(R.id.poll, 24);
        sViewsWithIds.put(R.id.show_or_hide_poll_view, 25);
        sViewsWithIds.put(R.id.poll_option_list, 26);
        sViewsWithIds.put(R.id.add_new_poll_option, 27);
        sViewsWithIds.put(R.id.add_new_poll_option_text, 28);
        sViewsWithIds.put(R.id.add_new_poll_option_image, 29);
        sViewsWithIds.put(R.id.poll_due_date_field, 30);
        sViewsWithIds.put(R.id.selected_image_list_view, 31);
        sViewsWithIds.put(R.id.category, 32);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views held only by this class, named by their index in the bindings array; mboundView14 is
     * the switch read by the incognito inverse listener, and mboundView10 is the image that clears
     * the poll due date.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final SwitchCompat mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final LinearLayout mboundView20;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final ConstraintLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Listeners are numbered 1 to 4 in the constructor, and that number is the sourceId passed to
     * _internalCallbackOnClick: mCallback102 (1) calls onMapClicked, 103 (2) calls onMapDeleted,
     * 104 (3) calls clearPollDueDate and 105 (4) calls onAreaHintClicked.
     */
    @Nullable
    private final View.OnClickListener mCallback104;
    @Nullable
    private final View.OnClickListener mCallback105;
    @Nullable
    private final View.OnClickListener mCallback102;
    @Nullable
    private final View.OnClickListener mCallback103;
    // Inverse Binding Event Handlers
    private InverseBindingListener contentEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the content field's text changes and copies that text into vm.content. Nothing
        // is written when no view model is bound or when getContent returns null.
        @Override
        public void onChange() {
            // Inverse of vm.content.value
            //         is vm.content.setValue((java.lang.String) callbackArg_0)
            String vmContentValue = TextViewBindingAdapter.getTextString(contentEditText);
            // vm.content
            MutableLiveData<String> vmContent = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.content != null
            boolean vmContentJavaLangObjectNull = false;
            // vm
            NewPostViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmContent = vm.getContent();

                vmContentJavaLangObjectNull = (vmContent) != (null);
                if (vmContentJavaLangObjectNull) {




                    // Setting the value makes the content LiveData notify slot 5, which marks 0x20
                    // and requests a rebind. TextViewBindingAdapter.setText then finds the same
                    // text already shown and leaves the field alone, so the write-back does not
                    // loop.
                    vmContent.setValue(((String) (vmContentValue)));
                }
            }
        }
    };
    /**
     * Inverse listener for the incognito switch (mboundView14). It is attached with
     * CompoundButtonBindingAdapter.setListeners during a full rebind.
     */
    private InverseBindingListener mboundView14androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isIncognito.value
            //         is vm.isIncognito.setValue((java.lang.Boolean) callbackArg_0)
            boolean vmIsIncognitoValueMutableLiveDataJavaLangBooleanMboundView14 = mboundView14.isChecked();
            // vm.isIncognito
            MutableLiveData<Boolean> vmIsIncognito = null;
            // vm.isIncognito != null
            boolean vmIsIncognitoJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            NewPostViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmIsIncognito = vm.isIncognito();

                vmIsIncognitoJavaLangObjectNull = (vmIsIncognito) != (null);
                if (vmIsIncognitoJavaLangObjectNull) {




                    // The switch state goes into vm.isIncognito, which rebinds through slot 1 (bit
                    // 0x2) and flips the enabled state of radioButtonArea.
                    vmIsIncognito.setValue(((boolean) (vmIsIncognitoValueMutableLiveDataJavaLangBooleanMboundView14)));
                }
            }
        }
    };
    private InverseBindingListener titleEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the title field's text into vm.title, skipping the write when the view model or
        // its title LiveData is null; the rebind that follows runs through slot 2 (bit 0x4).
        @Override
        public void onChange() {
            // Inverse of vm.title.value
            //         is vm.title.setValue((java.lang.String) callbackArg_0)
            String vmTitleValue = TextViewBindingAdapter.getTextString(titleEditText);
            // vm.title
            MutableLiveData<String> vmTitle = null;
            // vm.title != null
            boolean vmTitleJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            NewPostViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTitle = vm.getTitle();

                vmTitleJavaLangObjectNull = (vmTitle) != (null);
                if (vmTitleJavaLangObjectNull) {




                    vmTitle.setValue(((String) (vmTitleValue)));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * mDirtyFlags keeps one bit per observed slot (0x1 location up to 0x80 menu enabled), plus
     * 0x100 for a new view model and 0x800 for a full rebind. Both words start at -1, so every bit
     * is set until the constructor's invalidateAll replaces them. mDirtyFlagsSecondary is only
     * cleared here and tested for non-zero.
     */
    private  long mDirtyFlagsSecondary = -1L;
    /**
     * mapBindings walks the root view and fills a 33-slot array with the tagged views, the
     * id-mapped views and the included header binding; the private constructor then casts each
     * slot to its view type.
     */
    public FragmentForumNewPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentForumNewPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, matching localFieldId 0 to 7 in onFieldChange.
        // The views passed here become base-class fields; for example, bindings[4] is
        // contentEditText and bindings[2] is titleEditText.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[27]
            , (ImageView) bindings[29]
            , (TextView) bindings[28]
            , (ChipGroup) bindings[32]
            , (EditText) bindings[4]
            , (ViewCommonHeaderViewBinding) bindings[22]
            , (MapView) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[26]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[19]
            , (RecyclerView) bindings[31]
            , (ImageView) bindings[25]
            , (EditText) bindings[2]
            );
        // mapBindings located these views by their binding tags, so each tag is cleared once its
        // reference is stored.
        this.contentEditText.setTag(null);
        // Links the included header binding to this binding as its parent.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (SwitchCompat) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.radioButtonArea.setTag(null);
        this.radioButtonMyBuilding.setTag(null);
        this.titleEditText.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // listeners
        mCallback104 = new OnClickListener(this, 3);
        mCallback105 = new OnClickListener(this, 4);
        mCallback102 = new OnClickListener(this, 1);
        mCallback103 = new OnClickListener(this, 2);
        // Must run after the listeners above exist: it sets bit 0x800 and schedules the first
        // executeBindings, which attaches those listeners to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags instead of OR-ing them. 0x800 alone is enough because every mask
        // tested in executeBindings includes 0x800, so all sections recompute.
        synchronized (this) {
                mDirtyFlags = 0x800L;
                mDirtyFlagsSecondary = 0x0L;
        }
        // The header binding keeps its own flags, so it is invalidated separately;
        // executeBindingsOn at the end of executeBindings flushes it.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsSecondary != 0) {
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
        if (69 == variableId) {
            setVm((NewPostViewModel) variable);
        }
        else if (53 == variableId) {
            setServerPrefUtils((ServerPrefUtils) variable);
        }
        else if (68 == variableId) {
            setUserPrefUtils((UserPrefUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NewPostViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setServerPrefUtils(@Nullable ServerPrefUtils ServerPrefUtils) {
        this.mServerPrefUtils = ServerPrefUtils;
    }
    @Override
    public void setUserPrefUtils(@Nullable UserPrefUtils UserPrefUtils) {
        this.mUserPrefUtils = UserPrefUtils;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmLocation((LiveData<Pair<Double, Double>>) object, fieldId);
            case 1 :
                return onChangeVmIsIncognito((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeVmTitle((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmPollDueDate((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmPost((LiveData<PostInfo>) object, fieldId);
            case 5 :
                return onChangeVmContent((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeIncludeHeader((ViewCommonHeaderViewBinding) object, fieldId);
            case 7 :
                return onChangeVmIsMenuEnabled((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is treated as a change. It marks 0x1, so the location and map-visibility
     * steps run again.
     */
    private boolean onChangeVmLocation(LiveData<Pair<Double, Double>> VmLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with fieldId 0 marks 0x2, which reruns the switch state and the enabled state of
     * the area button.
     */
    private boolean onChangeVmIsIncognito(MutableLiveData<Boolean> VmIsIncognito, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with fieldId 0 marks 0x4, which refreshes the title text and its length counter.
     */
    private boolean onChangeVmTitle(MutableLiveData<String> VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which covers the due-date text and the clear button's state.
     */
    private boolean onChangeVmPollDueDate(LiveData<String> VmPollDueDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x10. The post drives most visibility decisions, so many masks below include this bit.
     */
    private boolean onChangeVmPost(LiveData<PostInfo> VmPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x20, which refreshes the content text and its length counter.
     */
    private boolean onChangeVmContent(MutableLiveData<String> VmContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x40. No mask in executeBindings tests this bit; the header itself is refreshed by
     * executeBindingsOn.
     */
    private boolean onChangeIncludeHeader(ViewCommonHeaderViewBinding IncludeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x80, which re-reads the menu-enabled value passed to the header.
     */
    private boolean onChangeVmIsMenuEnabled(LiveData<Boolean> VmIsMenuEnabled, int fieldId) {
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
        long dirtyFlags;
        // Flags are copied and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsSecondary = 0;
        }
        // Bits above 0x800 only record which branch each condition took.
        NewPostViewModel vm = mVm;
        String pollDueDateValue;
        boolean pollDueDateSet;
        int contentNonNull;
        int giveawayVisibility;
        boolean isGiveaway;
        int titleNonNull;
        int postNonNull;
        int postNull;
        boolean pollDueDateEmpty;
        String imageHintText;
        String contentValue;
        Boolean menuEnabledValue;
        int categoryVisibility;
        String postTitleText;
        LiveData<PostInfo> vmPost;
        PostInfo postValue;
        String titleValue;
        boolean notIncognito;
        boolean incognitoChecked;
        int postType;
        int clearDueDateVisibility;

        // 0x9bf is every LiveData slot plus the vm and full-rebind bits, leaving out only the
        // header's 0x40. A header-only change therefore skips all reads and takes the defaults in
        // the else branch.
        if ((dirtyFlags & 0x9bfL) != 0) {
            if ((dirtyFlags & 0x902L) != 0) {
                // read vm.isIncognito
                MutableLiveData<Boolean> vmIsIncognito = vm != null ? vm.isIncognito() : null;
                // Registering null unregisters whatever observer slot 1 held, so a view model
                // without this LiveData stops feeding changes.
                updateLiveDataRegistration(1, vmIsIncognito);
                // safeUnbox turns a null value into false, so an unset incognito value shows as
                // unchecked and leaves radioButtonArea enabled.
                incognitoChecked = ViewDataBinding.safeUnbox(vmIsIncognito != null ? vmIsIncognito.getValue() : null);
                notIncognito = ViewDataBinding.safeUnbox(Boolean.valueOf(!incognitoChecked));
            } else {
                incognitoChecked = false;
                notIncognito = false;
            }
            if ((dirtyFlags & 0x904L) != 0) {
                // read vm.title
                MutableLiveData<String> vmTitle = vm != null ? vm.getTitle() : null;
                updateLiveDataRegistration(2, vmTitle);
                titleValue = vmTitle != null ? vmTitle.getValue() : null;
                // titleNonNull gates the title length taken below; a null title is counted as
                // length 0.
                titleNonNull = titleValue != null ? 1 : 0;
                if (titleNonNull != 0) {
                    dirtyFlags |= 0x8000000000000000L;
                } else {
                    dirtyFlags |= 0x4000000000000000L;
                }
            } else {
                titleValue = null;
                titleNonNull = 0;
            }
            if ((dirtyFlags & 0x908L) != 0) {
                // read vm.pollDueDate
                LiveData<String> vmPollDueDate = vm != null ? vm.getPollDueDate() : null;
                updateLiveDataRegistration(3, vmPollDueDate);
                pollDueDateValue = vmPollDueDate != null ? vmPollDueDate.getValue() : null;
                // TextUtils.isEmpty treats null and "" alike. A missing due date disables the
                // clear button and makes it INVISIBLE, which keeps its layout space.
                pollDueDateEmpty = TextUtils.isEmpty(pollDueDateValue);
                if (pollDueDateEmpty) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
                pollDueDateSet = !pollDueDateEmpty;
                dirtyFlags |= pollDueDateSet ? 8796093022208L : 4398046511104L;
                clearDueDateVisibility = pollDueDateEmpty ? View.INVISIBLE : View.VISIBLE;
            } else {
                pollDueDateSet = false;
                pollDueDateValue = null;
                pollDueDateEmpty = false;
                clearDueDateVisibility = 0;
            }
            if ((dirtyFlags & 0x911L) != 0) {
                // read vm.post
                vmPost = vm != null ? vm.getPost() : null;
                updateLiveDataRegistration(4, vmPost);
                postValue = vmPost != null ? vmPost.getValue() : null;
                // postNull and postNonNull are kept as ints because later steps test them
                // separately on different masks.
                postNull = postValue == null ? 1 : 0;
                if ((dirtyFlags & 0x2000000000000911L) != 0) {
                    dirtyFlags |= postNull != 0 ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x910L) != 0) {
                    postNonNull = postValue != null ? 1 : 0;
                    dirtyFlags |= postNonNull != 0 ? 35184372088832L : 17592186044416L;
                } else {
                    postNonNull = 0;
                }
            } else {
                vmPost = null;
                postValue = null;
                postNull = 0;
                postNonNull = 0;
            }
            if ((dirtyFlags & 0x920L) != 0) {
                // read vm.content
                MutableLiveData<String> vmContent = vm != null ? vm.getContent() : null;
                updateLiveDataRegistration(5, vmContent);
                contentValue = vmContent != null ? vmContent.getValue() : null;
                contentNonNull = contentValue != null ? 1 : 0;
                if (contentNonNull != 0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            } else {
                contentValue = null;
                contentNonNull = 0;
            }
            if ((dirtyFlags & 0x980L) != 0) {
                // read vm.isMenuEnabled
                LiveData<Boolean> vmIsMenuEnabled = vm != null ? vm.isMenuEnabled() : null;
                updateLiveDataRegistration(7, vmIsMenuEnabled);
                menuEnabledValue = vmIsMenuEnabled != null ? vmIsMenuEnabled.getValue() : null;
            } else {
                menuEnabledValue = null;
            }
            if ((dirtyFlags & 0x900L) != 0) {
                // read vm.postType
                postType = vm != null ? vm.getPostType() : 0;
                // Giveaway posts get the giveaway title, a mandatory-image hint and a visible
                // giveaway section (mboundView21); any other type gets the info-share title and an
                // optional-image hint.
                isGiveaway = PostInfo.PostType.GIVEAWAY.equals(postType);
                // isCategorySupported decides whether the category row (mboundView20) is shown.
                boolean categorySupported = PostInfo.isCategorySupported(postType);
                dirtyFlags |= isGiveaway ? 42467328L : 21233664L;
                if ((dirtyFlags & 0x100000000L) != 0) {
                    if (isGiveaway) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                dirtyFlags |= categorySupported ? 536870912L : 268435456L;
                giveawayVisibility = isGiveaway ? View.VISIBLE : View.GONE;
                postTitleText = mboundView1.getResources().getString(isGiveaway
                        ? R.string.forum_new_post_view_post_title_giveaway
                        : R.string.forum_new_post_view_post_title_info_share);
                imageHintText = mboundView12.getResources().getString(isGiveaway
                        ? R.string.forum_new_post_view_post_image_mandatory
                        : R.string.forum_new_post_view_post_image_optional);
                categoryVisibility = categorySupported ? View.VISIBLE : View.GONE;
            } else {
                postTitleText = null;
                imageHintText = null;
                giveawayVisibility = 0;
                isGiveaway = false;
                categoryVisibility = 0;
                postType = 0;
            }
        } else {
            contentValue = null;
            postTitleText = null;
            imageHintText = null;
            menuEnabledValue = null;
            titleValue = null;
            pollDueDateValue = null;
            vmPost = null;
            postValue = null;
            categoryVisibility = 0;
            incognitoChecked = false;
            giveawayVisibility = 0;
            notIncognito = false;
            pollDueDateSet = false;
            clearDueDateVisibility = 0;
            contentNonNull = 0;
            postType = 0;
            titleNonNull = 0;
            pollDueDateEmpty = false;
            postNull = 0;
            postNonNull = 0;
            isGiveaway = false;
        }
        if ((dirtyFlags & 0x910L) != 0) {
            // This check only records a branch bit; the building-row visibility repeats the same
            // lookup further down.
            dirtyFlags |= UserPrefUtils.Companion.hasAreaBuildingList(getRoot().getContext())
                    ? 0x2000000000000000L : 0x1000000000000000L;
        }
        boolean hasPostId;
        // true while creating a new post rather than editing one
        boolean isNewPost;
        // Re-reads the post so hasPostId is available even when the earlier post section was
        // skipped; registering slot 4 again with the same LiveData keeps its existing observer.
        if ((dirtyFlags & 0x200040000000L) != 0) {
            if (vm != null) {
                vmPost = vm.getPost();
            }
            updateLiveDataRegistration(4, vmPost);
            if (vmPost != null) {
                postValue = vmPost.getValue();
            }
            hasPostId = postValue != null ? postValue.hasPostId() : false;
            // For a loaded post, isNewPost is the opposite of hasPostId. A post object without an
            // id counts as new, while one with an id counts as an edit.
            isNewPost = (dirtyFlags & 0x40000000L) != 0 ? !hasPostId : false;
        } else {
            hasPostId = false;
            isNewPost = false;
        }
        // Lengths are taken only when the branch bit for a non-null value is set. For example, the
        // title "Hello" gives 5, which the title counter shows against the limit 70.
        int titleLength = (dirtyFlags & 0x8000000000000000L) != 0 && titleValue != null ? titleValue.length() : 0;
        int contentLength = (dirtyFlags & 0x2000L) != 0 && contentValue != null ? contentValue.length() : 0;
        String pollDueText;
        if ((dirtyFlags & 0x4000000000L) != 0) {
            // Hyphens in the due date are shown as slashes before it is formatted into the
            // poll-due string; for example, "a-b" becomes "a/b".
            String dueDate = pollDueDateValue != null ? pollDueDateValue.replace('-', '/') : null;
            pollDueText = mboundView9.getResources().getString(R.string.forum_new_post_view_poll_due, dueDate);
        } else {
            pollDueText = null;
        }
        String contentLengthText;
        if ((dirtyFlags & 0x920L) != 0) {
            // Shows the content length against 800. For example, 120 typed characters format as
            // (120, 800), and null content as (0, 800).
            int length = contentNonNull == 0 ? 0 : contentLength;
            contentLengthText = mboundView5.getResources()
                    .getString(R.string.forum_new_post_view_text_length, Integer.valueOf(length), Integer.valueOf(800));
        } else {
            contentLengthText = null;
        }
        int buildingVisibility;
        int newPostVisibility;
        if ((dirtyFlags & 0x2000000000000911L) != 0) {
            // A null post also counts as new, so the new-post row (mboundView11) and possibly the
            // building row appear while no post is loaded.
            if (postNull != 0) {
                isNewPost = true;
            }
            if ((dirtyFlags & 0x910L) != 0) {
                dirtyFlags |= isNewPost ? 576601489791778816L : 288300744895889408L;
            }
            if ((dirtyFlags & 0x911L) != 0) {
                dirtyFlags |= isNewPost ? 0x200000000000000L : 0x100000000000000L;
            }
            if ((dirtyFlags & 0x910L) != 0) {
                newPostVisibility = isNewPost ? View.VISIBLE : View.GONE;
                // The building row needs both a new post and an area-building list stored for the
                // user.
                boolean showBuilding = UserPrefUtils.Companion.hasAreaBuildingList(getRoot().getContext()) && isNewPost;
                dirtyFlags |= showBuilding ? 131072L : 65536L;
                buildingVisibility = showBuilding ? View.VISIBLE : View.GONE;
            } else {
                buildingVisibility = 0;
                newPostVisibility = 0;
            }
        } else {
            buildingVisibility = 0;
            newPostVisibility = 0;
            isNewPost = false;
        }
        if ((dirtyFlags & 0x908L) != 0) {
            // An empty due date replaces the formatted text with R.string.empty; a set date keeps
            // the text built above.
            if (pollDueDateEmpty) {
                pollDueText = mboundView9.getResources().getString(R.string.empty);
            }
        } else {
            pollDueText = null;
        }
        if ((dirtyFlags & 0x910L) != 0) {
            // Without a post object there is no id, so the edit title cannot be chosen.
            if (postNonNull == 0) {
                hasPostId = false;
            }
            if (hasPostId) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        } else {
            hasPostId = false;
        }
        String titleLengthText;
        if ((dirtyFlags & 0x904L) != 0) {
            int length = titleNonNull == 0 ? 0 : titleLength;
            // The title counter uses the same format string as the content counter, with a limit
            // of 70; for example, null shows (0, 70).
            titleLengthText = mboundView3.getResources()
                    .getString(R.string.forum_new_post_view_text_length, Integer.valueOf(length), Integer.valueOf(70));
        } else {
            titleLengthText = null;
        }
        boolean isInfoShare;
        if ((dirtyFlags & 0xa00000000004000L) != 0) {
            if (vm != null) {
                postType = vm.getPostType();
            }
            // Whether the type is INFO_SHARE feeds both incognito eligibility and map eligibility
            // below.
            isInfoShare = PostInfo.PostType.INFO_SHARE.equals(postType);
            if ((dirtyFlags & 0x4000L) != 0) {
                if (isInfoShare) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x200000000000000L) != 0) {
                dirtyFlags |= isInfoShare ? 2199023255552L : 1099511627776L;
            }
        } else {
            isInfoShare = false;
        }
        int incognitoVisibility;
        if ((dirtyFlags & 0x910L) != 0) {
            // The incognito row and label show only when all four conditions hold: a new post, the
            // info-share type, server permission and user permission. Each && stops at the first
            // false, so the preference lookups are skipped for, say, an existing post.
            boolean canPostIncognito = isNewPost && isInfoShare;
            dirtyFlags |= canPostIncognito ? 34359738368L : 17179869184L;
            boolean incognitoPostAvailable = canPostIncognito
                    && ServerPrefUtils.Companion.isIncognitoPostAvailable(getRoot().getContext());
            dirtyFlags |= incognitoPostAvailable ? 137438953472L : 68719476736L;
            boolean incognitoAllowed = incognitoPostAvailable
                    && UserPrefUtils.Companion.isIncognitoAllowed(getRoot().getContext());
            dirtyFlags |= incognitoAllowed ? 134217728L : 67108864L;
            incognitoVisibility = incognitoAllowed ? View.VISIBLE : View.GONE;
        } else {
            incognitoVisibility = 0;
        }
        boolean isInfoShareOrPoll;
        // Recomputes isGiveaway on the non-info-share branch so the header-text chain below has a
        // value; INFO_SHARE_POLL is read only on its own branch bit.
        if ((dirtyFlags & 0x10100000000L) != 0) {
            if (vm != null) {
                postType = vm.getPostType();
            }
            if ((dirtyFlags & 0x100000000L) != 0) {
                isGiveaway = PostInfo.PostType.GIVEAWAY.equals(postType);
                if ((dirtyFlags & 0x900L) != 0) {
                    dirtyFlags |= isGiveaway ? 42467328L : 21233664L;
                }
                if (isGiveaway) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000L) != 0) {
                isInfoShareOrPoll = PostInfo.PostType.INFO_SHARE_POLL.equals(postType);
            } else {
                isInfoShareOrPoll = false;
            }
        } else {
            isInfoShareOrPoll = false;
        }
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            // On the new-post branch an info-share type also counts as map-eligible; on other
            // paths the flag is reset to false.
            if (isInfoShare) {
                isInfoShareOrPoll = true;
            }
        } else {
            isInfoShareOrPoll = false;
        }
        if ((dirtyFlags & 0x911L) != 0) {
            // A post being edited, rather than created, gets neither the map button nor the map.
            if (!isNewPost) {
                isInfoShareOrPoll = false;
            }
            dirtyFlags |= isInfoShareOrPoll ? 2251799815782400L : 1125899907891200L;
        } else {
            isInfoShareOrPoll = false;
        }
        int hasLocation;
        int noLocation;
        if ((dirtyFlags & 0x8000000200000L) != 0) {
            // read vm.location
            LiveData<Pair<Double, Double>> vmLocation = vm != null ? vm.getLocation() : null;
            updateLiveDataRegistration(0, vmLocation);
            Pair<Double, Double> location = vmLocation != null ? vmLocation.getValue() : null;
            // hasLocation and noLocation each need their own branch bit as well as the presence or
            // absence of the Pair.
            hasLocation = (dirtyFlags & 0x8000000000000L) != 0 && location != null ? 1 : 0;
            noLocation = (dirtyFlags & 0x200000L) != 0 && location == null ? 1 : 0;
        } else {
            noLocation = 0;
            hasLocation = 0;
        }
        String headerText;
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            // Non-giveaway types first get the request or notice text. Later steps overwrite it
            // with the giveaway, info-share and finally the edit title, so the last matching rule
            // wins; for example, an info-share post with an id shows the edit title.
            boolean isRequest = PostInfo.PostType.REQUEST.equals(postType);
            dirtyFlags |= isRequest ? 36028797018963968L : 18014398509481984L;
            headerText = getRoot().getResources().getString(isRequest
                    ? R.string.forum_post_type_request
                    : R.string.forum_post_type_notice);
        } else {
            headerText = null;
        }
        int mapButtonVisibility;
        int mapVisibility;
        if ((dirtyFlags & 0x911L) != 0) {
            // The map button (mboundView6) shows for an eligible new post that has no location
            // yet, and the map (mboundView7) shows once a location is set; both are GONE
            // otherwise.
            if (!isInfoShareOrPoll) {
                noLocation = 0;
            }
            if (!isInfoShareOrPoll) {
                hasLocation = 0;
            }
            dirtyFlags |= noLocation != 0 ? 9007199254740992L : 4503599627370496L;
            mapButtonVisibility = noLocation != 0 ? View.VISIBLE : View.GONE;
            mapVisibility = hasLocation != 0 ? View.VISIBLE : View.GONE;
        } else {
            mapButtonVisibility = 0;
            mapVisibility = 0;
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (isGiveaway) {
                headerText = getRoot().getResources().getString(R.string.forum_post_type_giveaway);
            }
        } else {
            headerText = null;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            if (isInfoShare) {
                headerText = getRoot().getResources().getString(R.string.forum_post_type_info_share);
            }
        } else {
            headerText = null;
        }
        // postDirty gates the header text and the new-post, incognito and building visibilities
        // applied further down.
        long postDirty = dirtyFlags & 0x910L;
        if (postDirty != 0) {
            if (hasPostId) {
                headerText = getRoot().getResources().getString(R.string.forum_new_post_view_title_edit);
            }
        } else {
            headerText = null;
        }
        if ((dirtyFlags & 0x920L) != 0) {
            // Content text and its counter update together whenever content, the view model or a
            // full rebind is dirty.
            TextViewBindingAdapter.setText(this.contentEditText, contentValue);
            TextViewBindingAdapter.setText(this.mboundView5, contentLengthText);
        }
        // Runs only on a full rebind. It attaches the inverse listeners and click handlers, sets
        // the header's back button and send-menu icon, and fills the building radio button with
        // the user's building name. That name is not observed, so it refreshes only on a full
        // rebind.
        if ((dirtyFlags & 0x800L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.contentEditText, null, null, null, contentEditTextandroidTextAttrChanged);
            includeHeader.setBack(true);
            includeHeader.setMenu(AppCompatResources.getDrawable(getRoot().getContext(),
                    R.drawable.forum_new_post_view_menu_send));
            this.mboundView10.setOnClickListener(mCallback104);
            CompoundButtonBindingAdapter.setListeners(this.mboundView14, null, mboundView14androidCheckedAttrChanged);
            this.mboundView16.setOnClickListener(mCallback105);
            this.mboundView6.setOnClickListener(mCallback102);
            this.mboundView8.setOnClickListener(mCallback103);
            Resources buildingResources = this.radioButtonMyBuilding.getResources();
            TextViewBindingAdapter.setText(this.radioButtonMyBuilding,
                    buildingResources.getString(R.string.forum_new_post_view_area_visible_in_my_building,
                            UserPrefUtils.Companion.getBuildingName(getRoot().getContext())));
            TextViewBindingAdapter.setTextWatcher(this.titleEditText, null, null, null, titleEditTextandroidTextAttrChanged);
        }
        if (postDirty != 0) {
            // The incognito row (mboundView13) and its label (mboundView18) share one visibility
            // value.
            includeHeader.setText(headerText);
            this.mboundView11.setVisibility(newPostVisibility);
            this.mboundView13.setVisibility(incognitoVisibility);
            this.mboundView15.setVisibility(buildingVisibility);
            this.mboundView18.setVisibility(incognitoVisibility);
        }
        if ((dirtyFlags & 0x980L) != 0) {
            // menuEnabledValue may be null when the LiveData holds no value; it is passed to the
            // header unchanged.
            includeHeader.setEnableMenu(menuEnabledValue);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, postTitleText);
            TextViewBindingAdapter.setText(this.mboundView12, imageHintText);
            this.mboundView20.setVisibility(categoryVisibility);
            this.mboundView21.setVisibility(giveawayVisibility);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            // The clear-due-date button is enabled and visible only while a due date is set.
            this.mboundView10.setEnabled(pollDueDateSet);
            this.mboundView10.setVisibility(clearDueDateVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, pollDueText);
        }
        if ((dirtyFlags & 0x902L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView14, incognitoChecked);
            // Checking incognito disables the area radio button, because notIncognito is the
            // inverse of the switch state.
            this.radioButtonArea.setEnabled(notIncognito);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, titleLengthText);
            // Because TextViewBindingAdapter.setText skips identical text, echoing the user's own
            // edit back does not reset the field.
            TextViewBindingAdapter.setText(this.titleEditText, titleValue);
        }
        if ((dirtyFlags & 0x911L) != 0) {
            this.mboundView6.setVisibility(mapButtonVisibility);
            this.mboundView7.setVisibility(mapVisibility);
        }
        // Flushes the header binding in the same pass, so its text and menu state appear together
        // with this layout's updates.
        executeBindingsOn(includeHeader);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm
        NewPostViewModel vm = mVm;
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.onMapClicked();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.onMapDeleted();
                }
                break;
            }
            case 3: {
                if (vm != null) {
                    vm.clearPollDueDate();
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    vm.onAreaHintClicked();
                }
                break;
            }
        }
    }
}
