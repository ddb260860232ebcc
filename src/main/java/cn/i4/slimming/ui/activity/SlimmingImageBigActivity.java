/*
 * Screen that shows large images in album groups and lets the user select, preview and delete
 * them. Image data arrives on the LiveDataBus key "slimming_image_big_data" and goes to
 * ImageBigViewModel, whose showComplete flag switches in the completion view. View setup and the
 * delete prompt are routed through the PointAspect tracking advice. Each entry builds a JoinPoint,
 * wraps its static body in a closure and hands both to doPointMethod with the method's @Point
 * annotation, so the body runs only when the advice proceeds. Closing returns recyclePath, and a
 * preview result carrying request and result code 300 feeds deletions back to the view model.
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
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.utils.system.BarUtils;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.databinding.ActivitySlimmingImageBigBinding;
import cn.i4.slimming.databinding.AdapterImageDetailChildBinding;
import cn.i4.slimming.ui.adapter.SlimmingImageAlbumExpandListAdapter;
import cn.i4.slimming.ui.binding.SlimmingDataBindingAdapter;
import cn.i4.slimming.vm.ImageBigViewModel;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @ Explain
 * 大图片页面
 */
public class SlimmingImageBigActivity extends BaseActivity<ActivitySlimmingImageBigBinding> implements SlimmingImageAlbumExpandListAdapter.OnGroupCheckListener {
    private static Annotation initViewAnnotation;
    private static Annotation deleteCheckAlbumImageAnnotation;
    /**
     * These describe the execution join points of initView and deleteCheckAlbumImage. They are
     * filled once by the static initializer below.
     */
    private static JoinPoint.StaticPart initViewStaticPart = null;
    private static JoinPoint.StaticPart deleteCheckAlbumImageStaticPart = null;
    /**
     * Set in initViewModel and used by onCreate, the bodies and every callback.
     */
    ImageBigViewModel imageBigViewModel;

    static {
        // Runs at class load, so both static parts exist before any instance can call initView or
        // deleteCheckAlbumImage.
        initJoinPointStaticParts();
    }

    /*埋点切面使用的连接点描述*/
    private static void initJoinPointStaticParts() {
        // The factory builds method signatures from type and parameter names given as strings.
        // These must match the real methods for the join points to describe them correctly.
        Factory factory = new Factory("SlimmingImageBigActivity.java", SlimmingImageBigActivity.class);
        initViewStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "cn.i4.slimming.ui.activity.SlimmingImageBigActivity", "", "",
                        "", "void"), 85);
        deleteCheckAlbumImageStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteCheckAlbumImage",
                        "cn.i4.slimming.ui.activity.SlimmingImageBigActivity", "android.view.View", "view", "", "void"), 156);
    }

    @Override
    protected void initViewModel() {
        imageBigViewModel = getActivityViewModel(ImageBigViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*沉浸式透明状态栏*/
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        /*是否展示完成页面*/
        imageBigViewModel.showComplete.observe(SlimmingImageBigActivity.this, aBoolean -> {
            // Once the clean-up is complete, the toolbar takes a solid colour instead of the
            // scroll-driven fade.
            if (aBoolean) {
                mBinding.clToolbar.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
            }
            // The toolbar tools are switched off while the completion page is showing, and
            // switched back on when it is not.
            imageBigViewModel.barBinging.getValue().setToolsStatus(!aBoolean);
            // The completion ViewStub is loaded only when the flag is true. Its inflate listener,
            // set during view setup, wires up the close button.
            SlimmingDataBindingAdapter.loadViewStub(mBinding.vsComplete, aBoolean);
        });
        /*数据更新*/
        LiveDataBus.get().addObserverLifecycle(true)
                .with("slimming_image_big_data", List.class)
                .observe(SlimmingImageBigActivity.this, list -> imageBigViewModel.dispatchBigDataPort(list));
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        return new DataBindingConfig(R.layout.activity_slimming_image_big)
                .addBingingParam(BR.bigData, imageBigViewModel)
                .addBingingParam(BR.bigAdapter, new SlimmingImageAlbumExpandListAdapter(this).setOnGroupCheckListener(this));
    }

    /**
     * This is static and takes the activity explicitly because InitViewClosure calls it from
     * outside any instance. It runs only when the advice proceeds.
     */
    static final void initViewAroundBody(SlimmingImageBigActivity activity, JoinPoint joinPoint) {
        /*防止删除和更新动画冲突*/
        activity.mBinding.rvAudio.setItemAnimator(null);
        /*设置全选监听*/
        activity.mBinding.includes.btnOp.setOnClickListener((view) -> activity.imageBigViewModel.dispatchVideoCheckAll());
        /*对TitleBar增加监听*/
        activity.mBinding.clToolbar.getViewTreeObserver().addOnGlobalLayoutListener(activity::onGlobalLayout);
        /*设置刚开始透明*/
        activity.mBinding.includes.toolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        /*设置滑动监听*/
        activity.mBinding.scrollView.setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Scroll events are forwarded so that onScrollChange can fade the toolbar.
                    activity.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);//这里调用方法
                });
        /*清理的按钮弹窗*/
        activity.mBinding.includeClear.btnClear.setOnClickListener(view -> activity.deleteCheckAlbumImage(view));
        /*回退按钮*/
        activity.mBinding.includes.btnBack.setOnClickListener(view -> activity.onBackKeyDown());
        /*完成的ViewStub*/
        activity.mBinding.vsComplete.setOnInflateListener((v, vs) -> {
            /*设置关闭点击*/
            vs.findViewById(R.id.tv_other).setOnClickListener(view1 -> activity.onBackKeyDown());
        });
    }

    @Override
    @Point(value = "进入过大图片", pid = 48016.0)
    protected void initView() {
        // The steps are: build a join point for this call, pack its state, link it to a closure,
        // resolve the annotation and hand everything to the tracking advice.
        try {
            JoinPoint joinPoint = Factory.makeJP(initViewStaticPart, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] closureState = {this, joinPoint};
            // Linking makes the returned ProceedingJoinPoint call InitViewClosure.run, and so
            // initViewAroundBody, when the advice proceeds.
            ProceedingJoinPoint proceedingJoinPoint = new InitViewClosure(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = initViewAnnotation;
            // The annotation is looked up reflectively once, then reused from the static cache.
            if (annotation == null) {
                annotation = SlimmingImageBigActivity.class.getDeclaredMethod("initView").getAnnotation(Point.class);
                initViewAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable thrown) {
            // Any Throwable from the advice or the body is rethrown as is, checked exceptions
            // included, without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Pads the header title by the toolbar height on every layout pass, so the title sits below
     * the overlaid toolbar.
     */
    public void onGlobalLayout() {
        /*设置内容层的变更高度*/
        mBinding.includeHead.clTitle.setPadding(0, mBinding.clToolbar.getHeight(), 0, 0);
    }

    /**
     * 滑动事件
     */
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // The alpha grows linearly over the first 500 pixels of scroll. A scrollY of 250 gives
        // 250*255/500 = 127, and 500 gives 255. Past 500 the solid colorAccent is used instead.
        int alph = scrollY * 255 / 500;
        mBinding.clToolbar.setBackgroundColor(
                scrollY <= 500 ?
                        Color.argb(alph, 57, 87, 220) :
                        ResUtils.getColor(R.color.colorAccent));
    }

    @Override
    public void onGroupClick(int group) {
        /*这个activity的group组点击事件*/
        imageBigViewModel.dispatchImageDetailGroupDataPort(group);
    }

    @Override
    public void onExpansionClick(int group, ImageClearBind imageGroupBeanClear) {
        /*这个activity的group展开事件*/
        imageBigViewModel.dispatchExpandCloseUpdate(group, imageGroupBeanClear);
    }

    @Override
    public void onChildClick(int currentRealPosition) {
        /*这个activity的child组点击事件*/
        imageBigViewModel.dispatchImageDetailChildDataPort(currentRealPosition, 0);
    }

    /**
     * The preview screen is launched with a shared-element transition named "onPreview" on the
     * tapped thumbnail. Afterwards orderlyList is posted on "slimming_image_preview" so the
     * preview screen can page through the images.
     */
    @Override
    public void onImagePreview(AdapterImageDetailChildBinding adapterImageDetailChildBinding, int currentRealPosition) {
        /*这个activity的img查看大图事件*/
        IntentUtil.get().goActivityToAnimation(
                this,
                SlimmingPreviewImageActivity.class,
                imageBigViewModel.dispatchImageDetailChildDataPort(currentRealPosition, 1),
                ActivityOptions.makeSceneTransitionAnimation(SlimmingImageBigActivity.this, adapterImageDetailChildBinding.ivImage, "onPreview").toBundle());
        /*图片对应List数据集合*/
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_preview").setValue(imageBigViewModel.orderlyList);
    }

    /**
     * This is static for the same reason as the view-setup body. It runs only through
     * DeleteCheckAlbumImageClosure once the advice proceeds.
     */
    static final void deleteCheckAlbumImageAroundBody(SlimmingImageBigActivity activity, View v, JoinPoint joinPoint) {
        // Only the confirm click deletes anything, and it removes every selected image through the
        // view model.
        ActionFitterDialog.automaticConfig(activity, R.string.slimming_image_detail_delete_title, R.string.slimming_image_detail_delete_context, R.string.quit, R.string.delete).setOnRevealClickListener(dialog -> activity.imageBigViewModel.deleteSelectImageAll()).show();
    }

    /**
     * 弹出删除确认弹窗
     */
    @Point(value = "弹出七天删除提示弹窗", pid = 48019.0)
    public void deleteCheckAlbumImage(View v) {
        try {
            // The clicked view is both recorded as the join point's argument and stored in the
            // closure state, so the body receives it.
            JoinPoint joinPoint = Factory.makeJP(deleteCheckAlbumImageStaticPart, this, this, v);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] closureState = {this, v, joinPoint};
            // Linking makes proceed call DeleteCheckAlbumImageClosure.run, and so
            // deleteCheckAlbumImageAroundBody.
            ProceedingJoinPoint proceedingJoinPoint = new DeleteCheckAlbumImageClosure(closureState).linkClosureAndJoinPoint(69648);
            Annotation annotation = deleteCheckAlbumImageAnnotation;
            if (annotation == null) {
                // The lookup must name the View parameter, because the method is found by its
                // exact signature.
                annotation = SlimmingImageBigActivity.class.getDeclaredMethod("deleteCheckAlbumImage", View.class)
                        .getAnnotation(Point.class);
                deleteCheckAlbumImageAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onBackKeyDown() {
        // recyclePath is always handed back as the result when this screen closes through this
        // path.
        super.onBackKeyDown();
        /*回退接口*/
        IntentUtil.get().finishForResult(this, imageBigViewModel.recyclePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a return where both the request code and the result code are 300 is handled. Its
        // "serializableData" list tells the view model which items to remove.
        super.onActivityResult(requestCode, resultCode, data);
        /*返回后的回调接收*/
        if (requestCode == 300 && resultCode == 300) {
            /*更新需要删除的数据*/
            imageBigViewModel.notifyRemoteDeleteData((List) data.getSerializableExtra("serializableData"));
        }
    }

    /*不声明受检异常地重新抛出*/
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to a generic Throwable type lets a checked exception leave methods that declare
        // no throws clause. The RuntimeException return type lets callers write throw
        // rethrow(...), which ends the method.
        throw (T) thrown;
    }
}
