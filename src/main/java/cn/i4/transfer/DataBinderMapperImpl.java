/*
 * Maps layout resource ids and view tags to the binding classes of five layouts in the
 * cn.i4.transfer module. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * local constant from 1 to 5. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching BindingImpl is built. getLayoutId goes the other
 * way, from tag to layout id, and convertBrIdToString turns binding ids into names.
 * collectDependencies hands back the mappers of two other modules so that their layouts are
 * resolved too.
 */
package cn.i4.transfer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.transfer.databinding.ActivityTransferMainBindingImpl;
import cn.i4.transfer.databinding.AdapterTransferSearchBindingImpl;
import cn.i4.transfer.databinding.FragmentTransferMainBindingImpl;
import cn.i4.transfer.databinding.FragmentTransferScanCodeBindingImpl;
import cn.i4.transfer.databinding.FragmentTransferSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup table is static and filled once at class load, so any
 * number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTRANSFERMAIN = 1;

  private static final int LAYOUT_ADAPTERTRANSFERSEARCH = 2;

  private static final int LAYOUT_FRAGMENTTRANSFERMAIN = 3;

  private static final int LAYOUT_FRAGMENTTRANSFERSCANCODE = 4;

  private static final int LAYOUT_FRAGMENTTRANSFERSEARCH = 5;

  /**
   * Keyed by R.layout id; an id not registered here reads back as 0 from SparseIntArray.get, and 0
   * is never used as a local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.transfer.R.layout.activity_transfer_main, LAYOUT_ACTIVITYTRANSFERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.transfer.R.layout.adapter_transfer_search, LAYOUT_ADAPTERTRANSFERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.transfer.R.layout.fragment_transfer_main, LAYOUT_FRAGMENTTRANSFERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.transfer.R.layout.fragment_transfer_scan_code, LAYOUT_FRAGMENTTRANSFERSCANCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.transfer.R.layout.fragment_transfer_search, LAYOUT_FRAGMENTTRANSFERSEARCH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout from another module skips the
    // whole block and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is the only proof that the view came from the expected layout; a known layout with
      // an untagged root fails loudly rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRANSFERMAIN: {
          // Only the _0 tag variant is accepted; any other tag on a known layout throws
          // IllegalArgumentException.
          if ("layout/activity_transfer_main_0".equals(tag)) {
            return new ActivityTransferMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transfer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTRANSFERSEARCH: {
          if ("layout/adapter_transfer_search_0".equals(tag)) {
            return new AdapterTransferSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_transfer_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERMAIN: {
          if ("layout/fragment_transfer_main_0".equals(tag)) {
            return new FragmentTransferMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERSCANCODE: {
          if ("layout/fragment_transfer_scan_code_0".equals(tag)) {
            return new FragmentTransferScanCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_scan_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFERSEARCH: {
          if ("layout/fragment_transfer_search_0".equals(tag)) {
            return new FragmentTransferSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_search is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: a null or empty array returns null before any lookup, and for a known
   * layout only the tag check runs, after which it returns null as well.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; a known layout whose first view has no tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Tags outside the five registered strings give null from the map and hence 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0..36, because SparseArray.get without a default yields null
    // for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added: the base adapters mapper from androidx data
    // binding and the one from cn.i4.basics.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.basics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding ids 0 to 36 in alphabetical order of name, 37 entries matching the initial capacity; 0
   * is _all, the id FragmentTransferMainBindingImpl compares against for whole-object changes.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(37);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "api");
      sKeys.put(3, "artist");
      sKeys.put(4, "barBinging");
      sKeys.put(5, "check");
      sKeys.put(6, "click");
      sKeys.put(7, "content");
      sKeys.put(8, "createTimeToDate");
      sKeys.put(9, "data");
      sKeys.put(10, "delayData");
      sKeys.put(11, "displayName");
      sKeys.put(12, "docIcon");
      sKeys.put(13, "duration");
      sKeys.put(14, "fileName");
      sKeys.put(15, "filePath");
      sKeys.put(16, "fileSize");
      sKeys.put(17, "fileType");
      sKeys.put(18, "id");
      sKeys.put(19, "immersed");
      sKeys.put(20, "isImmersed");
      sKeys.put(21, "isResponseClick");
      sKeys.put(22, "lastModified");
      sKeys.put(23, "loadText");
      sKeys.put(24, "name");
      sKeys.put(25, "path");
      sKeys.put(26, "progress");
      sKeys.put(27, "responseClick");
      sKeys.put(28, "ret");
      sKeys.put(29, "rightText");
      sKeys.put(30, "searchViewModel");
      sKeys.put(31, "size");
      sKeys.put(32, "titleText");
      sKeys.put(33, "toolData");
      sKeys.put(34, "toolsStatus");
      sKeys.put(35, "v");
      sKeys.put(36, "year");
    }
  }

  /**
   * Inverse of the tag check in getDataBinder: each expected root tag string maps back to its
   * R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_transfer_main_0", cn.i4.transfer.R.layout.activity_transfer_main);
      sKeys.put("layout/adapter_transfer_search_0", cn.i4.transfer.R.layout.adapter_transfer_search);
      sKeys.put("layout/fragment_transfer_main_0", cn.i4.transfer.R.layout.fragment_transfer_main);
      sKeys.put("layout/fragment_transfer_scan_code_0", cn.i4.transfer.R.layout.fragment_transfer_scan_code);
      sKeys.put("layout/fragment_transfer_search_0", cn.i4.transfer.R.layout.fragment_transfer_search);
    }
  }
}
