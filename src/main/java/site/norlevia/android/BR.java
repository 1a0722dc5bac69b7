/*
 * Assigns each data-binding variable or property name a fixed int id, with _all at 0 and the rest
 * numbered 1 to 69 in alphabetical order. Binding classes compare incoming ids against these
 * values. setVariable matches BR.vm to route a value to setVm, and change callbacks treat BR._all
 * as a change to the whole observed value. The numbers only mean something as a shared table, so
 * every binding that stores or compares them must use this same class.
 */
package site.norlevia.android;

public class BR {
  /**
   * Id 0 stands for a change to all properties; a LiveData callback that receives it marks its
   * whole dependent expression dirty instead of one property.
   */
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int answer = 2;

  public static final int avatar = 3;

  public static final int back = 4;

  public static final int buildUtils = 5;

  public static final int cacheUtils = 6;

  public static final int category = 7;

  public static final int checked = 8;

  public static final int child = 9;

  public static final int coin = 10;

  public static final int comment = 11;

  public static final int content = 12;

  public static final int conversation = 13;

  public static final int conversationSummary = 14;

  public static final int date = 15;

  public static final int dateTime = 16;

  public static final int emptyText = 17;

  public static final int emptyTextId = 18;

  public static final int enableMenu = 19;

  public static final int featureUtils = 20;

  public static final int headerBack = 21;

  public static final int headerText = 22;

  public static final int headerTextId = 23;

  public static final int hideHeader = 24;

  public static final int highlighted = 25;

  public static final int image = 26;

  public static final int imageUri = 27;

  public static final int index = 28;

  public static final int isEditMode = 29;

  public static final int isFailed = 30;

  public static final int isMyUserId = 31;

  public static final int isSending = 32;

  public static final int itemCount = 33;

  public static final int keyword = 34;

  public static final int me = 35;

  public static final int member = 36;

  public static final int menu = 37;

  public static final int message = 38;

  public static final int myProfile = 39;

  public static final int mySelf = 40;

  public static final int nextMessage = 41;

  public static final int option = 42;

  public static final int pdf = 43;

  public static final int position = 44;

  public static final int post = 45;

  public static final int postId = 46;

  public static final int postType = 47;

  public static final int prefecture = 48;

  public static final int prevCoin = 49;

  public static final int prevConversation = 50;

  public static final int searchBoxViewModel = 51;

  public static final int selectMenu = 52;

  public static final int serverPrefUtils = 53;

  public static final int show = 54;

  public static final int showBannerList = 55;

  public static final int showEmptyText = 56;

  public static final int showMapButton = 57;

  public static final int showMenu = 58;

  public static final int showNewPostButton = 59;

  public static final int showProgressBar = 60;

  public static final int staticCacheUtils = 61;

  public static final int subText = 62;

  public static final int svm = 63;

  public static final int tag = 64;

  public static final int text = 65;

  public static final int textId = 66;

  public static final int user = 67;

  public static final int userPrefUtils = 68;

  /**
   * The image picker binding accepts a variable only when its id equals this value, so
   * setVariable(69, viewModel) calls setVm and any other id returns false.
   */
  public static final int vm = 69;
}
