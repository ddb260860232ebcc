/*
 * Backs the album detail screen. dispatchAlbumDetailSort groups an album's images into per-day
 * ImageClearBind groups on a worker thread and sorts them; on the main thread it flattens them
 * into adapterList (each header, followed by its images when expanded) and rebuilds orderlyList
 * for big-image paging. clearData holds the selection state. The methods ending in Port turn an
 * adapterList position into a group index and child index in clearData before toggling, and each
 * selection change refreshes the toolbar text, selectAll and allSelectSize. deleteSelectImageAll
 * goes through PointAspect, whose closure runs _deleteSelectImageAll to move checked files into
 * the recycle area and then prune clearData.
 */
package cn.i4.slimming.vm;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.DateUtils;
import cn.i4.basics.utils.FileUtils;
import cn.i4.basics.utils.SingleTask;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageClearBind;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.bind.PhotoAlbum;
import cn.i4.slimming.data.room.dao.Injection;
import cn.i4.slimming.data.room.table.RecycleTable;
import cn.i4.slimming.utils.BindData;
import cn.i4.slimming.utils.ComparatorManage;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
* 视频 图片 明细
*/

public class AlbumDetailViewModel  extends BaseViewModel {
    /**
     * 埋点 注解 缓存
     */
    private static Annotation deletePointAnnotation;
    /**
     * 埋点 切入点 deleteSelectImageAll
     */
    private static final JoinPoint.StaticPart DELETE_JOIN_POINT;

    static {
        // Built once in the static initializer and reused by every deleteSelectImageAll call to
        // describe the execution of that method.
        Factory factory = new Factory("AlbumDetailViewModel.java", AlbumDetailViewModel.class);
        DELETE_JOIN_POINT = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteSelectImageAll", "cn.i4.slimming.vm.AlbumDetailViewModel", "", "", "",
                        "void"), 356);
    }

    /**
     * 按日期分组 数据
     */
    public UnPeekLiveData<List<ImageClearBind>> clearData = new UnPeekLiveData<>();
    /**
     * 界面展示 数据
     */
    public UnPeekLiveData<List<Object>> adapterList = new UnPeekLiveData<>();
    /**
     * 界面 全选
     */
    public UnPeekLiveData<Boolean> selectAll = new UnPeekLiveData<>();
    /**
     * 底部 删除 数据展示
     */
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();

    /**
     * 是否显示 完成图标
     */
    public UnPeekLiveData<Boolean> showComplete = new UnPeekLiveData<>();


    /**
     * 回收数据
     */
    public List<String> recyclePath;
    /**
     * 图片 查看大图 position 定位使用
     * 对 数据进行 排序后 不能 根据 当前定位的数据进行 查找了
     * 需要 定位到 分组数据中 对应的 position getReviewPosition
     */
    public List<ImageLoadBind> orderlyList;

    /**
     * Every LiveData gets a non-null starting value, so later getValue() calls (add, size, the
     * negation in dispatchVideoCheckAll()) need no null checks.
     */
    public AlbumDetailViewModel(){
        recyclePath = new ArrayList<>();
        orderlyList = new ArrayList<>();
        barBinging.setValue(new ToolBarBinging(
                ResUtils.getString(R.string.slimming_app_data_space),
                ResUtils.getString(R.string.slimming_select),
                true,
                true));

        adapterList.setValue(new ArrayList<>());
        showComplete.setValue(false);
        allSelectSize.setValue(0L);
        selectAll.setValue(false);
        clearData.setValue(new ArrayList<>());
    }

    public void dispatchAlbumDetailSort(PhotoAlbum album){
        getLoad().setValue(true);
        // Changes the title on the existing ToolBarBinging object rather than setting a new value
        // on barBinging.
        barBinging.getValue().setTitleText(album.getAlbumName());

        SingleTask.newThread(emitter -> {
            // 按照日期归类
            for (ImageLoadBind image : album.getAlbumData()) {
                // The first image opens the first group directly; every later image goes through
                // getResolveData.
                if(clearData.getValue().size() == 0){
                    clearData.getValue().add(addImageClearBind(image));
                    continue;
                }
                // getResolveData changes the same list in place and returns it, so this posts the
                // list clearData already holds.
                clearData.postValue(getResolveData(clearData.getValue(),image));
            }

            // 按照日期排序
            Collections.sort(clearData.getValue(),new ComparatorManage.ImageComparator());
            clearData.postValue(clearData.getValue());

            // Order matters here. notifyAdapterData appends to adapterList, which the constructor
            // left empty. orderlyList must be built before getReviewPosition is used.
            // dispatchVideoCheckAll(false) clears every selection and resets the toolbar text and
            // the size total.
            SingleTask.main(mainEmitter -> {
                notifyAdapterData();
                showComplete.setValue(clearData.getValue().size() == 0);
                composeReviewDetailList();
                dispatchVideoCheckAll(false);
                getLoad().setValue(false);
            });
        });
    }


    /**
     * 界面 数据排列展示
     */
    public void notifyAdapterData(){
        // Appends without clearing; notifyAdapterRemoveData clears first. Example: group A
        // expanded with 3 images and group B collapsed give [A, a1, a2, a3, B].
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            adapterList.getValue().add(imageClearBind);

            // 展开状态处理
            if(imageClearBind.isExpansion()){
                adapterList.getValue().addAll(imageClearBind.getAlbumData());
            }
        }
        adapterList.setValue(adapterList.getValue());
    }


    /**
     * 合并 图片集合 采用分组数据进行合并
     */
    public void composeReviewDetailList(){
        // orderlyList is clearData flattened in sorted group order, so an index into it is what
        // getReviewPosition returns.
        orderlyList.clear();
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            orderlyList.addAll(imageClearBind.getAlbumData());
        }
    }
    /**
     * 数据 归类 筛选
     * @param imageBeans 缓存组日期数据
     * @param data 原数据 图片
     * @return  组日期合并结果
     */
    public List<ImageClearBind> getResolveData(List<ImageClearBind> imageBeans, ImageLoadBind data){
        // The first group for which DateUtils.parseDate returns true gets the image. Otherwise a
        // new single-image group is appended, so groups stay in first-seen order until the later
        // sort.
        int groupSize = imageBeans.size();
        for (int j = 0; j < groupSize ; j++) {
            if (DateUtils.parseDate(imageBeans.get(j).getCreateTimeToDate(), data.getCreateTimeToDate())) {
                //  就加在这里
                imageBeans.get(j).getAlbumData().add(data);
                return imageBeans;
            }
        }
        imageBeans.add(addImageClearBind(data));
        return imageBeans;
    }

    /**
     * 图片 详情 展开 状态position 查找索引
     * clearData 更符合索引 长度定位处理
     */
    public int getReviewPosition(int groupPosition,int childPosition){
        // Matches by image path. If no entry matches, it returns 0, the same as the first image.
        String path = clearData.getValue().get(groupPosition).getAlbumData().get(childPosition).getImagePath();
        for (int i = 0; i < orderlyList.size(); i++) {
            if(orderlyList.get(i).getImagePath().equals(path)){
                return i;
            }
        }
        return 0;
    }

    /**
     * 数据绑定 初始化
     */
    public ImageClearBind addImageClearBind(ImageLoadBind data){
        // A new group starts with just the image that opened it.
        List<ImageLoadBind> loadBindList = new ArrayList<>();
        loadBindList.add(data);
        return new ImageClearBind(data.getCreateTime(),loadBindList,true);
    }

    /**
     * 底部 全选
     * 数据 全选
     * 事件发生反转 跟进当前选中状态全选
     */
    public void dispatchVideoCheckAll(){
        // Toggles relative to the current selectAll value, so a second tap undoes the first.
        dispatchVideoCheckAll(!selectAll.getValue());
    }

    /**
     * 全选 刷新
     * @param dataCheck true false
     */
    public void dispatchVideoCheckAll(boolean dataCheck){
        // 全选结果
        selectAll.setValue(dataCheck);

        // setAllStatus is applied to every group; the toolbar text and the size total then follow
        // dataCheck.
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            // 自身
            imageClearBind.setAllStatus(dataCheck);
        }

        // 按钮展示 文本更新
        setBarBingingText(dataCheck);
        getCurrentAllSelectSize();
    }

    /**
     * 展开 关闭
     */
    public void dispatchExpandCloseUpdate(int position, ImageClearBind imageClearBind){
        // Reads the group's current expansion flag. Expanding inserts its images right after the
        // header; for a header at 2 they fill 3 onward. Collapsing removes every image whose day
        // string equals the group's, matching by date rather than by object.
        if(imageClearBind.isExpansion()){
            adapterList.getValue().addAll(position + 1, imageClearBind.getAlbumData());
        }else {
            Iterator<Object> iterator = adapterList.getValue().iterator();
            while (iterator.hasNext()){
                Object obj = iterator.next();
                if(obj instanceof ImageLoadBind){
                    String createTimeDay = ((ImageLoadBind) obj).getCreateTimeToDate();
                    if(createTimeDay.equals(imageClearBind.getCreateTimeToDate())){
                        iterator.remove();
                    }
                }
            }
        }
        adapterList.setValue(adapterList.getValue());
    }

    /**
     * 图片 组选择 事件分发
     */
    public void dispatchImageDetailGroupData(int groupPosition){
        // Every member follows the negated isAllCheck. Example: with 2 of 3 images checked,
        // isAllCheck is false, so all three become checked and allCheck turns true. A second call
        // unchecks them all.
        ImageClearBind imageClearBind = clearData.getValue().get(groupPosition);
        imageClearBind.setCheck(!imageClearBind.isAllCheck());
        for (int childPosition = 0; childPosition < clearData.getValue().get(groupPosition).getAlbumData().size(); childPosition++) {
            imageClearBind.getAlbumData().get(childPosition).setCheck(!imageClearBind.isAllCheck());
        }
        imageClearBind.setAllCheck(!imageClearBind.isAllCheck());
        // 底部 全选处理
        setBarBingingText(detectCurrentAllSelect());
        selectAll.setValue(detectCurrentAllSelect());
        // 刷新 选中大小
        getCurrentAllSelectSize();
    }
    /**
     * 图片 组选择 事件分发
     * 对应界面展示 数据 进行 分发
     */
    public void dispatchImageDetailGroupDataPort(int groupPosition){
        // index counts the headers passed so far. Headers sit in adapterList in clearData order,
        // so when the header whose date matches the tapped one is reached, index is its group
        // index. Example: for [H0, a, b, H1], tapping 3 gives index 1.
        int index = 0;
        for (int position = 0; position < adapterList.getValue().size() ; position++) {
            Object obj = adapterList.getValue().get(position);
            if(obj instanceof ImageClearBind){
                String createTimeDay = ((ImageClearBind) obj).getCreateTimeToDate();
                String group = ((ImageClearBind) adapterList.getValue().get(groupPosition)).getCreateTimeToDate();
                if(createTimeDay.equals(group)){
                    dispatchImageDetailGroupData(index);
                    return;
                }
                index ++;
            }
        }
    }

    /**
     * 图片 子集 选择 事件分发
     */
    public void dispatchImageDetailChildData(int groupPosition,int childPosition){
        // Flips one image. The group's check and allCheck then become true only if every image in
        // the group is checked.
        ImageClearBind imageClearBind = clearData.getValue().get(groupPosition);
        imageClearBind.getAlbumData().get(childPosition).setCheck(!imageClearBind.getAlbumData().get(childPosition).isCheck());
        // 选择全选监测 Group
        boolean check = detectCurrentGroupSelect(imageClearBind.getAlbumData());
        imageClearBind.setAllCheck(check);
        imageClearBind.setCheck(check);

        // 底部 全选处理 全局选择监测刷新
        setBarBingingText(detectCurrentAllSelect());
        selectAll.setValue(detectCurrentAllSelect());
        // 刷新 选中大小
        getCurrentAllSelectSize();
    }

    /**
     * 图片 子集 选择 事件分发
     * 对应界面展示 数据 进行 分发
     */
    public int dispatchImageDetailChildDataPort(int childPosition, int type){
        // Finds the tapped image's header. The image's index inside the group is its adapter
        // position minus the header position minus 1; an image at 7 under a header at 4 is child
        // 2. A type of 0 toggles the image, and any other type returns its orderlyList index.
        int index = 0;
        for (int count = 0; count < adapterList.getValue().size() ; count++) {
            Object obj = adapterList.getValue().get(count);
            if(obj instanceof ImageClearBind){
                String createTimeDay = ((ImageClearBind) obj).getCreateTimeToDate();
                String group = ((ImageLoadBind) adapterList.getValue().get(childPosition)).getCreateTimeToDate();
                if(createTimeDay.equals(group)){
                    if(type == 0){
                        // 点击选择
                        int groupPosition = index;
                        dispatchImageDetailChildData(groupPosition,childPosition - count - 1);
                    }else {
                        // 点击跳转
                        int groupPosition = index;
                        int position = getReviewPosition(groupPosition,childPosition - count - 1);
                        return position;
                    }
                    return 0;
                }
                index ++;
            }
        }
        return 0;
    }

    /**
     * 底部 刷新
     * 选中的需要清理的数据大小
     */
    public void getCurrentAllSelectSize(){
        // Adds up getSelectSize over all groups; with no groups the total is 0.
        long size = 0;
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            size += imageClearBind.getSelectSize();
        }
        allSelectSize.setValue(size);
    }
    /**
     * 全选 头部按钮文本变化
     */
    public void setBarBingingText(boolean isAllCheck){
        // The right-hand toolbar text offers to quit selection when everything is checked, and
        // offers to select otherwise.
        String rightText = isAllCheck ? ResUtils.getString(R.string.slimming_quit_select) : ResUtils.getString(R.string.slimming_select);
        barBinging.getValue().setRightText(rightText);
    }

    /**
     * 组选择 检测 是否全部选中
     */
    public boolean detectCurrentGroupSelect(List<ImageLoadBind> loadBeans){
        // An empty list counts as fully selected.
        for (ImageLoadBind imageLoadBean : loadBeans) {
            if(!imageLoadBean.isCheck()){
                return false;
            }
        }
        return true;
    }
    /**
     * 全局选择 检测 是否全部选中
     */
    public boolean detectCurrentAllSelect(){
        // With no groups this returns true.
        for (ImageClearBind imageClearBind : clearData.getValue()) {
            if(!imageClearBind.isAllCheck()){
                return false;
            }
        }
        return true;
    }

    /**
     * 清理 图片 视频 实际逻辑 由埋点切面调用
     */
    static final void _deleteSelectImageAll(AlbumDetailViewModel model, JoinPoint joinPoint){
        // The visible list drops checked images and checked headers at once, before any file work.
        // A header that is not checked stays even when some of its images go.
        model.getLoad().setValue(true);

        // 界面展示
        Iterator<Object> iterator = model.adapterList.getValue().iterator();
        while (iterator.hasNext()){
            Object obj = iterator.next();
            if(obj instanceof  ImageLoadBind){
                boolean check = ((ImageLoadBind) obj).isCheck();
                if(check)
                    iterator.remove();
            }else if(obj instanceof  ImageClearBind){
                boolean check = ((ImageClearBind) obj).isCheck();
                if(check)
                    iterator.remove();
            }
        }
        model.adapterList.setValue(model.adapterList.getValue());

        // Emits every image on the io scheduler. The filter keeps only checked ones, and concatMap
        // handles them one at a time in order.
        Observable
                .create((ObservableOnSubscribe<ImageLoadBind>) emitter -> {
                    // 筛选 选中项目，删除记录
                    for (ImageClearBind imageClearBind : model.clearData.getValue()) {
                        // 合并 数据
                        for (ImageLoadBind imageBean : imageClearBind.getAlbumData()) {
                            emitter.onNext(imageBean);
                        }
                    }
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .filter(new Predicate<ImageLoadBind>() {
                    @Override
                    public boolean test(ImageLoadBind loadBean) throws Exception {
                        // 筛选 删除数据
                        return loadBean.isCheck();
                    }
                }).concatMap(new Function<ImageLoadBind, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ImageLoadBind loadBean) throws Exception {
                        // The path is recorded before the move is tried, so recyclePath also gets
                        // paths whose move later fails.
                        model.addRecycleData(loadBean.getImagePath());
                        // defer is needed because remove() runs copyOrDel inside Observable.just
                        // as soon as it is called; here that waits until concatMap subscribes on
                        // the io thread. onErrorResumeNext turns a failing file into no output, so
                        // the remaining files still run.
                        return Observable.defer(() -> remove(loadBean.getImagePath(),loadBean.getImageSize(),loadBean.getCreateTime()))
                                .onErrorResumeNext(Observable.<Boolean>empty());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                        // Only true values arrive here, because remove() filters out false at each
                        // step.
                        Logger.d("回收 ---删除图片："+ aBoolean);
                }, throwable -> {
                    Logger.d("回收 ---删除图片失败"+ throwable.getMessage());
                    // On error the recycle database is refreshed and the adapter list is rebuilt
                    // from clearData. clearData is not pruned, and no toast is shown.
                    RecycleViewModel.dataCloneNotifyDataBase();
                    model.notifyAdapterRemoveData();
                    model.getLoad().setValue(false);
                }, () -> {
                    // 刷新 回收站 数据库数据
                    RecycleViewModel.dataCloneNotifyDataBase();
                    // 全清 成功展示
                    model.moveRecyclerSuccess();
                    // Clears the loading flag only after moveRecyclerSuccess has pruned the groups
                    // and shown the toast.
                    model.getLoad().setValue(false);
                    Logger.d("回收 --- 图片 --- 完成： ");
                });
    }

    /**
     * 清理 图片 视频
     * 经埋点切面 执行 _deleteSelectImageAll
     */
    @Point(pid = 48020.0, value = "快速清理")
    public void deleteSelectImageAll(){
        // The aspect gets a join point and a DeleteSelectImageClosure holding {this, joinPoint}.
        // The closure's run method is what calls _deleteSelectImageAll.
        try {
            JoinPoint joinPoint = Factory.makeJP(DELETE_JOIN_POINT, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new DeleteSelectImageClosure(state).linkClosureAndJoinPoint(69648);
            // The @Point annotation is looked up by reflection on the first call and cached in a
            // static field for later calls.
            Annotation annotation = deletePointAnnotation;
            if (annotation == null) {
                annotation = AlbumDetailViewModel.class.getDeclaredMethod("deleteSelectImageAll")
                        .getAnnotation(Point.class);
                deletePointAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable throwable) {
            // Re-throws any Throwable, checked or not, unchanged and without wrapping.
            throw rethrow(throwable);
        }
    }

    /**
     * 记录 移除数据
     */
    public void addRecycleData(String path){
        // Skips paths that BindData.checkSameRecycleData reports as already recorded.
        if(!BindData.checkSameRecycleData(recyclePath,path)){
            recyclePath.add(path);
        }
    }

    /**
     * 展示 成功文案
     */
    public void moveRecyclerSuccess() {
        // updateSelectData runs on each group, and any group left with no images is removed.
        Iterator<ImageClearBind> iterator = clearData.getValue().iterator();
        boolean isDataClean = false;
        while (iterator.hasNext()) {
            ImageClearBind imageClearBind = iterator.next();
            imageClearBind.updateSelectData();
            // 组 移除
            if (imageClearBind.getAlbumData().size() == 0) {
                iterator.remove();
                isDataClean = true;
            }
        }

        // The toast reads allSelectSize before getCurrentAllSelectSize recomputes it, so it
        // reports the size that was selected for deletion.
        ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast)
                + ScanFileUtils.byte2FitMemorySize(allSelectSize.getValue(),2));
        getCurrentAllSelectSize();

        // 有组移除 刷新 数据
        if(isDataClean){
            // clearData is only re-set when a whole group was removed.
            clearData.setValue(clearData.getValue());
        }
        composeReviewDetailList();

        // 是否显示 完成
        showComplete.setValue(clearData.getValue().size() == 0 ? true : false);
    }

    /**
     * 外部 删除数据后 数据同步
     */
    public void notifyRemoteDeleteData(List<String> path){
        // A null or empty path list leaves everything unchanged.
        if(path == null || path.size() == 0)return;
        Iterator<ImageClearBind> iterator = clearData.getValue().iterator();
        // 数据 移除更新
        while (iterator.hasNext()) {
            ImageClearBind imageClearBind = iterator.next();
            // 移除 组 path 匹配移除
            imageClearBind.updateRemoteDeleteData(path);
            if (imageClearBind.getAlbumData().size() == 0) {
                iterator.remove();
            }
        }
        // 底部 数据刷新
        getCurrentAllSelectSize();

        clearData.setValue(clearData.getValue());
        // adapterList is rebuilt from the updated clearData after the size total is refreshed.
        notifyAdapterRemoveData();

        composeReviewDetailList();
        // 记录 path
        recyclePath.addAll(path);
        // 是否显示 完成
        showComplete.setValue(clearData.getValue().size() == 0 ? true : false);
    }

    /**
     * 对 界面展示 数据 进行重新构造
     */
    public void notifyAdapterRemoveData(){
        adapterList.getValue().clear();
        notifyAdapterData();
    }

    /**
     * 移动到回收站 删除原文件 写入数据库
     * @return Boolean 数据库写入结果
     */
    public static Observable<Boolean> remove(String path, long size, long createTime){
        // Observable.just runs copyOrDel right away. Each filter ends the chain with no value when
        // its step returns false: a failed copy skips the delete, and a failed delete skips the
        // database row. The result is true only after all three steps succeed.
        return  Observable.just(ScanFileUtils.copyOrDel(path, ScanFileUtils.moveToFilePath(path)))
                .filter(aBoolean -> {
                    Logger.d("回收 - 图片 - 移动图片 - 结果 ： " + aBoolean + "，路径："+ path);
                    return aBoolean;
                })
                .filter(aBoolean -> {
                    boolean delete = FileUtils.delete(path);
                    Logger.d("回收 - 图片 - 删除图片 - 结果 ： " +  delete);
                    return delete;
                })
                .concatMap((Function<Boolean, ObservableSource<Boolean>>) aBoolean -> {
                    RecycleTable recycleTable = new RecycleTable(0,size,path,createTime);
                    return Injection.provideUserDataSource(Utils.getContext()).insert(recycleTable)
                            .filter(aBoolean1 -> {
                                Logger.d("回收 - 图片 - 数据库操作 - 结果 ： " + aBoolean1);
                                return aBoolean1;
                            });
                });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable leave a method that does not declare
        // it. The method never returns normally; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
