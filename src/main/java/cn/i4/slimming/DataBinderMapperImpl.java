/*
 * Resolves Android data binding requests for 54 layouts. A static SparseIntArray turns an R.layout
 * id into a local number from 1 to 54. getDataBinder switches on that number, checks that the root
 * view's tag equals the layout's "layout/<name>_0" string, and constructs the matching binding
 * class. getLayoutId goes the other way, from a tag string back to the R.layout id, through a
 * HashMap holder, and convertBrIdToString turns a binding variable id into its name through a
 * SparseArray holder. All three tables are filled once in static initializers and only read
 * afterwards, so the methods share no mutable state and can be called in any order;
 * collectDependencies returns two further mappers, one from the androidx base adapters library and
 * one from another module's package.
 */
package cn.i4.slimming;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.slimming.databinding.ActivityProcessAddIgnoreBindingImpl;
import cn.i4.slimming.databinding.ActivityProcessClearBindingImpl;
import cn.i4.slimming.databinding.ActivityProcessIgnoreBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingAlbumDetailBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingAppDataClearBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingAppDataDetailBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingAudioBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingDataDetailBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingDocumentClearBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingImageBigBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingImageLikeBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingImageMainBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingImageScreenBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingMainBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingPhotoAlbumBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingPreviewImageBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingRecycleBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingRubbishClearBindingImpl;
import cn.i4.slimming.databinding.ActivitySlimmingVideoBindingImpl;
import cn.i4.slimming.databinding.AdapterImageDetailChildBindingImpl;
import cn.i4.slimming.databinding.AdapterImageDetailGroupBindingImpl;
import cn.i4.slimming.databinding.AdapterProcessClearItemBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingAppDataTablayoutBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingAudioBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingDocumentClearChildBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingDocumentClearGroupBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingImageLikeChildBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingImageLikeGroupBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingImageMainBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingImageMainGridBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingPhotoAlbumBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingPreviewImageBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingRecyclerBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingRubbishClearChildBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingRubbishClearGroupBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingSearchBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingVideoChildBindingImpl;
import cn.i4.slimming.databinding.AdapterSlimmingVideoGroupBindingImpl;
import cn.i4.slimming.databinding.DialogImagePreviewScrollBindingImpl;
import cn.i4.slimming.databinding.IncludeCleanableCompleteBindingImpl;
import cn.i4.slimming.databinding.IncludeClearClearCompleteBindingImpl;
import cn.i4.slimming.databinding.IncludeIgnoreHintBindingImpl;
import cn.i4.slimming.databinding.IncludeProcessClearOnBindingImpl;
import cn.i4.slimming.databinding.IncludeProcessIgnoreEmptyBindingImpl;
import cn.i4.slimming.databinding.IncludeProcessScanAppBindingImpl;
import cn.i4.slimming.databinding.IncludeRecycleHintBindingImpl;
import cn.i4.slimming.databinding.IncludeSlimmingClearBindingImpl;
import cn.i4.slimming.databinding.IncludeSlimmingImageShowBindingImpl;
import cn.i4.slimming.databinding.IncludeSlimmingRubbishClearCompleteBindingImpl;
import cn.i4.slimming.databinding.ItemHeaderDocumentBindingImpl;
import cn.i4.slimming.databinding.ItemProcessToolbarBindingImpl;
import cn.i4.slimming.databinding.ItemSlimmingImageLikeBindingImpl;
import cn.i4.slimming.databinding.ItemSlimmingImageLikeLoadBindingImpl;
import cn.i4.slimming.databinding.ItemSlimmingImageScreenHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Each method answers only for this module's
 * layouts and signals "not mine" with null or 0 rather than throwing, while a known layout with a
 * missing or wrong tag does throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, and
   * getDataBinder reads 0 as "layout not in this table". No constant may therefore be 0 or
   * negative.
   */
  private static final int LAYOUT_ACTIVITYPROCESSADDIGNORE = 1;

  private static final int LAYOUT_ACTIVITYPROCESSCLEAR = 2;

  private static final int LAYOUT_ACTIVITYPROCESSIGNORE = 3;

  private static final int LAYOUT_ACTIVITYSLIMMINGALBUMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYSLIMMINGAPPDATACLEAR = 5;

  private static final int LAYOUT_ACTIVITYSLIMMINGAPPDATADETAIL = 6;

  private static final int LAYOUT_ACTIVITYSLIMMINGAUDIO = 7;

  private static final int LAYOUT_ACTIVITYSLIMMINGDATADETAIL = 8;

  private static final int LAYOUT_ACTIVITYSLIMMINGDOCUMENTCLEAR = 9;

  private static final int LAYOUT_ACTIVITYSLIMMINGIMAGEBIG = 10;

  private static final int LAYOUT_ACTIVITYSLIMMINGIMAGELIKE = 11;

  private static final int LAYOUT_ACTIVITYSLIMMINGIMAGEMAIN = 12;

  private static final int LAYOUT_ACTIVITYSLIMMINGIMAGESCREEN = 13;

  private static final int LAYOUT_ACTIVITYSLIMMINGMAIN = 14;

  private static final int LAYOUT_ACTIVITYSLIMMINGPHOTOALBUM = 15;

  private static final int LAYOUT_ACTIVITYSLIMMINGPREVIEWIMAGE = 16;

  private static final int LAYOUT_ACTIVITYSLIMMINGRECYCLE = 17;

  private static final int LAYOUT_ACTIVITYSLIMMINGRUBBISHCLEAR = 18;

  private static final int LAYOUT_ACTIVITYSLIMMINGVIDEO = 19;

  /**
   * Numbers run without gaps in the alphabetical order of the layout names: activities take 1 to
   * 19, and adapter layouts start here at 20. The constants are private and are compared only
   * between the lookup values and the switch labels below, so renumbering is harmless as long as
   * both sides use these constants and no two constants share a value.
   */
  private static final int LAYOUT_ADAPTERIMAGEDETAILCHILD = 20;

  private static final int LAYOUT_ADAPTERIMAGEDETAILGROUP = 21;

  private static final int LAYOUT_ADAPTERPROCESSCLEARITEM = 22;

  private static final int LAYOUT_ADAPTERSLIMMINGAPPDATATABLAYOUT = 23;

  private static final int LAYOUT_ADAPTERSLIMMINGAUDIO = 24;

  private static final int LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARCHILD = 25;

  private static final int LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARGROUP = 26;

  private static final int LAYOUT_ADAPTERSLIMMINGIMAGELIKECHILD = 27;

  private static final int LAYOUT_ADAPTERSLIMMINGIMAGELIKEGROUP = 28;

  private static final int LAYOUT_ADAPTERSLIMMINGIMAGEMAIN = 29;

  private static final int LAYOUT_ADAPTERSLIMMINGIMAGEMAINGRID = 30;

  private static final int LAYOUT_ADAPTERSLIMMINGPHOTOALBUM = 31;

  private static final int LAYOUT_ADAPTERSLIMMINGPREVIEWIMAGE = 32;

  private static final int LAYOUT_ADAPTERSLIMMINGRECYCLER = 33;

  private static final int LAYOUT_ADAPTERSLIMMINGRUBBISHCLEARCHILD = 34;

  private static final int LAYOUT_ADAPTERSLIMMINGRUBBISHCLEARGROUP = 35;

  private static final int LAYOUT_ADAPTERSLIMMINGSEARCH = 36;

  private static final int LAYOUT_ADAPTERSLIMMINGVIDEOCHILD = 37;

  private static final int LAYOUT_ADAPTERSLIMMINGVIDEOGROUP = 38;

  private static final int LAYOUT_DIALOGIMAGEPREVIEWSCROLL = 39;

  private static final int LAYOUT_INCLUDECLEANABLECOMPLETE = 40;

  private static final int LAYOUT_INCLUDECLEARCLEARCOMPLETE = 41;

  private static final int LAYOUT_INCLUDEIGNOREHINT = 42;

  private static final int LAYOUT_INCLUDEPROCESSCLEARON = 43;

  private static final int LAYOUT_INCLUDEPROCESSIGNOREEMPTY = 44;

  private static final int LAYOUT_INCLUDEPROCESSSCANAPP = 45;

  private static final int LAYOUT_INCLUDERECYCLEHINT = 46;

  private static final int LAYOUT_INCLUDESLIMMINGCLEAR = 47;

  private static final int LAYOUT_INCLUDESLIMMINGIMAGESHOW = 48;

  private static final int LAYOUT_INCLUDESLIMMINGRUBBISHCLEARCOMPLETE = 49;

  /**
   * Item layouts take the last five numbers, 50 to 54. The highest number equals the
   * SparseIntArray capacity below, so that table is sized exactly; a larger count would only make
   * the array grow on demand.
   */
  private static final int LAYOUT_ITEMHEADERDOCUMENT = 50;

  private static final int LAYOUT_ITEMPROCESSTOOLBAR = 51;

  private static final int LAYOUT_ITEMSLIMMINGIMAGELIKE = 52;

  private static final int LAYOUT_ITEMSLIMMINGIMAGELIKELOAD = 53;

  private static final int LAYOUT_ITEMSLIMMINGIMAGESCREENHEAD = 54;

  /**
   * Maps R.layout resource ids to the local numbers above. The argument is an initial capacity
   * matching the 54 puts, not a limit. SparseIntArray keeps its keys sorted by itself, so the
   * order of the puts does not matter.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Runs once, when the class is initialized and before any method can read the table. Each
    // R.layout id appears once here. A repeated id would silently replace the earlier number, and
    // the first layout would then reach the wrong switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_add_ignore, LAYOUT_ACTIVITYPROCESSADDIGNORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_clear, LAYOUT_ACTIVITYPROCESSCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_process_ignore, LAYOUT_ACTIVITYPROCESSIGNORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_album_detail, LAYOUT_ACTIVITYSLIMMINGALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_app_data_clear, LAYOUT_ACTIVITYSLIMMINGAPPDATACLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_app_data_detail, LAYOUT_ACTIVITYSLIMMINGAPPDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_audio, LAYOUT_ACTIVITYSLIMMINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_data_detail, LAYOUT_ACTIVITYSLIMMINGDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_document_clear, LAYOUT_ACTIVITYSLIMMINGDOCUMENTCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_image_big, LAYOUT_ACTIVITYSLIMMINGIMAGEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_image_like, LAYOUT_ACTIVITYSLIMMINGIMAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_image_main, LAYOUT_ACTIVITYSLIMMINGIMAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_image_screen, LAYOUT_ACTIVITYSLIMMINGIMAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_main, LAYOUT_ACTIVITYSLIMMINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_photo_album, LAYOUT_ACTIVITYSLIMMINGPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_preview_image, LAYOUT_ACTIVITYSLIMMINGPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_recycle, LAYOUT_ACTIVITYSLIMMINGRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_rubbish_clear, LAYOUT_ACTIVITYSLIMMINGRUBBISHCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_slimming_video, LAYOUT_ACTIVITYSLIMMINGVIDEO);
    // Example: R.layout.adapter_image_detail_child stored with 20 sends getDataBinder to the case
    // that builds AdapterImageDetailChildBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_detail_child, LAYOUT_ADAPTERIMAGEDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_image_detail_group, LAYOUT_ADAPTERIMAGEDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_process_clear_item, LAYOUT_ADAPTERPROCESSCLEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_app_data_tablayout, LAYOUT_ADAPTERSLIMMINGAPPDATATABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_audio, LAYOUT_ADAPTERSLIMMINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_document_clear_child, LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_document_clear_group, LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_image_like_child, LAYOUT_ADAPTERSLIMMINGIMAGELIKECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_image_like_group, LAYOUT_ADAPTERSLIMMINGIMAGELIKEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_image_main, LAYOUT_ADAPTERSLIMMINGIMAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_image_main_grid, LAYOUT_ADAPTERSLIMMINGIMAGEMAINGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_photo_album, LAYOUT_ADAPTERSLIMMINGPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_preview_image, LAYOUT_ADAPTERSLIMMINGPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_recycler, LAYOUT_ADAPTERSLIMMINGRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_rubbish_clear_child, LAYOUT_ADAPTERSLIMMINGRUBBISHCLEARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_rubbish_clear_group, LAYOUT_ADAPTERSLIMMINGRUBBISHCLEARGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_search, LAYOUT_ADAPTERSLIMMINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_video_child, LAYOUT_ADAPTERSLIMMINGVIDEOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_slimming_video_group, LAYOUT_ADAPTERSLIMMINGVIDEOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_preview_scroll, LAYOUT_DIALOGIMAGEPREVIEWSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_cleanable_complete, LAYOUT_INCLUDECLEANABLECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_clear_clear_complete, LAYOUT_INCLUDECLEARCLEARCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_ignore_hint, LAYOUT_INCLUDEIGNOREHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_process_clear_on, LAYOUT_INCLUDEPROCESSCLEARON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_process_ignore_empty, LAYOUT_INCLUDEPROCESSIGNOREEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_process_scan_app, LAYOUT_INCLUDEPROCESSSCANAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_recycle_hint, LAYOUT_INCLUDERECYCLEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_slimming_clear, LAYOUT_INCLUDESLIMMINGCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_slimming_image_show, LAYOUT_INCLUDESLIMMINGIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_slimming_rubbish_clear_complete, LAYOUT_INCLUDESLIMMINGRUBBISHCLEARCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header_document, LAYOUT_ITEMHEADERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_process_toolbar, LAYOUT_ITEMPROCESSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slimming_image_like, LAYOUT_ITEMSLIMMINGIMAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slimming_image_like_load, LAYOUT_ITEMSLIMMINGIMAGELIKELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slimming_image_screen_head, LAYOUT_ITEMSLIMMINGIMAGESCREENHEAD);
  }

  /**
   * Builds the binding for a single-root layout in four steps. It translates layoutId to a local
   * number and returns null at once if that number is 0. It then requires a non-null tag on the
   * root view, and finally lets the case for that number compare the tag with its one accepted
   * string. Trace: R.layout.activity_slimming_audio gives 7, the tag
   * "layout/activity_slimming_audio_0" matches, and a new
   * ActivitySlimmingAudioBindingImpl(component, view) is returned; any other tag for that layout
   * throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not stored in the table, including 0 and negative values, comes back as 0 and skips
    // straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this table, so views of other
      // layouts are never inspected or rejected here.
      final Object tag = view.getTag();
      // A missing tag on a known layout is a hard error. The caller does not get null, which would
      // be indistinguishable from "layout not handled here".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It calls equals on a string literal, so a tag that is not a
      // String simply fails the match instead of throwing ClassCastException. It then either
      // builds the binding or throws IllegalArgumentException naming the layout and the received
      // tag. Each label accepts exactly one tag, the one ending in _0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPROCESSADDIGNORE: {
          if ("layout/activity_process_add_ignore_0".equals(tag)) {
            return new ActivityProcessAddIgnoreBindingImpl(component, view);
          }
          // Reached for any other tag text, for example one ending in _1. String concatenation
          // puts the tag's toString() in the message, so the caller sees what the view actually
          // carried.
          throw new IllegalArgumentException("The tag for activity_process_add_ignore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROCESSCLEAR: {
          if ("layout/activity_process_clear_0".equals(tag)) {
            return new ActivityProcessClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_process_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROCESSIGNORE: {
          if ("layout/activity_process_ignore_0".equals(tag)) {
            return new ActivityProcessIgnoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_process_ignore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGALBUMDETAIL: {
          if ("layout/activity_slimming_album_detail_0".equals(tag)) {
            return new ActivitySlimmingAlbumDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_album_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGAPPDATACLEAR: {
          if ("layout/activity_slimming_app_data_clear_0".equals(tag)) {
            return new ActivitySlimmingAppDataClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_app_data_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGAPPDATADETAIL: {
          if ("layout/activity_slimming_app_data_detail_0".equals(tag)) {
            return new ActivitySlimmingAppDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_app_data_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGAUDIO: {
          if ("layout/activity_slimming_audio_0".equals(tag)) {
            return new ActivitySlimmingAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGDATADETAIL: {
          if ("layout/activity_slimming_data_detail_0".equals(tag)) {
            return new ActivitySlimmingDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_data_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGDOCUMENTCLEAR: {
          if ("layout/activity_slimming_document_clear_0".equals(tag)) {
            return new ActivitySlimmingDocumentClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_document_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGIMAGEBIG: {
          if ("layout/activity_slimming_image_big_0".equals(tag)) {
            return new ActivitySlimmingImageBigBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_image_big is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGIMAGELIKE: {
          if ("layout/activity_slimming_image_like_0".equals(tag)) {
            return new ActivitySlimmingImageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_image_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGIMAGEMAIN: {
          if ("layout/activity_slimming_image_main_0".equals(tag)) {
            return new ActivitySlimmingImageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_image_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGIMAGESCREEN: {
          if ("layout/activity_slimming_image_screen_0".equals(tag)) {
            return new ActivitySlimmingImageScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_image_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGMAIN: {
          if ("layout/activity_slimming_main_0".equals(tag)) {
            return new ActivitySlimmingMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGPHOTOALBUM: {
          if ("layout/activity_slimming_photo_album_0".equals(tag)) {
            return new ActivitySlimmingPhotoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGPREVIEWIMAGE: {
          if ("layout/activity_slimming_preview_image_0".equals(tag)) {
            return new ActivitySlimmingPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGRECYCLE: {
          if ("layout/activity_slimming_recycle_0".equals(tag)) {
            return new ActivitySlimmingRecycleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_recycle is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGRUBBISHCLEAR: {
          if ("layout/activity_slimming_rubbish_clear_0".equals(tag)) {
            return new ActivitySlimmingRubbishClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_rubbish_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLIMMINGVIDEO: {
          if ("layout/activity_slimming_video_0".equals(tag)) {
            return new ActivitySlimmingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_video is invalid. Received: " + tag);
        }
        // Adapter layouts 20 to 38 are matched the same way. The tag check runs on every call, and
        // nothing caches an earlier result for the same view.
        case  LAYOUT_ADAPTERIMAGEDETAILCHILD: {
          if ("layout/adapter_image_detail_child_0".equals(tag)) {
            return new AdapterImageDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERIMAGEDETAILGROUP: {
          if ("layout/adapter_image_detail_group_0".equals(tag)) {
            return new AdapterImageDetailGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_image_detail_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROCESSCLEARITEM: {
          if ("layout/adapter_process_clear_item_0".equals(tag)) {
            return new AdapterProcessClearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_process_clear_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGAPPDATATABLAYOUT: {
          if ("layout/adapter_slimming_app_data_tablayout_0".equals(tag)) {
            return new AdapterSlimmingAppDataTablayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_app_data_tablayout is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGAUDIO: {
          if ("layout/adapter_slimming_audio_0".equals(tag)) {
            return new AdapterSlimmingAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARCHILD: {
          if ("layout/adapter_slimming_document_clear_child_0".equals(tag)) {
            return new AdapterSlimmingDocumentClearChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_document_clear_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARGROUP: {
          if ("layout/adapter_slimming_document_clear_group_0".equals(tag)) {
            return new AdapterSlimmingDocumentClearGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_document_clear_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGIMAGELIKECHILD: {
          if ("layout/adapter_slimming_image_like_child_0".equals(tag)) {
            return new AdapterSlimmingImageLikeChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_image_like_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGIMAGELIKEGROUP: {
          if ("layout/adapter_slimming_image_like_group_0".equals(tag)) {
            return new AdapterSlimmingImageLikeGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_image_like_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGIMAGEMAIN: {
          if ("layout/adapter_slimming_image_main_0".equals(tag)) {
            return new AdapterSlimmingImageMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_image_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGIMAGEMAINGRID: {
          if ("layout/adapter_slimming_image_main_grid_0".equals(tag)) {
            return new AdapterSlimmingImageMainGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_image_main_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGPHOTOALBUM: {
          if ("layout/adapter_slimming_photo_album_0".equals(tag)) {
            return new AdapterSlimmingPhotoAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_photo_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGPREVIEWIMAGE: {
          if ("layout/adapter_slimming_preview_image_0".equals(tag)) {
            return new AdapterSlimmingPreviewImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_preview_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGRECYCLER: {
          if ("layout/adapter_slimming_recycler_0".equals(tag)) {
            return new AdapterSlimmingRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGRUBBISHCLEARCHILD: {
          if ("layout/adapter_slimming_rubbish_clear_child_0".equals(tag)) {
            return new AdapterSlimmingRubbishClearChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_rubbish_clear_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGRUBBISHCLEARGROUP: {
          if ("layout/adapter_slimming_rubbish_clear_group_0".equals(tag)) {
            return new AdapterSlimmingRubbishClearGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_rubbish_clear_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGSEARCH: {
          if ("layout/adapter_slimming_search_0".equals(tag)) {
            return new AdapterSlimmingSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGVIDEOCHILD: {
          if ("layout/adapter_slimming_video_child_0".equals(tag)) {
            return new AdapterSlimmingVideoChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_video_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSLIMMINGVIDEOGROUP: {
          if ("layout/adapter_slimming_video_group_0".equals(tag)) {
            return new AdapterSlimmingVideoGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_video_group is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEPREVIEWSCROLL: {
          if ("layout/dialog_image_preview_scroll_0".equals(tag)) {
            return new DialogImagePreviewScrollBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_preview_scroll is invalid. Received: " + tag);
        }
        // Include layouts 40 to 49 are looked up by their own R.layout id and their own "_0" tag,
        // exactly like the activity layouts.
        case  LAYOUT_INCLUDECLEANABLECOMPLETE: {
          if ("layout/include_cleanable_complete_0".equals(tag)) {
            return new IncludeCleanableCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_cleanable_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDECLEARCLEARCOMPLETE: {
          if ("layout/include_clear_clear_complete_0".equals(tag)) {
            return new IncludeClearClearCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_clear_clear_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEIGNOREHINT: {
          if ("layout/include_ignore_hint_0".equals(tag)) {
            return new IncludeIgnoreHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_ignore_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROCESSCLEARON: {
          if ("layout/include_process_clear_on_0".equals(tag)) {
            return new IncludeProcessClearOnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_process_clear_on is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROCESSIGNOREEMPTY: {
          if ("layout/include_process_ignore_empty_0".equals(tag)) {
            return new IncludeProcessIgnoreEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_process_ignore_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEPROCESSSCANAPP: {
          if ("layout/include_process_scan_app_0".equals(tag)) {
            return new IncludeProcessScanAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_process_scan_app is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLEHINT: {
          if ("layout/include_recycle_hint_0".equals(tag)) {
            return new IncludeRecycleHintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_recycle_hint is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESLIMMINGCLEAR: {
          if ("layout/include_slimming_clear_0".equals(tag)) {
            return new IncludeSlimmingClearBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_slimming_clear is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESLIMMINGIMAGESHOW: {
          if ("layout/include_slimming_image_show_0".equals(tag)) {
            return new IncludeSlimmingImageShowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_slimming_image_show is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDESLIMMINGRUBBISHCLEARCOMPLETE: {
          if ("layout/include_slimming_rubbish_clear_complete_0".equals(tag)) {
            return new IncludeSlimmingRubbishClearCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_slimming_rubbish_clear_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERDOCUMENT: {
          if ("layout/item_header_document_0".equals(tag)) {
            return new ItemHeaderDocumentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_document is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROCESSTOOLBAR: {
          if ("layout/item_process_toolbar_0".equals(tag)) {
            return new ItemProcessToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_process_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIMMINGIMAGELIKE: {
          if ("layout/item_slimming_image_like_0".equals(tag)) {
            return new ItemSlimmingImageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slimming_image_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIMMINGIMAGELIKELOAD: {
          if ("layout/item_slimming_image_like_load_0".equals(tag)) {
            return new ItemSlimmingImageLikeLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slimming_image_like_load is invalid. Received: " + tag);
        }
        // Last case, number 54. Adding a layout needs four things: a new constant, a lookup entry,
        // a case here and a tag entry in InnerLayoutIdLookup. Without all four, one of the two
        // directions returns null or 0 for that layout.
        case  LAYOUT_ITEMSLIMMINGIMAGESCREENHEAD: {
          if ("layout/item_slimming_image_screen_head_0".equals(tag)) {
            return new ItemSlimmingImageScreenHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slimming_image_screen_head is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0. Every positive number stored in the lookup has its
    // own case above, and each case either returns or throws.
    return null;
  }

  /**
   * Variant for a binding built over several root views. Null or empty input gives null before any
   * lookup. Otherwise a known layout still needs a tag on views[0], but the switch has no cases,
   * so the result is null for all 54 layouts here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags on views[1] onward are never examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, this switch does nothing for any number, so control always reaches
      // the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it turns a root view tag back into its R.layout id,
   * or 0 when the tag is null or not one of the 54 strings. Example:
   * "layout/item_process_toolbar_0" yields R.layout.item_process_toolbar. Passing that id to
   * getDataBinder, with a view carrying the same tag, builds ItemProcessToolbarBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first so a null tag returns 0 without touching the map, which holds no null key.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer because HashMap.get returns null for a missing key.
    // Auto-unboxing that null would throw NullPointerException, so it is turned into 0 first.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the variable name for a binding id; for example, 150 gives "vm" and 0 gives "_all".
   * SparseArray.get returns null for a missing key, so any id below 0 or above 151 yields null
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh, mutable list with two newly constructed mappers on every call: the base
   * adapters mapper first, then the other module's mapper. Callers may change the list without
   * affecting this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds, so the backing array is never resized.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.basics.DataBinderMapperImpl());
    return result;
  }

  /**
   * Private static holder. Java initializes it only on its first use, so the 152 names are built
   * when convertBrIdToString first runs, not when DataBinderMapperImpl itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Keys run from 0 to 151 without gaps, one per name, in alphabetical order of the names;
     * capacity 152 matches that count exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(152);

    static {
      // Id 0 is _all, the data binding library's id for a change to every bindable property. The
      // named entries start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "add");
      sKeys.put(2, "album");
      sKeys.put(3, "albumAdapter");
      sKeys.put(4, "albumData");
      sKeys.put(5, "albumName");
      sKeys.put(6, "allCheck");
      sKeys.put(7, "allDataSize");
      sKeys.put(8, "allSelectSize");
      sKeys.put(9, "allSize");
      sKeys.put(10, "androidIcon");
      sKeys.put(11, "api");
      sKeys.put(12, "appData");
      sKeys.put(13, "appDataAdapter");
      sKeys.put(14, "appDataAdapter2");
      sKeys.put(15, "appIcon");
      sKeys.put(16, "appName");
      sKeys.put(17, "appPackage");
      sKeys.put(18, "appSize");
      sKeys.put(19, "artist");
      sKeys.put(20, "audioAdapter");
      sKeys.put(21, "audioChildAdapter");
      sKeys.put(22, "audioData");
      sKeys.put(23, "avgPixel");
      sKeys.put(24, "bigAdapter");
      sKeys.put(25, "bigData");
      sKeys.put(26, "bindData");
      sKeys.put(27, "cacheSize");
      sKeys.put(28, "cacheSizeChar");
      sKeys.put(29, "check");
      sKeys.put(30, "childData");
      sKeys.put(31, "clearData");
      sKeys.put(32, "clearSize");
      sKeys.put(33, "clearStatus");
      sKeys.put(34, "click");
      sKeys.put(35, "completeText");
      sKeys.put(36, "content");
      sKeys.put(37, "createTime");
      sKeys.put(38, "createTimeToDate");
      sKeys.put(39, "data");
      sKeys.put(40, "dataShow");
      sKeys.put(41, "dataSize");
      sKeys.put(42, "date");
      sKeys.put(43, "delDateTime");
      sKeys.put(44, "delFrontName");
      sKeys.put(45, "delRearName");
      sKeys.put(46, "delStatus");
      sKeys.put(47, "delayData");
      sKeys.put(48, "description");
      sKeys.put(49, "detailAdapter");
      sKeys.put(50, "detailData");
      sKeys.put(51, "detailGroupAdapter");
      sKeys.put(52, "detailGroupData");
      sKeys.put(53, "displayName");
      sKeys.put(54, "docIcon");
      sKeys.put(55, "documentAdapter");
      sKeys.put(56, "documentChildAdapter");
      sKeys.put(57, "documentChildData");
      sKeys.put(58, "documentData");
      sKeys.put(59, "documentGroupData");
      sKeys.put(60, "documentShows");
      sKeys.put(61, "duration");
      sKeys.put(62, "expand");
      sKeys.put(63, "expansion");
      sKeys.put(64, "expansionDrawable");
      sKeys.put(65, "expansionText");
      sKeys.put(66, "fid");
      sKeys.put(67, "fileDrawable");
      sKeys.put(68, "fileName");
      sKeys.put(69, "filePath");
      sKeys.put(70, "fileSize");
      sKeys.put(71, "fileType");
      sKeys.put(72, "icon");
      sKeys.put(73, "iconDrawable");
      sKeys.put(74, "id");
      sKeys.put(75, "ignoreAdapter");
      sKeys.put(76, "ignoreClick");
      sKeys.put(77, "ignoreData");
      sKeys.put(78, "imageAdapter");
      sKeys.put(79, "imageChildAdapter");
      sKeys.put(80, "imageData");
      sKeys.put(81, "imageDataAdapter");
      sKeys.put(82, "imageLoadBinds");
      sKeys.put(83, "imagePath");
      sKeys.put(84, "imageSize");
      sKeys.put(85, "immersed");
      sKeys.put(86, "installStatus");
      sKeys.put(87, "isImmersed");
      // isReCreateAdapter and reCreateAdapter, like isImmersed and immersed, are separate ids with
      // separate names. The table does not merge a name with its is-prefixed form.
      sKeys.put(88, "isReCreateAdapter");
      sKeys.put(89, "isResponseClick");
      sKeys.put(90, "isShowRemove");
      sKeys.put(91, "isSystem");
      sKeys.put(92, "itemLikeData");
      sKeys.put(93, "lastModified");
      sKeys.put(94, "length");
      sKeys.put(95, "likeAdapter");
      sKeys.put(96, "likeChildAdapter");
      sKeys.put(97, "likeData");
      sKeys.put(98, "loadText");
      sKeys.put(99, "mark");
      sKeys.put(100, "name");
      sKeys.put(101, "notify");
      sKeys.put(102, "notifyData");
      sKeys.put(103, "packageName");
      sKeys.put(104, "packagePath");
      sKeys.put(105, "path");
      sKeys.put(106, "previewAdapter");
      sKeys.put(107, "previewData");
      sKeys.put(108, "process");
      sKeys.put(109, "processAdapter");
      sKeys.put(110, "processData");
      sKeys.put(111, "processInfo");
      sKeys.put(112, "progress");
      sKeys.put(113, "reCreateAdapter");
      sKeys.put(114, "recycleData");
      sKeys.put(115, "recyclerClick");
      sKeys.put(116, "resourceId");
      sKeys.put(117, "responseClick");
      sKeys.put(118, "ret");
      sKeys.put(119, "rightText");
      sKeys.put(120, "rubbishAdapter");
      sKeys.put(121, "rubbishChildAdapter");
      sKeys.put(122, "rubbishChildData");
      sKeys.put(123, "rubbishData");
      sKeys.put(124, "rubbishGroupData");
      sKeys.put(125, "screenAdapter");
      sKeys.put(126, "screenData");
      sKeys.put(127, "select");
      sKeys.put(128, "setting");
      sKeys.put(129, "size");
      sKeys.put(130, "slimmingAdapter");
      sKeys.put(131, "slimmingLoadItem");
      sKeys.put(132, "sourceHashCode");
      sKeys.put(133, "status");
      sKeys.put(134, "system");
      sKeys.put(135, "text");
      sKeys.put(136, "title");
      sKeys.put(137, "titleText");
      sKeys.put(138, "toolData");
      sKeys.put(139, "toolsStatus");
      sKeys.put(140, "totalSize");
      sKeys.put(141, "uid");
      sKeys.put(142, "v");
      sKeys.put(143, "versionCode");
      sKeys.put(144, "versionName");
      sKeys.put(145, "videoAdapter");
      sKeys.put(146, "videoData");
      sKeys.put(147, "videoDataShows");
      sKeys.put(148, "videoPath");
      sKeys.put(149, "videoSize");
      sKeys.put(150, "vm");
      // Last key, 151, which is why any id of 152 or more maps to null.
      sKeys.put(151, "year");
    }
  }

  /**
   * Second private holder, filled on the first getLayoutId call. Its 54 keys are exactly the
   * strings the switch in getDataBinder accepts. Each key is paired with the R.layout id whose
   * case tests that same string.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The argument is an initial capacity, not an entry limit. With the default load factor, the
     * 64-slot table grows to 128 when the 49th key is added, so all 54 entries fit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Round trip: this key maps to R.layout.activity_process_add_ignore, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, and case 1 accepts this same string. A typo on
      // either side would make getLayoutId and getDataBinder disagree about the tag.
      sKeys.put("layout/activity_process_add_ignore_0", R.layout.activity_process_add_ignore);
      sKeys.put("layout/activity_process_clear_0", R.layout.activity_process_clear);
      sKeys.put("layout/activity_process_ignore_0", R.layout.activity_process_ignore);
      sKeys.put("layout/activity_slimming_album_detail_0", R.layout.activity_slimming_album_detail);
      sKeys.put("layout/activity_slimming_app_data_clear_0", R.layout.activity_slimming_app_data_clear);
      sKeys.put("layout/activity_slimming_app_data_detail_0", R.layout.activity_slimming_app_data_detail);
      sKeys.put("layout/activity_slimming_audio_0", R.layout.activity_slimming_audio);
      sKeys.put("layout/activity_slimming_data_detail_0", R.layout.activity_slimming_data_detail);
      sKeys.put("layout/activity_slimming_document_clear_0", R.layout.activity_slimming_document_clear);
      sKeys.put("layout/activity_slimming_image_big_0", R.layout.activity_slimming_image_big);
      sKeys.put("layout/activity_slimming_image_like_0", R.layout.activity_slimming_image_like);
      sKeys.put("layout/activity_slimming_image_main_0", R.layout.activity_slimming_image_main);
      sKeys.put("layout/activity_slimming_image_screen_0", R.layout.activity_slimming_image_screen);
      sKeys.put("layout/activity_slimming_main_0", R.layout.activity_slimming_main);
      sKeys.put("layout/activity_slimming_photo_album_0", R.layout.activity_slimming_photo_album);
      sKeys.put("layout/activity_slimming_preview_image_0", R.layout.activity_slimming_preview_image);
      sKeys.put("layout/activity_slimming_recycle_0", R.layout.activity_slimming_recycle);
      sKeys.put("layout/activity_slimming_rubbish_clear_0", R.layout.activity_slimming_rubbish_clear);
      sKeys.put("layout/activity_slimming_video_0", R.layout.activity_slimming_video);
      sKeys.put("layout/adapter_image_detail_child_0", R.layout.adapter_image_detail_child);
      sKeys.put("layout/adapter_image_detail_group_0", R.layout.adapter_image_detail_group);
      sKeys.put("layout/adapter_process_clear_item_0", R.layout.adapter_process_clear_item);
      sKeys.put("layout/adapter_slimming_app_data_tablayout_0", R.layout.adapter_slimming_app_data_tablayout);
      sKeys.put("layout/adapter_slimming_audio_0", R.layout.adapter_slimming_audio);
      sKeys.put("layout/adapter_slimming_document_clear_child_0", R.layout.adapter_slimming_document_clear_child);
      sKeys.put("layout/adapter_slimming_document_clear_group_0", R.layout.adapter_slimming_document_clear_group);
      sKeys.put("layout/adapter_slimming_image_like_child_0", R.layout.adapter_slimming_image_like_child);
      sKeys.put("layout/adapter_slimming_image_like_group_0", R.layout.adapter_slimming_image_like_group);
      sKeys.put("layout/adapter_slimming_image_main_0", R.layout.adapter_slimming_image_main);
      sKeys.put("layout/adapter_slimming_image_main_grid_0", R.layout.adapter_slimming_image_main_grid);
      sKeys.put("layout/adapter_slimming_photo_album_0", R.layout.adapter_slimming_photo_album);
      sKeys.put("layout/adapter_slimming_preview_image_0", R.layout.adapter_slimming_preview_image);
      sKeys.put("layout/adapter_slimming_recycler_0", R.layout.adapter_slimming_recycler);
      sKeys.put("layout/adapter_slimming_rubbish_clear_child_0", R.layout.adapter_slimming_rubbish_clear_child);
      sKeys.put("layout/adapter_slimming_rubbish_clear_group_0", R.layout.adapter_slimming_rubbish_clear_group);
      sKeys.put("layout/adapter_slimming_search_0", R.layout.adapter_slimming_search);
      sKeys.put("layout/adapter_slimming_video_child_0", R.layout.adapter_slimming_video_child);
      sKeys.put("layout/adapter_slimming_video_group_0", R.layout.adapter_slimming_video_group);
      sKeys.put("layout/dialog_image_preview_scroll_0", R.layout.dialog_image_preview_scroll);
      sKeys.put("layout/include_cleanable_complete_0", R.layout.include_cleanable_complete);
      sKeys.put("layout/include_clear_clear_complete_0", R.layout.include_clear_clear_complete);
      sKeys.put("layout/include_ignore_hint_0", R.layout.include_ignore_hint);
      sKeys.put("layout/include_process_clear_on_0", R.layout.include_process_clear_on);
      sKeys.put("layout/include_process_ignore_empty_0", R.layout.include_process_ignore_empty);
      sKeys.put("layout/include_process_scan_app_0", R.layout.include_process_scan_app);
      sKeys.put("layout/include_recycle_hint_0", R.layout.include_recycle_hint);
      sKeys.put("layout/include_slimming_clear_0", R.layout.include_slimming_clear);
      sKeys.put("layout/include_slimming_image_show_0", R.layout.include_slimming_image_show);
      sKeys.put("layout/include_slimming_rubbish_clear_complete_0", R.layout.include_slimming_rubbish_clear_complete);
      sKeys.put("layout/item_header_document_0", R.layout.item_header_document);
      sKeys.put("layout/item_process_toolbar_0", R.layout.item_process_toolbar);
      sKeys.put("layout/item_slimming_image_like_0", R.layout.item_slimming_image_like);
      sKeys.put("layout/item_slimming_image_like_load_0", R.layout.item_slimming_image_like_load);
      // Final key. The map ends with 54 entries, one per layout constant, and no tag is shared
      // between two layouts.
      sKeys.put("layout/item_slimming_image_screen_head_0", R.layout.item_slimming_image_screen_head);
    }
  }
}
