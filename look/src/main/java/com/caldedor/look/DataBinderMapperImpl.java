/*
 * Maps this module's 45 layout resource ids and root-view tag strings to their binding classes,
 * for the androidx data binding runtime. A layout id is first turned into a small private constant
 * through INTERNAL_LAYOUT_ID_LOOKUP. The switch in getDataBinder then picks the binding class for
 * that constant, but only after the root view's tag equals the string expected for that layout.
 * InnerLayoutIdLookup goes the other way, from tag string to layout id, and InnerBrLookup turns
 * binding variable ids into names. All tables are filled once in static initializers and only read
 * afterwards, so instances hold no state of their own; collectDependencies supplies the other
 * mappers the runtime can consult.
 */
package com.caldedor.look;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldedor.look.databinding.ActivityAdSplashBindingImpl;
import com.caldedor.look.databinding.ActivityAddressBookBindingImpl;
import com.caldedor.look.databinding.ActivityAichatDetailsBindingImpl;
import com.caldedor.look.databinding.ActivityAichatInformationBindingImpl;
import com.caldedor.look.databinding.ActivityDramaDetailBindingImpl;
import com.caldedor.look.databinding.ActivityLauncherBindingImpl;
import com.caldedor.look.databinding.ActivityLookHistoryBindingImpl;
import com.caldedor.look.databinding.ActivityMainBindingImpl;
import com.caldedor.look.databinding.ActivityMyInfoBindingImpl;
import com.caldedor.look.databinding.ActivityNovelBindingImpl;
import com.caldedor.look.databinding.ActivityRedGroupBindingImpl;
import com.caldedor.look.databinding.ActivityVideoPlayBindingImpl;
import com.caldedor.look.databinding.ActivityVipOpen3BindingImpl;
import com.caldedor.look.databinding.ActivityVipOpenNew2BindingImpl;
import com.caldedor.look.databinding.ActivityWebviewBindingImpl;
import com.caldedor.look.databinding.FragmentAichatBindingImpl;
import com.caldedor.look.databinding.FragmentDramaDetailBindingImpl;
import com.caldedor.look.databinding.FragmentDramaSelBindingImpl;
import com.caldedor.look.databinding.FragmentHomeViewTrialBindingImpl;
import com.caldedor.look.databinding.FragmentHomev3BindingImpl;
import com.caldedor.look.databinding.FragmentMineBindingImpl;
import com.caldedor.look.databinding.FragmentRecommendBindingImpl;
import com.caldedor.look.databinding.FragmentRecommendPalyBindingImpl;
import com.caldedor.look.databinding.FragmentRedpackGroupBindingImpl;
import com.caldedor.look.databinding.GroupLoadingBindingImpl;
import com.caldedor.look.databinding.GroupNovelBindingImpl;
import com.caldedor.look.databinding.GroupPictureBindingImpl;
import com.caldedor.look.databinding.GroupRedpackBindingImpl;
import com.caldedor.look.databinding.GroupTextBindingImpl;
import com.caldedor.look.databinding.GroupUserTextBindingImpl;
import com.caldedor.look.databinding.GroupVideoBindingImpl;
import com.caldedor.look.databinding.ItemAichatBindingImpl;
import com.caldedor.look.databinding.ItemChatTimeBindingImpl;
import com.caldedor.look.databinding.ItemDramaSelBindingImpl;
import com.caldedor.look.databinding.ItemHomeDramaListBindingImpl;
import com.caldedor.look.databinding.ItemHomeDramaRankBindingImpl;
import com.caldedor.look.databinding.ItemHomeDramaTypeBindingImpl;
import com.caldedor.look.databinding.ItemLauchBindingImpl;
import com.caldedor.look.databinding.ItemLookHistoryBindingImpl;
import com.caldedor.look.databinding.ItemVipList2BindingImpl;
import com.caldedor.look.databinding.ItemVipListBindingImpl;
import com.caldedor.look.databinding.PopHome2GifBindingImpl;
import com.caldedor.look.databinding.PopHomeGifBindingImpl;
import com.caldedor.look.databinding.PopVipTrialMain2BindingImpl;
import com.caldedor.look.databinding.PopVipTrialMain3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is listed in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup. Adding or renaming a layout means touching all four; a layout left out of
 * INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder return null for it, and one left out of
 * InnerLayoutIdLookup makes getLayoutId return 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * These constants are private switch keys, not resource ids. Each must be positive and distinct
   * from the others, because INTERNAL_LAYOUT_ID_LOOKUP answers 0 for a layout id it does not hold
   * and getDataBinder reads any value of 0 or less as a layout this mapper does not handle.
   * Declaration order does not matter; only the values are used.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 3;

  private static final int LAYOUT_ACTIVITYADSPLASH = 2;

  private static final int LAYOUT_ACTIVITYAICHATDETAILS = 4;

  private static final int LAYOUT_ACTIVITYAICHATINFORMATION = 5;

  private static final int LAYOUT_ACTIVITYDRAMADETAIL = 6;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 7;

  private static final int LAYOUT_ACTIVITYLOOKHISTORY = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMYINFO = 10;

  private static final int LAYOUT_ACTIVITYNOVEL = 11;

  private static final int LAYOUT_ACTIVITYREDGROUP = 12;


  /**
   * The values need only be distinct, not consecutive, since they are used solely as case labels
   * and never as array indexes or counts.
   */
  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 14;


  private static final int LAYOUT_ACTIVITYVIPOPEN3 = 16;

  private static final int LAYOUT_ACTIVITYVIPOPENNEW2 = 17;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 18;


  private static final int LAYOUT_FRAGMENTAICHAT = 20;

  private static final int LAYOUT_FRAGMENTDRAMADETAIL = 21;

  private static final int LAYOUT_FRAGMENTDRAMASEL = 22;

  private static final int LAYOUT_FRAGMENTHOMEVIEWTRIAL = 23;

  private static final int LAYOUT_FRAGMENTHOMEV3 = 24;

  private static final int LAYOUT_FRAGMENTMINE = 25;

  private static final int LAYOUT_FRAGMENTRECOMMEND = 26;

  private static final int LAYOUT_FRAGMENTRECOMMENDPALY = 27;

  private static final int LAYOUT_FRAGMENTREDPACKGROUP = 28;

  private static final int LAYOUT_GROUPLOADING = 29;

  private static final int LAYOUT_GROUPNOVEL = 30;

  private static final int LAYOUT_GROUPPICTURE = 31;

  private static final int LAYOUT_GROUPREDPACK = 32;

  private static final int LAYOUT_GROUPTEXT = 33;

  private static final int LAYOUT_GROUPUSERTEXT = 34;

  private static final int LAYOUT_GROUPVIDEO = 35;

  private static final int LAYOUT_ITEMAICHAT = 36;

  private static final int LAYOUT_ITEMCHATTIME = 37;

  private static final int LAYOUT_ITEMDRAMASEL = 38;

  private static final int LAYOUT_ITEMHOMEDRAMALIST = 39;

  private static final int LAYOUT_ITEMHOMEDRAMARANK = 40;

  private static final int LAYOUT_ITEMHOMEDRAMATYPE = 41;

  private static final int LAYOUT_ITEMLAUCH = 42;

  private static final int LAYOUT_ITEMLOOKHISTORY = 43;


  /**
   * ITEMVIPLIST and ITEMVIPLIST2 get separate values, so each reaches its own case and binding
   * class.
   */
  private static final int LAYOUT_ITEMVIPLIST = 45;

  private static final int LAYOUT_ITEMVIPLIST2 = 46;

  private static final int LAYOUT_POPHOME2GIF = 47;

  private static final int LAYOUT_POPHOMEGIF = 48;

  private static final int LAYOUT_POPVIPTRIALMAIN2 = 49;

  private static final int LAYOUT_POPVIPTRIALMAIN3 = 50;


  /**
   * Keyed by R.layout resource ids, valued by the LAYOUT_ constants above. A SparseIntArray stores
   * plain ints with no boxing and finds keys by binary search; its get returns 0 for an absent
   * key, which is the "not ours" signal the callers check. The initial capacity of 45 equals the
   * number of puts below, so the backing arrays do not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Put order here does not affect lookups, because SparseIntArray keeps its keys sorted. If two
    // puts used the same resource id the later one would replace the earlier; each id below is a
    // different layout resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_splash, LAYOUT_ACTIVITYADSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aichat_details, LAYOUT_ACTIVITYAICHATDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_aichat_information, LAYOUT_ACTIVITYAICHATINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drama_detail, LAYOUT_ACTIVITYDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_history, LAYOUT_ACTIVITYLOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info, LAYOUT_ACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_novel, LAYOUT_ACTIVITYNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_red_group, LAYOUT_ACTIVITYREDGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open3, LAYOUT_ACTIVITYVIPOPEN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_new2, LAYOUT_ACTIVITYVIPOPENNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_aichat, LAYOUT_FRAGMENTAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_detail, LAYOUT_FRAGMENTDRAMADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_sel, LAYOUT_FRAGMENTDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_view_trial, LAYOUT_FRAGMENTHOMEVIEWTRIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homev3, LAYOUT_FRAGMENTHOMEV3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_paly, LAYOUT_FRAGMENTRECOMMENDPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redpack_group, LAYOUT_FRAGMENTREDPACKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_loading, LAYOUT_GROUPLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_novel, LAYOUT_GROUPNOVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_picture, LAYOUT_GROUPPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_redpack, LAYOUT_GROUPREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_text, LAYOUT_GROUPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_user_text, LAYOUT_GROUPUSERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_video, LAYOUT_GROUPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_aichat, LAYOUT_ITEMAICHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_time, LAYOUT_ITEMCHATTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_sel, LAYOUT_ITEMDRAMASEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_list, LAYOUT_ITEMHOMEDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_rank, LAYOUT_ITEMHOMEDRAMARANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_drama_type, LAYOUT_ITEMHOMEDRAMATYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lauch, LAYOUT_ITEMLAUCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_look_history, LAYOUT_ITEMLOOKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_list, LAYOUT_ITEMVIPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_list2, LAYOUT_ITEMVIPLIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home2_gif, LAYOUT_POPHOME2GIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home_gif, LAYOUT_POPHOMEGIF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_trial_main2, LAYOUT_POPVIPTRIALMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_vip_trial_main3, LAYOUT_POPVIPTRIALMAIN3);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The result depends on two
   * inputs: layoutId chooses which binding class is wanted, and the view's tag must be the exact
   * string the layout is expected to carry. An id this mapper does not know gives null. A known id
   * with an untagged view gives a RuntimeException, and one with a wrong tag gives an
   * IllegalArgumentException, so a known layout never yields null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example trace: R.layout.activity_main is stored with LAYOUT_ACTIVITYMAIN, so this yields 9.
    // A resource id from another module is absent from the table and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 skips the whole block and falls through to return null, leaving the layout to
    // be handled elsewhere.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused by every case. Its value is what identifies the layout's
      // variant.
      final Object tag = view.getTag();
      // This check runs before the switch, so any known layout whose root view has no tag fails
      // with the same message whichever case would have matched.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every LAYOUT_ constant has a case below, and each case either returns a new binding or
      // throws. Control therefore cannot leave the switch for an id found in the lookup.
      switch(localizedLayoutId) {
        // Each case compares the literal with .equals(tag), with the literal on the left. A tag
        // that is not a String, or a String that differs in any character, fails the comparison
        // and reaches the throw instead of causing a ClassCastException.
        case  LAYOUT_ACTIVITYADSPLASH: {
          if ("layout/activity_ad_splash_0".equals(tag)) {
            // A new binding object is built on every call; nothing is cached, so two calls on the
            // same view give two separate bindings.
            return new ActivityAdSplashBindingImpl(component, view);
          }
          // The message includes the received tag so a mismatch can be spotted. For example, a
          // view tagged "layout/activity_ad_splash_1" is rejected here, because only the "_0" form
          // is accepted.
          throw new IllegalArgumentException("The tag for activity_ad_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICHATDETAILS: {
          if ("layout/activity_aichat_details_0".equals(tag)) {
            return new ActivityAichatDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aichat_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAICHATINFORMATION: {
          if ("layout/activity_aichat_information_0".equals(tag)) {
            return new ActivityAichatInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_aichat_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAMADETAIL: {
          if ("layout/activity_drama_detail_0".equals(tag)) {
            return new ActivityDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drama_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKHISTORY: {
          if ("layout/activity_look_history_0".equals(tag)) {
            return new ActivityLookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_history is invalid. Received: " + tag);
        }
        // Worked example: a layoutId of R.layout.activity_main with a root tag of
        // "layout/activity_main_0" arrives here as 9 and returns an ActivityMainBindingImpl. A tag
        // of "layout/activity_main" without the suffix throws just below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINFO: {
          if ("layout/activity_my_info_0".equals(tag)) {
            return new ActivityMyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOVEL: {
          if ("layout/activity_novel_0".equals(tag)) {
            return new ActivityNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREDGROUP: {
          if ("layout/activity_red_group_0".equals(tag)) {
            return new ActivityRedGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPOPEN3: {
          if ("layout/activity_vip_open3_0".equals(tag)) {
            return new ActivityVipOpen3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_open3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPOPENNEW2: {
          if ("layout/activity_vip_open_new2_0".equals(tag)) {
            return new ActivityVipOpenNew2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_open_new2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        // Tag literals in each case must stay character-for-character identical to the keys in
        // InnerLayoutIdLookup, so that a tag resolved to a layout id by getLayoutId leads back to
        // this same case.
        case  LAYOUT_FRAGMENTAICHAT: {
          if ("layout/fragment_aichat_0".equals(tag)) {
            return new FragmentAichatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_aichat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMADETAIL: {
          if ("layout/fragment_drama_detail_0".equals(tag)) {
            return new FragmentDramaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMASEL: {
          if ("layout/fragment_drama_sel_0".equals(tag)) {
            return new FragmentDramaSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIEWTRIAL: {
          if ("layout/fragment_home_view_trial_0".equals(tag)) {
            return new FragmentHomeViewTrialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_view_trial is invalid. Received: " + tag);
        }
        // The tag check is an exact match, not a prefix match, so "layout/fragment_homev3_0" and
        // "layout/fragment_home_view_trial_0" cannot be confused even though both begin with
        // "layout/fragment_home".
        case  LAYOUT_FRAGMENTHOMEV3: {
          if ("layout/fragment_homev3_0".equals(tag)) {
            return new FragmentHomev3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homev3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMENDPALY: {
          if ("layout/fragment_recommend_paly_0".equals(tag)) {
            return new FragmentRecommendPalyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend_paly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREDPACKGROUP: {
          if ("layout/fragment_redpack_group_0".equals(tag)) {
            return new FragmentRedpackGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_redpack_group is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPLOADING: {
          if ("layout/group_loading_0".equals(tag)) {
            return new GroupLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPNOVEL: {
          if ("layout/group_novel_0".equals(tag)) {
            return new GroupNovelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_novel is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPPICTURE: {
          if ("layout/group_picture_0".equals(tag)) {
            return new GroupPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPREDPACK: {
          if ("layout/group_redpack_0".equals(tag)) {
            return new GroupRedpackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_redpack is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPTEXT: {
          if ("layout/group_text_0".equals(tag)) {
            return new GroupTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_text is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPUSERTEXT: {
          if ("layout/group_user_text_0".equals(tag)) {
            return new GroupUserTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_user_text is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPVIDEO: {
          if ("layout/group_video_0".equals(tag)) {
            return new GroupVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for group_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAICHAT: {
          if ("layout/item_aichat_0".equals(tag)) {
            return new ItemAichatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_aichat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTIME: {
          if ("layout/item_chat_time_0".equals(tag)) {
            return new ItemChatTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMASEL: {
          if ("layout/item_drama_sel_0".equals(tag)) {
            return new ItemDramaSelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_sel is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMALIST: {
          if ("layout/item_home_drama_list_0".equals(tag)) {
            return new ItemHomeDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMARANK: {
          if ("layout/item_home_drama_rank_0".equals(tag)) {
            return new ItemHomeDramaRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDRAMATYPE: {
          if ("layout/item_home_drama_type_0".equals(tag)) {
            return new ItemHomeDramaTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_drama_type is invalid. Received: " + tag);
        }
        // The literal and the binding class follow the resource name exactly as spelled, and they
        // must keep matching it if the resource is renamed.
        case  LAYOUT_ITEMLAUCH: {
          if ("layout/item_lauch_0".equals(tag)) {
            return new ItemLauchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lauch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOOKHISTORY: {
          if ("layout/item_look_history_0".equals(tag)) {
            return new ItemLookHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_look_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPLIST: {
          if ("layout/item_vip_list_0".equals(tag)) {
            return new ItemVipListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIPLIST2: {
          if ("layout/item_vip_list2_0".equals(tag)) {
            return new ItemVipList2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_list2 is invalid. Received: " + tag);
        }
        // pop_home2_gif and pop_home_gif have separate constants, separate cases and separate
        // tags, so neither binding can be built for the other's view.
        case  LAYOUT_POPHOME2GIF: {
          if ("layout/pop_home2_gif_0".equals(tag)) {
            return new PopHome2GifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_home2_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_POPHOMEGIF: {
          if ("layout/pop_home_gif_0".equals(tag)) {
            return new PopHomeGifBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_home_gif is invalid. Received: " + tag);
        }
        case  LAYOUT_POPVIPTRIALMAIN2: {
          if ("layout/pop_vip_trial_main2_0".equals(tag)) {
            return new PopVipTrialMain2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_trial_main2 is invalid. Received: " + tag);
        }
        // This is the last case. A layout added later needs its own case here, or its constant
        // would leave the switch without a return and reach return null.
        case  LAYOUT_POPVIPTRIALMAIN3: {
          if ("layout/pop_vip_trial_main3_0".equals(tag)) {
            return new PopVipTrialMain3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_vip_trial_main3 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every known id
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout inflated with several root views. Beyond the input checks, every path
   * returns null. For a known layoutId, the only other effect is the RuntimeException thrown when
   * the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before anything else, which also makes the views[0]
    // access below safe from an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 means the layout is not in this mapper's
    // table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message as the single-view overload, so an untagged root fails the same way in
        // both.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned whether or not the id was known, provided the tag check above did not
    // throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to a layout resource id, with 0 meaning "unknown".
   * Calling it loads InnerLayoutIdLookup on first use, so that table is not built until some tag
   * actually needs resolving.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front, the same result as an unrecognised tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_main_0" gives R.layout.activity_main. "layout/activity_main_1" or
    // any unlisted string gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning a null Integer as an int would throw
    // a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Only id 0 is registered, giving "_all"; any other
   * id returns null, since SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Nothing is computed here; the value is read straight from the InnerBrLookup table, which is
    // loaded on first call.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that the runtime can also consult, such as for layouts that belong to
   * other modules and make this mapper return null or 0. A fresh list with fresh mapper instances
   * is built on every call, so callers may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the data binding library's own base adapters mapper; the next two come
    // from other packages of this program.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ck.basemodel.DataBinderMapperImpl());
    result.add(new com.mzsyiz.basewebviewmodel.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the table of binding variable names. As a nested static class, it is initialized
   * the first time sKeys is read, which happens on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding variable id, valued by name. The capacity of 1 matches the single entry
     * added below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, named "_all"; every other id stays absent and maps to null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. Like InnerBrLookup, it is filled the
   * first time sKeys is touched and only read afterwards, so concurrent readers see a fully built
   * map once class initialization completes.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string, valued by R.layout resource id. It is the inverse of the tag checks in
     * getDataBinder and holds one entry for each of the 45 layouts there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Every key has the form "layout/" plus the resource name plus "_0", and each must equal the
      // literal tested in the matching getDataBinder case. For example,
      // "layout/activity_ad_splash_0" maps to R.layout.activity_ad_splash, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to LAYOUT_ACTIVITYADSPLASH, whose case accepts exactly this
      // tag.
      sKeys.put("layout/activity_ad_splash_0", com.caldedor.look.R.layout.activity_ad_splash);
      sKeys.put("layout/activity_address_book_0", com.caldedor.look.R.layout.activity_address_book);
      sKeys.put("layout/activity_aichat_details_0", com.caldedor.look.R.layout.activity_aichat_details);
      sKeys.put("layout/activity_aichat_information_0", com.caldedor.look.R.layout.activity_aichat_information);
      sKeys.put("layout/activity_drama_detail_0", com.caldedor.look.R.layout.activity_drama_detail);
      sKeys.put("layout/activity_launcher_0", com.caldedor.look.R.layout.activity_launcher);
      sKeys.put("layout/activity_look_history_0", com.caldedor.look.R.layout.activity_look_history);
      sKeys.put("layout/activity_main_0", com.caldedor.look.R.layout.activity_main);
      sKeys.put("layout/activity_my_info_0", com.caldedor.look.R.layout.activity_my_info);
      sKeys.put("layout/activity_novel_0", com.caldedor.look.R.layout.activity_novel);
      sKeys.put("layout/activity_red_group_0", com.caldedor.look.R.layout.activity_red_group);
      sKeys.put("layout/activity_video_play_0", com.caldedor.look.R.layout.activity_video_play);
      sKeys.put("layout/activity_vip_open3_0", com.caldedor.look.R.layout.activity_vip_open3);
      sKeys.put("layout/activity_vip_open_new2_0", com.caldedor.look.R.layout.activity_vip_open_new2);
      sKeys.put("layout/activity_webview_0", com.caldedor.look.R.layout.activity_webview);
      sKeys.put("layout/fragment_aichat_0", com.caldedor.look.R.layout.fragment_aichat);
      sKeys.put("layout/fragment_drama_detail_0", com.caldedor.look.R.layout.fragment_drama_detail);
      sKeys.put("layout/fragment_drama_sel_0", com.caldedor.look.R.layout.fragment_drama_sel);
      sKeys.put("layout/fragment_home_view_trial_0", com.caldedor.look.R.layout.fragment_home_view_trial);
      sKeys.put("layout/fragment_homev3_0", com.caldedor.look.R.layout.fragment_homev3);
      sKeys.put("layout/fragment_mine_0", com.caldedor.look.R.layout.fragment_mine);
      sKeys.put("layout/fragment_recommend_0", com.caldedor.look.R.layout.fragment_recommend);
      sKeys.put("layout/fragment_recommend_paly_0", com.caldedor.look.R.layout.fragment_recommend_paly);
      sKeys.put("layout/fragment_redpack_group_0", com.caldedor.look.R.layout.fragment_redpack_group);
      // Entries are grouped by resource name prefix for reading only; HashMap order has no effect
      // on lookups.
      sKeys.put("layout/group_loading_0", com.caldedor.look.R.layout.group_loading);
      sKeys.put("layout/group_novel_0", com.caldedor.look.R.layout.group_novel);
      sKeys.put("layout/group_picture_0", com.caldedor.look.R.layout.group_picture);
      sKeys.put("layout/group_redpack_0", com.caldedor.look.R.layout.group_redpack);
      sKeys.put("layout/group_text_0", com.caldedor.look.R.layout.group_text);
      sKeys.put("layout/group_user_text_0", com.caldedor.look.R.layout.group_user_text);
      sKeys.put("layout/group_video_0", com.caldedor.look.R.layout.group_video);
      sKeys.put("layout/item_aichat_0", com.caldedor.look.R.layout.item_aichat);
      sKeys.put("layout/item_chat_time_0", com.caldedor.look.R.layout.item_chat_time);
      sKeys.put("layout/item_drama_sel_0", com.caldedor.look.R.layout.item_drama_sel);
      sKeys.put("layout/item_home_drama_list_0", com.caldedor.look.R.layout.item_home_drama_list);
      sKeys.put("layout/item_home_drama_rank_0", com.caldedor.look.R.layout.item_home_drama_rank);
      sKeys.put("layout/item_home_drama_type_0", com.caldedor.look.R.layout.item_home_drama_type);
      sKeys.put("layout/item_lauch_0", com.caldedor.look.R.layout.item_lauch);
      sKeys.put("layout/item_look_history_0", com.caldedor.look.R.layout.item_look_history);
      sKeys.put("layout/item_vip_list_0", com.caldedor.look.R.layout.item_vip_list);
      sKeys.put("layout/item_vip_list2_0", com.caldedor.look.R.layout.item_vip_list2);
      sKeys.put("layout/pop_home2_gif_0", com.caldedor.look.R.layout.pop_home2_gif);
      sKeys.put("layout/pop_home_gif_0", com.caldedor.look.R.layout.pop_home_gif);
      sKeys.put("layout/pop_vip_trial_main2_0", com.caldedor.look.R.layout.pop_vip_trial_main2);
      // This is the last entry. A duplicate key anywhere in this block would silently replace the
      // earlier value, so each layout must appear exactly once.
      sKeys.put("layout/pop_vip_trial_main3_0", com.caldedor.look.R.layout.pop_vip_trial_main3);
    }
  }
}
