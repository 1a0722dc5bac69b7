/*
 * Binds one forum comment row to fifteen views taken from its layout. Setters for a
 * PostDetailViewModel, an Integer position and a CommentInfo each store the value, set a dirty bit
 * and request a rebind. executeBindings then reads those values and turns them into visibility,
 * enabled and selected state, texts and drawables, doing only the work that the pending bits call
 * for. Clicks on the avatar, nickname, like button and like count all go through
 * _internalCallbackOnClick, which uses each listener's source id to choose which view-model call
 * to make; the overflow menu view gets its own listener object that wraps the view model.
 */
package site.norlevia.android.databinding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import site.norlevia.android.R;
import site.norlevia.android.httpclient.v1.forum.comment.info.CommentInfo;
import site.norlevia.android.httpclient.v1.user.info.SimpleUserInfo;
import site.norlevia.android.httpclient.v1.util.DateTime;
import site.norlevia.android.ui.forum.PostDetailViewModel;
import site.norlevia.android.ui.view.TextCopyTextView;
import site.norlevia.android.util.ImageUtils;

/**
 * Implementing the callback Listener lets the four OnClickListener objects made in the constructor
 * route clicks back here with their source id.
 */
public class ViewForumPostDetailViewCommentBindingImpl extends site.norlevia.android.databinding.ViewForumPostDetailViewCommentBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables stay null, so mapBindings gets no included layouts and no extra id table;
     * every view is found by its binding index alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Avatar image: its enabled state, visibility, thumbnail and profile click listener (source id
     * 1) are set in executeBindings.
     */
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    /**
     * Row holding the deleted-file notice; it is VISIBLE only when the comment reports deleted
     * files.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Like button: enabled when the comment is writable and no like request is running, and
     * selected when the comment is liked.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Like count text: enabled only for a positive count on a comment that is not incognito, and
     * clicking it opens the list of users who liked it.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Nickname text, which also opens the user profile (source id 2).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private OnClickListenerImpl mOnCommentMenuClickListener;
    /**
     * Like-count listener, source id 4.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback112;
    /**
     * Avatar listener, source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Nickname listener, source id 2.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback110;
    /**
     * Like-button listener, source id 3.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback111;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewForumPostDetailViewCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 15 bound views, indices 0 to 14, which the private constructor casts
        // into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewForumPostDetailViewCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are tracked; the four views passed
        // here become the inherited public fields content, imageViewPager, pdfListView and
        // teamDefaultImage.
        super(bindingComponent, root, 0
            , (TextCopyTextView) bindings[8]
            , (site.norlevia.android.ui.forum.ImageViewPager) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared after lookup; the only tag set later is the position on
        // the menu view.
        this.content.setTag(null);
        this.imageViewPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.pdfListView.setTag(null);
        this.teamDefaultImage.setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback112 = new site.norlevia.android.generated.callback.OnClickListener(this, 4);
        // Each listener keeps this binding and a fixed source id, which _internalCallbackOnClick
        // switches on.
        mCallback109 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        mCallback110 = new site.norlevia.android.generated.callback.OnClickListener(this, 2);
        mCallback111 = new site.norlevia.android.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 rather than OR-ing it is enough, because 0x8 is part of every mask
                // checked later (0x9, 0xa, 0xc and 0x8 itself), so it forces a full pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones each setter passes to notifyPropertyChanged: 69 for vm, 44 for
        // position and 11 for comment. An unknown id leaves everything unchanged and returns false
        // so the caller knows it was not accepted.
        if (69 == variableId) {
            setVm((PostDetailViewModel) variable);
        }
        else if (44 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setComment((CommentInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable PostDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; in executeBindings it only reattaches the
            // menu listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 marks the position as changed; it only retags the menu view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setComment(@Nullable CommentInfo Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x4 marks the comment as changed, which triggers the full recomputation of
            // everything shown from the comment.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs while this pass is
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PostDetailViewModel vm = mVm;
        java.lang.Integer position = mPosition;
        CommentInfo comment = mComment;
        OnClickListenerImpl vmOnCommentMenuClickListener;
        // Bit 0x9 covers a new vm or a full invalidate. The cached OnClickListenerImpl is reused
        // and pointed at the current vm, and a null vm leaves the listener null.
        if ((dirtyFlags & 0x9L) != 0 && vm != null) {
            OnClickListenerImpl listener = mOnCommentMenuClickListener;
            if (listener == null) {
                listener = new OnClickListenerImpl();
                mOnCommentMenuClickListener = listener;
            }
            vmOnCommentMenuClickListener = listener.setValue(vm);
        } else {
            vmOnCommentMenuClickListener = null;
        }
        // 0xc is the comment bit plus the full-invalidate bit; the block below runs only when one
        // of them is set.
        long commentDirty = dirtyFlags & 0xcL;
        Drawable likeDrawable;
        Spanned likeCountText;
        SimpleUserInfo user;
        String userNickname;
        boolean notLikeOngoing;
        int deletedFileVisibility;
        boolean isLiked;
        String deletedFileCountText;
        boolean notDeleted;
        boolean hasCreatedAt;
        boolean notIncognito;
        boolean isDeleted;
        int contentVisibility;
        boolean hasImageUriList;
        boolean likeEnabled;
        String teamNameFirstCharacter;
        int pdfVisibility;
        int otherPostsVisibility;
        boolean hasCommentId;
        String buildingName;
        if (commentDirty != 0) {
            boolean fileDeleted;
            boolean isIncognito;
            String commentContent;
            boolean isLikeOngoing;
            int deletedFileCount;
            boolean hasPdf;
            int likeCount;
            boolean isReadOnly;
            // A null comment falls back to false, zero and null for every field, so the row binds
            // as an empty, non-interactive item.
            if (comment != null) {
                fileDeleted = comment.isFileDeleted();
                isLiked = comment.isLiked;
                // The nickname needs a Context, so it is resolved here from the root view.
                userNickname = comment.getUserNickname(getRoot().getContext());
                hasCommentId = comment.hasCommentId();
                teamNameFirstCharacter = comment.getTeamNameFirstCharacter();
                isIncognito = comment.isIncognito;
                commentContent = comment.content;
                user = comment.user;
                hasCreatedAt = comment.hasCreatedAt();
                isLikeOngoing = comment.isLikeOngoing;
                hasImageUriList = comment.hasImageUriList();
                deletedFileCount = comment.deletedFileCount;
                hasPdf = comment.hasPdf();
                isReadOnly = comment.isReadOnly;
                likeCount = comment.getLikeCount();
            } else {
                isReadOnly = false;
                likeCount = 0;
                isLiked = false;
                isIncognito = false;
                isLikeOngoing = false;
                hasImageUriList = false;
                deletedFileCount = 0;
                hasPdf = false;
                fileDeleted = false;
                hasCommentId = false;
                hasCreatedAt = false;
                userNickname = null;
                commentContent = null;
                user = null;
                teamNameFirstCharacter = null;
            }
            if (commentDirty != 0) {
                // These branch bits record which side of each condition was taken. Later steps
                // test them before reading extra comment or user fields, so those reads happen
                // only on the branch that needs them.
                dirtyFlags |= fileDeleted ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasCreatedAt) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (hasImageUriList) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasPdf ? 2048L : 1024L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE; the deleted-file row shows only when files
            // were deleted.
            deletedFileVisibility = fileDeleted ? 0 : 8;
            notIncognito = !isIncognito;
            notLikeOngoing = !isLikeOngoing;
            // The deleted-file count is formatted into a string resource, using mboundView12's
            // resources.
            deletedFileCountText = mboundView12.getResources()
                    .getString(R.string.forum_comment_view_deleted_file_count, Integer.valueOf(deletedFileCount));
            pdfVisibility = hasPdf ? 0 : 8;
            likeEnabled = !isReadOnly;
            // The like count goes into an HTML string resource; it is converted to a Spanned
            // further down before being set on mboundView14.
            String likeCountHtml = mboundView14.getResources()
                    .getString(R.string.forum_view_item_view_like, Integer.valueOf(likeCount));
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= !isIncognito ? 34359869440L : 17179934720L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= !isLikeOngoing ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= !isReadOnly ? 8388608L : 4194304L;
            }
            boolean contentEmpty;
            // Null content counts as not empty, so the content view stays VISIBLE; only an empty
            // string hides it.
            if (commentContent != null) {
                contentEmpty = commentContent.isEmpty();
            } else {
                contentEmpty = false;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= contentEmpty ? 32L : 16L;
            }
            boolean canSeeOtherPosts;
            // A null user is treated as not deleted, not allowed to see other posts, and without a
            // building name.
            if (user != null) {
                canSeeOtherPosts = user.canSeeOtherPosts;
                buildingName = user.buildingName;
                isDeleted = user.isDeleted;
            } else {
                canSeeOtherPosts = false;
                isDeleted = false;
                buildingName = null;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= canSeeOtherPosts ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isDeleted) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            // A read-only comment gets the disabled like drawable, and any other comment gets the
            // normal one.
            if (!isReadOnly) {
                likeDrawable = AppCompatResources.getDrawable(mboundView13.getContext(),
                        R.drawable.forum_post_item_view_button_like);
            } else {
                likeDrawable = AppCompatResources.getDrawable(mboundView13.getContext(),
                        R.drawable.forum_post_item_view_button_like_disabled);
            }
            likeCountText = Html.fromHtml(likeCountHtml);
            contentVisibility = contentEmpty ? 8 : 0;
            // The visibility is the inverse of the flag: mboundView6 is GONE when the user can see
            // other posts and VISIBLE otherwise.
            otherPostsVisibility = canSeeOtherPosts ? 8 : 0;
            notDeleted = !isDeleted;
            if ((dirtyFlags & 0xcL) != 0) {
                if (!isDeleted) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        } else {
            // With no comment change this pass these defaults are never written, because the view
            // writes below are gated by the same 0xc mask.
            hasCommentId = false;
            contentVisibility = 0;
            pdfVisibility = 0;
            isLiked = false;
            otherPostsVisibility = 0;
            deletedFileVisibility = 0;
            isDeleted = false;
            hasImageUriList = false;
            likeEnabled = false;
            notIncognito = false;
            hasCreatedAt = false;
            notLikeOngoing = false;
            notDeleted = false;
            likeCountText = null;
            deletedFileCountText = null;
            likeDrawable = null;
            teamNameFirstCharacter = null;
            userNickname = null;
            buildingName = null;
            user = null;
        }
        boolean isInSameArea;
        // Bit 0x200 was set only for a non-deleted user, so a deleted user's isInSameArea stays
        // false.
        if ((dirtyFlags & 0x200L) != 0 && user != null) {
            isInSameArea = user.isInSameArea;
        } else {
            isInSameArea = false;
        }
        boolean isUser;
        // Bit 0x100000000 was set only for a non-deleted user; deleted users are forced to isUser
        // true a few steps later.
        if ((dirtyFlags & 0x100000000L) != 0 && user != null) {
            isUser = user.isUser;
        } else {
            isUser = false;
        }
        commentDirty = dirtyFlags & 0xcL;
        boolean visibleUser;
        if (commentDirty != 0) {
            // The user is shown only when the comment is neither incognito nor from a deleted
            // user.
            if (notIncognito) {
                visibleUser = notDeleted;
            } else {
                visibleUser = false;
            }
            // A like request in flight disables the button even on a writable comment, so
            // likeEnabled means not read-only and not already sending a like.
            if (!notLikeOngoing) {
                likeEnabled = false;
            }
            if (commentDirty != 0) {
                if (visibleUser) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
        } else {
            likeEnabled = false;
            visibleUser = false;
        }
        boolean showThumbnail = true;
        boolean hasImages;
        boolean edited;
        boolean likeCountEnabled;
        // comment.hasImages() is consulted only when there is no image URI list (bit 0x40000), and
        // the URI case forces hasImages true below. Together: hasImages = hasImageUriList or
        // comment.hasImages().
        if ((dirtyFlags & 0x808040000L) != 0) {
            if ((dirtyFlags & 0x40000L) != 0 && comment != null) {
                hasImages = comment.hasImages();
            } else {
                hasImages = false;
            }
            // Edit status is read only when a creation time exists (bit 0x8000000); it then
            // chooses the edited (0x8000) or unedited (0x4000) date branch.
            long createdAtDirty = dirtyFlags & 0x8000000L;
            if (createdAtDirty != 0) {
                if (comment != null) {
                    edited = comment.isEdited();
                } else {
                    edited = false;
                }
                if (createdAtDirty != 0) {
                    if (edited) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            } else {
                edited = false;
            }
            // The like count is clickable only when it is positive. Incognito comments are
            // switched off just below, regardless of the count.
            likeCountEnabled = (dirtyFlags & 0x800000000L) != 0 && (comment != null ? comment.getLikeCount() : 0) > 0;
        } else {
            hasImages = false;
            likeCountEnabled = false;
            edited = false;
        }
        commentDirty = dirtyFlags & 0xcL;
        boolean visibleInArea;
        int imagesVisibility;
        if (commentDirty != 0) {
            // visibleInArea is true only for a non-deleted user who is in the same area.
            if (notDeleted) {
                visibleInArea = isInSameArea;
            } else {
                visibleInArea = false;
            }
            if (hasImageUriList) {
                hasImages = true;
            }
            // A deleted user counts as isUser, which later forces hasImage true, so a deleted
            // author always shows the thumbnail view rather than the team letter.
            if (isDeleted) {
                isUser = true;
            }
            if (!notIncognito) {
                likeCountEnabled = false;
            }
            if (commentDirty != 0) {
                if (visibleInArea) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= hasImages ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isUser) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The image pager is VISIBLE when there is either a URI list or other images, and GONE
            // otherwise.
            imagesVisibility = hasImages ? 0 : 8;
        } else {
            imagesVisibility = 0;
            likeCountEnabled = false;
            isUser = false;
            visibleInArea = false;
        }
        String dateTimeInfo;
        String dateTimeText;
        // The date string is built only on a branch that has a creation time; 0xc000 is the edited
        // bit plus the unedited bit.
        if ((dirtyFlags & 0xc000L) != 0) {
            DateTime createdAt;
            if (comment != null) {
                createdAt = comment.createdAt;
            } else {
                createdAt = null;
            }
            if (createdAt != null) {
                dateTimeInfo = createdAt.getDateTimeInfo(getRoot().getContext());
            } else {
                dateTimeInfo = null;
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                // For an edited comment the edited suffix from resources is appended to the
                // formatted date, for example the date info followed by the edited marker.
                dateTimeText = dateTimeInfo + mboundView7.getResources().getString(R.string.forum_view_post_edited);
            } else {
                dateTimeText = null;
            }
        } else {
            dateTimeText = null;
            dateTimeInfo = null;
        }
        // When the user is visible, isInSameArea is read again from the user so profileInArea
        // below uses the user's current value.
        if ((dirtyFlags & 0x80000000000L) != 0 && user != null) {
            isInSameArea = user.isInSameArea;
        }
        boolean showBuildingName;
        if ((dirtyFlags & 0x2000L) != 0) {
            // The building name is shown only for a user in the same area but a different
            // building; a user in the same building hides it.
            showBuildingName = !(user != null ? user.isInSameBuilding : false);
        } else {
            showBuildingName = false;
        }
        boolean hasImage;
        // user.hasImage() is asked only when isUser is false (bit 0x40); isUser being true forces
        // hasImage true just below.
        if ((dirtyFlags & 0x40L) != 0 && user != null) {
            hasImage = user.hasImage();
        } else {
            hasImage = false;
        }
        commentDirty = dirtyFlags & 0xcL;
        boolean profileInArea;
        int buildingNameVisibility;
        if (commentDirty != 0) {
            if (isUser) {
                hasImage = true;
            }
            if (!visibleInArea) {
                // Users outside the area, or deleted users, never show a building name, whatever
                // the building check gave.
                showBuildingName = false;
            }
            if (visibleUser) {
                // The profile counts as in area only for a visible user (not incognito, not
                // deleted) who shares the area.
                profileInArea = isInSameArea;
            } else {
                profileInArea = false;
            }
            if (commentDirty != 0) {
                if (hasImage) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= showBuildingName ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                dirtyFlags |= profileInArea ? 549755813888L : 274877906944L;
            }
            buildingNameVisibility = showBuildingName ? 0 : 8;
        } else {
            buildingNameVisibility = 0;
            hasImage = false;
            profileInArea = false;
        }
        // With a creation time and no edit, the plain date is used. Without a creation time, the
        // text is left null here and replaced by the sending string next.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (!edited) {
                dateTimeText = dateTimeInfo;
            }
        } else {
            dateTimeText = null;
        }
        commentDirty = dirtyFlags & 0xcL;
        if (commentDirty != 0) {
            if (!hasCreatedAt) {
                // A comment with no creation time is treated as still being sent and shows the
                // sending text in place of a date.
                dateTimeText = mboundView7.getResources().getString(R.string.forum_post_detail_view_comment_info_sending);
            }
        } else {
            dateTimeText = null;
        }
        // Used only when the user has no image (bit 0x100000000000): the thumbnail is then still
        // shown for a user outside the area.
        boolean notInSameArea = (dirtyFlags & 0x100000000000L) != 0 ? !(user != null ? user.isInSameArea : isInSameArea) : false;
        boolean profileEnabled;
        if (commentDirty != 0 && profileInArea) {
            // The avatar and nickname are clickable only for an in-area, visible user on a comment
            // that already has an id.
            profileEnabled = hasCommentId;
        } else {
            profileEnabled = false;
        }
        int thumbnailVisibility;
        int teamImageVisibility;
        if (commentDirty != 0) {
            if (!hasImage) {
                // Example: a user with no image in the same area gives showThumbnail false, so the
                // avatar is GONE and the team's first letter shows. The same user outside the area
                // keeps the avatar.
                showThumbnail = notInSameArea;
            }
            if (commentDirty != 0) {
                dirtyFlags |= showThumbnail ? 140737490452480L : 70368745226240L;
            }
            thumbnailVisibility = showThumbnail ? 0 : 8;
            // The thumbnail and the team-letter view are always opposite, so exactly one of them
            // is VISIBLE.
            teamImageVisibility = !showThumbnail ? 0 : 8;
        } else {
            thumbnailVisibility = 0;
            teamImageVisibility = 0;
        }
        // All comment-derived values are written in one block, only when the comment or a full
        // invalidate is pending, so a vm-only or position-only change leaves these views
        // untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            this.content.setVisibility(contentVisibility);
            this.imageViewPager.setVisibility(imagesVisibility);
            this.mboundView1.setEnabled(profileEnabled);
            this.mboundView1.setVisibility(thumbnailVisibility);
            // The thumbnail loader receives the whole comment, not just the user.
            ImageUtils.loadUserThumbnail(this.mboundView1, comment);
            this.mboundView11.setVisibility(deletedFileVisibility);
            TextViewBindingAdapter.setText(this.mboundView12, deletedFileCountText);
            this.mboundView13.setEnabled(likeEnabled);
            this.mboundView13.setSelected(isLiked);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, likeDrawable);
            this.mboundView14.setEnabled(likeCountEnabled);
            TextViewBindingAdapter.setText(this.mboundView14, likeCountText);
            this.mboundView3.setEnabled(profileEnabled);
            TextViewBindingAdapter.setText(this.mboundView3, userNickname);
            TextViewBindingAdapter.setText(this.mboundView4, buildingName);
            this.mboundView4.setVisibility(buildingNameVisibility);
            // The menu button stays disabled until the comment has an id.
            this.mboundView5.setEnabled(hasCommentId);
            this.mboundView6.setVisibility(otherPostsVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, dateTimeText);
            this.pdfListView.setVisibility(pdfVisibility);
            TextViewBindingAdapter.setText(this.teamDefaultImage, teamNameFirstCharacter);
            this.teamDefaultImage.setVisibility(teamImageVisibility);
        }
        // The four click callbacks never change, so they are attached only on a full invalidate
        // (bit 0x8) and not on every comment change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback109);
            this.mboundView13.setOnClickListener(mCallback111);
            this.mboundView14.setOnClickListener(mCallback112);
            this.mboundView3.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The listener is null when vm is null, which clears any menu click handler.
            this.mboundView5.setOnClickListener(vmOnCommentMenuClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapter position is stored as the menu view's tag, so the clicked view passed to
            // onCommentMenuClick carries it.
            this.mboundView5.setTag(position);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the constructor: 1 avatar, 2 nickname, 3 like button, 4 like
        // count. Each case reads the current vm and comment at click time, not at bind time.
        switch(sourceId) {
            case 1: {
                // vm.onUserProfileClick(comment.user)
                PostDetailViewModel vm = mVm;
                CommentInfo comment = mComment;
                // comment != null
                boolean commentJavaLangObjectNull = (comment) != (null);
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    if (commentJavaLangObjectNull) {
                        // The comment's user field is passed as it is, null included.
                        vm.onUserProfileClick(comment.user);
                    }
                }
                break;
            }
            case 2: {
                // vm.onUserProfileClick(comment.user)
                PostDetailViewModel vm = mVm;
                CommentInfo comment = mComment;
                // comment != null
                boolean commentJavaLangObjectNull = (comment) != (null);
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    if (commentJavaLangObjectNull) {
                        vm.onUserProfileClick(comment.user);
                    }
                }
                break;
            }
            case 3: {
                // vm.onCommentLikeClicked(comment)
                PostDetailViewModel vm = mVm;
                CommentInfo comment = mComment;
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // Only vm is checked here, so the comment is passed even when it is null.
                    vm.onCommentLikeClicked(comment);
                }
                break;
            }
            case 4: {
                // vm.onCommentLikeUserCountClicked(comment.commentId)
                PostDetailViewModel vm = mVm;
                CommentInfo comment = mComment;
                // comment != null
                boolean commentJavaLangObjectNull = (comment) != (null);
                // vm != null
                boolean vmJavaLangObjectNull = (vm) != (null);
                // comment != null && vm != null
                boolean commentJavaLangObjectNullVmJavaLangObjectNull = (commentJavaLangObjectNull) && (vmJavaLangObjectNull);
                if (commentJavaLangObjectNullVmJavaLangObjectNull) {
                    // Both vm and comment must be non-null before the comment id is read and
                    // passed on.
                    vm.onCommentLikeUserCountClicked(comment.commentId);
                }
                break;
            }
        }
    }
    /**
     * Wraps the view model as the menu click handler; one instance is cached per binding and
     * repointed on each vm change.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private PostDetailViewModel value;
        public OnClickListenerImpl setValue(PostDetailViewModel value) {
            this.value = value;
            // Returning null for a null vm means the view gets no listener, so onClick never runs
            // with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through unchanged, keeping its position tag available to
            // the view model.
            this.value.onCommentMenuClick(arg0);
        }
    }

}
