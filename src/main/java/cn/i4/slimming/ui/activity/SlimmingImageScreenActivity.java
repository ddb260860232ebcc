/*
 * Shows an image list for cleanup. Lists posted on the bus key slimming_image_screen_data go to
 * ImageScreenViewModel, whose screenData drives the adapter, the tools status and the toolbar
 * color. initView goes through the Point aspect to initView_aroundBody0, which wires the
 * select-all, delete and back buttons. It also adds the scroll and layout listeners that fade the
 * toolbar and pad the header below it. Leaving through onBackKeyDown returns recyclePath, and
 * deletions from the preview screen come back through onActivityResult.
 */
package cn.i4.slimming.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.databinding.ActivitySlimmingImageScreenBinding;
import cn.i4.slimming.databinding.AdapterImageDetailChildBinding;
import cn.i4.slimming.ui.adapter.SlimmingImageDetailChildBindingAdapter;
import cn.i4.slimming.vm.ImageScreenViewModel;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SlimmingImageScreenActivity extends BaseActivity<ActivitySlimmingImageScreenBinding> implements SlimmingImageDetailChildBindingAdapter.OnAlbumChildListener {
    /**
     * Point annotation of initView, found by reflection on the first call and then reused.
     */
    private static Annotation initViewPointAnnotation;
    /**
     * Filled when the class loads, before any initView call needs it.
     */
    private static JoinPoint.StaticPart initViewJoinPointPart = null;

    ImageScreenViewModel imageScreenViewModel;

    static {
        preClinit();
    }

    // Static join point describing initView for the Point aspect
    private static void preClinit() {
        Factory factory = new Factory("SlimmingImageScreenActivity.java", SlimmingImageScreenActivity.class);
        initViewJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "cn.i4.slimming.ui.activity.SlimmingImageScreenActivity", "", "",
                "", "void"), 96);
    }

    @Override
    protected void initViewModel() {
        imageScreenViewModel = getActivityViewModel(ImageScreenViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveWindowsStatusBar(this);
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_image_screen)
                .addBingingParam(BR.screenData, imageScreenViewModel)
                .addBingingParam(BR.screenAdapter, new SlimmingImageDetailChildBindingAdapter(this).setOnAlbumChildListener(this));
    }

    @Override
    public void observerMonitor() {
        super.observerMonitor();
        // A non-empty list enables the tools status. An empty one disables it and turns the
        // toolbar primary color. notifyAllSize runs on every change.
        imageScreenViewModel.screenData.observe(this, removeImage -> {
            imageScreenViewModel.barBinging.getValue().setToolsStatus(removeImage.size() != 0);
            imageScreenViewModel.notifyAllSize();
            if (removeImage.size() == 0) {
                mBinding.clToolbar.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
            }
        });
        // Lists posted on this bus key become the screen's data through dispatchScreenDataPort.
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_screen_data", List.class).observe(this, recycles -> {
            imageScreenViewModel.dispatchScreenDataPort(recycles);
        });

    }

    // Body of initView, run by the Point aspect
    static final void initView_aroundBody0(SlimmingImageScreenActivity activity, JoinPoint joinPoint) {
        // Runs on every layout pass, so the header's top padding keeps tracking the toolbar's
        // current height.
        activity.mBinding.clToolbar.getViewTreeObserver().addOnGlobalLayoutListener(activity::onGlobalLayout);
        activity.mBinding.includes.toolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        // The op button and allSelectClick both call allSelectStatusSet.
        activity.mBinding.includes.btnOp.setOnClickListener(view -> {
            activity.imageScreenViewModel.allSelectStatusSet();
        });
        // The cast picks the NestedScrollView listener type for the method reference.
        activity.mBinding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) activity::onScrollChange);
        activity.mBinding.includeClear.btnClear.setOnClickListener(v -> {
            activity.imageScreenViewModel.deleteSelectedScreenImageData(activity);
        });
        activity.mBinding.includes.btnBack.setOnClickListener(view ->activity.onBackKeyDown());
        activity.mBinding.imageComplete.tvOther.setOnClickListener(view->activity.onBackKeyDown());
    }

    @Point(pid = 48017.0, value = "进入屏幕截图")
    @Override
    protected void initView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewJoinPointPart, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // When the aspect proceeds, the closure calls initView_aroundBody0 with the stored
            // activity and join point.
            ProceedingJoinPoint proceedingJoinPoint = new SlimmingImageScreenActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = initViewPointAnnotation;
            if (annotation == null) {
                annotation = SlimmingImageScreenActivity.class.getDeclaredMethod("initView").getAnnotation(Point.class);
                initViewPointAnnotation = annotation;
            }
            // PointAspect.doPointMethod decides whether and when the real body runs.
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable throwable) {
            // Checked throwables pass through unwrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCheck(int position) {
        imageScreenViewModel.singleSelectSet(position);
    }

    @Override
    public void onImagePreview(AdapterImageDetailChildBinding imageBinding, int position) {
        // Unlike SlimmingImageLikeActivity, the raw adapter position is the extra, and the whole
        // screenData list is posted to slimming_image_preview.
        IntentUtil.get().goActivityToAnimation(this, SlimmingPreviewImageActivity.class, position, ActivityOptions.makeSceneTransitionAnimation(this, imageBinding.ivImage,"onPreview").toBundle());
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_preview").setValue(imageScreenViewModel.screenData.getValue());
    }

    public void onGlobalLayout() {
        // Top padding equal to the toolbar height keeps the title content from starting underneath
        // the toolbar.
        mBinding.includeHead.clTitle.setPadding(0, mBinding.clToolbar.getHeight(), 0, 0);
    }
    //滑动500以内按比例渐变toolbar背景颜色，超过500使用colorAccent
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Alpha grows with integer division: scrollY 0 gives 0, 250 gives 127 and 500 gives 255;
        // from 501 on, colorAccent is used.
        mBinding.clToolbar.setBackgroundColor(scrollY <= 500 ? Color.argb(scrollY * 255 / 500, 57, 87, 220) : ResUtils.getColor(R.color.colorAccent));
    }

    public void allSelectClick(View view) {
        imageScreenViewModel.allSelectStatusSet();
    }

    @Override
    public void onBackKeyDown() {
        // Unlike SlimmingImageLikeActivity, no view model cleanup runs before finishing with
        // recyclePath.
        super.onBackKeyDown();
        IntentUtil.get().finishForResult(this,imageScreenViewModel.recyclePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request and result code 300 bring a serializableData list to
        // notifyRemoteDeleteData; other results are ignored.
        if(requestCode==300&&resultCode==300){
            List recycle = (List) data.getSerializableExtra("serializableData");
            imageScreenViewModel.notifyRemoteDeleteData(recycle);
        }
    }

    /**
     * T is erased, so the unchecked cast lets the original throwable escape while callers see a
     * RuntimeException return type.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
