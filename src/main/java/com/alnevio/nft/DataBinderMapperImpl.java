/*
 * Resolves layouts to data binding objects for this module. A static SparseIntArray turns each
 * R.layout id into a local number from 1 to 25, and getDataBinder then checks the root view's tag
 * against the exact "layout/<name>_0" string before building the matching BindingImpl. getLayoutId
 * goes the other way, from a tag string to an R.layout id, through a nested holder class that is
 * loaded on first use. convertBrIdToString turns the binding variable ids 0 to 2 into the names
 * also declared in BR, and collectDependencies returns three library mappers. All tables are
 * filled once in static initializers and are only read after that.
 */
package com.alnevio.nft;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnevio.nft.databinding.ActivityAsforAboutBindingImpl;
import com.alnevio.nft.databinding.ActivityFailPerfectInformationBindingImpl;
import com.alnevio.nft.databinding.ActivityFinishTypeViewBindingImpl;
import com.alnevio.nft.databinding.ActivityHomeBannerBindingImpl;
import com.alnevio.nft.databinding.ActivityHomeDetalisBindingImpl;
import com.alnevio.nft.databinding.ActivityMineAuthCodeViewBindingImpl;
import com.alnevio.nft.databinding.ActivityMineExamplesBindingImpl;
import com.alnevio.nft.databinding.ActivityMineOrderListBindingImpl;
import com.alnevio.nft.databinding.ActivityMineSettingBindingImpl;
import com.alnevio.nft.databinding.ActivityMyAddressAboutBindingImpl;
import com.alnevio.nft.databinding.ActivityMyJcViewBindingImpl;
import com.alnevio.nft.databinding.ActivityMyOrderDetalisBindingImpl;
import com.alnevio.nft.databinding.ActivityMyUsernameViewBindingImpl;
import com.alnevio.nft.databinding.ActivityNftDetalisBindingImpl;
import com.alnevio.nft.databinding.ActivityNftOrderPayBindingImpl;
import com.alnevio.nft.databinding.ActivityPerfectInformationViewBindingImpl;
import com.alnevio.nft.databinding.ActivityPhoneLoginBindingImpl;
import com.alnevio.nft.databinding.ActivitySendCodeNextBindingImpl;
import com.alnevio.nft.databinding.ActivitySettingAppointmentBindingImpl;
import com.alnevio.nft.databinding.FragmentActivityBindingImpl;
import com.alnevio.nft.databinding.FragmentHomeBindingImpl;
import com.alnevio.nft.databinding.FragmentMineBindingImpl;
import com.alnevio.nft.databinding.ItemHomeDetalisDataBindingImpl;
import com.alnevio.nft.databinding.ItemHomeDetalisNftEnityBindingImpl;
import com.alnevio.nft.databinding.ItemMyAppointmentGmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The local layout constants start at 1 because SparseIntArray.get returns 0 for a key it does not
 * hold, and getDataBinder reads 0 as "not a layout of this module". Numbering from 0 would make
 * the first layout look unknown.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYASFORABOUT = 1;

  private static final int LAYOUT_ACTIVITYFAILPERFECTINFORMATION = 2;

  private static final int LAYOUT_ACTIVITYFINISHTYPEVIEW = 3;

  private static final int LAYOUT_ACTIVITYHOMEBANNER = 4;

  private static final int LAYOUT_ACTIVITYHOMEDETALIS = 5;

  private static final int LAYOUT_ACTIVITYMINEAUTHCODEVIEW = 6;

  private static final int LAYOUT_ACTIVITYMINEEXAMPLES = 7;

  private static final int LAYOUT_ACTIVITYMINEORDERLIST = 8;

  private static final int LAYOUT_ACTIVITYMINESETTING = 9;

  private static final int LAYOUT_ACTIVITYMYADDRESSABOUT = 10;

  private static final int LAYOUT_ACTIVITYMYJCVIEW = 11;

  private static final int LAYOUT_ACTIVITYMYORDERDETALIS = 12;

  private static final int LAYOUT_ACTIVITYMYUSERNAMEVIEW = 13;

  private static final int LAYOUT_ACTIVITYNFTDETALIS = 14;

  private static final int LAYOUT_ACTIVITYNFTORDERPAY = 15;

  private static final int LAYOUT_ACTIVITYPERFECTINFORMATIONVIEW = 16;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 17;

  private static final int LAYOUT_ACTIVITYSENDCODENEXT = 18;

  private static final int LAYOUT_ACTIVITYSETTINGAPPOINTMENT = 19;

  private static final int LAYOUT_FRAGMENTACTIVITY = 20;

  private static final int LAYOUT_FRAGMENTHOME = 21;

  private static final int LAYOUT_FRAGMENTMINE = 22;

  private static final int LAYOUT_ITEMHOMEDETALISDATA = 23;

  private static final int LAYOUT_ITEMHOMEDETALISNFTENITY = 24;

  private static final int LAYOUT_ITEMMYAPPOINTMENTGM = 25;

  /**
   * The capacity of 25 equals the number of put calls below. Keys are R.layout resource ids and
   * values are the local constants, so only layouts listed in the static block are recognised.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Adding a layout needs four pieces: a line here, a local constant, a case in getDataBinder,
    // and a tag entry in InnerLayoutIdLookup. Without the first two the layout silently falls
    // through to null, and without the last one getLayoutId returns 0 for its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_asfor_about, LAYOUT_ACTIVITYASFORABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fail_perfect_information, LAYOUT_ACTIVITYFAILPERFECTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_type_view, LAYOUT_ACTIVITYFINISHTYPEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_banner, LAYOUT_ACTIVITYHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_detalis, LAYOUT_ACTIVITYHOMEDETALIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_auth_code_view, LAYOUT_ACTIVITYMINEAUTHCODEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_examples, LAYOUT_ACTIVITYMINEEXAMPLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_order_list, LAYOUT_ACTIVITYMINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_setting, LAYOUT_ACTIVITYMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_address_about, LAYOUT_ACTIVITYMYADDRESSABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_jc_view, LAYOUT_ACTIVITYMYJCVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_detalis, LAYOUT_ACTIVITYMYORDERDETALIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_username_view, LAYOUT_ACTIVITYMYUSERNAMEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_detalis, LAYOUT_ACTIVITYNFTDETALIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nft_order_pay, LAYOUT_ACTIVITYNFTORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_information_view, LAYOUT_ACTIVITYPERFECTINFORMATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_code_next, LAYOUT_ACTIVITYSENDCODENEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_appointment, LAYOUT_ACTIVITYSETTINGAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_detalis_data, LAYOUT_ITEMHOMEDETALISDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_detalis_nft_enity, LAYOUT_ITEMHOMEDETALISNFTENITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_appointment_gm, LAYOUT_ITEMMYAPPOINTMENTGM);
  }

  /**
   * Builds a binding for one inflated root view. The layoutId is translated first, and an unknown
   * id returns null. For a known id the root view's tag must be present and equal the one string
   * expected for that layout. Example: R.layout.fragment_home maps to 21, and a view tagged
   * "layout/fragment_home_0" yields a FragmentHomeBindingImpl, while a view tagged
   * "layout/fragment_mine_0" throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table gives 0 here, so the check below filters it out before the
    // view's tag is ever read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this class knows. A missing tag is treated as an error
      // and throws, rather than being reported as "not mine" with null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 variant of its tag. The BindingImpl constructor receives the
      // same component and view that were passed in.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYASFORABOUT: {
          if ("layout/activity_asfor_about_0".equals(tag)) {
            return new ActivityAsforAboutBindingImpl(component, view);
          }
          // A non-null tag that differs from the expected string, for example one from another
          // layout, stops here with an exception instead of binding fields to the wrong view tree.
          throw new IllegalArgumentException("The tag for activity_asfor_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAILPERFECTINFORMATION: {
          if ("layout/activity_fail_perfect_information_0".equals(tag)) {
            return new ActivityFailPerfectInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fail_perfect_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHTYPEVIEW: {
          if ("layout/activity_finish_type_view_0".equals(tag)) {
            return new ActivityFinishTypeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_type_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEBANNER: {
          if ("layout/activity_home_banner_0".equals(tag)) {
            return new ActivityHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEDETALIS: {
          if ("layout/activity_home_detalis_0".equals(tag)) {
            return new ActivityHomeDetalisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_detalis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEAUTHCODEVIEW: {
          if ("layout/activity_mine_auth_code_view_0".equals(tag)) {
            return new ActivityMineAuthCodeViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_auth_code_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEEXAMPLES: {
          if ("layout/activity_mine_examples_0".equals(tag)) {
            return new ActivityMineExamplesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_examples is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEORDERLIST: {
          if ("layout/activity_mine_order_list_0".equals(tag)) {
            return new ActivityMineOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINESETTING: {
          if ("layout/activity_mine_setting_0".equals(tag)) {
            return new ActivityMineSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYADDRESSABOUT: {
          if ("layout/activity_my_address_about_0".equals(tag)) {
            return new ActivityMyAddressAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_address_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYJCVIEW: {
          if ("layout/activity_my_jc_view_0".equals(tag)) {
            return new ActivityMyJcViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_jc_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDERDETALIS: {
          if ("layout/activity_my_order_detalis_0".equals(tag)) {
            return new ActivityMyOrderDetalisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order_detalis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYUSERNAMEVIEW: {
          if ("layout/activity_my_username_view_0".equals(tag)) {
            return new ActivityMyUsernameViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_username_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFTDETALIS: {
          if ("layout/activity_nft_detalis_0".equals(tag)) {
            return new ActivityNftDetalisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nft_detalis is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNFTORDERPAY: {
          if ("layout/activity_nft_order_pay_0".equals(tag)) {
            return new ActivityNftOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nft_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERFECTINFORMATIONVIEW: {
          if ("layout/activity_perfect_information_view_0".equals(tag)) {
            return new ActivityPerfectInformationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_perfect_information_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDCODENEXT: {
          if ("layout/activity_send_code_next_0".equals(tag)) {
            return new ActivitySendCodeNextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_code_next is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGAPPOINTMENT: {
          if ("layout/activity_setting_appointment_0".equals(tag)) {
            return new ActivitySettingAppointmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_appointment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACTIVITY: {
          if ("layout/fragment_activity_0".equals(tag)) {
            return new FragmentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDETALISDATA: {
          if ("layout/item_home_detalis_data_0".equals(tag)) {
            return new ItemHomeDetalisDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_detalis_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDETALISNFTENITY: {
          if ("layout/item_home_detalis_nft_enity_0".equals(tag)) {
            return new ItemHomeDetalisNftEnityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_detalis_nft_enity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYAPPOINTMENTGM: {
          if ("layout/item_my_appointment_gm_0".equals(tag)) {
            return new ItemMyAppointmentGmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_appointment_gm is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in the lookup table. Every known id either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. A null or empty array returns null. For
   * a known layout it only checks that the first view has a tag, throwing if not, and it builds no
   * binding, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before views[0] is read, so an empty array cannot raise an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; later elements of the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its R.layout id. A null tag, or a tag absent from
   * InnerLayoutIdLookup, gives 0, the same value that means "unknown" in getDataBinder. Example:
   * "layout/fragment_mine_0" returns R.layout.fragment_mine, while "layout/fragment_mine_1"
   * returns 0 because only _0 tags are registered.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first access loads InnerLayoutIdLookup, so its HashMap is built only when a tag lookup
    // is first needed, not when DataBinderMapperImpl itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields a null Integer. It is mapped to 0 here, because unboxing null directly
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0, 1 and 2 give "_all",
   * "item" and "viewModel", and any other id gives null from SparseArray.get, which is returned
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The three mappers are created anew on each call, and capacity 3 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The list keeps insertion order, so this base adapters mapper comes first, followed by the
    // two bindingcollectionadapter2 mappers. This class's own tables hold only the 25 layouts
    // listed above.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * A holder class whose static block runs on its first use from convertBrIdToString. Its keys and
   * names must match the constants in BR, since any mismatch would return the wrong name for a
   * variable id.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 3 equals the three entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Maps the same tag strings checked in getDataBinder to the same R.layout ids used in
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must match its case literal character for character, or
   * getLayoutId and getDataBinder will disagree about the same layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument 25 equals the entry count. With HashMap's default load factor of 0.75 the table
     * grows once it passes 18 entries, which changes only its internal size, not the results of
     * lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Every key ends in _0. A tag with any other suffix is absent from this map, so getLayoutId
      // returns 0 for it.
      sKeys.put("layout/activity_asfor_about_0", R.layout.activity_asfor_about);
      sKeys.put("layout/activity_fail_perfect_information_0", R.layout.activity_fail_perfect_information);
      sKeys.put("layout/activity_finish_type_view_0", R.layout.activity_finish_type_view);
      sKeys.put("layout/activity_home_banner_0", R.layout.activity_home_banner);
      sKeys.put("layout/activity_home_detalis_0", R.layout.activity_home_detalis);
      sKeys.put("layout/activity_mine_auth_code_view_0", R.layout.activity_mine_auth_code_view);
      sKeys.put("layout/activity_mine_examples_0", R.layout.activity_mine_examples);
      sKeys.put("layout/activity_mine_order_list_0", R.layout.activity_mine_order_list);
      sKeys.put("layout/activity_mine_setting_0", R.layout.activity_mine_setting);
      sKeys.put("layout/activity_my_address_about_0", R.layout.activity_my_address_about);
      sKeys.put("layout/activity_my_jc_view_0", R.layout.activity_my_jc_view);
      sKeys.put("layout/activity_my_order_detalis_0", R.layout.activity_my_order_detalis);
      sKeys.put("layout/activity_my_username_view_0", R.layout.activity_my_username_view);
      sKeys.put("layout/activity_nft_detalis_0", R.layout.activity_nft_detalis);
      sKeys.put("layout/activity_nft_order_pay_0", R.layout.activity_nft_order_pay);
      sKeys.put("layout/activity_perfect_information_view_0", R.layout.activity_perfect_information_view);
      sKeys.put("layout/activity_phone_login_0", R.layout.activity_phone_login);
      sKeys.put("layout/activity_send_code_next_0", R.layout.activity_send_code_next);
      sKeys.put("layout/activity_setting_appointment_0", R.layout.activity_setting_appointment);
      sKeys.put("layout/fragment_activity_0", R.layout.fragment_activity);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_home_detalis_data_0", R.layout.item_home_detalis_data);
      sKeys.put("layout/item_home_detalis_nft_enity_0", R.layout.item_home_detalis_nft_enity);
      sKeys.put("layout/item_my_appointment_gm_0", R.layout.item_my_appointment_gm);
    }
  }
}
