/*
 * Turns an inflated layout's root view into the matching binding class for the thirteen layouts of
 * this module. A layout resource id is first mapped to a private number from 1 to 13. The root
 * view's tag must then equal "layout/<name>_0" before the matching Impl is built; unknown ids
 * yield null. getLayoutId reverses the tag-to-layout step, convertBrIdToString turns a variable id
 * into its name, and collectDependencies lists the mappers of the libraries this module builds on.
 * Both lookup tables live in nested classes, so each is filled only on first use.
 */
package cn.i4.mobile.my;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.my.databinding.MyAboutUsActivityBindingImpl;
import cn.i4.mobile.my.databinding.MyActivityHomeMainBindingImpl;
import cn.i4.mobile.my.databinding.MyAudioItemBindingImpl;
import cn.i4.mobile.my.databinding.MyFeedbackActivityBindingImpl;
import cn.i4.mobile.my.databinding.MyFragmentHomeBindingImpl;
import cn.i4.mobile.my.databinding.MyPermissionSettingActivityBindingImpl;
import cn.i4.mobile.my.databinding.MyPermissionSettingItemBindingImpl;
import cn.i4.mobile.my.databinding.MyPhotoActivityBindingImpl;
import cn.i4.mobile.my.databinding.MyPhotoItemBindingImpl;
import cn.i4.mobile.my.databinding.MyRingActivityBindingImpl;
import cn.i4.mobile.my.databinding.MyRingDownloadAcItemBindingImpl;
import cn.i4.mobile.my.databinding.MyRingDownloadActivityBindingImpl;
import cn.i4.mobile.my.databinding.MySettingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for a layout not in this module.
   */
  private static final int LAYOUT_MYABOUTUSACTIVITY = 1;

  private static final int LAYOUT_MYACTIVITYHOMEMAIN = 2;

  private static final int LAYOUT_MYAUDIOITEM = 3;

  private static final int LAYOUT_MYFEEDBACKACTIVITY = 4;

  private static final int LAYOUT_MYFRAGMENTHOME = 5;

  private static final int LAYOUT_MYPERMISSIONSETTINGACTIVITY = 6;

  private static final int LAYOUT_MYPERMISSIONSETTINGITEM = 7;

  private static final int LAYOUT_MYPHOTOACTIVITY = 8;

  private static final int LAYOUT_MYPHOTOITEM = 9;

  private static final int LAYOUT_MYRINGACTIVITY = 10;

  private static final int LAYOUT_MYRINGDOWNLOADACITEM = 11;

  private static final int LAYOUT_MYRINGDOWNLOADACTIVITY = 12;

  private static final int LAYOUT_MYSETTINGACTIVITY = 13;

  /**
   * The capacity of 13 fits the thirteen entries added below, one per constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_about_us_activity, LAYOUT_MYABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_activity_home_main, LAYOUT_MYACTIVITYHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_audio_item, LAYOUT_MYAUDIOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_feedback_activity, LAYOUT_MYFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment_home, LAYOUT_MYFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_permission_setting_activity, LAYOUT_MYPERMISSIONSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_permission_setting_item, LAYOUT_MYPERMISSIONSETTINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_photo_activity, LAYOUT_MYPHOTOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_photo_item, LAYOUT_MYPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ring_activity, LAYOUT_MYRINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ring_download_ac_item, LAYOUT_MYRINGDOWNLOADACITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_ring_download_activity, LAYOUT_MYRINGDOWNLOADACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_setting_activity, LAYOUT_MYSETTINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.my_photo_item maps to 9, while a layout id from another module maps to 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag names the layout variant the view was inflated from. Without it the view
      // cannot be matched, so a null tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 variant tag of its own layout; any other tag, such as one
      // from a different layout, throws IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_MYABOUTUSACTIVITY: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison instead of throwing ClassCastException.
          if ("layout/my_about_us_activity_0".equals(tag)) {
            return new MyAboutUsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_about_us_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYACTIVITYHOMEMAIN: {
          if ("layout/my_activity_home_main_0".equals(tag)) {
            return new MyActivityHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_activity_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MYAUDIOITEM: {
          if ("layout/my_audio_item_0".equals(tag)) {
            return new MyAudioItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_audio_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFEEDBACKACTIVITY: {
          if ("layout/my_feedback_activity_0".equals(tag)) {
            return new MyFeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMENTHOME: {
          if ("layout/my_fragment_home_0".equals(tag)) {
            return new MyFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPERMISSIONSETTINGACTIVITY: {
          if ("layout/my_permission_setting_activity_0".equals(tag)) {
            return new MyPermissionSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_permission_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPERMISSIONSETTINGITEM: {
          if ("layout/my_permission_setting_item_0".equals(tag)) {
            return new MyPermissionSettingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_permission_setting_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPHOTOACTIVITY: {
          if ("layout/my_photo_activity_0".equals(tag)) {
            return new MyPhotoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_photo_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYPHOTOITEM: {
          if ("layout/my_photo_item_0".equals(tag)) {
            return new MyPhotoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_photo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRINGACTIVITY: {
          if ("layout/my_ring_activity_0".equals(tag)) {
            return new MyRingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ring_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRINGDOWNLOADACITEM: {
          if ("layout/my_ring_download_ac_item_0".equals(tag)) {
            return new MyRingDownloadAcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ring_download_ac_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYRINGDOWNLOADACTIVITY: {
          if ("layout/my_ring_download_activity_0".equals(tag)) {
            return new MyRingDownloadActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_ring_download_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYSETTINGACTIVITY: {
          if ("layout/my_setting_activity_0".equals(tag)) {
            return new MySettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_setting_activity is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own layoutId, so a caller can try another mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // Even for a layout of this module, only the first view's tag is checked; a null tag throws,
    // and every other path returns null.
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
    // 0 means no layout; an unknown tag also ends in 0 below.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/my_audio_item_0" gives R.layout.my_audio_item, the reverse of the tag check
    // in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 92; for example, 57 gives "itemData".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below; a new list with new instances is
    // built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class delays filling it until convertBrIdToString first reads
   * sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Ids run without gaps from 0 to 92, so 93 is the exact size.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(93);

    static {
      // Id 0 is _all, the name used when every property of an object is reported as changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "add");
      sKeys.put(3, "album");
      sKeys.put(4, "albumData");
      sKeys.put(5, "albumName");
      sKeys.put(6, "allCheck");
      sKeys.put(7, "allFileSize");
      sKeys.put(8, "allSelectFileSize");
      sKeys.put(9, "allSize");
      sKeys.put(10, "allowPermissions");
      sKeys.put(11, "api");
      sKeys.put(12, "appFilePath");
      sKeys.put(13, "appFileSize");
      sKeys.put(14, "appIcon");
      sKeys.put(15, "appName");
      sKeys.put(16, "artist");
      sKeys.put(17, "audioArtistName");
      sKeys.put(18, "audioDownloadSize");
      sKeys.put(19, "audioDuration");
      sKeys.put(20, "audioPath");
      sKeys.put(21, "audioSize");
      sKeys.put(22, "audioUrl");
      sKeys.put(23, "backClick");
      sKeys.put(24, "check");
      sKeys.put(25, "childData");
      sKeys.put(26, "click");
      sKeys.put(27, "contactAdapter");
      sKeys.put(28, "contactDetails");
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
      sKeys.put(45, "feedbackTv");
      sKeys.put(46, "fileName");
      sKeys.put(47, "filePath");
      sKeys.put(48, "fileSize");
      sKeys.put(49, "fileType");
      sKeys.put(50, "id");
      sKeys.put(51, "imagePath");
      sKeys.put(52, "imageSize");
      sKeys.put(53, "immersed");
      sKeys.put(54, "isImmersed");
      sKeys.put(55, "isResponseClick");
      sKeys.put(56, "isSelect");
      sKeys.put(57, "itemData");
      sKeys.put(58, "lastModified");
      sKeys.put(59, "localPath");
      sKeys.put(60, "mViewModel");
      sKeys.put(61, "mark");
      sKeys.put(62, "maxUrl");
      sKeys.put(63, "middleUrl");
      sKeys.put(64, "name");
      sKeys.put(65, "path");
      sKeys.put(66, "person");
      sKeys.put(67, "photoPath");
      sKeys.put(68, "photoUrl");
      sKeys.put(69, "player");
      sKeys.put(70, "position");
      sKeys.put(71, "progress");
      sKeys.put(72, "proxyClick");
      sKeys.put(73, "responseClick");
      sKeys.put(74, "ret");
      sKeys.put(75, "rightText");
      sKeys.put(76, "ringtoneName");
      sKeys.put(77, "select");
      sKeys.put(78, "selectListSize");
      sKeys.put(79, "selected");
      sKeys.put(80, "size");
      sKeys.put(81, "status");
      sKeys.put(82, "titleText");
      sKeys.put(83, "toolData");
      sKeys.put(84, "toolImage");
      sKeys.put(85, "toolName");
      sKeys.put(86, "toolsStatus");
      sKeys.put(87, "v");
      sKeys.put(88, "videoDataShows");
      sKeys.put(89, "videoPath");
      sKeys.put(90, "videoSize");
      sKeys.put(91, "viewModel");
      sKeys.put(92, "year");
    }
  }

  /**
   * Filled on the first call to getLayoutId with a non-null tag, mapping each accepted root tag
   * back to its layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys must match the literals tested in getDataBinder exactly, or a view that binds there
      // would get 0 here.
      sKeys.put("layout/my_about_us_activity_0", R.layout.my_about_us_activity);
      sKeys.put("layout/my_activity_home_main_0", R.layout.my_activity_home_main);
      sKeys.put("layout/my_audio_item_0", R.layout.my_audio_item);
      sKeys.put("layout/my_feedback_activity_0", R.layout.my_feedback_activity);
      sKeys.put("layout/my_fragment_home_0", R.layout.my_fragment_home);
      sKeys.put("layout/my_permission_setting_activity_0", R.layout.my_permission_setting_activity);
      sKeys.put("layout/my_permission_setting_item_0", R.layout.my_permission_setting_item);
      sKeys.put("layout/my_photo_activity_0", R.layout.my_photo_activity);
      sKeys.put("layout/my_photo_item_0", R.layout.my_photo_item);
      sKeys.put("layout/my_ring_activity_0", R.layout.my_ring_activity);
      sKeys.put("layout/my_ring_download_ac_item_0", R.layout.my_ring_download_ac_item);
      sKeys.put("layout/my_ring_download_activity_0", R.layout.my_ring_download_activity);
      sKeys.put("layout/my_setting_activity_0", R.layout.my_setting_activity);
    }
  }
}
