package site.norlevia.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;
import site.norlevia.android.generated.callback.OnClickListener;
import site.norlevia.android.httpclient.v1.forum.info.PostInfo;
import site.norlevia.android.httpclient.v1.media.info.MediaInfo;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;
import site.norlevia.android.ui.forum.PostListViewModel;

/**
 * Binds one post card of a post list, plus the PostListViewModel that handles its clicks. Dirty
 * bits: 0x1 is vm, 0x2 is post and 0x4 is a full refresh. Every post-derived value is applied
 * under 0x6; the click listeners are attached only on a full refresh and read mVm and mPost when
 * the click happens.
 *
 * The post body, the category chips, the poll rows and the image pages are filled by
 * PostListAdapter; this binding only shows or hides their containers. The visibility of the poll
 * total is also left to the adapter.
 */
public class ViewForumPostListItemViewBindingImpl extends ViewForumPostListItemViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback212;

    public ViewForumPostListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root (0) and the bound views 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewForumPostListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (site.norlevia.android.ui.view.TextCopyTextView) bindings[9]
            , (site.norlevia.android.ui.forum.ImageViewPager) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.categoryView.setTag(null);
        this.content.setTag(null);
        this.imageViewPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pollTotalAnswerCount.setTag(null);
        this.pollView.setTag(null);
        this.teamDefaultImage.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback203 = new OnClickListener(this, 1);
        mCallback204 = new OnClickListener(this, 2);
        mCallback205 = new OnClickListener(this, 3);
        mCallback206 = new OnClickListener(this, 4);
        mCallback207 = new OnClickListener(this, 5);
        mCallback208 = new OnClickListener(this, 6);
        mCallback209 = new OnClickListener(this, 7);
        mCallback210 = new OnClickListener(this, 8);
        mCallback211 = new OnClickListener(this, 9);
        mCallback212 = new OnClickListener(this, 10);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside every mask that executeBindings tests, so a full refresh
                // redoes every view and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 45: post
        if (45 == variableId) {
            setPost((site.norlevia.android.httpclient.v1.forum.info.PostInfo) variable);
        }
        // 69: vm
        else if (69 == variableId) {
            setVm((site.norlevia.android.ui.forum.PostListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable site.norlevia.android.httpclient.v1.forum.info.PostInfo Post) {
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x2 marks the post as changed and triggers every post-derived value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable site.norlevia.android.ui.forum.PostListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // No view shows vm; the listeners read it when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // then marks new work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostInfo post = mPost;
        int userThumbnailVisibility = 0;
        int teamImageVisibility = 0;
        boolean userProfileEnabled = false;
        String userNickname = null;
        String buildingName = null;
        int buildingNameVisibility = 0;
        String dateTimeInfo = null;
        int areaHintVisibility = 0;
        boolean hasPostId = false;
        String title = null;
        int contentVisibility = 0;
        int categoryVisibility = 0;
        int imagesVisibility = 0;
        String pdfTitle = null;
        int pdfVisibility = 0;
        String deletedFileCountText = null;
        int deletedFileVisibility = 0;
        int pollVisibility = 0;
        String pollDueText = null;
        int pollDueVisibility = 0;
        String pollTotalAnswerCountText = null;
        int locationVisibility = 0;
        boolean likeEnabled = false;
        boolean isLiked = false;
        Drawable likeButtonDrawable = null;
        Spanned likeCountText = null;
        boolean hasLikes = false;
        String commentCountText = null;
        String teamNameFirstCharacter = null;

        // 0x6 means the post changed (0x2) or a full rebind was requested (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            // A null post yields false, zero and null everywhere, which hides most sections.
            boolean isIncognito = false;
            boolean hasCreatedAt = false;
            boolean isEdited = false;
            DateTime createdAt = null;
            boolean hasContent = false;
            boolean hasCategory = false;
            boolean hasImages = false;
            boolean hasImageUris = false;
            boolean hasPdf = false;
            boolean fileDeleted = false;
            int deletedFileCount = 0;
            boolean poll = false;
            boolean pollClosed = false;
            boolean hasPollDue = false;
            int pollAnswerCount = 0;
            boolean hasLocation = false;
            boolean isVisibleInArea = false;
            boolean isReadOnly = false;
            boolean isClosed = false;
            boolean isLikeOngoing = false;
            int likeCount = 0;
            int commentCount = 0;
            SimpleUserInfo user = null;
            if (post != null) {
                user = post.user;
                isIncognito = post.isIncognito;
                hasPostId = post.hasPostId();
                userNickname = post.getUserNickname(getRoot().getContext());
                teamNameFirstCharacter = post.getTeamNameFirstCharacter();
                hasCreatedAt = post.hasCreatedAt();
                createdAt = post.createdAt;
                title = post.title;
                hasContent = post.hasContent();
                hasCategory = post.hasCategory();
                hasImages = post.hasImages();
                hasImageUris = post.hasImageUriList();
                hasPdf = post.hasPdf();
                fileDeleted = post.isFileDeleted();
                deletedFileCount = post.deletedFileCount;
                poll = post.isPoll();
                pollAnswerCount = post.pollAnswerCount;
                hasLocation = post.hasLocation();
                isVisibleInArea = post.isVisibleInArea;
                isReadOnly = post.isReadOnly;
                isClosed = post.isClosed;
                isLiked = post.isLiked;
                isLikeOngoing = post.isLikeOngoing;
                likeCount = post.getLikeCount();
                commentCount = post.commentCount;
            }

            // Poster: a user, a deleted user or a team. Deleted users are treated as users, which
            // keeps the thumbnail. A team without an image shows its initial instead, but only
            // when it is in the same area.
            boolean isUser = false;
            boolean userDeleted = false;
            boolean userHasImage = false;
            boolean isInSameArea = false;
            boolean isInSameBuilding = false;
            if (user != null) {
                isUser = user.isUser;
                userDeleted = user.isDeleted;
                userHasImage = user.hasImage();
                isInSameArea = user.isInSameArea;
                isInSameBuilding = user.isInSameBuilding;
                buildingName = user.buildingName;
            }
            boolean showThumbnail = isUser || userDeleted || userHasImage || !isInSameArea;
            userThumbnailVisibility = showThumbnail ? View.VISIBLE : View.GONE;
            teamImageVisibility = showThumbnail ? View.GONE : View.VISIBLE;
            // The profile opens only for a poster who is neither incognito nor deleted, is in the
            // same area, and only once the post exists on the server.
            userProfileEnabled = !isIncognito && !userDeleted && isInSameArea && hasPostId;
            // The building name shows only for a live user in the same area but another building.
            buildingNameVisibility = (!userDeleted && isInSameArea && !isInSameBuilding) ? View.VISIBLE : View.GONE;

            // A post with no creation time is shown as still sending. An edited post gets the
            // edited suffix.
            if (hasCreatedAt) {
                if (post != null) {
                    isEdited = post.isEdited();
                }
                dateTimeInfo = createdAt != null ? createdAt.getDateTimeInfo(getRoot().getContext()) : null;
                if (isEdited) {
                    dateTimeInfo = dateTimeInfo + this.mboundView5.getResources().getString(R.string.forum_view_post_edited);
                }
            } else {
                dateTimeInfo = this.mboundView5.getResources().getString(R.string.forum_post_list_view_post_info_sending);
            }
            areaHintVisibility = isVisibleInArea ? View.VISIBLE : View.GONE;

            contentVisibility = hasContent ? View.VISIBLE : View.GONE;
            categoryVisibility = hasCategory ? View.VISIBLE : View.GONE;
            // Images are shown if the post has images or, before upload, image URIs.
            imagesVisibility = (hasImages || hasImageUris) ? View.VISIBLE : View.GONE;
            // The card shows the first PDF only; the detail lists all of them.
            if (hasPdf && post != null) {
                MediaInfo pdf = post.getPdf(0);
                pdfTitle = pdf != null ? pdf.title : null;
            }
            pdfVisibility = hasPdf ? View.VISIBLE : View.GONE;
            deletedFileCountText = this.mboundView13.getResources()
                    .getString(R.string.forum_post_view_deleted_file_count, Integer.valueOf(deletedFileCount));
            deletedFileVisibility = fileDeleted ? View.VISIBLE : View.GONE;

            pollVisibility = poll ? View.VISIBLE : View.GONE;
            if (poll && post != null) {
                pollClosed = post.isPollClosed();
                hasPollDue = post.hasPollDue();
                // A closed poll shows the due-date-passed text in the same view.
                if (pollClosed) {
                    pollDueText = this.mboundView15.getResources().getString(R.string.forum_post_view_poll_due_passed, post.getPollDueDate(getRoot().getContext()));
                } else {
                    pollDueText = this.mboundView15.getResources().getString(R.string.forum_post_view_poll_due, post.getPollDue(getRoot().getContext()));
                }
            }
            pollDueVisibility = (poll && hasPollDue) ? View.VISIBLE : View.GONE;
            pollTotalAnswerCountText = this.pollTotalAnswerCount.getResources()
                    .getString(R.string.forum_post_view_poll_total_answer_count, Integer.valueOf(pollAnswerCount));

            locationVisibility = hasLocation ? View.VISIBLE : View.GONE;
            // The like button is enabled only when no like request is in progress, the post is not
            // closed and the post is not read-only.
            likeEnabled = !isLikeOngoing && !isClosed && !isReadOnly;
            if (!isReadOnly) {
                likeButtonDrawable = AppCompatResources.getDrawable(this.mboundView18.getContext(),
                        R.drawable.forum_post_item_view_button_like);
            } else {
                likeButtonDrawable = AppCompatResources.getDrawable(this.mboundView18.getContext(),
                        R.drawable.forum_post_item_view_button_like_disabled);
            }
            // The formatted like-count string is parsed as HTML, so markup in the resource is
            // shown as styling rather than as text.
            likeCountText = Html.fromHtml(this.mboundView19.getResources()
                    .getString(R.string.forum_view_item_view_like, Integer.valueOf(likeCount)));
            // The likers of an incognito post are not listed.
            hasLikes = !isIncognito && likeCount > 0;
            commentCountText = String.valueOf(commentCount);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.categoryView.setVisibility(categoryVisibility);
            this.content.setVisibility(contentVisibility);
            this.imageViewPager.setVisibility(imagesVisibility);
            this.mboundView1.setEnabled(userProfileEnabled);
            this.mboundView1.setVisibility(userThumbnailVisibility);
            // The thumbnail is reloaded from the post on every post rebind.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, post);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamDefaultImage, teamNameFirstCharacter);
            this.teamDefaultImage.setVisibility(teamImageVisibility);
            this.mboundView3.setEnabled(userProfileEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buildingName);
            this.mboundView4.setVisibility(buildingNameVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateTimeInfo);
            this.mboundView6.setVisibility(areaHintVisibility);
            this.mboundView7.setEnabled(hasPostId);
            // The post is stored as the menu button's tag because the menu listener receives only
            // the view, and the context menu reads the post from it.
            this.mboundView7.setTag(post);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, pdfTitle);
            this.mboundView12.setVisibility(pdfVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, deletedFileCountText);
            this.mboundView13.setVisibility(deletedFileVisibility);
            this.pollView.setVisibility(pollVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, pollDueText);
            this.mboundView15.setVisibility(pollDueVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pollTotalAnswerCount, pollTotalAnswerCountText);
            this.mboundView17.setVisibility(locationVisibility);
            this.mboundView18.setEnabled(likeEnabled);
            this.mboundView18.setSelected(isLiked);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView18, likeButtonDrawable);
            this.mboundView19.setEnabled(hasLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, likeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, commentCountText);
        }
        // The click callbacks are attached only on a full rebind. They read mVm and mPost when the
        // click happens, so a later setVm or setPost needs no rebinding for them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback203);
            this.mboundView1.setOnClickListener(mCallback204);
            this.mboundView3.setOnClickListener(mCallback205);
            this.mboundView6.setOnClickListener(mCallback206);
            this.mboundView7.setOnClickListener(mCallback207);
            this.mboundView12.setOnClickListener(mCallback208);
            this.mboundView17.setOnClickListener(mCallback209);
            this.mboundView18.setOnClickListener(mCallback210);
            this.mboundView19.setOnClickListener(mCallback211);
            this.mboundView20.setOnClickListener(mCallback212);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PostListViewModel vm = mVm;
        PostInfo post = mPost;
        // Clicks are ignored while vm or post is null.
        if (vm == null || post == null) {
            return;
        }
        switch(sourceId) {
            case 1: {
                // The card itself opens the post.
                vm.onPostClick(post);
                break;
            }
            case 2:
            case 3: {
                // Thumbnail and nickname open the poster's profile.
                vm.onUserProfileClick(post.user);
                break;
            }
            case 4: {
                vm.onAreaHintClicked(post);
                break;
            }
            case 5: {
                vm.onPostMenuClick(callbackArg_0);
                break;
            }
            case 6: {
                if (post.hasPdf()) {
                    vm.onPdfClick(post.getPdf(0));
                }
                break;
            }
            case 7: {
                vm.onMapClick(post);
                break;
            }
            case 8: {
                vm.onPostLikeClick(post);
                break;
            }
            case 9: {
                vm.onLikeUserCountClick(post.postId);
                break;
            }
            case 10: {
                // The comment count opens the post, where the comments are.
                vm.onPostClick(post);
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): post
        flag 2 (0x4L): null
    flag mapping end*/
}
