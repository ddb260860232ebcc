/*
 * The hardware self-check module's binding mapper: its two layouts, har_activity_main and
 * har_test_location_activity, to their Impl classes by the root's "layout/<name>_0" tag.
 */
package cn.i4.mobile.hardware;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.hardware.databinding.HarActivityMainBindingImpl;
import cn.i4.mobile.hardware.databinding.HarTestLocationActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Only this module's two layouts are resolved here; for every other layout the calls return null
 * or 0, and collectDependencies names the base-adapter and commonsdk mappers that cover the rest.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_HARACTIVITYMAIN = 1;

  private static final int LAYOUT_HARTESTLOCATIONACTIVITY = 2;

  /**
   * Maps each R.layout id to a local constant; SparseIntArray.get gives 0 for an id never put
   * here, which the check below reads as not ours.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_activity_main, LAYOUT_HARACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.har_test_location_activity, LAYOUT_HARTESTLOCATIONACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout of another module skips the block and gets null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root tag is the only proof of which layout was inflated, so a root without one fails
      // hard instead of binding blindly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_HARACTIVITYMAIN: {
          // The _0 suffix is the one variant of this layout known here; any other tag throws
          // rather than binding the wrong Impl.
          if ("layout/har_activity_main_0".equals(tag)) {
            return new HarActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HARTESTLOCATIONACTIVITY: {
          if ("layout/har_test_location_activity_0".equals(tag)) {
            return new HarTestLocationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for har_test_location_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * No layout here binds several roots, so null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * Reverse of the tag check: a null or unknown tag gives 0, the same as the lookup miss above.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so the tag map is built on the first getLayoutId call and not when the mapper
   * itself loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/har_activity_main_0", R.layout.har_activity_main);
      sKeys.put("layout/har_test_location_activity_0", R.layout.har_test_location_activity);
    }
  }
}
