/*
 * Resolves Android data binding classes for this module's 21 layouts. A layout resource id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to a small local code. The switch in getDataBinder then
 * picks the binding class for that code, and the root view's tag must match the expected string
 * before the class is built. The reverse path, from tag string back to resource id, uses
 * InnerLayoutIdLookup, while InnerBrLookup turns numeric binding property ids into names. Layouts
 * from elsewhere are left to the mappers returned by collectDependencies, so an unknown id yields
 * null here rather than an error.
 */
package cn.i4.mobile.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.home.databinding.HomeActivityMainBindingImpl;
import cn.i4.mobile.home.databinding.HomeActivityScanConnectBindingImpl;
import cn.i4.mobile.home.databinding.HomeFragmentHomeBindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeScanBottomBindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeScanNumberBindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeScanningBindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeSearchTitle2BindingImpl;
import cn.i4.mobile.home.databinding.HomeIncludeSearchTitleBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchActivity1BindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchActivity2BindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchActivity3BindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchActivityBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchHistoryItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewRingBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewRingItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewToolBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewToolItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewWallpaperBindingImpl;
import cn.i4.mobile.home.databinding.HomeSearchRecyclerViewWallpaperItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeTextRelatedItemBindingImpl;
import cn.i4.mobile.home.databinding.HomeToolsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once, so every instance shares them and holds no state
 * of its own. The JVM initialises the nested holder classes only when getLayoutId or
 * convertBrIdToString first touches them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 21 with no gaps. Code 0 is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as a layout it does not handle. A new
   * layout needs a fresh code, a put in the static block, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_HOMEACTIVITYMAIN = 1;

  private static final int LAYOUT_HOMEACTIVITYSCANCONNECT = 2;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 3;

  private static final int LAYOUT_HOMEINCLUDESCANBOTTOM = 4;

  private static final int LAYOUT_HOMEINCLUDESCANNUMBER = 5;

  private static final int LAYOUT_HOMEINCLUDESCANNING = 6;

  private static final int LAYOUT_HOMEINCLUDESEARCHTITLE = 7;

  private static final int LAYOUT_HOMEINCLUDESEARCHTITLE2 = 8;

  private static final int LAYOUT_HOMESEARCHACTIVITY = 9;

  private static final int LAYOUT_HOMESEARCHACTIVITY1 = 10;

  private static final int LAYOUT_HOMESEARCHACTIVITY2 = 11;

  private static final int LAYOUT_HOMESEARCHACTIVITY3 = 12;

  private static final int LAYOUT_HOMESEARCHHISTORYITEM = 13;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWRING = 14;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWRINGITEM = 15;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWTOOL = 16;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWTOOLITEM = 17;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPER = 18;

  private static final int LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPERITEM = 19;

  private static final int LAYOUT_HOMETEXTRELATEDITEM = 20;

  private static final int LAYOUT_HOMETOOLSITEM = 21;

  /**
   * Keyed by R.layout resource id and valued by the local codes above. The initial capacity
   * matches the 21 entries, and the primitive int keys and values avoid boxing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Every layout registered here also needs a case in getDataBinder, or it falls through the
    // switch and comes back as null, just like a layout this mapper does not know.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_main, LAYOUT_HOMEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_scan_connect, LAYOUT_HOMEACTIVITYSCANCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_scan_bottom, LAYOUT_HOMEINCLUDESCANBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_scan_number, LAYOUT_HOMEINCLUDESCANNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_scanning, LAYOUT_HOMEINCLUDESCANNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_search_title, LAYOUT_HOMEINCLUDESEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_include_search_title2, LAYOUT_HOMEINCLUDESEARCHTITLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity, LAYOUT_HOMESEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity_1, LAYOUT_HOMESEARCHACTIVITY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity_2, LAYOUT_HOMESEARCHACTIVITY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_activity_3, LAYOUT_HOMESEARCHACTIVITY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_history_item, LAYOUT_HOMESEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_ring, LAYOUT_HOMESEARCHRECYCLERVIEWRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_ring_item, LAYOUT_HOMESEARCHRECYCLERVIEWRINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_tool, LAYOUT_HOMESEARCHRECYCLERVIEWTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_tool_item, LAYOUT_HOMESEARCHRECYCLERVIEWTOOLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_wallpaper, LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_search_recycler_view_wallpaper_item, LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_text_related_item, LAYOUT_HOMETEXTRELATEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_tools_item, LAYOUT_HOMETOOLSITEM);
  }

  /**
   * Builds the binding for a single root view. With layoutId R.layout.home_tools_item the lookup
   * gives 21 and the switch reaches LAYOUT_HOMETOOLSITEM. Only a view tagged exactly
   * "layout/home_tools_item_0" then yields a HomeToolsItemBindingImpl; any other non-null tag
   * throws IllegalArgumentException naming the value received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that is not in the table makes get return the default 0, so the method skips
    // straight to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of other layouts are
      // never required to carry a tag.
      final Object tag = view.getTag();
      // A missing tag is reported with a plain RuntimeException, which is distinct from the
      // IllegalArgumentException thrown for a tag that is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String fails the
      // comparison and reaches the throw instead of causing a ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_HOMEACTIVITYMAIN: {
          if ("layout/home_activity_main_0".equals(tag)) {
            return new HomeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSCANCONNECT: {
          if ("layout/home_activity_scan_connect_0".equals(tag)) {
            return new HomeActivityScanConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_scan_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDESCANBOTTOM: {
          if ("layout/home_include_scan_bottom_0".equals(tag)) {
            return new HomeIncludeScanBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_scan_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDESCANNUMBER: {
          if ("layout/home_include_scan_number_0".equals(tag)) {
            return new HomeIncludeScanNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_scan_number is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDESCANNING: {
          if ("layout/home_include_scanning_0".equals(tag)) {
            return new HomeIncludeScanningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_scanning is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEINCLUDESEARCHTITLE: {
          if ("layout/home_include_search_title_0".equals(tag)) {
            return new HomeIncludeSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_search_title is invalid. Received: " + tag);
        }
        // The search_title and search_title2 tags differ only in the 2. Because equals demands an
        // exact match, a view tagged for one is never bound with the other's class.
        case  LAYOUT_HOMEINCLUDESEARCHTITLE2: {
          if ("layout/home_include_search_title2_0".equals(tag)) {
            return new HomeIncludeSearchTitle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_include_search_title2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHACTIVITY: {
          if ("layout/home_search_activity_0".equals(tag)) {
            return new HomeSearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_activity is invalid. Received: " + tag);
        }
        // The numbered search activities keep their own digit before the trailing _0, giving tags
        // such as "layout/home_search_activity_1_0". These are distinct from the plain
        // home_search_activity tag handled above.
        case  LAYOUT_HOMESEARCHACTIVITY1: {
          if ("layout/home_search_activity_1_0".equals(tag)) {
            return new HomeSearchActivity1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_activity_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHACTIVITY2: {
          if ("layout/home_search_activity_2_0".equals(tag)) {
            return new HomeSearchActivity2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_activity_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHACTIVITY3: {
          if ("layout/home_search_activity_3_0".equals(tag)) {
            return new HomeSearchActivity3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_activity_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHHISTORYITEM: {
          if ("layout/home_search_history_item_0".equals(tag)) {
            return new HomeSearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWRING: {
          if ("layout/home_search_recycler_view_ring_0".equals(tag)) {
            return new HomeSearchRecyclerViewRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWRINGITEM: {
          if ("layout/home_search_recycler_view_ring_item_0".equals(tag)) {
            return new HomeSearchRecyclerViewRingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_ring_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWTOOL: {
          if ("layout/home_search_recycler_view_tool_0".equals(tag)) {
            return new HomeSearchRecyclerViewToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWTOOLITEM: {
          if ("layout/home_search_recycler_view_tool_item_0".equals(tag)) {
            return new HomeSearchRecyclerViewToolItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_tool_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPER: {
          if ("layout/home_search_recycler_view_wallpaper_0".equals(tag)) {
            return new HomeSearchRecyclerViewWallpaperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_wallpaper is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESEARCHRECYCLERVIEWWALLPAPERITEM: {
          if ("layout/home_search_recycler_view_wallpaper_item_0".equals(tag)) {
            return new HomeSearchRecyclerViewWallpaperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_search_recycler_view_wallpaper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETEXTRELATEDITEM: {
          if ("layout/home_text_related_item_0".equals(tag)) {
            return new HomeTextRelatedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_text_related_item is invalid. Received: " + tag);
        }
        // The last code, 21, equals the number of registered layouts. The switch has no default
        // branch, so a code without a case drops out of the switch to the null return.
        case  LAYOUT_HOMETOOLSITEM: {
          if ("layout/home_tools_item_0".equals(tag)) {
            return new HomeToolsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_tools_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since each of the 21 registered codes
    // either returns or throws inside its case.
    return null;
  }

  /**
   * Handles layouts bound from several root views. A null or empty array gives null before any
   * lookup. None of this module's layouts produce a binding here, so for a registered layout the
   * method either throws on a missing tag or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its R.layout id, the inverse of the tag checks in getDataBinder.
   * A null tag returns 0 at once. An unregistered tag such as "layout/other_0" also gives 0, the
   * same value that means not found in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is what first runs InnerLayoutIdLookup's static initialiser, so the map
    // is built lazily on the first call.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing, so a miss returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the property name for a numeric binding id; for example, 95 gives "viewModel". Ids
   * outside 0 to 97 are absent from the SparseArray, so they produce null rather than an
   * exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding new mapper instances on every call: one for the base adapters
   * library, one for commonsdk, and two for other packages. ArrayList keeps them in insertion
   * order, and the capacity of 4 matches the four adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in its own nested class so the 98 strings are created only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 98 matches the ids 0 through 97, which run without gaps in the alphabetical
     * order of the names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(98);

    static {
      // Id 0 maps to "_all" rather than to a named property, keeping the named properties at 1 and
      // above.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapter1");
      sKeys.put(3, "adapter2");
      sKeys.put(4, "add");
      sKeys.put(5, "album");
      sKeys.put(6, "albumData");
      sKeys.put(7, "albumName");
      sKeys.put(8, "allCheck");
      sKeys.put(9, "allFileSize");
      sKeys.put(10, "allSelectFileSize");
      sKeys.put(11, "allSize");
      sKeys.put(12, "allowPermissions");
      sKeys.put(13, "api");
      sKeys.put(14, "appFilePath");
      sKeys.put(15, "appFileSize");
      sKeys.put(16, "appIcon");
      sKeys.put(17, "appName");
      sKeys.put(18, "artist");
      sKeys.put(19, "audioArtistName");
      sKeys.put(20, "audioDownloadSize");
      sKeys.put(21, "audioDuration");
      sKeys.put(22, "audioPath");
      sKeys.put(23, "audioSize");
      sKeys.put(24, "audioUrl");
      sKeys.put(25, "backClick");
      sKeys.put(26, "check");
      sKeys.put(27, "childData");
      sKeys.put(28, "clickProxy");
      sKeys.put(29, "contactAdapter");
      sKeys.put(30, "content");
      sKeys.put(31, "createTime");
      sKeys.put(32, "createTimeToDate");
      sKeys.put(33, "data");
      sKeys.put(34, "datas");
      sKeys.put(35, "date");
      sKeys.put(36, "debug");
      sKeys.put(37, "deviceState");
      sKeys.put(38, "displayName");
      sKeys.put(39, "docIcon");
      sKeys.put(40, "downloadPauseStatus");
      sKeys.put(41, "duration");
      sKeys.put(42, "endClick");
      sKeys.put(43, "endText");
      sKeys.put(44, "endTextStatus");
      sKeys.put(45, "expansion");
      sKeys.put(46, "expansionDrawable");
      sKeys.put(47, "fileName");
      sKeys.put(48, "filePath");
      sKeys.put(49, "fileSize");
      sKeys.put(50, "fileType");
      sKeys.put(51, "homeTextRelatedAdapter");
      sKeys.put(52, "id");
      sKeys.put(53, "imagePath");
      sKeys.put(54, "imageSize");
      sKeys.put(55, "immersed");
      sKeys.put(56, "isImmersed");
      sKeys.put(57, "isResponseClick");
      sKeys.put(58, "isSelect");
      sKeys.put(59, "itemData");
      sKeys.put(60, "lastModified");
      sKeys.put(61, "localPath");
      sKeys.put(62, "mark");
      sKeys.put(63, "maxUrl");
      sKeys.put(64, "middleUrl");
      sKeys.put(65, "name");
      sKeys.put(66, "path");
      sKeys.put(67, "person");
      sKeys.put(68, "photoPath");
      sKeys.put(69, "photoUrl");
      sKeys.put(70, "player");
      sKeys.put(71, "position");
      sKeys.put(72, "progress");
      sKeys.put(73, "proxyClick");
      sKeys.put(74, "resources");
      sKeys.put(75, "responseClick");
      sKeys.put(76, "ret");
      sKeys.put(77, "rightText");
      sKeys.put(78, "ringtoneName");
      sKeys.put(79, "select");
      sKeys.put(80, "selectListSize");
      sKeys.put(81, "selected");
      sKeys.put(82, "showClearText");
      sKeys.put(83, "size");
      sKeys.put(84, "status");
      sKeys.put(85, "titleText");
      sKeys.put(86, "toolData");
      sKeys.put(87, "toolImage");
      sKeys.put(88, "toolName");
      sKeys.put(89, "toolsStatus");
      sKeys.put(90, "type");
      sKeys.put(91, "v");
      sKeys.put(92, "videoDataShows");
      sKeys.put(93, "videoPath");
      sKeys.put(94, "videoSize");
      sKeys.put(95, "viewModel");
      sKeys.put(96, "viewStatus");
      sKeys.put(97, "year");
    }
  }

  /**
   * Holds the tag-to-resource map, also in a nested class so it is built on the first getLayoutId
   * call. Its keys must match the literals compared in getDataBinder character for character, or a
   * tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 21 equals the number of layouts, one key for each local code.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      sKeys.put("layout/home_activity_main_0", R.layout.home_activity_main);
      sKeys.put("layout/home_activity_scan_connect_0", R.layout.home_activity_scan_connect);
      sKeys.put("layout/home_fragment_home_0", R.layout.home_fragment_home);
      sKeys.put("layout/home_include_scan_bottom_0", R.layout.home_include_scan_bottom);
      sKeys.put("layout/home_include_scan_number_0", R.layout.home_include_scan_number);
      sKeys.put("layout/home_include_scanning_0", R.layout.home_include_scanning);
      sKeys.put("layout/home_include_search_title_0", R.layout.home_include_search_title);
      sKeys.put("layout/home_include_search_title2_0", R.layout.home_include_search_title2);
      sKeys.put("layout/home_search_activity_0", R.layout.home_search_activity);
      sKeys.put("layout/home_search_activity_1_0", R.layout.home_search_activity_1);
      sKeys.put("layout/home_search_activity_2_0", R.layout.home_search_activity_2);
      sKeys.put("layout/home_search_activity_3_0", R.layout.home_search_activity_3);
      sKeys.put("layout/home_search_history_item_0", R.layout.home_search_history_item);
      sKeys.put("layout/home_search_recycler_view_ring_0", R.layout.home_search_recycler_view_ring);
      sKeys.put("layout/home_search_recycler_view_ring_item_0", R.layout.home_search_recycler_view_ring_item);
      sKeys.put("layout/home_search_recycler_view_tool_0", R.layout.home_search_recycler_view_tool);
      sKeys.put("layout/home_search_recycler_view_tool_item_0", R.layout.home_search_recycler_view_tool_item);
      sKeys.put("layout/home_search_recycler_view_wallpaper_0", R.layout.home_search_recycler_view_wallpaper);
      sKeys.put("layout/home_search_recycler_view_wallpaper_item_0", R.layout.home_search_recycler_view_wallpaper_item);
      sKeys.put("layout/home_text_related_item_0", R.layout.home_text_related_item);
      // Values are real R.layout ids, not the local codes 1 to 21, because getLayoutId hands a
      // resource id back to its caller.
      sKeys.put("layout/home_tools_item_0", R.layout.home_tools_item);
    }
  }
}
