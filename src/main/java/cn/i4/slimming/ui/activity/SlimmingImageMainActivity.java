/*
 * Hosts the image cleanup overview. Lists posted on the bus key slimming_image_data go to
 * dispatchImageDataSortCheck, and the shared LikePager's results and completion flag also update
 * ImageMainViewModel. Tapping an entry opens the activity chosen by position with request code
 * 300; the recycle bin opens with request code 200. Results from both paths are merged back in
 * onActivityResult. Leaving through onBackKeyDown clears repeat data and returns two lists.
 */
package cn.i4.slimming.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.base.BaseActivity;
import cn.i4.basics.ui.base.DataBindingConfig;
import cn.i4.basics.utils.ui.IntentUtil;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLikeShow;
import cn.i4.slimming.databinding.ActivitySlimmingImageMainBinding;
import cn.i4.slimming.ui.adapter.SlimmingImageMainBindingAdapter;
import cn.i4.slimming.ui.adapter.impl.OnPositionListener;
import cn.i4.slimming.utils.slimming.LikePager;
import cn.i4.slimming.vm.ImageMainViewModel;

import java.util.List;

public class SlimmingImageMainActivity extends BaseActivity<ActivitySlimmingImageMainBinding> implements OnPositionListener {

    ImageMainViewModel imageMainViewModel;
    @Override
    protected void initViewModel() {
        imageMainViewModel = getActivityViewModel(ImageMainViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveWindowsStatusBar(this);
    }

    @Override
    public void observerMonitor() {
        LiveDataBus.get().addObserverLifecycle(true).with("slimming_image_data",List.class).observe(this,imageData ->{
            imageMainViewModel.dispatchImageDataSortCheck(imageData);
        });
        LikePager.getPager().getImageLikeShow().observe(this,images->imageMainViewModel.notifyLikeDel(images));
        // Only a finished load whose latest list is empty triggers delLikeImageRemoveChange(true);
        // an unfinished load, or one with images, does nothing here.
        LikePager.getPager().getLoadComplete().observe(this,complete->{
            List<ImageLikeShow> images=LikePager.getPager().getImageLikeShow().getValue();
            if(complete&&images.size()==0) imageMainViewModel.delLikeImageRemoveChange(true);
        });
        // The top area gets the image_clear_bg background once any child data exists; an empty
        // list leaves the current background in place.
        imageMainViewModel.imageChildData.observe(this,data->{
            if(data.size()>0){
                mBinding.clTop.setBackgroundResource(R.mipmap.image_clear_bg);
            }
        });
    }

    @Override
    protected DataBindingConfig getDataBingingConfig() {
        // The view model goes in through the constructor as imageData, and the adapter reports
        // taps to onPositionClick.
        return new DataBindingConfig(R.layout.activity_slimming_image_main,BR.imageData,imageMainViewModel)
                .addBingingParam(BR.imageDataAdapter,new SlimmingImageMainBindingAdapter(this).setOnPositionListener(this));
    }

    @Override
    protected void initView() {
        mBinding.include.toolbar.setBackgroundColor(ResUtils.getColor(R.color.transparent));
        mBinding.include.btnOp.setOnClickListener(v->{
            // Request code 200 pairs with the first branch of onActivityResult.
            IntentUtil.get().goActivityResult(this,SlimmingRecycleActivity.class,200);
        });
        mBinding.include.btnBack.setOnClickListener(view->onBackKeyDown());
        mBinding.imageComplete.tvOther.setOnClickListener(view->onBackKeyDown());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches need result code 200. From the recycle bin (request 200) the list is added
        // back; from a detail screen (request 300) it is removed from the current data. Any other
        // combination is ignored.
        if(requestCode == 200&&resultCode==200){
            List recycle = (List) data.getSerializableExtra("serializableData");
            imageMainViewModel.addRecycleImageNotify(recycle);
        }else if(requestCode == 300&&resultCode==200){
            List recycle = (List) data.getSerializableExtra("serializableData");
            imageMainViewModel.notifyCurrentRemoveChange(recycle);
        }
    }

    @Override
    public void onPositionClick(int position) {
        // getClassIndex picks the target activity class for this position; the matching data is
        // then posted under the key that getIndexBus returns.
        IntentUtil.get().goActivityResult(this,imageMainViewModel.getClassIndex(position),300);
        LiveDataBus.get().addObserverLifecycle(true).with(imageMainViewModel.getIndexBus(position)).setValue(imageMainViewModel.getDataIndex(position));
    }

    @Override
    public void onBackKeyDown() {
        // clearRepeatData runs before finishing, and the result carries recycleRestoreData
        // followed by recycleData.
        super.onBackKeyDown();
        imageMainViewModel.clearRepeatData();
        IntentUtil.get().finishForResult(this,imageMainViewModel.recycleRestoreData,imageMainViewModel.recycleData);
    }
}
