/*
 * Keeps a list of image entries for a screening page together with its selection state: the byte
 * size of all entries, the byte size of the checked ones, and whether every entry is checked. The
 * list arrives through dispatchScreenDataPort, and the select-all and single-select methods keep
 * the checks and both size figures in step. deleteSelectedScreenImageData asks for confirmation in
 * a dialog, then removes each checked image in turn on an I/O thread. The two methods marked with
 * Point hand a join point to PointAspect, and their work sits in the static Impl methods. Paths of
 * removed images accumulate in recyclePath.
 */
package cn.i4.slimming.vm;

import android.app.Activity;
import android.app.Dialog;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.dialog.ActionFitterDialog;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 图片筛选
 */
public class ImageScreenViewModel extends BaseViewModel {

    /**
     * Point annotations, looked up by reflection on the first call of each wrapped method and
     * reused after that.
     */
    private static Annotation deleteSelectedAnnotation;
    private static Annotation moveRecyclerAnnotation;
    /**
     * Join-point descriptions for the two wrapped methods, built once by initStaticParts when the
     * class loads.
     */
    private static JoinPoint.StaticPart deleteSelectedStaticPart;
    private static JoinPoint.StaticPart moveRecyclerStaticPart;

    /**
     * 列表数据
     */
    public UnPeekLiveData<List<ImageLoadBind>> screenData = new UnPeekLiveData<>();

    /**
     * 选中总数据大小，形成文字动态显示
     */
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();

    /**
     * 当前是否全选
     */
    public ObservableField<Boolean> allCurrentSelect = new ObservableField<>();

    /**
     * 整个数据的大小
     */
    public ObservableLong allSize = new ObservableLong();
    /**
     * 记录回收数据
     */
    public List<String> recyclePath = new ArrayList<>();

    /**
     * Set by the first dispatchScreenDataPort call and cleared nowhere in this class, so later
     * calls through that method are ignored.
     */
    boolean isLoading = false;

    static {
        initStaticParts();
    }

    // 切面织入所需的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("ImageScreenViewModel.java", ImageScreenViewModel.class);
        // Each static part records the signature the aspect sees: modifiers (1 is public and 2 is
        // private, as in java.lang.reflect.Modifier), name, declaring class, parameter types and
        // names, and return type.
        deleteSelectedStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "deleteSelectedScreenImageData", "cn.i4.slimming.vm.ImageScreenViewModel",
                        "android.app.Activity", "activity", "", "void"), 155);
        moveRecyclerStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "moveRecyclerSuccess", "cn.i4.slimming.vm.ImageScreenViewModel", "", "", "",
                        "void"), 216);
    }

    /**
     * Starts from zero sizes and no selection, so the later additions and subtractions on allSize
     * and allSelectSize have a base; allCurrentSelect must be non-null because
     * allSelectStatusSet() unboxes it.
     */
    public ImageScreenViewModel() {
        allSize.set(0L);
        allCurrentSelect.set(false);
        allSelectSize.setValue(0L);
        barBinging.setValue(new ToolBarBinging(R.string.slimming_image_screen_title, R.string.slimming_video_select, true, true));
    }

    /**
     * Only the first call passes the data on; this stops a repeated delivery from adding to
     * allSize a second time.
     */
    public void dispatchScreenDataPort(List<ImageLoadBind> parcelable) {
        if (!isLoading) {
            isLoading = true;
            dispatchScreenData(parcelable);
        }
    }

    /**
     * allSize is added to, not reset: from 0, entries of 100 and 250 bytes give 350, and a second
     * call adds again. Every entry is then unchecked and the selected size set to 0.
     */
    public void dispatchScreenData(List<ImageLoadBind> parcelable) {
        screenData.setValue(parcelable);
        for (ImageLoadBind imageLoadBind : parcelable) {
            allSize.set(allSize.get() + imageLoadBind.getImageSize());
        }
        allSelectStatusSet(false);
    }

    /**
     * Returns the first index whose path equals that of the clicked entry, so it is never above
     * clickPosition: for paths a, b, a, clicking 2 returns 0.
     */
    public int getReviewPosition(int clickPosition) {
        String path = screenData.getValue().get(clickPosition).getImagePath();
        for (int i = 0; i < screenData.getValue().size(); i++) {
            if (screenData.getValue().get(i).getImagePath().equals(path)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 点击全选按钮执行
     */
    public void allSelectStatusSet() {
        // Flips the current state, so a select-all tap on a fully selected list clears it.
        allSelectStatusSet(!allCurrentSelect.get());
    }

    /**
     * 全选按钮逻辑
     *
     * @param checkAll true 全选
     */
    public void allSelectStatusSet(boolean checkAll) {
        allCurrentSelect.set(checkAll);
        for (ImageLoadBind bind : screenData.getValue()) {
            bind.setCheck(checkAll);
        }
        // Selecting all reuses allSize as the selected total instead of summing, so the figure is
        // right only while allSize matches the list.
        allSelectSize.setValue(checkAll ? allSize.get() : 0L);
        barBinging.getValue().setRightText(ResUtils.getString(checkAll ? R.string.slimming_quit_select : R.string.slimming_select));
    }

    /**
     * 单个选择
     */
    public void singleSelectSet(int position) {
        // Toggles the entry first, so both the select-all check and the size change below see its
        // new state.
        screenData.getValue().get(position).setCheck(!screenData.getValue().get(position).isCheck());
        boolean checkAll = detectCurrentSelectAll();
        allCurrentSelect.set(checkAll);
        barBinging.getValue().setRightText(ResUtils.getString(checkAll ? R.string.slimming_quit_select : R.string.slimming_select));
        // Adjusts the running total by the entry's size instead of re-summing: with 500 bytes
        // selected, checking a 300-byte entry gives 800, and unchecking it again gives 500.
        allSelectSize.setValue(allSelectSize.getValue() + (screenData.getValue().get(position).isCheck() ? screenData.getValue().get(position).getImageSize() : -screenData.getValue().get(position).getImageSize()));
    }

    /**
     * 检测当前是否全选 若全部数据都选中为 true
     */
    public boolean detectCurrentSelectAll() {
        // An empty list counts as fully selected and returns true.
        for (ImageLoadBind bind : screenData.getValue()) {
            if (!bind.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Confirmation, then sequential removal of the checked entries on an I/O thread, then on the
     * main thread a data refresh, list cleanup and hiding of the loading state.
     */
    static final void deleteSelectedScreenImageDataImpl(ImageScreenViewModel model, Activity activity, JoinPoint point) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                // The dialog is shown on the thread that subscribes, which is the caller's. Only
                // the right button emits, so any other way of leaving the dialog emits nothing and
                // no deletion starts.
                ActionFitterDialog.automaticConfig(activity, R.string.slimming_image_detail_delete_title, R.string.slimming_image_detail_delete_context, R.string.quit, R.string.delete).setOnRevealClickListener(new ActionFitterDialog.OnRevealClickListener() {
                    @Override
                    public void onRightClick(Dialog dialog) {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                }).show();
            }
        }).filter(new Predicate<Boolean>() {
            @Override
            public boolean test(Boolean aBoolean) throws Exception {
                return aBoolean;
            }
        })
                .observeOn(Schedulers.io())
                .concatMap(new Function<Boolean, ObservableSource<ImageLoadBind>>() {
                    @Override
                    public ObservableSource<ImageLoadBind> apply(Boolean aBoolean) throws Exception {
                        // Runs on the I/O thread after confirmation and so uses postValue to show
                        // loading. It emits the entries of the list as it stands at this moment.
                        return Observable.create(new ObservableOnSubscribe<ImageLoadBind>() {
                            @Override
                            public void subscribe(ObservableEmitter<ImageLoadBind> emitter) throws Exception {
                                model.getLoad().postValue(true);
                                for (ImageLoadBind bind : model.screenData.getValue()) {
                                    emitter.onNext(bind);
                                }
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .filter(new Predicate<ImageLoadBind>() {
                    @Override
                    public boolean test(ImageLoadBind imageLoadBind) throws Exception {
                        return imageLoadBind.isCheck();
                    }
                })
                .concatMap(new Function<ImageLoadBind, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(ImageLoadBind imageLoadBind) throws Exception {
                        // The path is recorded before its removal runs. concatMap waits for each
                        // removal to finish before starting the next, so removals happen one at a
                        // time in list order.
                        model.recyclePath.add(imageLoadBind.getImagePath());
                        return AlbumDetailViewModel.remove(imageLoadBind.getImagePath(), imageLoadBind.getImageSize(), imageLoadBind.getCreateTime());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Logger.d("回收 ---删除图片：" + aBoolean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error ends the stream, so the completion action below does not run
                        // after it; the loading shown since the start ends here instead.
                        Logger.d("回收 ---删除图片失败" + throwable.getMessage());
                        model.getLoad().setValue(false);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        // After every removal has succeeded, the recycle data is refreshed, then
                        // moveRecyclerSuccess drops the checked entries and reports the freed
                        // size, and finally loading is hidden.
                        RecycleViewModel.dataCloneNotifyDataBase();
                        model.moveRecyclerSuccess();
                        model.getLoad().setValue(false);
                        Logger.d("回收 --- 图片 --- 完成： ");
                    }
                });
    }

    @Point(pid = 48019.0, value = "弹出七天删除提示弹窗")
    public void deleteSelectedScreenImageData(Activity activity) {
        try {
            // The closure carries this model, the activity and the join point, which are the
            // parameters of deleteSelectedScreenImageDataImpl; PointAspect receives it together
            // with the method's Point annotation.
            JoinPoint point = Factory.makeJP(deleteSelectedStaticPart, this, this, activity);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] args = {this, activity, point};
            ProceedingJoinPoint proceedingPoint = new DeleteSelectedScreenImageDataClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = deleteSelectedAnnotation;
            // The reflective lookup runs only while the cache is empty.
            if (annotation == null) {
                annotation = ImageScreenViewModel.class
                        .getDeclaredMethod("deleteSelectedScreenImageData", Activity.class).getAnnotation(Point.class);
                deleteSelectedAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingPoint, (Point) annotation);
        } catch (Throwable throwable) {
            // Passes any throwable on unchanged, without wrapping it, so checked exceptions need
            // no declaration here.
            throw rethrow(throwable);
        }
    }


    /**
     * Removes entries whose path is in the given list, for example after those images were deleted
     * elsewhere; a null or empty list changes nothing.
     */
    public void notifyRemoteDeleteData(List<String> paths) {

        if (paths == null || paths.size() == 0) {
            return;
        }
        Iterator<ImageLoadBind> iterator = screenData.getValue().iterator();
        while (iterator.hasNext()) {
            ImageLoadBind remote = iterator.next();
            for (String path : paths) {
                if (remote.getImagePath().equals(path)) {
                    iterator.remove();
                    if (remote.isCheck()) {
                        // A removed entry that was checked no longer counts toward the selected
                        // total.
                        allSelectSize.setValue(allSelectSize.getValue() - remote.getImageSize());
                    }
                }
            }
        }
        // Every given path is appended, whether or not it matched an entry.
        recyclePath.addAll(paths);
        // Setting the same list again makes observers redraw after the in-place removal.
        screenData.setValue(screenData.getValue());
    }

    @Point(pid = 48020.0, value = "快速清理")
    private void moveRecyclerSuccess() {
        try {
            // Same hand-off as deleteSelectedScreenImageData, with no call arguments; the closure
            // carries this model and the join point, the parameters of moveRecyclerSuccessImpl.
            JoinPoint point = Factory.makeJP(moveRecyclerStaticPart, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] args = {this, point};
            ProceedingJoinPoint proceedingPoint = new MoveRecyclerSuccessClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = moveRecyclerAnnotation;
            if (annotation == null) {
                annotation = ImageScreenViewModel.class.getDeclaredMethod("moveRecyclerSuccess")
                        .getAnnotation(Point.class);
                moveRecyclerAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingPoint, (Point) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * allSelectSize is reset only after the toast, so the toast shows the total of the items just
     * removed, formatted with 2 decimal places. allSize is then recomputed from the items left.
     */
    static final void moveRecyclerSuccessImpl(ImageScreenViewModel model, JoinPoint point) {
        // Drops the checked entries, which are the ones the deletion pipeline sent for removal.
        Iterator<ImageLoadBind> iterator = model.screenData.getValue().iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isCheck()) {
                iterator.remove();
            }
        }
        // The list was changed in place, so setting it again notifies observers.
        model.screenData.setValue(model.screenData.getValue());
        ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast) + ScanFileUtils.byte2FitMemorySize(model.allSelectSize.getValue(), 2));
        model.allSelectSize.setValue(0L);
        // Rebuilds allSize from the entries that are left, so a later select-all shows the right
        // total.
        model.notifyAllSize();
    }

    /**
     * Sums from scratch, unlike dispatchScreenData, which adds to the existing value.
     */
    public void notifyAllSize() {
        long allSize = 0L;
        for (ImageLoadBind remote : screenData.getValue()) {
            allSize += remote.getImageSize();
        }
        this.allSize.set(allSize);
    }

    // 以非受检方式重新抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
