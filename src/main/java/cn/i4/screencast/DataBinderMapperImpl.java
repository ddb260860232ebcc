/*
 * Turns Android layout resource ids into this module's generated data-binding classes, and maps
 * the lookups back again. `getDataBinder` first converts a resource id to a small local code
 * through `INTERNAL_LAYOUT_ID_LOOKUP`. It then checks the root view's tag against the one string
 * expected for that layout and builds the matching `*BindingImpl`. `getLayoutId` runs the other
 * way, from tag string to resource id, through `InnerLayoutIdLookup`, and `convertBrIdToString`
 * turns a binding property index into its name through `InnerBrLookup`. All tables are static and
 * filled once when their class is initialised, and a layout only resolves fully if it appears in
 * `INTERNAL_LAYOUT_ID_LOOKUP`, the switch and `InnerLayoutIdLookup`. `collectDependencies` hands
 * the framework two further mappers for layouts and properties declared outside this module.
 */
package cn.i4.screencast;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.screencast.databinding.ActivityScreenMainBindingImpl;
import cn.i4.screencast.databinding.AdapterAlbumDetailChildBindingImpl;
import cn.i4.screencast.databinding.AdapterAlbumDetailGroupBindingImpl;
import cn.i4.screencast.databinding.AdapterCastAudioPlayerBindingImpl;
import cn.i4.screencast.databinding.AdapterCastImagePreviewBindingImpl;
import cn.i4.screencast.databinding.AdapterCastPhotoAlbumBindingImpl;
import cn.i4.screencast.databinding.AdapterScreenDocDetailListBindingImpl;
import cn.i4.screencast.databinding.AdapterScreenDocListBindingImpl;
import cn.i4.screencast.databinding.FragmentAlbumDetailBindingImpl;
import cn.i4.screencast.databinding.FragmentAudioPlayerBindingImpl;
import cn.i4.screencast.databinding.FragmentDocumentBindingImpl;
import cn.i4.screencast.databinding.FragmentDocumentDetailBindingImpl;
import cn.i4.screencast.databinding.FragmentImagePreviewBindingImpl;
import cn.i4.screencast.databinding.FragmentMainScreenBindingImpl;
import cn.i4.screencast.databinding.FragmentPhotoAlbumBindingImpl;
import cn.i4.screencast.databinding.FragmentVideoAlbumBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 16 and never use 0, because `SparseIntArray.get` returns 0 for a
   * missing key. The `> 0` checks in both `getDataBinder` overloads depend on 0 meaning "not a
   * layout of this module".
   */
  private static final int LAYOUT_ACTIVITYSCREENMAIN = 1;

  private static final int LAYOUT_ADAPTERALBUMDETAILCHILD = 2;

  private static final int LAYOUT_ADAPTERALBUMDETAILGROUP = 3;

  private static final int LAYOUT_ADAPTERCASTAUDIOPLAYER = 4;

  private static final int LAYOUT_ADAPTERCASTIMAGEPREVIEW = 5;

  private static final int LAYOUT_ADAPTERCASTPHOTOALBUM = 6;

  private static final int LAYOUT_ADAPTERSCREENDOCDETAILLIST = 7;

  private static final int LAYOUT_ADAPTERSCREENDOCLIST = 8;

  private static final int LAYOUT_FRAGMENTALBUMDETAIL = 9;

  private static final int LAYOUT_FRAGMENTAUDIOPLAYER = 10;

  private static final int LAYOUT_FRAGMENTDOCUMENT = 11;

  private static final int LAYOUT_FRAGMENTDOCUMENTDETAIL = 12;

  private static final int LAYOUT_FRAGMENTIMAGEPREVIEW = 13;

  private static final int LAYOUT_FRAGMENTMAINSCREEN = 14;

  private static final int LAYOUT_FRAGMENTPHOTOALBUM = 15;

  private static final int LAYOUT_FRAGMENTVIDEOALBUM = 16;

  /**
   * Keys are `R.layout` resource ids and values are the local codes above; the initial capacity of
   * 16 equals the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each resource id needs exactly one local code here and a case with that code in the switch;
    // a code with no case would fall out of the switch and return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_main, LAYOUT_ACTIVITYSCREENMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_album_detail_child, LAYOUT_ADAPTERALBUMDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_album_detail_group, LAYOUT_ADAPTERALBUMDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cast_audio_player, LAYOUT_ADAPTERCASTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cast_image_preview, LAYOUT_ADAPTERCASTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_cast_photo_album, LAYOUT_ADAPTERCASTPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_screen_doc_detail_list, LAYOUT_ADAPTERSCREENDOCDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_screen_doc_list, LAYOUT_ADAPTERSCREENDOCLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_album_detail, LAYOUT_FRAGMENTALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_audio_player, LAYOUT_FRAGMENTAUDIOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document, LAYOUT_FRAGMENTDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_document_detail, LAYOUT_FRAGMENTDOCUMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_preview, LAYOUT_FRAGMENTIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_screen, LAYOUT_FRAGMENTMAINSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_album, LAYOUT_FRAGMENTPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_album, LAYOUT_FRAGMENTVIDEOALBUM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, skips the whole block and reaches the final `return
    // null`, so layouts from other modules are left to other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here; a known layout whose root
      // view carries no tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag `layout/<name>_0` and throws
      // `IllegalArgumentException` with the received tag otherwise. Example:
      // `R.layout.fragment_document` maps to 11, `LAYOUT_FRAGMENTDOCUMENT` is selected, the tag
      // `layout/fragment_document_0` matches, and a new `FragmentDocumentBindingImpl` is returned.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSCREENMAIN: {
          if ("layout/activity_screen_main_0".equals(tag)) {
            return new ActivityScreenMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERALBUMDETAILCHILD: {
          if ("layout/adapter_album_detail_child_0".equals(tag)) {
            return new AdapterAlbumDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_album_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERALBUMDETAILGROUP: {
          if ("layout/adapter_album_detail_group_0".equals(tag)) {
            return new AdapterAlbumDetailGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_album_detail_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCASTAUDIOPLAYER: {
          if ("layout/adapter_cast_audio_player_0".equals(tag)) {
            return new AdapterCastAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cast_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCASTIMAGEPREVIEW: {
          if ("layout/adapter_cast_image_preview_0".equals(tag)) {
            return new AdapterCastImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cast_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCASTPHOTOALBUM: {
          if ("layout/adapter_cast_photo_album_0".equals(tag)) {
            return new AdapterCastPhotoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_cast_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCREENDOCDETAILLIST: {
          if ("layout/adapter_screen_doc_detail_list_0".equals(tag)) {
            return new AdapterScreenDocDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_screen_doc_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSCREENDOCLIST: {
          if ("layout/adapter_screen_doc_list_0".equals(tag)) {
            return new AdapterScreenDocListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_screen_doc_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMDETAIL: {
          if ("layout/fragment_album_detail_0".equals(tag)) {
            return new FragmentAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUDIOPLAYER: {
          if ("layout/fragment_audio_player_0".equals(tag)) {
            return new FragmentAudioPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_audio_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENT: {
          if ("layout/fragment_document_0".equals(tag)) {
            return new FragmentDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOCUMENTDETAIL: {
          if ("layout/fragment_document_detail_0".equals(tag)) {
            return new FragmentDocumentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_document_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTIMAGEPREVIEW: {
          if ("layout/fragment_image_preview_0".equals(tag)) {
            return new FragmentImagePreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_image_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINSCREEN: {
          if ("layout/fragment_main_screen_0".equals(tag)) {
            return new FragmentMainScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOALBUM: {
          if ("layout/fragment_photo_album_0".equals(tag)) {
            return new FragmentPhotoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOALBUM: {
          if ("layout/fragment_video_album_0".equals(tag)) {
            return new FragmentVideoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_album is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, because every one of the 16 codes has a case
    // that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so `views[0]` below is always an
    // existing element.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is checked, and only for layouts of this module; whether or not
    // that check passes, no binding is built here and the method ends in null unless it throws.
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
    // A null tag gives 0, the same value as an unknown tag, so callers see one "not found" result.
    if (tag == null) {
      return 0;
    }
    // The match is on the exact tag string, and a missing key gives null, which is turned into 0
    // rather than being unboxed. Example: `layout/fragment_video_album_0` returns
    // `R.layout.fragment_video_album`.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // `SparseArray.get` returns null for any index outside 0..55, and that null is passed straight
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list is sized for its two entries and is rebuilt on every call, so each call creates new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.basics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its table is filled only when it is first accessed, through
   * `convertBrIdToString`, rather than when the outer mapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The 56 keys are the contiguous indices 0 through 55, each mapped to one bindable property
     * name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(56);

    static {
      // Index 0 maps to `_all`, the entry kept apart from the named properties that follow in
      // alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "album");
      sKeys.put(2, "albumAdapter");
      sKeys.put(3, "albumData");
      sKeys.put(4, "api");
      sKeys.put(5, "artist");
      sKeys.put(6, "audioShow");
      sKeys.put(7, "check");
      sKeys.put(8, "childData");
      sKeys.put(9, "click");
      sKeys.put(10, "content");
      sKeys.put(11, "createTimeToDate");
      sKeys.put(12, "data");
      sKeys.put(13, "delayData");
      sKeys.put(14, "detailGroupData");
      sKeys.put(15, "displayName");
      sKeys.put(16, "docAdapter");
      sKeys.put(17, "docData");
      sKeys.put(18, "docDetailAdapter");
      sKeys.put(19, "docIcon");
      sKeys.put(20, "docTitleText");
      sKeys.put(21, "documentData");
      sKeys.put(22, "duration");
      sKeys.put(23, "expand");
      sKeys.put(24, "expansionDrawable");
      sKeys.put(25, "file");
      sKeys.put(26, "fileName");
      sKeys.put(27, "filePath");
      sKeys.put(28, "fileResolvers");
      sKeys.put(29, "fileSize");
      sKeys.put(30, "fileType");
      sKeys.put(31, "id");
      sKeys.put(32, "imageData");
      sKeys.put(33, "immersed");
      sKeys.put(34, "isImmersed");
      sKeys.put(35, "isResponseClick");
      sKeys.put(36, "lastModified");
      sKeys.put(37, "loadText");
      sKeys.put(38, "name");
      sKeys.put(39, "path");
      sKeys.put(40, "playerAdapter");
      sKeys.put(41, "playerData");
      sKeys.put(42, "preview");
      sKeys.put(43, "progress");
      sKeys.put(44, "responseClick");
      sKeys.put(45, "ret");
      sKeys.put(46, "rightText");
      sKeys.put(47, "screenVm");
      sKeys.put(48, "size");
      sKeys.put(49, "title");
      sKeys.put(50, "titleText");
      sKeys.put(51, "toolData");
      sKeys.put(52, "toolsStatus");
      sKeys.put(53, "v");
      sKeys.put(54, "videoData");
      sKeys.put(55, "year");
    }
  }

  /**
   * Holds the inverse of the tag checks in `getDataBinder`, kept in a nested class so it is filled
   * on first use by `getLayoutId`.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch compares against, and values are `R.layout` ids. A
     * resource id obtained here can be passed to `getDataBinder`, whose table maps it back to a
     * local code.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // A tag added here without a matching entry in `INTERNAL_LAYOUT_ID_LOOKUP` and a switch case
      // would give a resource id from `getLayoutId` for which `getDataBinder` returns null.
      sKeys.put("layout/activity_screen_main_0", R.layout.activity_screen_main);
      sKeys.put("layout/adapter_album_detail_child_0", R.layout.adapter_album_detail_child);
      sKeys.put("layout/adapter_album_detail_group_0", R.layout.adapter_album_detail_group);
      sKeys.put("layout/adapter_cast_audio_player_0", R.layout.adapter_cast_audio_player);
      sKeys.put("layout/adapter_cast_image_preview_0", R.layout.adapter_cast_image_preview);
      sKeys.put("layout/adapter_cast_photo_album_0", R.layout.adapter_cast_photo_album);
      sKeys.put("layout/adapter_screen_doc_detail_list_0", R.layout.adapter_screen_doc_detail_list);
      sKeys.put("layout/adapter_screen_doc_list_0", R.layout.adapter_screen_doc_list);
      sKeys.put("layout/fragment_album_detail_0", R.layout.fragment_album_detail);
      sKeys.put("layout/fragment_audio_player_0", R.layout.fragment_audio_player);
      sKeys.put("layout/fragment_document_0", R.layout.fragment_document);
      sKeys.put("layout/fragment_document_detail_0", R.layout.fragment_document_detail);
      sKeys.put("layout/fragment_image_preview_0", R.layout.fragment_image_preview);
      sKeys.put("layout/fragment_main_screen_0", R.layout.fragment_main_screen);
      sKeys.put("layout/fragment_photo_album_0", R.layout.fragment_photo_album);
      sKeys.put("layout/fragment_video_album_0", R.layout.fragment_video_album);
    }
  }
}
