/*
 * Binds one forum post and its detail view model to the views of a post-detail layout, on top of
 * the Data Binding library's ViewDataBinding base. setVm and setPost store their value, set a
 * dirty bit (0x1 for the vm, 0x2 for the post) and request a rebind; invalidateAll sets 0x4, which
 * stands for everything. executeBindings takes and clears the dirty bits under the object lock. It
 * then derives texts, drawables, enabled states and GONE or VISIBLE values from the post and its
 * user, and writes them to the views only when the post or everything is dirty. Clicks on six
 * views reach _internalCallbackOnClick with a source id and go to the view model, while the menu
 * button gets its own listener holding the current view model.
 */
package site.norlevia.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;
import site.norlevia.android.ui.forum.PostDetailViewModel;

/**
 * Views are reached in two ways: through fields of the superclass, filled from the array passed to
 * super below, and through the private mboundView fields declared here.
 */
public class ViewForumPostDetailViewPostBindingImpl extends ViewForumPostDetailViewPostBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two ids have no binding expression but still need a slot. The map goes to slot 28
        // and the divider to slot 29, and the private constructor casts them to MapView and View
        // for the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.map, 28);
        sViewsWithIds.put(R.id.divider, 29);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN field holds the view from slot N of the bindings array, so mboundView1
     * comes from bindings[1]. executeBindings writes visibility, text, enabled state or click
     * listeners to these views.
     */
    private final android.widget.LinearLayout mboundView1;
    private final androidx.legacy.widget.Space mboundView14;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    private final site.norlevia.android.ui.view.TextCopyTextView mboundView11;
    private final androidx.legacy.widget.Space mboundView17;
    private final androidx.legacy.widget.Space mboundView21;
    private final android.widget.LinearLayout mboundView24;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.ImageView mboundView16;
    private final android.widget.ImageView mboundView8;
    private final android.widget.TextView mboundView9;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView19;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView26;
    private final android.widget.TextView mboundView25;
    private final android.widget.TextView mboundView27;
    private final com.google.android.material.imageview.ShapeableImageView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mVmOnPostMenuClickAndroidViewViewOnClickListener;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Each of these wraps this binding together with a fixed source id, assigned in the
     * constructor. mCallback8 to mCallback13 carry ids 1 to 6 in that order, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;

    public ViewForumPostDetailViewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array of 30 slots, indexes 0
        // to 29, which the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewForumPostDetailViewPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields. This matches onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[13]
            , (site.norlevia.android.ui.view.TextCopyTextView) bindings[12]
            , (android.view.View) bindings[29]
            , (site.norlevia.android.ui.forum.ImageViewPager) bindings[22]
            , (org.osmdroid.views.MapView) bindings[28]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[5]
            );
        // Each bound view's tag is cleared once the view has been taken from the array.
        // mboundView8 is later given the post as its tag in executeBindings.
        this.categoryView.setTag(null);
        this.content.setTag(null);
        this.imageViewPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (site.norlevia.android.ui.view.TextCopyTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.legacy.widget.Space) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.legacy.widget.Space) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (androidx.legacy.widget.Space) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.imageview.ShapeableImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pdfListView.setTag(null);
        this.pollTotalAnswerCount.setTag(null);
        this.pollView.setTag(null);
        this.teamDefaultImage.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new site.norlevia.android.generated.callback.OnClickListener(this, 6);
        // The click wrappers are built only after every view field is assigned. A click is
        // forwarded only once executeBindings has attached them to the views.
        mCallback9 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        mCallback12 = new site.norlevia.android.generated.callback.OnClickListener(this, 5);
        mCallback11 = new site.norlevia.android.generated.callback.OnClickListener(this, 4);
        mCallback8 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        mCallback10 = new site.norlevia.android.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the six fixed click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit from the flag mapping, and no step in executeBindings
                // adds it. As a result, the fixed listeners are attached only after an
                // invalidateAll. Because 0x4 is also part of the 0x5 and 0x6 masks, it forces both
                // the vm section and the post section to run.
                mDirtyFlags = 0x4L;
                // The stored second word is never set by the setters; executeBindings builds its
                // bits locally on each pass.
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings to run later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported when either dirty word is nonzero. After construction only
            // the first word can become nonzero, because the setters touch mDirtyFlags alone.
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 69 goes to setVm and 45 goes to setPost. Any other id returns
     * false, so the caller knows nothing was set. A value of the wrong type for a known id fails
     * its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostDetailViewModel) variable);
        }
        else if (45 == variableId) {
            setPost((site.norlevia.android.httpclient.v1.forum.info.PostInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so a rebind started by that bit already
     * sees the new view model. 69 is the same id that setVariable uses for it.
     */
    @Override
    public void setVm(site.norlevia.android.ui.forum.PostDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    /**
     * Follows the same order as setVm, with bit 0x2 and id 45. A null post makes the next pass
     * treat the post as empty and hide most of its optional sections.
     */
    @Override
    public void setPost(site.norlevia.android.httpclient.v1.forum.info.PostInfo Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * No observable fields are registered. A change inside the current post therefore shows only
     * after setPost or invalidateAll marks it dirty again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        // The flags are copied and zeroed under the lock. A setter that runs during this pass then
        // marks its bit for the next pass, instead of having it wiped at the end of this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // The vm and post are read once, and every later step uses these locals.
        site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.forum.info.PostInfo post = mPost;
        OnClickListenerImpl vmOnPostMenuClickListener;
        // The menu listener is rebuilt when the vm bit or the catch-all bit is set. One
        // OnClickListenerImpl is cached and repointed. A null vm yields a null listener, which
        // clears the menu button's listener at the end of the pass.
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            OnClickListenerImpl cachedListener = this.mVmOnPostMenuClickAndroidViewViewOnClickListener;
            if (cachedListener == null) {
                cachedListener = new OnClickListenerImpl();
                this.mVmOnPostMenuClickAndroidViewViewOnClickListener = cachedListener;
            }
            vmOnPostMenuClickListener = cachedListener.setValue(vm);
        } else {
            vmOnPostMenuClickListener = null;
        }
        // Nonzero when the post changed or everything was invalidated; every view write below
        // depends on it.
        long postDirty = dirtyFlags & 0x6L;
        // Throughout this method 8 is View.GONE and 0 is View.VISIBLE.
        int goneVisibility = 8;
        boolean hasLocation;
        boolean isVisibleInArea;
        boolean hasCreatedAt;
        boolean notLikeOngoing;
        boolean notUserDeleted;
        boolean hasPostId;
        int pdfVisibility;
        int deletedFileVisibility;
        int otherPostsHintVisibility;
        int categoryVisibility;
        boolean pollClosed;
        boolean userDeleted;
        String pollTotalAnswerCountText;
        String title;
        SimpleUserInfo user;
        int pollVisibility;
        int locationVisibility;
        boolean notIncognito;
        boolean hasImages;
        String teamNameFirstCharacter;
        boolean notReadOnly;
        int contentVisibility;
        boolean poll;
        String buildingName;
        String userNickname;
        int condoOwnerOnlyVisibility;
        Spanned likeCountText;
        Drawable likeButtonDrawable;
        boolean isLiked;
        String deletedFileCountText;
        if (postDirty != 0) {
            boolean isIncognito;
            boolean hasContent;
            boolean isLikeOngoing;
            boolean hasCategory;
            boolean hasPdf;
            boolean fileDeleted;
            int deletedFileCount;
            boolean isReadOnly;
            int likeCount;
            int pollAnswerCount;
            boolean isVisibleOnlyToCondoOwner;
            // A null post gives false, zero or null for every value, so it binds like an empty
            // post. For example, it gets the sending text in place of a date, and an empty list of
            // sections.
            if (post != null) {
                isVisibleOnlyToCondoOwner = post.isVisibleOnlyToCondoOwner;
                hasPostId = post.hasPostId();
                pollAnswerCount = post.pollAnswerCount;
                likeCount = post.getLikeCount();
                hasLocation = post.hasLocation();
                isReadOnly = post.isReadOnly;
                deletedFileCount = post.deletedFileCount;
                hasImages = post.hasImages();
                userNickname = post.getUserNickname(getRoot().getContext());
                fileDeleted = post.isFileDeleted();
                teamNameFirstCharacter = post.getTeamNameFirstCharacter();
                title = post.title;
                hasCreatedAt = post.hasCreatedAt();
                poll = post.isPoll();
                isIncognito = post.isIncognito;
                isVisibleInArea = post.isVisibleInArea;
                isLiked = post.isLiked;
                hasContent = post.hasContent();
                isLikeOngoing = post.isLikeOngoing;
                user = post.user;
                pollClosed = post.isPollClosed();
                hasCategory = post.hasCategory();
                hasPdf = post.hasPdf();
            } else {
                isVisibleInArea = false;
                hasCreatedAt = false;
                isVisibleOnlyToCondoOwner = false;
                hasPostId = false;
                pollAnswerCount = 0;
                likeCount = 0;
                isReadOnly = false;
                deletedFileCount = 0;
                hasImages = false;
                fileDeleted = false;
                hasLocation = false;
                isIncognito = false;
                poll = false;
                hasContent = false;
                isLiked = false;
                isLikeOngoing = false;
                pollClosed = false;
                hasCategory = false;
                hasPdf = false;
                user = null;
                userNickname = null;
                teamNameFirstCharacter = null;
                title = null;
            }
            // Inside this block the 0x6 test always holds. Each of these steps records which way a
            // condition went by setting one of two bits, and later steps test those bits before
            // reading a further field. For example, the bit set for a user who is not deleted
            // gates the read of isInSameArea.
            if (postDirty != 0) {
                dirtyFlags |= isVisibleOnlyToCondoOwner ? 4503599627370496L : 2251799813685248L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasLocation ? 71468255805440L : 35734127902720L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasImages) {
                    dirtyFlags_1 |= 0x1000L;
                } else {
                    dirtyFlags_1 |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= fileDeleted ? 268435456L : 134217728L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasCreatedAt) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (poll) {
                    dirtyFlags |= 0x104000000000L;
                    dirtyFlags_1 |= 0x1L;
                } else {
                    dirtyFlags |= 0x8000082000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isVisibleInArea) {
                    // Visibility in the area sets bit 0x100 of the second word. Only that bit
                    // allows the user's isInSameBuilding to be read below.
                    dirtyFlags_1 |= 0x100L;
                } else {
                    dirtyFlags_1 |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasContent ? 1048576L : 524288L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // Each branch sets a bit in the second word. Whenever this block runs, the 0x870
                // test further down is therefore met.
                if (pollClosed) {
                    dirtyFlags_1 |= 0x40L;
                } else {
                    dirtyFlags_1 |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasCategory ? 1073741824L : 536870912L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasPdf) {
                    dirtyFlags_1 |= 0x400L;
                } else {
                    dirtyFlags_1 |= 0x200L;
                }
            }
            // The condo-owner marker row is shown only for posts restricted to condo owners.
            condoOwnerOnlyVisibility = isVisibleOnlyToCondoOwner ? 0 : 8;
            // The counts are formatted into string resources. With a null post each count is
            // formatted as 0.
            pollTotalAnswerCountText = this.pollTotalAnswerCount.getResources()
                    .getString(R.string.forum_post_view_poll_total_answer_count, Integer.valueOf(pollAnswerCount));
            String likeCountHtml = this.mboundView27.getResources()
                    .getString(R.string.forum_view_item_view_like, Integer.valueOf(likeCount));
            locationVisibility = hasLocation ? 0 : 8;
            notReadOnly = !isReadOnly;
            deletedFileCountText = this.mboundView25.getResources()
                    .getString(R.string.forum_post_view_deleted_file_count, Integer.valueOf(deletedFileCount));
            deletedFileVisibility = fileDeleted ? 0 : 8;
            pollVisibility = poll ? 0 : 8;
            notIncognito = !isIncognito;
            contentVisibility = hasContent ? 0 : 8;
            notLikeOngoing = !isLikeOngoing;
            categoryVisibility = hasCategory ? 0 : 8;
            pdfVisibility = hasPdf ? 0 : 8;
            if ((dirtyFlags & 0x6L) != 0) {
                if (!isReadOnly) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                // A post that is not incognito sets a bit that the like-count check below tests
                // before it reads the count again.
                dirtyFlags |= !isIncognito ? 288230376151973888L : 144115188075986944L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (!isLikeOngoing) {
                    dirtyFlags_1 |= 0x10L;
                } else {
                    dirtyFlags_1 |= 0x8L;
                }
            }
            boolean canSeeOtherPosts;
            // A null user leaves the building name null and both flags false. A missing user
            // therefore counts as not deleted and unable to see other posts.
            if (user != null) {
                buildingName = user.buildingName;
                canSeeOtherPosts = user.canSeeOtherPosts;
                userDeleted = user.isDeleted;
            } else {
                canSeeOtherPosts = false;
                userDeleted = false;
                buildingName = null;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= canSeeOtherPosts ? 4294967296L : 2147483648L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (userDeleted) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            // Html.fromHtml turns the markup in the formatted like-count resource into styled
            // text.
            likeCountText = Html.fromHtml(likeCountHtml);
            // A read-only post gets the disabled like drawable. The same post also ends up with
            // the button disabled, because likeEnabled requires notReadOnly.
            if (!isReadOnly) {
                likeButtonDrawable = AppCompatResources.getDrawable(this.mboundView26.getContext(),
                        R.drawable.forum_post_item_view_button_like);
            } else {
                likeButtonDrawable = AppCompatResources.getDrawable(this.mboundView26.getContext(),
                        R.drawable.forum_post_item_view_button_like_disabled);
            }
            // The hint view is shown when the user cannot see other posts and hidden when they
            // can.
            otherPostsHintVisibility = canSeeOtherPosts ? 8 : 0;
            notUserDeleted = !userDeleted;
            if ((dirtyFlags & 0x6L) != 0) {
                if (!userDeleted) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            // These placeholders are never applied, because every view write below is gated by the
            // same 0x6 test that failed here.
            categoryVisibility = 0;
            pollVisibility = 0;
            isLiked = false;
            deletedFileVisibility = 0;
            condoOwnerOnlyVisibility = 0;
            contentVisibility = 0;
            locationVisibility = 0;
            notReadOnly = false;
            hasImages = false;
            hasLocation = false;
            notIncognito = false;
            poll = false;
            userDeleted = false;
            pollClosed = false;
            otherPostsHintVisibility = 0;
            notUserDeleted = false;
            hasPostId = false;
            isVisibleInArea = false;
            hasCreatedAt = false;
            notLikeOngoing = false;
            pdfVisibility = 0;
            title = null;
            likeButtonDrawable = null;
            deletedFileCountText = null;
            user = null;
            userNickname = null;
            buildingName = null;
            likeCountText = null;
            teamNameFirstCharacter = null;
            pollTotalAnswerCountText = null;
        }
        // Starts true and changes only for a user without an image. When it is true, the user
        // thumbnail is shown and the team-letter view is hidden.
        boolean showTeamImage = true;
        boolean notIncognitoAndNotDeleted;
        int locationOrPollVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // The author counts as visible only when the post is not incognito and the user is not
            // deleted. Both profile taps and the same-area check depend on this.
            if (notIncognito) {
                notIncognitoAndNotDeleted = notUserDeleted;
            } else {
                notIncognitoAndNotDeleted = false;
            }
            boolean hasLocationOrPoll;
            // The Space mboundView17 is shown when the post has a location, a poll, or both.
            if (hasLocation) {
                hasLocationOrPoll = true;
            } else {
                hasLocationOrPoll = poll;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (notIncognitoAndNotDeleted) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasLocationOrPoll ? 4398046511104L : 2199023255552L;
            }
            locationOrPollVisibility = hasLocationOrPoll ? 0 : 8;
        } else {
            locationOrPollVisibility = 0;
            notIncognitoAndNotDeleted = false;
        }
        boolean isInSameBuilding;
        // isInSameBuilding is read only when the post is visible in the area and a user exists;
        // otherwise it stays false.
        if ((dirtyFlags_1 & 0x100L) != 0 && user != null) {
            isInSameBuilding = user.isInSameBuilding;
        } else {
            isInSameBuilding = false;
        }
        boolean isInSameArea;
        // Read only for a user who is not deleted (bit 0x400); a deleted or missing user counts as
        // outside the area.
        if ((dirtyFlags & 0x400L) != 0 && user != null) {
            isInSameArea = user.isInSameArea;
        } else {
            isInSameArea = false;
        }
        boolean hasPollDue;
        boolean hasImageUris;
        boolean notClosed;
        boolean isEdited;
        boolean isMyPost;
        String pollDuePassedText;
        String pollDueText;
        boolean hasLikes;
        // Skips reading extra post fields when none of the gating bits is set. This happens when
        // only the vm changed, because the poll-closed step sets a second-word bit whenever the
        // post section runs.
        if ((dirtyFlags & 0x400104400000000L) == 0 && (dirtyFlags_1 & 0x870L) == 0) {
            hasPollDue = false;
            hasImageUris = false;
            hasLikes = false;
            notClosed = false;
            isEdited = false;
            isMyPost = false;
            pollDueText = null;
            pollDuePassedText = null;
        } else {
            // isEdited is read only for posts that have a creation time. It picks bit 0x10
            // (edited) or 0x8 (not edited), and those bits drive the date text.
            if ((dirtyFlags & 0x400000000L) != 0) {
                if (post != null) {
                    isEdited = post.isEdited();
                } else {
                    isEdited = false;
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (isEdited) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
            } else {
                isEdited = false;
            }
            // An open poll formats its due text with getPollDue. A closed poll uses a separate
            // resource with getPollDueDate, and that text replaces this one further down.
            if ((dirtyFlags_1 & 0x20L) != 0) {
                String pollDue;
                if (post != null) {
                    pollDue = post.getPollDue(getRoot().getContext());
                } else {
                    pollDue = null;
                }
                pollDueText = this.mboundView19.getResources().getString(R.string.forum_post_view_poll_due, pollDue);
            } else {
                pollDueText = null;
            }
            // Likes count as present only for a post that is not incognito and has more than zero
            // likes. For example, 3 likes gives true and 0 gives false. This value enables the
            // like-count text.
            if ((dirtyFlags & 0x400000000000000L) != 0 && (post != null ? post.getLikeCount() : 0) > 0) {
                hasLikes = true;
            } else {
                hasLikes = false;
            }
            // Read only when no like request is ongoing. Together with the read-only state, it
            // decides whether the like button is enabled.
            if ((dirtyFlags_1 & 0x10L) != 0) {
                notClosed = !(post != null ? post.isClosed : false);
            } else {
                notClosed = false;
            }
            if ((dirtyFlags_1 & 0x40L) != 0) {
                String pollDueDate;
                if (post != null) {
                    pollDueDate = post.getPollDueDate(getRoot().getContext());
                } else {
                    pollDueDate = null;
                }
                pollDuePassedText = this.mboundView19.getResources().getString(R.string.forum_post_view_poll_due_passed, pollDueDate);
            } else {
                pollDuePassedText = null;
            }
            // Only a poll sets the bit tested here, so a post that is not a poll never shows a due
            // date.
            hasPollDue = (dirtyFlags & 0x4000000000L) != 0 && post != null ? post.hasPollDue() : false;
            // Image URIs are checked only for posts without images. A post with images is treated
            // as having them anyway.
            if ((dirtyFlags_1 & 0x800L) != 0 && post != null) {
                hasImageUris = post.hasImageUriList();
            } else {
                hasImageUris = false;
            }
            // isMyPost is read only for polls. It sets second-word bit 0x4000 or 0x2000, and
            // 0x2000, meaning not the viewer's own post, allows isPollAnswered to be read.
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (post != null) {
                    isMyPost = post.isMyPost();
                } else {
                    isMyPost = false;
                }
                if ((dirtyFlags & 0x100000000000L) != 0) {
                    if (isMyPost) {
                        dirtyFlags_1 |= 0x4000L;
                    } else {
                        dirtyFlags_1 |= 0x2000L;
                    }
                }
            } else {
                isMyPost = false;
            }
        }
        boolean isUser;
        // isUser is read only for a user who is not deleted. A deleted user is forced to isUser
        // true below.
        if ((dirtyFlags & 0x800L) != 0 && user != null) {
            isUser = user.isUser;
        } else {
            isUser = false;
        }
        boolean notDeletedAndInSameArea;
        int pollDueVisibility;
        int sameBuildingVisibility;
        int imagesVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // Requires a user who is not deleted and is in the same area. The building-name check
            // depends on it.
            if (notUserDeleted) {
                notDeletedAndInSameArea = isInSameArea;
            } else {
                notDeletedAndInSameArea = false;
            }
            // These overrides finish the derived values. A deleted user counts as isUser, only
            // polls keep a due date, incognito posts lose the like-count state, an ongoing like
            // clears notClosed, and a closed poll swaps in the passed-due text.
            if (userDeleted) {
                isUser = true;
            }
            if (!poll) {
                hasPollDue = false;
            }
            if (!notIncognito) {
                hasLikes = false;
            }
            if (!notLikeOngoing) {
                notClosed = false;
            }
            if (pollClosed) {
                pollDueText = pollDuePassedText;
            }
            boolean visibleInAreaAndSameBuilding;
            // The same-building row, mboundView1, is shown only when the post is visible in the
            // area and the user is in the same building.
            if (isVisibleInArea) {
                visibleInAreaAndSameBuilding = isInSameBuilding;
            } else {
                visibleInAreaAndSameBuilding = false;
            }
            // Either real images or an image URI list makes the image pager visible.
            if (hasImages) {
                hasImageUris = true;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (notDeletedAndInSameArea) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isUser) {
                    dirtyFlags |= 0x40000000000000L;
                } else {
                    dirtyFlags |= 0x20000000000000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasPollDue ? 4611686018427387904L : 2305843009213693952L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notClosed ? 68719476736L : 34359738368L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= visibleInAreaAndSameBuilding ? 1152921504606846976L : 576460752303423488L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= hasImageUris ? 65536L : 32768L;
            }
            pollDueVisibility = hasPollDue ? 0 : 8;
            sameBuildingVisibility = visibleInAreaAndSameBuilding ? 0 : 8;
            imagesVisibility = hasImageUris ? 0 : 8;
        } else {
            imagesVisibility = 0;
            sameBuildingVisibility = 0;
            pollDueVisibility = 0;
            isUser = false;
            notDeletedAndInSameArea = false;
            notClosed = false;
            hasLikes = false;
            pollDueText = null;
        }
        boolean isPollAnswered;
        // isPollAnswered is read only for a poll that is not the viewer's own.
        if ((dirtyFlags_1 & 0x2000L) != 0 && post != null) {
            isPollAnswered = post.isPollAnswered;
        } else {
            isPollAnswered = false;
        }
        boolean hasImage;
        // hasImage is queried only when isUser is false; otherwise it is forced true further down.
        if ((dirtyFlags & 0x20000000000000L) != 0 && user != null) {
            hasImage = user.hasImage();
        } else {
            hasImage = false;
        }
        boolean notInSameBuilding;
        // Read only for a user who is not deleted and is in the same area. For example, such a
        // user in a different building gets the building name shown.
        if ((dirtyFlags & 0x100000000000000L) != 0) {
            notInSameBuilding = !(user != null ? user.isInSameBuilding : isInSameBuilding);
        } else {
            notInSameBuilding = false;
        }
        String editedDateTimeText;
        String dateTimeInfo;
        // Runs only for posts that have a creation time, since only they set bit 0x10 or 0x8. An
        // edited post gets the edited label appended to its date text.
        if ((dirtyFlags & 0x18L) != 0) {
            DateTime createdAt;
            if (post != null) {
                createdAt = post.createdAt;
            } else {
                createdAt = null;
            }
            if (createdAt != null) {
                dateTimeInfo = createdAt.getDateTimeInfo(getRoot().getContext());
            } else {
                dateTimeInfo = null;
            }
            if ((dirtyFlags & 0x10L) != 0) {
                editedDateTimeText = dateTimeInfo + this.mboundView10.getResources().getString(R.string.forum_view_post_edited);
            } else {
                editedDateTimeText = null;
            }
        } else {
            dateTimeInfo = null;
            editedDateTimeText = null;
        }
        boolean likeEnabled;
        if ((dirtyFlags & 0x6L) != 0) {
            // The like button is enabled only when no like request is ongoing, the post is not
            // closed and the post is not read-only. A like request in flight therefore disables it
            // even on an open post.
            likeEnabled = !notClosed ? false : notReadOnly;
        } else {
            likeEnabled = false;
        }
        // Re-reads isInSameArea for a visible author who is not deleted. This gives the same value
        // as the earlier read, since that case already implies bit 0x400.
        if ((dirtyFlags & 0x4000000L) != 0 && user != null) {
            isInSameArea = user.isInSameArea;
        }
        // A post that was created and edited takes the text with the edited suffix. A post without
        // a creation time gets its value replaced below.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (isEdited) {
                dateTimeInfo = editedDateTimeText;
            }
        } else {
            dateTimeInfo = null;
        }
        boolean profileInSameArea;
        int buildingNameVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // Profile taps are enabled only when the author is visible, not deleted and in the
            // same area, and the post also has an id.
            if (notIncognitoAndNotDeleted) {
                profileInSameArea = isInSameArea;
            } else {
                profileInSameArea = false;
            }
            if (isUser) {
                hasImage = true;
            }
            if (!notDeletedAndInSameArea) {
                notInSameBuilding = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (hasImage) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= notInSameBuilding ? 16777216L : 8388608L;
            }
            if (notInSameBuilding) {
                buildingNameVisibility = 0;
            } else {
                buildingNameVisibility = 8;
            }
        } else {
            profileInSameArea = false;
            buildingNameVisibility = 0;
            hasImage = false;
        }
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (isMyPost) {
                isPollAnswered = true;
            }
            if ((dirtyFlags & 0x100000000000L) != 0) {
                if (isPollAnswered) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        } else {
            isPollAnswered = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A post without a creation time shows the sending text instead of a date.
            if (!hasCreatedAt) {
                dateTimeInfo = this.mboundView10.getResources().getString(R.string.forum_post_list_view_post_info_sending);
            }
        } else {
            dateTimeInfo = null;
        }
        // Read only when hasImage is false. With a null user it falls back to the local
        // isInSameArea, which is false in that case, so the result becomes true.
        boolean notInSameArea = (dirtyFlags & 0x2000L) != 0 ? !(user != null ? user.isInSameArea : isInSameArea) : false;
        boolean userProfileEnabled;
        if ((dirtyFlags & 0x6L) != 0 && profileInSameArea) {
            userProfileEnabled = hasPostId;
        } else {
            userProfileEnabled = false;
        }
        boolean showPollTotal;
        // For a poll that is neither answered nor the viewer's own, the total is shown only once
        // the poll is closed.
        if ((dirtyFlags & 0x80L) != 0 && post != null) {
            showPollTotal = post.isPollClosed();
        } else {
            showPollTotal = false;
        }
        // A poll that the viewer created or answered always shows its total. An own poll that is
        // still open gives true, for example.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (isPollAnswered) {
                showPollTotal = true;
            }
        } else {
            showPollTotal = false;
        }
        int teamImageVisibility;
        int userThumbnailVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            // For a user without an image, the flag follows notInSameArea. A user without an image
            // in the same area gives false, which hides the thumbnail and shows the first
            // character of the team name instead.
            if (!hasImage) {
                showTeamImage = notInSameArea;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showTeamImage ? 1407374883553280L : 703687441776640L;
            }
            teamImageVisibility = showTeamImage ? 8 : 0;
            userThumbnailVisibility = showTeamImage ? 0 : 8;
        } else {
            userThumbnailVisibility = 0;
            teamImageVisibility = 0;
        }
        int pollTotalVisibility;
        if ((dirtyFlags & 0x6L) != 0) {
            if (!poll) {
                showPollTotal = false;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= showPollTotal ? 4194304L : 2097152L;
            }
            // A poll that does not qualify hides the total-answer-count view with View.GONE.
            pollTotalVisibility = showPollTotal ? 0 : goneVisibility;
        } else {
            pollTotalVisibility = 0;
        }
        // Every view write derived from the post happens here, and only when the post or
        // everything is dirty.
        if ((dirtyFlags & 0x6L) != 0) {
            this.categoryView.setVisibility(categoryVisibility);
            this.content.setVisibility(contentVisibility);
            this.imageViewPager.setVisibility(imagesVisibility);
            this.mboundView1.setVisibility(sameBuildingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, dateTimeInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, title);
            this.mboundView14.setVisibility(locationVisibility);
            this.mboundView15.setVisibility(locationVisibility);
            this.mboundView17.setVisibility(locationOrPollVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, pollDueText);
            this.mboundView19.setVisibility(pollDueVisibility);
            this.mboundView21.setVisibility(pollVisibility);
            this.mboundView24.setVisibility(deletedFileVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, deletedFileCountText);
            // The like button takes three values: enabled state from likeEnabled, selected state
            // from isLiked, and its drawable from the read-only choice.
            this.mboundView26.setEnabled(likeEnabled);
            this.mboundView26.setSelected(isLiked);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView26, likeButtonDrawable);
            this.mboundView27.setEnabled(hasLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView27, likeCountText);
            this.mboundView3.setVisibility(condoOwnerOnlyVisibility);
            this.mboundView4.setEnabled(userProfileEnabled);
            this.mboundView4.setVisibility(userThumbnailVisibility);
            // The thumbnail is loaded from the post on every post update, even when the thumbnail
            // view is hidden.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView4, post);
            this.mboundView6.setEnabled(userProfileEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, buildingName);
            this.mboundView7.setVisibility(buildingNameVisibility);
            this.mboundView8.setEnabled(hasPostId);
            // The post is stored as the menu button's tag, so it can be reached from the view
            // passed to onPostMenuClick.
            this.mboundView8.setTag(post);
            this.mboundView9.setVisibility(otherPostsHintVisibility);
            this.pdfListView.setVisibility(pdfVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollTotalAnswerCount, pollTotalAnswerCountText);
            this.pollTotalAnswerCount.setVisibility(pollTotalVisibility);
            this.pollView.setVisibility(pollVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamDefaultImage, teamNameFirstCharacter);
            this.teamDefaultImage.setVisibility(teamImageVisibility);
        }
        // The fixed listeners are attached only on the catch-all bit. Their handler reads the
        // current vm and post at click time, so they need no rebinding when either one changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView16.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback8);
            this.mboundView26.setOnClickListener(mCallback12);
            this.mboundView27.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The listener is null when the vm is null, which clears the previous listener from
            // the menu button.
            this.mboundView8.setOnClickListener(vmOnPostMenuClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, not the values from the last bind. The ids map as
        // follows: 1 is mboundView2, 2 is mboundView4, 3 is mboundView6, 4 is mboundView16, 5 is
        // mboundView26 and 6 is mboundView27. With a null vm, no case does anything.
        site.norlevia.android.ui.forum.PostDetailViewModel vm = mVm;
        site.norlevia.android.httpclient.v1.forum.info.PostInfo post = mPost;

        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.onAreaHintClicked(post);
                }
                break;
            }
            case 2: {
                // The profile cases need a post to read its user from. The other cases pass the
                // post even when it is null.
                if (vm != null && post != null) {
                    vm.onUserProfileClick(post.user);
                }
                break;
            }
            case 3: {
                if (vm != null && post != null) {
                    vm.onUserProfileClick(post.user);
                }
                break;
            }
            case 4: {
                if (vm != null) {
                    // The map tap goes to the vm with the post as it stands when the tap happens.
                    vm.onMapClick(post);
                }
                break;
            }
            case 5: {
                if (vm != null) {
                    vm.onPostLikeClick(post);
                }
                break;
            }
            case 6: {
                if (vm != null) {
                    vm.onPostLikeUserCountClicked();
                }
                break;
            }
        }
    }

    // forwards clicks on the post menu button to the view model
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Inside this binding, setValue is called only with a non-null vm. Whenever this listener
         * is attached, it therefore has a target.
         */
        private PostDetailViewModel value;

        public OnClickListenerImpl setValue(PostDetailViewModel value) {
            this.value = value;
            // Returning this lets the caller assign the listener in one step, while a null vm
            // gives a null listener. The same instance is reused for each new vm.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Hands the clicked view, which carries the post as its tag, to the view model.
            this.value.onPostMenuClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): post
        flag 2 (0x4L): null
    flag mapping end*/
    private  long mDirtyFlags = 0xffffffffffffffffL;
    //end
}
