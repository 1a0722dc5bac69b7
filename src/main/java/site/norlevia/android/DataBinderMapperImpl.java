/*
 * Maps the app's data-binding layouts to their binding classes and back. A static table turns each
 * R.layout resource id into a dense internal id from 1 to 155. getDataBinder reads the root view's
 * tag and passes the internal id to one of four switch methods, chosen by (id-1)/50. Each case
 * builds the matching binding class only if the tag text is exactly that layout's name plus _0.
 * getLayoutId goes the other way, from a tag string to an R.layout id, and convertBrIdToString
 * turns a binding-variable index into its name; both use nested holder classes whose tables are
 * filled on first use.
 */
package site.norlevia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import site.norlevia.android.databinding.ActivityMainBindingImpl;
import site.norlevia.android.databinding.DialogCommonBottomImagePickerBindingImpl;
import site.norlevia.android.databinding.DialogProfileEditAvatarPickerBindingImpl;
import site.norlevia.android.databinding.DialogProfileProfileCheckViewBottomMenuBindingImpl;
import site.norlevia.android.databinding.FragmentAccountBindingImpl;
import site.norlevia.android.databinding.FragmentAccountEditEmailAddressBindingImpl;
import site.norlevia.android.databinding.FragmentAccountEditNameBindingImpl;
import site.norlevia.android.databinding.FragmentAccountEditPhoneNumberBindingImpl;
import site.norlevia.android.databinding.FragmentAccountEditVerificationCodeBindingImpl;
import site.norlevia.android.databinding.FragmentAuthenticationBindingImpl;
import site.norlevia.android.databinding.FragmentAuthenticationPhoneNumberBindingImpl;
import site.norlevia.android.databinding.FragmentAuthenticationVerificationCodeBindingImpl;
import site.norlevia.android.databinding.FragmentCoinListBindingImpl;
import site.norlevia.android.databinding.FragmentCommonCropImageBindingImpl;
import site.norlevia.android.databinding.FragmentCommonImageViewerBindingImpl;
import site.norlevia.android.databinding.FragmentCommonSimpleListViewBindingImpl;
import site.norlevia.android.databinding.FragmentCommonSwipeRefreshListViewBindingImpl;
import site.norlevia.android.databinding.FragmentCommonWebViewBindingImpl;
import site.norlevia.android.databinding.FragmentConversationAdminSettingBindingImpl;
import site.norlevia.android.databinding.FragmentConversationImageListViewBindingImpl;
import site.norlevia.android.databinding.FragmentConversationImageListViewTempBindingImpl;
import site.norlevia.android.databinding.FragmentConversationInfoBindingImpl;
import site.norlevia.android.databinding.FragmentConversationInvitationUserSelectionBindingImpl;
import site.norlevia.android.databinding.FragmentConversationInvitedUserBindingImpl;
import site.norlevia.android.databinding.FragmentConversationInvitedUserListBindingImpl;
import site.norlevia.android.databinding.FragmentConversationJoinRequestBindingImpl;
import site.norlevia.android.databinding.FragmentConversationJoinRequestListBindingImpl;
import site.norlevia.android.databinding.FragmentConversationMediaBindingImpl;
import site.norlevia.android.databinding.FragmentConversationMemberListBindingImpl;
import site.norlevia.android.databinding.FragmentConversationMenuBindingImpl;
import site.norlevia.android.databinding.FragmentConversationMessageBindingImpl;
import site.norlevia.android.databinding.FragmentConversationNewConversationBindingImpl;
import site.norlevia.android.databinding.FragmentConversationNewConversationMemberSelectionBindingImpl;
import site.norlevia.android.databinding.FragmentConversationPdfListViewBindingImpl;
import site.norlevia.android.databinding.FragmentConversationSummaryListViewBindingImpl;
import site.norlevia.android.databinding.FragmentDrrInfoBindingImpl;
import site.norlevia.android.databinding.FragmentDrrMenuBindingImpl;
import site.norlevia.android.databinding.FragmentDrrResidentCheckBindingImpl;
import site.norlevia.android.databinding.FragmentDrrWebViewBindingImpl;
import site.norlevia.android.databinding.FragmentForumBindingImpl;
import site.norlevia.android.databinding.FragmentForumKeywordPickerBindingImpl;
import site.norlevia.android.databinding.FragmentForumLocationPickerBindingImpl;
import site.norlevia.android.databinding.FragmentForumMapBindingImpl;
import site.norlevia.android.databinding.FragmentForumNewPostBindingImpl;
import site.norlevia.android.databinding.FragmentForumPostDetailBindingImpl;
import site.norlevia.android.databinding.FragmentForumPostListBindingImpl;
import site.norlevia.android.databinding.FragmentForumPostLocationBindingImpl;
import site.norlevia.android.databinding.FragmentNorleviaBindingImpl;
import site.norlevia.android.databinding.FragmentNorleviaConversationListBindingImpl;
import site.norlevia.android.databinding.FragmentNorleviaSearchSettingsBindingImpl;
import site.norlevia.android.databinding.FragmentNorleviaUserListBindingImpl;
import site.norlevia.android.databinding.FragmentMainBindingImpl;
import site.norlevia.android.databinding.FragmentMyPageAccountDeletionBindingImpl;
import site.norlevia.android.databinding.FragmentMyPageBindingImpl;
import site.norlevia.android.databinding.FragmentMyPageNotificationSettingsBindingImpl;
import site.norlevia.android.databinding.FragmentMyPageSettingsBindingImpl;
import site.norlevia.android.databinding.FragmentProfileEditAgeBindingImpl;
import site.norlevia.android.databinding.FragmentProfileEditChildBindingImpl;
import site.norlevia.android.databinding.FragmentProfileEditChildListBindingImpl;
import site.norlevia.android.databinding.FragmentProfileEditGenderBindingImpl;
import site.norlevia.android.databinding.FragmentProfileEditNicknameBindingImpl;
import site.norlevia.android.databinding.FragmentProfileEditPrefectureBindingImpl;
import site.norlevia.android.databinding.FragmentProfileEditSelfIntroductionBindingImpl;
import site.norlevia.android.databinding.FragmentProfileEditTagBindingImpl;
import site.norlevia.android.databinding.FragmentProfileProfileCheckBindingImpl;
import site.norlevia.android.databinding.FragmentProfileProfileViewBindingImpl;
import site.norlevia.android.databinding.FragmentProfileUpdatePromptBindingImpl;
import site.norlevia.android.databinding.FragmentReportBindingImpl;
import site.norlevia.android.databinding.FragmentReservationMandatoryInfoRegistrationBindingImpl;
import site.norlevia.android.databinding.FragmentSignupAgeBindingImpl;
import site.norlevia.android.databinding.FragmentSignupGenderBindingImpl;
import site.norlevia.android.databinding.FragmentSignupNicknameBindingImpl;
import site.norlevia.android.databinding.FragmentSignupProfileImageBindingImpl;
import site.norlevia.android.databinding.FragmentSignupRoomCodeBindingImpl;
import site.norlevia.android.databinding.FragmentSignupTermsOfUseBindingImpl;
import site.norlevia.android.databinding.FragmentSignupTownCodeBindingImpl;
import site.norlevia.android.databinding.FragmentSignupTownSelectionBindingImpl;
import site.norlevia.android.databinding.FragmentSignupTypeSelectionBindingImpl;
import site.norlevia.android.databinding.FragmentStartBindingImpl;
import site.norlevia.android.databinding.FragmentTermsOfUseBindingImpl;
import site.norlevia.android.databinding.ViewAccountEditProgressBarBindingImpl;
import site.norlevia.android.databinding.ViewActivityListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewAuthenticationProgressBarBindingImpl;
import site.norlevia.android.databinding.ViewCoinListItemView2BindingImpl;
import site.norlevia.android.databinding.ViewCoinListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewCommonActionCompletionBindingImpl;
import site.norlevia.android.databinding.ViewCommonBottomImageGridItemViewBindingImpl;
import site.norlevia.android.databinding.ViewCommonBottomImagePickerDialogImageGridItemViewBindingImpl;
import site.norlevia.android.databinding.ViewCommonChipNormalBindingImpl;
import site.norlevia.android.databinding.ViewCommonChipSelectableBindingImpl;
import site.norlevia.android.databinding.ViewCommonEmptyViewBindingImpl;
import site.norlevia.android.databinding.ViewCommonHeaderViewBindingImpl;
import site.norlevia.android.databinding.ViewCommonImageViewPagerItemViewBindingImpl;
import site.norlevia.android.databinding.ViewCommonListViewBindingImpl;
import site.norlevia.android.databinding.ViewCommonProgressBarBindingImpl;
import site.norlevia.android.databinding.ViewCommonSwipeRefreshListViewBindingImpl;
import site.norlevia.android.databinding.ViewCommonWebViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationAdminSettingListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationImageGridItemBindingImpl;
import site.norlevia.android.databinding.ViewConversationImageGridSectionBindingImpl;
import site.norlevia.android.databinding.ViewConversationInvitationSelectedUserListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationInvitationUserListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationInvitedUserListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationJoinRequestListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationMemberListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageImageGridItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageImageGridViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageViewAttachmentMultiImagesLastBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageViewAttachmentMultiImagesNormalBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageViewDeletedMessageBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageViewMessageSubInfoBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageViewReceivedMessageBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageViewSentMessageBindingImpl;
import site.norlevia.android.databinding.ViewConversationMessageViewSystemMessageBindingImpl;
import site.norlevia.android.databinding.ViewConversationNewConversationMemberListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationNewConversationSelectedUserListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationNewConverstationUserListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationPdfListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewConversationSummaryListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewForumGiveawayGridItemViewBindingImpl;
import site.norlevia.android.databinding.ViewForumImageViewPagerBindingImpl;
import site.norlevia.android.databinding.ViewForumImageViewPagerItemViewBindingImpl;
import site.norlevia.android.databinding.ViewForumInfoShareListViewBannerListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewForumLikeUserListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewForumNewPostCategoryBindingImpl;
import site.norlevia.android.databinding.ViewForumNewPostPollOptionBindingImpl;
import site.norlevia.android.databinding.ViewForumNewPostSelectedImageListItemViewAddBindingImpl;
import site.norlevia.android.databinding.ViewForumNewPostSelectedImageListItemViewImageBindingImpl;
import site.norlevia.android.databinding.ViewForumPostDetailViewCategoryBindingImpl;
import site.norlevia.android.databinding.ViewForumPostDetailViewCommentBindingImpl;
import site.norlevia.android.databinding.ViewForumPostDetailViewPostBindingImpl;
import site.norlevia.android.databinding.ViewForumPostDetailViewPostPdfListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewForumPostDetailViewPostPollAnswerBindingImpl;
import site.norlevia.android.databinding.ViewForumPostDetailViewPostPollOptionBindingImpl;
import site.norlevia.android.databinding.ViewForumPostListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewForumPostListItemViewCategoryBindingImpl;
import site.norlevia.android.databinding.ViewForumPostListItemViewPollAnswerBindingImpl;
import site.norlevia.android.databinding.ViewForumPostListItemViewPollOptionBindingImpl;
import site.norlevia.android.databinding.ViewForumRequestGridItemViewBindingImpl;
import site.norlevia.android.databinding.ViewForumSearchBoxViewBindingImpl;
import site.norlevia.android.databinding.ViewForumSuggestionListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewNorleviaConversationListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewNorleviaUserListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewNorleviaUserListItemViewCategoryBindingImpl;
import site.norlevia.android.databinding.ViewHiddenConversationListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewImageViewPagerImageBindingImpl;
import site.norlevia.android.databinding.ViewMyPageBlockedUserListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewProfileEditAvatarPickerDialogAvatarGridItemViewBindingImpl;
import site.norlevia.android.databinding.ViewProfileEditChildListAddViewBindingImpl;
import site.norlevia.android.databinding.ViewProfileEditChildListChildViewBindingImpl;
import site.norlevia.android.databinding.ViewProfileEditPrefectureListItemViewBindingImpl;
import site.norlevia.android.databinding.ViewProfileProfileCheckViewChildBindingImpl;
import site.norlevia.android.databinding.ViewProfileProfileViewChildBindingImpl;
import site.norlevia.android.databinding.ViewSignupProfileImageImageListItemViewAddImageBindingImpl;
import site.norlevia.android.databinding.ViewSignupProfileImageImageListItemViewAvatarBindingImpl;

/**
 * Three tables here must stay in step: INTERNAL_LAYOUT_ID_LOOKUP, the case labels in the four
 * internalGetViewDataBinding methods, and the tag map in InnerLayoutIdLookup. A layout listed in
 * the internal lookup needs a case with the same internal id inside the method that (id-1)/50
 * selects. Its tag string should also sit in InnerLayoutIdLookup so getLayoutId can resolve it. A
 * layout present in only some of these tables is handled in one direction and not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats any result not above 0 as an unknown layout, so an internal id of 0 could
   * not be told apart from a miss.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * These constants are static final ints with literal values, which makes them compile-time
   * constants. The switch statements below need that to use them as case labels; giving one a
   * computed value would stop those switches from compiling.
   */
  private static final int LAYOUT_DIALOGCOMMONBOTTOMIMAGEPICKER = 2;

  /**
   * The values run as one unbroken sequence from 1 to 155 with no gaps or repeats. The batch
   * arithmetic in getDataBinder relies on each block of 50 consecutive ids having all of its cases
   * in a single switch method.
   */
  private static final int LAYOUT_DIALOGPROFILEEDITAVATARPICKER = 3;

  /**
   * Ids follow the alphabetical order of the constant names: ACTIVITY first, then DIALOG, FRAGMENT
   * and VIEW. A layout inserted in that order would renumber every constant after it, along with
   * every table that uses them.
   */
  private static final int LAYOUT_DIALOGPROFILEPROFILECHECKVIEWBOTTOMMENU = 4;

  /**
   * Fragment layouts take ids 5 through 80. Because 50 falls inside that range, they are split
   * between internalGetViewDataBinding0 (ids 5 to 50) and internalGetViewDataBinding1 (ids 51 to
   * 80).
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITEMAILADDRESS = 6;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITNAME = 7;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITPHONENUMBER = 8;

  private static final int LAYOUT_FRAGMENTACCOUNTEDITVERIFICATIONCODE = 9;

  /**
   * Ids 10 to 12 belong to the three fragment_authentication layouts, and ids 6 to 9 to the
   * fragment_account_edit layouts. All of them give (id-1)/50 = 0 and are built in the first
   * switch method.
   */
  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 10;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONPHONENUMBER = 11;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONVERIFICATIONCODE = 12;

  private static final int LAYOUT_FRAGMENTCOINLIST = 13;

  /**
   * Ids 14 to 18 cover the fragment_common layouts; for example id 18 gives (18-1)/50 = 0, so
   * internalGetViewDataBinding0 builds its binding.
   */
  private static final int LAYOUT_FRAGMENTCOMMONCROPIMAGE = 14;

  private static final int LAYOUT_FRAGMENTCOMMONIMAGEVIEWER = 15;

  private static final int LAYOUT_FRAGMENTCOMMONSIMPLELISTVIEW = 16;

  private static final int LAYOUT_FRAGMENTCOMMONSWIPEREFRESHLISTVIEW = 17;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 18;

  /**
   * Ids 19 to 35 are the seventeen fragment_conversation layouts, a contiguous run inside batch 0.
   * The largest, 35, still gives (35-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATIONADMINSETTING = 19;

  private static final int LAYOUT_FRAGMENTCONVERSATIONIMAGELISTVIEW = 20;

  /**
   * Id 21 pairs with fragment_conversation_image_list_view_temp, a layout separate from id 20.
   * Each of the two has its own tag string and its own binding class.
   */
  private static final int LAYOUT_FRAGMENTCONVERSATIONIMAGELISTVIEWTEMP = 21;

  private static final int LAYOUT_FRAGMENTCONVERSATIONINFO = 22;

  private static final int LAYOUT_FRAGMENTCONVERSATIONINVITATIONUSERSELECTION = 23;

  private static final int LAYOUT_FRAGMENTCONVERSATIONINVITEDUSER = 24;

  private static final int LAYOUT_FRAGMENTCONVERSATIONINVITEDUSERLIST = 25;

  private static final int LAYOUT_FRAGMENTCONVERSATIONJOINREQUEST = 26;

  private static final int LAYOUT_FRAGMENTCONVERSATIONJOINREQUESTLIST = 27;

  private static final int LAYOUT_FRAGMENTCONVERSATIONMEDIA = 28;

  private static final int LAYOUT_FRAGMENTCONVERSATIONMEMBERLIST = 29;

  private static final int LAYOUT_FRAGMENTCONVERSATIONMENU = 30;

  private static final int LAYOUT_FRAGMENTCONVERSATIONMESSAGE = 31;

  private static final int LAYOUT_FRAGMENTCONVERSATIONNEWCONVERSATION = 32;

  private static final int LAYOUT_FRAGMENTCONVERSATIONNEWCONVERSATIONMEMBERSELECTION = 33;

  private static final int LAYOUT_FRAGMENTCONVERSATIONPDFLISTVIEW = 34;

  private static final int LAYOUT_FRAGMENTCONVERSATIONSUMMARYLISTVIEW = 35;

  /**
   * Ids 36 to 39 cover the four fragment_drr layouts, all handled in batch 0.
   */
  private static final int LAYOUT_FRAGMENTDRRINFO = 36;

  private static final int LAYOUT_FRAGMENTDRRMENU = 37;

  private static final int LAYOUT_FRAGMENTDRRRESIDENTCHECK = 38;

  private static final int LAYOUT_FRAGMENTDRRWEBVIEW = 39;

  /**
   * Ids 40 to 47 cover the eight fragment_forum layouts. fragment_forum itself comes first because
   * a name sorts before any longer name it prefixes.
   */
  private static final int LAYOUT_FRAGMENTFORUM = 40;

  private static final int LAYOUT_FRAGMENTFORUMKEYWORDPICKER = 41;

  private static final int LAYOUT_FRAGMENTFORUMLOCATIONPICKER = 42;

  private static final int LAYOUT_FRAGMENTFORUMMAP = 43;

  private static final int LAYOUT_FRAGMENTFORUMNEWPOST = 44;

  private static final int LAYOUT_FRAGMENTFORUMPOSTDETAIL = 45;

  private static final int LAYOUT_FRAGMENTFORUMPOSTLIST = 46;

  private static final int LAYOUT_FRAGMENTFORUMPOSTLOCATION = 47;

  /**
   * Id 48 is the value stored for R.layout.fragment_norlevia, and the matching case expects the
   * tag fragment_norlevia_0. The constant's name and the layout's name differ, so when tracing
   * this entry, search by the value 48 or by the layout name.
   */
  private static final int LAYOUT_FRAGMENTGOKINJO = 48;

  /**
   * Id 49 pairs with fragment_norlevia_conversation_list; (49-1)/50 = 0.
   */
  private static final int LAYOUT_FRAGMENTGOKINJOCONVERSATIONLIST = 49;

  /**
   * Id 50 is the last id handled by internalGetViewDataBinding0: (50-1)/50 = 0, while the next
   * value gives (51-1)/50 = 1.
   */
  private static final int LAYOUT_FRAGMENTGOKINJOSEARCHSETTINGS = 50;

  /**
   * Id 51 opens batch 1 and is the first case in internalGetViewDataBinding1. It belongs to
   * fragment_norlevia_user_list, even though the three related constants before it fall in batch
   * 0.
   */
  private static final int LAYOUT_FRAGMENTGOKINJOUSERLIST = 51;

  /**
   * Id 52. The GOKINJO group sits between the forum and main entries because ids follow the
   * constant names, not the layout names.
   */
  private static final int LAYOUT_FRAGMENTMAIN = 52;

  /**
   * Ids 53 to 56 cover fragment_my_page and its three sub-layouts. The bare name comes first
   * because a prefix sorts before its extensions.
   */
  private static final int LAYOUT_FRAGMENTMYPAGE = 53;

  private static final int LAYOUT_FRAGMENTMYPAGEACCOUNTDELETION = 54;

  private static final int LAYOUT_FRAGMENTMYPAGENOTIFICATIONSETTINGS = 55;

  private static final int LAYOUT_FRAGMENTMYPAGESETTINGS = 56;

  /**
   * Ids 57 to 64 are the eight fragment_profile_edit layouts, and 65 to 67 the other
   * fragment_profile layouts. All of them fall in batch 1.
   */
  private static final int LAYOUT_FRAGMENTPROFILEEDITAGE = 57;

  private static final int LAYOUT_FRAGMENTPROFILEEDITCHILD = 58;

  private static final int LAYOUT_FRAGMENTPROFILEEDITCHILDLIST = 59;

  private static final int LAYOUT_FRAGMENTPROFILEEDITGENDER = 60;

  private static final int LAYOUT_FRAGMENTPROFILEEDITNICKNAME = 61;

  private static final int LAYOUT_FRAGMENTPROFILEEDITPREFECTURE = 62;

  private static final int LAYOUT_FRAGMENTPROFILEEDITSELFINTRODUCTION = 63;

  private static final int LAYOUT_FRAGMENTPROFILEEDITTAG = 64;

  private static final int LAYOUT_FRAGMENTPROFILEPROFILECHECK = 65;

  private static final int LAYOUT_FRAGMENTPROFILEPROFILEVIEW = 66;

  private static final int LAYOUT_FRAGMENTPROFILEUPDATEPROMPT = 67;

  private static final int LAYOUT_FRAGMENTREPORT = 68;

  private static final int LAYOUT_FRAGMENTRESERVATIONMANDATORYINFOREGISTRATION = 69;

  /**
   * Ids 70 to 78 are the nine fragment_signup layouts; (70-1)/50 and (78-1)/50 both give 1.
   */
  private static final int LAYOUT_FRAGMENTSIGNUPAGE = 70;

  private static final int LAYOUT_FRAGMENTSIGNUPGENDER = 71;

  private static final int LAYOUT_FRAGMENTSIGNUPNICKNAME = 72;

  private static final int LAYOUT_FRAGMENTSIGNUPPROFILEIMAGE = 73;

  private static final int LAYOUT_FRAGMENTSIGNUPROOMCODE = 74;

  private static final int LAYOUT_FRAGMENTSIGNUPTERMSOFUSE = 75;

  private static final int LAYOUT_FRAGMENTSIGNUPTOWNCODE = 76;

  private static final int LAYOUT_FRAGMENTSIGNUPTOWNSELECTION = 77;

  private static final int LAYOUT_FRAGMENTSIGNUPTYPESELECTION = 78;

  private static final int LAYOUT_FRAGMENTSTART = 79;

  /**
   * Id 80 is the last fragment layout; view layouts begin at 81.
   */
  private static final int LAYOUT_FRAGMENTTERMSOFUSE = 80;

  /**
   * View layouts take ids 81 to 155 and span batches 1, 2 and 3: ids 81 to 100 go to the second
   * switch method, 101 to 150 to the third, and 151 to 155 to the fourth.
   */
  private static final int LAYOUT_VIEWACCOUNTEDITPROGRESSBAR = 81;

  private static final int LAYOUT_VIEWACTIVITYLISTITEMVIEW = 82;

  private static final int LAYOUT_VIEWAUTHENTICATIONPROGRESSBAR = 83;

  private static final int LAYOUT_VIEWCOINLISTITEMVIEW = 84;

  /**
   * Id 85 follows id 84 because view_coin_list_item_view is a prefix of view_coin_list_item_view2.
   * Both are in batch 1.
   */
  private static final int LAYOUT_VIEWCOINLISTITEMVIEW2 = 85;

  private static final int LAYOUT_VIEWCOMMONACTIONCOMPLETION = 86;

  private static final int LAYOUT_VIEWCOMMONBOTTOMIMAGEGRIDITEMVIEW = 87;

  private static final int LAYOUT_VIEWCOMMONBOTTOMIMAGEPICKERDIALOGIMAGEGRIDITEMVIEW = 88;

  private static final int LAYOUT_VIEWCOMMONCHIPNORMAL = 89;

  private static final int LAYOUT_VIEWCOMMONCHIPSELECTABLE = 90;

  /**
   * Ids 86 to 97 cover the view_common layouts, the shared pieces reused across screens.
   */
  private static final int LAYOUT_VIEWCOMMONEMPTYVIEW = 91;

  private static final int LAYOUT_VIEWCOMMONHEADERVIEW = 92;

  private static final int LAYOUT_VIEWCOMMONIMAGEVIEWPAGERITEMVIEW = 93;

  private static final int LAYOUT_VIEWCOMMONLISTVIEW = 94;

  private static final int LAYOUT_VIEWCOMMONPROGRESSBAR = 95;

  private static final int LAYOUT_VIEWCOMMONSWIPEREFRESHLISTVIEW = 96;

  private static final int LAYOUT_VIEWCOMMONWEBVIEW = 97;

  /**
   * Ids 98 to 119 are the view_conversation layouts. They cross a batch boundary at 100, so two of
   * them are built in internalGetViewDataBinding1 and the rest in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWCONVERSATIONADMINSETTINGLISTITEMVIEW = 98;

  private static final int LAYOUT_VIEWCONVERSATIONIMAGEGRIDITEM = 99;

  /**
   * Id 100: (100-1)/50 = 1, the last id of internalGetViewDataBinding1.
   */
  private static final int LAYOUT_VIEWCONVERSATIONIMAGEGRIDSECTION = 100;

  /**
   * Id 101: (101-1)/50 = 2, so this is the first case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWCONVERSATIONINVITATIONSELECTEDUSERLISTITEMVIEW = 101;

  private static final int LAYOUT_VIEWCONVERSATIONINVITATIONUSERLISTITEMVIEW = 102;

  private static final int LAYOUT_VIEWCONVERSATIONINVITEDUSERLISTITEMVIEW = 103;

  private static final int LAYOUT_VIEWCONVERSATIONJOINREQUESTLISTITEMVIEW = 104;

  private static final int LAYOUT_VIEWCONVERSATIONMEMBERLISTITEMVIEW = 105;

  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEIMAGEGRIDITEMVIEW = 106;

  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEIMAGEGRIDVIEW = 107;

  /**
   * Ids 108 to 114 are the view_conversation_message_view layouts, one per message form:
   * attachments, deleted, sub-info, received, sent and system.
   */
  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEVIEWATTACHMENTMULTIIMAGESLAST = 108;

  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEVIEWATTACHMENTMULTIIMAGESNORMAL = 109;

  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEVIEWDELETEDMESSAGE = 110;

  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEVIEWMESSAGESUBINFO = 111;

  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEVIEWRECEIVEDMESSAGE = 112;

  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEVIEWSENTMESSAGE = 113;

  private static final int LAYOUT_VIEWCONVERSATIONMESSAGEVIEWSYSTEMMESSAGE = 114;

  private static final int LAYOUT_VIEWCONVERSATIONNEWCONVERSATIONMEMBERLISTITEMVIEW = 115;

  private static final int LAYOUT_VIEWCONVERSATIONNEWCONVERSATIONSELECTEDUSERLISTITEMVIEW = 116;

  private static final int LAYOUT_VIEWCONVERSATIONNEWCONVERSTATIONUSERLISTITEMVIEW = 117;

  private static final int LAYOUT_VIEWCONVERSATIONPDFLISTITEMVIEW = 118;

  private static final int LAYOUT_VIEWCONVERSATIONSUMMARYLISTITEMVIEW = 119;

  /**
   * Ids 120 to 141 cover the view_forum layouts, all within batch 2.
   */
  private static final int LAYOUT_VIEWFORUMGIVEAWAYGRIDITEMVIEW = 120;

  private static final int LAYOUT_VIEWFORUMIMAGEVIEWPAGER = 121;

  private static final int LAYOUT_VIEWFORUMIMAGEVIEWPAGERITEMVIEW = 122;

  private static final int LAYOUT_VIEWFORUMINFOSHARELISTVIEWBANNERLISTITEMVIEW = 123;

  private static final int LAYOUT_VIEWFORUMLIKEUSERLISTITEMVIEW = 124;

  private static final int LAYOUT_VIEWFORUMNEWPOSTCATEGORY = 125;

  private static final int LAYOUT_VIEWFORUMNEWPOSTPOLLOPTION = 126;

  private static final int LAYOUT_VIEWFORUMNEWPOSTSELECTEDIMAGELISTITEMVIEWADD = 127;

  private static final int LAYOUT_VIEWFORUMNEWPOSTSELECTEDIMAGELISTITEMVIEWIMAGE = 128;

  private static final int LAYOUT_VIEWFORUMPOSTDETAILVIEWCATEGORY = 129;

  private static final int LAYOUT_VIEWFORUMPOSTDETAILVIEWCOMMENT = 130;

  private static final int LAYOUT_VIEWFORUMPOSTDETAILVIEWPOST = 131;

  private static final int LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPDFLISTITEMVIEW = 132;

  private static final int LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPOLLANSWER = 133;

  private static final int LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPOLLOPTION = 134;

  private static final int LAYOUT_VIEWFORUMPOSTLISTITEMVIEW = 135;

  private static final int LAYOUT_VIEWFORUMPOSTLISTITEMVIEWCATEGORY = 136;

  private static final int LAYOUT_VIEWFORUMPOSTLISTITEMVIEWPOLLANSWER = 137;

  private static final int LAYOUT_VIEWFORUMPOSTLISTITEMVIEWPOLLOPTION = 138;

  private static final int LAYOUT_VIEWFORUMREQUESTGRIDITEMVIEW = 139;

  private static final int LAYOUT_VIEWFORUMSEARCHBOXVIEW = 140;

  private static final int LAYOUT_VIEWFORUMSUGGESTIONLISTITEMVIEW = 141;

  /**
   * Ids 142 to 144 hold the view_norlevia layouts under VIEWGOKINJO names, the same pattern as ids
   * 48 to 51 for the fragments.
   */
  private static final int LAYOUT_VIEWGOKINJOCONVERSATIONLISTITEMVIEW = 142;

  private static final int LAYOUT_VIEWGOKINJOUSERLISTITEMVIEW = 143;

  private static final int LAYOUT_VIEWGOKINJOUSERLISTITEMVIEWCATEGORY = 144;

  private static final int LAYOUT_VIEWHIDDENCONVERSATIONLISTITEMVIEW = 145;

  private static final int LAYOUT_VIEWIMAGEVIEWPAGERIMAGE = 146;

  private static final int LAYOUT_VIEWMYPAGEBLOCKEDUSERLISTITEMVIEW = 147;

  private static final int LAYOUT_VIEWPROFILEEDITAVATARPICKERDIALOGAVATARGRIDITEMVIEW = 148;

  private static final int LAYOUT_VIEWPROFILEEDITCHILDLISTADDVIEW = 149;

  /**
   * Id 150 closes batch 2, since (150-1)/50 = 2 but (151-1)/50 = 3.
   */
  private static final int LAYOUT_VIEWPROFILEEDITCHILDLISTCHILDVIEW = 150;

  /**
   * Id 151 starts batch 3, the small final batch served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_VIEWPROFILEEDITPREFECTURELISTITEMVIEW = 151;

  private static final int LAYOUT_VIEWPROFILEPROFILECHECKVIEWCHILD = 152;

  private static final int LAYOUT_VIEWPROFILEPROFILEVIEWCHILD = 153;

  private static final int LAYOUT_VIEWSIGNUPPROFILEIMAGEIMAGELISTITEMVIEWADDIMAGE = 154;

  /**
   * Id 155 is the highest. A layout added as 156 would still land in batch 3, since (156-1)/50 =
   * 3. Id 201 would compute batch 4, which getDataBinder's switch has no case for, so it would get
   * null.
   */
  private static final int LAYOUT_VIEWSIGNUPPROFILEIMAGEIMAGELISTITEMVIEWAVATAR = 155;

  /**
   * Keys are R.layout resource ids and values are the internal ids above. The initial capacity of
   * 155 equals the number of put calls in the static block, so the arrays do not have to grow
   * while it runs. A layout id missing from the table reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(155);

  static {
    // The block runs once, when DataBinderMapperImpl is first initialized. It depends on the field
    // declaration above having been assigned first, because static initializers run in source
    // order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_bottom_image_picker, LAYOUT_DIALOGCOMMONBOTTOMIMAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_edit_avatar_picker, LAYOUT_DIALOGPROFILEEDITAVATARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_profile_check_view_bottom_menu, LAYOUT_DIALOGPROFILEPROFILECHECKVIEWBOTTOMMENU);
    // Fragment entries begin here with internal id 5, after the single activity layout (id 1) and
    // the three dialog layouts (ids 2 to 4).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_email_address, LAYOUT_FRAGMENTACCOUNTEDITEMAILADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_name, LAYOUT_FRAGMENTACCOUNTEDITNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_phone_number, LAYOUT_FRAGMENTACCOUNTEDITPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_edit_verification_code, LAYOUT_FRAGMENTACCOUNTEDITVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_phone_number, LAYOUT_FRAGMENTAUTHENTICATIONPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_authentication_verification_code, LAYOUT_FRAGMENTAUTHENTICATIONVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_list, LAYOUT_FRAGMENTCOINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_crop_image, LAYOUT_FRAGMENTCOMMONCROPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_image_viewer, LAYOUT_FRAGMENTCOMMONIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_simple_list_view, LAYOUT_FRAGMENTCOMMONSIMPLELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_swipe_refresh_list_view, LAYOUT_FRAGMENTCOMMONSWIPEREFRESHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web_view, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_admin_setting, LAYOUT_FRAGMENTCONVERSATIONADMINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_image_list_view, LAYOUT_FRAGMENTCONVERSATIONIMAGELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_image_list_view_temp, LAYOUT_FRAGMENTCONVERSATIONIMAGELISTVIEWTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_info, LAYOUT_FRAGMENTCONVERSATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_invitation_user_selection, LAYOUT_FRAGMENTCONVERSATIONINVITATIONUSERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_invited_user, LAYOUT_FRAGMENTCONVERSATIONINVITEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_invited_user_list, LAYOUT_FRAGMENTCONVERSATIONINVITEDUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_join_request, LAYOUT_FRAGMENTCONVERSATIONJOINREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_join_request_list, LAYOUT_FRAGMENTCONVERSATIONJOINREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_media, LAYOUT_FRAGMENTCONVERSATIONMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_member_list, LAYOUT_FRAGMENTCONVERSATIONMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_menu, LAYOUT_FRAGMENTCONVERSATIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_message, LAYOUT_FRAGMENTCONVERSATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_new_conversation, LAYOUT_FRAGMENTCONVERSATIONNEWCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_new_conversation_member_selection, LAYOUT_FRAGMENTCONVERSATIONNEWCONVERSATIONMEMBERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_pdf_list_view, LAYOUT_FRAGMENTCONVERSATIONPDFLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation_summary_list_view, LAYOUT_FRAGMENTCONVERSATIONSUMMARYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drr_info, LAYOUT_FRAGMENTDRRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drr_menu, LAYOUT_FRAGMENTDRRMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drr_resident_check, LAYOUT_FRAGMENTDRRRESIDENTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drr_web_view, LAYOUT_FRAGMENTDRRWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_keyword_picker, LAYOUT_FRAGMENTFORUMKEYWORDPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_location_picker, LAYOUT_FRAGMENTFORUMLOCATIONPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_map, LAYOUT_FRAGMENTFORUMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_new_post, LAYOUT_FRAGMENTFORUMNEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_post_detail, LAYOUT_FRAGMENTFORUMPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_post_list, LAYOUT_FRAGMENTFORUMPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum_post_location, LAYOUT_FRAGMENTFORUMPOSTLOCATION);
    // R.layout.fragment_norlevia is stored under LAYOUT_FRAGMENTGOKINJO (48). The four
    // fragment_norlevia entries use the GOKINJO constants, so the constant names and layout names
    // do not match word for word.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_norlevia, LAYOUT_FRAGMENTGOKINJO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_norlevia_conversation_list, LAYOUT_FRAGMENTGOKINJOCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_norlevia_search_settings, LAYOUT_FRAGMENTGOKINJOSEARCHSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_norlevia_user_list, LAYOUT_FRAGMENTGOKINJOUSERLIST);
    // fragment_main maps to 52, which falls in batch 1 even though its entry sits among the
    // fragment rows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page_account_deletion, LAYOUT_FRAGMENTMYPAGEACCOUNTDELETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page_notification_settings, LAYOUT_FRAGMENTMYPAGENOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_page_settings, LAYOUT_FRAGMENTMYPAGESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit_age, LAYOUT_FRAGMENTPROFILEEDITAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit_child, LAYOUT_FRAGMENTPROFILEEDITCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit_child_list, LAYOUT_FRAGMENTPROFILEEDITCHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit_gender, LAYOUT_FRAGMENTPROFILEEDITGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit_nickname, LAYOUT_FRAGMENTPROFILEEDITNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit_prefecture, LAYOUT_FRAGMENTPROFILEEDITPREFECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit_self_introduction, LAYOUT_FRAGMENTPROFILEEDITSELFINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit_tag, LAYOUT_FRAGMENTPROFILEEDITTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_profile_check, LAYOUT_FRAGMENTPROFILEPROFILECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_profile_view, LAYOUT_FRAGMENTPROFILEPROFILEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_update_prompt, LAYOUT_FRAGMENTPROFILEUPDATEPROMPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_mandatory_info_registration, LAYOUT_FRAGMENTRESERVATIONMANDATORYINFOREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_age, LAYOUT_FRAGMENTSIGNUPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_gender, LAYOUT_FRAGMENTSIGNUPGENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_nickname, LAYOUT_FRAGMENTSIGNUPNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_profile_image, LAYOUT_FRAGMENTSIGNUPPROFILEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_room_code, LAYOUT_FRAGMENTSIGNUPROOMCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_terms_of_use, LAYOUT_FRAGMENTSIGNUPTERMSOFUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_town_code, LAYOUT_FRAGMENTSIGNUPTOWNCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_town_selection, LAYOUT_FRAGMENTSIGNUPTOWNSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_type_selection, LAYOUT_FRAGMENTSIGNUPTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start, LAYOUT_FRAGMENTSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_of_use, LAYOUT_FRAGMENTTERMSOFUSE);
    // First view_ entry, internal id 81. From here on, ids are dispatched to
    // internalGetViewDataBinding1, 2 or 3 depending on their value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_edit_progress_bar, LAYOUT_VIEWACCOUNTEDITPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_activity_list_item_view, LAYOUT_VIEWACTIVITYLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_authentication_progress_bar, LAYOUT_VIEWAUTHENTICATIONPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coin_list_item_view, LAYOUT_VIEWCOINLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_coin_list_item_view2, LAYOUT_VIEWCOINLISTITEMVIEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_action_completion, LAYOUT_VIEWCOMMONACTIONCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_bottom_image_grid_item_view, LAYOUT_VIEWCOMMONBOTTOMIMAGEGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_bottom_image_picker_dialog_image_grid_item_view, LAYOUT_VIEWCOMMONBOTTOMIMAGEPICKERDIALOGIMAGEGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_chip_normal, LAYOUT_VIEWCOMMONCHIPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_chip_selectable, LAYOUT_VIEWCOMMONCHIPSELECTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_empty_view, LAYOUT_VIEWCOMMONEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_header_view, LAYOUT_VIEWCOMMONHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_image_view_pager_item_view, LAYOUT_VIEWCOMMONIMAGEVIEWPAGERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_list_view, LAYOUT_VIEWCOMMONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_progress_bar, LAYOUT_VIEWCOMMONPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_swipe_refresh_list_view, LAYOUT_VIEWCOMMONSWIPEREFRESHLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_web_view, LAYOUT_VIEWCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_admin_setting_list_item_view, LAYOUT_VIEWCONVERSATIONADMINSETTINGLISTITEMVIEW);
    // Ids 99 and 100 are the last two entries in batch 1; the next entry, 101, starts batch 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_image_grid_item, LAYOUT_VIEWCONVERSATIONIMAGEGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_image_grid_section, LAYOUT_VIEWCONVERSATIONIMAGEGRIDSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_invitation_selected_user_list_item_view, LAYOUT_VIEWCONVERSATIONINVITATIONSELECTEDUSERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_invitation_user_list_item_view, LAYOUT_VIEWCONVERSATIONINVITATIONUSERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_invited_user_list_item_view, LAYOUT_VIEWCONVERSATIONINVITEDUSERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_join_request_list_item_view, LAYOUT_VIEWCONVERSATIONJOINREQUESTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_member_list_item_view, LAYOUT_VIEWCONVERSATIONMEMBERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_image_grid_item_view, LAYOUT_VIEWCONVERSATIONMESSAGEIMAGEGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_image_grid_view, LAYOUT_VIEWCONVERSATIONMESSAGEIMAGEGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_view_attachment_multi_images_last, LAYOUT_VIEWCONVERSATIONMESSAGEVIEWATTACHMENTMULTIIMAGESLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_view_attachment_multi_images_normal, LAYOUT_VIEWCONVERSATIONMESSAGEVIEWATTACHMENTMULTIIMAGESNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_view_deleted_message, LAYOUT_VIEWCONVERSATIONMESSAGEVIEWDELETEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_view_message_sub_info, LAYOUT_VIEWCONVERSATIONMESSAGEVIEWMESSAGESUBINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_view_received_message, LAYOUT_VIEWCONVERSATIONMESSAGEVIEWRECEIVEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_view_sent_message, LAYOUT_VIEWCONVERSATIONMESSAGEVIEWSENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_message_view_system_message, LAYOUT_VIEWCONVERSATIONMESSAGEVIEWSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_new_conversation_member_list_item_view, LAYOUT_VIEWCONVERSATIONNEWCONVERSATIONMEMBERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_new_conversation_selected_user_list_item_view, LAYOUT_VIEWCONVERSATIONNEWCONVERSATIONSELECTEDUSERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_new_converstation_user_list_item_view, LAYOUT_VIEWCONVERSATIONNEWCONVERSTATIONUSERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_pdf_list_item_view, LAYOUT_VIEWCONVERSATIONPDFLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_conversation_summary_list_item_view, LAYOUT_VIEWCONVERSATIONSUMMARYLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_giveaway_grid_item_view, LAYOUT_VIEWFORUMGIVEAWAYGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_image_view_pager, LAYOUT_VIEWFORUMIMAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_image_view_pager_item_view, LAYOUT_VIEWFORUMIMAGEVIEWPAGERITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_info_share_list_view_banner_list_item_view, LAYOUT_VIEWFORUMINFOSHARELISTVIEWBANNERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_like_user_list_item_view, LAYOUT_VIEWFORUMLIKEUSERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_new_post_category, LAYOUT_VIEWFORUMNEWPOSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_new_post_poll_option, LAYOUT_VIEWFORUMNEWPOSTPOLLOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_new_post_selected_image_list_item_view_add, LAYOUT_VIEWFORUMNEWPOSTSELECTEDIMAGELISTITEMVIEWADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_new_post_selected_image_list_item_view_image, LAYOUT_VIEWFORUMNEWPOSTSELECTEDIMAGELISTITEMVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_detail_view_category, LAYOUT_VIEWFORUMPOSTDETAILVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_detail_view_comment, LAYOUT_VIEWFORUMPOSTDETAILVIEWCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_detail_view_post, LAYOUT_VIEWFORUMPOSTDETAILVIEWPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_detail_view_post_pdf_list_item_view, LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPDFLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_detail_view_post_poll_answer, LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPOLLANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_detail_view_post_poll_option, LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPOLLOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_list_item_view, LAYOUT_VIEWFORUMPOSTLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_list_item_view_category, LAYOUT_VIEWFORUMPOSTLISTITEMVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_list_item_view_poll_answer, LAYOUT_VIEWFORUMPOSTLISTITEMVIEWPOLLANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_post_list_item_view_poll_option, LAYOUT_VIEWFORUMPOSTLISTITEMVIEWPOLLOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_request_grid_item_view, LAYOUT_VIEWFORUMREQUESTGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_search_box_view, LAYOUT_VIEWFORUMSEARCHBOXVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_forum_suggestion_list_item_view, LAYOUT_VIEWFORUMSUGGESTIONLISTITEMVIEW);
    // view_norlevia layouts map to the LAYOUT_VIEWGOKINJO constants, ids 142 to 144, all in batch
    // 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_norlevia_conversation_list_item_view, LAYOUT_VIEWGOKINJOCONVERSATIONLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_norlevia_user_list_item_view, LAYOUT_VIEWGOKINJOUSERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_norlevia_user_list_item_view_category, LAYOUT_VIEWGOKINJOUSERLISTITEMVIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_hidden_conversation_list_item_view, LAYOUT_VIEWHIDDENCONVERSATIONLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_image_view_pager_image, LAYOUT_VIEWIMAGEVIEWPAGERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_page_blocked_user_list_item_view, LAYOUT_VIEWMYPAGEBLOCKEDUSERLISTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_edit_avatar_picker_dialog_avatar_grid_item_view, LAYOUT_VIEWPROFILEEDITAVATARPICKERDIALOGAVATARGRIDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_edit_child_list_add_view, LAYOUT_VIEWPROFILEEDITCHILDLISTADDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_edit_child_list_child_view, LAYOUT_VIEWPROFILEEDITCHILDLISTCHILDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_edit_prefecture_list_item_view, LAYOUT_VIEWPROFILEEDITPREFECTURELISTITEMVIEW);
    // Id 152 is in the last batch; (152-1)/50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_profile_check_view_child, LAYOUT_VIEWPROFILEPROFILECHECKVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_profile_view_child, LAYOUT_VIEWPROFILEPROFILEVIEWCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signup_profile_image_image_list_item_view_add_image, LAYOUT_VIEWSIGNUPPROFILEIMAGEIMAGELISTITEMVIEWADDIMAGE);
    // Last entry, id 155; after this put the table holds all 155 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_signup_profile_image_image_list_item_view_avatar, LAYOUT_VIEWSIGNUPPROFILEIMAGEIMAGELISTITEMVIEWAVATAR);
  }

  /**
   * Handles internal ids 1 to 50. Each case accepts only the one tag string written in it and
   * builds the matching binding from the given component and root view. A known id with any other
   * tag throws IllegalArgumentException naming the layout and the tag received. An id outside 1 to
   * 50 matches no case and falls through to return null, so callers must send only ids whose
   * (id-1)/50 is 0.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases are keyed by internal id, not by R.layout id, so the value passed here must come from
    // INTERNAL_LAYOUT_ID_LOOKUP.
    switch(internalId) {
      // Id 1. Every case in the four switch methods has the same shape: compare the tag, construct
      // on a match, otherwise throw. None of them returns null for its own id.
      case  LAYOUT_ACTIVITYMAIN: {
        // The literal is the receiver of equals, so a tag of another type, such as an Integer,
        // just compares false and leads to the exception. getDataBinder has already rejected a
        // null tag before this point.
        if ("layout/activity_main_0".equals(tag)) {
          // The component is passed through unchecked to the binding constructor, together with
          // the same view whose tag was just compared.
          return new ActivityMainBindingImpl(component, view);
        }
        // Reaching this line means the layout id was recognised but the tag text differs. For
        // example, a view whose tag is the string abc produces a message ending with Received:
        // abc, since the tag is joined into the message with +.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Id 2, the first of the three dialog layouts; the dialogs occupy ids 2 to 4.
      case  LAYOUT_DIALOGCOMMONBOTTOMIMAGEPICKER: {
        if ("layout/dialog_common_bottom_image_picker_0".equals(tag)) {
          return new DialogCommonBottomImagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_bottom_image_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEEDITAVATARPICKER: {
        if ("layout/dialog_profile_edit_avatar_picker_0".equals(tag)) {
          return new DialogProfileEditAvatarPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_edit_avatar_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROFILEPROFILECHECKVIEWBOTTOMMENU: {
        if ("layout/dialog_profile_profile_check_view_bottom_menu_0".equals(tag)) {
          return new DialogProfileProfileCheckViewBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_profile_profile_check_view_bottom_menu is invalid. Received: " + tag);
      }
      // Id 5, the first fragment case. The tag must be layout/fragment_account_0 exactly; a tag
      // for a different layout throws here even if that layout is valid elsewhere.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTEDITEMAILADDRESS: {
        if ("layout/fragment_account_edit_email_address_0".equals(tag)) {
          return new FragmentAccountEditEmailAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_email_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTEDITNAME: {
        if ("layout/fragment_account_edit_name_0".equals(tag)) {
          return new FragmentAccountEditNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_name is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTEDITPHONENUMBER: {
        if ("layout/fragment_account_edit_phone_number_0".equals(tag)) {
          return new FragmentAccountEditPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTEDITVERIFICATIONCODE: {
        if ("layout/fragment_account_edit_verification_code_0".equals(tag)) {
          return new FragmentAccountEditVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_edit_verification_code is invalid. Received: " + tag);
      }
      // Id 10. Tag and binding class both come from the layout name fragment_authentication, as in
      // every other case.
      case  LAYOUT_FRAGMENTAUTHENTICATION: {
        if ("layout/fragment_authentication_0".equals(tag)) {
          return new FragmentAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHENTICATIONPHONENUMBER: {
        if ("layout/fragment_authentication_phone_number_0".equals(tag)) {
          return new FragmentAuthenticationPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHENTICATIONVERIFICATIONCODE: {
        if ("layout/fragment_authentication_verification_code_0".equals(tag)) {
          return new FragmentAuthenticationVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authentication_verification_code is invalid. Received: " + tag);
      }
      // Id 13, fragment_coin_list; (13-1)/50 = 0 routes it here.
      case  LAYOUT_FRAGMENTCOINLIST: {
        if ("layout/fragment_coin_list_0".equals(tag)) {
          return new FragmentCoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONCROPIMAGE: {
        if ("layout/fragment_common_crop_image_0".equals(tag)) {
          return new FragmentCommonCropImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_crop_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONIMAGEVIEWER: {
        if ("layout/fragment_common_image_viewer_0".equals(tag)) {
          return new FragmentCommonImageViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_image_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONSIMPLELISTVIEW: {
        if ("layout/fragment_common_simple_list_view_0".equals(tag)) {
          return new FragmentCommonSimpleListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_simple_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONSWIPEREFRESHLISTVIEW: {
        if ("layout/fragment_common_swipe_refresh_list_view_0".equals(tag)) {
          return new FragmentCommonSwipeRefreshListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_swipe_refresh_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
        if ("layout/fragment_common_web_view_0".equals(tag)) {
          return new FragmentCommonWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_web_view is invalid. Received: " + tag);
      }
      // Id 19, first of the seventeen fragment_conversation cases that run through id 35.
      case  LAYOUT_FRAGMENTCONVERSATIONADMINSETTING: {
        if ("layout/fragment_conversation_admin_setting_0".equals(tag)) {
          return new FragmentConversationAdminSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_admin_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONIMAGELISTVIEW: {
        if ("layout/fragment_conversation_image_list_view_0".equals(tag)) {
          return new FragmentConversationImageListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_image_list_view is invalid. Received: " + tag);
      }
      // Id 21, whose tag carries the _temp part of the layout name before the _0 suffix.
      case  LAYOUT_FRAGMENTCONVERSATIONIMAGELISTVIEWTEMP: {
        if ("layout/fragment_conversation_image_list_view_temp_0".equals(tag)) {
          return new FragmentConversationImageListViewTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_image_list_view_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONINFO: {
        if ("layout/fragment_conversation_info_0".equals(tag)) {
          return new FragmentConversationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONINVITATIONUSERSELECTION: {
        if ("layout/fragment_conversation_invitation_user_selection_0".equals(tag)) {
          return new FragmentConversationInvitationUserSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_invitation_user_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONINVITEDUSER: {
        if ("layout/fragment_conversation_invited_user_0".equals(tag)) {
          return new FragmentConversationInvitedUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_invited_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONINVITEDUSERLIST: {
        if ("layout/fragment_conversation_invited_user_list_0".equals(tag)) {
          return new FragmentConversationInvitedUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_invited_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONJOINREQUEST: {
        if ("layout/fragment_conversation_join_request_0".equals(tag)) {
          return new FragmentConversationJoinRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_join_request is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONJOINREQUESTLIST: {
        if ("layout/fragment_conversation_join_request_list_0".equals(tag)) {
          return new FragmentConversationJoinRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_join_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONMEDIA: {
        if ("layout/fragment_conversation_media_0".equals(tag)) {
          return new FragmentConversationMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONMEMBERLIST: {
        if ("layout/fragment_conversation_member_list_0".equals(tag)) {
          return new FragmentConversationMemberListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_member_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONMENU: {
        if ("layout/fragment_conversation_menu_0".equals(tag)) {
          return new FragmentConversationMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_menu is invalid. Received: " + tag);
      }
      // Worked path: R.layout.fragment_conversation_message looks up to 31, and (31-1)/50 = 0
      // sends it here. The root view's tag must then read layout/fragment_conversation_message_0
      // for FragmentConversationMessageBindingImpl to be built.
      case  LAYOUT_FRAGMENTCONVERSATIONMESSAGE: {
        if ("layout/fragment_conversation_message_0".equals(tag)) {
          return new FragmentConversationMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONNEWCONVERSATION: {
        if ("layout/fragment_conversation_new_conversation_0".equals(tag)) {
          return new FragmentConversationNewConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_new_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONNEWCONVERSATIONMEMBERSELECTION: {
        if ("layout/fragment_conversation_new_conversation_member_selection_0".equals(tag)) {
          return new FragmentConversationNewConversationMemberSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_new_conversation_member_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONPDFLISTVIEW: {
        if ("layout/fragment_conversation_pdf_list_view_0".equals(tag)) {
          return new FragmentConversationPdfListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_pdf_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATIONSUMMARYLISTVIEW: {
        if ("layout/fragment_conversation_summary_list_view_0".equals(tag)) {
          return new FragmentConversationSummaryListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation_summary_list_view is invalid. Received: " + tag);
      }
      // Id 36, first of the four fragment_drr cases.
      case  LAYOUT_FRAGMENTDRRINFO: {
        if ("layout/fragment_drr_info_0".equals(tag)) {
          return new FragmentDrrInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drr_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRRMENU: {
        if ("layout/fragment_drr_menu_0".equals(tag)) {
          return new FragmentDrrMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drr_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRRRESIDENTCHECK: {
        if ("layout/fragment_drr_resident_check_0".equals(tag)) {
          return new FragmentDrrResidentCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drr_resident_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRRWEBVIEW: {
        if ("layout/fragment_drr_web_view_0".equals(tag)) {
          return new FragmentDrrWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drr_web_view is invalid. Received: " + tag);
      }
      // Id 40, first of the fragment_forum cases.
      case  LAYOUT_FRAGMENTFORUM: {
        if ("layout/fragment_forum_0".equals(tag)) {
          return new FragmentForumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMKEYWORDPICKER: {
        if ("layout/fragment_forum_keyword_picker_0".equals(tag)) {
          return new FragmentForumKeywordPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_keyword_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMLOCATIONPICKER: {
        if ("layout/fragment_forum_location_picker_0".equals(tag)) {
          return new FragmentForumLocationPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_location_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMMAP: {
        if ("layout/fragment_forum_map_0".equals(tag)) {
          return new FragmentForumMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMNEWPOST: {
        if ("layout/fragment_forum_new_post_0".equals(tag)) {
          return new FragmentForumNewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_new_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMPOSTDETAIL: {
        if ("layout/fragment_forum_post_detail_0".equals(tag)) {
          return new FragmentForumPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMPOSTLIST: {
        if ("layout/fragment_forum_post_list_0".equals(tag)) {
          return new FragmentForumPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_post_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORUMPOSTLOCATION: {
        if ("layout/fragment_forum_post_location_0".equals(tag)) {
          return new FragmentForumPostLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forum_post_location is invalid. Received: " + tag);
      }
      // Id 48, labelled LAYOUT_FRAGMENTGOKINJO, comes from R.layout.fragment_norlevia. So the tag
      // tested here is the norlevia name, not the constant's name.
      case  LAYOUT_FRAGMENTGOKINJO: {
        if ("layout/fragment_norlevia_0".equals(tag)) {
          return new FragmentNorleviaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_norlevia is invalid. Received: " + tag);
      }
      // Id 49, fragment_norlevia_conversation_list.
      case  LAYOUT_FRAGMENTGOKINJOCONVERSATIONLIST: {
        if ("layout/fragment_norlevia_conversation_list_0".equals(tag)) {
          return new FragmentNorleviaConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_norlevia_conversation_list is invalid. Received: " + tag);
      }
      // Id 50, the last case in this method; id 51 is handled in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTGOKINJOSEARCHSETTINGS: {
        if ("layout/fragment_norlevia_search_settings_0".equals(tag)) {
          return new FragmentNorleviaSearchSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_norlevia_search_settings is invalid. Received: " + tag);
      }
    }
    // Reached only for an id this method has no case for. With getDataBinder's batch arithmetic,
    // that cannot happen for ids 1 to 50.
    return null;
  }

  /**
   * Handles ids 51 to 100, from fragment_norlevia_user_list to
   * view_conversation_image_grid_section. It follows the same check-construct-throw pattern as
   * internalGetViewDataBinding0, and an id below 51 or above 100 falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51, the first case here; (51-1)/50 = 1. It sits apart from the three other
      // fragment_norlevia cases, which are in batch 0.
      case  LAYOUT_FRAGMENTGOKINJOUSERLIST: {
        if ("layout/fragment_norlevia_user_list_0".equals(tag)) {
          return new FragmentNorleviaUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_norlevia_user_list is invalid. Received: " + tag);
      }
      // Id 52, fragment_main.
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      // Id 53, fragment_my_page. Its sub-layouts, ids 54 to 56, each have their own case with
      // their own tag.
      case  LAYOUT_FRAGMENTMYPAGE: {
        if ("layout/fragment_my_page_0".equals(tag)) {
          return new FragmentMyPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGEACCOUNTDELETION: {
        if ("layout/fragment_my_page_account_deletion_0".equals(tag)) {
          return new FragmentMyPageAccountDeletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_account_deletion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGENOTIFICATIONSETTINGS: {
        if ("layout/fragment_my_page_notification_settings_0".equals(tag)) {
          return new FragmentMyPageNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPAGESETTINGS: {
        if ("layout/fragment_my_page_settings_0".equals(tag)) {
          return new FragmentMyPageSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_page_settings is invalid. Received: " + tag);
      }
      // Id 57, first of the fragment_profile_edit cases that run through id 64.
      case  LAYOUT_FRAGMENTPROFILEEDITAGE: {
        if ("layout/fragment_profile_edit_age_0".equals(tag)) {
          return new FragmentProfileEditAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_age is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITCHILD: {
        if ("layout/fragment_profile_edit_child_0".equals(tag)) {
          return new FragmentProfileEditChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_child is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITCHILDLIST: {
        if ("layout/fragment_profile_edit_child_list_0".equals(tag)) {
          return new FragmentProfileEditChildListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_child_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITGENDER: {
        if ("layout/fragment_profile_edit_gender_0".equals(tag)) {
          return new FragmentProfileEditGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITNICKNAME: {
        if ("layout/fragment_profile_edit_nickname_0".equals(tag)) {
          return new FragmentProfileEditNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITPREFECTURE: {
        if ("layout/fragment_profile_edit_prefecture_0".equals(tag)) {
          return new FragmentProfileEditPrefectureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_prefecture is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITSELFINTRODUCTION: {
        if ("layout/fragment_profile_edit_self_introduction_0".equals(tag)) {
          return new FragmentProfileEditSelfIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_self_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDITTAG: {
        if ("layout/fragment_profile_edit_tag_0".equals(tag)) {
          return new FragmentProfileEditTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit_tag is invalid. Received: " + tag);
      }
      // Id 65; fragment_profile_profile_check and fragment_profile_profile_view (66) are separate
      // layouts with separate bindings.
      case  LAYOUT_FRAGMENTPROFILEPROFILECHECK: {
        if ("layout/fragment_profile_profile_check_0".equals(tag)) {
          return new FragmentProfileProfileCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_profile_check is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPROFILEVIEW: {
        if ("layout/fragment_profile_profile_view_0".equals(tag)) {
          return new FragmentProfileProfileViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_profile_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEUPDATEPROMPT: {
        if ("layout/fragment_profile_update_prompt_0".equals(tag)) {
          return new FragmentProfileUpdatePromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_update_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORT: {
        if ("layout/fragment_report_0".equals(tag)) {
          return new FragmentReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
      }
      // Id 69, fragment_reservation_mandatory_info_registration.
      case  LAYOUT_FRAGMENTRESERVATIONMANDATORYINFOREGISTRATION: {
        if ("layout/fragment_reservation_mandatory_info_registration_0".equals(tag)) {
          return new FragmentReservationMandatoryInfoRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_mandatory_info_registration is invalid. Received: " + tag);
      }
      // Id 70, first of the nine fragment_signup cases, ids 70 to 78.
      case  LAYOUT_FRAGMENTSIGNUPAGE: {
        if ("layout/fragment_signup_age_0".equals(tag)) {
          return new FragmentSignupAgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_age is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPGENDER: {
        if ("layout/fragment_signup_gender_0".equals(tag)) {
          return new FragmentSignupGenderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_gender is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPNICKNAME: {
        if ("layout/fragment_signup_nickname_0".equals(tag)) {
          return new FragmentSignupNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPPROFILEIMAGE: {
        if ("layout/fragment_signup_profile_image_0".equals(tag)) {
          return new FragmentSignupProfileImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_profile_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPROOMCODE: {
        if ("layout/fragment_signup_room_code_0".equals(tag)) {
          return new FragmentSignupRoomCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_room_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPTERMSOFUSE: {
        if ("layout/fragment_signup_terms_of_use_0".equals(tag)) {
          return new FragmentSignupTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_terms_of_use is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPTOWNCODE: {
        if ("layout/fragment_signup_town_code_0".equals(tag)) {
          return new FragmentSignupTownCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_town_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPTOWNSELECTION: {
        if ("layout/fragment_signup_town_selection_0".equals(tag)) {
          return new FragmentSignupTownSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_town_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUPTYPESELECTION: {
        if ("layout/fragment_signup_type_selection_0".equals(tag)) {
          return new FragmentSignupTypeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup_type_selection is invalid. Received: " + tag);
      }
      // Worked path: R.layout.fragment_start looks up to 79, and (79-1)/50 = 1 sends it here. A
      // tag of layout/fragment_start_0 yields FragmentStartBindingImpl.
      case  LAYOUT_FRAGMENTSTART: {
        if ("layout/fragment_start_0".equals(tag)) {
          return new FragmentStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start is invalid. Received: " + tag);
      }
      // Id 80, the last fragment case.
      case  LAYOUT_FRAGMENTTERMSOFUSE: {
        if ("layout/fragment_terms_of_use_0".equals(tag)) {
          return new FragmentTermsOfUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_terms_of_use is invalid. Received: " + tag);
      }
      // Id 81, first of the view cases.
      case  LAYOUT_VIEWACCOUNTEDITPROGRESSBAR: {
        if ("layout/view_account_edit_progress_bar_0".equals(tag)) {
          return new ViewAccountEditProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_edit_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACTIVITYLISTITEMVIEW: {
        if ("layout/view_activity_list_item_view_0".equals(tag)) {
          return new ViewActivityListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_activity_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAUTHENTICATIONPROGRESSBAR: {
        if ("layout/view_authentication_progress_bar_0".equals(tag)) {
          return new ViewAuthenticationProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_authentication_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOINLISTITEMVIEW: {
        if ("layout/view_coin_list_item_view_0".equals(tag)) {
          return new ViewCoinListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coin_list_item_view is invalid. Received: " + tag);
      }
      // Id 85. The tag is view_coin_list_item_view2_0: the _0 suffix follows the layout's trailing
      // 2, so the suffix is appended to the full layout name.
      case  LAYOUT_VIEWCOINLISTITEMVIEW2: {
        if ("layout/view_coin_list_item_view2_0".equals(tag)) {
          return new ViewCoinListItemView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_coin_list_item_view2 is invalid. Received: " + tag);
      }
      // Id 86, first of the view_common cases that run through id 97.
      case  LAYOUT_VIEWCOMMONACTIONCOMPLETION: {
        if ("layout/view_common_action_completion_0".equals(tag)) {
          return new ViewCommonActionCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_action_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONBOTTOMIMAGEGRIDITEMVIEW: {
        if ("layout/view_common_bottom_image_grid_item_view_0".equals(tag)) {
          return new ViewCommonBottomImageGridItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_bottom_image_grid_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONBOTTOMIMAGEPICKERDIALOGIMAGEGRIDITEMVIEW: {
        if ("layout/view_common_bottom_image_picker_dialog_image_grid_item_view_0".equals(tag)) {
          return new ViewCommonBottomImagePickerDialogImageGridItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_bottom_image_picker_dialog_image_grid_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONCHIPNORMAL: {
        if ("layout/view_common_chip_normal_0".equals(tag)) {
          return new ViewCommonChipNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_chip_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONCHIPSELECTABLE: {
        if ("layout/view_common_chip_selectable_0".equals(tag)) {
          return new ViewCommonChipSelectableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_chip_selectable is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONEMPTYVIEW: {
        if ("layout/view_common_empty_view_0".equals(tag)) {
          return new ViewCommonEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONHEADERVIEW: {
        if ("layout/view_common_header_view_0".equals(tag)) {
          return new ViewCommonHeaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_header_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONIMAGEVIEWPAGERITEMVIEW: {
        if ("layout/view_common_image_view_pager_item_view_0".equals(tag)) {
          return new ViewCommonImageViewPagerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_image_view_pager_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONLISTVIEW: {
        if ("layout/view_common_list_view_0".equals(tag)) {
          return new ViewCommonListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONPROGRESSBAR: {
        if ("layout/view_common_progress_bar_0".equals(tag)) {
          return new ViewCommonProgressBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_progress_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONSWIPEREFRESHLISTVIEW: {
        if ("layout/view_common_swipe_refresh_list_view_0".equals(tag)) {
          return new ViewCommonSwipeRefreshListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_swipe_refresh_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONWEBVIEW: {
        if ("layout/view_common_web_view_0".equals(tag)) {
          return new ViewCommonWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_common_web_view is invalid. Received: " + tag);
      }
      // Id 98, first view_conversation case; ids 98 to 100 are here and the rest are in batch 2.
      case  LAYOUT_VIEWCONVERSATIONADMINSETTINGLISTITEMVIEW: {
        if ("layout/view_conversation_admin_setting_list_item_view_0".equals(tag)) {
          return new ViewConversationAdminSettingListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_admin_setting_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONIMAGEGRIDITEM: {
        if ("layout/view_conversation_image_grid_item_0".equals(tag)) {
          return new ViewConversationImageGridItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_image_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONIMAGEGRIDSECTION: {
        if ("layout/view_conversation_image_grid_section_0".equals(tag)) {
          return new ViewConversationImageGridSectionBindingImpl(component, view);
        }
        // Id 100, the last case in this method.
        throw new IllegalArgumentException("The tag for view_conversation_image_grid_section is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 51 to 100, which getDataBinder never sends to this method.
    return null;
  }

  /**
   * Handles ids 101 to 150, from view_conversation_invitation_selected_user_list_item_view to
   * view_profile_edit_child_list_child_view. Same pattern as the two methods above; any other id
   * falls through to null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 101, the first case of batch 2; (101-1)/50 = 2.
      case  LAYOUT_VIEWCONVERSATIONINVITATIONSELECTEDUSERLISTITEMVIEW: {
        if ("layout/view_conversation_invitation_selected_user_list_item_view_0".equals(tag)) {
          return new ViewConversationInvitationSelectedUserListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_invitation_selected_user_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONINVITATIONUSERLISTITEMVIEW: {
        if ("layout/view_conversation_invitation_user_list_item_view_0".equals(tag)) {
          return new ViewConversationInvitationUserListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_invitation_user_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONINVITEDUSERLISTITEMVIEW: {
        if ("layout/view_conversation_invited_user_list_item_view_0".equals(tag)) {
          return new ViewConversationInvitedUserListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_invited_user_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONJOINREQUESTLISTITEMVIEW: {
        if ("layout/view_conversation_join_request_list_item_view_0".equals(tag)) {
          return new ViewConversationJoinRequestListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_join_request_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONMEMBERLISTITEMVIEW: {
        if ("layout/view_conversation_member_list_item_view_0".equals(tag)) {
          return new ViewConversationMemberListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_member_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONMESSAGEIMAGEGRIDITEMVIEW: {
        if ("layout/view_conversation_message_image_grid_item_view_0".equals(tag)) {
          return new ViewConversationMessageImageGridItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_image_grid_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONMESSAGEIMAGEGRIDVIEW: {
        if ("layout/view_conversation_message_image_grid_view_0".equals(tag)) {
          return new ViewConversationMessageImageGridViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_image_grid_view is invalid. Received: " + tag);
      }
      // Ids 108 and 109 are two separate layouts for multi-image attachments, and each accepts
      // only its own tag.
      case  LAYOUT_VIEWCONVERSATIONMESSAGEVIEWATTACHMENTMULTIIMAGESLAST: {
        if ("layout/view_conversation_message_view_attachment_multi_images_last_0".equals(tag)) {
          return new ViewConversationMessageViewAttachmentMultiImagesLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_view_attachment_multi_images_last is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONMESSAGEVIEWATTACHMENTMULTIIMAGESNORMAL: {
        if ("layout/view_conversation_message_view_attachment_multi_images_normal_0".equals(tag)) {
          return new ViewConversationMessageViewAttachmentMultiImagesNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_view_attachment_multi_images_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONMESSAGEVIEWDELETEDMESSAGE: {
        if ("layout/view_conversation_message_view_deleted_message_0".equals(tag)) {
          return new ViewConversationMessageViewDeletedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_view_deleted_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONMESSAGEVIEWMESSAGESUBINFO: {
        if ("layout/view_conversation_message_view_message_sub_info_0".equals(tag)) {
          return new ViewConversationMessageViewMessageSubInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_view_message_sub_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONMESSAGEVIEWRECEIVEDMESSAGE: {
        if ("layout/view_conversation_message_view_received_message_0".equals(tag)) {
          return new ViewConversationMessageViewReceivedMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_view_received_message is invalid. Received: " + tag);
      }
      // Worked path: R.layout.view_conversation_message_view_sent_message looks up to 113, and
      // (113-1)/50 = 2 routes it here. The tag must end in sent_message_0 for the sent-message
      // binding to be built.
      case  LAYOUT_VIEWCONVERSATIONMESSAGEVIEWSENTMESSAGE: {
        if ("layout/view_conversation_message_view_sent_message_0".equals(tag)) {
          return new ViewConversationMessageViewSentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_view_sent_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONMESSAGEVIEWSYSTEMMESSAGE: {
        if ("layout/view_conversation_message_view_system_message_0".equals(tag)) {
          return new ViewConversationMessageViewSystemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_message_view_system_message is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONNEWCONVERSATIONMEMBERLISTITEMVIEW: {
        if ("layout/view_conversation_new_conversation_member_list_item_view_0".equals(tag)) {
          return new ViewConversationNewConversationMemberListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_new_conversation_member_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONNEWCONVERSATIONSELECTEDUSERLISTITEMVIEW: {
        if ("layout/view_conversation_new_conversation_selected_user_list_item_view_0".equals(tag)) {
          return new ViewConversationNewConversationSelectedUserListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_new_conversation_selected_user_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONNEWCONVERSTATIONUSERLISTITEMVIEW: {
        if ("layout/view_conversation_new_converstation_user_list_item_view_0".equals(tag)) {
          return new ViewConversationNewConverstationUserListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_new_converstation_user_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONPDFLISTITEMVIEW: {
        if ("layout/view_conversation_pdf_list_item_view_0".equals(tag)) {
          return new ViewConversationPdfListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_pdf_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONVERSATIONSUMMARYLISTITEMVIEW: {
        if ("layout/view_conversation_summary_list_item_view_0".equals(tag)) {
          return new ViewConversationSummaryListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_conversation_summary_list_item_view is invalid. Received: " + tag);
      }
      // Id 120, first of the view_forum cases, which run through id 141.
      case  LAYOUT_VIEWFORUMGIVEAWAYGRIDITEMVIEW: {
        if ("layout/view_forum_giveaway_grid_item_view_0".equals(tag)) {
          return new ViewForumGiveawayGridItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_giveaway_grid_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMIMAGEVIEWPAGER: {
        if ("layout/view_forum_image_view_pager_0".equals(tag)) {
          return new ViewForumImageViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_image_view_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMIMAGEVIEWPAGERITEMVIEW: {
        if ("layout/view_forum_image_view_pager_item_view_0".equals(tag)) {
          return new ViewForumImageViewPagerItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_image_view_pager_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMINFOSHARELISTVIEWBANNERLISTITEMVIEW: {
        if ("layout/view_forum_info_share_list_view_banner_list_item_view_0".equals(tag)) {
          return new ViewForumInfoShareListViewBannerListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_info_share_list_view_banner_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMLIKEUSERLISTITEMVIEW: {
        if ("layout/view_forum_like_user_list_item_view_0".equals(tag)) {
          return new ViewForumLikeUserListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_like_user_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMNEWPOSTCATEGORY: {
        if ("layout/view_forum_new_post_category_0".equals(tag)) {
          return new ViewForumNewPostCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_new_post_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMNEWPOSTPOLLOPTION: {
        if ("layout/view_forum_new_post_poll_option_0".equals(tag)) {
          return new ViewForumNewPostPollOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_new_post_poll_option is invalid. Received: " + tag);
      }
      // Ids 127 and 128 cover two row layouts for the new-post image list, one tagged _add_0 and
      // one _image_0.
      case  LAYOUT_VIEWFORUMNEWPOSTSELECTEDIMAGELISTITEMVIEWADD: {
        if ("layout/view_forum_new_post_selected_image_list_item_view_add_0".equals(tag)) {
          return new ViewForumNewPostSelectedImageListItemViewAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_new_post_selected_image_list_item_view_add is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMNEWPOSTSELECTEDIMAGELISTITEMVIEWIMAGE: {
        if ("layout/view_forum_new_post_selected_image_list_item_view_image_0".equals(tag)) {
          return new ViewForumNewPostSelectedImageListItemViewImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_new_post_selected_image_list_item_view_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTDETAILVIEWCATEGORY: {
        if ("layout/view_forum_post_detail_view_category_0".equals(tag)) {
          return new ViewForumPostDetailViewCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_detail_view_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTDETAILVIEWCOMMENT: {
        if ("layout/view_forum_post_detail_view_comment_0".equals(tag)) {
          return new ViewForumPostDetailViewCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_detail_view_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTDETAILVIEWPOST: {
        if ("layout/view_forum_post_detail_view_post_0".equals(tag)) {
          return new ViewForumPostDetailViewPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_detail_view_post is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPDFLISTITEMVIEW: {
        if ("layout/view_forum_post_detail_view_post_pdf_list_item_view_0".equals(tag)) {
          return new ViewForumPostDetailViewPostPdfListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_detail_view_post_pdf_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPOLLANSWER: {
        if ("layout/view_forum_post_detail_view_post_poll_answer_0".equals(tag)) {
          return new ViewForumPostDetailViewPostPollAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_detail_view_post_poll_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTDETAILVIEWPOSTPOLLOPTION: {
        if ("layout/view_forum_post_detail_view_post_poll_option_0".equals(tag)) {
          return new ViewForumPostDetailViewPostPollOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_detail_view_post_poll_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTLISTITEMVIEW: {
        if ("layout/view_forum_post_list_item_view_0".equals(tag)) {
          return new ViewForumPostListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTLISTITEMVIEWCATEGORY: {
        if ("layout/view_forum_post_list_item_view_category_0".equals(tag)) {
          return new ViewForumPostListItemViewCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_list_item_view_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTLISTITEMVIEWPOLLANSWER: {
        if ("layout/view_forum_post_list_item_view_poll_answer_0".equals(tag)) {
          return new ViewForumPostListItemViewPollAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_list_item_view_poll_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMPOSTLISTITEMVIEWPOLLOPTION: {
        if ("layout/view_forum_post_list_item_view_poll_option_0".equals(tag)) {
          return new ViewForumPostListItemViewPollOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_post_list_item_view_poll_option is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMREQUESTGRIDITEMVIEW: {
        if ("layout/view_forum_request_grid_item_view_0".equals(tag)) {
          return new ViewForumRequestGridItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_request_grid_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMSEARCHBOXVIEW: {
        if ("layout/view_forum_search_box_view_0".equals(tag)) {
          return new ViewForumSearchBoxViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_search_box_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFORUMSUGGESTIONLISTITEMVIEW: {
        if ("layout/view_forum_suggestion_list_item_view_0".equals(tag)) {
          return new ViewForumSuggestionListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_forum_suggestion_list_item_view is invalid. Received: " + tag);
      }
      // Id 142, labelled VIEWGOKINJO, expects the tag view_norlevia_conversation_list_item_view_0.
      case  LAYOUT_VIEWGOKINJOCONVERSATIONLISTITEMVIEW: {
        if ("layout/view_norlevia_conversation_list_item_view_0".equals(tag)) {
          return new ViewNorleviaConversationListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_norlevia_conversation_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOKINJOUSERLISTITEMVIEW: {
        if ("layout/view_norlevia_user_list_item_view_0".equals(tag)) {
          return new ViewNorleviaUserListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_norlevia_user_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGOKINJOUSERLISTITEMVIEWCATEGORY: {
        if ("layout/view_norlevia_user_list_item_view_category_0".equals(tag)) {
          return new ViewNorleviaUserListItemViewCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_norlevia_user_list_item_view_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHIDDENCONVERSATIONLISTITEMVIEW: {
        if ("layout/view_hidden_conversation_list_item_view_0".equals(tag)) {
          return new ViewHiddenConversationListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hidden_conversation_list_item_view is invalid. Received: " + tag);
      }
      // Id 146, view_image_view_pager_image. It is a different layout from the view_common and
      // view_forum pager items at ids 93 and 122.
      case  LAYOUT_VIEWIMAGEVIEWPAGERIMAGE: {
        if ("layout/view_image_view_pager_image_0".equals(tag)) {
          return new ViewImageViewPagerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_image_view_pager_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMYPAGEBLOCKEDUSERLISTITEMVIEW: {
        if ("layout/view_my_page_blocked_user_list_item_view_0".equals(tag)) {
          return new ViewMyPageBlockedUserListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_page_blocked_user_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEEDITAVATARPICKERDIALOGAVATARGRIDITEMVIEW: {
        if ("layout/view_profile_edit_avatar_picker_dialog_avatar_grid_item_view_0".equals(tag)) {
          return new ViewProfileEditAvatarPickerDialogAvatarGridItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_edit_avatar_picker_dialog_avatar_grid_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEEDITCHILDLISTADDVIEW: {
        if ("layout/view_profile_edit_child_list_add_view_0".equals(tag)) {
          return new ViewProfileEditChildListAddViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_edit_child_list_add_view is invalid. Received: " + tag);
      }
      // Id 150, the last case in this method.
      case  LAYOUT_VIEWPROFILEEDITCHILDLISTCHILDVIEW: {
        if ("layout/view_profile_edit_child_list_child_view_0".equals(tag)) {
          return new ViewProfileEditChildListChildViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_edit_child_list_child_view is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150.
    return null;
  }

  /**
   * Handles the final five ids, 151 to 155. Any id above 155 would also be routed here when
   * (id-1)/50 is 3, but it would match no case and return null.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 151, the first case of batch 3; (151-1)/50 = 3.
      case  LAYOUT_VIEWPROFILEEDITPREFECTURELISTITEMVIEW: {
        if ("layout/view_profile_edit_prefecture_list_item_view_0".equals(tag)) {
          return new ViewProfileEditPrefectureListItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_edit_prefecture_list_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEPROFILECHECKVIEWCHILD: {
        if ("layout/view_profile_profile_check_view_child_0".equals(tag)) {
          return new ViewProfileProfileCheckViewChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_profile_check_view_child is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPROFILEPROFILEVIEWCHILD: {
        if ("layout/view_profile_profile_view_child_0".equals(tag)) {
          return new ViewProfileProfileViewChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_profile_view_child is invalid. Received: " + tag);
      }
      // Worked path: R.layout.view_signup_profile_image_image_list_item_view_add_image looks up to
      // 154, and (154-1)/50 = 3 routes it here.
      case  LAYOUT_VIEWSIGNUPPROFILEIMAGEIMAGELISTITEMVIEWADDIMAGE: {
        if ("layout/view_signup_profile_image_image_list_item_view_add_image_0".equals(tag)) {
          return new ViewSignupProfileImageImageListItemViewAddImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signup_profile_image_image_list_item_view_add_image is invalid. Received: " + tag);
      }
      // Id 155, the last case of the whole mapping.
      case  LAYOUT_VIEWSIGNUPPROFILEIMAGEIMAGELISTITEMVIEWAVATAR: {
        if ("layout/view_signup_profile_image_image_list_item_view_avatar_0".equals(tag)) {
          return new ViewSignupProfileImageImageListItemViewAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_signup_profile_image_image_list_item_view_avatar is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 155.
    return null;
  }

  /**
   * Builds the binding for a layout inflated into a single root view. It looks up the internal id,
   * insists the view has a tag, and delegates to one of four batch methods. It returns null for
   * layouts this mapper does not know, throws RuntimeException when a known layout's view has no
   * tag, and lets IllegalArgumentException from a batch method pass through when the tag is wrong.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table yields 0, the SparseIntArray default. That fails the check
    // below and ends in return null rather than an exception.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 to 155 pass this test, since those are the only values in the table.
    if (internalId > 0) {
      // The tag is read only for layouts this mapper knows, so views from other layouts are never
      // inspected.
      Object tag = view.getTag();
      // A known layout whose view has no tag is treated as an error rather than a miss: it throws
      // instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Splits ids into batches of 50: id 1 gives 0/50 = 0, id 50 gives 49/50 = 0, id 51 gives
      // 50/50 = 1, id 101 gives 2, and id 155 gives 154/50 = 3. Subtracting 1 first keeps each
      // multiple of 50 in the batch that ends with it; without the subtraction, id 50 would go to
      // batch 1 and match no case there.
      switch ((internalId - 1) / 50) {
        case 0: {
          // Batch 0: ids 1 to 50.
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        case 1: {
          // Batch 1: ids 51 to 100.
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        case 2: {
          // Batch 2: ids 101 to 150.
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
        case 3: {
          // Batch 3: ids 151 to 155. It has only five cases because the sequence stops at 155.
          return internalGetViewDataBinding3(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any batch number above 3, which the current ids
    // cannot produce.
    return null;
  }

  /**
   * Overload for a binding whose content spans several root views. It returns null when the array
   * is null or empty. It throws RuntimeException when the layout is known but the first view has
   * no tag; every other path also returns null, as no layout gets a multi-view binding here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // These checks come before views[0] is read, so an empty array returns null instead of raising
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view overload, so an unknown layout skips the tag check
    // entirely.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (internalId > 0) {
      // Only the first view's tag is examined; later entries in the array are not read.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every route that does not throw ends here.
    return null;
  }

  /**
   * Does the reverse of the tag check: it maps a tag such as layout/fragment_main_0 to
   * R.layout.fragment_main through InnerLayoutIdLookup. It returns 0 for a null tag or a string
   * not in the map, the same 0 that INTERNAL_LAYOUT_ID_LOOKUP gives for unknown layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here means a null tag never touches InnerLayoutIdLookup, so that class is not
    // initialized by this call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map; later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so the null case is tested
    // before the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable index to its name; for example, 69 gives vm and 0 gives _all. An index
   * outside 0 to 69 returns null, as SparseArray.get does for a missing key, so callers get null
   * and no exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Declares one other mapper whose layouts and variables the binding library should also consult.
   * A new list is built on every call, with capacity 1 for its single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one, so
    // importing it would clash with DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table. As a separate static nested class, its static block runs on the
   * first convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 70 matches the 70 entries, keys 0 through 69.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Key 0 is _all. Keys 1 to 69 are consecutive and follow the alphabetical order of the
      // names, with uppercase letters sorting before lowercase inside a word, as in myProfile
      // before mySelf.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "answer");
      sKeys.put(3, "avatar");
      sKeys.put(4, "back");
      sKeys.put(5, "buildUtils");
      sKeys.put(6, "cacheUtils");
      sKeys.put(7, "category");
      sKeys.put(8, "checked");
      sKeys.put(9, "child");
      sKeys.put(10, "coin");
      sKeys.put(11, "comment");
      sKeys.put(12, "content");
      sKeys.put(13, "conversation");
      sKeys.put(14, "conversationSummary");
      sKeys.put(15, "date");
      sKeys.put(16, "dateTime");
      sKeys.put(17, "emptyText");
      sKeys.put(18, "emptyTextId");
      sKeys.put(19, "enableMenu");
      sKeys.put(20, "featureUtils");
      sKeys.put(21, "headerBack");
      sKeys.put(22, "headerText");
      sKeys.put(23, "headerTextId");
      sKeys.put(24, "hideHeader");
      sKeys.put(25, "highlighted");
      sKeys.put(26, "image");
      sKeys.put(27, "imageUri");
      sKeys.put(28, "index");
      sKeys.put(29, "isEditMode");
      sKeys.put(30, "isFailed");
      sKeys.put(31, "isMyUserId");
      sKeys.put(32, "isSending");
      sKeys.put(33, "itemCount");
      sKeys.put(34, "keyword");
      // Keys 35 to 38 show the prefix rule: me comes before member, then menu and message, because
      // a shorter prefix sorts first.
      sKeys.put(35, "me");
      sKeys.put(36, "member");
      sKeys.put(37, "menu");
      sKeys.put(38, "message");
      sKeys.put(39, "myProfile");
      sKeys.put(40, "mySelf");
      sKeys.put(41, "nextMessage");
      sKeys.put(42, "option");
      sKeys.put(43, "pdf");
      sKeys.put(44, "position");
      sKeys.put(45, "post");
      sKeys.put(46, "postId");
      sKeys.put(47, "postType");
      sKeys.put(48, "prefecture");
      sKeys.put(49, "prevCoin");
      sKeys.put(50, "prevConversation");
      sKeys.put(51, "searchBoxViewModel");
      sKeys.put(52, "selectMenu");
      sKeys.put(53, "serverPrefUtils");
      sKeys.put(54, "show");
      sKeys.put(55, "showBannerList");
      sKeys.put(56, "showEmptyText");
      sKeys.put(57, "showMapButton");
      sKeys.put(58, "showMenu");
      sKeys.put(59, "showNewPostButton");
      sKeys.put(60, "showProgressBar");
      sKeys.put(61, "staticCacheUtils");
      sKeys.put(62, "subText");
      sKeys.put(63, "svm");
      sKeys.put(64, "tag");
      sKeys.put(65, "text");
      sKeys.put(66, "textId");
      sKeys.put(67, "user");
      sKeys.put(68, "userPrefUtils");
      // Key 69 is the highest; any larger index falls outside the table and yields null.
      sKeys.put(69, "vm");
    }
  }

  /**
   * Holds the tag-to-layout map used only by getLayoutId, and fills it on first use. Each key is
   * the exact string the matching switch case compares against. A change to one must be mirrored
   * in the other, or getLayoutId and getDataBinder will disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 155 rounds up to a
     * 256-slot table with a resize threshold of 192. The 155 puts below therefore never trigger a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(155);

    static {
      // Keys are the layout name wrapped in the prefix layout/ and the suffix _0. Values are the
      // same R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so the chain tag, R.layout
      // id, internal id reaches the case that accepts that tag.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_common_bottom_image_picker_0", R.layout.dialog_common_bottom_image_picker);
      sKeys.put("layout/dialog_profile_edit_avatar_picker_0", R.layout.dialog_profile_edit_avatar_picker);
      sKeys.put("layout/dialog_profile_profile_check_view_bottom_menu_0", R.layout.dialog_profile_profile_check_view_bottom_menu);
      // Worked round trip: layout/fragment_account_0 gives R.layout.fragment_account, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 5, and (5-1)/50 = 0 reaches the case testing this same
      // string.
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_edit_email_address_0", R.layout.fragment_account_edit_email_address);
      sKeys.put("layout/fragment_account_edit_name_0", R.layout.fragment_account_edit_name);
      sKeys.put("layout/fragment_account_edit_phone_number_0", R.layout.fragment_account_edit_phone_number);
      sKeys.put("layout/fragment_account_edit_verification_code_0", R.layout.fragment_account_edit_verification_code);
      sKeys.put("layout/fragment_authentication_0", R.layout.fragment_authentication);
      sKeys.put("layout/fragment_authentication_phone_number_0", R.layout.fragment_authentication_phone_number);
      sKeys.put("layout/fragment_authentication_verification_code_0", R.layout.fragment_authentication_verification_code);
      sKeys.put("layout/fragment_coin_list_0", R.layout.fragment_coin_list);
      sKeys.put("layout/fragment_common_crop_image_0", R.layout.fragment_common_crop_image);
      sKeys.put("layout/fragment_common_image_viewer_0", R.layout.fragment_common_image_viewer);
      sKeys.put("layout/fragment_common_simple_list_view_0", R.layout.fragment_common_simple_list_view);
      sKeys.put("layout/fragment_common_swipe_refresh_list_view_0", R.layout.fragment_common_swipe_refresh_list_view);
      sKeys.put("layout/fragment_common_web_view_0", R.layout.fragment_common_web_view);
      sKeys.put("layout/fragment_conversation_admin_setting_0", R.layout.fragment_conversation_admin_setting);
      sKeys.put("layout/fragment_conversation_image_list_view_0", R.layout.fragment_conversation_image_list_view);
      sKeys.put("layout/fragment_conversation_image_list_view_temp_0", R.layout.fragment_conversation_image_list_view_temp);
      sKeys.put("layout/fragment_conversation_info_0", R.layout.fragment_conversation_info);
      sKeys.put("layout/fragment_conversation_invitation_user_selection_0", R.layout.fragment_conversation_invitation_user_selection);
      sKeys.put("layout/fragment_conversation_invited_user_0", R.layout.fragment_conversation_invited_user);
      sKeys.put("layout/fragment_conversation_invited_user_list_0", R.layout.fragment_conversation_invited_user_list);
      sKeys.put("layout/fragment_conversation_join_request_0", R.layout.fragment_conversation_join_request);
      sKeys.put("layout/fragment_conversation_join_request_list_0", R.layout.fragment_conversation_join_request_list);
      sKeys.put("layout/fragment_conversation_media_0", R.layout.fragment_conversation_media);
      sKeys.put("layout/fragment_conversation_member_list_0", R.layout.fragment_conversation_member_list);
      sKeys.put("layout/fragment_conversation_menu_0", R.layout.fragment_conversation_menu);
      sKeys.put("layout/fragment_conversation_message_0", R.layout.fragment_conversation_message);
      sKeys.put("layout/fragment_conversation_new_conversation_0", R.layout.fragment_conversation_new_conversation);
      sKeys.put("layout/fragment_conversation_new_conversation_member_selection_0", R.layout.fragment_conversation_new_conversation_member_selection);
      sKeys.put("layout/fragment_conversation_pdf_list_view_0", R.layout.fragment_conversation_pdf_list_view);
      sKeys.put("layout/fragment_conversation_summary_list_view_0", R.layout.fragment_conversation_summary_list_view);
      sKeys.put("layout/fragment_drr_info_0", R.layout.fragment_drr_info);
      sKeys.put("layout/fragment_drr_menu_0", R.layout.fragment_drr_menu);
      sKeys.put("layout/fragment_drr_resident_check_0", R.layout.fragment_drr_resident_check);
      sKeys.put("layout/fragment_drr_web_view_0", R.layout.fragment_drr_web_view);
      sKeys.put("layout/fragment_forum_0", R.layout.fragment_forum);
      sKeys.put("layout/fragment_forum_keyword_picker_0", R.layout.fragment_forum_keyword_picker);
      sKeys.put("layout/fragment_forum_location_picker_0", R.layout.fragment_forum_location_picker);
      sKeys.put("layout/fragment_forum_map_0", R.layout.fragment_forum_map);
      sKeys.put("layout/fragment_forum_new_post_0", R.layout.fragment_forum_new_post);
      sKeys.put("layout/fragment_forum_post_detail_0", R.layout.fragment_forum_post_detail);
      sKeys.put("layout/fragment_forum_post_list_0", R.layout.fragment_forum_post_list);
      sKeys.put("layout/fragment_forum_post_location_0", R.layout.fragment_forum_post_location);
      // fragment_norlevia_0 resolves to R.layout.fragment_norlevia, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 48, the LAYOUT_FRAGMENTGOKINJO case.
      sKeys.put("layout/fragment_norlevia_0", R.layout.fragment_norlevia);
      sKeys.put("layout/fragment_norlevia_conversation_list_0", R.layout.fragment_norlevia_conversation_list);
      sKeys.put("layout/fragment_norlevia_search_settings_0", R.layout.fragment_norlevia_search_settings);
      sKeys.put("layout/fragment_norlevia_user_list_0", R.layout.fragment_norlevia_user_list);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_my_page_0", R.layout.fragment_my_page);
      sKeys.put("layout/fragment_my_page_account_deletion_0", R.layout.fragment_my_page_account_deletion);
      sKeys.put("layout/fragment_my_page_notification_settings_0", R.layout.fragment_my_page_notification_settings);
      sKeys.put("layout/fragment_my_page_settings_0", R.layout.fragment_my_page_settings);
      sKeys.put("layout/fragment_profile_edit_age_0", R.layout.fragment_profile_edit_age);
      sKeys.put("layout/fragment_profile_edit_child_0", R.layout.fragment_profile_edit_child);
      sKeys.put("layout/fragment_profile_edit_child_list_0", R.layout.fragment_profile_edit_child_list);
      sKeys.put("layout/fragment_profile_edit_gender_0", R.layout.fragment_profile_edit_gender);
      sKeys.put("layout/fragment_profile_edit_nickname_0", R.layout.fragment_profile_edit_nickname);
      sKeys.put("layout/fragment_profile_edit_prefecture_0", R.layout.fragment_profile_edit_prefecture);
      sKeys.put("layout/fragment_profile_edit_self_introduction_0", R.layout.fragment_profile_edit_self_introduction);
      sKeys.put("layout/fragment_profile_edit_tag_0", R.layout.fragment_profile_edit_tag);
      sKeys.put("layout/fragment_profile_profile_check_0", R.layout.fragment_profile_profile_check);
      sKeys.put("layout/fragment_profile_profile_view_0", R.layout.fragment_profile_profile_view);
      sKeys.put("layout/fragment_profile_update_prompt_0", R.layout.fragment_profile_update_prompt);
      sKeys.put("layout/fragment_report_0", R.layout.fragment_report);
      sKeys.put("layout/fragment_reservation_mandatory_info_registration_0", R.layout.fragment_reservation_mandatory_info_registration);
      sKeys.put("layout/fragment_signup_age_0", R.layout.fragment_signup_age);
      sKeys.put("layout/fragment_signup_gender_0", R.layout.fragment_signup_gender);
      sKeys.put("layout/fragment_signup_nickname_0", R.layout.fragment_signup_nickname);
      sKeys.put("layout/fragment_signup_profile_image_0", R.layout.fragment_signup_profile_image);
      sKeys.put("layout/fragment_signup_room_code_0", R.layout.fragment_signup_room_code);
      sKeys.put("layout/fragment_signup_terms_of_use_0", R.layout.fragment_signup_terms_of_use);
      sKeys.put("layout/fragment_signup_town_code_0", R.layout.fragment_signup_town_code);
      sKeys.put("layout/fragment_signup_town_selection_0", R.layout.fragment_signup_town_selection);
      sKeys.put("layout/fragment_signup_type_selection_0", R.layout.fragment_signup_type_selection);
      sKeys.put("layout/fragment_start_0", R.layout.fragment_start);
      sKeys.put("layout/fragment_terms_of_use_0", R.layout.fragment_terms_of_use);
      // View tags begin here; they follow the same prefix and suffix rule as the fragment tags.
      sKeys.put("layout/view_account_edit_progress_bar_0", R.layout.view_account_edit_progress_bar);
      sKeys.put("layout/view_activity_list_item_view_0", R.layout.view_activity_list_item_view);
      sKeys.put("layout/view_authentication_progress_bar_0", R.layout.view_authentication_progress_bar);
      sKeys.put("layout/view_coin_list_item_view_0", R.layout.view_coin_list_item_view);
      // The key keeps the layout's trailing 2 before _0, matching the string compared in the id 85
      // case.
      sKeys.put("layout/view_coin_list_item_view2_0", R.layout.view_coin_list_item_view2);
      sKeys.put("layout/view_common_action_completion_0", R.layout.view_common_action_completion);
      sKeys.put("layout/view_common_bottom_image_grid_item_view_0", R.layout.view_common_bottom_image_grid_item_view);
      sKeys.put("layout/view_common_bottom_image_picker_dialog_image_grid_item_view_0", R.layout.view_common_bottom_image_picker_dialog_image_grid_item_view);
      sKeys.put("layout/view_common_chip_normal_0", R.layout.view_common_chip_normal);
      sKeys.put("layout/view_common_chip_selectable_0", R.layout.view_common_chip_selectable);
      sKeys.put("layout/view_common_empty_view_0", R.layout.view_common_empty_view);
      sKeys.put("layout/view_common_header_view_0", R.layout.view_common_header_view);
      sKeys.put("layout/view_common_image_view_pager_item_view_0", R.layout.view_common_image_view_pager_item_view);
      sKeys.put("layout/view_common_list_view_0", R.layout.view_common_list_view);
      sKeys.put("layout/view_common_progress_bar_0", R.layout.view_common_progress_bar);
      sKeys.put("layout/view_common_swipe_refresh_list_view_0", R.layout.view_common_swipe_refresh_list_view);
      sKeys.put("layout/view_common_web_view_0", R.layout.view_common_web_view);
      sKeys.put("layout/view_conversation_admin_setting_list_item_view_0", R.layout.view_conversation_admin_setting_list_item_view);
      sKeys.put("layout/view_conversation_image_grid_item_0", R.layout.view_conversation_image_grid_item);
      sKeys.put("layout/view_conversation_image_grid_section_0", R.layout.view_conversation_image_grid_section);
      sKeys.put("layout/view_conversation_invitation_selected_user_list_item_view_0", R.layout.view_conversation_invitation_selected_user_list_item_view);
      sKeys.put("layout/view_conversation_invitation_user_list_item_view_0", R.layout.view_conversation_invitation_user_list_item_view);
      sKeys.put("layout/view_conversation_invited_user_list_item_view_0", R.layout.view_conversation_invited_user_list_item_view);
      sKeys.put("layout/view_conversation_join_request_list_item_view_0", R.layout.view_conversation_join_request_list_item_view);
      sKeys.put("layout/view_conversation_member_list_item_view_0", R.layout.view_conversation_member_list_item_view);
      sKeys.put("layout/view_conversation_message_image_grid_item_view_0", R.layout.view_conversation_message_image_grid_item_view);
      sKeys.put("layout/view_conversation_message_image_grid_view_0", R.layout.view_conversation_message_image_grid_view);
      sKeys.put("layout/view_conversation_message_view_attachment_multi_images_last_0", R.layout.view_conversation_message_view_attachment_multi_images_last);
      sKeys.put("layout/view_conversation_message_view_attachment_multi_images_normal_0", R.layout.view_conversation_message_view_attachment_multi_images_normal);
      sKeys.put("layout/view_conversation_message_view_deleted_message_0", R.layout.view_conversation_message_view_deleted_message);
      sKeys.put("layout/view_conversation_message_view_message_sub_info_0", R.layout.view_conversation_message_view_message_sub_info);
      sKeys.put("layout/view_conversation_message_view_received_message_0", R.layout.view_conversation_message_view_received_message);
      sKeys.put("layout/view_conversation_message_view_sent_message_0", R.layout.view_conversation_message_view_sent_message);
      sKeys.put("layout/view_conversation_message_view_system_message_0", R.layout.view_conversation_message_view_system_message);
      sKeys.put("layout/view_conversation_new_conversation_member_list_item_view_0", R.layout.view_conversation_new_conversation_member_list_item_view);
      sKeys.put("layout/view_conversation_new_conversation_selected_user_list_item_view_0", R.layout.view_conversation_new_conversation_selected_user_list_item_view);
      sKeys.put("layout/view_conversation_new_converstation_user_list_item_view_0", R.layout.view_conversation_new_converstation_user_list_item_view);
      sKeys.put("layout/view_conversation_pdf_list_item_view_0", R.layout.view_conversation_pdf_list_item_view);
      sKeys.put("layout/view_conversation_summary_list_item_view_0", R.layout.view_conversation_summary_list_item_view);
      sKeys.put("layout/view_forum_giveaway_grid_item_view_0", R.layout.view_forum_giveaway_grid_item_view);
      sKeys.put("layout/view_forum_image_view_pager_0", R.layout.view_forum_image_view_pager);
      sKeys.put("layout/view_forum_image_view_pager_item_view_0", R.layout.view_forum_image_view_pager_item_view);
      sKeys.put("layout/view_forum_info_share_list_view_banner_list_item_view_0", R.layout.view_forum_info_share_list_view_banner_list_item_view);
      sKeys.put("layout/view_forum_like_user_list_item_view_0", R.layout.view_forum_like_user_list_item_view);
      sKeys.put("layout/view_forum_new_post_category_0", R.layout.view_forum_new_post_category);
      sKeys.put("layout/view_forum_new_post_poll_option_0", R.layout.view_forum_new_post_poll_option);
      sKeys.put("layout/view_forum_new_post_selected_image_list_item_view_add_0", R.layout.view_forum_new_post_selected_image_list_item_view_add);
      sKeys.put("layout/view_forum_new_post_selected_image_list_item_view_image_0", R.layout.view_forum_new_post_selected_image_list_item_view_image);
      sKeys.put("layout/view_forum_post_detail_view_category_0", R.layout.view_forum_post_detail_view_category);
      sKeys.put("layout/view_forum_post_detail_view_comment_0", R.layout.view_forum_post_detail_view_comment);
      sKeys.put("layout/view_forum_post_detail_view_post_0", R.layout.view_forum_post_detail_view_post);
      sKeys.put("layout/view_forum_post_detail_view_post_pdf_list_item_view_0", R.layout.view_forum_post_detail_view_post_pdf_list_item_view);
      sKeys.put("layout/view_forum_post_detail_view_post_poll_answer_0", R.layout.view_forum_post_detail_view_post_poll_answer);
      sKeys.put("layout/view_forum_post_detail_view_post_poll_option_0", R.layout.view_forum_post_detail_view_post_poll_option);
      sKeys.put("layout/view_forum_post_list_item_view_0", R.layout.view_forum_post_list_item_view);
      sKeys.put("layout/view_forum_post_list_item_view_category_0", R.layout.view_forum_post_list_item_view_category);
      sKeys.put("layout/view_forum_post_list_item_view_poll_answer_0", R.layout.view_forum_post_list_item_view_poll_answer);
      sKeys.put("layout/view_forum_post_list_item_view_poll_option_0", R.layout.view_forum_post_list_item_view_poll_option);
      sKeys.put("layout/view_forum_request_grid_item_view_0", R.layout.view_forum_request_grid_item_view);
      sKeys.put("layout/view_forum_search_box_view_0", R.layout.view_forum_search_box_view);
      sKeys.put("layout/view_forum_suggestion_list_item_view_0", R.layout.view_forum_suggestion_list_item_view);
      // The view_norlevia keys resolve to layouts mapped to ids 142 to 144, labelled VIEWGOKINJO
      // in the switch.
      sKeys.put("layout/view_norlevia_conversation_list_item_view_0", R.layout.view_norlevia_conversation_list_item_view);
      sKeys.put("layout/view_norlevia_user_list_item_view_0", R.layout.view_norlevia_user_list_item_view);
      sKeys.put("layout/view_norlevia_user_list_item_view_category_0", R.layout.view_norlevia_user_list_item_view_category);
      sKeys.put("layout/view_hidden_conversation_list_item_view_0", R.layout.view_hidden_conversation_list_item_view);
      sKeys.put("layout/view_image_view_pager_image_0", R.layout.view_image_view_pager_image);
      sKeys.put("layout/view_my_page_blocked_user_list_item_view_0", R.layout.view_my_page_blocked_user_list_item_view);
      sKeys.put("layout/view_profile_edit_avatar_picker_dialog_avatar_grid_item_view_0", R.layout.view_profile_edit_avatar_picker_dialog_avatar_grid_item_view);
      sKeys.put("layout/view_profile_edit_child_list_add_view_0", R.layout.view_profile_edit_child_list_add_view);
      sKeys.put("layout/view_profile_edit_child_list_child_view_0", R.layout.view_profile_edit_child_list_child_view);
      sKeys.put("layout/view_profile_edit_prefecture_list_item_view_0", R.layout.view_profile_edit_prefecture_list_item_view);
      sKeys.put("layout/view_profile_profile_check_view_child_0", R.layout.view_profile_profile_check_view_child);
      sKeys.put("layout/view_profile_profile_view_child_0", R.layout.view_profile_profile_view_child);
      sKeys.put("layout/view_signup_profile_image_image_list_item_view_add_image_0", R.layout.view_signup_profile_image_image_list_item_view_add_image);
      // Last of the 155 puts. The map then holds one key for each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP, so every tag a switch case accepts can also be resolved by
      // getLayoutId.
      sKeys.put("layout/view_signup_profile_image_image_list_item_view_avatar_0", R.layout.view_signup_profile_image_image_list_item_view_avatar);
    }
  }
}
