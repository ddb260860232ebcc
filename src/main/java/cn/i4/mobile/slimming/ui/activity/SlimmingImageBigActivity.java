/*
 * Screen for sorting oversized images. It binds ImageBigViewModel, an expandable album adapter and
 * a click proxy into the layout, and forwards the adapter's group, expand, child and preview
 * callbacks to the view model. onCreate observes the view model's showComplete flag and the
 * "slimming_image_big_data" bus channel, which feeds dispatchBigDataPort. initView and
 * deleteCheckAlbumImage only hand PointAspect.doPointMethod a closure and their @Point annotation;
 * their real bodies run when that closure is run. Leaving returns recyclePath as the result, and a
 * result coming back from another screen passes deleted items to notifyRemoteDeleteData.
 */
package cn.i4.mobile.slimming.ui.activity;

import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import cn.i4.mobile.commonsdk.app.original.lifycycle.bus.LiveDataBus;
import cn.i4.mobile.commonsdk.app.original.ui.base.BaseActivity;
import cn.i4.mobile.commonsdk.app.original.ui.base.DataBindingConfig;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog;
import cn.i4.mobile.commonsdk.app.original.utils.system.BarUtils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ActivityStart;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.commonsdk.app.original.aspectj.command.PointAspect;
import cn.i4.mobile.slimming.BR;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageClearBind;
import cn.i4.mobile.slimming.databinding.ActivitySlimmingImageBigBinding;
import cn.i4.mobile.slimming.databinding.SlimmingAdapterImageDetailChildBinding;
import cn.i4.mobile.slimming.ui.adapter.SlimmingImageAlbumExpandListAdapter;
import cn.i4.mobile.slimming.ui.binding.SlimmingDataBindingAdapter;
import cn.i4.mobile.slimming.vm.ImageBigViewModel;

import java.lang.annotation.Annotation;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 过大图片整理页面
 */
public class SlimmingImageBigActivity extends BaseActivity<ActivitySlimmingImageBigBinding> implements SlimmingImageAlbumExpandListAdapter.OnGroupCheckListener {

  private static Annotation ajc$anno$0;
  private static Annotation ajc$anno$1;
  /**
   * Static join point parts, filled once by ajc$preClinit; each intercepted call builds its
   * runtime JoinPoint from them.
   */
  private static JoinPoint.StaticPart ajc$tjp_0 = null;
  private static JoinPoint.StaticPart ajc$tjp_1 = null;

  ImageBigViewModel imageBigViewModel;

  static {
    // Must run at class load, because the tjp fields start as null and initView and
    // deleteCheckAlbumImage pass them to Factory.makeJP.
    ajc$preClinit();
  }

  // Static join point descriptions for the woven @Point methods
  private static void ajc$preClinit() {
    Factory factory = new Factory("SlimmingImageBigActivity.java", SlimmingImageBigActivity.class);
    ajc$tjp_0 = factory.makeSJP("method-execution",
        factory.makeMethodSig("4", "initView", "cn.i4.mobile.slimming.ui.activity.SlimmingImageBigActivity", "",
            "", "", "void"), 84);
    ajc$tjp_1 = factory.makeSJP("method-execution",
        factory.makeMethodSig("1", "deleteCheckAlbumImage",
            "cn.i4.mobile.slimming.ui.activity.SlimmingImageBigActivity", "android.view.View", "view", "", "void"),
        154);
  }

  @Override
  protected void initViewModel() {
    // getDataBingingConfig and the observers in onCreate read this field, so it has to be set
    // before either of them runs.
    imageBigViewModel = getActivityViewModel(ImageBigViewModel.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    BarUtils.setStatusBarColor(this, Color.TRANSPARENT);
    // Once showComplete is true, the toolbar gets the solid public color and the tools bar is
    // switched off (setToolsStatus receives the inverse); the completion ViewStub is loaded
    // according to the same flag.
    imageBigViewModel.showComplete.observe(this, showComplete -> {
      if (showComplete) {
        mBinding.clToolbar.setBackgroundColor(
            ResUtils.getColor(R.color.public_color_3957DC));
      }
      // barBinging must already hold a value, or getValue() returns null and this line throws.
      imageBigViewModel.barBinging.getValue().setToolsStatus(!showComplete);
      SlimmingDataBindingAdapter.loadViewStub(mBinding.vsComplete, showComplete);
    });
    // Any List posted on the "slimming_image_big_data" channel is passed to the view model for
    // dispatch.
    LiveDataBus.get().addObserverLifecycle(true)
        .with("slimming_image_big_data", List.class)
        .observe(this, tag -> {
          imageBigViewModel.dispatchBigDataPort(tag);
        });
  }

  @Override
  protected DataBindingConfig getDataBingingConfig() {
    // Binds three layout variables; the adapter reports group, expand, child and preview events
    // back to this activity through setOnGroupCheckListener.
    return new DataBindingConfig(R.layout.activity_slimming_image_big)
        .addBingingParam(BR.bigData, imageBigViewModel)
        .addBingingParam(BR.proxyClick, new SlimmingImageBigProxyClick())
        .addBingingParam(BR.bigAdapter,
            new SlimmingImageAlbumExpandListAdapter(this)
                .setOnGroupCheckListener(this));
  }

  // Body of initView, run by PointAspect through SlimmingImageBigActivity$AjcClosure1
  static final void initView_aroundBody0(SlimmingImageBigActivity activity, JoinPoint point) {
    activity.mBinding.rvAudio.setItemAnimator(null);
    activity.mBinding.includes.btnOp.setOnClickListener(v -> {
      activity.imageBigViewModel.dispatchVideoCheckAll();
    });
    // On every layout pass the header title is padded at the top by the toolbar's current height,
    // so the title starts below the toolbar.
    activity.mBinding.clToolbar.getViewTreeObserver().addOnGlobalLayoutListener(() -> activity.onGlobalLayout());
    activity.mBinding.includes.toolbar.setBackgroundColor(
        ResUtils.getColor(R.color.public_color_transparent));
    // Scrolling drives the toolbar's background fade in onScrollChange.
    activity.mBinding.scrollView.setOnScrollChangeListener(
        (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX,
            oldScrollY) -> activity.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY)
    );
    activity.mBinding.includes.btnBack.setOnClickListener(v -> activity.onBackKeyDown());
    // The "other" button exists only after the completion stub inflates, so its click handler is
    // attached from the inflate listener.
    activity.mBinding.vsComplete.setOnInflateListener((stub, inflated) -> {
      inflated.findViewById(R.id.tv_other).setOnClickListener(v -> activity.onBackKeyDown());
    });
  }

  @Override
  @Point(pid = 48016.0, value = "进入过大图片")
  protected void initView() {
    try {
      // Builds the runtime join point and gets the aspect singleton; the args array must keep the
      // order {this, point} that AjcClosure1.run unpacks.
      JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
      PointAspect aspect = PointAspect.aspectOf();
      Object[] args = {this, point};
      ProceedingJoinPoint proceedingPoint = new SlimmingImageBigActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648);
      Annotation annotation = ajc$anno$0;
      if (annotation == null) {
        annotation = SlimmingImageBigActivity.class.getDeclaredMethod("initView").getAnnotation(Point.class);
        ajc$anno$0 = annotation;
      }
      aspect.doPointMethod(proceedingPoint, (Point) annotation);
    } catch (Throwable throwable) {
      // Whatever the aspect or the body throws is rethrown as is, checked or not, without
      // wrapping.
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onGroupClick(int position) {
    imageBigViewModel.dispatchImageDetailGroupDataPort(position);
  }

  @Override
  public void onExpansionClick(int position, ImageClearBind imageClearBind) {
    imageBigViewModel.dispatchExpandCloseUpdate(position, imageClearBind);
  }

  @Override
  public void onChildClick(int position) {
    // Mode 0 is the plain child tap; onImagePreview calls the same method with mode 1 and uses its
    // return value as the preview payload.
    imageBigViewModel.dispatchImageDetailChildDataPort(position, 0);
  }

  @Override
  public void onImagePreview(SlimmingAdapterImageDetailChildBinding binding, int position) {
    // Opens the preview with a shared-element transition named "onPreview" on the tapped
    // thumbnail, then posts orderlyList on "slimming_image_preview" for the preview screen.
    ActivityStart.goActivityToAnimation(this, SlimmingPreviewImageActivity.class,
        imageBigViewModel.dispatchImageDetailChildDataPort(position, 1),
        ActivityOptions
            .makeSceneTransitionAnimation(SlimmingImageBigActivity.this, binding.ivImage,
                "onPreview").toBundle());
    LiveDataBus.get().addObserverLifecycle(true)
        .with("slimming_image_preview")
        .setValue(imageBigViewModel.orderlyList);
  }

  public class SlimmingImageBigProxyClick {

    public View.OnClickListener clear = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The clear button goes through deleteCheckAlbumImage, so the @Point path runs before the
        // dialog opens.
        deleteCheckAlbumImage(v);
      }
    };
  }

  public void onGlobalLayout() {
    mBinding.includeHead.clTitle
        .setPadding(0, mBinding.clToolbar.getHeight(), 0, 0);
  }

  public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
    // Alpha grows linearly up to 500 px of scroll: scrollY 250 gives 250*255/500 = 127 after
    // integer division, over RGB 57,87,220; past 500 the toolbar uses the solid color resource.
    if (scrollY <= 500) {
      mBinding.clToolbar
          .setBackgroundColor(Color.argb(scrollY * 255 / 500, 57, 87, 220));
    } else {
      mBinding.clToolbar.setBackgroundColor(
          ResUtils.getColor(R.color.public_color_3957DC));
    }
  }

  // Body of deleteCheckAlbumImage, run by PointAspect through SlimmingImageBigActivity$AjcClosure3
  static final void deleteCheckAlbumImage_aroundBody2(SlimmingImageBigActivity activity, View v, JoinPoint point) {
    // The dialog only deletes when its confirm (reveal) button is clicked; all selected images are
    // then removed through the view model.
    ActionFitterDialog.automaticConfig(activity,
        R.string.slimming_image_detail_delete_title,
        R.string.slimming_image_detail_delete_context,
        R.string.public_quit,
        R.string.delete)
        .setOnRevealClickListener(dialog -> {
          activity.imageBigViewModel.deleteSelectImageAll();
        })
        .show();
  }

  /**
   * 删除象册内照片详情，确认删除
   */
  @Point(pid = 48019.0, value = "弹出七天删除提示弹窗")
  public void deleteCheckAlbumImage(View v) {
    try {
      // Same path as initView, but the args array carries the clicked view, in the order {this, v,
      // point} that AjcClosure3.run unpacks.
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, v);
      PointAspect aspect = PointAspect.aspectOf();
      Object[] args = {this, v, point};
      ProceedingJoinPoint proceedingPoint = new SlimmingImageBigActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648);
      Annotation annotation = ajc$anno$1;
      if (annotation == null) {
        annotation = SlimmingImageBigActivity.class.getDeclaredMethod("deleteCheckAlbumImage", View.class)
            .getAnnotation(Point.class);
        ajc$anno$1 = annotation;
      }
      aspect.doPointMethod(proceedingPoint, (Point) annotation);
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    }
  }

  @Override
  public void onBackKeyDown() {
    // Finishing passes recyclePath back to the calling screen as the result.
    ActivityStart.finishForResult(this, imageBigViewModel.recyclePath);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Acts only when both the request code and the result code equal INTENT_NOTIFY_IMAGE_MAIN;
    // data must then be non-null and carry the "serializableData" list.
    if (requestCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN && resultCode == ActivityStart.INTENT_NOTIFY_IMAGE_MAIN) {
      imageBigViewModel.notifyRemoteDeleteData(
          (List) data.getSerializableExtra("serializableData"));
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at run time, so the original throwable is thrown
    // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
