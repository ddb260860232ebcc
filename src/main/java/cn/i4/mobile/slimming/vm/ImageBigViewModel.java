/*
 * Groups a list of images by creation date into ImageClearBind sections, flattens them into an
 * adapter list of headers each followed by its images, and tracks selection per image, per group
 * and overall, along with the selected byte total. dispatchBigDataPort feeds the data once. Clicks
 * arrive as adapter positions and are mapped back to a group index in clearData and an offset in
 * that group's album list, so the headers in adapterList must keep the same order as clearData.
 * Deleting runs the checked images through a sequential removal on an io thread, then prunes
 * clearData, updates the counts and shows the completion state once no group is left.
 */
package cn.i4.mobile.slimming.vm;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.utils.DateUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageClearBind;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.utils.ComparatorManage;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 大图
 */

@SuppressWarnings("all")
public class ImageBigViewModel extends BaseToolBarViewModel {

    /**
     * Date groups, each holding its images in getAlbumData(); adapterList and orderlyList are both
     * derived from it and must be rebuilt or refreshed after it changes.
     */
    public UnPeekLiveData<List<ImageClearBind>> clearData = new UnPeekLiveData<>();
    /**
     * 适配器数据源
     */
    public UnPeekLiveData<List<Object>> adapterList = new UnPeekLiveData<>();
    /**
     * 全选
     */
    public UnPeekLiveData<Boolean> selectAll = new UnPeekLiveData<>();
    /**
     * 选中大小
     */
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();
    /**
     * 排序好的图片数据
     */
    public List<ImageLoadBind> orderlyList = new ArrayList<>();
    /**
     * 所有图片的大小
     */
    public ObservableLong allSize = new ObservableLong();
    /**
     * 图片的数量;
     */
    public ObservableInt allLength = new ObservableInt();
    /**
     * 显示清理完成界面;
     */
    public UnPeekLiveData<Boolean> showComplete = new UnPeekLiveData<>();
    /**
     * 挪到回收的数据
     */
    public List<String> recyclePath = Collections.synchronizedList(new ArrayList<>());
    /**
     * Set by dispatchBigDataPort so that only the first list it receives is loaded; nothing in
     * this class sets it back to false.
     */
    public boolean isLoading = false;

    /**
     * Seeds every LiveData with a non-null value, because the methods below call getValue() and
     * iterate over it or add to it without null checks.
     */
    public ImageBigViewModel() {
        adapterList.setValue(new ArrayList<>());
        allSelectSize.setValue(0L);
        selectAll.setValue(false);
        barBinging.setValue(new ToolBarBinging(R.string.slimming_image_big_title, R.string.slimming_select, true, true));
        clearData.setValue(new ArrayList<>());
    }

    /**
     * 只加载一次
     *
     * @param imageLoadBind
     */
    public void dispatchBigDataPort(List<ImageLoadBind> imageLoadBind) {
        if (!isLoading) {
            isLoading = true;
            dispatchBigData(imageLoadBind);
        }
    }

    public void dispatchBigData(List<ImageLoadBind> imageLoadBind) {
        allLength.set(imageLoadBind.size());
        // The loop below merges an image into the previous group only when its date string equals
        // the one before it, so this sort must put images of the same day next to each other;
        // otherwise one day splits into several groups.
        Collections.sort(imageLoadBind, new ComparatorManage.ImageDetailComparator());
        String dateText = "";
        int clearIndex = -1;
        List<ImageClearBind> imageClearBinds = clearData.getValue();
        for (ImageLoadBind loadBind : imageLoadBind) {
            String dateTime = loadBind.getCreateTimeToDate();
            /**
             * 如果日期一样就归为一组
             */
            if (imageClearBinds.size() == 0 || !loadBind.getCreateTimeToDate().equals(dateText)) {
                // On the first load clearData is empty, so the first image always opens a group;
                // e.g. dates A, A, B give groups [A: 2 images] and [B: 1 image], with clearIndex
                // ending at 1.
                imageClearBinds.add(addImageClearBind(loadBind));
                ++clearIndex;
            } else {
                imageClearBinds.get(clearIndex).getAlbumData().add(loadBind);
            }
            // allSize is added to and not reset, so it holds the running byte total of every image
            // passed in.
            allSize.set(allSize.get() + loadBind.getImageSize());
            dateText = dateTime;
        }
        // Groups are reordered here by ImageComparator, so clearIndex is only meaningful inside
        // the loop above.
        Collections.sort(clearData.getValue(), new ComparatorManage.ImageComparator());
        /**
         * 这里需要更新数据
         */
        clearData.setValue(clearData.getValue());
        // Order matters: the adapter rows and orderlyList are built from the sorted groups, and
        // dispatchVideoCheckAll(false) then applies an unselected state to every group and
        // recomputes the selected size.
        notifyAdapterData();
        composeReviewDetailList();
        dispatchVideoCheckAll(false);

    }

    /**
     * Appends each group header followed by all its images without clearing first, so it expects
     * adapterList to be empty; calling it again duplicates the rows.
     */
    public void notifyAdapterData() {
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            adapterList.getValue().add(imageClearBind);
            adapterList.getValue().addAll(imageClearBind.getAlbumData());
        }
        adapterList.setValue(adapterList.getValue());
    }

    /**
     * Flattens the images of every group, in group order, into orderlyList; getReviewPosition
     * searches this list to turn a clicked image into a preview index.
     */
    public void composeReviewDetailList() {
        orderlyList.clear();
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            orderlyList.addAll(imageClearBind.getAlbumData());
        }
    }

    /**
     * 点击组分发事件
     *
     * @param groupPosition
     */
    public void dispatchImageDetailGroupDataPort(int groupPosition) {
        // groupPosition is a position in adapterList, but dispatchImageDetailGroupData needs an
        // index in clearData, so index counts the headers passed until one has the same date as
        // the clicked header. If none matches, nothing happens.
        for (int i = 0, index = 0; i < adapterList.getValue().size(); i++) {
            Object object = adapterList.getValue().get(i);
            if (object instanceof ImageClearBind) {
                if (((ImageClearBind) object).getCreateTimeToDate().equals(((ImageClearBind) adapterList.getValue().get(groupPosition)).getCreateTimeToDate())) {
                    dispatchImageDetailGroupData(index);
                    return;
                } else {
                    ++index;
                }

            }
        }
    }

    /**
     * 点击子分发事件
     *
     * @param childPosition
     */
    public int dispatchImageDetailChildDataPort(int childPosition, int status) {
        // Maps an image's adapter position to its group and offset. Status 0 toggles its check and
        // returns 0; any other status returns its index in orderlyList.
        for (int i = 0, index = 0; i < adapterList.getValue().size(); i++) {
            Object object = adapterList.getValue().get(i);
            if (object instanceof ImageClearBind) {
                if (((ImageClearBind) object).getCreateTimeToDate().equals(((ImageLoadBind) adapterList.getValue().get(childPosition)).getCreateTimeToDate())) {
                    if (status == 0) {
                        // i is the adapter position of the matching header, so childPosition - i -
                        // 1 is the image's offset inside its group; e.g. a header at 3 and a click
                        // at 5 give offset 1.
                        dispatchImageDetailChildData(index, childPosition - i - 1);
                        return 0;
                    } else {
                        return getReviewPosition(index, childPosition - i - 1);
                    }
                } else {
                    ++index;
                }
            }

        }
        // Reached when no header matches the image's date.
        return 0;
    }

    /**
     * 解析数据
     */
    public List<ImageClearBind> getResolveData(List<ImageClearBind> imageClearBinds, ImageLoadBind imageLoadBind) {
        // Adds the image to the first group for which DateUtils.parseDate accepts the pair of date
        // strings, or opens a new group for it at the end; the same list is changed in place and
        // returned.
        for (int i = 0; i < imageClearBinds.size(); i++) {
            if (DateUtils.parseDate(imageClearBinds.get(i).getCreateTimeToDate(), imageLoadBind.getCreateTimeToDate())) {
                imageClearBinds.get(i).getAlbumData().add(imageLoadBind);
                return imageClearBinds;
            }
        }
        imageClearBinds.add(addImageClearBind(imageLoadBind));
        return imageClearBinds;
    }

    /**
     * 获取位置
     *
     * @param groupPosition
     * @param childPosition
     * @return
     */
    public int getReviewPosition(int groupPosition, int childPosition) {
        // The image is looked up by path in orderlyList; 0 is returned both for the first image
        // and when the path is not found.
        String imagePath = clearData.getValue().get(groupPosition).getAlbumData().get(childPosition).getImagePath();
        for (int i = 0; i < orderlyList.size(); i++) {
            if (orderlyList.get(i).getImagePath().equals(imagePath)) {
                return i;
            }
        }

        return 0;
    }

    /**
     * 分发展开
     *
     * @param groupPosition
     * @param imageClearBind
     */
    public void dispatchExpandCloseUpdate(int groupPosition, ImageClearBind imageClearBind) {
        // Expanding inserts the group's images right after its header at groupPosition. Collapsing
        // removes every image row whose date equals the group's date, which relies on each date
        // having a single group.
        if (imageClearBind.isExpansion()) {
            adapterList.getValue().addAll(groupPosition + 1, imageClearBind.getAlbumData());
        } else {
            Iterator<Object> bindIterator = adapterList.getValue().iterator();
            while (bindIterator.hasNext()) {
                Object object = bindIterator.next();
                if ((object instanceof ImageLoadBind)) {
                    if (((ImageLoadBind) object).getCreateTimeToDate().equals(imageClearBind.getCreateTimeToDate())) {
                        bindIterator.remove();
                    }
                }
            }
        }
        adapterList.setValue(adapterList.getValue());
    }

    /**
     * 以该图片新建一个展开的分组
     *
     * @param loadBind
     * @return
     */
    public ImageClearBind addImageClearBind(ImageLoadBind loadBind) {
        // A new group starts with this image alone and takes the image's creation time.
        List<ImageLoadBind> albumList = new ArrayList<>();
        albumList.add(loadBind);
        return new ImageClearBind(loadBind.getCreateTime(), albumList, true);
    }

    /**
     * Toggles select-all from its current value.
     */
    public void dispatchVideoCheckAll() {
        dispatchVideoCheckAll(!selectAll.getValue());
    }

    /**
     * Applies one selection state to every group, then syncs the toolbar text and the selected
     * byte total.
     */
    public void dispatchVideoCheckAll(boolean status) {
        selectAll.setValue(status);
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            imageClearBind.setAllStatus(status);
        }
        setBarBingingText(status);
        getCurrentAllSelectSize();
    }

    public void dispatchImageDetailGroupData(int groupPosition) {
        ImageClearBind imageClearBind = clearData.getValue().get(groupPosition);
        // isAllCheck is read before setAllCheck flips it, so the group flag and each image receive
        // the inverse of the old value; calling setAllCheck first would leave them in their old
        // state.
        imageClearBind.setCheck(!imageClearBind.isAllCheck());
        for (int i = 0; i < this.clearData.getValue().get(groupPosition).getAlbumData().size(); i++) {
            imageClearBind.getAlbumData().get(i).setCheck(!imageClearBind.isAllCheck());
        }
        imageClearBind.setAllCheck(!imageClearBind.isAllCheck());
        // Select-all is derived here rather than toggled, so it becomes true only once every group
        // is fully checked.
        setBarBingingText(detectCurrentAllSelect());
        selectAll.setValue(detectCurrentAllSelect());
        getCurrentAllSelectSize();
    }

    public void dispatchImageDetailChildData(int groupPosition, int childPosition) {
        ImageClearBind imageClearBind = clearData.getValue().get(groupPosition);
        imageClearBind.getAlbumData().get(childPosition).setCheck(!imageClearBind.getAlbumData().get(childPosition).isCheck());
        // A group counts as fully checked only when every image in it is; e.g. checking the last
        // unchecked image of three sets both group flags to true.
        boolean allCheckCurrent = detectCurrentGroupSelect(imageClearBind.getAlbumData());
        imageClearBind.setAllCheck(allCheckCurrent);
        imageClearBind.setCheck(allCheckCurrent);
        setBarBingingText(detectCurrentAllSelect());
        selectAll.setValue(detectCurrentAllSelect());
        getCurrentAllSelectSize();
    }

    /**
     * Sums each group's getSelectSize into allSelectSize; every selection change ends with this
     * call so that the displayed total follows.
     */
    public void getCurrentAllSelectSize() {
        long selectSize = 0;
        for (ImageClearBind clearBind : clearData.getValue()) {
            selectSize = selectSize + clearBind.getSelectSize();
        }
        allSelectSize.setValue(selectSize);
    }

    public void setBarBingingText(boolean status) {
        // The right toolbar button reads as quit-select while everything is selected and as select
        // otherwise.
        barBinging.getValue().setRightText(ResUtils.getString(status ? R.string.slimming_quit_select : R.string.slimming_select));
    }

    /**
     * Returns true for an empty list.
     */
    public boolean detectCurrentGroupSelect(List<ImageLoadBind> list) {
        for (ImageLoadBind childBind : list) {
            if (!childBind.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Also returns true when there are no groups.
     */
    public boolean detectCurrentAllSelect() {
        for (ImageClearBind clearBind : clearData.getValue()) {
            if (!clearBind.isAllCheck()) {
                return false;
            }
        }
        return true;
    }


    /**
     * 删除选中的图片
     */
    @Point(pid = 48020.0, value = "快速清理")
    public void deleteSelectImageAll() {
        // Checked image rows and checked headers leave adapterList right away, before any file is
        // removed; clearData keeps them until moveRecyclerSuccess runs.
        getLoad().setValue(true);
        Iterator<Object> iterator = adapterList.getValue().iterator();
        while (iterator.hasNext()) {
            Object object = iterator.next();
            if (object instanceof ImageLoadBind) {
                if (((ImageLoadBind) object).isCheck()) {
                    iterator.remove();
                }
            } else if (object instanceof ImageClearBind) {
                if (((ImageClearBind) object).isCheck()) {
                    iterator.remove();
                }
            }
        }
        /**
         * 通知删除
         */
        adapterList.setValue(adapterList.getValue());
        // Emits every image on an io thread. Only checked images pass the filter, and concatMap
        // removes them one after another in emission order.
        Observable.create(emitter -> {
            for (ImageClearBind imageClearBind : clearData.getValue()) {
                for (ImageLoadBind imageLoadBind : imageClearBind.getAlbumData()) {
                    emitter.onNext(imageLoadBind);
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(object -> ((ImageLoadBind) object).isCheck())
                .concatMap(object -> {
                    /**
                     * 记录需要带去回收的路径
                     */
                    ImageLoadBind imageLoadBind = (ImageLoadBind) object;
                    // The path is recorded before removal is attempted, so a path whose removal
                    // fails is still listed.
                    recyclePath.add(imageLoadBind.getImagePath());
                    // An image whose removal fails is skipped, so the others still go.
                    return Observable.defer(() -> AlbumDetailViewModel.remove(imageLoadBind.getImagePath(), imageLoadBind.getImageSize(), imageLoadBind.getCreateTime()))
                            .onErrorResumeNext(Observable.<Boolean>empty());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    Logger.d("回收 ---删除图片：" + aBoolean);
                }, throwable -> {
                    // The error path and the completion path end the same way: refresh the recycle
                    // data, prune clearData and hide the loading state.
                    Logger.d("回收 ---删除图片失败" + throwable.getMessage());
                    RecycleViewModel.dataCloneNotifyDataBase();
                    moveRecyclerSuccess();
                    getLoad().setValue(false);
                }, () -> {
                    RecycleViewModel.dataCloneNotifyDataBase();
                    moveRecyclerSuccess();
                    getLoad().setValue(false);
                    Logger.d("回收 --- 图片 --- 完成： ");
                });
    }


    public void moveRecyclerSuccess() {
        // Runs on the main thread after the removals. updateSelectData is applied to each group,
        // and any group left without images is dropped.
        Iterator<ImageClearBind> clearBindIterator = clearData.getValue().iterator();
        while (clearBindIterator.hasNext()) {
            ImageClearBind clearBind = clearBindIterator.next();
            clearBind.updateSelectData();
            if (clearBind.getAlbumData().size() == 0) {
                clearBindIterator.remove();
            }
        }
        // The toast reads allSelectSize before getCurrentAllSelectSize recomputes it, so it shows
        // the bytes that were selected for deletion.
        ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast) + ScanFileUtils.byte2FitMemorySize(allSelectSize.getValue(), 2));
        getCurrentAllSelectSize();
        clearData.setValue(clearData.getValue());
        composeReviewDetailList();
        // The completion screen is shown only when no group remains.
        showComplete.setValue(clearData.getValue().size() == 0);
        notifyLengthOrSize();
    }

    /**
     * Recounts the images and adds up each group's getAllSelectSize, replacing the totals that
     * dispatchBigData built.
     */
    public void notifyLengthOrSize() {
        int imageCount = 0;
        long totalSize = 0;
        for (ImageClearBind clearBind : clearData.getValue()) {
            imageCount += clearBind.getAlbumData().size();
            totalSize += clearBind.getAllSelectSize();
        }
        allLength.set(imageCount);
        allSize.set(totalSize);
    }

    /**
     * Applies deletions made elsewhere, given as paths. Groups are trimmed and emptied ones are
     * dropped, the paths are added to recyclePath, and adapterList is rebuilt from scratch with
     * images only under expanded groups. A null or empty list changes nothing.
     */
    public void notifyRemoteDeleteData(List<String> pathList) {
        if (pathList == null || pathList.size() == 0) {
            return;
        }
        Iterator<ImageClearBind> clearBindIterator = clearData.getValue().iterator();
        while (clearBindIterator.hasNext()) {
            ImageClearBind clearBind = clearBindIterator.next();
            clearBind.updateRemoteDeleteData(pathList);
            if (clearBind.getAlbumData().size() == 0) {
                clearBindIterator.remove();
            }
        }
        getCurrentAllSelectSize();
        clearData.setValue(clearData.getValue());
        composeReviewDetailList();
        recyclePath.addAll(pathList);
        adapterList.getValue().clear();
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            adapterList.getValue().add(imageClearBind);
            if (imageClearBind.isExpansion()) {
                adapterList.getValue().addAll(imageClearBind.getAlbumData());
            }
        }
        adapterList.setValue(adapterList.getValue());
        notifyLengthOrSize();
        showComplete.setValue(clearData.getValue().size() == 0);
    }

}
