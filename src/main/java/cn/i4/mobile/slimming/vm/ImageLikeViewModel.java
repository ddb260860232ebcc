/*
 * Holds groups of similar images for a clean-up screen and keeps a flattened adapter list, size
 * totals and the selection in step with them. Groups arrive from the shared LikePager through
 * dispatchLikeDataPortCheck and are stored in likeData. They are flattened into adapterList, with
 * each group's images followed by the group itself, and auto-selection can check every image but
 * the first in each group. A click maps an adapter position back to a group and child, toggles
 * that image and recomputes allSelectSize. Deleting asks for confirmation, removes checked images
 * one at a time off the main thread, then drops groups left with one image or none and rebuilds
 * the list. Both the delete entry point and the prune step are handed to PointAspect together with
 * a closure that runs their static bodies.
 */
package cn.i4.mobile.slimming.vm;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.ui.dialog.ActionFitterDialog;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.commonsdk.app.original.aspectj.command.PointAspect;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLikeShow;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.utils.slimming.LikePager;
import cn.i4.mobile.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ImageLikeViewModel extends BaseToolBarViewModel {

    // Join point data used to route the @Point methods through PointAspect
    private static Annotation deletePointAnnotation;
    private static Annotation movePointAnnotation;
    private static final JoinPoint.StaticPart deleteStaticPart;
    private static final JoinPoint.StaticPart moveStaticPart;

    static {
        // Builds the static join-point parts for the two advised methods once per class; each call
        // to those methods creates its runtime join point from them.
        Factory factory = new Factory("ImageLikeViewModel.java", ImageLikeViewModel.class);
        deleteStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteSelectedLikeImageData", "cn.i4.mobile.slimming.vm.ImageLikeViewModel",
                "android.app.Activity", "activity", "", "void"), 231);
        moveStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "moveRecyclerSuccess", "cn.i4.mobile.slimming.vm.ImageLikeViewModel", "", "",
                "", "void"), 271);
    }

    /**
     * Similar-image groups, each ImageLikeShow owning its ImageLoadBind children; the first child
     * of a group is never auto-selected.
     */
    public UnPeekLiveData<List<ImageLikeShow>> likeData = new UnPeekLiveData<>();
    /**
     * Flattened view of likeData: each group's children in order, then the group object itself, so
     * a group's entry follows its last image.
     */
    public UnPeekLiveData<List<Object>> adapterList = new UnPeekLiveData<>();

    /**
     * Total bytes of checked images, recomputed from likeData after each toggle and reset to 0
     * after a clean-up.
     */
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();
    /**
     * True while auto-select is on; it starts true, so the first load checks all but the first
     * image of every group.
     */
    public ObservableField<Boolean> allCurrentSelect = new ObservableField<>();
    public ObservableBoolean shutDividing = new ObservableBoolean();
    public ObservableLong allSize = new ObservableLong();
    public ObservableInt allLength = new ObservableInt();

    /**
     * Screen state: 0 while empty and the pager is still loading, 1 once the adapter list is
     * rebuilt, 2 when no groups remain.
     */
    public UnPeekLiveData<Integer> detectStatus = new UnPeekLiveData<>();

    /**
     * Paths sent for removal by the delete chain or reported through notifyRemoteDeleteData; this
     * class only appends to it.
     */
    public List<String> recyclePath = new ArrayList<>();

    public UnPeekLiveData<List<ImageLoadBind>> sourceData = new UnPeekLiveData<>();

    public ObservableInt currentPagerIndex = new ObservableInt();

    public ObservableField<Boolean> footStatus = new ObservableField<>();

    public ImageLikeViewModel() {
        sourceData.setValue(new ArrayList<>());
        footStatus.set(false);
        adapterList.setValue(new ArrayList<>());
        currentPagerIndex.set(0);
        allLength.set(0);
        shutDividing.set(true);
        allSize.set(0L);
        allCurrentSelect.set(true);
        allSelectSize.setValue(0L);
        likeData.setValue(new ArrayList<>());
        barBinging.setValue(new ToolBarBinging(R.string.slimming_image_like_title,
        R.string.slimming_video_select, false, true));
    }

    /**
     * Pulls the pager's current groups. Non-empty data rebuilds everything, while empty data
     * re-sets likeData to its own value and marks state 0. The pager's loadComplete must be
     * non-null because it is unboxed here.
     */
    public void dispatchLikeDataPortCheck() {

        List<ImageLikeShow> pagerData = LikePager.getPager().getImageLikeShow().getValue();
        Boolean loadComplete = LikePager.getPager().getLoadComplete().getValue();
        if (pagerData.size() > 0) {
            notifyAdapterLikeData(pagerData);
        } else {
            likeData.setValue(likeData.getValue());
            detectStatus.setValue(0);
        }
        footStatus.set(loadComplete);
        // Loading has finished with nothing found, so state 2 replaces the 0 set above.
        if (loadComplete && pagerData.size() == 0) {
            detectStatus.setValue(2);
        }
    }

    /**
     * Maps adapter position child, which must hold an ImageLoadBind, to its group by walking the
     * group entries and comparing marks, so notifyMark must have run first. For groups of 3 and 2
     * the list is a0,a1,a2,G0,b0,b1,G1; child 5 skips G0 (group 1, totalSize 3) and matches G1.
     * Scene 0 toggles group 1, child 5-3-1=1, and returns 0. Any other scene returns 5-1=4, the
     * image's index in previewImageList. An unmatched mark returns 0.
     */
    public int dispatchChildSelected(int child, int scene) {
        int group = 0;
        int totalSize = 0;
        for (int index = 0; index < adapterList.getValue().size(); index++) {
            Object o = adapterList.getValue().get(index);
            if (o instanceof ImageLikeShow) {
                int mark = ((ImageLikeShow) o).getMark();
                int currentMark = ((ImageLoadBind) adapterList.getValue().get(child)).getMark();
                if (mark == currentMark) {
                    if (scene == 0) {
                        // The first group's entry sits at an index equal to its own size; there
                        // group and totalSize are both 0, so child is already the in-group index.
                        if (index == likeData.getValue().get(0).getLikeData().size()) {
                            Logger.d("group>>>："+group+",child>>>"+child+"，index>>>>"+index);
                            computeSelectImageSize(group,child);
                        } else {
                            Logger.d("group>>>："+child+",frontAllSize>>>"+totalSize+",childPlace："+group);
                            computeSelectImageSize(group, child - totalSize - group);
                        }
                    } else {
                        return child - group;
                    }
                    break;
                } else {
                    group++;
                    // Adds up the images of each skipped group; together with group, the count of
                    // skipped group entries, this gives the offset to subtract.
                    totalSize += likeData.getValue().get(group - 1).getLikeData().size();
                }
            }
        }
        return 0;
    }

    /**
     * Ignores empty data. Totals are computed before the adapter is rebuilt, and while
     * allCurrentSelect is on every load reruns auto-select, replacing any manual checks.
     */
    public void notifyAdapterLikeData(List<ImageLikeShow> data) {
        if (data.size() > 0) {
            likeData.setValue(data);
            notifyAllSizeOrLength();
            notifyAdapterData(data);
            if (allCurrentSelect.get()) {
                intelligentFilter(true);
            }
        }
    }

    public void notifyAdapterData(List<ImageLikeShow> data) {
        notifyRemoveAdapter(data);
        detectStatus.setValue(1);
    }

    /**
     * Builds a new list rather than editing the old one and sets the add flag on each group's
     * first image, so every group needs at least one child or get(0) throws.
     */
    public void notifyRemoveAdapter(List<ImageLikeShow> data) {
        List<Object> adapterData = new ArrayList<>();
        for (ImageLikeShow likeData : data) {
            likeData.getLikeData().get(0).setAdd(true);
            adapterData.addAll(likeData.getLikeData());
            adapterData.add(likeData);
        }
        adapterList.setValue(adapterData);
    }

    /**
     * Flips auto-select: turns it off if it is on, otherwise re-applies it.
     */
    public void intelligentFilter() {
        intelligentFilter(!allCurrentSelect.get());
    }

    /**
     * With filter true, checks every child but index 0 of each group; with filter false, unchecks
     * all of them. Either way manual checks are overwritten and the checked bytes are totalled. A
     * group sized 100, 200 and 300 ends with the last two checked and allSelectSize at 500.
     */
    public void intelligentFilter(boolean filter) {
        allCurrentSelect.set(filter);
        allSelectSize.setValue(0L);
        for (ImageLikeShow data : likeData.getValue()) {
            for (int index = 0; index < data.getLikeData().size(); index++) {
                data.getLikeData().get(index).setCheck(index != 0 && allCurrentSelect.get());
                allSelectSize.setValue(allSelectSize.getValue() + (data.getLikeData().get(index).isCheck() ? data.getLikeData().get(index).getImageSize() : 0L));
            }
        }
    }

    /**
     * Shows a confirm dialog; only its reveal click emits, so closing it any other way leaves the
     * chain waiting and deletes nothing.
     */
    static final void deleteSelectedLikeImageDataBody(ImageLikeViewModel model, Activity activity, JoinPoint point) {
        Observable.create((ObservableOnSubscribe<Boolean>) emitter ->
                ActionFitterDialog.automaticConfig(activity, R.string.slimming_image_detail_delete_title,
                        R.string.slimming_image_detail_delete_context, R.string.public_quit,
                        R.string.delete)
                        .setOnRevealClickListener(dialog -> {
                            emitter.onNext(true);
                            emitter.onComplete();
                        }).show())
                .filter(isAffirm -> isAffirm)
                .observeOn(Schedulers.io())
                .concatMap((Function<Boolean, ObservableSource<ImageLoadBind>>)
                        place -> Observable.create((ObservableOnSubscribe<ImageLoadBind>) emitter -> {
                            // This runs on the IO scheduler, hence postValue; the final callbacks
                            // run on the main thread and use setValue.
                            model.getLoad().postValue(true);
                            // Emits every image of every group; the filter below keeps the checked
                            // ones, and concatMap removes them one at a time in list order.
                            for (ImageLikeShow show : model.likeData.getValue()) {
                                for (ImageLoadBind data : show.getLikeData()) {
                                    emitter.onNext(data);
                                }
                            }
                            emitter.onComplete();
                        }))
                .filter(image -> image.isCheck())
                .concatMap((Function<ImageLoadBind, ObservableSource<Boolean>>) image -> {
                    // The path is recorded before its removal is attempted, so an image whose
                    // removal fails is still listed.
                    model.recyclePath.add(image.getImagePath());
                    return AlbumDetailViewModel.remove(image.getImagePath(),
                            image.getImageSize(),
                            image.getCreateTime());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> Logger.d("回收 ---删除图片：" + aBoolean), throwable -> {
                    // An error ends the chain, so later images are not removed, but the same
                    // refresh as on completion still runs and clears the load flag.
                    Logger.d("回收 ---删除图片失败" + throwable.getMessage());
                    RecycleViewModel.dataCloneNotifyDataBase();
                    model.moveRecyclerSuccess();
                    model.getLoad().setValue(false);
                }, () -> {
                    RecycleViewModel.dataCloneNotifyDataBase();
                    model.moveRecyclerSuccess();
                    model.getLoad().setValue(false);
                    Logger.d("回收 --- 图片 --- " + "完成： ");
                });
    }

    /**
     * Creates the runtime join point and a closure over this, activity and that join point, then
     * passes them with the method's Point annotation to PointAspect; proceeding through the
     * closure runs deleteSelectedLikeImageDataBody. The annotation is looked up by reflection once
     * and cached in a static field.
     */
    @Point(pid = 48019.0, value = "弹出七天删除提示弹窗")
    public void deleteSelectedLikeImageData(Activity activity) {
        try {
            JoinPoint point = Factory.makeJP(deleteStaticPart, this, this, activity);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, activity, point};
            ProceedingJoinPoint proceedingPoint = new DeleteSelectedClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = deletePointAnnotation;
            if (annotation == null) {
                annotation = ImageLikeViewModel.class.getDeclaredMethod("deleteSelectedLikeImageData", Activity.class)
                        .getAnnotation(Point.class);
                deletePointAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingPoint, (Point) annotation);
        } catch (Throwable thrown) {
            // rethrow throws the caught throwable unchanged, checked or not, so callers see
            // exactly what the advice or the body threw.
            throw rethrow(thrown);
        }
    }

    /**
     * Same routing as the delete entry point, here for the prune-and-refresh body; the delete
     * chain calls it on both completion and error.
     */
    @Point(pid = 48020.0, value = "快速清理")
    private void moveRecyclerSuccess() {
        try {
            JoinPoint point = Factory.makeJP(moveStaticPart, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, point};
            ProceedingJoinPoint proceedingPoint = new MoveRecyclerClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = movePointAnnotation;
            if (annotation == null) {
                annotation = ImageLikeViewModel.class.getDeclaredMethod("moveRecyclerSuccess")
                        .getAnnotation(Point.class);
                movePointAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingPoint, (Point) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Refreshes each group through notifyChildData and removes, via the iterator, any group left
     * with one image or none.
     */
    static final void moveRecyclerSuccessBody(ImageLikeViewModel model, JoinPoint point) {
        for (Iterator<ImageLikeShow> iterator = model.likeData.getValue().iterator(); iterator.hasNext(); ) {
            ImageLikeShow show = iterator.next();
            show.notifyChildData();
            if (show.getLikeData().size() <= 1) {
                iterator.remove();
            }
        }
        // The toast reports allSelectSize, so it must be read before the reset to 0 below.
        ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast)
                + ScanFileUtils.byte2FitMemorySize(model.allSelectSize.getValue(), 2));
        model.likeData.setValue(model.likeData.getValue());
        // Empties the old list instance before notifyAdapterData replaces adapterList with a new
        // one.
        model.adapterList.getValue().clear();
        model.notifyAdapterData(model.likeData.getValue());
        // notifyAdapterData has just set state 1; it becomes 2 when no groups remain.
        model.detectStatus.setValue(model.likeData.getValue().size() != 0 ? model.detectStatus.getValue() : 2);
        model.notifyAllSizeOrLength();
        model.allSelectSize.setValue(0L);
        // An empty list while the pager is still loading replaces that state with 0.
        if (model.adapterList.getValue().size() == 0 && !LikePager.getPager().getLoadComplete().getValue()) {
            model.detectStatus.setValue(0);
        }
    }

    /**
     * Flattens every group's images, checked or not, in order; indices match the value
     * dispatchChildSelected returns for a non-zero scene.
     */
    public List<ImageLoadBind> getTransmitData() {
        List<ImageLoadBind> selectData = new ArrayList<>();
        for (ImageLikeShow show : likeData.getValue()) {
            selectData.addAll(show.getLikeData());
        }
        return selectData;
    }

    /**
     * Recomputes total bytes and image count over all groups; groups sized 100, 200 and 50 give
     * 350 bytes and 3 images.
     */
    public void notifyAllSizeOrLength() {
        allSize.set(0);
        allLength.set(0);
        for (ImageLikeShow show : likeData.getValue()) {
            for (ImageLoadBind data : show.getLikeData()) {
                allSize.set(allSize.get() + data.getImageSize());
            }
            allLength.set(allLength.get() + show.getLikeData().size());
        }
    }

    /**
     * Flips one image's check flag and recomputes allSelectSize from scratch. When no image past a
     * group's first stays checked, auto-select is turned off; it is never turned back on here.
     */
    public void computeSelectImageSize(int group, int child) {
        likeData.getValue().get(group).getLikeData().get(child).setCheck(
                !likeData.getValue().get(group).getLikeData().get(child).isCheck());
        allSelectSize.setValue(notifyCurrentSize());
        if (!isTurnIntelligentFilter()) allCurrentSelect.set(false);
    }

    /**
     * True when any image other than a group's first is checked; index 0 is skipped because
     * auto-select never checks it.
     */
    public boolean isTurnIntelligentFilter() {

        for (ImageLikeShow data : likeData.getValue()) {
            for (int index = 1; index < data.getLikeData().size(); index++) {
                if (data.getLikeData().get(index).isCheck()) return true;
            }
        }
        return false;
    }

    /**
     * Sums the bytes of every checked image, a manually checked first image included, unlike
     * isTurnIntelligentFilter.
     */
    public long notifyCurrentSize() {
        long result = 0;
        for (ImageLikeShow data : likeData.getValue()) {
            for (ImageLoadBind child : data.getLikeData()) {
                if (child.isCheck()) result += child.getImageSize();
            }
        }
        return result;
    }

    /**
     * Same flattening as getTransmitData, building a new list on each call.
     */
    public List<ImageLoadBind> previewImageList() {
        List<ImageLoadBind> previewData = new ArrayList<>();
        for (ImageLikeShow data : likeData.getValue()) {
            previewData.addAll(data.getLikeData());
        }
        return previewData;
    }

    /**
     * Copies each group's mark onto its children; dispatchChildSelected matches images to groups
     * by this mark.
     */
    public void notifyMark() {
        for (ImageLikeShow data : likeData.getValue()) {
            for (ImageLoadBind child : data.getLikeData()) {
                child.setMark(data.getMark());
            }
        }
    }

    /**
     * Applies deletions made elsewhere and does nothing for null or empty paths. Otherwise it
     * prunes both this list and the pager's list, rebuilds the adapter and totals, sets state 2
     * when nothing remains and re-sets likeData to notify observers.
     */
    public void notifyRemoteDeleteData(List<String> paths) {
        if (paths == null || paths.size() == 0) return;
        delLikePagerData(paths, likeData.getValue());
        delLikePagerData(paths, LikePager.getPager().getImageLikeShow().getValue());

        notifyAdapterData(likeData.getValue());
        notifyAllSizeOrLength();
        allSelectSize.setValue(notifyCurrentSize());
        detectStatus.setValue(likeData.getValue().size() == 0 ? 2 : detectStatus.getValue());
        likeData.setValue(likeData.getValue());
        recyclePath.addAll(paths);
    }

    /**
     * The parameter hides the field of the same name. Each group is updated with the paths, then
     * removed through the iterator when one image or none is left.
     */
    public void delLikePagerData(List<String> paths, List<ImageLikeShow> likeData) {
        for (Iterator<ImageLikeShow> iterator = likeData.iterator(); iterator.hasNext(); ) {
            ImageLikeShow show = iterator.next();
            show.updateRemoteDeleteData(paths);
            if (show.getLikeData().size() <= 1) {
                iterator.remove();
            }
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is without
     * being declared; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
