/*
 * Maps layout resources to view binding classes so that a view inflated from one of twelve known
 * layouts can be wrapped in its matching binding object. Layout resource ids go through a static
 * table to small local ids, and a switch on those ids builds the binding once the root view's tag
 * is confirmed. Two lazily loaded lookup holders answer the reverse questions: tag string to
 * layout resource id, and numeric binding-field id to field name. Four mappers from other modules
 * are listed as dependencies, so layouts not known here are handled elsewhere.
 */
package cn.i4.mobile.virtualapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.virtualapp.databinding.ActivityInstallVappBindingImpl;
import cn.i4.mobile.virtualapp.databinding.ActivitySplashBindingImpl;
import cn.i4.mobile.virtualapp.databinding.AdapterVappInstallAppBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityHomeBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityLoadingBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityLocationContainerBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappActivityMarkerBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterHomeAppBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterRecordBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappAdapterSearchPoiBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappDialogBottomSetAdapterBindingImpl;
import cn.i4.mobile.virtualapp.databinding.VappIncludeMarkerBottomBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup reads static tables that are filled once when their class
 * is first initialised, so instances can be created freely and share the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and must stay positive, because the lookup table returns 0 for a
   * missing key and getDataBinder treats anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYINSTALLVAPP = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_ADAPTERVAPPINSTALLAPP = 3;

  private static final int LAYOUT_VAPPACTIVITYHOME = 4;

  private static final int LAYOUT_VAPPACTIVITYLOADING = 5;

  private static final int LAYOUT_VAPPACTIVITYLOCATIONCONTAINER = 6;

  private static final int LAYOUT_VAPPACTIVITYMARKER = 7;

  private static final int LAYOUT_VAPPADAPTERHOMEAPP = 8;

  private static final int LAYOUT_VAPPADAPTERRECORD = 9;

  private static final int LAYOUT_VAPPADAPTERSEARCHPOI = 10;

  private static final int LAYOUT_VAPPDIALOGBOTTOMSETADAPTER = 11;

  private static final int LAYOUT_VAPPINCLUDEMARKERBOTTOM = 12;

  /**
   * Keyed by layout resource id with the matching local id as value; the initial capacity of 12
   * equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each layout added here needs a local id constant above, a case in getDataBinder and a tag
    // entry in InnerLayoutIdLookup, or lookups in one direction will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_install_vapp, LAYOUT_ACTIVITYINSTALLVAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_vapp_install_app, LAYOUT_ADAPTERVAPPINSTALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_activity_home, LAYOUT_VAPPACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_activity_loading, LAYOUT_VAPPACTIVITYLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_activity_location_container, LAYOUT_VAPPACTIVITYLOCATIONCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_activity_marker, LAYOUT_VAPPACTIVITYMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_adapter_home_app, LAYOUT_VAPPADAPTERHOMEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_adapter_record, LAYOUT_VAPPADAPTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_adapter_search_poi, LAYOUT_VAPPADAPTERSEARCHPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_dialog_bottom_set_adapter, LAYOUT_VAPPDIALOGBOTTOMSETADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vapp_include_marker_bottom, LAYOUT_VAPPINCLUDEMARKERBOTTOM);
  }

  /**
   * Builds a binding for a single root view: the resource id picks the case, the view's tag is
   * checked, and the matching binding class is constructed around the component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table comes back as 0, which skips the whole block and ends in the
    // null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINSTALLVAPP: {
          // The tag must equal this exact string; equals is called on the literal, so a tag of any
          // other type simply fails the test instead of throwing a cast error.
          if ("layout/activity_install_vapp_0".equals(tag)) {
            return new ActivityInstallVappBindingImpl(component, view);
          }
          // A known layout whose root carries a different tag is treated as a hard error rather
          // than a miss, so no other mapper gets a chance at it.
          throw new IllegalArgumentException("The tag for activity_install_vapp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERVAPPINSTALLAPP: {
          if ("layout/adapter_vapp_install_app_0".equals(tag)) {
            return new AdapterVappInstallAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_vapp_install_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYHOME: {
          if ("layout/vapp_activity_home_0".equals(tag)) {
            return new VappActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYLOADING: {
          if ("layout/vapp_activity_loading_0".equals(tag)) {
            return new VappActivityLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYLOCATIONCONTAINER: {
          if ("layout/vapp_activity_location_container_0".equals(tag)) {
            return new VappActivityLocationContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_location_container is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPACTIVITYMARKER: {
          if ("layout/vapp_activity_marker_0".equals(tag)) {
            return new VappActivityMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_activity_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERHOMEAPP: {
          if ("layout/vapp_adapter_home_app_0".equals(tag)) {
            return new VappAdapterHomeAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_home_app is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERRECORD: {
          if ("layout/vapp_adapter_record_0".equals(tag)) {
            return new VappAdapterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPADAPTERSEARCHPOI: {
          if ("layout/vapp_adapter_search_poi_0".equals(tag)) {
            return new VappAdapterSearchPoiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_adapter_search_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPDIALOGBOTTOMSETADAPTER: {
          if ("layout/vapp_dialog_bottom_set_adapter_0".equals(tag)) {
            return new VappDialogBottomSetAdapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_dialog_bottom_set_adapter is invalid. Received: " + tag);
        }
        case  LAYOUT_VAPPINCLUDEMARKERBOTTOM: {
          if ("layout/vapp_include_marker_bottom_0".equals(tag)) {
            return new VappIncludeMarkerBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vapp_include_marker_bottom is invalid. Received: " + tag);
        }
      }
    }
    // Null is the result for any layout id this mapper does not know, for example one from a
    // dependency module's resources.
    return null;
  }

  /**
   * Handles layouts inflated as several root views; only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays yield null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout id with an untagged first view throws here, even though the switch below
        // has nothing to build.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so when the first view has a tag this method always falls through
      // to return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the layout table: turns a root-view tag into its layout resource id, for example
   * "layout/vapp_activity_home_0" gives R.layout.vapp_activity_home.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Null is answered directly because the map lookup below would otherwise search for a null
      // key; both this case and an unknown tag yield 0.
      return 0;
    }
    // The first access here triggers the static initialiser of InnerLayoutIdLookup, so the tag map
    // is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-field id into its name, for example 72 gives "name" and 0 gives
   * "_all"; ids outside 0 to 102 return null from the sparse array.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call holding new instances of the four dependency mappers; their
   * order in the list is the order they are added here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds names for binding-field ids 0 to 102; entry 0 is "_all" and the rest are numbered in
   * alphabetical order of name, so an id's number depends on where its name sorts among the
   * others.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 103 matches the ids 0 to 102 put in the static block, which fills the array without
     * gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(103);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "add");
      sKeys.put(2, "address");
      sKeys.put(3, "album");
      sKeys.put(4, "albumData");
      sKeys.put(5, "albumName");
      sKeys.put(6, "allCheck");
      sKeys.put(7, "allFileSize");
      sKeys.put(8, "allLetter");
      sKeys.put(9, "allSelectFileSize");
      sKeys.put(10, "allSize");
      sKeys.put(11, "allowPermissions");
      sKeys.put(12, "api");
      sKeys.put(13, "appFilePath");
      sKeys.put(14, "appFileSize");
      sKeys.put(15, "appIcon");
      sKeys.put(16, "appItem");
      sKeys.put(17, "appName");
      sKeys.put(18, "artist");
      sKeys.put(19, "audioArtistName");
      sKeys.put(20, "audioDownloadSize");
      sKeys.put(21, "audioDuration");
      sKeys.put(22, "audioPath");
      sKeys.put(23, "audioSize");
      sKeys.put(24, "audioUrl");
      sKeys.put(25, "backClick");
      sKeys.put(26, "changeText");
      sKeys.put(27, "check");
      sKeys.put(28, "childData");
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
      sKeys.put(42, "edit");
      sKeys.put(43, "endClick");
      sKeys.put(44, "endText");
      sKeys.put(45, "expansion");
      sKeys.put(46, "expansionDrawable");
      sKeys.put(47, "fileName");
      sKeys.put(48, "filePath");
      sKeys.put(49, "fileSize");
      sKeys.put(50, "fileType");
      sKeys.put(51, "firstLetter");
      sKeys.put(52, "group");
      sKeys.put(53, "icon");
      sKeys.put(54, "id");
      sKeys.put(55, "imagePath");
      sKeys.put(56, "imageSize");
      sKeys.put(57, "immersed");
      sKeys.put(58, "installAdapter");
      sKeys.put(59, "installItem");
      sKeys.put(60, "isImmersed");
      sKeys.put(61, "isResponseClick");
      sKeys.put(62, "isSelect");
      sKeys.put(63, "item");
      sKeys.put(64, "lastModified");
      sKeys.put(65, "latLng");
      sKeys.put(66, "localPath");
      sKeys.put(67, "locationAdapter");
      sKeys.put(68, "locationData");
      sKeys.put(69, "mark");
      sKeys.put(70, "maxUrl");
      sKeys.put(71, "middleUrl");
      sKeys.put(72, "name");
      sKeys.put(73, "packageName");
      sKeys.put(74, "path");
      sKeys.put(75, "person");
      sKeys.put(76, "photoPath");
      sKeys.put(77, "photoUrl");
      sKeys.put(78, "player");
      sKeys.put(79, "progress");
      sKeys.put(80, "proxyClick");
      sKeys.put(81, "recordAdapter");
      sKeys.put(82, "responseClick");
      sKeys.put(83, "ret");
      sKeys.put(84, "rightText");
      sKeys.put(85, "ringtoneName");
      sKeys.put(86, "searchAdapter");
      sKeys.put(87, "select");
      sKeys.put(88, "selectListSize");
      sKeys.put(89, "selected");
      sKeys.put(90, "size");
      sKeys.put(91, "status");
      sKeys.put(92, "title");
      sKeys.put(93, "titleText");
      sKeys.put(94, "toolData");
      sKeys.put(95, "toolImage");
      sKeys.put(96, "toolName");
      sKeys.put(97, "toolsStatus");
      sKeys.put(98, "v");
      sKeys.put(99, "videoDataShows");
      sKeys.put(100, "videoPath");
      sKeys.put(101, "videoSize");
      sKeys.put(102, "year");
    }
  }

  /**
   * Inverse of INTERNAL_LAYOUT_ID_LOOKUP keyed by tag string, used only by getLayoutId and built
   * on first use of that method.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 12 matches the twelve layouts handled by this mapper.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // Each key must be the same string that getDataBinder compares against for that layout, or a
      // tag accepted there would map to 0 here.
      sKeys.put("layout/activity_install_vapp_0", R.layout.activity_install_vapp);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/adapter_vapp_install_app_0", R.layout.adapter_vapp_install_app);
      sKeys.put("layout/vapp_activity_home_0", R.layout.vapp_activity_home);
      sKeys.put("layout/vapp_activity_loading_0", R.layout.vapp_activity_loading);
      sKeys.put("layout/vapp_activity_location_container_0", R.layout.vapp_activity_location_container);
      sKeys.put("layout/vapp_activity_marker_0", R.layout.vapp_activity_marker);
      sKeys.put("layout/vapp_adapter_home_app_0", R.layout.vapp_adapter_home_app);
      sKeys.put("layout/vapp_adapter_record_0", R.layout.vapp_adapter_record);
      sKeys.put("layout/vapp_adapter_search_poi_0", R.layout.vapp_adapter_search_poi);
      sKeys.put("layout/vapp_dialog_bottom_set_adapter_0", R.layout.vapp_dialog_bottom_set_adapter);
      sKeys.put("layout/vapp_include_marker_bottom_0", R.layout.vapp_include_marker_bottom);
    }
  }
}
