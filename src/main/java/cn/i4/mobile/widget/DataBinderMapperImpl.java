/*
 * Maps this module's layout resources to generated binding classes, and maps tags and variable ids
 * back to names. A binding request carries an Android layout resource id;
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a small local constant, and a switch on that constant
 * picks the binding class. Within that case, the root view's tag string chooses between the
 * portrait and landscape class where a layout has both. getLayoutId maps a tag string back to its
 * layout resource id, and convertBrIdToString maps binding variable ids to names. The lookup
 * tables are filled in static initializers and are only read afterward; collectDependencies hands
 * back the mappers of other modules so a caller can consult those as well.
 */
package cn.i4.mobile.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.widget.databinding.WidgetAddTutorialsActivityBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetColorSelectDialogBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetConfigureFragmentBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetDesktopActivityBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetDesktopClockWidgetConfigure1BindingImpl;
import cn.i4.mobile.widget.databinding.WidgetDesktopClockWidgetConfigure2BindingImpl;
import cn.i4.mobile.widget.databinding.WidgetDesktopFragmentBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetDesktopItemBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout1BindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout1BindingLandImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout2BindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout2BindingLandImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout3BindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout3BindingLandImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout4BindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout4BindingLandImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout5BindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout5BindingLandImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout6BindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockLayout6BindingLandImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockMainActivityBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockMainActivityBindingLandImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockSelectDialActivityBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockSetActivityBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetFlipClockSetFragmentBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetKeepSettingActivityBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetMainActivityBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetSelectionTimeDialogBindingImpl;
import cn.i4.mobile.widget.databinding.WidgetUseClockingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves only the layouts listed in its tables; every lookup for any other layout id or tag yields
 * null or 0, so a caller can fall through to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 with no gaps, and none is 0. SparseIntArray.get returns 0 for a
   * missing key, so 0 can mean "not one of ours" in getDataBinder. Adding a layout means adding a
   * new constant here, an entry in the static block below, and a matching switch case.
   */
  private static final int LAYOUT_WIDGETADDTUTORIALSACTIVITY = 1;

  private static final int LAYOUT_WIDGETCOLORSELECTDIALOG = 2;

  private static final int LAYOUT_WIDGETCONFIGUREFRAGMENT = 3;

  private static final int LAYOUT_WIDGETDESKTOPACTIVITY = 4;

  private static final int LAYOUT_WIDGETDESKTOPCLOCKWIDGETCONFIGURE1 = 5;

  private static final int LAYOUT_WIDGETDESKTOPCLOCKWIDGETCONFIGURE2 = 6;

  private static final int LAYOUT_WIDGETDESKTOPFRAGMENT = 7;

  private static final int LAYOUT_WIDGETDESKTOPITEM = 8;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT1 = 9;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT2 = 10;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT3 = 11;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT4 = 12;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT5 = 13;

  private static final int LAYOUT_WIDGETFLIPCLOCKLAYOUT6 = 14;

  private static final int LAYOUT_WIDGETFLIPCLOCKMAINACTIVITY = 15;

  private static final int LAYOUT_WIDGETFLIPCLOCKSELECTDIALACTIVITY = 16;

  private static final int LAYOUT_WIDGETFLIPCLOCKSETACTIVITY = 17;

  private static final int LAYOUT_WIDGETFLIPCLOCKSETFRAGMENT = 18;

  private static final int LAYOUT_WIDGETKEEPSETTINGACTIVITY = 19;

  private static final int LAYOUT_WIDGETMAINACTIVITY = 20;

  private static final int LAYOUT_WIDGETSELECTIONTIMEDIALOG = 21;

  private static final int LAYOUT_WIDGETUSECLOCKINGACTIVITY = 22;

  /**
   * Keys are layout resource ids and values are the local constants above; the initial capacity of
   * 22 equals the number of entries put into it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout appears once even when it has a landscape variant, because both variants share a
    // single resource id; the variant is told apart later by the view tag, not here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_add_tutorials_activity, LAYOUT_WIDGETADDTUTORIALSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_color_select_dialog, LAYOUT_WIDGETCOLORSELECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_configure_fragment, LAYOUT_WIDGETCONFIGUREFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_desktop_activity, LAYOUT_WIDGETDESKTOPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_desktop_clock_widget_configure1, LAYOUT_WIDGETDESKTOPCLOCKWIDGETCONFIGURE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_desktop_clock_widget_configure2, LAYOUT_WIDGETDESKTOPCLOCKWIDGETCONFIGURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_desktop_fragment, LAYOUT_WIDGETDESKTOPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_desktop_item, LAYOUT_WIDGETDESKTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_layout1, LAYOUT_WIDGETFLIPCLOCKLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_layout2, LAYOUT_WIDGETFLIPCLOCKLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_layout3, LAYOUT_WIDGETFLIPCLOCKLAYOUT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_layout4, LAYOUT_WIDGETFLIPCLOCKLAYOUT4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_layout5, LAYOUT_WIDGETFLIPCLOCKLAYOUT5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_layout6, LAYOUT_WIDGETFLIPCLOCKLAYOUT6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_main_activity, LAYOUT_WIDGETFLIPCLOCKMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_select_dial_activity, LAYOUT_WIDGETFLIPCLOCKSELECTDIALACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_set_activity, LAYOUT_WIDGETFLIPCLOCKSETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_flip_clock_set_fragment, LAYOUT_WIDGETFLIPCLOCKSETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_keep_setting_activity, LAYOUT_WIDGETKEEPSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_main_activity, LAYOUT_WIDGETMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_selection_time_dialog, LAYOUT_WIDGETSELECTIONTIMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_use_clocking_activity, LAYOUT_WIDGETUSECLOCKINGACTIVITY);
  }

  /**
   * Resolves a single-root view to its binding. It returns null when layoutId is not in this
   * module's table, throws RuntimeException when the view has no tag, and throws
   * IllegalArgumentException when the tag names no variant of that layout; otherwise it constructs
   * a new binding around the view. For example, R.layout.widget_flip_clock_layout1 maps to 9, and
   * a tag of "layout-land/widget_flip_clock_layout1_0" then yields
   * WidgetFlipClockLayout1BindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which fails the test below and falls through to the final
    // null without touching the view or its tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is what separates variants of the same layout, so it is required before any class
      // can be chosen; the check is done once, ahead of the switch, for every case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case first tries its known tag strings with equals and then throws, so no case falls
      // through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_WIDGETADDTUTORIALSACTIVITY: {
          // The tag must equal this string exactly; equals is called on the literal, so a tag that
          // is not a String simply fails the match rather than throwing a cast error.
          if ("layout/widget_add_tutorials_activity_0".equals(tag)) {
            return new WidgetAddTutorialsActivityBindingImpl(component, view);
          }
          // Reached when the layout id is ours but the tag belongs to some other layout or
          // variant; the message carries the received tag to show which one arrived.
          throw new IllegalArgumentException("The tag for widget_add_tutorials_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOLORSELECTDIALOG: {
          if ("layout/widget_color_select_dialog_0".equals(tag)) {
            return new WidgetColorSelectDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_color_select_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCONFIGUREFRAGMENT: {
          if ("layout/widget_configure_fragment_0".equals(tag)) {
            return new WidgetConfigureFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_configure_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDESKTOPACTIVITY: {
          if ("layout/widget_desktop_activity_0".equals(tag)) {
            return new WidgetDesktopActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_desktop_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDESKTOPCLOCKWIDGETCONFIGURE1: {
          if ("layout/widget_desktop_clock_widget_configure1_0".equals(tag)) {
            return new WidgetDesktopClockWidgetConfigure1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_desktop_clock_widget_configure1 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDESKTOPCLOCKWIDGETCONFIGURE2: {
          if ("layout/widget_desktop_clock_widget_configure2_0".equals(tag)) {
            return new WidgetDesktopClockWidgetConfigure2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_desktop_clock_widget_configure2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDESKTOPFRAGMENT: {
          if ("layout/widget_desktop_fragment_0".equals(tag)) {
            return new WidgetDesktopFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_desktop_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDESKTOPITEM: {
          if ("layout/widget_desktop_item_0".equals(tag)) {
            return new WidgetDesktopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_desktop_item is invalid. Received: " + tag);
        }
        // This layout has a portrait and a landscape variant with separate binding classes. A tag
        // can equal at most one of the two strings, so the order of the two checks does not change
        // the result.
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT1: {
          if ("layout-land/widget_flip_clock_layout1_0".equals(tag)) {
            return new WidgetFlipClockLayout1BindingLandImpl(component, view);
          }
          if ("layout/widget_flip_clock_layout1_0".equals(tag)) {
            return new WidgetFlipClockLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout1 is invalid. Received: " + tag);
        }
        // Same two-variant dispatch as the case above, with the portrait tag tested first; the
        // order has no effect on the class chosen.
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT2: {
          if ("layout/widget_flip_clock_layout2_0".equals(tag)) {
            return new WidgetFlipClockLayout2BindingImpl(component, view);
          }
          if ("layout-land/widget_flip_clock_layout2_0".equals(tag)) {
            return new WidgetFlipClockLayout2BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT3: {
          if ("layout-land/widget_flip_clock_layout3_0".equals(tag)) {
            return new WidgetFlipClockLayout3BindingLandImpl(component, view);
          }
          if ("layout/widget_flip_clock_layout3_0".equals(tag)) {
            return new WidgetFlipClockLayout3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout3 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT4: {
          if ("layout/widget_flip_clock_layout4_0".equals(tag)) {
            return new WidgetFlipClockLayout4BindingImpl(component, view);
          }
          if ("layout-land/widget_flip_clock_layout4_0".equals(tag)) {
            return new WidgetFlipClockLayout4BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout4 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT5: {
          if ("layout-land/widget_flip_clock_layout5_0".equals(tag)) {
            return new WidgetFlipClockLayout5BindingLandImpl(component, view);
          }
          if ("layout/widget_flip_clock_layout5_0".equals(tag)) {
            return new WidgetFlipClockLayout5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout5 is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKLAYOUT6: {
          if ("layout/widget_flip_clock_layout6_0".equals(tag)) {
            return new WidgetFlipClockLayout6BindingImpl(component, view);
          }
          if ("layout-land/widget_flip_clock_layout6_0".equals(tag)) {
            return new WidgetFlipClockLayout6BindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_layout6 is invalid. Received: " + tag);
        }
        // The main flip clock screen is the only non-numbered layout here with a landscape
        // binding, so it is the only such case with two tag checks.
        case  LAYOUT_WIDGETFLIPCLOCKMAINACTIVITY: {
          if ("layout/widget_flip_clock_main_activity_0".equals(tag)) {
            return new WidgetFlipClockMainActivityBindingImpl(component, view);
          }
          if ("layout-land/widget_flip_clock_main_activity_0".equals(tag)) {
            return new WidgetFlipClockMainActivityBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_main_activity is invalid. Received: " + tag);
        }
        // From here on every layout has one variant, so each case accepts exactly one tag string.
        case  LAYOUT_WIDGETFLIPCLOCKSELECTDIALACTIVITY: {
          if ("layout/widget_flip_clock_select_dial_activity_0".equals(tag)) {
            return new WidgetFlipClockSelectDialActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_select_dial_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKSETACTIVITY: {
          if ("layout/widget_flip_clock_set_activity_0".equals(tag)) {
            return new WidgetFlipClockSetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_set_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETFLIPCLOCKSETFRAGMENT: {
          if ("layout/widget_flip_clock_set_fragment_0".equals(tag)) {
            return new WidgetFlipClockSetFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_flip_clock_set_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETKEEPSETTINGACTIVITY: {
          if ("layout/widget_keep_setting_activity_0".equals(tag)) {
            return new WidgetKeepSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_keep_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETMAINACTIVITY: {
          if ("layout/widget_main_activity_0".equals(tag)) {
            return new WidgetMainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETSELECTIONTIMEDIALOG: {
          if ("layout/widget_selection_time_dialog_0".equals(tag)) {
            return new WidgetSelectionTimeDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_selection_time_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETUSECLOCKINGACTIVITY: {
          if ("layout/widget_use_clocking_activity_0".equals(tag)) {
            return new WidgetUseClockingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_use_clocking_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside INTERNAL_LAYOUT_ID_LOOKUP, since every case inside the
    // switch either returns a binding or throws.
    return null;
  }

  /**
   * Handles views that have several roots. A null or empty array gives null; a known layout id
   * with an untagged first view throws RuntimeException. Every input that does not throw returns
   * null, whether or not the layout id is known.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an index error below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags on the remaining views in the array are
      // never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Inverse of the tag dispatch: turns a tag string into its layout resource id. It returns 0 for
   * a null tag or a tag missing from the table. Both "layout/widget_flip_clock_layout2_0" and
   * "layout-land/widget_flip_clock_layout2_0" give R.layout.widget_flip_clock_layout2, because the
   * two variants share one resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check avoids unboxing a missing entry, which would otherwise throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id in the range 0 to 94; SparseArray.get yields null
   * for any other id, and that null is passed straight back. For example, 93 gives "viewModel".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with a new instance of each of the four dependency mappers on every call;
   * nothing here caches them. The initial capacity of 4 matches the four adds.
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
   * Holds its table in a nested class, so under Java class-initialization rules the table is
   * filled on the first read of sKeys rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 through 94 are all present, which is 95 entries, the same number given as the initial
     * capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(95);

    static {
      // Id 0 maps to "_all", so a convertBrIdToString call with 0 returns that string rather than
      // null.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "album");
      sKeys.put(3, "albumData");
      sKeys.put(4, "albumName");
      sKeys.put(5, "allFileSize");
      sKeys.put(6, "allSelectFileSize");
      sKeys.put(7, "allSize");
      sKeys.put(8, "allowPermissions");
      sKeys.put(9, "appFilePath");
      sKeys.put(10, "appFileSize");
      sKeys.put(11, "appIcon");
      sKeys.put(12, "appName");
      sKeys.put(13, "appWidgetStyle");
      sKeys.put(14, "appWidgetType");
      sKeys.put(15, "artist");
      sKeys.put(16, "audioArtistName");
      sKeys.put(17, "audioDownloadSize");
      sKeys.put(18, "audioDuration");
      sKeys.put(19, "audioPath");
      sKeys.put(20, "audioSize");
      sKeys.put(21, "audioUrl");
      sKeys.put(22, "backClick");
      sKeys.put(23, "backgroundPath");
      sKeys.put(24, "check");
      sKeys.put(25, "checkDays");
      sKeys.put(26, "checkInTime");
      sKeys.put(27, "childData");
      sKeys.put(28, "contactAdapter");
      sKeys.put(29, "content");
      sKeys.put(30, "createTime");
      sKeys.put(31, "creationTime");
      sKeys.put(32, "data");
      sKeys.put(33, "datas");
      sKeys.put(34, "date");
      sKeys.put(35, "debug");
      sKeys.put(36, "deviceName");
      sKeys.put(37, "deviceState");
      sKeys.put(38, "displayName");
      sKeys.put(39, "documentSource");
      sKeys.put(40, "downloadPauseStatus");
      sKeys.put(41, "duration");
      sKeys.put(42, "editAll");
      sKeys.put(43, "editAssembleDocument");
      sKeys.put(44, "editCopy");
      sKeys.put(45, "editFillInForm");
      sKeys.put(46, "editModifyAnnotation");
      sKeys.put(47, "editPassword");
      sKeys.put(48, "editPrint");
      sKeys.put(49, "endClick");
      sKeys.put(50, "endDate");
      sKeys.put(51, "endText");
      sKeys.put(52, "fileName");
      sKeys.put(53, "filePath");
      sKeys.put(54, "fileSize");
      sKeys.put(55, "fileType");
      sKeys.put(56, "fontColor");
      sKeys.put(57, "hasEditPassword");
      sKeys.put(58, "hasOpenPassword");
      sKeys.put(59, "highestInARowDays");
      sKeys.put(60, "iconDrawable");
      sKeys.put(61, "id");
      sKeys.put(62, "imagePath");
      sKeys.put(63, "inARowDays");
      sKeys.put(64, "itemData");
      sKeys.put(65, "localPath");
      sKeys.put(66, "maxUrl");
      sKeys.put(67, "middleUrl");
      sKeys.put(68, "name");
      sKeys.put(69, "openPassword");
      sKeys.put(70, "path");
      sKeys.put(71, "person");
      sKeys.put(72, "photoPath");
      sKeys.put(73, "photoUrl");
      sKeys.put(74, "player");
      sKeys.put(75, "progress");
      sKeys.put(76, "proxyClick");
      sKeys.put(77, "removeIcon");
      sKeys.put(78, "ringtoneName");
      sKeys.put(79, "select");
      sKeys.put(80, "selectListSize");
      sKeys.put(81, "selected");
      sKeys.put(82, "size");
      sKeys.put(83, "startDate");
      sKeys.put(84, "status");
      sKeys.put(85, "temp");
      sKeys.put(86, "tempValue");
      sKeys.put(87, "title");
      sKeys.put(88, "titleText");
      sKeys.put(89, "toolImage");
      sKeys.put(90, "toolName");
      sKeys.put(91, "videoPath");
      sKeys.put(92, "videoSize");
      sKeys.put(93, "viewModel");
      sKeys.put(94, "year");
    }
  }

  /**
   * Like InnerBrLookup, this class fills its table on the first access to sKeys, which happens
   * through getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 29 tags in total: one for each of the 22 layouts, plus 7 landscape tags (flip clock
     * layouts 1 to 6 and the flip clock main activity). This lets getLayoutId accept every tag
     * that getDataBinder accepts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      sKeys.put("layout/widget_add_tutorials_activity_0", R.layout.widget_add_tutorials_activity);
      sKeys.put("layout/widget_color_select_dialog_0", R.layout.widget_color_select_dialog);
      sKeys.put("layout/widget_configure_fragment_0", R.layout.widget_configure_fragment);
      sKeys.put("layout/widget_desktop_activity_0", R.layout.widget_desktop_activity);
      sKeys.put("layout/widget_desktop_clock_widget_configure1_0", R.layout.widget_desktop_clock_widget_configure1);
      sKeys.put("layout/widget_desktop_clock_widget_configure2_0", R.layout.widget_desktop_clock_widget_configure2);
      sKeys.put("layout/widget_desktop_fragment_0", R.layout.widget_desktop_fragment);
      sKeys.put("layout/widget_desktop_item_0", R.layout.widget_desktop_item);
      // Two tags map to the same resource id here, so this map cannot be inverted to recover the
      // tag. The variant is decided only by the tag comparison in getDataBinder.
      sKeys.put("layout-land/widget_flip_clock_layout1_0", R.layout.widget_flip_clock_layout1);
      sKeys.put("layout/widget_flip_clock_layout1_0", R.layout.widget_flip_clock_layout1);
      sKeys.put("layout/widget_flip_clock_layout2_0", R.layout.widget_flip_clock_layout2);
      sKeys.put("layout-land/widget_flip_clock_layout2_0", R.layout.widget_flip_clock_layout2);
      sKeys.put("layout-land/widget_flip_clock_layout3_0", R.layout.widget_flip_clock_layout3);
      sKeys.put("layout/widget_flip_clock_layout3_0", R.layout.widget_flip_clock_layout3);
      sKeys.put("layout/widget_flip_clock_layout4_0", R.layout.widget_flip_clock_layout4);
      sKeys.put("layout-land/widget_flip_clock_layout4_0", R.layout.widget_flip_clock_layout4);
      sKeys.put("layout-land/widget_flip_clock_layout5_0", R.layout.widget_flip_clock_layout5);
      sKeys.put("layout/widget_flip_clock_layout5_0", R.layout.widget_flip_clock_layout5);
      sKeys.put("layout/widget_flip_clock_layout6_0", R.layout.widget_flip_clock_layout6);
      sKeys.put("layout-land/widget_flip_clock_layout6_0", R.layout.widget_flip_clock_layout6);
      sKeys.put("layout/widget_flip_clock_main_activity_0", R.layout.widget_flip_clock_main_activity);
      sKeys.put("layout-land/widget_flip_clock_main_activity_0", R.layout.widget_flip_clock_main_activity);
      sKeys.put("layout/widget_flip_clock_select_dial_activity_0", R.layout.widget_flip_clock_select_dial_activity);
      sKeys.put("layout/widget_flip_clock_set_activity_0", R.layout.widget_flip_clock_set_activity);
      sKeys.put("layout/widget_flip_clock_set_fragment_0", R.layout.widget_flip_clock_set_fragment);
      sKeys.put("layout/widget_keep_setting_activity_0", R.layout.widget_keep_setting_activity);
      sKeys.put("layout/widget_main_activity_0", R.layout.widget_main_activity);
      sKeys.put("layout/widget_selection_time_dialog_0", R.layout.widget_selection_time_dialog);
      // This is the last of the 29 entries; a tag for any new layout or variant must be added here
      // as well as in getDataBinder, or getLayoutId will return 0 for it.
      sKeys.put("layout/widget_use_clocking_activity_0", R.layout.widget_use_clocking_activity);
    }
  }
}
