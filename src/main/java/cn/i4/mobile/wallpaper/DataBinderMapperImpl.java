/*
 * Turns this module's thirteen layout resources into their generated binding objects, and answers
 * the reverse lookups the data binding runtime asks for. A layout resource id is first turned into
 * a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked
 * against the expected "layout/<name>_0" string before the matching BindingImpl is built.
 * getLayoutId goes the other way, from a tag string to the resource id, and convertBrIdToString
 * turns numeric binding property ids into their names. collectDependencies names the mappers of
 * other modules, which handle the layouts this one returns null or 0 for. All lookup tables are
 * static and filled once, when their class is initialised.
 */
package cn.i4.mobile.wallpaper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.wallpaper.databinding.WallpaperActivityDetailBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityHomeMainBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperActivityTopicBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterHomeBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterPagerDetailBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterTopicShowBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperAdapterTypeShowBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperFragmentHomeBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludePageShowBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTabClassificationBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTabTopicBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTopicDataBindingImpl;
import cn.i4.mobile.wallpaper.databinding.WallpaperIncludeTopicHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 13 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key. The "> 0" test in getDataBinder depends on this to tell this module's layouts
   * from everyone else's.
   */
  private static final int LAYOUT_WALLPAPERACTIVITYDETAIL = 1;

  private static final int LAYOUT_WALLPAPERACTIVITYHOMEMAIN = 2;

  private static final int LAYOUT_WALLPAPERACTIVITYTOPIC = 3;

  private static final int LAYOUT_WALLPAPERADAPTERHOME = 4;

  private static final int LAYOUT_WALLPAPERADAPTERPAGERDETAIL = 5;

  private static final int LAYOUT_WALLPAPERADAPTERTOPICSHOW = 6;

  private static final int LAYOUT_WALLPAPERADAPTERTYPESHOW = 7;

  private static final int LAYOUT_WALLPAPERFRAGMENTHOME = 8;

  private static final int LAYOUT_WALLPAPERINCLUDEPAGESHOW = 9;

  private static final int LAYOUT_WALLPAPERINCLUDETABCLASSIFICATION = 10;

  private static final int LAYOUT_WALLPAPERINCLUDETABTOPIC = 11;

  private static final int LAYOUT_WALLPAPERINCLUDETOPICDATA = 12;

  private static final int LAYOUT_WALLPAPERINCLUDETOPICHEAD = 13;

  /**
   * Keys are R.layout resource ids and values are the local codes above; its initial capacity of
   * 13 equals the number of entries put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout needs a constant, an entry here, a switch case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. If one is left out, that layout is silently treated as belonging to
    // another module.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_activity_detail, LAYOUT_WALLPAPERACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_activity_home_main, LAYOUT_WALLPAPERACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_activity_topic, LAYOUT_WALLPAPERACTIVITYTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_adapter_home, LAYOUT_WALLPAPERADAPTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_adapter_pager_detail, LAYOUT_WALLPAPERADAPTERPAGERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_adapter_topic_show, LAYOUT_WALLPAPERADAPTERTOPICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_adapter_type_show, LAYOUT_WALLPAPERADAPTERTYPESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_fragment_home, LAYOUT_WALLPAPERFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_page_show, LAYOUT_WALLPAPERINCLUDEPAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_tab_classification, LAYOUT_WALLPAPERINCLUDETABCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_tab_topic, LAYOUT_WALLPAPERINCLUDETABTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_topic_data, LAYOUT_WALLPAPERINCLUDETOPICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallpaper_include_topic_head, LAYOUT_WALLPAPERINCLUDETOPICHEAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips straight to the final return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from other modules'
      // layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class, so this fails
        // hard instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPERACTIVITYDETAIL: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the IllegalArgumentException, not a ClassCastException.
          if ("layout/wallpaper_activity_detail_0".equals(tag)) {
            return new WallpaperActivityDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERACTIVITYHOMEMAIN: {
          if ("layout/wallpaper_activity_home_main_0".equals(tag)) {
            return new WallpaperActivityHomeMainBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERACTIVITYTOPIC: {
          if ("layout/wallpaper_activity_topic_0".equals(tag)) {
            return new WallpaperActivityTopicBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_activity_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERADAPTERHOME: {
          if ("layout/wallpaper_adapter_home_0".equals(tag)) {
            return new WallpaperAdapterHomeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_adapter_home is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERADAPTERPAGERDETAIL: {
          if ("layout/wallpaper_adapter_pager_detail_0".equals(tag)) {
            return new WallpaperAdapterPagerDetailBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_adapter_pager_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERADAPTERTOPICSHOW: {
          if ("layout/wallpaper_adapter_topic_show_0".equals(tag)) {
            return new WallpaperAdapterTopicShowBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_adapter_topic_show is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERADAPTERTYPESHOW: {
          if ("layout/wallpaper_adapter_type_show_0".equals(tag)) {
            return new WallpaperAdapterTypeShowBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_adapter_type_show is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERFRAGMENTHOME: {
          if ("layout/wallpaper_fragment_home_0".equals(tag)) {
            return new WallpaperFragmentHomeBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDEPAGESHOW: {
          if ("layout/wallpaper_include_page_show_0".equals(tag)) {
            return new WallpaperIncludePageShowBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_page_show is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDETABCLASSIFICATION: {
          if ("layout/wallpaper_include_tab_classification_0".equals(tag)) {
            return new WallpaperIncludeTabClassificationBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_tab_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDETABTOPIC: {
          if ("layout/wallpaper_include_tab_topic_0".equals(tag)) {
            return new WallpaperIncludeTabTopicBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_tab_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDETOPICDATA: {
          if ("layout/wallpaper_include_topic_data_0".equals(tag)) {
            return new WallpaperIncludeTopicDataBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_topic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_WALLPAPERINCLUDETOPICHEAD: {
          if ("layout/wallpaper_include_topic_head_0".equals(tag)) {
            return new WallpaperIncludeTopicHeadBindingImpl(mComponent, view);
          }
          throw new IllegalArgumentException("The tag for wallpaper_include_topic_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP. Every code that lookup
    // can return has its own case, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mComponent, View[] views, int layoutId) {
    // An empty or null array returns before views[0] is read, so no ArrayIndexOutOfBoundsException
    // or NullPointerException can come from the indexing below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; tags on the other views in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing the Integer, so a miss gives 0 and not a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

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
   * Nested holder class: its table is filled only the first time sKeys is used, on the first
   * convertBrIdToString call, through normal Java class initialisation.
   */
  private static class InnerBrLookup {
    /**
     * Holds 99 entries with ids 0 through 98, with no gaps, in alphabetical order of the names.
     * Any new name shifts the ids of every name after it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(99);

    static {
      // Id 0 is kept for "_all", the entry that comes before every named property.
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
      sKeys.put(25, "classificationAdapter");
      sKeys.put(26, "click");
      sKeys.put(27, "clickEvent");
      sKeys.put(28, "contactAdapter");
      sKeys.put(29, "content");
      sKeys.put(30, "createTime");
      sKeys.put(31, "createTimeToDate");
      sKeys.put(32, "data");
      sKeys.put(33, "datas");
      sKeys.put(34, "date");
      sKeys.put(35, "debug");
      sKeys.put(36, "deviceState");
      sKeys.put(37, "displayName");
      sKeys.put(38, "docIcon");
      sKeys.put(39, "downloadPauseStatus");
      sKeys.put(40, "duration");
      sKeys.put(41, "endClick");
      sKeys.put(42, "endText");
      sKeys.put(43, "expansion");
      sKeys.put(44, "expansionDrawable");
      sKeys.put(45, "fileName");
      sKeys.put(46, "filePath");
      sKeys.put(47, "fileSize");
      sKeys.put(48, "fileType");
      sKeys.put(49, "icon");
      sKeys.put(50, "id");
      sKeys.put(51, "imagePath");
      sKeys.put(52, "imageSize");
      sKeys.put(53, "immersed");
      sKeys.put(54, "introduce");
      sKeys.put(55, "isImmersed");
      sKeys.put(56, "isResponseClick");
      sKeys.put(57, "isSelect");
      sKeys.put(58, "lastModified");
      sKeys.put(59, "localPath");
      sKeys.put(60, "mark");
      sKeys.put(61, "maxUrl");
      sKeys.put(62, "middleUrl");
      sKeys.put(63, "mobileLogo");
      sKeys.put(64, "name");
      sKeys.put(65, "path");
      sKeys.put(66, "person");
      sKeys.put(67, "photoPath");
      sKeys.put(68, "photoUrl");
      sKeys.put(69, "player");
      sKeys.put(70, "progress");
      sKeys.put(71, "proxyClick");
      sKeys.put(72, "responseClick");
      sKeys.put(73, "ret");
      sKeys.put(74, "rightText");
      sKeys.put(75, "ringtoneName");
      sKeys.put(76, "select");
      sKeys.put(77, "selectListSize");
      sKeys.put(78, "selected");
      sKeys.put(79, "size");
      sKeys.put(80, "status");
      sKeys.put(81, "templateAdapter");
      sKeys.put(82, "templateData");
      sKeys.put(83, "titleText");
      sKeys.put(84, "toolData");
      sKeys.put(85, "toolImage");
      sKeys.put(86, "toolName");
      sKeys.put(87, "toolsStatus");
      sKeys.put(88, "topicAdapter");
      sKeys.put(89, "v");
      sKeys.put(90, "videoDataShows");
      sKeys.put(91, "videoPath");
      sKeys.put(92, "videoSize");
      sKeys.put(93, "wallpaper");
      sKeys.put(94, "wallpaperData");
      sKeys.put(95, "wallpaperDetailAdapter");
      sKeys.put(96, "wallpaperItem");
      sKeys.put(97, "wallpaperType");
      sKeys.put(98, "year");
    }
  }

  /**
   * Inverse of the tag strings checked in getDataBinder. The keys here must match those literals
   * character for character, or getLayoutId will return 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity of 13 matches the thirteen tags below, one for each entry in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Every key keeps the same "layout/" prefix and "_0" suffix as the checks in getDataBinder;
      // only the layout name in the middle changes from entry to entry.
      sKeys.put("layout/wallpaper_activity_detail_0", R.layout.wallpaper_activity_detail);
      sKeys.put("layout/wallpaper_activity_home_main_0", R.layout.wallpaper_activity_home_main);
      sKeys.put("layout/wallpaper_activity_topic_0", R.layout.wallpaper_activity_topic);
      sKeys.put("layout/wallpaper_adapter_home_0", R.layout.wallpaper_adapter_home);
      sKeys.put("layout/wallpaper_adapter_pager_detail_0", R.layout.wallpaper_adapter_pager_detail);
      sKeys.put("layout/wallpaper_adapter_topic_show_0", R.layout.wallpaper_adapter_topic_show);
      sKeys.put("layout/wallpaper_adapter_type_show_0", R.layout.wallpaper_adapter_type_show);
      sKeys.put("layout/wallpaper_fragment_home_0", R.layout.wallpaper_fragment_home);
      sKeys.put("layout/wallpaper_include_page_show_0", R.layout.wallpaper_include_page_show);
      sKeys.put("layout/wallpaper_include_tab_classification_0", R.layout.wallpaper_include_tab_classification);
      sKeys.put("layout/wallpaper_include_tab_topic_0", R.layout.wallpaper_include_tab_topic);
      sKeys.put("layout/wallpaper_include_topic_data_0", R.layout.wallpaper_include_topic_data);
      sKeys.put("layout/wallpaper_include_topic_head_0", R.layout.wallpaper_include_topic_head);
    }
  }
}
