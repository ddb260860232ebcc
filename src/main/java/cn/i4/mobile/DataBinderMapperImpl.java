/*
 * Maps this module's layout resources to their binding classes for Android data binding, and
 * answers reverse lookups from tag strings to layout ids and from binding-variable ids to names.
 * getDataBinder first turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag before building the matching binding.
 * getLayoutId and convertBrIdToString read two static tables kept in nested holder classes, so
 * each table is filled only when its method first runs. collectDependencies returns the mappers of
 * other modules and libraries, which cover the layouts this class returns null for.
 */
package cn.i4.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.databinding.ActivityMainBindingImpl;
import cn.i4.mobile.databinding.SplashActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 on purpose: SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_SPLASHACTIVITY = 2;

  /**
   * Keys are R.layout resource ids and values are the fixed local constants that the switch in
   * getDataBinder tests; capacity 2 matches the two layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    // Both put calls must stay in step with the switch cases and with InnerLayoutIdLookup, or a
    // known layout would fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
  }

  /**
   * Returns null when layoutId is not in the table, so the caller learns this mapper does not
   * handle it. Example: R.layout.activity_main maps to 1, the tag must equal
   * "layout/activity_main_0", and an ActivityMainBindingImpl is built over the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id passes, which filters out the 0 that the lookup returns for unknown
    // layouts.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails hard instead of returning null, because
      // the tag is the only check that the view was inflated from that layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch; a local id with no case here skips to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A tag such as "layout/activity_main_1" or one from another layout reaches this throw,
          // because equals compares the whole string.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts whose root spans several views. A null or empty array returns null before any
   * lookup; for a known layout only views[0] must carry a tag, and since no case follows, every
   * path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverses the tag string to its R.layout id, e.g. "layout/splash_activity_0" gives
   * R.layout.splash_activity; a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so a missing key yields 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup; any id outside 0..236 is absent from the SparseArray and
   * yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call; the initial capacity of 10 equals the number of mappers
   * added, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.hardware.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.home.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.my.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.ring.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.slimming.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.virtualapp.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.wallpaper.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in its own nested class delays filling its 237 entries until
   * convertBrIdToString first touches sKeys, since Java initializes a class on first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 237 covers the consecutive ids 0 through 236, so the SparseArray never has to
     * resize while the static block runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(237);

    static {
      // Id 0 is the "_all" entry; the rest run in alphabetical order of the names, one id per name
      // with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "adapter1");
      sKeys.put(3, "adapter2");
      sKeys.put(4, "add");
      sKeys.put(5, "address");
      sKeys.put(6, "album");
      sKeys.put(7, "albumAdapter");
      sKeys.put(8, "albumData");
      sKeys.put(9, "albumName");
      sKeys.put(10, "allCheck");
      sKeys.put(11, "allDataSize");
      sKeys.put(12, "allFileSize");
      sKeys.put(13, "allLetter");
      sKeys.put(14, "allSelectFileSize");
      sKeys.put(15, "allSelectSize");
      sKeys.put(16, "allSize");
      sKeys.put(17, "allowPermissions");
      sKeys.put(18, "androidIcon");
      sKeys.put(19, "api");
      sKeys.put(20, "appData");
      sKeys.put(21, "appDataAdapter");
      sKeys.put(22, "appDataAdapter2");
      sKeys.put(23, "appFilePath");
      sKeys.put(24, "appFileSize");
      sKeys.put(25, "appIcon");
      sKeys.put(26, "appItem");
      sKeys.put(27, "appName");
      sKeys.put(28, "appPackage");
      sKeys.put(29, "appSize");
      sKeys.put(30, "artist");
      sKeys.put(31, "audioAdapter");
      sKeys.put(32, "audioArtistName");
      sKeys.put(33, "audioChildAdapter");
      sKeys.put(34, "audioData");
      sKeys.put(35, "audioDownloadSize");
      sKeys.put(36, "audioDuration");
      sKeys.put(37, "audioPath");
      sKeys.put(38, "audioSize");
      sKeys.put(39, "audioUrl");
      sKeys.put(40, "avgPixel");
      sKeys.put(41, "backClick");
      sKeys.put(42, "bigAdapter");
      sKeys.put(43, "bigData");
      sKeys.put(44, "bindData");
      sKeys.put(45, "cacheSize");
      sKeys.put(46, "changeText");
      sKeys.put(47, "check");
      sKeys.put(48, "childData");
      sKeys.put(49, "classificationAdapter");
      sKeys.put(50, "classificationData");
      sKeys.put(51, "clearData");
      sKeys.put(52, "clearSize");
      sKeys.put(53, "clearStatus");
      sKeys.put(54, "click");
      sKeys.put(55, "clickEvent");
      sKeys.put(56, "clickProxy");
      sKeys.put(57, "completeText");
      sKeys.put(58, "contactAdapter");
      sKeys.put(59, "contactDetails");
      sKeys.put(60, "content");
      sKeys.put(61, "createTime");
      sKeys.put(62, "createTimeToDate");
      sKeys.put(63, "data");
      sKeys.put(64, "dataShow");
      sKeys.put(65, "dataSize");
      sKeys.put(66, "datas");
      sKeys.put(67, "date");
      sKeys.put(68, "debug");
      sKeys.put(69, "delDateTime");
      sKeys.put(70, "delFrontName");
      sKeys.put(71, "delRearName");
      sKeys.put(72, "delStatus");
      sKeys.put(73, "description");
      sKeys.put(74, "detailAdapter");
      sKeys.put(75, "detailData");
      sKeys.put(76, "detailGroupAdapter");
      sKeys.put(77, "detailGroupData");
      sKeys.put(78, "deviceState");
      sKeys.put(79, "displayName");
      sKeys.put(80, "docIcon");
      sKeys.put(81, "documentAdapter");
      sKeys.put(82, "documentChildAdapter");
      sKeys.put(83, "documentChildData");
      sKeys.put(84, "documentData");
      sKeys.put(85, "documentGroupData");
      sKeys.put(86, "documentShows");
      sKeys.put(87, "downloadPauseStatus");
      sKeys.put(88, "duration");
      sKeys.put(89, "edit");
      sKeys.put(90, "endClick");
      sKeys.put(91, "endText");
      sKeys.put(92, "endTextStatus");
      sKeys.put(93, "expand");
      sKeys.put(94, "expansion");
      sKeys.put(95, "expansionDrawable");
      sKeys.put(96, "expansionText");
      sKeys.put(97, "feedbackTv");
      sKeys.put(98, "fid");
      sKeys.put(99, "fileDrawable");
      sKeys.put(100, "fileName");
      sKeys.put(101, "filePath");
      sKeys.put(102, "fileSize");
      sKeys.put(103, "fileType");
      sKeys.put(104, "firstLetter");
      sKeys.put(105, "group");
      sKeys.put(106, "homeTextRelatedAdapter");
      sKeys.put(107, "hottestAdapter");
      sKeys.put(108, "icon");
      sKeys.put(109, "iconDrawable");
      sKeys.put(110, "id");
      sKeys.put(111, "ignoreAdapter");
      sKeys.put(112, "ignoreClick");
      sKeys.put(113, "ignoreData");
      sKeys.put(114, "imageAdapter");
      sKeys.put(115, "imageChildAdapter");
      sKeys.put(116, "imageData");
      sKeys.put(117, "imageDataAdapter");
      sKeys.put(118, "imageLoadBinds");
      sKeys.put(119, "imagePath");
      sKeys.put(120, "imageSize");
      sKeys.put(121, "immersed");
      sKeys.put(122, "index");
      sKeys.put(123, "installAdapter");
      sKeys.put(124, "installData");
      sKeys.put(125, "installItem");
      sKeys.put(126, "installStatus");
      sKeys.put(127, "introduce");
      sKeys.put(128, "isImmersed");
      sKeys.put(129, "isReCreateAdapter");
      sKeys.put(130, "isResponseClick");
      sKeys.put(131, "isSelect");
      sKeys.put(132, "isShowRemove");
      sKeys.put(133, "isSystem");
      sKeys.put(134, "isSystemApp");
      sKeys.put(135, "item");
      sKeys.put(136, "itemData");
      sKeys.put(137, "itemLikeData");
      sKeys.put(138, "lastModified");
      sKeys.put(139, "latLng");
      sKeys.put(140, "latestAdapter");
      sKeys.put(141, "length");
      sKeys.put(142, "likeAdapter");
      sKeys.put(143, "likeChildAdapter");
      sKeys.put(144, "likeData");
      sKeys.put(145, "localPath");
      sKeys.put(146, "locationAdapter");
      sKeys.put(147, "locationData");
      // Both "mViewModel" here and "viewModel" and "vm" further down are separate names with
      // separate ids, so code that converts an id must match the exact spelling.
      sKeys.put(148, "mViewModel");
      sKeys.put(149, "mark");
      sKeys.put(150, "maxUrl");
      sKeys.put(151, "middleUrl");
      sKeys.put(152, "mobileLogo");
      sKeys.put(153, "month");
      sKeys.put(154, "name");
      sKeys.put(155, "notify");
      sKeys.put(156, "notifyData");
      sKeys.put(157, "onClick");
      sKeys.put(158, "packageName");
      sKeys.put(159, "packagePath");
      sKeys.put(160, "path");
      sKeys.put(161, "person");
      sKeys.put(162, "photoPath");
      sKeys.put(163, "photoUrl");
      sKeys.put(164, "player");
      sKeys.put(165, "position");
      sKeys.put(166, "previewAdapter");
      sKeys.put(167, "previewData");
      sKeys.put(168, "process");
      sKeys.put(169, "processAdapter");
      sKeys.put(170, "processData");
      sKeys.put(171, "processInfo");
      sKeys.put(172, "progress");
      sKeys.put(173, "proxyClick");
      sKeys.put(174, "reCreateAdapter");
      sKeys.put(175, "recordAdapter");
      sKeys.put(176, "recycleData");
      sKeys.put(177, "recyclerClick");
      sKeys.put(178, "resourceId");
      sKeys.put(179, "resources");
      sKeys.put(180, "responseClick");
      sKeys.put(181, "ret");
      sKeys.put(182, "rightText");
      sKeys.put(183, "ringData");
      sKeys.put(184, "ringItem");
      sKeys.put(185, "ringtoneBindingInfo");
      sKeys.put(186, "ringtoneName");
      sKeys.put(187, "rubbishAdapter");
      sKeys.put(188, "rubbishData");
      sKeys.put(189, "screenAdapter");
      sKeys.put(190, "screenData");
      sKeys.put(191, "searchAdapter");
      sKeys.put(192, "select");
      sKeys.put(193, "selectListSize");
      sKeys.put(194, "selectSize");
      sKeys.put(195, "selected");
      sKeys.put(196, "selectedAdapter");
      sKeys.put(197, "setting");
      sKeys.put(198, "showClearText");
      sKeys.put(199, "size");
      sKeys.put(200, "slimmingAdapter");
      sKeys.put(201, "slimmingLoadItem");
      sKeys.put(202, "sourceHashCode");
      sKeys.put(203, "status");
      sKeys.put(204, "templateAdapter");
      sKeys.put(205, "templateClick");
      sKeys.put(206, "templateData");
      sKeys.put(207, "text");
      sKeys.put(208, "title");
      sKeys.put(209, "titleIcon");
      sKeys.put(210, "titleText");
      sKeys.put(211, "toolData");
      sKeys.put(212, "toolImage");
      sKeys.put(213, "toolName");
      sKeys.put(214, "toolsStatus");
      sKeys.put(215, "topicAdapter");
      sKeys.put(216, "topicData");
      sKeys.put(217, "totalSize");
      sKeys.put(218, "type");
      sKeys.put(219, "uid");
      sKeys.put(220, "v");
      sKeys.put(221, "versionCode");
      sKeys.put(222, "versionName");
      sKeys.put(223, "videoAdapter");
      sKeys.put(224, "videoData");
      sKeys.put(225, "videoDataShows");
      sKeys.put(226, "videoPath");
      sKeys.put(227, "videoSize");
      sKeys.put(228, "viewModel");
      sKeys.put(229, "viewStatus");
      sKeys.put(230, "vm");
      sKeys.put(231, "wallpaper");
      sKeys.put(232, "wallpaperData");
      sKeys.put(233, "wallpaperDetailAdapter");
      sKeys.put(234, "wallpaperItem");
      sKeys.put(235, "wallpaperType");
      // 236 is the highest id; every id added must extend the sequence and raise the capacity
      // above, or lookups past the table return null.
      sKeys.put(236, "year");
    }
  }

  /**
   * Same holder pattern as InnerBrLookup: the map is built only when getLayoutId first reads
   * sKeys.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      // These key strings must equal the tag strings compared in getDataBinder, or getLayoutId
      // would return 0 for a tag that getDataBinder accepts.
      sKeys.put("layout/activity_main_0", cn.i4.mobile.R.layout.activity_main);
      sKeys.put("layout/splash_activity_0", cn.i4.mobile.R.layout.splash_activity);
    }
  }
}
