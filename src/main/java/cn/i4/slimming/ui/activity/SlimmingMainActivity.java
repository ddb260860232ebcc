/*
 * Runs the slimming home screen. It starts the radar animation and forwards scan completion and
 * size LiveData from three view models to SlimmingViewModel.dispatchWithScanEvent, using category
 * indexes 0 rubbish, 1 image, 2 audio, 3 video, 4 app data and 5 documents. LiveDataBus events and
 * activity results recompute a category's size after deletions. Once the progress-complete event
 * arrives, it measures drag bounds and per-pixel scale factors. Dragging is possible only after
 * that point, because calculationDetailPositionPointCoordinate is what sets isAnimExecuteComplete.
 * A drag then moves the list's top edge and slides and fades the header views in step, with
 * movePoint as the shared position.
 */
package cn.i4.slimming.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.utils.system.Devices;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.system.ScreenUtils;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.AppData;
import cn.i4.slimming.databinding.ActivitySlimmingMainBinding;
import cn.i4.slimming.ui.adapter.SlimmingBindingAdapter;
import cn.i4.slimming.ui.adapter.WrapContentLinearLayoutManager;
import cn.i4.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.slimming.utils.slimming.ScanFileUtils;
import cn.i4.slimming.vm.ScanFileViewModel;
import cn.i4.slimming.vm.ScanLoadViewModel;
import cn.i4.slimming.vm.SlimmingViewModel;

import java.io.Serializable;
import java.util.List;

/**
 * 功能：应用瘦身模块的首页
 *
 * <p>描述：使用了RecyclerView +LinearLayoutManager + DataBinding  + ViewModel +
 * LiveData
 */
public class SlimmingMainActivity extends BaseActivity<ActivitySlimmingMainBinding>
    implements OnPositionListener {

  /**
   * Dereferenced in onCreate right after super.onCreate, so initViewModel must have assigned all
   * three by then.
   */
  ScanFileViewModel scanFileViewModel;
  SlimmingViewModel slimmingViewModel;
  ScanLoadViewModel scanLoadViewModel;

  /**
   * Raw screen Y recorded in onDown; on ACTION_UP a larger raw Y means the finger moved down,
   * which picks the snap direction.
   */
  float touchRewY;
  //滑动位移
  int movePoint;
  //最大值
  int maxHeight;
  //最小值
  int minHeight;
  //缩放高度
  int scaleDistanceBottom;
  //字体缩放X、Y值
  float progressScaleX;
  float progressScaleY;
  float memoryScaleX;
  float memoryScaleY;
  /**
   * Total drag travel, maxHeight minus minHeight; movePoint ranges from 0 (list at minHeight) to
   * minus this value (list at maxHeight).
   */
  int slidingRangeValue;
  /**
   * Snap threshold in pixels: a release within 100 of either end returns to that end.
   */
  int scrollValueDefine = 100;
  /**
   * List height saved before opening a child screen, so the drag offset can be restored on return.
   */
  int joinHeight;
  /**
   * Gate for dragging and for intercepting list touches; false until the drag coordinates have
   * been computed.
   */
  boolean isAnimExecuteComplete;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setImmersiveWindowsStatusBar(this);
    mBinding.radarView.startSearching();
    scanFileViewModel.getIsCleanComplete().observe(this,
        isComplete -> slimmingViewModel.dispatchWithScanEvent(
            0, isComplete,
            scanFileViewModel.getAllRubbishMemory().getValue()));

    scanLoadViewModel.getScanImageStatus().observe(this,
        isComplete -> slimmingViewModel.dispatchWithScanEvent(
            1, isComplete,
            scanLoadViewModel.getImageTotalSize().getValue()));

    scanLoadViewModel.getScanAudioStatus().observe(this,
        isComplete -> slimmingViewModel.dispatchWithScanEvent(
            2, isComplete,
            scanLoadViewModel.getAudioTotalSize().getValue()));

    scanLoadViewModel.getScanVideoStatus().observe(this,
        isComplete -> slimmingViewModel.dispatchWithScanEvent(
            3, isComplete,
            scanLoadViewModel.getVideoTotalSize().getValue()));
    scanLoadViewModel.getScanAppDataStatus().observe(this,
        isComplete -> slimmingViewModel.dispatchWithScanEvent(
            4, isComplete,
            scanLoadViewModel.getAppDataTotalSize().getValue()));
    scanLoadViewModel.getScanDocumentStatus().observe(this,
        isComplete -> slimmingViewModel.dispatchWithScanEvent(
            5, isComplete,
            scanLoadViewModel.getDocumentTotalSize().getValue()));
    // Records the current list height whenever the scan load view model signals it.
    scanLoadViewModel.sendJoinHeight.observe(this,
        result -> {
          joinHeight = mBinding.lvSlimming.getHeight();
        });

    // When every category has finished updating, the stop-scan dialog is no longer relevant and is
    // closed if showing.
    slimmingViewModel.allUpdateComplete.observe(this,
        result -> {
          if (result) {
            mBinding.getClick().dismissDialog();
          }
        });

    // The audio screen reports deleted files here; the remaining size returned by deleteAudioFile
    // is formatted and written to item 2.
    LiveDataBus.get().addObserverLifecycle(false).with("slimming_delete_audio",
        List.class)
        .observe(this, result -> {
          slimmingViewModel.getSlimmingLoadItemData(2)
              .setTotalSize(ScanFileUtils.byte2FitMemorySize(
                  scanLoadViewModel.deleteAudioFile(result),
                  2));
        });

    LiveDataBus.get().addObserverLifecycle(false).with("slimming_app_detail_clear",
        AppData.class)
        .observe(this, result -> {
          slimmingViewModel.getSlimmingLoadItemData(4)
              .setTotalSize(ScanFileUtils.byte2FitMemorySize(
                  scanLoadViewModel.deleteAppData(result),
                  2));
        });


    // Rubbish clean results are handed to ScanFileViewModel, which updates the slimming view model
    // itself.
    LiveDataBus.get().addObserverLifecycle(true).with("slimming_rubbish_finish_result",
        List.class)
        .observe(this, result -> {
          scanFileViewModel.dispatchRubbishFinishData(result, slimmingViewModel);
        });
    LiveDataBus.get().addObserverLifecycle(false).with("slimming_main_progress_complete",
        Boolean.class)
        .observe(this, result -> {
          // Layout is updated first so the measurements taken in
          // calculationDetailPositionPointCoordinate reflect the final views.
          if (result) {
            slimmingViewModel.updateViewLayout();
            calculationDetailPositionPointCoordinate();
          }
        });
  }

  @Override
  protected void initViewModel() {
    slimmingViewModel = getActivityViewModel(SlimmingViewModel.class);
    scanFileViewModel = getActivityViewModel(ScanFileViewModel.class);
    scanLoadViewModel = getActivityViewModel(ScanLoadViewModel.class);
  }

  @Override
  protected DataBindingConfig getDataBingingConfig() {
    // The click proxy owns the layout manager and touch listener that initView later attaches to
    // the list.
    return new DataBindingConfig(R.layout.activity_slimming_main, BR.vm, slimmingViewModel)
        .addBingingParam(BR.click, new SlimmingClickProxy())
        .addBingingParam(BR.slimmingAdapter, new SlimmingBindingAdapter(this)
            .setOnPositionListener(this));
  }

  @Override
  public void observerMonitor() {
    slimmingViewModel.userFirstOpenDetectOrResumeDataBaseWriteRecycle();
  }

  @Point(pid = 48000.0, value = "进入应用瘦身模块")
  @Override
  protected void initView() {
    // Permission check starts the scans; scanFileViewModel is passed so file scanning can proceed
    // once permission is granted.
    scanLoadViewModel.dispatchCheckFilePermission(this, scanFileViewModel);
    mBinding.include.toolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
    mBinding.include.btnOp.setOnClickListener(v -> {
      // Height is saved before leaving so onActivityResult can restore the drag offset; request
      // code 200 matches the recycle branch of onActivityResult.
      joinHeight = mBinding.lvSlimming.getHeight();
      IntentUtil.get().goActivityResult(this, SlimmingRecycleActivity.class,
          200);
    });
    // Deferred with post so the layout manager is set on a later pass of the UI thread's message
    // queue.
    mBinding.lvSlimming.post(() -> mBinding.lvSlimming.setLayoutManager(
        mBinding.getClick().layoutManager));
    mBinding.lvSlimming.addOnItemTouchListener(mBinding.getClick().onItemTouchListener);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request codes select the source screen and result codes the category. 200/200 carries
    // recycled items. Under 300, result 300 is images (recycled items plus deleted positions), 200
    // rubbish, 400 video and 500 the remaining document list.
    if (requestCode == 100) {
      scanLoadViewModel.dispatchCheckDetestPermission(this,
          false);
    } else if (requestCode == 200
        && resultCode == 200) {
      List recycleList = (List) data
          .getSerializableExtra("serializableData");
      scanLoadViewModel.addImageOrVideoRecycleData(recycleList, slimmingViewModel);
    } else if (requestCode == 300
        && resultCode == 300) {
      List recycleList = (List) data
          .getSerializableExtra("serializableData");
      List deletePosition = (List) data
          .getSerializableExtra("serializablePosition");
      slimmingViewModel.getSlimmingLoadItemData(1)
          .setTotalSize(ScanFileUtils.byte2FitMemorySize(
              scanLoadViewModel.deleteImageFile(deletePosition), 2));
      scanLoadViewModel.addImageOrVideoRecycleData(recycleList, slimmingViewModel);
    } else if (requestCode == 300
        && resultCode == 200) {
      List recycleList = (List) data
          .getSerializableExtra("serializableData");
      scanFileViewModel.dispatchRubbishFinishData(recycleList, slimmingViewModel);
    } else if (requestCode == 300
        && resultCode == 400) {
      List recycleList = (List) data
          .getSerializableExtra("serializableData");
      slimmingViewModel.getSlimmingLoadItemData(3)
          .setTotalSize(ScanFileUtils.byte2FitMemorySize(
              scanLoadViewModel.deleteVideoFile(recycleList), 2));
    } else if (requestCode == 300
        && resultCode == 500) {
      List recycleList = (List) data
          .getSerializableExtra("serializableData");
      scanLoadViewModel.getDocumentList().setValue(recycleList);
      slimmingViewModel.getSlimmingLoadItemData(5)
          .setTotalSize(ScanFileUtils.byte2FitMemorySize(
              scanLoadViewModel.getDocumentAllSize(), 2));
    }
    // Runs after every result, so any list height change caused by the returning screen is
    // corrected.
    detectCurrentRecyclerViewHeightChange();
  }

  @Point(pidArray = {48003.0, 48004.0,
      48005.0, 48006.0, 48007.0,
      48008.0})
  @Override
  public void onPositionClick(int position) {
    // Both arrays are indexed by the tapped row, 0 to 5, in the same category order as the scan
    // events.
    Class[] targetsActivity = new Class[]{SlimmingRubbishClearActivity.class,
        SlimmingImageMainActivity.class, SlimmingAudioActivity.class,
        SlimmingVideoActivity.class, SlimmingAppDataClearActivity.class,
        SlimmingDocumentClearActivity.class};
    // Audio, video and app data lists travel as an intent extra. Rubbish, image and document lists
    // are posted on LiveDataBus channels after the screen is started.
    Serializable[] serializable = new Serializable[]{
        null, null, (Serializable) scanLoadViewModel.getClearAudioList().getValue(),
        (Serializable) scanLoadViewModel.getClearVideoList().getValue(),
        (Serializable) scanLoadViewModel.getClearAppDataList().getValue(), null};
    IntentUtil.get().goActivityForResult(this, targetsActivity[position], serializable[position]);
    joinHeight = mBinding.lvSlimming.getHeight();
    if (position == 0) {
      LiveDataBus.get().addObserverLifecycle(true).with("slimming_clear_post_data")
          .setValue(scanFileViewModel.getCacheFileList().getValue());
    } else if (position == 1) {
      LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_data")
          .setValue(scanLoadViewModel.getClearImageList().getValue());
    } else if (position == 5) {
      LiveDataBus.get().addObserverLifecycle(true).with("slimming_document_clear")
          .setValue(scanLoadViewModel.getDocumentList().getValue());
    }
  }

  /**
   * Holds the touch and gesture logic for the custom list drag, plus the stop-scan dialog shown
   * from the layout's bindings.
   */
  public class SlimmingClickProxy {
    private ActionFitterDialog actionFitterDialog;
    private float downDistanceY;

    GestureDetector mGestureDetector =
        new GestureDetector(SlimmingMainActivity.this, new RecyclerViewOnGestureListener());
    LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(SlimmingMainActivity.this) {
      // RecyclerView's own scrolling is disabled once all updates complete, leaving vertical
      // movement to the custom drag.
      @Override
      public boolean canScrollVertically() {
        return !slimmingViewModel.allUpdateComplete.getValue();
      }
    };

    RecyclerView.OnItemTouchListener onItemTouchListener =
        new RecyclerView.OnItemTouchListener() {
          // Returning true routes the gesture to onTouchEvent below instead of the children, but
          // only after scanning is done and the drag bounds exist.
          @Override
          public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            return slimmingViewModel.allUpdateComplete.getValue() && isAnimExecuteComplete;
          }

          @Override
          public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            // While the finger moves, the gesture detector moves the list; the snapping below runs
            // on release.
            mGestureDetector.onTouchEvent(e);
            if (e.getAction() == MotionEvent.ACTION_UP) {
              boolean moveDown = e.getRawY() > touchRewY;
              // First block snaps a release near either end. With slidingRangeValue 400: movePoint
              // -60 moves by 60 to 0, and -350 moves by -50 to -400.
              if (movePoint > -scrollValueDefine && movePoint < 0) {
                movePositionPointCoordinateAll(-movePoint);
                movePoint = 0;

              } else if (movePoint > -slidingRangeValue && movePoint < (-slidingRangeValue
                  + scrollValueDefine)) {
                movePositionPointCoordinateAll(-slidingRangeValue - movePoint);
                movePoint = -slidingRangeValue;
              }

              // Second block snaps by direction. With range 400, releasing at -200 after an upward
              // move goes to -400, and after a downward move goes to 0.
              if (!moveDown && movePoint <= (-scrollValueDefine)) {
                movePositionPointCoordinateAll(-slidingRangeValue - movePoint);
                movePoint = -slidingRangeValue;
              } else if (moveDown && movePoint >= -slidingRangeValue + scrollValueDefine) {
                movePositionPointCoordinateAll(-movePoint);
                movePoint = 0;
              }
            }
          }

          @Override
          public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

          }
        };



    /**
     * Truncates to a row index: with itemHeight 150, a tap at y 320 gives row 2.
     */
    public int getPosition(float slidingHeight, float itemHeight) {
      return (int) (slidingHeight / itemHeight);
    }

    public class RecyclerViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {
      @Override
      public boolean onDown(MotionEvent e) {
        // Y inside the list is the reference for the drag distance computed in onScroll.
        downDistanceY = e.getY();
        touchRewY = e.getRawY();
        return super.onDown(e);
      }

      @Override
      public boolean onSingleTapUp(MotionEvent event) {
        // Taps below six rows fall outside the category items and are ignored.
        if (event.getY() < mBinding.getSlimmingAdapter().getItemHeight() * 6.0F) {
          onPositionClick(getPosition(event.getY(), mBinding.getSlimmingAdapter().getItemHeight()));
        }
        return super.onSingleTapUp(event);
      }

      @Override
      public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Logger.d("currentHeight >>> " + mBinding.lvSlimming.getTop());

        if (!isAnimExecuteComplete) {
          return super.onScroll(e1, e2, distanceX, distanceY);
        }
        int currentHeight = mBinding.lvSlimming.getHeight();
        // Negative when dragging up, which raises the list top and grows its height.
        int moveDistance = (int) (e2.getY() - downDistanceY);
        // Clamp so the height stays within bounds: current 600, max 1000, drag -500 would give
        // 1100, so the drag becomes -400.
        if (moveDistance < 0) {
          // 最大拉到 maxHeight
          if (currentHeight - moveDistance > maxHeight) {
            moveDistance = currentHeight - maxHeight;
          }
        }
        if (moveDistance > 0) {
          // 最小拉到 minHeight
          if (currentHeight - moveDistance < minHeight) {
            moveDistance = currentHeight - minHeight;
          }
        }
        // Moves only while there is room left in the drag direction; at either bound the event is
        // passed on unchanged.
        if ((currentHeight < maxHeight && moveDistance < 0) ||
            (currentHeight > minHeight && moveDistance > 0)) {
          moveRecyclerViewPosition(moveDistance);
          movePositionPointCoordinate(moveDistance, maxHeight - minHeight);
        }
        return super.onScroll(e1, e2, distanceX, distanceY);
      }
    }

    @Point(pid = 48001.0, value = "弹出停止扫描弹窗")
    public void onStopSearch() {
      // The navigation button stops file scanning. The other two view models are stopped only if
      // the category updates have not all completed.
      actionFitterDialog = ActionFitterDialog.automaticConfig(getActivity(),
          R.string.slimming_dialog_stop_scan_title, R.string.slimming_dialog_stop_scan_text,
          R.string.slimming_stop_scan, R.string.slimming_carry_on)
          .setOnNavigationClickListener(dialog -> {
            getActivity().scanFileViewModel.stopOnComplete();
            if (!getActivity().slimmingViewModel.allUpdateComplete.getValue()) {
              getActivity().scanLoadViewModel.stopOnComplete();
              getActivity().slimmingViewModel.stopOnComplete();
            }
          }).show();
    }

    public void dismissDialog() {
      if (actionFitterDialog != null && actionFitterDialog.isDialogShow()) {
        actionFitterDialog.dismiss();
      }
    }

    private SlimmingMainActivity getActivity() {
      return SlimmingMainActivity.this;
    }
  }

  /**
   * 通知UI细节移动
   */
  public void movePositionPointCoordinateAll(int moveDistance) {
    // Keeps the list edge and the header animation in step by applying the same distance to both.
    moveRecyclerViewPosition(moveDistance);
    movePositionPointCoordinate(moveDistance, maxHeight - minHeight);
  }

  /**
   * 移动位移时的细节处理
   */
  public void movePositionPointCoordinate(int moveDistance, int differenceHeight) {
    // Translations scale with movePoint, so at -slidingRangeValue each text lands exactly on the
    // end point computed in calculationDetailPositionPointCoordinate.
    movePoint += moveDistance;
    Logger.d("move >>>>> " + movePoint + " ,progressScaleX ："
        + progressScaleX + "，progressScaleY：" + progressScaleY);
    mBinding.tvProgress.setTranslationX(-movePoint * progressScaleX);
    mBinding.tvProgress.setTranslationY(+movePoint * progressScaleY);
    mBinding.tvSystemSize.setTranslationX(movePoint * memoryScaleX);
    mBinding.tvSystemSize.setTranslationY(movePoint * memoryScaleY);

    // Half the travel is the crossover. With differenceHeight 400: at movePoint -100 the circle is
    // 0.5 and the bar 0; at -300 the circle is 0 and the bar 0.5.
    float alpha = differenceHeight / 2.0f;
    if (Math.abs(movePoint) >= alpha) {
      setCircleProgressAlpha(0);
      setRectProgressAlpha((Math.abs(movePoint) - alpha) / alpha);
    } else {
      setRectProgressAlpha(0);
      setCircleProgressAlpha((alpha - Math.abs(movePoint)) / alpha);
    }
  }

  /**
   * 设置条形进度条的透明度
   */
  public void setRectProgressAlpha(float alpha) {
    mBinding.progressBar.setAlpha(alpha);
  }

  /**
   * 设置环形进度条的缩放和透明度
   */
  public void setCircleProgressAlpha(float alpha) {
    // Scale and alpha share one value, so the ring shrinks as it fades.
    mBinding.circleProgress.setScaleX(alpha);
    mBinding.circleProgress.setScaleY(alpha);
    mBinding.circleProgress.setAlpha(alpha);
  }

  /**
   * 计算详情列表位置移动的坐标
   */
  public void calculationDetailPositionPointCoordinate() {
    // 得到瘦身布局的高度
    scaleDistanceBottom = mBinding.clSlimming.getHeight();
    // 最大值
    maxHeight = Devices.getRealTimeHeight(this)
        - mBinding.progressBar.getBottom()
        - mBinding.tvSystemSize.getHeight()
        - ResUtils.dp2px(36.0F);
    // 最小值
    minHeight = mBinding.lvSlimming.getHeight();
    // Travel between the collapsed and fully dragged list.
    slidingRangeValue = maxHeight - minHeight;
    // 计算进度条的长度
    ScreenUtils.setViewLayoutParams(mBinding.progressBar,
        mBinding.tvProgress.getWidth() + ResUtils.dp2px(36.0F));
    // The right margin leaves room for the progress text, which ends at the right of the bar row
    // when fully dragged.
    ConstraintLayout.LayoutParams params =
        (ConstraintLayout.LayoutParams) mBinding.progressBar.getLayoutParams();
    params.rightMargin = mBinding.tvProgress.getWidth() + ResUtils.dp2px(36.0F);
    mBinding.progressBar.setLayoutParams(params);

    // 当前进度字体的位置
    float speedBeginX = mBinding.tvProgress.getX();
    float currentSpeedBeginX = Math.abs(speedBeginX);

    float speedBeginY = mBinding.tvProgress.getY();
    float currentSpeedBeginY = Math.abs(speedBeginY);
    // 详情最后的坐标
    float speedEndX = ScreenUtils.getScreenWidth()
        - mBinding.tvProgress.getWidth()
        - ResUtils.dp2px(16.0F);
    float speedEndY = mBinding.include.toolbar.getBottom();

    // Pixels moved per pixel of drag. For example, the text starts at x 100, ends at x 500, and
    // the range is 400: the scale is 1, so movePoint -400 shifts it 400 right.
    progressScaleX = (speedEndX - currentSpeedBeginX) / (maxHeight - minHeight);
    progressScaleY = (currentSpeedBeginY - speedEndY) / (maxHeight - minHeight);

    // 当前内存的位置
    float memoryBeginX = Math.abs(mBinding.tvSystemSize.getX());
    float memoryBeginY = Math.abs(mBinding.tvSystemSize.getY());

    float memoryEndX = ResUtils.dp2px(26.0F);
    float memoryEndY = mBinding.progressBar.getBottom() + ResUtils.dp2px(16.0F);

    // The memory text moves left and up toward 26dp from the left edge and just below the bar, as
    // movePoint becomes negative.
    memoryScaleX = (memoryBeginX - memoryEndX) / (maxHeight - minHeight);
    memoryScaleY = (memoryBeginY - memoryEndY) / (maxHeight - minHeight);
    // Set last so touches are intercepted only after every scale factor exists.
    isAnimExecuteComplete = true;
  }

  /**
   * 当列表高度发生变化时的监听
   */
  public void detectCurrentRecyclerViewHeightChange() {
    // Posted so it runs after the relayout. Example: the saved height is 900 and the new height is
    // 600, so the top moves by -300 and the height returns to 900.
    mBinding.lvSlimming.post(() ->
        moveRecyclerViewPosition(mBinding.lvSlimming.getHeight() - joinHeight));
  }

  /**
   * recyclerview移动位置的主要逻辑
   */
  public void moveRecyclerViewPosition(int moveDistance) {
    // Changes only the top edge with the bottom fixed, so the height changes by minus
    // moveDistance. The parent's next layout pass recomputes these bounds.
    mBinding.lvSlimming.layout(
        mBinding.lvSlimming.getLeft(),
        (mBinding.lvSlimming.getTop() + moveDistance),
        mBinding.lvSlimming.getRight(),
        mBinding.lvSlimming.getBottom());
  }

  @Override
  protected void onDestroy() {
    // Scans are stopped when the screen is destroyed.
    super.onDestroy();
    scanLoadViewModel.onDestroy();
    scanFileViewModel.stopOnComplete();
  }
}
