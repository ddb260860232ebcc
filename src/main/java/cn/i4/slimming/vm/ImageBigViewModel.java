/*
 * Groups loaded images by creation date into ImageClearBind groups held in clearData, then
 * flattens them into adapterList (each header followed by its images) for display and into
 * orderlyList (images only) for the detail view. Taps arrive as positions in the flat adapter
 * list, which are converted into a group index and a child index before check flags change; each
 * change then recomputes the select-all flag, the toolbar text and the selected byte total.
 * Deletion first removes checked rows from adapterList, then removes each checked image in order
 * on an io thread, and on completion or error prunes empty groups and refreshes the counts on the
 * main thread. A separate entry point drops images by path after they are deleted elsewhere,
 * rebuilding the flat list and totals.
 */
package cn.i4.slimming.vm;

import android.annotation.SuppressLint;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.DateUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.utils.ComparatorManage;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * @desc 大图片清理 ViewModel
 */
@SuppressLint("CheckResult")
public class ImageBigViewModel extends BaseViewModel {
    //列表ui
    public UnPeekLiveData<List<Object>> adapterList = new UnPeekLiveData<>();
    //是否全选
    public UnPeekLiveData<Boolean> selectAll = new UnPeekLiveData<>();
    //全选大小
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();
    //当前界面显示的集合 体积
    public ObservableLong allSize = new ObservableLong();
    //当前界面显示的集合 数量
    public ObservableInt allLength = new ObservableInt();
    //清理完成状态
    public UnPeekLiveData<Boolean> showComplete = new UnPeekLiveData<>();
    //当前Vm进入的标记
    public boolean isLoading = false;
    //已删除的path
    public List<String> recyclePath = Collections.synchronizedList(new ArrayList<>());

    /**
     * Seeds every LiveData with a non-null value, so the grouping and selection code can mutate
     * getValue() lists directly without null checks.
     */
    public ImageBigViewModel() {
        adapterList.setValue(new ArrayList<>());
        allSelectSize.setValue(0L);
        selectAll.setValue(false);
        barBinging.setValue(new ToolBarBinging(R.string.slimming_image_big_title, R.string.slimming_select, true, true));
        // clearData is declared at the bottom of the class, but field initializers run before the
        // constructor body, so it is already non-null here.
        clearData.setValue(new ArrayList<>());
    }

    /**
     * 检测到传入的数据，开始重组 为了防止多次调用 isLoading进行控制
     *
     * @param list
     */
    public void dispatchBigDataPort(List<ImageLoadBind> list) {
        // Only the first call builds the groups; isLoading is never reset in this class, so later
        // calls on the same instance are ignored.
        if (!isLoading) {
            isLoading = true;
            dispatchBigData(list);
        }
    }

    /**
     * 重组图片文件
     *
     * @param list
     */
    public void dispatchBigData(List<ImageLoadBind> list) {
        //重组数据 - 按时间分组
        allLength.set(list.size());
        // Each image either starts the first group when clearData is empty, or goes to
        // getResolveData, which appends it to a matching group or adds a new one; allSize
        // accumulates the bytes of every image regardless of group.
        for (ImageLoadBind bind : list) {
            if (clearData.getValue().size() == 0) {
                clearData.getValue().add(addImageClearBind(bind));
            } else {
                clearData.setValue(getResolveData(clearData.getValue(), bind));
            }
            allSize.set(allSize.get() + bind.getImageSize());
        }
        //排序
        Collections.sort(clearData.getValue(), new ComparatorManage.ImageComparator());
        // Re-setting the same list object makes clearData notify its observers after the in-place
        // sort.
        clearData.setValue(clearData.getValue());
        // notifyAdapterData appends without clearing, so this path relies on adapterList still
        // being empty at this point.
        notifyAdapterData();
        //查看详情单独列表
        composeReviewDetailList();
        // Starts with nothing selected, which also resets the toolbar text and recomputes
        // allSelectSize.
        dispatchVideoCheckAll(false);
    }

    /**
     * 更新Adapter数据
     */
    public void notifyAdapterData() {
        // Flattens groups into rows, each header followed by all of its images: groups A (2
        // images) and B (1 image) give A, a1, a2, B, b1. The position arithmetic in the
        // detail-port methods depends on this layout.
        for (ImageClearBind bind : clearData.getValue()) {
            adapterList.getValue().add(bind);
            adapterList.getValue().addAll(bind.getAlbumData());
        }
        adapterList.setValue(adapterList.getValue());
    }

    /**
     * 组成查看详情时使用的列表
     */
    public void composeReviewDetailList() {
        //组成查看详情时使用的列表
        orderlyList.clear();
        // Same group-then-image order as adapterList but without headers, so the detail viewer can
        // index it directly.
        for (ImageClearBind bind : clearData.getValue()) {
            orderlyList.addAll(bind.getAlbumData());
        }
    }

    /**
     * 更新进入详情前的监听 组 （组） (参考adapter对应层级不同 计算逻辑也不同)
     *
     * @param position
     */
    public void dispatchImageDetailGroupDataPort(int position) {
        // Counts headers until it reaches one whose date string equals the tapped header's, giving
        // the group index. For rows A, a1, a2, B, b1 and position 3, A does not match and
        // initPosition becomes 1, then B matches and group 1 is toggled. If nothing matches,
        // nothing happens.
        int initPosition = 0;
        for (int i = 0; i < adapterList.getValue().size(); i++) {
            Object obj = adapterList.getValue().get(i);
            if (obj instanceof ImageClearBind) {
                // The row at position must be an ImageClearBind, otherwise the cast throws.
                if (((ImageClearBind) obj).getCreateTimeToDate().equals(((ImageClearBind) adapterList.getValue().get(position)).getCreateTimeToDate())) {
                    dispatchImageDetailGroupData(initPosition);
                    return;
                }
                initPosition++;
            }
        }
    }

    /**
     * 更新进入详情前 以及 详情选择的子监听 type：为了区分进入详情和回来的操作  （子）（参考adapter对应层级不同 计算逻辑也不同）
     *
     * @param backType
     */
    public int dispatchImageDetailChildDataPort(int position, int backType) {
        // Same header counting, but the tapped row is an image: the first header whose date equals
        // the image's gives the group, and the child index is the distance from that header minus
        // one. For rows A, a1, a2 and position 2 it is 2 - 0 - 1 = 1. This assumes the group's
        // images sit directly after its header.
        int initPosition = 0;
        for (int i = 0; i < adapterList.getValue().size(); i++) {
            Object value = adapterList.getValue().get(i);
            if (value instanceof ImageClearBind) {
                ImageClearBind mClearBind = (ImageClearBind) value;
                ImageLoadBind mData = (ImageLoadBind) adapterList.getValue().get(position);
                if (mClearBind.getCreateTimeToDate().equals(mData.getCreateTimeToDate())) {

                    // backType 0 toggles the image's selection and returns 0; any other value only
                    // maps the image to its index in orderlyList.
                    if (backType == 0) {
                        dispatchImageDetailChildData(initPosition, position - i - 1);
                        return 0;
                    } else {
                        return getReviewPosition(initPosition, position - i - 1);
                    }
                }
                initPosition++;
            }
        }
        // Returned when no header matches the tapped image's date.
        return 0;
    }

    /**
     * 重组图片数据
     *
     * @param imgList
     * @param bind
     */
    public List<ImageClearBind> getResolveData(List<ImageClearBind> imgList, ImageLoadBind bind) {
        boolean resolve = false;
        //区分文件夹  否则 设置文件夹
        for (int index = 0; index < imgList.size(); index++) {
            // The image joins the first group for which DateUtils.parseDate returns true on the
            // two date values; otherwise a new group is appended at the end. The passed list
            // itself is mutated and returned.
            if (DateUtils.parseDate(imgList.get(index).getCreateTimeToDate(), bind.getCreateTimeToDate())) {
                imgList.get(index).getAlbumData().add(bind);
                resolve = true;
                break;
            }
        }
        //创建文件夹
        if (!resolve) {
            imgList.add(addImageClearBind(bind));
        }
        return imgList;
    }

    /**
     * 获取查看详情中对应的位置
     *
     * @param initPosition
     * @param childPosition
     */
    public int getReviewPosition(int initPosition, int childPosition) {
        // Returns the index of the first orderlyList entry with the same path, so a duplicated
        // path maps to its first occurrence, and 0 when no entry matches.
        ImageLoadBind bindData = clearData.getValue().get(initPosition).getAlbumData().get(childPosition);
        String imgPath = bindData.getImagePath();
        for (int i = 0; i < orderlyList.size(); i++) {
            if (orderlyList.get(i).getImagePath().equals(imgPath)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 展开或者闭合时 更新数据
     *
     * @param position
     * @param bindData
     */
    public void dispatchExpandCloseUpdate(int position, ImageClearBind bindData) {
        // position must be the header's row. After expansion the group's images are inserted right
        // after it; after collapse, every image row whose date string equals the header's is
        // removed from the flat list.
        if (bindData.isExpansion()) {
            adapterList.getValue().addAll((position + 1), bindData.getAlbumData());
        } else {
            Iterator<Object> iterator = adapterList.getValue().iterator();
            while (iterator.hasNext()) {
                Object obj = iterator.next();
                if (obj instanceof ImageLoadBind) {
                    if (((ImageLoadBind) obj).getCreateTimeToDate().equals(bindData.getCreateTimeToDate())) {
                        iterator.remove();
                    }
                }
            }
        }
        adapterList.setValue(adapterList.getValue());
    }

    /**
     * 添加图片分类
     *
     * @param bind
     */
    public ImageClearBind addImageClearBind(ImageLoadBind bind) {
        // The new group takes the image's creation time and starts with that single image.
        List<ImageLoadBind> initList = new ArrayList<>();
        initList.add(bind);
        return new ImageClearBind(bind.getCreateTime(), initList, true);
    }

    /**
     * 全选
     */
    public void dispatchVideoCheckAll() {
        // Flips the current selectAll value, which the constructor initialises to false.
        dispatchVideoCheckAll(!selectAll.getValue());
    }

    /**
     * 全选和进入详情统一设置选中
     *
     * @param isCheck
     */
    public void dispatchVideoCheckAll(boolean isCheck) {
        // Applies one flag to every group through setAllStatus, then refreshes the toolbar text
        // and the selected total.
        selectAll.setValue(isCheck);
        for (ImageClearBind bind : clearData.getValue()) {
            bind.setAllStatus(isCheck);
        }
        setBarBingingText(isCheck);
        getCurrentAllSelectSize();
    }

    /**
     * 选择的时间分组时统一更新
     *
     * @param position
     */
    public void dispatchImageDetailGroupData(int position) {
        // The group's check flag and each image's flag are set to the opposite of the current
        // allCheck before allCheck itself is flipped, so all end in the same new state; flipping
        // allCheck first would leave the children in the old state.
        ImageClearBind parentFile = clearData.getValue().get(position);
        //更新父类的选中状态
        parentFile.setCheck(!parentFile.isAllCheck());
        //更新父类中子文件的选择状态
        for (int index = 0; index < clearData.getValue().get(position).getAlbumData().size(); index++) {
            parentFile.getAlbumData().get(index).setCheck(!parentFile.isAllCheck());
        }
        parentFile.setAllCheck(!parentFile.isAllCheck());
        //设置全选文字以及全选状态
        setBarBingingText(detectCurrentAllSelect());
        selectAll.setValue(detectCurrentAllSelect());
        //更新当前选择的内容
        getCurrentAllSelectSize();
    }

    /**
     * 选择子单文件的
     *
     * @param headPosition
     * @param position
     */
    public void dispatchImageDetailChildData(int headPosition, int position) {
        // Flips one image, then sets the group's allCheck and check to true only when every image
        // in the group is checked.
        ImageClearBind bind = clearData.getValue().get(headPosition);
        bind.getAlbumData().get(position).setCheck(!bind.getAlbumData().get(position).isCheck());
        //更新父类的选中状态
        boolean isHeadAllSelect = detectCurrentGroupSelect(bind.getAlbumData());
        bind.setAllCheck(isHeadAllSelect);
        bind.setCheck(isHeadAllSelect);
        //设置全选文字以及全选状态
        setBarBingingText(detectCurrentAllSelect());
        selectAll.setValue(detectCurrentAllSelect());
        //更新当前选择的内容
        getCurrentAllSelectSize();
    }

    /**
     * 获取当前选中的内容顺便刷新内存UI
     */
    public void getCurrentAllSelectSize() {
        // Sums each group's getSelectSize; moveRecyclerSuccess shows this value in its toast.
        long selectSize = 0;
        for (ImageClearBind list : clearData.getValue()) {
            selectSize = selectSize + list.getSelectSize();
        }
        allSelectSize.setValue(selectSize);
    }

    /**
     * 设置页面标题
     *
     * @param isSelect
     */
    public void setBarBingingText(boolean isSelect) {
        // Mutates the existing ToolBarBinging in place: the quit-select text while everything is
        // selected, otherwise the select text.
        barBinging.getValue().setRightText(ResUtils.getString(isSelect ? R.string.slimming_quit_select : R.string.slimming_select));
    }

    /**
     * 检测父类是否全选
     *
     * @param list
     */
    public boolean detectCurrentGroupSelect(List<ImageLoadBind> list) {
        // Returns true for an empty list, since no image is unchecked.
        for (ImageLoadBind bind : list) {
            if (!bind.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检测所有父类是否全选
     */
    public boolean detectCurrentAllSelect() {
        // Also returns true when there are no groups at all.
        for (ImageClearBind bind : clearData.getValue()) {
            if (!bind.isAllCheck()) {
                return false;
            }
        }
        return true;
    }

    //end
    /* *********************************************************************************************************** *
     *
     *  以下操作为UI选中的删除到回收站操作
     *
     ** **********************************************************************************************************/

    /**
     * 最终的完成回收站
     */
    @Point(value = "快速清理", pid = 48020.0)
    public void deleteSelectImageAll() {
        // The loading flag stays set until the completion or error callback clears it.
        getLoad().setValue(true);
        // Checked image rows and checked headers leave the display list before any file is
        // removed.
        Iterator<Object> iterator = adapterList.getValue().iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            if (obj instanceof ImageLoadBind) {
                if (((ImageLoadBind) obj).isCheck()) {
                    iterator.remove();
                }
            } else if (obj instanceof ImageClearBind) {
                if (((ImageClearBind) obj).isCheck()) {
                    iterator.remove();
                }
            }
        }

        adapterList.setValue(adapterList.getValue());
        // 删除 - 响应式实现
        Observable.create((ObservableOnSubscribe<ImageLoadBind>) emitter -> {
            //全部的选中
            for (ImageClearBind list : clearData.getValue()) {
                // Emits every image of every group on an io thread; the filter below drops
                // unchecked ones.
                for (ImageLoadBind img : list.getAlbumData()) {
                    emitter.onNext(img);
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(ImageLoadBind::isCheck)
                .concatMap(bindData -> {
                    // The path is recorded before removal is attempted, so recyclePath also holds
                    // paths whose removal failed. concatMap removes one image at a time in order,
                    // and onErrorResumeNext swallows a failure so the next image still runs.
                    recyclePath.add(bindData.getImagePath());
                    return Observable.defer(() -> AlbumDetailViewModel.remove(bindData.getImagePath(), bindData.getImageSize(), bindData.getCreateTime()))
                            .onErrorResumeNext(Observable.<Boolean>empty());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                            Logger.d("回收 ---删除图片：" + String.valueOf(s));
                        },
                        e -> {
                            // The error path runs the same cleanup as completion, so the loading
                            // indicator is cleared either way.
                            Logger.d("回收 ---删除图片失败" + e.getMessage());
                            RecycleViewModel.dataCloneNotifyDataBase();
                            moveRecyclerSuccess();
                            getLoad().setValue(false);
                        }, () -> {
                            //克隆干净的数据重新保存
                            RecycleViewModel.dataCloneNotifyDataBase();
                            // Runs on the main thread only after every removal has finished.
                            moveRecyclerSuccess();
                            getLoad().setValue(false);
                            Logger.d("回收 --- 图片 --- 完成： ");
                        }
                );
    }

    /**
     * 更新UI列表数据
     * 更新selectSize
     */
    public void moveRecyclerSuccess() {
        //删除 UI 数据
        Iterator<ImageClearBind> iterator = clearData.getValue().iterator();
        while (iterator.hasNext()) {
            ImageClearBind imgFiles = iterator.next();
            // updateSelectData is applied to every group, and groups left with no images are
            // dropped.
            imgFiles.updateSelectData();
            if (imgFiles.getAlbumData().size() == 0) {
                iterator.remove();
            }
        }
        // allSelectSize is read before getCurrentAllSelectSize runs below, so the toast reports
        // the size that was selected for deletion.
        String removeSize = ResUtils.getString(R.string.slimming_clear_success_toast) + ScanFileUtils.byte2FitMemorySize(allSelectSize.getValue(), 2);
        ToastUtils.showMiddle(removeSize);
        getCurrentAllSelectSize();
        clearData.setValue(clearData.getValue());
        composeReviewDetailList();
        // The completion view shows only when no groups remain.
        showComplete.setValue(clearData.getValue().size() == 0);

        notifyLengthOrSize();
    }

    /**
     * 更新size 和 length
     */
    public void notifyLengthOrSize() {
        // Recounts images per group and sums each group's getAllSelectSize into allSize.
        int lengthSize = 0;
        long sizes = 0;
        for (ImageClearBind file : clearData.getValue()) {
            lengthSize = lengthSize + file.getAlbumData().size();
            sizes = sizes + file.getAllSelectSize();
        }
        allLength.set(lengthSize);
        allSize.set(sizes);
    }

    /**
     * 远端删除成功的一些数据移除
     *
     * @param imgPath
     */
    public void notifyRemoteDeleteData(List<String> imgPath) {
        // A null or empty path list returns without touching any state.
        if (imgPath == null || imgPath.size() == 0) return;
        //删除 UI 数据
        Iterator<ImageClearBind> iterator = clearData.getValue().iterator();

        while (iterator.hasNext()) {
            ImageClearBind imgFiles = iterator.next();
            // Each group drops the given paths through updateRemoteDeleteData, and groups left
            // empty are removed.
            imgFiles.updateRemoteDeleteData(imgPath);
            if (imgFiles.getAlbumData().size() == 0) {
                iterator.remove();
            }
        }
        getCurrentAllSelectSize();
        clearData.setValue(clearData.getValue());
        //重组详情表
        composeReviewDetailList();
        recyclePath.addAll(imgPath);
        // Unlike moveRecyclerSuccess, the flat list is rebuilt from scratch here, so every
        // remaining group is listed with all of its images.
        adapterList.getValue().clear();
        notifyAdapterData();
        notifyLengthOrSize();
        //是否显示加载完成
        showComplete.setValue(clearData.getValue().size() == 0);
    }

    //end
    /* *********************************************************************************************************** *
     *
     *  以下操作为实体的定义
     *
     ** **********************************************************************************************************/

    //查看详情时使用的列表
    public List<ImageLoadBind> orderlyList = new ArrayList<>();
    //以按时间分组，组装好的最终数据
    public UnPeekLiveData<List<ImageClearBind>> clearData = new UnPeekLiveData<>();
}
