/*
 * Resolves Android data binding classes for this module's three layouts. A layout resource id is
 * first mapped to a small local constant, and the inflated root view's tag is checked against the
 * exact expected tag string before the matching binding implementation is built. getLayoutId goes
 * the other way, from tag string to resource id, and convertBrIdToString turns a numeric binding
 * variable id into its name. All lookup tables are static and filled once in static initialisers,
 * and collectDependencies chains in the base adapters mapper so ids it owns can also be resolved.
 */
package cn.i4.basics;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.basics.databinding.IncludeNullPagerBindingImpl;
import cn.i4.basics.databinding.LoadDelayBindingImpl;
import cn.i4.mobile.commonsdk.databinding.ToolbarStatusBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_INCLUDENULLPAGER = 1;

  private static final int LAYOUT_LOADDELAY = 2;

  private static final int LAYOUT_TOOLBARSTATUS = 3;

  /**
   * Maps R.layout ids to the constants 1 to 3; SparseIntArray.get returns 0 for an absent key, so
   * 0 means the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_null_pager, LAYOUT_INCLUDENULLPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.load_delay, LAYOUT_LOADDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_status, LAYOUT_TOOLBARSTATUS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown layouts fall through to return null, leaving the request to another mapper.
    if(localizedLayoutId > 0) {
      // A missing tag is an error rather than a miss, because the layout id is already known to
      // belong here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDENULLPAGER: {
          // Example: R.layout.load_delay maps to 2, and only the tag "layout/load_delay_0" yields
          // LoadDelayBindingImpl; any other tag throws with the received value in the message.
          if ("layout/include_null_pager_0".equals(tag)) {
            return new IncludeNullPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_null_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_LOADDELAY: {
          if ("layout/load_delay_0".equals(tag)) {
            return new LoadDelayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for load_delay is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSTATUS: {
          if ("layout/toolbar_status_0".equals(tag)) {
            return new ToolbarStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_status is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts; this overload either
      // throws or returns null, so none of the three layouts is bound from several root views.
      if(views[0].getTag() == null) {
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
    // Example: "layout/toolbar_status_0" returns R.layout.toolbar_status, while a null tag or one
    // not in the table returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 33, so 8 gives "delayData" and 40 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new dependency mapper instance is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 is "_all" and the rest follow alphabetical order, so each id is its name's sorted
     * position.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(34);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "api");
      sKeys.put(3, "artist");
      sKeys.put(4, "check");
      sKeys.put(5, "content");
      sKeys.put(6, "createTimeToDate");
      sKeys.put(7, "data");
      sKeys.put(8, "delayData");
      sKeys.put(9, "displayName");
      sKeys.put(10, "docIcon");
      sKeys.put(11, "duration");
      sKeys.put(12, "fileName");
      sKeys.put(13, "filePath");
      sKeys.put(14, "fileSize");
      sKeys.put(15, "fileType");
      sKeys.put(16, "id");
      sKeys.put(17, "immersed");
      sKeys.put(18, "isImmersed");
      sKeys.put(19, "isResponseClick");
      sKeys.put(20, "lastModified");
      sKeys.put(21, "loadText");
      sKeys.put(22, "name");
      sKeys.put(23, "path");
      sKeys.put(24, "progress");
      sKeys.put(25, "responseClick");
      sKeys.put(26, "ret");
      sKeys.put(27, "rightText");
      sKeys.put(28, "size");
      sKeys.put(29, "titleText");
      sKeys.put(30, "toolData");
      sKeys.put(31, "toolsStatus");
      sKeys.put(32, "v");
      sKeys.put(33, "year");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder, keeping both lookup directions
     * consistent.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/include_null_pager_0", R.layout.include_null_pager);
      sKeys.put("layout/load_delay_0", R.layout.load_delay);
      sKeys.put("layout/toolbar_status_0", R.layout.toolbar_status);
    }
  }
}
