/*
 * Binds one activity list row. An ActivityInfo drives the thumbnail or the team default image, a
 * type icon, a date line and an HTML summary, and a view model receives clicks on the row. Each
 * setter stores its variable, marks a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock, derives each displayed value from
 * activity, and pushes the values to the mboundView fields and to the superclass's summary and
 * teamDefaultImage. The click path reads mVm and mActivity at the moment of the click, so it needs
 * no rebind.
 */
package site.norlevia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import site.norlevia.android.R;

/**
 * Implements the callback Listener so that the row's click listener, mCallback152, can call back
 * into _internalCallbackOnClick.
 */
public class ViewActivityListItemViewBindingImpl extends ViewActivityListItemViewBinding implements site.norlevia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both statics are null because the layout has no included layouts and no id-only views to
     * map, so mapBindings collects only the views it is asked for by count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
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
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public ViewActivityListItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-slot array indexed by each view's binding
        // position, and the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewActivityListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are tracked. Slots 4 and 2 go to the
        // superclass, in that order, as its two named views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is reset to null once the view has been taken from bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.summary.setTag(null);
        this.teamDefaultImage.setTag(null);
        // Stores this binding on root so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback152 = new site.norlevia.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass fills every view and also attaches
        // mCallback152 to the row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside the 0x6 mask, and it is the only
                // bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit reports pending work, including a lone 0x1 from setVm.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so callers learn that the variable is not part of this layout.
        // A wrong object type for a known id throws ClassCastException at the cast.
        if (69 == variableId) {
            setVm((site.norlevia.android.ui.activity.ActivityListViewModel) variable);
        }
        else if (1 == variableId) {
            setActivity((site.norlevia.android.httpclient.v1.activity.info.ActivityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable site.norlevia.android.ui.activity.ActivityListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // None of executeBindings' masks tests bit 0x1, so a new view model changes no view.
            // It takes effect only through the click callback, which reads mVm when the click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable site.norlevia.android.httpclient.v1.activity.info.ActivityInfo Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so a new activity recomputes and rewrites every
            // displayed value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so that a setter running during this pass marks fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateTimeInfoAppContext = null;
        boolean activityJavaLangObjectNull = false;
        boolean activityIsGroup = false;
        boolean activityIsTeam = false;
        boolean notActivityIsTeam = false;
        boolean activityIsComment = false;
        boolean activityIsLike = false;
        boolean activityHasImage = false;
        boolean activityIsInSameArea = false;
        boolean notActivityIsInSameArea = false;
        boolean notActivityIsTeamActivityHasImage = false;
        boolean showUserThumbnail = false;
        int mboundView1Visibility = 0;
        int teamDefaultImageVisibility = 0;
        java.lang.String activitySummary = null;
        java.lang.String activitySummaryOrEmpty = null;
        android.text.Spanned activitySummaryHtml = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        android.graphics.drawable.Drawable commentOrLikeDrawable = null;
        android.graphics.drawable.Drawable icon = null;
        site.norlevia.android.httpclient.v1.util.DateTime activityUpdatedAt = null;
        site.norlevia.android.httpclient.v1.activity.info.ActivityInfo activity = mActivity;

        // Runs when activity changed or after invalidateAll. A null activity leaves every flag
        // false, which sets the branch bits 0x80, 0x20 and 0x10000 below.
        if ((dirtyFlags & 0x6L) != 0) {

                // read activity != null
                activityJavaLangObjectNull = (activity) != (null);
            // The branch bits recorded here decide which later blocks read more properties of
            // activity. For example, 0x100 (non-null) is what enables the summary read.
            if((dirtyFlags & 0x6L) != 0) {
                if(activityJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                if (activity != null) {
                    // read activity.updatedAt
                    activityUpdatedAt = activity.updatedAt;
                    // read activity.isGroup
                    activityIsGroup = activity.isGroup();
                    // read activity.isTeam
                    activityIsTeam = activity.isTeam();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x20 (not a group) is what later enables reading isComment and choosing
                // between the comment and like icons.
                if(activityIsGroup) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (activityUpdatedAt != null) {
                    // read activity.updatedAt.getDateTimeInfo(getRoot().getContext())
                    dateTimeInfoAppContext = activityUpdatedAt.getDateTimeInfo(getRoot().getContext());
                }

                // read !(activity.isTeam)
                notActivityIsTeam = !activityIsTeam;
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x8000 (a team) enables reading hasImage. Non-teams skip that read because
                // the thumbnail condition is already true for them.
                if(notActivityIsTeam) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        // 0x8120 is the union of the team, non-null and not-group branch bits, so this block runs
        // only when one of those extra reads is needed.
        if ((dirtyFlags & 0x8120L) != 0) {

            if ((dirtyFlags & 0x20L) != 0) {

                    if (activity != null) {
                        // read activity.isComment
                        activityIsComment = activity.isComment();
                    }
                if((dirtyFlags & 0x20L) != 0) {
                    if(activityIsComment) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    if (activity != null) {
                        // read activity.summary
                        activitySummary = activity.summary;
                    }
            }
            if ((dirtyFlags & 0x8000L) != 0) {

                    if (activity != null) {
                        // read activity.hasImage
                        activityHasImage = activity.hasImage();
                    }
            }
        }
        // With a null activity, the summary falls back to R.string.empty from resources before
        // HTML parsing. Bit 0x200 is set only for a team without an image.
        if ((dirtyFlags & 0x6L) != 0) {

                // read activity != null ? activity.summary : summary.getResources().getString(R.string.empty)
                activitySummaryOrEmpty = activityJavaLangObjectNull ? activitySummary : summary.getResources().getString(R.string.empty);
                // read !(activity.isTeam) ? true : activity.hasImage
                notActivityIsTeamActivityHasImage = notActivityIsTeam ? true : activityHasImage;
            if((dirtyFlags & 0x6L) != 0) {
                if(notActivityIsTeamActivityHasImage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // The text is parsed as HTML in legacy mode, so markup in the summary becomes
                // styled spans rather than literal text.
                activitySummaryHtml = android.text.Html.fromHtml(activitySummaryOrEmpty, android.text.Html.FROM_HTML_MODE_LEGACY);
        }
        // Reached only for activities that are neither groups nor comments. isLike picks the like
        // drawable, otherwise the transparent one, both loaded with mboundView3's context.
        if ((dirtyFlags & 0x20000L) != 0) {

                if (activity != null) {
                    // read activity.isLike
                    activityIsLike = activity.isLike();
                }
            if((dirtyFlags & 0x20000L) != 0) {
                if(activityIsLike) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // read isLike ? @drawable/activity_list_item_view_like : @drawable/common_transparent
            likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                activityIsLike ? R.drawable.activity_list_item_view_like : R.drawable.common_transparent);
        }
        // Only a team without an image gets here, so isInSameArea is read only for that case.
        if ((dirtyFlags & 0x200L) != 0) {

                if (activity != null) {
                    // read activity.isInSameArea
                    activityIsInSameArea = activity.isInSameArea;
                }
            // read !activity.isInSameArea
            notActivityIsInSameArea = !activityIsInSameArea;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // the thumbnail is shown unless a team without image is outside the area
                showUserThumbnail = notActivityIsTeamActivityHasImage ? true : notActivityIsInSameArea;
            if((dirtyFlags & 0x6L) != 0) {
                if(showUserThumbnail) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
            }

                // Example: a team with hasImage false and isInSameArea true gives
                // showUserThumbnail false, so mboundView1 is GONE and teamDefaultImage is VISIBLE.
                // A non-team, a team with an image, or a team outside the area gives the reverse.
                // The two visibilities are always opposite.
                teamDefaultImageVisibility = showUserThumbnail ? android.view.View.GONE : android.view.View.VISIBLE;
                mboundView1Visibility = showUserThumbnail ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The icon is chosen across three blocks: a group gets the transparent drawable, otherwise
        // a comment gets the comment drawable, otherwise likeDrawable from the isLike step is
        // used.
        if ((dirtyFlags & 0x20L) != 0) {

            // read isComment ? @drawable/activity_list_item_view_comment : like drawable
            commentOrLikeDrawable = activityIsComment ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                R.drawable.activity_list_item_view_comment) : likeDrawable;
        }
        // Example: for a null activity, isGroup, isComment and isLike are all false, so icon ends
        // up as the transparent drawable.
        if ((dirtyFlags & 0x6L) != 0) {

            // read isGroup ? @drawable/common_transparent : comment or like drawable
            icon = activityIsGroup ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(),
                R.drawable.common_transparent) : commentOrLikeDrawable;
        }
        // Only invalidateAll sets 0x4, so the listener is attached on the first pass after
        // construction and not on each activity change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback152);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(mboundView1Visibility);
            // The thumbnail loader runs on every activity change and receives the activity as is,
            // whatever visibility was just applied.
            site.norlevia.android.util.ImageUtils.loadUserThumbnail(this.mboundView1, activity);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, icon);
            // dateTimeInfoAppContext stays null when activity or its updatedAt is null, and in
            // that case the date text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dateTimeInfoAppContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summary, activitySummaryHtml);
            this.teamDefaultImage.setVisibility(teamDefaultImageVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        site.norlevia.android.ui.activity.ActivityListViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // activity
        site.norlevia.android.httpclient.v1.activity.info.ActivityInfo activity = mActivity;



        // sourceId is not consulted because this row has a single callback. A null view model
        // makes the click do nothing, and the activity passed on may be null.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.onClick(activity);
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
