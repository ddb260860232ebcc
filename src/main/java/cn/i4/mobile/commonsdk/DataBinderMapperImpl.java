/*
 * Turns this module's twelve layout resources into their concrete ViewDataBinding classes, and
 * answers reverse lookups from the data binding runtime. getDataBinder maps an R.layout id to a
 * local constant from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one expected string, and then constructs the matching BindingImpl. getLayoutId goes
 * the other way, from a tag string back to the R.layout id, through InnerLayoutIdLookup.
 * convertBrIdToString maps bindable property ids to names, and collectDependencies lists three
 * further mappers. All tables are static, filled once when the class loads and only read
 * afterwards.
 */
package cn.i4.mobile.commonsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneContactSetBindingImpl;
import cn.i4.mobile.commonsdk.databinding.ActivityRingtoneCropBindingImpl;
import cn.i4.mobile.commonsdk.databinding.AdapterRingtoneContactKeyBindingImpl;
import cn.i4.mobile.commonsdk.databinding.DialogServerConnectBindingImpl;
import cn.i4.mobile.commonsdk.databinding.IncludeRingtoneContactHeadBindingImpl;
import cn.i4.mobile.commonsdk.databinding.PublicIncludeBindingTitleBindingImpl;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WebviewActivityBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WifimAdapterImageDetailChildNewBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WifimAdapterImageDetailGroupNewBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WifimAdapterVideoChildNewBindingImpl;
import cn.i4.mobile.commonsdk.databinding.WifimAdapterVideoGroupNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is listed three times: in INTERNAL_LAYOUT_ID_LOOKUP, as a switch case in
 * getDataBinder, and in InnerLayoutIdLookup. Adding or renaming a layout means changing all three
 * together, or lookups in one direction will miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. The
   * value 0 therefore means the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYRINGTONECONTACTSET = 1;

  private static final int LAYOUT_ACTIVITYRINGTONECROP = 2;

  private static final int LAYOUT_ADAPTERRINGTONECONTACTKEY = 3;

  private static final int LAYOUT_DIALOGSERVERCONNECT = 4;

  private static final int LAYOUT_INCLUDERINGTONECONTACTHEAD = 5;

  private static final int LAYOUT_PUBLICINCLUDEBINDINGTITLE = 6;

  private static final int LAYOUT_TOOLBARSTATUS = 7;

  private static final int LAYOUT_WEBVIEWACTIVITY = 8;

  private static final int LAYOUT_WIFIMADAPTERIMAGEDETAILCHILDNEW = 9;

  private static final int LAYOUT_WIFIMADAPTERIMAGEDETAILGROUPNEW = 10;

  private static final int LAYOUT_WIFIMADAPTERVIDEOCHILDNEW = 11;

  private static final int LAYOUT_WIFIMADAPTERVIDEOGROUPNEW = 12;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants above. The initial
   * capacity of 12 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Resource ids are assigned by the build and cannot be switched on directly, so they are
    // translated into the small fixed constants the switch in getDataBinder uses.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.activity_ringtone_contact_set, LAYOUT_ACTIVITYRINGTONECONTACTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.activity_ringtone_crop, LAYOUT_ACTIVITYRINGTONECROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.adapter_ringtone_contact_key, LAYOUT_ADAPTERRINGTONECONTACTKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.dialog_server_connect, LAYOUT_DIALOGSERVERCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.include_ringtone_contact_head, LAYOUT_INCLUDERINGTONECONTACTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.public_include_binding_title, LAYOUT_PUBLICINCLUDEBINDINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.toolbar_status, LAYOUT_TOOLBARSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.wifim_adapter_image_detail_child_new, LAYOUT_WIFIMADAPTERIMAGEDETAILCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.wifim_adapter_image_detail_group_new, LAYOUT_WIFIMADAPTERIMAGEDETAILGROUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.wifim_adapter_video_child_new, LAYOUT_WIFIMADAPTERVIDEOCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.commonsdk.R.layout.wifim_adapter_video_group_new, LAYOUT_WIFIMADAPTERVIDEOGROUPNEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table reads as 0, skips the whole block and ends in null. For example,
    // R.layout.toolbar_status reads as 7, while a layout from another module reads as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check comes only after the layout is known to be this module's. A null tag on a
      // layout this mapper owns throws, instead of quietly returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and throws IllegalArgumentException, quoting the
      // received tag, for anything else. Trace: layoutId R.layout.webview_activity gives 8, and
      // tag "layout/webview_activity_0" returns a new WebviewActivityBindingImpl; any other tag on
      // that view throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRINGTONECONTACTSET: {
          if("layout/activity_ringtone_contact_set_0".equals(tag)) {
            return new ActivityRingtoneContactSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone_contact_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONECROP: {
          if("layout/activity_ringtone_crop_0".equals(tag)) {
            return new ActivityRingtoneCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone_crop is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRINGTONECONTACTKEY: {
          if("layout/adapter_ringtone_contact_key_0".equals(tag)) {
            return new AdapterRingtoneContactKeyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ringtone_contact_key is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVERCONNECT: {
          if("layout/dialog_server_connect_0".equals(tag)) {
            return new DialogServerConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_server_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERINGTONECONTACTHEAD: {
          if("layout/include_ringtone_contact_head_0".equals(tag)) {
            return new IncludeRingtoneContactHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ringtone_contact_head is invalid. Received: " + tag);
        }
        case  LAYOUT_PUBLICINCLUDEBINDINGTITLE: {
          if("layout/public_include_binding_title_0".equals(tag)) {
            return new PublicIncludeBindingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for public_include_binding_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSTATUS: {
          if("layout/toolbar_status_0".equals(tag)) {
            return new ToolbarStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_status is invalid. Received: " + tag);
        }
        case  LAYOUT_WEBVIEWACTIVITY: {
          if("layout/webview_activity_0".equals(tag)) {
            return new WebviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERIMAGEDETAILCHILDNEW: {
          if("layout/wifim_adapter_image_detail_child_new_0".equals(tag)) {
            return new WifimAdapterImageDetailChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_image_detail_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERIMAGEDETAILGROUPNEW: {
          if("layout/wifim_adapter_image_detail_group_new_0".equals(tag)) {
            return new WifimAdapterImageDetailGroupNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_image_detail_group_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERVIDEOCHILDNEW: {
          if("layout/wifim_adapter_video_child_new_0".equals(tag)) {
            return new WifimAdapterVideoChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_video_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_WIFIMADAPTERVIDEOGROUPNEW: {
          if("layout/wifim_adapter_video_group_new_0".equals(tag)) {
            return new WifimAdapterVideoGroupNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wifim_adapter_video_group_new is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts unknown to this mapper. Every local id from 1 to 12 has a
    // case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the remaining views are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so a known layout id with a tagged first view falls through to null. An
      // untagged first view has already thrown above.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is the same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids auto-unboxing a missing entry, which would throw NullPointerException.
    // An unknown tag such as "layout/other_0" yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 84 have no entry, and SparseArray.get then returns null, which is passed on
    // unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added. Each call builds new instances, so the
    // returned list is never shared between callers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * The holder class keeps this table out of the outer class's static initializer, so it is filled
   * on first access to sKeys, the first time convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * Ids run densely from 0 to 84 with names in alphabetical order, which gives the capacity of
     * 85. Id 0 is "_all" and the rest are property names; for example, convertBrIdToString(75)
     * returns "titleText".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(85);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "add");
      sKeys.put(2, "album");
      sKeys.put(3, "albumData");
      sKeys.put(4, "albumName");
      sKeys.put(5, "allCheck");
      sKeys.put(6, "allFileSize");
      sKeys.put(7, "allSelectFileSize");
      sKeys.put(8, "allSize");
      sKeys.put(9, "allowPermissions");
      sKeys.put(10, "api");
      sKeys.put(11, "appFilePath");
      sKeys.put(12, "appFileSize");
      sKeys.put(13, "appIcon");
      sKeys.put(14, "appName");
      sKeys.put(15, "artist");
      sKeys.put(16, "audioArtistName");
      sKeys.put(17, "audioDownloadSize");
      sKeys.put(18, "audioDuration");
      sKeys.put(19, "audioPath");
      sKeys.put(20, "audioSize");
      sKeys.put(21, "audioUrl");
      sKeys.put(22, "backClick");
      sKeys.put(23, "check");
      sKeys.put(24, "childData");
      sKeys.put(25, "contactAdapter");
      sKeys.put(26, "content");
      sKeys.put(27, "createTime");
      sKeys.put(28, "createTimeToDate");
      sKeys.put(29, "data");
      sKeys.put(30, "datas");
      sKeys.put(31, "date");
      sKeys.put(32, "debug");
      sKeys.put(33, "deviceState");
      sKeys.put(34, "displayName");
      sKeys.put(35, "docIcon");
      sKeys.put(36, "downloadPauseStatus");
      sKeys.put(37, "duration");
      sKeys.put(38, "endClick");
      sKeys.put(39, "endText");
      sKeys.put(40, "expansion");
      sKeys.put(41, "expansionDrawable");
      sKeys.put(42, "fileName");
      sKeys.put(43, "filePath");
      sKeys.put(44, "fileSize");
      sKeys.put(45, "fileType");
      sKeys.put(46, "id");
      sKeys.put(47, "imagePath");
      sKeys.put(48, "imageSize");
      sKeys.put(49, "immersed");
      sKeys.put(50, "isImmersed");
      sKeys.put(51, "isResponseClick");
      sKeys.put(52, "isSelect");
      sKeys.put(53, "lastModified");
      sKeys.put(54, "localPath");
      sKeys.put(55, "mark");
      sKeys.put(56, "maxUrl");
      sKeys.put(57, "middleUrl");
      sKeys.put(58, "name");
      sKeys.put(59, "path");
      sKeys.put(60, "person");
      sKeys.put(61, "photoPath");
      sKeys.put(62, "photoUrl");
      sKeys.put(63, "player");
      sKeys.put(64, "progress");
      sKeys.put(65, "proxyClick");
      sKeys.put(66, "responseClick");
      sKeys.put(67, "ret");
      sKeys.put(68, "rightText");
      sKeys.put(69, "ringtoneName");
      sKeys.put(70, "select");
      sKeys.put(71, "selectListSize");
      sKeys.put(72, "selected");
      sKeys.put(73, "size");
      sKeys.put(74, "status");
      sKeys.put(75, "titleText");
      sKeys.put(76, "toolData");
      sKeys.put(77, "toolImage");
      sKeys.put(78, "toolName");
      sKeys.put(79, "toolsStatus");
      sKeys.put(80, "v");
      sKeys.put(81, "videoDataShows");
      sKeys.put(82, "videoPath");
      sKeys.put(83, "videoSize");
      sKeys.put(84, "year");
    }
  }

  /**
   * Like InnerBrLookup, this holder is initialised on first use, here the first time getLayoutId
   * is given a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder compares against, and the values are
     * the R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP accepts. A tag found here therefore
     * round-trips through getDataBinder to the same binding class.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_ringtone_contact_set_0", cn.i4.mobile.commonsdk.R.layout.activity_ringtone_contact_set);
      sKeys.put("layout/activity_ringtone_crop_0", cn.i4.mobile.commonsdk.R.layout.activity_ringtone_crop);
      sKeys.put("layout/adapter_ringtone_contact_key_0", cn.i4.mobile.commonsdk.R.layout.adapter_ringtone_contact_key);
      sKeys.put("layout/dialog_server_connect_0", cn.i4.mobile.commonsdk.R.layout.dialog_server_connect);
      sKeys.put("layout/include_ringtone_contact_head_0", cn.i4.mobile.commonsdk.R.layout.include_ringtone_contact_head);
      sKeys.put("layout/public_include_binding_title_0", cn.i4.mobile.commonsdk.R.layout.public_include_binding_title);
      sKeys.put("layout/toolbar_status_0", cn.i4.mobile.commonsdk.R.layout.toolbar_status);
      sKeys.put("layout/webview_activity_0", cn.i4.mobile.commonsdk.R.layout.webview_activity);
      sKeys.put("layout/wifim_adapter_image_detail_child_new_0", cn.i4.mobile.commonsdk.R.layout.wifim_adapter_image_detail_child_new);
      sKeys.put("layout/wifim_adapter_image_detail_group_new_0", cn.i4.mobile.commonsdk.R.layout.wifim_adapter_image_detail_group_new);
      sKeys.put("layout/wifim_adapter_video_child_new_0", cn.i4.mobile.commonsdk.R.layout.wifim_adapter_video_child_new);
      sKeys.put("layout/wifim_adapter_video_group_new_0", cn.i4.mobile.commonsdk.R.layout.wifim_adapter_video_group_new);
    }
  }
}
