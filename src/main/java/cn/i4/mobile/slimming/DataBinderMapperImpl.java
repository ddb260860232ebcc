/*
 * Translates Android layout resource ids, view tags and binding-variable ids for the data binding
 * runtime of this module. A layout id is first mapped through a sparse table to a small local
 * number. That number selects a switch case, which checks the root view's tag string before
 * building the matching binding implementation. Two nested tables, built on first use, answer the
 * reverse questions: which layout id belongs to a tag string, and which variable name belongs to a
 * numeric id. Every table and switch case must stay in step, because a layout present in one but
 * missing from another either yields null or throws.
 */
package cn.i4.mobile.slimming;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.i4.mobile.slimming.databinding.ActivityProcessAddIgnoreBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivityProcessClearBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivityProcessIgnoreBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingAlbumDetailBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingAppDataClearBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingAppDataDetailBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingAudioBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingDocumentClearBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingImageBigBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingImageLikeBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingImageMainBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingImageScreenBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingMainBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingPhotoAlbumBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingPreviewImageBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingRecycleBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingRubbishClearBindingImpl;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingVideoBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterImageDetailChildBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterImageDetailGroupBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterProcessAddItemBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterProcessClearItemBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingAudioBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingDocumentClearChildBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingDocumentClearGroupBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageLikeChildBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageLikeGroupBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageMainBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageMainGridBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingPhotoAlbumBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingPreviewImageBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingRecyclerBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingSearchBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingVideoChildBindingImpl;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingVideoGroupBindingImpl;
import cn.i4.mobile.slimming.databinding.DialogImagePreviewScrollBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeCleanableCompleteBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeClearClearCompleteBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeIgnoreHintBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeProcessClearOnBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeProcessIgnoreEmptyBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeProcessScanAppBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeRecycleHintBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeSlimmingClearBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeSlimmingDocumentClearCompleteBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeSlimmingImageShowBindingImpl;
import cn.i4.mobile.slimming.databinding.IncludeSlimmingRubbishClearCompleteBindingImpl;
import cn.i4.mobile.slimming.databinding.ItemHeaderDocumentBindingImpl;
import cn.i4.mobile.slimming.databinding.ItemProcessToolbarBindingImpl;
import cn.i4.mobile.slimming.databinding.ItemSlimmingImageLikeBindingImpl;
import cn.i4.mobile.slimming.databinding.ItemSlimmingImageLikeLoadBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAppClearChildNewBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterAppClearGroupNewBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageDetailChildBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRubbishChildNewBindingImpl;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterRubbishGroupNewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance data: all lookups read static tables, and the shown code writes those
 * tables only in static initializers, so any number of instances behave the same. Each of the 56
 * layouts appears four times: as a local constant, as a key in INTERNAL_LAYOUT_ID_LOOKUP, as a
 * case in the single-view getDataBinder, and as a tag in InnerLayoutIdLookup. Adding or renaming a
 * layout means updating all four places with the same name and tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 56 without gaps, in the alphabetical order of the layout
   * names. They are static final ints initialized with literals, which makes them compile-time
   * constants usable as case labels. The value 0 is never assigned, which keeps it free to mean an
   * unknown layout, since SparseIntArray.get reports a missing key as 0.
   */
  private static final int LAYOUT_ACTIVITYPROCESSADDIGNORE = 1;

  private static final int LAYOUT_ACTIVITYPROCESSCLEAR = 2;

  private static final int LAYOUT_ACTIVITYPROCESSIGNORE = 3;

  private static final int LAYOUT_ACTIVITYSLIMMINGALBUMDETAIL = 4;

  private static final int LAYOUT_ACTIVITYSLIMMINGAPPDATACLEAR = 5;

  private static final int LAYOUT_ACTIVITYSLIMMINGAPPDATADETAIL = 6;

  private static final int LAYOUT_ACTIVITYSLIMMINGAUDIO = 7;

  private static final int LAYOUT_ACTIVITYSLIMMINGDOCUMENTCLEAR = 8;

  private static final int LAYOUT_ACTIVITYSLIMMINGIMAGEBIG = 9;

  private static final int LAYOUT_ACTIVITYSLIMMINGIMAGELIKE = 10;

  private static final int LAYOUT_ACTIVITYSLIMMINGIMAGEMAIN = 11;

  private static final int LAYOUT_ACTIVITYSLIMMINGIMAGESCREEN = 12;

  private static final int LAYOUT_ACTIVITYSLIMMINGMAIN = 13;

  private static final int LAYOUT_ACTIVITYSLIMMINGPHOTOALBUM = 14;

  private static final int LAYOUT_ACTIVITYSLIMMINGPREVIEWIMAGE = 15;

  private static final int LAYOUT_ACTIVITYSLIMMINGRECYCLE = 16;

  private static final int LAYOUT_ACTIVITYSLIMMINGRUBBISHCLEAR = 17;

  private static final int LAYOUT_ACTIVITYSLIMMINGVIDEO = 18;

  /**
   * Numbers 19 to 35 cover the adapter_ layouts; nothing in the mapper depends on grouping by
   * prefix, only on each value being unique and above zero.
   */
  private static final int LAYOUT_ADAPTERIMAGEDETAILCHILD = 19;

  private static final int LAYOUT_ADAPTERIMAGEDETAILGROUP = 20;

  private static final int LAYOUT_ADAPTERPROCESSADDITEM = 21;

  private static final int LAYOUT_ADAPTERPROCESSCLEARITEM = 22;

  private static final int LAYOUT_ADAPTERSLIMMINGAUDIO = 23;

  private static final int LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARCHILD = 24;

  private static final int LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARGROUP = 25;

  private static final int LAYOUT_ADAPTERSLIMMINGIMAGELIKECHILD = 26;

  private static final int LAYOUT_ADAPTERSLIMMINGIMAGELIKEGROUP = 27;

  private static final int LAYOUT_ADAPTERSLIMMINGIMAGEMAIN = 28;

  private static final int LAYOUT_ADAPTERSLIMMINGIMAGEMAINGRID = 29;

  private static final int LAYOUT_ADAPTERSLIMMINGPHOTOALBUM = 30;

  private static final int LAYOUT_ADAPTERSLIMMINGPREVIEWIMAGE = 31;

  private static final int LAYOUT_ADAPTERSLIMMINGRECYCLER = 32;

  private static final int LAYOUT_ADAPTERSLIMMINGSEARCH = 33;

  private static final int LAYOUT_ADAPTERSLIMMINGVIDEOCHILD = 34;

  private static final int LAYOUT_ADAPTERSLIMMINGVIDEOGROUP = 35;

  /**
   * Number 36 is the only dialog_ layout, and 37 to 47 are the include_ layouts, which resolve
   * through the same table as every other layout.
   */
  private static final int LAYOUT_DIALOGIMAGEPREVIEWSCROLL = 36;

  private static final int LAYOUT_INCLUDECLEANABLECOMPLETE = 37;

  private static final int LAYOUT_INCLUDECLEARCLEARCOMPLETE = 38;

  private static final int LAYOUT_INCLUDEIGNOREHINT = 39;

  private static final int LAYOUT_INCLUDEPROCESSCLEARON = 40;

  private static final int LAYOUT_INCLUDEPROCESSIGNOREEMPTY = 41;

  private static final int LAYOUT_INCLUDEPROCESSSCANAPP = 42;

  private static final int LAYOUT_INCLUDERECYCLEHINT = 43;

  private static final int LAYOUT_INCLUDESLIMMINGCLEAR = 44;

  private static final int LAYOUT_INCLUDESLIMMINGDOCUMENTCLEARCOMPLETE = 45;

  private static final int LAYOUT_INCLUDESLIMMINGIMAGESHOW = 46;

  private static final int LAYOUT_INCLUDESLIMMINGRUBBISHCLEARCOMPLETE = 47;

  /**
   * The item_ layouts take 48 to 51 and the slimming_adapter_ layouts take 52 to 56. The
   * slimming_adapter_ names sort after every other prefix, so they are numbered last, even though
   * they share words with the adapter_ group at 19 to 35.
   */
  private static final int LAYOUT_ITEMHEADERDOCUMENT = 48;

  private static final int LAYOUT_ITEMPROCESSTOOLBAR = 49;

  private static final int LAYOUT_ITEMSLIMMINGIMAGELIKE = 50;

  private static final int LAYOUT_ITEMSLIMMINGIMAGELIKELOAD = 51;

  private static final int LAYOUT_SLIMMINGADAPTERAPPCLEARCHILDNEW = 52;

  private static final int LAYOUT_SLIMMINGADAPTERAPPCLEARGROUPNEW = 53;

  private static final int LAYOUT_SLIMMINGADAPTERIMAGEDETAILCHILD = 54;

  private static final int LAYOUT_SLIMMINGADAPTERRUBBISHCHILDNEW = 55;

  /**
   * 56 is the highest local number and equals the layout count. The initial capacities of
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys are both 56 to match, so a longer list
   * makes those tables resize rather than fail.
   */
  private static final int LAYOUT_SLIMMINGADAPTERRUBBISHGROUPNEW = 56;

  private static final int LAYOUT_ACTIVITYSLIMMINGDATADETAIL = 57;

  /**
   * Maps an R.layout resource id, used as the key, to the local number the switch dispatches on.
   * SparseIntArray keeps its keys sorted and finds them by binary search, which avoids the boxing
   * a HashMap of Integer to Integer would need. Its get returns 0 for an absent key, and both
   * getDataBinder overloads test for that with > 0. The table is private and written only in the
   * static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // The JVM runs this static initializer once, before the first use of the class, so every
    // getDataBinder call sees the complete table. Each put pairs a resource id with the constant
    // of the same name. If two lines reused one resource id, the later put would overwrite the
    // earlier value and the first layout could never reach its case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_process_add_ignore, LAYOUT_ACTIVITYPROCESSADDIGNORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_process_clear, LAYOUT_ACTIVITYPROCESSCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_process_ignore, LAYOUT_ACTIVITYPROCESSIGNORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_album_detail, LAYOUT_ACTIVITYSLIMMINGALBUMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_app_data_clear, LAYOUT_ACTIVITYSLIMMINGAPPDATACLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_app_data_detail, LAYOUT_ACTIVITYSLIMMINGAPPDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_audio, LAYOUT_ACTIVITYSLIMMINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_document_clear, LAYOUT_ACTIVITYSLIMMINGDOCUMENTCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_image_big, LAYOUT_ACTIVITYSLIMMINGIMAGEBIG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_image_like, LAYOUT_ACTIVITYSLIMMINGIMAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_image_main, LAYOUT_ACTIVITYSLIMMINGIMAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_image_screen, LAYOUT_ACTIVITYSLIMMINGIMAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_main, LAYOUT_ACTIVITYSLIMMINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_photo_album, LAYOUT_ACTIVITYSLIMMINGPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_preview_image, LAYOUT_ACTIVITYSLIMMINGPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_recycle, LAYOUT_ACTIVITYSLIMMINGRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_rubbish_clear, LAYOUT_ACTIVITYSLIMMINGRUBBISHCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_video, LAYOUT_ACTIVITYSLIMMINGVIDEO);
    // The adapter_ ids are added in the same sequence as their local numbers, but SparseIntArray
    // sorts keys on insertion, so the order of these lines has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_image_detail_child, LAYOUT_ADAPTERIMAGEDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_image_detail_group, LAYOUT_ADAPTERIMAGEDETAILGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_process_add_item, LAYOUT_ADAPTERPROCESSADDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_process_clear_item, LAYOUT_ADAPTERPROCESSCLEARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_audio, LAYOUT_ADAPTERSLIMMINGAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_document_clear_child, LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_document_clear_group, LAYOUT_ADAPTERSLIMMINGDOCUMENTCLEARGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_image_like_child, LAYOUT_ADAPTERSLIMMINGIMAGELIKECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_image_like_group, LAYOUT_ADAPTERSLIMMINGIMAGELIKEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_image_main, LAYOUT_ADAPTERSLIMMINGIMAGEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_image_main_grid, LAYOUT_ADAPTERSLIMMINGIMAGEMAINGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_photo_album, LAYOUT_ADAPTERSLIMMINGPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_preview_image, LAYOUT_ADAPTERSLIMMINGPREVIEWIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_recycler, LAYOUT_ADAPTERSLIMMINGRECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_search, LAYOUT_ADAPTERSLIMMINGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_video_child, LAYOUT_ADAPTERSLIMMINGVIDEOCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.adapter_slimming_video_group, LAYOUT_ADAPTERSLIMMINGVIDEOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.dialog_image_preview_scroll, LAYOUT_DIALOGIMAGEPREVIEWSCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_cleanable_complete, LAYOUT_INCLUDECLEANABLECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_clear_clear_complete, LAYOUT_INCLUDECLEARCLEARCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_ignore_hint, LAYOUT_INCLUDEIGNOREHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_process_clear_on, LAYOUT_INCLUDEPROCESSCLEARON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_process_ignore_empty, LAYOUT_INCLUDEPROCESSIGNOREEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_process_scan_app, LAYOUT_INCLUDEPROCESSSCANAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_recycle_hint, LAYOUT_INCLUDERECYCLEHINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_slimming_clear, LAYOUT_INCLUDESLIMMINGCLEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_slimming_document_clear_complete, LAYOUT_INCLUDESLIMMINGDOCUMENTCLEARCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_slimming_image_show, LAYOUT_INCLUDESLIMMINGIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.include_slimming_rubbish_clear_complete, LAYOUT_INCLUDESLIMMINGRUBBISHCLEARCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.item_header_document, LAYOUT_ITEMHEADERDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.item_process_toolbar, LAYOUT_ITEMPROCESSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.item_slimming_image_like, LAYOUT_ITEMSLIMMINGIMAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.item_slimming_image_like_load, LAYOUT_ITEMSLIMMINGIMAGELIKELOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.slimming_adapter_app_clear_child_new, LAYOUT_SLIMMINGADAPTERAPPCLEARCHILDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.slimming_adapter_app_clear_group_new, LAYOUT_SLIMMINGADAPTERAPPCLEARGROUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.slimming_adapter_image_detail_child, LAYOUT_SLIMMINGADAPTERIMAGEDETAILCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.slimming_adapter_rubbish_child_new, LAYOUT_SLIMMINGADAPTERRUBBISHCHILDNEW);
    // Last of the 56 puts. A layout whose put is missing here gets null from getDataBinder even if
    // its case and tag entry exist, because the lookup yields 0 and the switch is skipped.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.slimming_adapter_rubbish_group_new, LAYOUT_SLIMMINGADAPTERRUBBISHGROUPNEW);
    // The app storage detail screen, which the table lacked.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cn.i4.mobile.slimming.R.layout.activity_slimming_data_detail, LAYOUT_ACTIVITYSLIMMINGDATADETAIL);
  }

  /**
   * Builds the binding object for a layout whose inflated root is a single view. It resolves
   * layoutId to a local number, requires a tag on the view, and lets the switch pick the one
   * binding class whose expected tag equals that tag. The result is a new binding that wraps the
   * view, or an exception when the tag is missing or belongs to another layout, or null when
   * layoutId is not one of the 56 known layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for R.layout.activity_slimming_main the lookup returns 13; for a resource id that
    // is not in the table it returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go further. An unknown id skips the tag check entirely and drops to the
    // final return null, so views of other modules are never rejected here, and a caller holding
    // several mappers can move on to the next one.
    if(localizedLayoutId > 0) {
      // The tag is read as an Object and compared by calling equals on a string literal. A
      // non-String tag therefore fails every comparison and ends in its case's
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // The null test runs before the switch, so for any known layout a missing tag raises this
      // RuntimeException, never the per-layout IllegalArgumentException below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name with a layout/ prefix and an _0 suffix.
      // A tag ending in _1, or one without the prefix, is rejected. Every case either returns or
      // throws, so control never falls through from one case into the next.
      switch(localizedLayoutId) {
        // Trace for number 1: R.layout.activity_process_add_ignore gives 1, the tag must equal
        // layout/activity_process_add_ignore_0, and a match wraps the view in
        // ActivityProcessAddIgnoreBindingImpl together with the given component.
        case  LAYOUT_ACTIVITYPROCESSADDIGNORE: {
          if ("layout/activity_process_add_ignore_0".equals(tag)) {
            return new ActivityProcessAddIgnoreBindingImpl(component, view);
          }
          // The message quotes the received tag so the mismatched view can be identified. The
          // method throws here instead of returning null, so once this mapper recognizes the
          // layout id, no later mapper gets a chance at the view.
          throw new IllegalArgumentException("The tag for activity_process_add_ignore is invalid. Received: " + tag);
        }
        // Number 2 yields ActivityProcessClearBindingImpl for tag layout/activity_process_clear_0.
        // A view tagged layout/activity_process_ignore_0 would throw here even though that string
        // is valid for case 3, because each case checks only its own tag.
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
        case  LAYOUT_ACTIVITYSLIMMINGDATADETAIL: {
          if ("layout/activity_slimming_data_detail_0".equals(tag)) {
            return new cn.i4.mobile.slimming.databinding.ActivitySlimmingDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_data_detail is invalid. Received: " + tag);
        }
        // Trace for number 7: R.layout.activity_slimming_audio maps to 7, and a root tagged
        // layout/activity_slimming_audio_0 yields ActivitySlimmingAudioBindingImpl. A root tagged
        // layout/activity_slimming_audio_1 reaches the throw below, with that string in the
        // message.
        case  LAYOUT_ACTIVITYSLIMMINGAUDIO: {
          if ("layout/activity_slimming_audio_0".equals(tag)) {
            return new ActivitySlimmingAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_audio is invalid. Received: " + tag);
        }
        // The component argument is passed through unchanged, so every binding this method creates
        // shares whatever component the caller supplied.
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
        // The case label and the put both use LAYOUT_ACTIVITYSLIMMINGMAIN, so renumbering the
        // constant moves both together. Only a value shared with another constant would break
        // routing, and Java rejects duplicate case labels at compile time.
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
        // Number 18 is the last activity_ layout. From here on the cases cover adapter, dialog,
        // include and item layouts, and the method handles them exactly like the activity layouts.
        case  LAYOUT_ACTIVITYSLIMMINGVIDEO: {
          if ("layout/activity_slimming_video_0".equals(tag)) {
            return new ActivitySlimmingVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_slimming_video is invalid. Received: " + tag);
        }
        // The child and group layouts at 19 and 20 each have their own binding class. A group row
        // view passed with the child layout id throws, because its tag is
        // layout/adapter_image_detail_group_0.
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
        case  LAYOUT_ADAPTERPROCESSADDITEM: {
          if ("layout/adapter_process_add_item_0".equals(tag)) {
            return new AdapterProcessAddItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_process_add_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPROCESSCLEARITEM: {
          if ("layout/adapter_process_clear_item_0".equals(tag)) {
            return new AdapterProcessClearItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_process_clear_item is invalid. Received: " + tag);
        }
        // Number 23 builds AdapterSlimmingAudioBindingImpl, a different class from
        // ActivitySlimmingAudioBindingImpl at 7; the two layouts share words but not tags.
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
        // The tag for number 29 begins with the tag for number 28, minus its _0. The comparison is
        // whole-string equals, not a prefix test, so neither case accepts the other's views.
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
        // Number 32 spells recycler in its layout, tag and class, while number 16 spells recycle.
        // The strings differ, so a recycle tag never satisfies this case.
        case  LAYOUT_ADAPTERSLIMMINGRECYCLER: {
          if ("layout/adapter_slimming_recycler_0".equals(tag)) {
            return new AdapterSlimmingRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_slimming_recycler is invalid. Received: " + tag);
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
        // Numbers 37 to 47 are include_ layouts and go through this single-view path as well.
        // Their root views also need the layout/..._0 tag, or the null check above or this case's
        // throw stops them.
        case  LAYOUT_INCLUDECLEANABLECOMPLETE: {
          if ("layout/include_cleanable_complete_0".equals(tag)) {
            return new IncludeCleanableCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_cleanable_complete is invalid. Received: " + tag);
        }
        // Number 38 expects the doubled word in include_clear_clear_complete exactly as written.
        // Number 37, include_cleanable_complete, is a separate layout with its own binding class.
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
        // Numbers 45 and 47 both end in clear_complete but name different layouts, so each accepts
        // only its own full tag.
        case  LAYOUT_INCLUDESLIMMINGDOCUMENTCLEARCOMPLETE: {
          if ("layout/include_slimming_document_clear_complete_0".equals(tag)) {
            return new IncludeSlimmingDocumentClearCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_slimming_document_clear_complete is invalid. Received: " + tag);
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
        // Numbers 50 and 51 differ only by the _load suffix. As with the grid pair, whole-string
        // equals keeps layout/item_slimming_image_like_0 from matching
        // layout/item_slimming_image_like_load_0.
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
        // Numbers 52 to 56 keep _new in the name before the _0 suffix, for example
        // layout/slimming_adapter_app_clear_child_new_0. Dropping _new from either the view's tag
        // or this literal makes the check fail.
        case  LAYOUT_SLIMMINGADAPTERAPPCLEARCHILDNEW: {
          if ("layout/slimming_adapter_app_clear_child_new_0".equals(tag)) {
            return new SlimmingAdapterAppClearChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_app_clear_child_new is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERAPPCLEARGROUPNEW: {
          if ("layout/slimming_adapter_app_clear_group_new_0".equals(tag)) {
            return new SlimmingAdapterAppClearGroupNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_app_clear_group_new is invalid. Received: " + tag);
        }
        // Number 54, slimming_adapter_image_detail_child, is a different layout from
        // adapter_image_detail_child at 19. It builds SlimmingAdapterImageDetailChildBindingImpl,
        // not AdapterImageDetailChildBindingImpl.
        case  LAYOUT_SLIMMINGADAPTERIMAGEDETAILCHILD: {
          if ("layout/slimming_adapter_image_detail_child_0".equals(tag)) {
            return new SlimmingAdapterImageDetailChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_image_detail_child is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIMMINGADAPTERRUBBISHCHILDNEW: {
          if ("layout/slimming_adapter_rubbish_child_new_0".equals(tag)) {
            return new SlimmingAdapterRubbishChildNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for slimming_adapter_rubbish_child_new is invalid. Received: " + tag);
        }
        // Number 56 is the last case. A new layout numbered 57 would need its own case here,
        // because a local number with no case leaves the switch and returns null without any tag
        // comparison.
        case  LAYOUT_SLIMMINGADAPTERRUBBISHGROUPNEW: {
          if ("layout/slimming_adapter_rubbish_group_new_0".equals(tag)) {
            return new SlimmingAdapterRubbishGroupNewBindingImpl(component, view);
          }
          // As in every case, the throw follows the return, so a case finishes without an
          // exception only when the tag matches.
          throw new IllegalArgumentException("The tag for slimming_adapter_rubbish_group_new is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP or maps to a number with
    // no case. In the first situation the tag is never inspected; in the second it must still be
    // non-null.
    return null;
  }

  /**
   * Variant for layouts inflated into several sibling root views; only the first view's tag is
   * examined. The early exits, lookup and null-tag check mirror the single-view method, but the
   * switch below has no cases, so every call that passes those checks returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read; with length 0 that read would
    // throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view overload, so an unknown resource id returns null
    // without looking at any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag that is checked; the method never reads later entries of
      // the array.
      final Object tag = views[0].getTag();
      // For one of the 56 known layouts, an untagged first view still raises this
      // RuntimeException, even though the call would otherwise return null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper is listed for multiple roots, so control always leaves the switch
      // without a match and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Answers the reverse question of getDataBinder. Given a tag such as
   * layout/activity_slimming_main_0, it returns the R.layout id of that layout, or 0 when the
   * string is null or not one of the 56 known tags. Here 0 is the not-found value, matching the 0
   * that SparseIntArray.get returns in the other direction.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so that call does not cause
    // InnerLayoutIdLookup to be loaded.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer, so
    // the map is built the first time a non-null tag is looked up. HashMap get compares whole
    // strings, so layout/activity_slimming_main_1, or a tag without the layout/ prefix, yields
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; converting a null Integer to int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name using the InnerBrLookup table. For example,
   * 184 becomes vm and 0 becomes _all. Any id outside 0 to 185 comes back as null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the layout map, the name table is created on the first call that reaches this line, not
    // when the outer class loads.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that cover layouts and variables outside this module, so a combined
   * lookup can consult them too. Every call creates a new list holding four new mapper objects, so
   * the caller can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four additions below, so the list never grows inside this
    // method.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The entries are added in a fixed order; whether that order decides which mapper answers
    // first depends on the caller, not on this method.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.i4.mobile.commonsdk.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-variable names, indexed by their numeric ids. As a static nested class, its
   * table is filled only when sKeys is first read, and the shown code reads it only in
   * convertBrIdToString. A program that never asks for names therefore never fills the 186
   * entries.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 186 equals the number of entries put below, ids 0 through 185. The shown code
     * writes this field only in the static block that follows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(186);

    static {
      // Id 0 is _all, which sorts ahead of every other name. The remaining ids follow the
      // alphabetical order of the variable names, from 1 for add to 185 for year.
      sKeys.put(0, "_all");
      sKeys.put(1, "add");
      sKeys.put(2, "album");
      sKeys.put(3, "albumAdapter");
      sKeys.put(4, "albumData");
      sKeys.put(5, "albumName");
      sKeys.put(6, "allCheck");
      sKeys.put(7, "allDataSize");
      sKeys.put(8, "allFileSize");
      sKeys.put(9, "allSelectFileSize");
      sKeys.put(10, "allSelectSize");
      sKeys.put(11, "allSize");
      sKeys.put(12, "allowPermissions");
      sKeys.put(13, "androidIcon");
      sKeys.put(14, "api");
      sKeys.put(15, "appData");
      sKeys.put(16, "appDataAdapter");
      // Names are stored exactly as spelled, including digit suffixes: appDataAdapter2 at 17 comes
      // right after appDataAdapter at 16.
      sKeys.put(17, "appDataAdapter2");
      sKeys.put(18, "appFilePath");
      sKeys.put(19, "appFileSize");
      sKeys.put(20, "appIcon");
      sKeys.put(21, "appName");
      sKeys.put(22, "appPackage");
      sKeys.put(23, "appSize");
      sKeys.put(24, "artist");
      sKeys.put(25, "audioAdapter");
      sKeys.put(26, "audioArtistName");
      sKeys.put(27, "audioChildAdapter");
      sKeys.put(28, "audioData");
      sKeys.put(29, "audioDownloadSize");
      sKeys.put(30, "audioDuration");
      sKeys.put(31, "audioPath");
      sKeys.put(32, "audioSize");
      sKeys.put(33, "audioUrl");
      sKeys.put(34, "avgPixel");
      sKeys.put(35, "backClick");
      sKeys.put(36, "bigAdapter");
      sKeys.put(37, "bigData");
      sKeys.put(38, "bindData");
      sKeys.put(39, "cacheSize");
      sKeys.put(40, "check");
      sKeys.put(41, "childData");
      sKeys.put(42, "clearData");
      sKeys.put(43, "clearSize");
      sKeys.put(44, "clearStatus");
      sKeys.put(45, "click");
      sKeys.put(46, "completeText");
      sKeys.put(47, "contactAdapter");
      sKeys.put(48, "content");
      sKeys.put(49, "createTime");
      sKeys.put(50, "createTimeToDate");
      sKeys.put(51, "data");
      sKeys.put(52, "dataShow");
      sKeys.put(53, "dataSize");
      sKeys.put(54, "datas");
      sKeys.put(55, "date");
      sKeys.put(56, "debug");
      sKeys.put(57, "delDateTime");
      sKeys.put(58, "delFrontName");
      sKeys.put(59, "delRearName");
      sKeys.put(60, "delStatus");
      sKeys.put(61, "description");
      sKeys.put(62, "detailAdapter");
      sKeys.put(63, "detailData");
      sKeys.put(64, "detailGroupAdapter");
      sKeys.put(65, "detailGroupData");
      sKeys.put(66, "deviceState");
      sKeys.put(67, "displayName");
      sKeys.put(68, "docIcon");
      sKeys.put(69, "documentAdapter");
      sKeys.put(70, "documentChildAdapter");
      sKeys.put(71, "documentChildData");
      sKeys.put(72, "documentData");
      sKeys.put(73, "documentGroupData");
      sKeys.put(74, "documentShows");
      sKeys.put(75, "downloadPauseStatus");
      sKeys.put(76, "duration");
      sKeys.put(77, "endClick");
      sKeys.put(78, "endText");
      sKeys.put(79, "expand");
      sKeys.put(80, "expansion");
      sKeys.put(81, "expansionDrawable");
      sKeys.put(82, "expansionText");
      sKeys.put(83, "fid");
      sKeys.put(84, "fileDrawable");
      sKeys.put(85, "fileName");
      sKeys.put(86, "filePath");
      sKeys.put(87, "fileSize");
      sKeys.put(88, "fileType");
      sKeys.put(89, "firstLetter");
      sKeys.put(90, "group");
      sKeys.put(91, "icon");
      sKeys.put(92, "iconDrawable");
      sKeys.put(93, "id");
      sKeys.put(94, "ignoreAdapter");
      sKeys.put(95, "ignoreClick");
      sKeys.put(96, "ignoreData");
      sKeys.put(97, "imageAdapter");
      sKeys.put(98, "imageChildAdapter");
      sKeys.put(99, "imageData");
      sKeys.put(100, "imageDataAdapter");
      sKeys.put(101, "imageLoadBinds");
      sKeys.put(102, "imagePath");
      sKeys.put(103, "imageSize");
      // immersed at 104 and isImmersed at 107 are separate ids with separate names;
      // convertBrIdToString never merges or normalizes similar names.
      sKeys.put(104, "immersed");
      sKeys.put(105, "installData");
      sKeys.put(106, "installStatus");
      sKeys.put(107, "isImmersed");
      sKeys.put(108, "isReCreateAdapter");
      sKeys.put(109, "isResponseClick");
      sKeys.put(110, "isSelect");
      sKeys.put(111, "isShowRemove");
      sKeys.put(112, "isSystem");
      sKeys.put(113, "isSystemApp");
      sKeys.put(114, "itemLikeData");
      sKeys.put(115, "lastModified");
      sKeys.put(116, "length");
      sKeys.put(117, "likeAdapter");
      sKeys.put(118, "likeChildAdapter");
      sKeys.put(119, "likeData");
      sKeys.put(120, "localPath");
      sKeys.put(121, "mark");
      sKeys.put(122, "maxUrl");
      sKeys.put(123, "middleUrl");
      sKeys.put(124, "month");
      sKeys.put(125, "name");
      sKeys.put(126, "notify");
      sKeys.put(127, "notifyData");
      sKeys.put(128, "onClick");
      sKeys.put(129, "packageName");
      sKeys.put(130, "packagePath");
      sKeys.put(131, "path");
      sKeys.put(132, "person");
      sKeys.put(133, "photoPath");
      sKeys.put(134, "photoUrl");
      sKeys.put(135, "player");
      sKeys.put(136, "previewAdapter");
      sKeys.put(137, "previewData");
      sKeys.put(138, "process");
      sKeys.put(139, "processAdapter");
      sKeys.put(140, "processData");
      sKeys.put(141, "processInfo");
      sKeys.put(142, "progress");
      sKeys.put(143, "proxyClick");
      sKeys.put(144, "reCreateAdapter");
      sKeys.put(145, "recycleData");
      sKeys.put(146, "recyclerClick");
      sKeys.put(147, "resourceId");
      sKeys.put(148, "responseClick");
      sKeys.put(149, "ret");
      sKeys.put(150, "rightText");
      sKeys.put(151, "ringtoneName");
      sKeys.put(152, "rubbishAdapter");
      sKeys.put(153, "rubbishData");
      sKeys.put(154, "screenAdapter");
      sKeys.put(155, "screenData");
      sKeys.put(156, "select");
      sKeys.put(157, "selectListSize");
      sKeys.put(158, "selectSize");
      sKeys.put(159, "selected");
      sKeys.put(160, "setting");
      sKeys.put(161, "size");
      sKeys.put(162, "slimmingAdapter");
      sKeys.put(163, "slimmingLoadItem");
      sKeys.put(164, "sourceHashCode");
      sKeys.put(165, "status");
      sKeys.put(166, "text");
      sKeys.put(167, "title");
      sKeys.put(168, "titleIcon");
      sKeys.put(169, "titleText");
      sKeys.put(170, "toolData");
      sKeys.put(171, "toolImage");
      sKeys.put(172, "toolName");
      sKeys.put(173, "toolsStatus");
      sKeys.put(174, "totalSize");
      sKeys.put(175, "uid");
      sKeys.put(176, "v");
      sKeys.put(177, "versionCode");
      sKeys.put(178, "versionName");
      sKeys.put(179, "videoAdapter");
      sKeys.put(180, "videoData");
      sKeys.put(181, "videoDataShows");
      sKeys.put(182, "videoPath");
      sKeys.put(183, "videoSize");
      // 184, vm, is the id used in the convertBrIdToString example.
      sKeys.put(184, "vm");
      // 185 is the highest id, so a request for 186 or any negative id returns null.
      sKeys.put(185, "year");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId, filled on first access in the same way as
   * InnerBrLookup. Its keys are exactly the literals the single-view getDataBinder compares
   * against. Its values are the same R.layout fields that INTERNAL_LAYOUT_ID_LOOKUP uses as keys,
   * so an id resolved here and passed back into getDataBinder, with a view carrying the same tag,
   * reaches the case that accepts that tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 56 up to a 64-slot table with a threshold of 48 at the default load factor of
     * 0.75. The 49th put therefore triggers one resize, to 128 slots, while the map is filled.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Trace: getLayoutId("layout/activity_process_add_ignore_0") returns
      // R.layout.activity_process_add_ignore. Passing that id with a view carrying the same tag
      // into getDataBinder reaches case 1 and returns an ActivityProcessAddIgnoreBindingImpl.
      sKeys.put("layout/activity_process_add_ignore_0", cn.i4.mobile.slimming.R.layout.activity_process_add_ignore);
      sKeys.put("layout/activity_process_clear_0", cn.i4.mobile.slimming.R.layout.activity_process_clear);
      sKeys.put("layout/activity_process_ignore_0", cn.i4.mobile.slimming.R.layout.activity_process_ignore);
      sKeys.put("layout/activity_slimming_album_detail_0", cn.i4.mobile.slimming.R.layout.activity_slimming_album_detail);
      sKeys.put("layout/activity_slimming_app_data_clear_0", cn.i4.mobile.slimming.R.layout.activity_slimming_app_data_clear);
      sKeys.put("layout/activity_slimming_app_data_detail_0", cn.i4.mobile.slimming.R.layout.activity_slimming_app_data_detail);
      sKeys.put("layout/activity_slimming_audio_0", cn.i4.mobile.slimming.R.layout.activity_slimming_audio);
      sKeys.put("layout/activity_slimming_document_clear_0", cn.i4.mobile.slimming.R.layout.activity_slimming_document_clear);
      sKeys.put("layout/activity_slimming_image_big_0", cn.i4.mobile.slimming.R.layout.activity_slimming_image_big);
      sKeys.put("layout/activity_slimming_image_like_0", cn.i4.mobile.slimming.R.layout.activity_slimming_image_like);
      sKeys.put("layout/activity_slimming_image_main_0", cn.i4.mobile.slimming.R.layout.activity_slimming_image_main);
      sKeys.put("layout/activity_slimming_image_screen_0", cn.i4.mobile.slimming.R.layout.activity_slimming_image_screen);
      sKeys.put("layout/activity_slimming_main_0", cn.i4.mobile.slimming.R.layout.activity_slimming_main);
      sKeys.put("layout/activity_slimming_photo_album_0", cn.i4.mobile.slimming.R.layout.activity_slimming_photo_album);
      sKeys.put("layout/activity_slimming_preview_image_0", cn.i4.mobile.slimming.R.layout.activity_slimming_preview_image);
      sKeys.put("layout/activity_slimming_recycle_0", cn.i4.mobile.slimming.R.layout.activity_slimming_recycle);
      sKeys.put("layout/activity_slimming_rubbish_clear_0", cn.i4.mobile.slimming.R.layout.activity_slimming_rubbish_clear);
      sKeys.put("layout/activity_slimming_video_0", cn.i4.mobile.slimming.R.layout.activity_slimming_video);
      sKeys.put("layout/adapter_image_detail_child_0", cn.i4.mobile.slimming.R.layout.adapter_image_detail_child);
      sKeys.put("layout/adapter_image_detail_group_0", cn.i4.mobile.slimming.R.layout.adapter_image_detail_group);
      sKeys.put("layout/adapter_process_add_item_0", cn.i4.mobile.slimming.R.layout.adapter_process_add_item);
      sKeys.put("layout/adapter_process_clear_item_0", cn.i4.mobile.slimming.R.layout.adapter_process_clear_item);
      sKeys.put("layout/adapter_slimming_audio_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_audio);
      sKeys.put("layout/adapter_slimming_document_clear_child_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_document_clear_child);
      // Every key is a distinct string, so each put adds a new entry. If a tag were repeated,
      // HashMap.put would replace the earlier layout id, and getLayoutId would only ever report
      // the later one.
      sKeys.put("layout/adapter_slimming_document_clear_group_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_document_clear_group);
      sKeys.put("layout/adapter_slimming_image_like_child_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_image_like_child);
      sKeys.put("layout/adapter_slimming_image_like_group_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_image_like_group);
      sKeys.put("layout/adapter_slimming_image_main_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_image_main);
      sKeys.put("layout/adapter_slimming_image_main_grid_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_image_main_grid);
      sKeys.put("layout/adapter_slimming_photo_album_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_photo_album);
      sKeys.put("layout/adapter_slimming_preview_image_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_preview_image);
      sKeys.put("layout/adapter_slimming_recycler_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_recycler);
      sKeys.put("layout/adapter_slimming_search_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_search);
      sKeys.put("layout/adapter_slimming_video_child_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_video_child);
      sKeys.put("layout/adapter_slimming_video_group_0", cn.i4.mobile.slimming.R.layout.adapter_slimming_video_group);
      sKeys.put("layout/dialog_image_preview_scroll_0", cn.i4.mobile.slimming.R.layout.dialog_image_preview_scroll);
      sKeys.put("layout/include_cleanable_complete_0", cn.i4.mobile.slimming.R.layout.include_cleanable_complete);
      sKeys.put("layout/include_clear_clear_complete_0", cn.i4.mobile.slimming.R.layout.include_clear_clear_complete);
      sKeys.put("layout/include_ignore_hint_0", cn.i4.mobile.slimming.R.layout.include_ignore_hint);
      sKeys.put("layout/include_process_clear_on_0", cn.i4.mobile.slimming.R.layout.include_process_clear_on);
      sKeys.put("layout/include_process_ignore_empty_0", cn.i4.mobile.slimming.R.layout.include_process_ignore_empty);
      sKeys.put("layout/include_process_scan_app_0", cn.i4.mobile.slimming.R.layout.include_process_scan_app);
      sKeys.put("layout/include_recycle_hint_0", cn.i4.mobile.slimming.R.layout.include_recycle_hint);
      sKeys.put("layout/include_slimming_clear_0", cn.i4.mobile.slimming.R.layout.include_slimming_clear);
      sKeys.put("layout/include_slimming_document_clear_complete_0", cn.i4.mobile.slimming.R.layout.include_slimming_document_clear_complete);
      sKeys.put("layout/include_slimming_image_show_0", cn.i4.mobile.slimming.R.layout.include_slimming_image_show);
      sKeys.put("layout/include_slimming_rubbish_clear_complete_0", cn.i4.mobile.slimming.R.layout.include_slimming_rubbish_clear_complete);
      sKeys.put("layout/item_header_document_0", cn.i4.mobile.slimming.R.layout.item_header_document);
      sKeys.put("layout/item_process_toolbar_0", cn.i4.mobile.slimming.R.layout.item_process_toolbar);
      sKeys.put("layout/item_slimming_image_like_0", cn.i4.mobile.slimming.R.layout.item_slimming_image_like);
      sKeys.put("layout/item_slimming_image_like_load_0", cn.i4.mobile.slimming.R.layout.item_slimming_image_like_load);
      sKeys.put("layout/slimming_adapter_app_clear_child_new_0", cn.i4.mobile.slimming.R.layout.slimming_adapter_app_clear_child_new);
      sKeys.put("layout/slimming_adapter_app_clear_group_new_0", cn.i4.mobile.slimming.R.layout.slimming_adapter_app_clear_group_new);
      sKeys.put("layout/slimming_adapter_image_detail_child_0", cn.i4.mobile.slimming.R.layout.slimming_adapter_image_detail_child);
      sKeys.put("layout/slimming_adapter_rubbish_child_new_0", cn.i4.mobile.slimming.R.layout.slimming_adapter_rubbish_child_new);
      // Last of the 56 entries. A layout present in the switch but missing here still binds, but
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/slimming_adapter_rubbish_group_new_0", cn.i4.mobile.slimming.R.layout.slimming_adapter_rubbish_group_new);
      // The app storage detail screen, matching its case in getDataBinder.
      sKeys.put("layout/activity_slimming_data_detail_0", cn.i4.mobile.slimming.R.layout.activity_slimming_data_detail);
    }
  }
}
