/*
 * Screen for cleaning up similar images. It binds ImageLikeViewModel, an expandable adapter and a
 * click proxy, and forwards check and preview callbacks to the view model. observerMonitor links
 * the view model's LiveData and LikePager's result and load-complete streams to the toolbar color,
 * the adapter's header and footer and detectStatus. initView is routed through PointAspect with
 * its @Point annotation, and its real body starts the data check and wires the list and the
 * buttons. Leaving calls the view model's onDestroy, then returns recyclePath, and every returned
 * result ends with notifyMark.
 */
package cn.i4.mobile.slimming.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.adapter.BaseOnScrollListener;
import cn.i4.mobile.commonsdk.app.original.ui.base.BaseActivity;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.commonsdk.app.original.aspectj.command.PointAspect;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingImageLikeBinding;
import cn.i4.mobile.slimming.databinding.AdapterSlimmingImageLikeChildBinding;
import cn.i4.mobile.slimming.ui.adapter.SlimmingImageLikeExpandListAdapter;
import cn.i4.mobile.slimming.utils.slimming.LikePager;
import cn.i4.mobile.slimming.vm.ImageLikeViewModel;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class SlimmingImageLikeActivity extends BaseActivity<ActivitySlimmingImageLikeBinding> implements
    SlimmingImageLikeExpandListAdapter.OnGroupCheckListener {

  private static Annotation ajc$anno$0;
  /**
   * Static join point part built once at class load and used by every initView call.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;

  ImageLikeViewModel imageLikeViewModel;

  static {
    ajc$preClinit();
  }

  // Static join point description for the woven @Point method
  private static void ajc$preClinit() {
    Factory factory = new Factory("SlimmingImageLikeActivity.java", SlimmingImageLikeActivity.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "initView", "cn.i4.mobile.slimming.ui.activity.SlimmingImageLikeActivity",
            "", "", "", "void"), 136);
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
    return new DataBindingConfig(R.layout.activity_slimming_image_like)
        .addBingingParam(BR.likeData, imageLikeViewModel)
        .addBingingParam(BR.proxyClick, new SlimmingImageLikeProxyClick())
        .addBingingParam(BR.likeAdapter,
            new SlimmingImageLikeExpandListAdapter(this)
                .setOnGroupCheckListener(this));
  }

  @Override
  public void observerMonitor() {
    // An empty list switches the toolbar to the solid color, replacing the transparent one set
    // when the header is added.
    imageLikeViewModel.likeData.observe(this, list -> {
      if (list.size() == 0) {
        Logger.d("status>>>" + imageLikeViewModel.detectStatus.getValue());
        mBinding.clToolbar
            .setBackgroundColor(ResUtils.getColor(R.color.public_color_3957DC));
      }
    });
    imageLikeViewModel.detectStatus.observe(this, status -> {
      // Status 0 with an empty list also gets the solid toolbar; likeData must hold a value here
      // or size() throws.
      if (status == 0
          && imageLikeViewModel.likeData.getValue().size() == 0) {
        mBinding.clToolbar
            .setBackgroundColor(ResUtils.getColor(R.color.public_color_3957DC));
      }
    });
    // Both adapterList changes and adapter inserts try to add the header and footer; the
    // null-header check in the helper keeps them to a single addition.
    imageLikeViewModel.adapterList.observe(this,
        list -> addHeadAndFootViewNotifyAdapter(list.size()));
    mBinding.getLikeAdapter()
        .registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
          @Override
          public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            addHeadAndFootViewNotifyAdapter(itemCount);
          }
        });
    LikePager.getPager().getImageLikeShow().observe(this,
        ls -> imageLikeViewModel.notifyAdapterLikeData(ls));
    // footStatus follows the pager's load-complete flag; once loading is complete and no similar
    // images were found, detectStatus is set to 2.
    LikePager.getPager().getLoadComplete().observe(this, isComplete -> {
      imageLikeViewModel.footStatus.set(isComplete);
      if (isComplete) {
        if (imageLikeViewModel.likeData.getValue().size() == 0) {
          imageLikeViewModel.detectStatus
              .setValue(2);
        }
      }
    });
  }

  public void addHeadAndFootViewNotifyAdapter(int noticeCount) {
    // Adds the header and footer only while no header exists and at least one item was reported,
    // so an insert of 0 items does nothing; the list is then redrawn and the toolbar turns
    // transparent.
    if (mBinding.getLikeAdapter().getHeadViewBinding() == null && noticeCount > 0) {
      mBinding.getLikeAdapter().addHeaderView(R.layout.item_slimming_image_like,
          BR.likeData, imageLikeViewModel);
      mBinding.getLikeAdapter()
          .addFooterView(R.layout.item_slimming_image_like_load,
              BR.itemLikeData, imageLikeViewModel);
      mBinding.getLikeAdapter().notifyDataSetChanged();
      mBinding.clToolbar
          .setBackgroundColor(ResUtils.getColor(R.color.public_color_transparent));
    }
  }

  // Body of initView, run by PointAspect through SlimmingImageLikeActivity$AjcClosure1
  static final void initView_aroundBody0(SlimmingImageLikeActivity activity, JoinPoint point) {
    // The data check is started first, before the list and the buttons are set up.
    activity.imageLikeViewModel.dispatchLikeDataPortCheck();
    activity.mBinding.rvScreen.setItemAnimator(null);
    activity.mBinding.rvScreen.setAnimation(null);
    activity.mBinding.includes.toolbar
        .setBackgroundColor(ResUtils.getColor(R.color.public_color_transparent));
    activity.mBinding.includes.btnBack.setOnClickListener(v -> activity.onBackKeyDown());
    activity.mBinding.imageComplete.tvOther.setOnClickListener(v -> activity.onBackKeyDown());
    // The scroll listener is given the toolbar view to act on while the list scrolls.
    activity.mBinding.rvScreen.addOnScrollListener(new BaseOnScrollListener(activity.mBinding.clToolbar));
  }

  @Override
  @Point(pid = 48018.0, value = "进入相似图片")
  protected void initView() {
    try {
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
      PointAspect aspect = PointAspect.aspectOf();
      Object[] args = {this, point};
      ProceedingJoinPoint proceedingPoint = new SlimmingImageLikeActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
      Annotation annotation = ajc$anno$0;
      if (annotation == null) {
        annotation = SlimmingImageLikeActivity.class.getDeclaredMethod("initView").getAnnotation(Point.class);
        ajc$anno$0 = annotation;
      }
      aspect.doPointMethod(proceedingPoint, (Point) annotation);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  public class SlimmingImageLikeProxyClick {

    public View.OnClickListener clear = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Passes this activity to the view model, which performs the deletion of the selected
        // images.
        imageLikeViewModel.deleteSelectedLikeImageData(SlimmingImageLikeActivity.this);
      }
    };
  }

  @Override
  public void onCheck(int position) {
    // Mode 0 is a plain check; onImagePreview calls the same method with mode 1 and uses its
    // return value as the preview payload.
    imageLikeViewModel.dispatchChildSelected(position, 0);
  }

  @Override
  public void onImagePreview(AdapterSlimmingImageLikeChildBinding binding,
      int position) {
    ActivityStart.goActivityToAnimation(this, SlimmingPreviewImageActivity.class,
        imageLikeViewModel.dispatchChildSelected(position, 1),
        ActivityOptions
            .makeSceneTransitionAnimation(SlimmingImageLikeActivity.this, binding.ivImage,
                "onPreview").toBundle());
    // Posts the view model's preview list on "slimming_image_preview" for the preview screen,
    // after its start has been requested.
    LiveDataBus.get().addObserverLifecycle(true)
        .with("slimming_image_preview")
        .setValue(imageLikeViewModel.previewImageList());
  }

  public void allSelectClick(View v) {
    // The button runs the view model's intelligentFilter.
    imageLikeViewModel.intelligentFilter();
  }

  @Override
  public void onBackKeyDown() {
    // The view model's onDestroy runs before the activity finishes with recyclePath as its result.
    imageLikeViewModel.onDestroy();
    ActivityStart.finishForResult(this, imageLikeViewModel.recyclePath);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only a matching request code and result code carry the deleted items; data must then hold
    // the "serializableData" list.
    if (requestCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN) {
      imageLikeViewModel.notifyRemoteDeleteData(
          (List) data.getSerializableExtra("serializableData"));
    }
    // Runs after every returned result, whatever the request and result codes are.
    imageLikeViewModel.notifyMark();
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at run time, so the original throwable is thrown unchanged and unwrapped.
    throw (T) thrown;
  }
}
