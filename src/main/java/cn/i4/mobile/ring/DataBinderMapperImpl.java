/*
 * Turns this module's layout resource ids and layout tags into the binding objects that wrap
 * inflated views, for the androidx data binding library. getDataBinder first translates a layout
 * id through INTERNAL_LAYOUT_ID_LOOKUP into a small local number. It then checks the root view's
 * tag against the one tag string expected for that layout before building the matching binding.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns a
 * bindable property id back into its name. collectDependencies supplies further mappers so that
 * layouts and properties from other modules resolve as well, and every lookup table is static and
 * filled once when its class loads.
 */
package cn.i4.mobile.ring;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.ring.databinding.ActivityRingtoneTopicBindingImpl;
import cn.i4.mobile.ring.databinding.ActivityRingtoneTopicDownloadBindingImpl;
import cn.i4.mobile.ring.databinding.RingActivityHomeMainBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterDownloadSelectedBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterShowBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterTopicDataBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterTopicShowBindingImpl;
import cn.i4.mobile.ring.databinding.RingAdapterTypeShowBindingImpl;
import cn.i4.mobile.ring.databinding.RingFragmentHomeBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludePlayerBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTabClassificationBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTabRingBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTabTemplateBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTopicDataBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTopicDownloadHeadBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTopicHeadBindingImpl;
import cn.i4.mobile.ring.databinding.RingIncludeTopicPlayerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key; getDataBinder
   * reads 0 as a layout that does not belong to this module, so no layout may be given 0.
   */
  private static final int LAYOUT_ACTIVITYRINGTONETOPIC = 1;

  private static final int LAYOUT_ACTIVITYRINGTONETOPICDOWNLOAD = 2;

  private static final int LAYOUT_RINGACTIVITYHOMEMAIN = 3;

  private static final int LAYOUT_RINGADAPTERDOWNLOADSELECTED = 4;

  private static final int LAYOUT_RINGADAPTERSHOW = 5;

  private static final int LAYOUT_RINGADAPTERTOPICDATA = 6;

  private static final int LAYOUT_RINGADAPTERTOPICSHOW = 7;

  private static final int LAYOUT_RINGADAPTERTYPESHOW = 8;

  private static final int LAYOUT_RINGFRAGMENTHOME = 9;

  private static final int LAYOUT_RINGINCLUDEPLAYER = 10;

  private static final int LAYOUT_RINGINCLUDETABCLASSIFICATION = 11;

  private static final int LAYOUT_RINGINCLUDETABRING = 12;

  private static final int LAYOUT_RINGINCLUDETABTEMPLATE = 13;

  private static final int LAYOUT_RINGINCLUDETOPICDATA = 14;

  private static final int LAYOUT_RINGINCLUDETOPICDOWNLOADHEAD = 15;

  private static final int LAYOUT_RINGINCLUDETOPICHEAD = 16;

  private static final int LAYOUT_RINGINCLUDETOPICPLAYER = 17;

  /**
   * Keyed by R.layout resource id, with the local numbers above as values; the capacity of 17
   * matches the number of puts in the static block below, so the array never has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each resource id must appear only once here, since a repeated put would overwrite the
    // earlier value and leave that layout's local number and switch case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.activity_ringtone_topic, LAYOUT_ACTIVITYRINGTONETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.activity_ringtone_topic_download, LAYOUT_ACTIVITYRINGTONETOPICDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_activity_home_main, LAYOUT_RINGACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_adapter_download_selected, LAYOUT_RINGADAPTERDOWNLOADSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_adapter_show, LAYOUT_RINGADAPTERSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_adapter_topic_data, LAYOUT_RINGADAPTERTOPICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_adapter_topic_show, LAYOUT_RINGADAPTERTOPICSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_adapter_type_show, LAYOUT_RINGADAPTERTYPESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_fragment_home, LAYOUT_RINGFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_include_player, LAYOUT_RINGINCLUDEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_include_tab_classification, LAYOUT_RINGINCLUDETABCLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_include_tab_ring, LAYOUT_RINGINCLUDETABRING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_include_tab_template, LAYOUT_RINGINCLUDETABTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_include_topic_data, LAYOUT_RINGINCLUDETOPICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_include_topic_download_head, LAYOUT_RINGINCLUDETOPICDOWNLOADHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_include_topic_head, LAYOUT_RINGINCLUDETOPICHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.ring.R.layout.ring_include_topic_player, LAYOUT_RINGINCLUDETOPICPLAYER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table this yields 0 and control drops to the final return null;
    // for example ring_fragment_home yields 9, which selects the LAYOUT_RINGFRAGMENTHOME case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to its binding, so this fails
        // hard, unlike an unknown layout, which only returns null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYRINGTONETOPIC: {
          // equals is called on the literal, so a tag that is not a String simply compares unequal
          // and reaches the throw below instead of failing with a cast error.
          if("layout/activity_ringtone_topic_0".equals(tag)) {
            return new ActivityRingtoneTopicBindingImpl(component, view);
          }
          // Each layout accepts exactly one tag, so any other tag is an error here and is never
          // tried against the other layouts.
          throw new IllegalArgumentException("The tag for activity_ringtone_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONETOPICDOWNLOAD: {
          if("layout/activity_ringtone_topic_download_0".equals(tag)) {
            return new ActivityRingtoneTopicDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone_topic_download is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGACTIVITYHOMEMAIN: {
          if("layout/ring_activity_home_main_0".equals(tag)) {
            return new RingActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERDOWNLOADSELECTED: {
          if("layout/ring_adapter_download_selected_0".equals(tag)) {
            return new RingAdapterDownloadSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_download_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERSHOW: {
          if("layout/ring_adapter_show_0".equals(tag)) {
            return new RingAdapterShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_show is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERTOPICDATA: {
          if("layout/ring_adapter_topic_data_0".equals(tag)) {
            return new RingAdapterTopicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_topic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERTOPICSHOW: {
          if("layout/ring_adapter_topic_show_0".equals(tag)) {
            return new RingAdapterTopicShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_topic_show is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGADAPTERTYPESHOW: {
          if("layout/ring_adapter_type_show_0".equals(tag)) {
            return new RingAdapterTypeShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_adapter_type_show is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGFRAGMENTHOME: {
          if("layout/ring_fragment_home_0".equals(tag)) {
            return new RingFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDEPLAYER: {
          if("layout/ring_include_player_0".equals(tag)) {
            return new RingIncludePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_player is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETABCLASSIFICATION: {
          if("layout/ring_include_tab_classification_0".equals(tag)) {
            return new RingIncludeTabClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_tab_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETABRING: {
          if("layout/ring_include_tab_ring_0".equals(tag)) {
            return new RingIncludeTabRingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_tab_ring is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETABTEMPLATE: {
          if("layout/ring_include_tab_template_0".equals(tag)) {
            return new RingIncludeTabTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_tab_template is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETOPICDATA: {
          if("layout/ring_include_topic_data_0".equals(tag)) {
            return new RingIncludeTopicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_topic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETOPICDOWNLOADHEAD: {
          if("layout/ring_include_topic_download_head_0".equals(tag)) {
            return new RingIncludeTopicDownloadHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_topic_download_head is invalid. Received: " + tag);
        }
        case  LAYOUT_RINGINCLUDETOPICHEAD: {
          if("layout/ring_include_topic_head_0".equals(tag)) {
            return new RingIncludeTopicHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_topic_head is invalid. Received: " + tag);
        }
        // The last case follows the same pattern; adding a layout needs a new constant, a lookup
        // entry, a case like this one and a tag entry in InnerLayoutIdLookup, all kept in
        // agreement.
        case  LAYOUT_RINGINCLUDETOPICPLAYER: {
          if("layout/ring_include_topic_player_0".equals(tag)) {
            return new RingIncludeTopicPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ring_include_topic_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside the lookup, because every one of the 17 local numbers
    // has a case that either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked for a tag; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No cases are listed, so once the tag check passes a known layout id still ends in null
      // here; only the single-view method builds bindings for these layouts.
      switch(localizedLayoutId) {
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
    // The HashMap returns a null Integer for an unknown tag, and unboxing that would throw, so
    // null is mapped to 0 before the value is returned.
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
   * A nested holder class, so the table is built on the first call to convertBrIdToString through
   * Java's lazy class initialisation rather than when the mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 103 matches keys 0 through 102.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(103);

    static {
      // Keys are bindable property ids from 0 to 102 with no gaps; "_all" holds 0 and the
      // remaining names follow in alphabetical order.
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
      sKeys.put(26, "classificationData");
      sKeys.put(27, "click");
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
      sKeys.put(49, "hottestAdapter");
      sKeys.put(50, "icon");
      sKeys.put(51, "id");
      sKeys.put(52, "imagePath");
      sKeys.put(53, "imageSize");
      sKeys.put(54, "immersed");
      sKeys.put(55, "index");
      sKeys.put(56, "introduce");
      sKeys.put(57, "isImmersed");
      sKeys.put(58, "isResponseClick");
      sKeys.put(59, "isSelect");
      sKeys.put(60, "lastModified");
      sKeys.put(61, "latestAdapter");
      sKeys.put(62, "localPath");
      sKeys.put(63, "mark");
      sKeys.put(64, "maxUrl");
      sKeys.put(65, "middleUrl");
      sKeys.put(66, "mobileLogo");
      sKeys.put(67, "name");
      sKeys.put(68, "path");
      sKeys.put(69, "person");
      sKeys.put(70, "photoPath");
      sKeys.put(71, "photoUrl");
      sKeys.put(72, "player");
      sKeys.put(73, "progress");
      sKeys.put(74, "proxyClick");
      sKeys.put(75, "responseClick");
      sKeys.put(76, "ret");
      sKeys.put(77, "rightText");
      sKeys.put(78, "ringData");
      sKeys.put(79, "ringItem");
      sKeys.put(80, "ringtoneBindingInfo");
      sKeys.put(81, "ringtoneName");
      sKeys.put(82, "select");
      sKeys.put(83, "selectListSize");
      sKeys.put(84, "selected");
      sKeys.put(85, "selectedAdapter");
      sKeys.put(86, "size");
      sKeys.put(87, "status");
      sKeys.put(88, "templateAdapter");
      sKeys.put(89, "templateClick");
      sKeys.put(90, "templateData");
      sKeys.put(91, "titleText");
      sKeys.put(92, "toolData");
      sKeys.put(93, "toolImage");
      sKeys.put(94, "toolName");
      sKeys.put(95, "toolsStatus");
      sKeys.put(96, "topicAdapter");
      sKeys.put(97, "topicData");
      sKeys.put(98, "v");
      sKeys.put(99, "videoDataShows");
      sKeys.put(100, "videoPath");
      sKeys.put(101, "videoSize");
      sKeys.put(102, "year");
    }
  }

  /**
   * Also a nested holder, so it loads on the first getLayoutId call; its 17 tag strings are
   * exactly the ones getDataBinder compares, and each maps to the same resource id that keys
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 17 up to a table of 32, which holds 24 entries at the default 0.75 load
     * factor, so the 17 puts never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Keys keep the "layout/" prefix and "_0" suffix exactly as written, because lookups use
      // String equality and a tag with any other spelling returns 0.
      sKeys.put("layout/activity_ringtone_topic_0", cn.i4.mobile.ring.R.layout.activity_ringtone_topic);
      sKeys.put("layout/activity_ringtone_topic_download_0", cn.i4.mobile.ring.R.layout.activity_ringtone_topic_download);
      sKeys.put("layout/ring_activity_home_main_0", cn.i4.mobile.ring.R.layout.ring_activity_home_main);
      sKeys.put("layout/ring_adapter_download_selected_0", cn.i4.mobile.ring.R.layout.ring_adapter_download_selected);
      sKeys.put("layout/ring_adapter_show_0", cn.i4.mobile.ring.R.layout.ring_adapter_show);
      sKeys.put("layout/ring_adapter_topic_data_0", cn.i4.mobile.ring.R.layout.ring_adapter_topic_data);
      sKeys.put("layout/ring_adapter_topic_show_0", cn.i4.mobile.ring.R.layout.ring_adapter_topic_show);
      sKeys.put("layout/ring_adapter_type_show_0", cn.i4.mobile.ring.R.layout.ring_adapter_type_show);
      sKeys.put("layout/ring_fragment_home_0", cn.i4.mobile.ring.R.layout.ring_fragment_home);
      sKeys.put("layout/ring_include_player_0", cn.i4.mobile.ring.R.layout.ring_include_player);
      sKeys.put("layout/ring_include_tab_classification_0", cn.i4.mobile.ring.R.layout.ring_include_tab_classification);
      sKeys.put("layout/ring_include_tab_ring_0", cn.i4.mobile.ring.R.layout.ring_include_tab_ring);
      sKeys.put("layout/ring_include_tab_template_0", cn.i4.mobile.ring.R.layout.ring_include_tab_template);
      sKeys.put("layout/ring_include_topic_data_0", cn.i4.mobile.ring.R.layout.ring_include_topic_data);
      sKeys.put("layout/ring_include_topic_download_head_0", cn.i4.mobile.ring.R.layout.ring_include_topic_download_head);
      sKeys.put("layout/ring_include_topic_head_0", cn.i4.mobile.ring.R.layout.ring_include_topic_head);
      sKeys.put("layout/ring_include_topic_player_0", cn.i4.mobile.ring.R.layout.ring_include_topic_player);
    }
  }
}
