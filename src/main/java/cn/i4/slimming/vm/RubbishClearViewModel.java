/*
 * Drives the rubbish-clearing screen from scan results that are handed in once through
 * dispatchRubbishData. Each group is added to two lists: cacheFileList, whose cache (fid 0) and
 * advertising (fid 2) groups are merged into per-type summary rows and shown through the flattened
 * adapterData, and cloneData, which keeps the individual files. Selection changes made on
 * cacheFileList positions are copied into cloneData by group position, so both lists must keep the
 * same group order. Clearing walks cloneData, removes the checked files, deletes their paths in an
 * IO task, and counts alreadyClearSize down over about three seconds while clearStatus moves from
 * 1 to 2.
 */
package cn.i4.slimming.vm;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.FileUtils;
import cn.i4.basics.utils.RxUtils;
import cn.i4.basics.utils.SingleTask;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.FileDetailBean;
import cn.i4.slimming.data.bind.RubbishData;
import cn.i4.slimming.data.bind.RubbishExpandData;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class RubbishClearViewModel extends BaseViewModel {
    private static Annotation ajc$anno$0;
    /**
     * Static join-point description, built once in ajc$preClinit and reused by every call to
     * clearSelectDataOrUpdateView.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Groups shown on screen; after initData the cache and advertising groups hold merged per-type
     * rows.
     */
    public UnPeekLiveData<List<RubbishExpandData>> cacheFileList = new UnPeekLiveData<>();
    /**
     * Flat list for the expandable adapter: each group header followed by its child rows while the
     * group is expanded.
     */
    public UnPeekLiveData<List<Object>> adapterData = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> selectAll = new UnPeekLiveData<>();
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();
    public ObservableLong allSize = new ObservableLong();
    /**
     * Groups with their individual files; clearing removes checked entries from here, not from
     * cacheFileList.
     */
    public ObservableField<List<RubbishExpandData>> cloneData = new ObservableField<>();
    /**
     * Set to 0 at construction, 1 while clearing, 2 when the countdown finishes, and 3 when the
     * scan found nothing.
     */
    public UnPeekLiveData<Integer> clearStatus = new UnPeekLiveData<>();
    public UnPeekLiveData<Long> alreadyClearSize = new UnPeekLiveData<>();
    /**
     * Set after the first dispatchRubbishData, so later deliveries cannot append the groups a
     * second time.
     */
    private boolean lowerRepeat;
    Disposable disposable;
    /**
     * Counts the rows removed by collapses over the model's lifetime; it is only logged.
     */
    int index;
    private static final long ANIMATION_EXECUTE_TIME = 3000;
    /**
     * Equals the countdown tick value, so it runs from 0 to 100.
     */
    public float progress;
    public UnPeekLiveData<Boolean> isUpdate = new UnPeekLiveData<>();

    static {
        ajc$preClinit();
    }

    /**
     * 创建切面使用的连接点信息
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("RubbishClearViewModel.java", RubbishClearViewModel.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearSelectDataOrUpdateView", "cn.i4.slimming.vm.RubbishClearViewModel", "",
                        "", "", "void"), 300);
    }

    /**
     * 构造函数设置初始值
     */
    public RubbishClearViewModel() {
        // Each holder gets a starting value here, so later getValue() calls in this class do not
        // meet null.
        adapterData.setValue(new ArrayList<>());
        alreadyClearSize.setValue(0L);
        clearStatus.setValue(0);
        cloneData.set(new ArrayList<>());
        allSelectSize.setValue(0L);
        // selectAll starts false so that the dispatchAllSelect call at the end of initData flips
        // it to true and selects everything.
        selectAll.setValue(false);
        allSize.set(0);
        isUpdate.setValue(false);
        barBinging.setValue(new ToolBarBinging(R.string.slimming_rubbish_clear_title, R.string.slimming_select, true, true));
        cacheFileList.setValue(new ArrayList<>());
    }

    /***
     * 对接
     * @param list
     */
    public void dispatchRubbishData(List<RubbishData> list) {
        // Only the first list is used; later calls are ignored because lowerRepeat stays true.
        if (!lowerRepeat)
            initData(list);
        lowerRepeat = true;
    }

    /**
     * 初始化数据
     *
     * @param list 垃圾数据
     */
    public void initData(List<RubbishData> list) {

        // Needs a non-empty list in which at least one group holds files; otherwise status 3 marks
        // that there is nothing to clean, and the toolbar tools are disabled.
        if (list.size() > 0 && !isNollData(list)) {
            for (RubbishData rubbishData : list) {
                // allSize adds every group's total, including groups with no files, which are not
                // added to either list.
                allSize.set(allSize.get() + rubbishData.getAllSize());
                if (rubbishData.getRubbishData().size() > 0) {
                    // Each list gets its own toRubbishExpandData() result in the same order, so a
                    // group index means the same group in both lists.
                    cacheFileList.getValue().add(rubbishData.toRubbishExpandData());
                    cloneData.get().add(rubbishData.toRubbishExpandData());
                }
            }

            //广告垃圾同类型合并
            dispatchAdvertisingRubbishTo();
            //缓存垃圾同类型合并
            dispatchCacheData();
            //安装包垃圾装填图标
            if (existDataGroup(3))
                for (FileDetailBean detailBean : cacheFileList.getValue().get(getIndex(3)).getRubbishData()) {
                    // Install-package rows (fid 3) get an icon read from the package file at their
                    // path; getIndex(3) is reached only after existDataGroup(3) has found that
                    // group.
                    detailBean.setAndroidIcon(ScanFileUtils.getPackageIcon(detailBean.getFilePath()));
                }
            // Flattening runs after the merges so the adapter shows the summary rows;
            // dispatchAllSelect runs last to select all groups and compute allSelectSize.
            notifyAdapterData();//更新垃圾适配器数据
            dispatchAllSelect();//更新全选和选择无误显示

        } else {
            /**
             * 手机安全，不需要清理
             */
            clearStatus.setValue(3);
            barBinging.getValue().setToolsStatus(false);
        }

    }

    /**
     * 更新适配器数据
     */
    public void notifyAdapterData() {
        // Example: group A with two rows and group B with one give [A, a1, a2, B, b1]; postValue
        // delivers the list asynchronously.
        List<Object> objectList = new ArrayList<>();
        for (RubbishExpandData rubbishData : cacheFileList.getValue()) {
            objectList.add(rubbishData);
            objectList.addAll(rubbishData.getRubbishData());
        }
        adapterData.postValue(objectList);
    }

    /**
     * 判断是否存在垃圾数据
     */
    public boolean isNollData(List<RubbishData> list) {
        // Returns true for an empty list, and also when every group has zero files.
        for (RubbishData datum : list) {
            if (datum.getRubbishData().size() != 0)
                return false;
        }
        return true;
    }

    /**
     * 刷新当前展开组
     *
     * @param groupPosition
     * @param rubbishExpandData
     */
    public void dispatchExpandCloseUpdate(int groupPosition, RubbishExpandData rubbishExpandData) {
        // Expanding inserts the group's rows directly after its header at groupPosition.
        if (rubbishExpandData.isExpansion()) {
            adapterData.getValue().addAll(groupPosition + 1, rubbishExpandData.getRubbishData());
        } else {
            // Collapsing removes every child row whose fileType maps, through getFileTypeOrFid, to
            // this group's fid, wherever that row sits in the list.
            Iterator<Object> iterator = adapterData.getValue().iterator();
            while (iterator.hasNext()) {
                Object o = iterator.next();
                if (o instanceof FileDetailBean) {
                    if (getFileTypeOrFid(((FileDetailBean) o).getFileType()) == rubbishExpandData.getFid()) {
                        iterator.remove();
                        index++;
                        Logger.d("删除数据；" + index);
                    }
                }
            }
        }
        // Setting the same list instance again notifies observers of the in-place change.
        adapterData.setValue(adapterData.getValue());
    }

    /**
     * 获得动画视图时候的分组下标
     *
     * @param groupPosition 返回父分组布局下标
     * @return
     */
    public int getGroupPosition(int groupPosition) {
        // Counts headers until it reaches one with the same fid as the header at groupPosition;
        // for example, in [A, a1, B] position 2 gives 1. The row at groupPosition must be a
        // RubbishExpandData, or the cast fails.
        int integer = 0;
        for (int i = 0; i < adapterData.getValue().size(); i++) {
            Object o = adapterData.getValue().get(i);
            if (o instanceof RubbishExpandData) {
                if (((RubbishExpandData) o).getFid() == ((RubbishExpandData) adapterData.getValue().get(groupPosition)).getFid())
                    return integer;
                integer++;
            }
        }
        return integer;
    }

    /**
     * Searches cloneData, while getIndex searches cacheFileList; during initData the two agree
     * because both hold the same groups in the same order.
     */
    public boolean existDataGroup(int assType) {
        for (RubbishExpandData rubbishData : cloneData.get()) {
            if (rubbishData.getFid() == assType)
                return true;
        }
        return false;
    }

    /**
     * 装填FileDetailBean实体
     *
     * @param fileDetailBean
     * @return
     */
    public List<FileDetailBean> addFileDetailBean(FileDetailBean fileDetailBean, List<FileDetailBean> fileDetailBeans) {
        // Merges rows by fileType. The first file of a type creates a row labelled from the string
        // array at that type, keeping the file's size and path; later files of that type only add
        // their size. For example, files of 5 and 7 bytes of one type become one row of 12.
        int index = checkAddFileDetailBean(fileDetailBean.getFileType(), fileDetailBeans);
        if (index == -1) {
            fileDetailBeans.add(new FileDetailBean(Utils.getStringArray(R.array.slimming_install_status_text)[fileDetailBean.getFileType()], fileDetailBean.getFileType(), fileDetailBean.getFileSize(), fileDetailBean.getFilePath()));
        } else {
            fileDetailBeans.get(index).setFileSize(fileDetailBeans.get(index).getFileSize() + fileDetailBean.getFileSize());
        }
        return fileDetailBeans;
    }

    /***
     * 判断传入的index在集合内是否存在数据，如果存在就返回对应的下角标index 不存在返回-1
     * @param typeIndex
     * @param fileDetailBeans
     * @return
     */
    public int checkAddFileDetailBean(int typeIndex, List<FileDetailBean> fileDetailBeans) {
        for (int i = 0; i < fileDetailBeans.size(); i++) {
            if (fileDetailBeans.get(i).getFileType() == typeIndex)
                return i;
        }
        return -1;
    }

    /**
     * 缓存清理下标处理
     *
     * @param assType 传入自定义
     * @return
     */
    public int getIndex(int assType) {
        // Returns the position of the first matching group, or 0 when no group has that fid, which
        // is why the callers here check existDataGroup first.
        for (int i = 0; i < cacheFileList.getValue().size(); i++) {
            if (cacheFileList.getValue().get(i).getFid() == assType) {
                Logger.d("传入：" + assType + "，显示：" + i);
                return i;
            }
        }
        return 0;
    }

    /**
     * 刷新当前全局全选置为
     */
    public void dispatchAllSelect() {
        // Flips selectAll, passes the new value to setAllStatus on every group in both lists, then
        // recomputes allSelectSize.
        selectAll.setValue(!selectAll.getValue());
        for (RubbishExpandData rubbishExpandData : cacheFileList.getValue()) {
            rubbishExpandData.setAllStatus(selectAll.getValue());
        }

        for (RubbishExpandData rubbishData : cloneData.get()) {
            rubbishData.setAllStatus(selectAll.getValue());
        }
        getCurrentAllSelectSize();
    }

    /**
     * 刷新父分组 选中状态
     *
     * @param groupPosition 当前点击父布局下标
     */
    public void dispatchGroupSelected(int groupPosition) {
        // groupPosition is a group index in cacheFileList, not an adapter position; the group's
        // toggled state is copied onto each of its rows.
        cacheFileList.getValue().get(groupPosition).setCheck(!cacheFileList.getValue().get(groupPosition).isCheck());
        for (FileDetailBean datum : cacheFileList.getValue().get(groupPosition).getRubbishData()) {
            datum.setCheck(cacheFileList.getValue().get(groupPosition).isCheck());
        }
        getCurrentAllSelectSize();
        // selectAll follows the groups and is true only when every group is checked.
        selectAll.setValue(detectCurrentAllSelect());

        // cloneData takes the group's new state with the same groupPosition, so both lists must
        // keep their groups in the same order.
        cloneData.get().get(groupPosition).setCheck(cacheFileList.getValue().get(groupPosition).isCheck());
        for (FileDetailBean datum : cloneData.get().get(groupPosition).getRubbishData()) {
            datum.setCheck(cloneData.get().get(groupPosition).isCheck());
        }
    }

    /**
     * 刷新自布局状态外层调用
     *
     * @param position 分组下标
     */
    public void dispatchChildAdapter(int position) {
        // fid counts the headers passed that do not match, which yields the group index of the
        // clicked row.
        int fid = 0;
        for (int i = 0; i < adapterData.getValue().size(); i++) {
            Object o = adapterData.getValue().get(i);
            if (o instanceof RubbishExpandData) {
                // position must point at a child row; its fileType is mapped to the fid of the
                // group the row belongs to.
                int index = getFileTypeOrFid(((FileDetailBean) adapterData.getValue().get(position)).getFileType());
                if (((RubbishExpandData) o).getFid() == index) {
                    // The child index is the row's offset after its header. In [A, a1, B, b1, b2],
                    // position 4 matches B at i = 2 with fid 1, giving dispatchChildSelected(1,
                    // 1). This relies on the group's rows sitting directly after its header.
                    dispatchChildSelected(fid, (position - i - 1));
                } else
                    fid++;
            }
        }
    }

    /**
     * 刷新子布局状态
     *
     * @param groupPosition 分组下标
     * @param childPosition 子孙下标
     */
    public void dispatchChildSelected(int groupPosition, int childPosition) {
        // The row is toggled first, then the group becomes checked only if all its rows are now
        // checked, and the change is copied into cloneData last.
        cacheFileList.getValue().get(groupPosition).getRubbishData().get(childPosition).setCheck(!cacheFileList.getValue().get(groupPosition).getRubbishData().get(childPosition).isCheck());
        cacheFileList.getValue().get(groupPosition).setCheck(detectCurrentChildAllSelect(groupPosition, cacheFileList.getValue()));
        selectAll.setValue(detectCurrentAllSelect());
        getCurrentAllSelectSize();
        selectCloneChildUpdate(groupPosition, childPosition);
    }

    /**
     * 处理子布局数据刷新
     *
     * @param groupPosition 父布局下标
     * @param childPosition 自布局下标
     */
    public void selectCloneChildUpdate(int groupPosition, int childPosition) {
        // Groups 0 and 2 show merged rows, so the row's new state is copied onto every cloneData
        // file of the same fileType.
        if (cloneData.get().get(groupPosition).getFid() == 0 || cloneData.get().get(groupPosition).getFid() == 2) {
            int fileType = cacheFileList.getValue().get(groupPosition).getRubbishData().get(childPosition).getFileType();
            for (FileDetailBean fileDetailBean : cloneData.get().get(groupPosition).getRubbishData()) {
                if (fileType == fileDetailBean.getFileType()) {
                    fileDetailBean.setCheck(cacheFileList.getValue().get(groupPosition).getRubbishData().get(childPosition).isCheck());
                }
            }
        } else {
            // Other groups hold the same rows in both lists, so the clone row at the same index is
            // toggled; this keeps the two equal only if they were in the same state before the
            // toggle.
            cloneData.get().get(groupPosition).getRubbishData().get(childPosition).setCheck(!cloneData.get().get(groupPosition).getRubbishData().get(childPosition).isCheck());
            cloneData.get().get(groupPosition).setCheck(detectCurrentChildAllSelect(groupPosition, cloneData.get()));
        }
    }

    /**
     * 修改清理中文字
     *
     * @param check
     */
    public void setBarBingingText(boolean check) {
        // true shows the cancel-selection text; false shows the select text.
        barBinging.getValue().setRightText(ResUtils.getString(check ? R.string.slimming_quit_select : R.string.slimming_select));
    }

    /**
     * 计算当前已经选择的大小
     */
    public void getCurrentAllSelectSize() {
        long allSelectSize = 0;
        // Sums getSelectSize over the shown groups; merged rows carry the summed sizes of their
        // files.
        for (RubbishExpandData rubbishExpandData : cacheFileList.getValue()) {
            allSelectSize += rubbishExpandData.getSelectSize();
        }
        this.allSelectSize.setValue(allSelectSize);
    }

    /***
     * 判断当前子类全选通知父类选中状态
     * @param groupPosition
     */
    public boolean detectCurrentChildAllSelect(int groupPosition, List<RubbishExpandData> cacheFileList) {
        // An empty group counts as fully selected.
        for (FileDetailBean fileDetailBean : cacheFileList.get(groupPosition).getRubbishData()) {
            if (!fileDetailBean.isCheck()) return false;
        }
        return true;
    }

    /**
     * 校验当前是否全部选中
     */
    public boolean detectCurrentAllSelect() {
        // Returns true when there are no groups.
        for (RubbishExpandData rubbishExpandData : cacheFileList.getValue()) {
            if (!rubbishExpandData.isCheck()) return false;
        }
        return true;
    }

    /**
     * 删除选择数据或更新视图的实际逻辑，由切面调用
     */
    static final void clearSelectDataOrUpdateView_aroundBody0(RubbishClearViewModel model, JoinPoint point) {
        // Status 1 and the disabled toolbar tools mark clearing as in progress before any list
        // changes.
        model.clearStatus.setValue(1);
        model.isUpdate.setValue(true);
        model.barBinging.getValue().setToolsStatus(false);

        List<String> deletePath = new ArrayList<>();
        // Iterators let checked files, and then groups left empty, be removed during the walk.
        Iterator<RubbishExpandData> rubbishExpandDataIterator = model.cloneData.get().iterator();
        while (rubbishExpandDataIterator.hasNext()) {
            RubbishExpandData rubbishExpandData = rubbishExpandDataIterator.next();
            Iterator<FileDetailBean> detailBeanIterator = rubbishExpandData.getRubbishData().iterator();
            while (detailBeanIterator.hasNext()) {
                FileDetailBean fileDetailBean = detailBeanIterator.next();
                if (fileDetailBean.isCheck()) {
                    deletePath.add(fileDetailBean.getFilePath());
                    // Each checked file adds its size to alreadyClearSize and subtracts it from
                    // its group's allSize before it is dropped.
                    model.alreadyClearSize.setValue(model.alreadyClearSize.getValue() + fileDetailBean.getFileSize());
                    rubbishExpandData.setAllSize(rubbishExpandData.getAllSize() - fileDetailBean.getFileSize());
                    detailBeanIterator.remove();
                }
            }

            // A group left without files is removed from cloneData.
            if (rubbishExpandData.getRubbishData().size() == 0)
                rubbishExpandDataIterator.remove();
        }

        /***
         * 在 io 线程删除文件
         */
        SingleTask.io(emitter -> {
            // The paths were collected before this task starts, so the deletions use the finished
            // list built above.
            for (String filePath : deletePath) {
                FileUtils.delete(new File(filePath));
            }
        });


        /***
         * 这里使用 rxjava 缩短动画时间处理
         */
        long decreaseSize = model.alreadyClearSize.getValue() / 100;
        // Any earlier countdown is disposed before a new one replaces it.
        RxUtils.disConnect(model.disposable);
        // Ticks l = 0 to 100 arrive every 30 ms on the main thread, about three seconds in all.
        model.disposable = Observable.interval(30, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    model.progress = 100F * l / 100;
                    Logger.d("progress>>>>>>" + model.progress);
                    // From the second tick on, alreadyClearSize drops by one hundredth of the
                    // cleared total. Integer division leaves the remainder: for example, 1050
                    // bytes drops by 10 per tick and ends at 50.
                    model.alreadyClearSize.setValue(model.alreadyClearSize.getValue() - (l > 0 ? decreaseSize : 0));
                    // Tick l = 100, the 101st tick, sets status 2 and stops the countdown.
                    if (l == 100) {
                        model.clearStatus.setValue(2);
                        RxUtils.disConnect(model.disposable);
                    }
                });

    }

    /**
     * 删除选择数据或更新视图
     * 通过切面统计后执行清理逻辑
     */
    @Point(
            value = "快速清理"
            , pid = 48009.0
    )
    public void clearSelectDataOrUpdateView() {
        try {
            // Builds the runtime join point and packs it with this model into the closure state;
            // RubbishClearViewModel$AjcClosure1.run unpacks that state to call the body.
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new RubbishClearViewModel$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            // The annotation is looked up once by reflection, then reused from the static field.
            Annotation annotation = ajc$anno$0;
            if (annotation == null) {
                annotation = RubbishClearViewModel.class.getDeclaredMethod("clearSelectDataOrUpdateView")
                        .getAnnotation(Point.class);
                ajc$anno$0 = annotation;
            }
            // PointAspect receives the closure and the @Point data; the clearing body is reached
            // only through that closure.
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 缓存垃圾处理归类显示分类
     */
    public void dispatchCacheData() {
        // Merging needs the cache group to exist and to have files in cloneData.
        if (!existDataGroup(0)) return;
        if (cloneData.get().get(getIndex(0)).getRubbishData().size() == 0) return;

        List<FileDetailBean> fileDetailBeans = new ArrayList<>();
        // Two buckets indexed by fileType: 0 for system cache and 1 for file cache. Rows in group
        // 0 come only from fileType 0 or 1, which keeps the index in range.
        fileDetailBeans.add(new FileDetailBean(ResUtils.getString(R.string.slimming_rubbish_system_cache), 0, 0));//系统缓存
        fileDetailBeans.add(new FileDetailBean(ResUtils.getString(R.string.slimming_rubbish_file_cache), 1, 0));//文件缓存

        for (FileDetailBean fileDetailBean : cacheFileList.getValue().get(getIndex(0)).getRubbishData()) {
            // Example: type-0 rows of 3 and 4 bytes and no type-1 rows leave buckets of 7 and 0,
            // and the zero-size bucket is then dropped.
            fileDetailBeans.get(fileDetailBean.getFileType()).setFileSize(fileDetailBeans.get(fileDetailBean.getFileType()).getFileSize() + fileDetailBean.getFileSize());
        }
        //去掉大小为0的分类
        Iterator<FileDetailBean> itr = fileDetailBeans.iterator();
        while (itr.hasNext()) {
            if (itr.next().getFileSize() <= 0L) {
                itr.remove();
            }
        }
        // The group's rows are replaced in place by the remaining buckets.
        cacheFileList.getValue().get(getIndex(0)).getRubbishData().clear();
        cacheFileList.getValue().get(getIndex(0)).getRubbishData().addAll(fileDetailBeans);
    }

    /**
     * 广告垃圾同类型合并
     */
    public void dispatchAdvertisingRubbishTo() {
        // Uses the same checks as dispatchCacheData, applied to the advertising group.
        if (!existDataGroup(2)) return;
        if (cloneData.get().get(getIndex(2)).getRubbishData().size() == 0) return;

        List<FileDetailBean> fileDetailBeans = new ArrayList<>();
        for (FileDetailBean detailBean : cacheFileList.getValue().get(getIndex(2)).getRubbishData()) {
            // Folds every advertising row into one row per fileType, summing the sizes.
            fileDetailBeans = addFileDetailBean(detailBean, fileDetailBeans);
        }

        cacheFileList.getValue().get(getIndex(2)).getRubbishData().clear();
        cacheFileList.getValue().get(getIndex(2)).getRubbishData().addAll(fileDetailBeans);
    }

    /**
     * 获取到正确的类型
     *
     * @param fileType
     * @return
     */
    public int getFileTypeOrFid(int fileType) {
        // Maps a row's fileType to its group fid: 0–1 to 0, 2–5 to 2, 6–9 to 3, and anything else
        // to 1.
        switch (fileType) {
            case 0:
            case 1:
                return 0;
            case 2:
            case 3:
            case 4:
            case 5:
                return 2;
            case 6:
            case 7:
            case 8:
            case 9:
                return 3;
            default:
                return 1;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked exception leaves this method
        // unwrapped and undeclared.
        throw (T) thrown;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes the countdown together with the model, so it stops updating the holders.
        RxUtils.disConnect(disposable);
    }
}
