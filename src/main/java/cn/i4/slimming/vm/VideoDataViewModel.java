/*
 * Backs a video cleanup screen grouped by date. dateSortList holds the group objects
 * (VideoDataShowChild), each with its videos (VideoDataShow); adapterList is a flat list of those
 * same objects, each group followed by its videos, so check flags set through one list show in the
 * other. Group, child and select-all toggles update the check flags, the toolbar's right text,
 * selectAll and the summed selected size. moveOrDeleteVideo copies each checked video to its
 * recycle path, deletes the original and inserts a RecycleTable row. moveRecyclerSuccess then
 * prunes the handled entries from both lists and reports the freed size.
 */
package cn.i4.slimming.vm;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.FileUtils;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.VideoDataShow;
import cn.i4.slimming.data.bind.VideoDataShowChild;
import cn.i4.slimming.data.room.dao.Injection;
import cn.i4.slimming.data.room.dao.RecycleDaoImpl;
import cn.i4.slimming.data.room.table.RecycleTable;
import cn.i4.slimming.utils.slimming.ScanFileUtils;
import cn.i4.slimming.vm.impl.IVideoDataImpl;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VideoDataViewModel extends BaseViewModel implements IVideoDataImpl {

    // 时间排序后的集合
    public MutableLiveData<List<VideoDataShowChild>> dateSortList = new MutableLiveData<>();
    /**
     * Flat adapter rows in display order: a group header followed by its videos while it is
     * expanded.
     */
    public MutableLiveData<List<Object>> adapterList = new MutableLiveData<>();
    public UnPeekLiveData<Boolean> notifyCurrentListChangedGroup = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> notifyCurrentListChangedChild = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> selectAll = new UnPeekLiveData<>();
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();
    public ObservableBoolean shutDiv = new ObservableBoolean();

    public MutableLiveData<Boolean> showComplete = new MutableLiveData<>();
    /**
     * Paths of videos that were moved, deleted and recorded; the error handler uses it to tell
     * moved videos from unmoved ones.
     */
    public List<String> recyclePath = new ArrayList<>();

    RecycleDaoImpl recycleDao;
    VideoDataShow currentForeachDataShow;
    public VideoDataViewModel(){
        shutDiv.set(true);
        recycleDao = Injection.provideUserDataSource(
                Utils.getContext());
        allSelectSize.setValue(0l);
        selectAll.setValue(false);
        dateSortList.setValue(new ArrayList<>());
        notifyCurrentListChangedChild.setValue(false);
        notifyCurrentListChangedGroup.setValue(false);
        barBinging.setValue(new ToolBarBinging(
                R.string.slimming_video, R.string.slimming_video_select, true,true));
    }

    @Override
    public void dispatchVideoDataSort(List<VideoDataShowChild> data) {
        dateSortList.setValue(data);
        showComplete.setValue(data.size() == 0);
        List<Object> list = new ArrayList<>();
        for (VideoDataShowChild child: dateSortList.getValue()) {
            list.add(child);
            list.addAll(child.getVideoDataShows());
        }
        adapterList.setValue(list);
        dispatchVideoCheckAll(false);
    }

    @Override
    public void dispatchVideoGroupData(int groupPosition) {
        VideoDataShowChild child = dateSortList.getValue().get(groupPosition);
        // 更新数据的时候将当前的组状态改变
        child.setCheck(!child.isCheck());
        // Each video takes the group's new flag, so one tap checks or unchecks the whole group.
        for (int i = 0; i < dateSortList.getValue().get(groupPosition).getVideoDataShows().size(); i++) {
            child.getVideoDataShows().get(i).setCheck(child.isCheck());
        }

        // Select-all is judged from group flags only, which stay in step because every toggle path
        // recomputes them.
        setBarBingingText(detectCurrentAllSelect());
        // 修改视图
        selectAll.setValue(detectCurrentAllSelect());
        getCurrentAllSelectSize();
    }

    /**
     * position must point at a group header in adapterList, or the cast throws. Returns how many
     * headers come before the header whose date matches. Example: rows [G1, v, v, G2, v] with
     * position 3 skip G1 (offset 1) and match G2, returning 1. If nothing matches, the header
     * count is returned.
     */
    public int getGroupPosition(int position){
        int offset = 0;
        for (int i = 0; i < adapterList.getValue().size(); i++) {
            Object o = adapterList.getValue().get(i);
            if (o instanceof VideoDataShowChild) {
                if (((VideoDataShowChild) o).getCreateTimeToDate()
                        .equals(((VideoDataShowChild)adapterList
                                .getValue()
                                .get(position)).getCreateTimeToDate())){
                    return offset;
                }

                offset++;
            }
        }
        return offset;
    }


    /**
     * groupPosition here is the header's index in adapterList, because the videos are inserted
     * right after it. The caller must already have set the expansion flag. Collapsing removes
     * every video row whose date equals the group's date, wherever it sits.
     */
    public void dispatchExpandCloseUpdate(int groupPosition, VideoDataShowChild child){
        if (child.isExpansion()) {
            adapterList.getValue().addAll(groupPosition+1, child.getVideoDataShows());
        } else {
            Iterator<Object> iterator = adapterList.getValue().iterator();
            while (iterator.hasNext()){
                Object o = iterator.next();
                if (o instanceof VideoDataShow) {
                    if (((VideoDataShow) o).getCreateTimeToDate().equals(child.getCreateTimeToDate())) {
                        iterator.remove();
                    }
                }
            }
        }
        // Setting the same list again makes observers notice the in-place change.
        adapterList.setValue(adapterList.getValue());
    }

    @Override
    public void dispatchVideoChildData(int groupPosition, int childPosition) {
        VideoDataShowChild child = dateSortList.getValue().get(groupPosition);
        child.getVideoDataShows().get(childPosition)
                .setCheck(!child.getVideoDataShows().get(childPosition).isCheck());
        child.setCheck(detectCurrentGroupSelect(child.getVideoDataShows()));
        setBarBingingText(detectCurrentAllSelect());

        selectAll.setValue(detectCurrentAllSelect());
        getCurrentAllSelectSize();
    }

    @Override
    public void dispatchVideoCheckAll() {
        // Toggles relative to the current select-all state.
        dispatchVideoCheckAll(!selectAll.getValue());
    }

    /**
     * Passes currentState to each group's setAllStatus, then refreshes the toolbar text and the
     * size.
     */
    public void dispatchVideoCheckAll(boolean currentState) {
        selectAll.setValue(currentState);
        for (VideoDataShowChild data: dateSortList.getValue()) {
            data.setAllStatus(currentState);
        }
        setBarBingingText(currentState);
        getCurrentAllSelectSize();
    }


    @Override
    @Point(value = "快速清理", pid = 48012.0)
    public void deleteVideo() {
        moveOrDeleteVideo();
    }

    /**
     * Runs after the move pipeline ends. By then, only videos that were handled are still checked,
     * because failed ones were unchecked. A group becomes checked, and its header row is removed,
     * only when all its videos were moved.
     */
    public void moveRecyclerSuccess() {
        for (VideoDataShowChild child : dateSortList.getValue()) {
            child.setCheck(detectCurrentGroupSelect(child.getVideoDataShows()));
        }
        // Sums the size while the moved videos are still present, so the toast shows the amount
        // freed.
        getCurrentAllSelectSize();
        Iterator<Object> iterator = adapterList
                .getValue()
                .iterator();
        while (iterator.hasNext()) {

            Object o = iterator.next();
            if (o instanceof VideoDataShowChild) {
                if (((VideoDataShowChild)o).isCheck()) {
                    iterator.remove();
                }
            }else if (o instanceof VideoDataShow) {
                if (((VideoDataShow)o).isCheck()) {
                    iterator.remove();
                }
            }
        }

        adapterList.setValue(adapterList.getValue());

        Iterator<VideoDataShowChild> childIterator = dateSortList.getValue().iterator();
        while (childIterator.hasNext()) {
            VideoDataShowChild currentVideoShowChild = childIterator.next();
            // updateSelectData runs on each group before its video count is checked; groups left
            // with no videos are dropped from dateSortList.
            currentVideoShowChild.updateSelectData();
            if (currentVideoShowChild.getVideoDataShows().size() == 0) {
                childIterator.remove();
            }
        }

        ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast)
                +ScanFileUtils.byte2FitMemorySize(allSelectSize.getValue(),2));
        // Recomputed after pruning so the selected size reflects the remaining data.
        getCurrentAllSelectSize();
        dateSortList.setValue(dateSortList.getValue());
        showComplete.setValue(dateSortList.getValue().size() == 0);
    }

    /**
     * Sums each group's getSelectSize; with no groups the result is 0.
     */
    public void getCurrentAllSelectSize(){
        long currentAllSize = 0;
        for (VideoDataShowChild dataShow : dateSortList.getValue()) {
            currentAllSize += dataShow.getSelectSize();
        }
        allSelectSize.setValue(currentAllSize);
    }

    /** update barBing Text */
    public void setBarBingingText(boolean isSelectAll) {
        barBinging.getValue().setRightText(ResUtils.getString(
                isSelectAll?R.string.slimming_quit_select:R.string.slimming_select));
    }

    /**
     * Returns true for an empty list.
     */
    public boolean detectCurrentGroupSelect(List<VideoDataShow> child) {
        for (VideoDataShow dataShow : child) {
            if (!dataShow.isCheck()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Turns the loading flag on as soon as it is called, before subscription. On subscribe, it
     * emits every video of every group on the io scheduler, checked or not; callers do the
     * filtering.
     */
    public Observable<VideoDataShow> getSelectDelRecycleDataObserver(){
        getLoad().setValue(true);
        return Observable.create((ObservableEmitter<VideoDataShow> emitter) ->{
            Iterator<VideoDataShowChild> iterator = dateSortList.getValue().iterator();
            while (iterator.hasNext()) {
                VideoDataShowChild current = iterator.next();
                Iterator<VideoDataShow> currentChildIterator = current.getVideoDataShows().iterator();
                while (currentChildIterator.hasNext()) {
                    emitter.onNext(currentChildIterator.next());
                }
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    public void moveOrDeleteVideo() {
        getSelectDelRecycleDataObserver()
                .filter((VideoDataShow dataShow) -> {
                    return dataShow.isCheck();
                })
                .observeOn(Schedulers.newThread())
                .filter((VideoDataShow dataShow) -> {
                    // Later stages read the emitted value, so each stage reaches this video's
                    // own path, size and time.
                    currentForeachDataShow = dataShow;
                    Logger.d("moveOrDeleteVideo ----> 移动前路径："+dataShow.getVideoPath()+"， 移动后路径："+ ScanFileUtils.moveToFilePath(dataShow.getVideoPath()));
                    // Copies the video to the path from moveToFilePath; on failure the video is
                    // unchecked so pruning keeps it, and the item stops here.
                    boolean move = ScanFileUtils.copyOrDel(dataShow.getVideoPath(), ScanFileUtils.moveToFilePath(dataShow.getVideoPath()));
                    Logger.d("moveOrDeleteVideo --- 移动结果：" + move);
                    if (!move) {
                        dataShow.setCheck(false);
                    }
                    return move;
                })
                .filter((VideoDataShow dataShow) ->{
                    Logger.d("moveOrDeleteVideo --- 开始删除----> 文件路径："+dataShow.getVideoPath());
                    // The original is deleted only after a copy succeeded. A failed delete
                    // likewise unchecks the video and ends this item.
                    boolean delete = FileUtils.delete(dataShow.getVideoPath());
                    if (!delete) {
                        dataShow.setCheck(false);
                    }
                    return delete;
                })
                .concatMap((VideoDataShow dataShow) -> {
                    // Zip pairs the insert result with the video, so the video itself flows on to
                    // the subscriber once its row is written.
                    return Observable.zip(recycleDao.insert(new RecycleTable(1, dataShow.getVideoSize(),
                            dataShow.getVideoPath(), dataShow.getCreateTime())),
                            Observable.just(dataShow), (result, show) -> {
                                Logger.d("moveOrDeleteVideo --- 添加结果 ： "+String.valueOf(result));
                                return show;
                            });
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((VideoDataShow show) -> {
                    // Runs on the main thread and records each video that got through every step.
                    recyclePath.add(show.getVideoPath());
                }, (Throwable throwable) -> {
                    Logger.d("moveOrDeleteVideo --- 出错： " + throwable);
                    // On error, videos still checked but not recorded in recyclePath are
                    // unchecked, so pruning removes only moved ones; then it finishes the same way
                    // as on completion.
                    for (VideoDataShowChild child : dateSortList.getValue()) {
                        for (VideoDataShow video : child.getVideoDataShows()) {
                            if (video.isCheck() && !recyclePath.contains(video.getVideoPath())) {
                                video.setCheck(false);
                            }
                        }
                    }
                    RecycleViewModel.dataCloneNotifyDataBase();
                    moveRecyclerSuccess();
                    getLoad().setValue(false);
                }, () -> {
                    Logger.d("moveOrDeleteVideo --- 完成： ");
                    RecycleViewModel.dataCloneNotifyDataBase();
                    moveRecyclerSuccess();
                    getLoad().setValue(false);
                });
    }

    /**
     * True only if every group is checked; also true when there are no groups.
     */
    public boolean detectCurrentAllSelect() {
        Iterator<VideoDataShowChild> iterator = dateSortList.getValue().iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isCheck()) {
                return false;
            }
        }
        return true;
    }

    public MutableLiveData<List<VideoDataShowChild>> getDateSortList() {
        return dateSortList;
    }
}
