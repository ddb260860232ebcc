/*
 * Holds the state for a screen of image groups taken from the shared LikePager, flattened into
 * adapterList as each group's images followed by the group object. Check flags live on the
 * ImageLoadBind objects themselves, so toggling, auto-selection and the size totals all rescan
 * likeData instead of keeping counters. Deletion asks for confirmation, removes checked images one
 * at a time on an io thread, then drops groups left with at most one image and rebuilds the
 * adapter; remote deletions follow the same pruning path. detectStatus uses 0 for empty while
 * loading, 1 for data shown, 2 for finished with nothing left.
 */
package cn.i4.slimming.vm;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLikeShow;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.utils.slimming.LikePager;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class ImageLikeViewModel extends BaseViewModel {

    //喜欢数据
    public UnPeekLiveData<List<ImageLikeShow>> likeData = new UnPeekLiveData<>();
    //adapter 展示数据
    public UnPeekLiveData<List<Object>> adapterList = new UnPeekLiveData<>();
    //选中总大小
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();

    /**
     * When true, every image except the first of each group is checked; a manual toggle that
     * leaves no such image checked sets it false.
     */
    public ObservableField<Boolean> allCurrentSelect = new ObservableField<>();
    //影藏分隔线
    public ObservableBoolean shutDividing = new ObservableBoolean();
    //all图片大小
    public ObservableLong allSize = new ObservableLong();
    //all 长度
    public ObservableInt allLength = new ObservableInt();
    //检测进度数据
    public UnPeekLiveData<Integer> detectStatus = new UnPeekLiveData<>();
    //回收图片集合
    public List<String> recyclePath = new ArrayList<>();
    //数据传输 -- 预览图片
    public UnPeekLiveData<List<ImageLoadBind>> sourceData = new UnPeekLiveData<>();
    //当前viewpager 的位置
    public ObservableInt currentPagerIndex = new ObservableInt();

    //尾部状态
    public ObservableField<Boolean> footStatus = new ObservableField<>();


    /**
     * Seeds every observable so later code can read values without null checks; allCurrentSelect
     * starts true, so the first loaded data is auto-selected.
     */
    public ImageLikeViewModel() {
        sourceData.setValue(new ArrayList<>());
        footStatus.set(false);
        adapterList.setValue(new ArrayList<>());
        currentPagerIndex.set(0);
        allLength.set(0);
        shutDividing.set(true);
        allSize.set(0);
        allCurrentSelect.set(true);
        allSelectSize.setValue(0L);
        likeData.setValue(new ArrayList<>());

        barBinging.setValue(new ToolBarBinging(R.string.slimming_image_like_title,
                R.string.slimming_video_select, false, true));
    }

    /***
     * 分发 -- 图片喜欢数据端口校验
     */
    public void dispatchLikeDataPortCheck() {
        List<ImageLikeShow> imageLikeShow = LikePager.getPager().getImageLikeShow().getValue();
        Boolean loadingComplete= LikePager.getPager().getLoadComplete().getValue();  //加载状态
        // A non-empty snapshot is shown; otherwise likeData is re-emitted unchanged and status 0
        // marks that nothing has arrived yet.
        if (imageLikeShow.size()>0) {
            notifyAdapterLikeData(imageLikeShow);
        }else {
            likeData.setValue(likeData.getValue());
            detectStatus.setValue(0);
        }
        footStatus.set(loadingComplete);
        // Status 2 is set only once loading has completed, overriding the 0 set above.
        if (loadingComplete && imageLikeShow.size()==0) {
            detectStatus.setValue(2);
        }
    }

    /***
     * 分发 -- 子项点击事件处理
     * @param currentClick 当前点击出现位置
     * @param status 事件类型，0 表示切换选中，其他表示预览
     * @Return  位置获取 / 0 表示位置修改失败
     */
    public int dispatchChildSelected(int currentClick, int status) {
        // childPlace counts the group objects passed so far, which is the group index;
        // frontAllSize sums the image counts of those groups.
        int childPlace = 0;
        int frontAllSize = 0;
        for (int i = 0; i < adapterList.getValue().size(); i++) {
            if (adapterList.getValue().get(i) instanceof ImageLikeShow) {
                ImageLikeShow like = (ImageLikeShow) (adapterList.getValue().get(i));
                // A group matches when its mark equals the clicked image's mark, as notifyMark
                // assigns; because each group sits after its images, the first match is the
                // clicked image's own group.
                if (like.getMark() == ((ImageLoadBind) adapterList.getValue().get(currentClick)).getMark()) {
                    if (status == 0) {
                        // Example with groups of 3 and 2 images: adapterList is images 0-2, group
                        // at 3, images 4-5, group at 6. Clicking 5 passes the group at 3
                        // (childPlace 1, frontAllSize 3) and matches at 6, so the child index is
                        // 5-3-1=1. A match at the first group means the click index is already the
                        // child index.
                        if (i == likeData.getValue().get(0).getLikeData().size()) {
                            Logger.d("group>>>：" + childPlace + ",child>>>" + currentClick + "，index>>>>" + i);
                            computeSelectImageSize(childPlace, currentClick);
                        } else {
                            Logger.d("group>>>：" + currentClick + ",frontAllSize>>>" + frontAllSize + ",childPlace：" + childPlace);
                            //好像是总体位置减去本身位置等于自身的child位置
                            computeSelectImageSize(childPlace, currentClick - frontAllSize - childPlace);
                        }
                        return 0;
                    }
                    // Subtracting the group objects before the click gives the index among images
                    // only, in the order of getTransmitData and previewImageList; clicking 5 above
                    // returns 4.
                    return currentClick -  childPlace;
                } else {
                    childPlace++;
                    //获取
                    frontAllSize += likeData.getValue().get(childPlace - 1).getLikeData().size();
                }
            }
        }

        return 0;
    }


    /***
     * 刷新适配器 -- 填入数据
     * @param imageLikeShow
     */
    public void notifyAdapterLikeData(List<ImageLikeShow> imageLikeShow) {
        // An empty list leaves every state untouched.
        if (imageLikeShow.size()>0) {
            likeData.setValue(imageLikeShow);
            notifyAllSizeOrLength();
            notifyAdapterData(imageLikeShow);
            // Re-applies auto-selection so newly loaded groups are checked too, which also
            // recomputes allSelectSize.
            if (allCurrentSelect.get()) {
                intelligentFilter(true);
            }
        }
    }

    /***
     * 刷新适配器数据
     * @param imageLikeShow
     */
    public void notifyAdapterData(List<ImageLikeShow> imageLikeShow) {
        notifyRemoveAdapter(imageLikeShow);
        detectStatus.setValue(1);
    }

    /***
     * 刷新适配
     * @param imageLikeShow
     */
    public void notifyRemoveAdapter(List<ImageLikeShow> imageLikeShow) {
        List<Object> transpose = new ArrayList<>();
        for (ImageLikeShow like : imageLikeShow) {
            // The first image of each group is marked with setAdd(true); intelligentFilter and
            // isTurnIntelligentFilter also treat index 0 as the image that is never auto-checked.
            like.getLikeData().get(0).setAdd(true);  //第一个元素一定要常驻
            transpose.addAll(like.getLikeData());
            // The group object follows its images, which dispatchChildSelected relies on.
            transpose.add(like);
        }
        adapterList.setValue(transpose);
    }

    /***
     * 智能筛选
     */
    public void intelligentFilter() {
        // Toggles the current auto-select state.
        intelligentFilter(!allCurrentSelect.get());
    }


    /***
     * 智能筛选
     * @param allCurrentSelect
     */
    public void intelligentFilter(boolean allCurrentSelect) {
        this.allCurrentSelect.set(allCurrentSelect);
        // Must be reset first because the loop adds onto the current value; switching off would
        // otherwise keep the old total.
        allSelectSize.setValue(0L);  //必须要清空 比如你是取消操作的
        for (ImageLikeShow like : likeData.getValue()) {
            for (int i = 0; i < like.getLikeData().size(); i++) {
                // Example: a group of sizes 10, 20, 30 with the flag on checks the last two and
                // adds 50; with it off nothing is checked and the total stays 0.
                like.getLikeData().get(i).setCheck(i != 0 && this.allCurrentSelect.get());
                allSelectSize.setValue(allSelectSize.getValue() + (like.getLikeData().get(i).isCheck() ? like.getLikeData().get(i).getImageSize() : 0L));
            }
        }
    }

    @Point(pid = 48019,value = "弹出七天删除提示弹窗")
    public void deleteSelectedLikeImageData(Activity activity) {
        //弹窗列表
        Observable.<Boolean>create(integerObservableEmitter -> {
            // Only the confirm click emits true and completes; no other path emits, so the chain
            // ends without deleting anything.
            ActionFitterDialog.automaticConfig(activity, R.string.slimming_image_detail_delete_title, R.string.slimming_image_detail_delete_context,
                    R.string.quit, R.string.delete)
                    .setOnRevealClickListener(dialog -> {
                        integerObservableEmitter.onNext(true);  //提交点击事件
                        integerObservableEmitter.onComplete();
                    }).show();
        })
                .filter(aBoolean -> aBoolean)
                .observeOn(Schedulers.io())
                .concatMap(aBoolean -> Observable.<ImageLoadBind>create(integerObservableEmitter -> {
                    // postValue is used because this runs on the io scheduler.
                    getLoad().postValue(true);
                    // Every image of every group is emitted; only checked ones pass the filter,
                    // and concatMap handles the removals one at a time in order.
                    for (ImageLikeShow likeShow : likeData.getValue()) {
                        for (ImageLoadBind bind : likeShow.getLikeData()) {
                            integerObservableEmitter.onNext(bind);
                        }
                    }
                    integerObservableEmitter.onComplete();
                }))
                .filter(ImageLoadBind::isCheck)
                .concatMap(videoDetailShow ->
                {
                    // The path is recorded before the removal runs.
                    recyclePath.add(videoDetailShow.getImagePath());
                    return AlbumDetailViewModel.remove(videoDetailShow.getImagePath(),videoDetailShow.getImageSize(),videoDetailShow.getCreateTime());})  //执行删除
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> Logger.d("回收 ---删除图片：" + aBoolean), throwable -> {
                    // The error and completion paths do the same cleanup, so the list is pruned
                    // and the load indicator cleared either way.
                    Logger.d("回收 ---删除图片失败" + throwable.getMessage());
                    RecycleViewModel.dataCloneNotifyDataBase();
                    moveRecyclerSuccess();
                    getLoad().setValue(false);
                }, () -> {
                    RecycleViewModel.dataCloneNotifyDataBase();  //清洗数据 通知数据库
                    moveRecyclerSuccess();
                    getLoad().setValue(false);
                    Logger.d("回收 --- 图片 --- 完成： ");
                });
    }

    /***
     * 移动到回收站 -- 数据处理
     */
    @Point(pid = 48020,value = "快速清理")
    private void moveRecyclerSuccess() {
        for (Iterator<ImageLikeShow> iterator = likeData.getValue().iterator(); iterator.hasNext(); ) {
            ImageLikeShow next = iterator.next();
            next.notifyChildData();
            // Each group is refreshed with notifyChildData first; groups then holding one image or
            // none are dropped, as in delLikePagerData.
            if (next.getLikeData().size() <= 1) {
                iterator.remove();
            }
        }
        // Shows allSelectSize before it is reset below, formatted with two decimals.
        ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast) + ScanFileUtils.byte2FitMemorySize(allSelectSize.getValue(), 2));
        likeData.setValue(likeData.getValue());
        adapterList.getValue().clear();
        notifyAdapterData(likeData.getValue());
        // Keeps the status 1 that notifyAdapterData just set unless no group is left.
        detectStatus.setValue(likeData.getValue().size() == 0 ? 2 : detectStatus.getValue());
        notifyAllSizeOrLength();
        allSelectSize.setValue(0L);
        // When nothing is shown but the pager is still loading, status falls back to 0 instead of
        // 2.
        if (adapterList.getValue().size() == 0 && !LikePager.getPager().getLoadComplete().getValue()) {
            detectStatus.setValue(0);
        }
    }

    /***
     * 转移数据源 为图片预览
     */
    public List<ImageLoadBind> getTransmitData() {
        // Images of all groups in group order, so positions match the preview index from
        // dispatchChildSelected.
        List<ImageLoadBind> bindList = new ArrayList<>();
        for (ImageLikeShow map : likeData.getValue()) {
            bindList.addAll(map.getLikeData());
        }
        return bindList;
    }

    /***
     * 通知总大小和数量
     */
    public void notifyAllSizeOrLength() {
        // Both totals restart at zero and are rebuilt from every image of every group.
        allSize.set(0);
        allLength.set(0);
        for (ImageLikeShow like : likeData.getValue()) {
            for (ImageLoadBind bind : like.getLikeData()) {
                allSize.set(allSize.get() + bind.getImageSize());
            }
            // allLength counts every image, including each group's first.
            allLength.set(allLength.get() + like.getLikeData().size());
        }
    }

    /***
     * 计算 -- 选中图片文件大小
     *
     * @param groupPlace 主项位置
     * @param childPlace 子项位置
     */
    public void computeSelectImageSize(int groupPlace, int childPlace) {
        //状态反向
        likeData.getValue().get(groupPlace).getLikeData().get(childPlace).setCheck(!likeData.getValue().get(groupPlace).getLikeData().get(childPlace).isCheck());
        // The total is rebuilt by a full scan instead of adding or subtracting the toggled size.
        allSelectSize.setValue(notifyCurrentSize());
        // This only ever clears the auto-select flag; checking images by hand never sets it back
        // to true.
        if (!isTurnIntelligentFilter()) allCurrentSelect.set(false);
    }

    public boolean isTurnIntelligentFilter() {
        for (ImageLikeShow like : likeData.getValue()) {
            // Starts at 1 so a checked first image does not count.
            for (int i = 1; i < like.getLikeData().size(); i++) {
                if (like.getLikeData().get(i).isCheck()) {
                    return true;
                }
            }
        }
        return false;
    }

    /***
     * 刷新选中大小
     */
    public long notifyCurrentSize() {
        long send = 0;
        for (ImageLikeShow like : likeData.getValue()) {
            for (ImageLoadBind bind : like.getLikeData()) {
                if (bind.isCheck()) {
                    send += bind.getImageSize();
                }
            }
        }
        return send;
    }

    /***
     * 获取 -- 图片数据源
     */
    public List<ImageLoadBind> previewImageList() {
        // Same content and order as getTransmitData.
        List<ImageLoadBind> imageLikeShows = new ArrayList<>();
        for (ImageLikeShow show : likeData.getValue()) {
            imageLikeShows.addAll(show.getLikeData());
        }
        return imageLikeShows;
    }

    /***
     * 通知 -- 数据源
     */
    public void notifyMark() {
        for (ImageLikeShow show : likeData.getValue()) {
            for (ImageLoadBind bind : show.getLikeData()) {
                // Copies the group's mark onto each of its images, which the mark comparison in
                // dispatchChildSelected depends on.
                bind.setMark(show.getMark());
            }
        }
    }

    /***
     * 通知远端删除数据
     * @param paths
     */
    public void notifyRemoteDeleteData(List<String> paths) {
        // Null or empty input does nothing. Paths are removed from both the local list and the
        // pager's list so a later dispatchLikeDataPortCheck gets the same result.
        if (paths != null && paths.size() != 0) {
            delLikePagerData(paths, likeData.getValue());
            delLikePagerData(paths, Objects.requireNonNull(LikePager.getPager().getImageLikeShow().getValue()));
            notifyAdapterData(likeData.getValue());
            notifyAllSizeOrLength();
            allSelectSize.setValue(notifyCurrentSize());
            detectStatus.setValue(likeData.getValue().size() == 0 ? 2 : detectStatus.getValue());
            likeData.setValue(likeData.getValue());
            // Remotely deleted paths are also collected in recyclePath.
            recyclePath.addAll(paths);
        }
    }

    /***
     * 删除数据
     *
     * @param list
     * @param list1
     */
    public void delLikePagerData(List<String> list, List<ImageLikeShow> list1) {
        for (Iterator<ImageLikeShow> iterator = list1.iterator(); iterator.hasNext(); ) {
            ImageLikeShow next = iterator.next();
            // Each group drops the given paths through updateRemoteDeleteData; groups left with at
            // most one image are removed from the list passed in.
            next.updateRemoteDeleteData(list);
            if (next.getLikeData().size() <= 1) {
                iterator.remove();
            }
        }
    }
}
