/*
 * Shows lists of images for cleanup. ImageLikeViewModel's data feeds an expandable adapter, and
 * the shared LikePager pushes both results and a load-complete flag. Observers switch the toolbar
 * color and add the adapter's header and footer once items exist. initView goes through the Point
 * aspect, which gets a closure that runs initView_aroundBody0; that body starts the view model's
 * check and wires the click handlers. Selection, preview and deletion are delegated to the view
 * model. Leaving through onBackKeyDown returns recyclePath, and results from the preview screen
 * feed back into the view model.
 */
package cn.i4.slimming.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.adapter.BaseOnScrollListener;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.databinding.ActivitySlimmingImageLikeBinding;
import cn.i4.slimming.databinding.AdapterSlimmingImageLikeChildBinding;
import cn.i4.slimming.ui.adapter.SlimmingImageLikeExpandListAdapter;
import cn.i4.slimming.utils.slimming.LikePager;
import cn.i4.slimming.vm.ImageLikeViewModel;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SlimmingImageLikeActivity extends BaseActivity<ActivitySlimmingImageLikeBinding> implements SlimmingImageLikeExpandListAdapter.OnGroupCheckListener {
    /**
     * Point annotation of initView, found by reflection on the first initView call and reused
     * afterwards.
     */
    private static Annotation initViewPointAnnotation;
    /**
     * Static join point for initView; the static block fills it when the class loads, before any
     * instance can call initView.
     */
    private static JoinPoint.StaticPart initViewJoinPointPart = null;

    /**
     * Set in initViewModel; getDataBingingConfig and the observers read it, so it must be assigned
     * before they run.
     */
    ImageLikeViewModel imageLikeViewModel;

    static {
        preClinit();
    }

    // Static join point describing initView for the Point aspect
    private static void preClinit() {
        Factory factory = new Factory("SlimmingImageLikeActivity.java", SlimmingImageLikeActivity.class);
        initViewJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "initView", "cn.i4.slimming.ui.activity.SlimmingImageLikeActivity", "", "",
                "", "void"), 140);
    }

    @Override
    protected void initViewModel() {
        imageLikeViewModel = getActivityViewModel(ImageLikeViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveWindowsStatusBar(this);
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // Binds the view model as likeData and a new adapter as likeAdapter, with this activity as
        // the adapter's group-check listener; observerMonitor later reads that adapter back
        // through mBinding.getLikeAdapter().
        return new DataBindingConfig(R.layout.activity_slimming_image_like)
                .addBingingParam(BR.likeData, imageLikeViewModel)
                .addBingingParam(BR.likeAdapter, new SlimmingImageLikeExpandListAdapter(this).setOnGroupCheckListener(this));
    }

    @Override
    public void observerMonitor() {

        // An empty list turns the toolbar primary color; only addHeadAndFootViewNotifyAdapter
        // makes it transparent, and only once items exist.
        imageLikeViewModel.likeData.observe(this,images -> {
            if(images.size()==0) {
                Logger.d("status>>>" + imageLikeViewModel.detectStatus.getValue());
                mBinding.clToolbar.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
            }
        });
        imageLikeViewModel.detectStatus.observe(this,status->{
            // Status 0 with no images also gives the primary color. Status 2, set by the
            // load-complete observer below, leaves the color unchanged.
            if(status==0&&imageLikeViewModel.likeData.getValue().size()==0){
                mBinding.clToolbar.setBackgroundColor(ResUtils.getColor(R.color.colorPrimary));
            }
        });
        // A new adapter list and an insertion into the adapter both try to add the header and
        // footer; the guard inside checks for an existing header first.
        imageLikeViewModel.adapterList.observe(this, adapterList -> {
            addHeadAndFootViewNotifyAdapter(adapterList.size());
        });
        mBinding.getLikeAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                addHeadAndFootViewNotifyAdapter(itemCount);
            }
        });
        LikePager.getPager().getImageLikeShow().observe(this,list -> imageLikeViewModel.notifyAdapterLikeData(list));
        // The completion flag drives the footer state. When loading finishes with no images,
        // detectStatus becomes 2, which notifies the detectStatus observer above.
        LikePager.getPager().getLoadComplete().observe(this, loadComplete -> {
            imageLikeViewModel.footStatus.set(loadComplete);
            if(loadComplete){
                if(imageLikeViewModel.likeData.getValue().size()==0){
                    imageLikeViewModel.detectStatus.setValue(2);
                }
            }
        });
    }

    /**
     * Acts only while the adapter has no header binding and size is positive, so size 0 does
     * nothing. For example, inserting 3 items with no header adds both layouts bound to the view
     * model, refreshes the whole adapter and makes the toolbar transparent.
     */
    public void addHeadAndFootViewNotifyAdapter(int size){
        if(this.mBinding.getLikeAdapter().getHeadViewBinding()==null&&size>0){
            mBinding.getLikeAdapter().addHeaderView(R.layout.item_slimming_image_like,BR.likeData,imageLikeViewModel);
            mBinding.getLikeAdapter().addFooterView(R.layout.item_slimming_image_like_load,BR.itemLikeData,imageLikeViewModel);
            mBinding.getLikeAdapter().notifyDataSetChanged();
            mBinding.clToolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        }
    }

    // Body of initView, run by the Point aspect
    static final void initView_aroundBody0(SlimmingImageLikeActivity activity, JoinPoint joinPoint) {
        // Asks the view model to begin its check; the UI reacts to the outcome only through the
        // observers set up in observerMonitor.
        activity.imageLikeViewModel.dispatchLikeDataPortCheck();
        // With no item animator, each notifyDataSetChanged refresh redraws without change
        // animations.
        activity.mBinding.rvScreen.setItemAnimator(null);
        activity.mBinding.rvScreen.setAnimation(null);
        activity.mBinding.includes.toolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        activity.mBinding.includeClear.btnClear.setOnClickListener(v->{
            activity.imageLikeViewModel.deleteSelectedLikeImageData(activity);
        });
        // The toolbar back button and the completion view's other button both leave through
        // onBackKeyDown, so the result is delivered either way.
        activity.mBinding.includes.btnBack.setOnClickListener(view->activity.onBackKeyDown());
        activity.mBinding.imageComplete.tvOther.setOnClickListener(view->activity.onBackKeyDown());
        // The scroll listener gets clToolbar, the same view whose color the observers set.
        activity.mBinding.rvScreen.addOnScrollListener(new BaseOnScrollListener(activity.mBinding.clToolbar));
    }

    @Point(pid = 48018.0, value = "进入相似图片")
    @Override
    protected void initView() {
        try {
            // Runtime join point for this call, with this activity as both this and target.
            JoinPoint joinPoint = Factory.makeJP(initViewJoinPointPart, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure holds the activity and join point; when the aspect proceeds, its run
            // method calls initView_aroundBody0 with them.
            ProceedingJoinPoint proceedingJoinPoint = new SlimmingImageLikeActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = initViewPointAnnotation;
            if (annotation == null) {
                annotation = SlimmingImageLikeActivity.class.getDeclaredMethod("initView").getAnnotation(Point.class);
                initViewPointAnnotation = annotation;
            }
            // PointAspect.doPointMethod decides whether and when the real body runs.
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, goes on unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    @Override
    public void onCheck(int position) {
        // Passes the checked position to dispatchChildSelected with second argument 0, where
        // preview passes 1.
        imageLikeViewModel.dispatchChildSelected(position,0);
    }

    @Override
    public void onImagePreview(AdapterSlimmingImageLikeChildBinding imageBinding, int position) {
        // The value that dispatchChildSelected(position, 1) returns is the extra for the preview
        // screen, and ivImage shares the onPreview transition name. Right after the launch, the
        // preview list is posted on the bus key slimming_image_preview.
        IntentUtil.get().goActivityToAnimation(this, SlimmingPreviewImageActivity.class, imageLikeViewModel.dispatchChildSelected(position,1), ActivityOptions.makeSceneTransitionAnimation(this, imageBinding.ivImage,"onPreview").toBundle());
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_preview").setValue(imageLikeViewModel.previewImageList());
    }

    /**
     * Despite its name it runs intelligentFilter; the View argument is not used.
     */
    public void allSelectClick(View view){
        imageLikeViewModel.intelligentFilter();
    }

    @Override
    public void onBackKeyDown() {
        // Base handling comes first, then view model cleanup, then finishing with recyclePath as
        // the result data.
        super.onBackKeyDown();
        imageLikeViewModel.onDestroy();
        IntentUtil.get().finishForResult(this,imageLikeViewModel.recyclePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 300 with result 300 brings a serializableData list to apply. notifyMark
        // runs after every result, whatever the codes.
        if(requestCode==300&&resultCode==300){
            List recycle = (List) data.getSerializableExtra("serializableData");
            imageLikeViewModel.notifyRemoteDeleteData(recycle);
        }
        imageLikeViewModel.notifyMark();
    }

    /**
     * T is erased, so the cast is never checked and the original throwable propagates. The
     * RuntimeException return type lets callers write throw rethrow(...) for checked exceptions
     * without declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
