/*
 * Main slimming screen that shows scan results for six categories, indexed 0 to 5 as rubbish,
 * image, audio, video, app data and document. onCreate routes each scan view model's status into
 * SlimmingViewModel.dispatchWithScanEvent, and LiveDataBus events or child-activity results
 * refresh per-category sizes. initView, onPositionClick and onStopSearch each build a join point
 * and hand it to PointAspect.doPointMethod, whose closure calls the matching static *Body method
 * holding the real work. After the progress-complete event,
 * calculationDetailPositionPointCoordinate measures the layout and enables dragging. The drag then
 * moves the list's top edge and translates the progress and memory views in proportion to
 * movePoint, snapping to either end on release.
 */
package cn.i4.mobile.slimming.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.base.BaseActivity;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog;
import cn.i4.mobile.commonsdk.app.original.utils.system.Devices;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.system.ScreenUtils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.commonsdk.app.original.aspectj.command.PointAspect;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.AppData;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingMainBinding;
import cn.i4.mobile.slimming.ui.adapter.SlimmingBindingAdapter;
import cn.i4.mobile.slimming.ui.adapter.WrapContentLinearLayoutManager;
import cn.i4.mobile.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;
import cn.i4.mobile.slimming.vm.ScanFileViewModel;
import cn.i4.mobile.slimming.vm.ScanLoadViewModel;
import cn.i4.mobile.slimming.vm.SlimmingViewModel;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class SlimmingMainActivity extends BaseActivity<ActivitySlimmingMainBinding> implements OnPositionListener {

    /**
     * Annotations are read once by reflection and cached here; the static parts are built once in
     * the static initializer and reused for every join point.
     */
    private static Annotation initViewAnnotation;
    private static Annotation onPositionClickAnnotation;
    private static JoinPoint.StaticPart initViewStaticPart;
    private static JoinPoint.StaticPart onPositionClickStaticPart;

    /**
     * Snap distance in pixels: a release within this distance of either end moves the list to that
     * end.
     */
    int scrollValueDefine = 100;
    ScanFileViewModel scanFileViewModel;
    ScanLoadViewModel scanLoadViewModel;
    SlimmingViewModel slimmingViewModel;
    int scaleDistanceBottom;
    /**
     * Accumulated drag offset applied to the list and indicators: 0 with the list at rest, growing
     * more negative as the list is dragged upward, and -slidingRangeValue at full extension.
     */
    int movePoint;
    int minHeight;
    int maxHeight;
    /**
     * Equals maxHeight - minHeight, the full travel of movePoint.
     */
    int slidingRangeValue;
    float progressScaleX;
    float progressScaleY;
    float memoryScaleX;
    float memoryScaleY;
    /**
     * Set true only at the end of calculationDetailPositionPointCoordinate. Until then, scroll
     * gestures and touch interception are ignored, because heights and scales are still zero.
     */
    boolean isAnimExecuteComplete;
    /**
     * List height recorded before a child screen opens. detectCurrentRecyclerViewHeightChange
     * restores this height after returning.
     */
    int joinHeight;
    /**
     * Raw screen Y at touch-down, compared on ACTION_UP to tell upward releases from downward
     * ones.
     */
    float touchRawY;

    static {
        initStaticParts();
    }

    /**
     * 统计切面所需的连接点信息
     */
    private static void initStaticParts() {
        // Static join-point descriptors for initView and onPositionClick; Factory.makeJP combines
        // one of them with the per-call receiver and arguments.
        Factory factory = new Factory("SlimmingMainActivity.java", SlimmingMainActivity.class);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity", "", "",
                        "", "void"), 188);
        onPositionClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPositionClick", "cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity",
                        "int", "position", "", "void"), 256);
    }

    /**
     * 数据初始化绑定
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills injected route fields before any view work uses them.
        ARouter.getInstance().inject(this);
        setImmersiveWindowsStatusBar(this);

        mBinding.radarView.startSearching();

        // The view-model fields must already be set by initViewModel here. Each observer forwards
        // the category index (0 here, rubbish) plus that category's current total to
        // dispatchWithScanEvent.
        scanFileViewModel.getIsCleanComplete().observe(this, aBoolean -> slimmingViewModel.dispatchWithScanEvent(0, aBoolean, scanFileViewModel.getAllRubbishMemory().getValue()));

        scanLoadViewModel.getScanImageStatus().observe(this, aBoolean -> slimmingViewModel.dispatchWithScanEvent(1, aBoolean, scanLoadViewModel.getImageTotalSize().getValue()));

        scanLoadViewModel.getScanAudioStatus().observe(this, aBoolean -> slimmingViewModel.dispatchWithScanEvent(2, aBoolean, scanLoadViewModel.getAudioTotalSize().getValue()));

        scanLoadViewModel.getScanVideoStatus().observe(this, aBoolean -> slimmingViewModel.dispatchWithScanEvent(3, aBoolean, scanLoadViewModel.getVideoTotalSize().getValue()));

        scanLoadViewModel.getScanAppDataStatus().observe(this, aBoolean -> slimmingViewModel.dispatchWithScanEvent(4, aBoolean, scanLoadViewModel.getAppDataTotalSize().getValue()));

        scanLoadViewModel.getScanDocumentStatus().observe(this, aBoolean -> slimmingViewModel.dispatchWithScanEvent(5, aBoolean, scanLoadViewModel.getDocumentTotalSize().getValue()));

        scanLoadViewModel.sendJoinHeight.observe(this, aBoolean -> {
            // Snapshot of the list height, used later to undo height changes caused by other
            // screens.
            joinHeight = mBinding.lvSlimming.getHeight();
        });

        slimmingViewModel.allUpdateComplete.observe(this, aBoolean -> {
            // Once every category has finished updating, the stop-scan dialog is no longer
            // meaningful, so it is closed if open.
            if (aBoolean) {
                mBinding.getClick().dismissDialog();
            }
        });

        // 监听删除音频列表
        LiveDataBus.get().addObserverLifecycle(false).with("slimming_delete_audio", List.class).observe(this, list -> {
            // Deletes the audio entries from the scan data and writes the returned remaining byte
            // count, formatted, into category 2.
            slimmingViewModel.getSlimmingLoadItemData(2).setTotalSize(ScanFileUtils.byte2FitMemorySize(scanLoadViewModel.deleteAudioFile(list), 2));
        });

        // 监听删除具体的清理项
        LiveDataBus.get().addObserverLifecycle(false).with("slimming_app_detail_clear", AppData.class).observe(this, data -> {
            slimmingViewModel.getSlimmingLoadItemData(4).setTotalSize(ScanFileUtils.byte2FitMemorySize(scanLoadViewModel.deleteAppData(data), 2));
        });

        // 垃圾清理完成，触发删除操作
        LiveDataBus.get().addObserverLifecycle(false).with("slimming_rubbish_finish_result", List.class).observe(this, list -> {
            // Hands the rubbish items the cleaning screen reports back to ScanFileViewModel, which
            // updates SlimmingViewModel.
            scanFileViewModel.dispatchRubbishFinishData(list, slimmingViewModel);
        });

        LiveDataBus.get().addObserverLifecycle(false).with("slimming_main_progress_complete", Boolean.class).observe(this, aBoolean -> {
            if (aBoolean) {
                // The layout is updated first, so the measurements taken in
                // calculationDetailPositionPointCoordinate reflect the final layout.
                slimmingViewModel.updateViewLayout();
                calculationDetailPositionPointCoordinate();
            }
        });
    }

    /**
     * ViewModel绑定
     */
    @Override
    protected void initViewModel() {
        slimmingViewModel = getActivityViewModel(SlimmingViewModel.class);
        scanFileViewModel = getActivityViewModel(ScanFileViewModel.class);
        scanLoadViewModel = getActivityViewModel(ScanLoadViewModel.class);
    }

    /**
     * DataBingding配置
     */
    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // A fresh SlimmingClickProxy becomes the click variable, and layout code reaches its
        // layoutManager and touch listener through mBinding.getClick(). The adapter reports item
        // positions back to onPositionClick through this activity.
        return new DataBindingConfig(R.layout.activity_slimming_main, BR.vm, slimmingViewModel)
                .addBingingParam(BR.click, new SlimmingClickProxy())
                .addBingingParam(BR.slimmingAdapter, new SlimmingBindingAdapter(this).setOnPositionListener(this));
    }

    /**
     * 开启观察者
     */
    @Override
    public void observerMonitor() {
        slimmingViewModel.userFirstOpenDetectOrResumeDataBaseWriteRecycle();
    }

    /**
     * Real body of initView, run from InitViewClosure only when PointAspect proceeds the join
     * point.
     */
    static void initViewBody(SlimmingMainActivity activity, JoinPoint joinPoint) {
        activity.scanLoadViewModel.dispatchCheckFilePermission(activity, activity.scanFileViewModel);

        activity.mBinding.include.toolbar.setBackgroundColor(ResUtils.getColor(R.color.public_color_transparent));
        activity.mBinding.include.btnOp.setOnClickListener(v -> {
            // Records the height before opening the recycle screen, so onActivityResult can put
            // the list back to it.
            activity.joinHeight = activity.mBinding.lvSlimming.getHeight();
            ActivityStart.goActivityResult(activity, SlimmingRecycleActivity.class, ActivityStart.INTENT_NOTIFY_RECYCLER);
        });

        // Deferred with post so the layout manager is attached on a later pass of the UI thread
        // rather than during initView.
        activity.mBinding.lvSlimming.post(() -> activity.mBinding.lvSlimming.setLayoutManager(activity.mBinding.getClick().layoutManager));
        // Lets the proxy take over touches once scanning and measuring are done.
        activity.mBinding.lvSlimming.addOnItemTouchListener(activity.mBinding.getClick().onItemTouchListener);
    }

    @Override
    @Point(pid = 48000.0, value = "进入应用瘦身模块")
    protected void initView() {
        try {
            // The join point carries this as both this and target, with no arguments.
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new InitViewClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = initViewAnnotation;
            if (annotation == null) {
                annotation = SlimmingMainActivity.class.getDeclaredMethod("initView").getAnnotation(Point.class);
                initViewAnnotation = annotation;
            }
            // The aspect receives the closure-linked join point plus the @Point annotation;
            // initViewBody runs only if the aspect proceeds.
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchanged, including checked ones, without wrapping it.
            throw rethrow(throwable);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch matches a request/result code pair and refreshes one category. For example,
        // an image screen returning INTENT_NOTIFY_VIDEO_RESULT deletes the listed videos and
        // resets category 3's size.
        if (requestCode == ActivityStart.INTENT_FOR_RESULT) {
            scanLoadViewModel.dispatchCheckDetestPermission(this, false);
        } else if (requestCode == ActivityStart.INTENT_NOTIFY_RECYCLER && resultCode == ActivityStart.INTENT_NOTIFY_RECYCLER) {
            List resultList = (List) data.getSerializableExtra("serializableData");
            scanLoadViewModel.addImageOrVideoRecycleData(resultList, slimmingViewModel);
        } else if (requestCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN) {
            List positionList = (List) data.getSerializableExtra("serializablePosition");
            // Deletes the chosen images and sets category 1 to the remaining formatted size, then
            // adds the recycled items that came back with them.
            slimmingViewModel.getSlimmingLoadItemData(1).setTotalSize(ScanFileUtils.byte2FitMemorySize(scanLoadViewModel.deleteImageFile(positionList), 2));

            List resultList = (List) data.getSerializableExtra("serializableData");
            scanLoadViewModel.addImageOrVideoRecycleData(resultList, slimmingViewModel);
        } else if (requestCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode == ActivityStart.INTENT_NOTIFY_RECYCLER) {
            List resultList = (List) data.getSerializableExtra("serializableData");
            scanFileViewModel.dispatchRubbishFinishData(resultList, slimmingViewModel);
        } else if (requestCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode == ActivityStart.INTENT_NOTIFY_VIDEO_RESULT) {
            List positionList = (List) data.getSerializableExtra("serializableData");
            slimmingViewModel.getSlimmingLoadItemData(3).setTotalSize(ScanFileUtils.byte2FitMemorySize(scanLoadViewModel.deleteVideoFile(positionList), 2));
        } else if (requestCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode == ActivityStart.INTENT_NOTIFY_DOCUMENT_RESULT) {
            List resultList = (List) data.getSerializableExtra("serializableData");
            // The returned list replaces the whole document list, and category 5's size is
            // recomputed from the new total.
            scanLoadViewModel.getDocumentList().setValue(resultList);
            slimmingViewModel.getSlimmingLoadItemData(5).setTotalSize(ScanFileUtils.byte2FitMemorySize(scanLoadViewModel.getDocumentAllSize(), 2));
        }
        // Runs for every result, matched or not, so the list height changed by the child screen is
        // put back to joinHeight.
        detectCurrentRecyclerViewHeightChange();
        slimmingViewModel.notifySave();
    }

    /**
     * Position indexes both arrays directly, so it must be 0 to 5. Only app data (position 4)
     * passes its list as the Serializable extra. Positions 0, 1, 2, 3 and 5 publish their list on
     * a LiveDataBus channel before the launch. For example, position 2 posts the audio list on
     * "slimming_audio_clear", then opens SlimmingAudioActivity with a null extra.
     */
    static void onPositionClickBody(SlimmingMainActivity activity, int position, JoinPoint joinPoint) {
        Class cl[] = {SlimmingRubbishClearActivity.class,
                SlimmingImageMainActivity.class,
                SlimmingAudioActivity.class,
                SlimmingVideoActivity.class,
                SlimmingAppDataClearActivity.class,
                SlimmingDocumentClearActivity.class
        };

        Serializable serializable[] = {
                null, null, null, null,
                (Serializable) activity.scanLoadViewModel.getClearAppDataList().getValue(),
                null
        };

        // Records the height before leaving, matching detectCurrentRecyclerViewHeightChange on
        // return.
        activity.joinHeight = activity.mBinding.lvSlimming.getHeight();
        if (position == 0) {
            LiveDataBus.get().addObserverLifecycle(true).with("slimming_clear_post_data")
                    .setValue(activity.scanFileViewModel.getCacheFileList().getValue());
        } else if (position == 1) {
            LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_data")
                    .setValue(activity.scanLoadViewModel.getClearImageList().getValue());
        } else if (position == 5) {
            LiveDataBus.get().addObserverLifecycle(true).with("slimming_document_clear")
                    .setValue(activity.scanLoadViewModel.getDocumentList().getValue());
        } else if (position == 2) {
            LiveDataBus.get().addObserverLifecycle(true).with("slimming_audio_clear")
                    .setValue(activity.scanLoadViewModel.getClearAudioList().getValue());
        } else if (position == 3) {
            LiveDataBus.get().addObserverLifecycle(true).with("slimming_video_clear")
                    .setValue(activity.scanLoadViewModel.getClearVideoList().getValue());
        }
        ActivityStart.goActivityForResult(activity, cl[position], serializable[position]);
    }

    @Override
    @Point(pidArray = {48003.0, 48004.0, 48005.0, 48006.0, 48007.0, 48008.0})
    public void onPositionClick(int position) {
        try {
            // The position is boxed into the join point's arguments and again into the closure
            // state, where the closure unboxes it.
            JoinPoint joinPoint = Factory.makeJP(onPositionClickStaticPart, this, this, Conversions.intObject(position));
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, Conversions.intObject(position), joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new OnPositionClickClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = onPositionClickAnnotation;
            if (annotation == null) {
                annotation = SlimmingMainActivity.class.getDeclaredMethod("onPositionClick", int.class)
                        .getAnnotation(Point.class);
                onPositionClickAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 关闭当前界面的时候执行的操作
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops both scan view models when the screen closes.
        scanLoadViewModel.onDestroy();
        scanFileViewModel.stopOnComplete();
    }

    /**
     * 不经声明直接抛出受检异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, and T is inferred as RuntimeException at call sites, so checked
        // exceptions escape undeclared. Callers write throw rethrow(x) to satisfy flow analysis,
        // though this method itself never returns.
        throw (T) thrown;
    }

    /**
     * Proxy
     */
    public class SlimmingClickProxy {

        private static Annotation onStopSearchAnnotation;
        private static JoinPoint.StaticPart onStopSearchStaticPart;

        static {
            // Builds the static join-point descriptor for onStopSearch once, when the proxy class
            // initializes.
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("SlimmingMainActivity.java", SlimmingClickProxy.class);
            onStopSearchStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onStopSearch",
                            "cn.i4.mobile.slimming.ui.activity.SlimmingMainActivity$SlimmingClickProxy", "", "", "", "void"),
                    284);
        }

        /**
         * Turns drags on the list into list resizing and indicator movement, and taps into
         * category clicks.
         */
        public class RecyclerViewOnGestureListener extends GestureDetector.SimpleOnGestureListener {
            private float downDistanceY;

            @Override
            public boolean onDown(MotionEvent e) {
                // The local Y gives the drag delta in onScroll; the raw Y gives the release
                // direction in onTouchEvent.
                downDistanceY = e.getY();
                touchRawY = e.getRawY();
                return super.onDown(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Only taps within the first six item heights count. The row index is Y divided by
                // item height, truncated: with items of height 120, a tap at Y 250 opens position
                // 2.
                if (e.getY() < 6 * mBinding.getSlimmingAdapter().getItemHeight()) {
                    onPositionClick(getPosition(e.getY(), mBinding.getSlimmingAdapter().getItemHeight()));
                }
                return super.onSingleTapUp(e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

                Logger.d("currentHeight >>> " + mBinding.lvSlimming.getTop());
                // Drags before measurement are passed through without moving anything.
                if (!isAnimExecuteComplete) {
                    return super.onScroll(e1, e2, distanceX, distanceY);
                }
                int currentHeight = mBinding.lvSlimming.getHeight();
                // The finger's offset from the touch-down point: negative for an upward drag,
                // which grows the list.
                int resultHeight = (int) (e2.getY() - downDistanceY);
                if (resultHeight < 0 && ((currentHeight - resultHeight) > maxHeight)) {
                    // Clamps an upward drag so the list reaches exactly maxHeight. With a current
                    // height of 600, maxHeight 1000 and a drag of -500, the drag becomes -400.
                    resultHeight = currentHeight - maxHeight;
                }

                if (resultHeight > 0 && ((currentHeight - resultHeight) < minHeight)) {
                    // Clamps a downward drag at minHeight. With a current height of 700, minHeight
                    // 500 and a drag of 300, the drag becomes 200.
                    resultHeight = currentHeight - minHeight;
                }

                // Moves only when there is room in the drag's direction, shifting the list and the
                // indicators by the same amount.
                if ((currentHeight < maxHeight && resultHeight < 0) || (currentHeight > minHeight && resultHeight > 0)) {
                    moveRecyclerViewPosition(resultHeight);
                    movePositionPointCoordinate(resultHeight, maxHeight - minHeight);
                }
                return super.onScroll(e1, e2, distanceX, distanceY);
            }

        }

        RecyclerView.OnItemTouchListener onItemTouchListener = new RecyclerView.OnItemTouchListener() {

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Intercepts every touch once all categories are updated and the layout is
                // measured, so the gesture detector replaces the list's own handling.
                return slimmingViewModel.allUpdateComplete.getValue() && isAnimExecuteComplete;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                mGestureDetector.onTouchEvent(e);
                switch (e.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // True when the finger was released lower than where it went down, that
                        // is, a downward motion.
                        boolean judgeMotionDirection = e.getRawY() > touchRawY;

                        // First snaps releases that end within scrollValueDefine of either end.
                        // With slidingRangeValue 500, a movePoint of -60 returns to 0 and -460
                        // goes to -500.
                        if (movePoint > -scrollValueDefine && movePoint < 0) {
                            movePositionPointCoordinateAll(-movePoint);
                            movePoint = 0;
                        } else if (movePoint > -slidingRangeValue && movePoint < -slidingRangeValue + scrollValueDefine) {
                            movePositionPointCoordinateAll(-slidingRangeValue - movePoint);
                            movePoint = -slidingRangeValue;
                        }

                        // 先判定上限，根据方向决定
                        if (!judgeMotionDirection && movePoint <= -scrollValueDefine) {
                            movePositionPointCoordinateAll(-slidingRangeValue - movePoint);
                            movePoint = -slidingRangeValue;
                        } else if (judgeMotionDirection && movePoint >= -slidingRangeValue + scrollValueDefine) {
                            movePositionPointCoordinateAll(-movePoint);
                            movePoint = 0;
                        }
                        break;
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };

        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(SlimmingMainActivity.this) {
            @Override
            public boolean canScrollVertically() {
                // The list scrolls vertically only while updates are still running; afterwards the
                // gesture listener drives vertical movement.
                return !slimmingViewModel.allUpdateComplete.getValue();
            }
        };

        GestureDetector mGestureDetector = new GestureDetector(SlimmingMainActivity.this, new RecyclerViewOnGestureListener());

        /**
         * Real body of onStopSearch, run through OnStopSearchClosure. The dialog is kept in
         * actionFitterDialog so dismissDialog can close it once allUpdateComplete turns true.
         */
        static void onStopSearchBody(SlimmingClickProxy proxy, JoinPoint joinPoint) {
            proxy.actionFitterDialog = ActionFitterDialog.automaticConfig(
                    proxy.outerActivity(), R.string.slimming_dialog_stop_scan_title, R.string.slimming_dialog_stop_scan_text,
                    R.string.slimming_stop_scan, R.string.slimming_carry_on)
                    .setOnNavigationClickListener(dialog -> {
                        // 结束掉文件的扫描
                        proxy.outerActivity().scanFileViewModel.stopOnComplete();
                        // The file scan is stopped regardless; the load and slimming scans are
                        // stopped only while updates are still incomplete.
                        if (!proxy.outerActivity().slimmingViewModel.allUpdateComplete.getValue()) {
                            proxy.outerActivity().scanLoadViewModel.stopOnComplete();
                            proxy.outerActivity().slimmingViewModel.stopOnComplete();
                        }
                    }).show();
        }

        /**
         * 停止扫描操作
         */
        @Point(pid = 48001.0, value = "弹出停止扫描弹窗")
        public void onStopSearch() {
            try {
                // Same join-point pattern as initView, with the proxy as this and target.
                JoinPoint joinPoint = Factory.makeJP(onStopSearchStaticPart, this, this);
                PointAspect aspect = PointAspect.aspectOf();
                Object[] state = {this, joinPoint};
                ProceedingJoinPoint proceedingJoinPoint = new OnStopSearchClosure(state).linkClosureAndJoinPoint(69648);
                Annotation annotation = onStopSearchAnnotation;
                if (annotation == null) {
                    annotation = SlimmingClickProxy.class.getDeclaredMethod("onStopSearch").getAnnotation(Point.class);
                    onStopSearchAnnotation = annotation;
                }
                aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
            } catch (Throwable throwable) {
                throw rethrow(throwable);
            }
        }

        private ActionFitterDialog actionFitterDialog;

        public SlimmingClickProxy() {
        }

        /**
         * 处理关闭弹窗事件
         */
        public void dismissDialog() {
            // The field is null until onStopSearch has shown a dialog, so this does nothing before
            // that.
            if (actionFitterDialog != null) {
                if (actionFitterDialog.isDialogShow()) {
                    actionFitterDialog.dismiss();
                }
            }
        }

        /**
         * 获取当前的位置
         */
        public int getPosition(float value, float itemHeight) {
            // Truncates toward zero, giving the zero-based row under the given Y.
            return (int) (value / itemHeight);
        }

        /**
         * Lets the static body reach the enclosing activity through a proxy instance.
         */
        private SlimmingMainActivity outerActivity() {
            return SlimmingMainActivity.this;
        }
    }

    public void movePositionPointCoordinateAll(int diff) {
        // Moves the list edge and the indicators together by the same diff.
        moveRecyclerViewPosition(diff);
        movePositionPointCoordinate(diff, maxHeight - minHeight);
    }

    /**
     * Translations are linear in movePoint: at movePoint = -(maxHeight - minHeight), tvProgress
     * moves by exactly (offsetX, -offsetY) and tvSystemSize by (-memoryOffsetX, -memoryOffsetY),
     * because each scale is its offset divided by that range.
     */
    public void movePositionPointCoordinate(int diff, int maxValueDefine) {
        movePoint += diff;
        Logger.d("move >>>>> " + movePoint + " ,progressScaleX ：" + progressScaleX + "，progressScaleY：" + progressScaleY);
        mBinding.tvProgress.setTranslationX(-movePoint * progressScaleX);
        mBinding.tvProgress.setTranslationY(movePoint * progressScaleY);

        mBinding.tvSystemSize.setTranslationX(movePoint * memoryScaleX);
        mBinding.tvSystemSize.setTranslationY(movePoint * memoryScaleY);

        // 这里需要监听滑动方向而做出响应的动画
        float pointAnim = maxValueDefine / 2.0f;
        // Crossfade around the midpoint of the travel. With a range of 400 the midpoint is 200:
        // |movePoint| 100 gives the circle 0.5 and the bar 0, while 300 gives the bar 0.5 and the
        // circle 0.
        if (Math.abs(movePoint) >= pointAnim) {
            setCircleProgressAlpha(0);
            setRectProgressAlpha((Math.abs(movePoint) - pointAnim) / pointAnim);
        } else {
            setRectProgressAlpha(0);
            setCircleProgressAlpha((pointAnim - Math.abs(movePoint)) / pointAnim);
        }

    }

    /**
     * 设置进度条透明度
     */
    public void setRectProgressAlpha(float value) {
        mBinding.progressBar.setAlpha(value);
    }

    /**
     * 设置圆透明度
     */
    public void setCircleProgressAlpha(float value) {
        // Scale and alpha share the value, so the circle shrinks as it fades.
        mBinding.circleProgress.setScaleX(value);
        mBinding.circleProgress.setScaleY(value);
        mBinding.circleProgress.setAlpha(value);
    }

    public void calculationDetailPositionPointCoordinate() {
        scaleDistanceBottom = mBinding.clSlimming.getHeight();
        // Upper list height: the real screen height less the progress bar's bottom, the memory
        // text height and a 36dp gap.
        maxHeight = Devices.getRealTimeHeight(this) - mBinding.progressBar.getBottom() - mBinding.tvSystemSize.getHeight() - ResUtils.dp2px(36);
        // Taken as the current list height, so this must run while the list sits at rest.
        minHeight = mBinding.lvSlimming.getHeight();
        slidingRangeValue = maxHeight - minHeight;
        // 圆的右边必须要在指定点上
        ScreenUtils.setViewLayoutParams(mBinding.progressBar, mBinding.tvProgress.getWidth() + ResUtils.dp2px(36));

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.progressBar.getLayoutParams();
        // Sets the right margin to the same amount as the width set just above.
        layoutParams.rightMargin = mBinding.tvProgress.getWidth() + ResUtils.dp2px(36);
        mBinding.progressBar.setLayoutParams(layoutParams);

        // 计算进度条相对于父类进度条移动到指定位置的函数方程
        float currentProgressX = Math.abs(mBinding.tvProgress.getX());
        float currentProgressY = Math.abs(mBinding.tvProgress.getY());

        // X = (screenWidth - progressWidth - ResUtils.dp2px(16)) -> tvProgress.Left
        float offsetX = (ScreenUtils.getScreenWidth() - mBinding.tvProgress.getWidth() - ResUtils.dp2px(16)) - currentProgressX;
        // Vertical distance from tvProgress up to the toolbar's bottom.
        float offsetY = currentProgressY - mBinding.include.toolbar.getBottom();
        // Scale is the offset per pixel of list travel, so a full drag covers the whole offset.
        progressScaleX = offsetX / (maxHeight - minHeight);
        progressScaleY = offsetY / (maxHeight - minHeight);

        // 计算系统内存信息移动的函数方程
        float currentMemoryX = Math.abs(mBinding.tvSystemSize.getX());
        float currentMemoryY = Math.abs(mBinding.tvSystemSize.getY());
        // 系统内存移动到指定位置的函数方程
        float memoryOffsetX = currentMemoryX - ResUtils.dp2px(26);
        float memoryOffsetY = currentMemoryY - (mBinding.progressBar.getBottom() + ResUtils.dp2px(16));
        memoryScaleX = memoryOffsetX / (maxHeight - minHeight);
        memoryScaleY = memoryOffsetY / (maxHeight - minHeight);
        // Only now can drags and touch interception take effect.
        isAnimExecuteComplete = true;
    }

    public void detectCurrentRecyclerViewHeightChange() {
        mBinding.lvSlimming.post(() -> {
            // Measured after a post so the returned screen's changes are laid out. With joinHeight
            // 800 and a current height of 700, diff is -100 and the top moves up 100, restoring
            // 800.
            int diff = mBinding.lvSlimming.getHeight() - joinHeight;
            moveRecyclerViewPosition(diff);
        });
    }

    public void moveRecyclerViewPosition(int disY) {
        // Only the top edge moves and the bottom stays fixed, so a negative disY makes the list
        // taller.
        mBinding.lvSlimming.layout(
                mBinding.lvSlimming.getLeft(), mBinding.lvSlimming.getTop() + disY, mBinding.lvSlimming.getRight(), mBinding.lvSlimming.getBottom()
        );
    }
}
