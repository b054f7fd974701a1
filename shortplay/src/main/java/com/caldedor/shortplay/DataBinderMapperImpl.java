/*
 * Maps layout resource ids to binding classes for the data-binding runtime. A layout id is first
 * turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the one exact tag expected for that layout, and only then is the matching
 * BindingImpl built. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup. The two static tables and the switch must stay in step: a layout missing
 * from any of them either never binds or fails its tag check.
 */
package com.caldedor.shortplay;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caldedor.shortplay.databinding.ActivityMainBindingImpl;
import com.caldedor.shortplay.databinding.ActivitySettingBindingImpl;
import com.caldedor.shortplay.databinding.DialogWechatLoginBindingImpl;
import com.caldedor.shortplay.databinding.FragmentDramaHomeBindingImpl;
import com.caldedor.shortplay.databinding.FragmentDramaHome2BindingImpl;
import com.caldedor.shortplay.databinding.FragmentDramaListBindingImpl;
import com.caldedor.shortplay.databinding.FragmentDramaListPalyBindingImpl;
import com.caldedor.shortplay.databinding.FragmentDramaTabBindingImpl;
import com.caldedor.shortplay.databinding.FragmentDrawBindingImpl;
import com.caldedor.shortplay.databinding.FragmentMyBindingImpl;
import com.caldedor.shortplay.databinding.FrammentDramaBindingImpl;
import com.caldedor.shortplay.databinding.ItemDramaTabBindingImpl;
import com.caldedor.shortplay.databinding.ItemHeadDramaTabBindingImpl;
import com.caldedor.shortplay.databinding.ItemHeadHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * safely mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSETTING = 2;

  private static final int LAYOUT_DIALOGWECHATLOGIN = 3;

  private static final int LAYOUT_FRAGMENTDRAMAHOME = 4;

  private static final int LAYOUT_FRAGMENTDRAMAHOME2 = 5;

  private static final int LAYOUT_FRAGMENTDRAMALIST = 6;

  private static final int LAYOUT_FRAGMENTDRAMALISTPALY = 7;

  private static final int LAYOUT_FRAGMENTDRAMATAB = 8;

  private static final int LAYOUT_FRAGMENTDRAW = 9;

  private static final int LAYOUT_FRAGMENTMY = 10;

  private static final int LAYOUT_FRAMMENTDRAMA = 11;

  private static final int LAYOUT_ITEMDRAMATAB = 12;

  private static final int LAYOUT_ITEMHEADDRAMATAB = 13;

  private static final int LAYOUT_ITEMHEADHISTORY = 14;

  /**
   * Keyed by R.layout id, with the local index as the value; the capacity of 14 matches the number
   * of entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout id maps to the constant of the same name, and the order of these puts does not
    // matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wechat_login, LAYOUT_DIALOGWECHATLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home, LAYOUT_FRAGMENTDRAMAHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_home2, LAYOUT_FRAGMENTDRAMAHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_list, LAYOUT_FRAGMENTDRAMALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_list_paly, LAYOUT_FRAGMENTDRAMALISTPALY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drama_tab, LAYOUT_FRAGMENTDRAMATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_draw, LAYOUT_FRAGMENTDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.framment_drama, LAYOUT_FRAMMENTDRAMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drama_tab, LAYOUT_ITEMDRAMATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_drama_tab, LAYOUT_ITEMHEADDRAMATAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_head_history, LAYOUT_ITEMHEADHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_my gives 10 and goes to the LAYOUT_FRAGMENTMY case; a layout not
    // registered above gives 0 and skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only thing that ties this root to a layout variant, so a root without one
      // fails fast instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag, layout/<name>_0, and builds that layout's binding; any
      // other tag throws IllegalArgumentException, naming the layout and the value received, so a
      // binding is never built over the wrong view tree.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWECHATLOGIN: {
          if ("layout/dialog_wechat_login_0".equals(tag)) {
            return new DialogWechatLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wechat_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAHOME: {
          if ("layout/fragment_drama_home_0".equals(tag)) {
            return new FragmentDramaHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMAHOME2: {
          if ("layout/fragment_drama_home2_0".equals(tag)) {
            return new FragmentDramaHome2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_home2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMALIST: {
          if ("layout/fragment_drama_list_0".equals(tag)) {
            return new FragmentDramaListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMALISTPALY: {
          if ("layout/fragment_drama_list_paly_0".equals(tag)) {
            return new FragmentDramaListPalyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_list_paly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAMATAB: {
          if ("layout/fragment_drama_tab_0".equals(tag)) {
            return new FragmentDramaTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drama_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDRAW: {
          if ("layout/fragment_draw_0".equals(tag)) {
            return new FragmentDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_draw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMMENTDRAMA: {
          if ("layout/framment_drama_0".equals(tag)) {
            return new FrammentDramaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for framment_drama is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAMATAB: {
          if ("layout/item_drama_tab_0".equals(tag)) {
            return new ItemDramaTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_drama_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADDRAMATAB: {
          if ("layout/item_head_drama_tab_0".equals(tag)) {
            return new ItemHeadDramaTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_drama_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADHISTORY: {
          if ("layout/item_head_history_0".equals(tag)) {
            return new ItemHeadHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_head_history is invalid. Received: " + tag);
        }
      }
    }
    // Every registered index has a case that either returns or throws, so only unregistered layout
    // ids reach this null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup or tag access, so views[0] below is
    // always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a registered layout, the first view must carry a tag or a RuntimeException is thrown;
    // every path, a tagged first view included, then returns null, because no case here builds a
    // binding from several roots.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers need only test for 0.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/fragment_my_0" gives R.layout.fragment_my. An unknown string gets null from
    // the map, and that is checked before use because unboxing a null Integer would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id gets null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is returned as this mapper's single dependency, so the runtime can
    // consult it as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so that its static table is built only when a BR id is first converted,
   * since Java initialises a nested class on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, from tag string to R.layout id, also built lazily on
   * first use. Its keys must equal the tags tested in getDataBinder, or getLayoutId and
   * getDataBinder would disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_main_0", com.caldedor.shortplay.R.layout.activity_main);
      sKeys.put("layout/activity_setting_0", com.caldedor.shortplay.R.layout.activity_setting);
      sKeys.put("layout/dialog_wechat_login_0", com.caldedor.shortplay.R.layout.dialog_wechat_login);
      sKeys.put("layout/fragment_drama_home_0", com.caldedor.shortplay.R.layout.fragment_drama_home);
      sKeys.put("layout/fragment_drama_home2_0", com.caldedor.shortplay.R.layout.fragment_drama_home2);
      sKeys.put("layout/fragment_drama_list_0", com.caldedor.shortplay.R.layout.fragment_drama_list);
      sKeys.put("layout/fragment_drama_list_paly_0", com.caldedor.shortplay.R.layout.fragment_drama_list_paly);
      sKeys.put("layout/fragment_drama_tab_0", com.caldedor.shortplay.R.layout.fragment_drama_tab);
      sKeys.put("layout/fragment_draw_0", com.caldedor.shortplay.R.layout.fragment_draw);
      sKeys.put("layout/fragment_my_0", com.caldedor.shortplay.R.layout.fragment_my);
      sKeys.put("layout/framment_drama_0", com.caldedor.shortplay.R.layout.framment_drama);
      sKeys.put("layout/item_drama_tab_0", com.caldedor.shortplay.R.layout.item_drama_tab);
      sKeys.put("layout/item_head_drama_tab_0", com.caldedor.shortplay.R.layout.item_head_drama_tab);
      sKeys.put("layout/item_head_history_0", com.caldedor.shortplay.R.layout.item_head_history);
    }
  }
}
