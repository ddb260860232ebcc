/*
 * Backs an image preview pager: it holds the images passed in, the shown index, a count of
 * finished deletions and the deleted paths. delIndexPagerImageData goes through PointAspect around
 * advice, and its Impl does the work. The Impl updates the list and index on the caller's thread
 * and raises delComplete when the list is empty. It then removes the file on a new thread and
 * handles each result on the main thread.
 */
package cn.i4.slimming.vm;

import androidx.databinding.ObservableInt;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.utils.BindData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PreviewViewModel extends BaseViewModel {

    /**
     * Point annotation read by reflection on the first call, then reused.
     */
    private static Annotation delIndexAnnotation;
    private static JoinPoint.StaticPart delIndexStaticPart;

    /**
     * 从上个页面传递过来的数据
     */
    public UnPeekLiveData<List<ImageLoadBind>> imagePreviewData = new UnPeekLiveData<>();

    /**
     * 当前显示的下标
     */
    public ObservableInt loadIndex = new ObservableInt();

    /**
     * 所有数据删除完成通知
     */
    public UnPeekLiveData<Boolean> delComplete = new UnPeekLiveData<>();

    /**
     * 记录删除了多少条图片
     */
    public ObservableInt deleteSize;

    /**
     * Written from a background thread by the deletion chain, so addRecycleData locks on this
     * list.
     */
    public List<String> recyclePath = new ArrayList<>();

    static {
        initStaticParts();
    }

    // 切面织入所需的连接点信息
    private static void initStaticParts() {
        Factory factory = new Factory("PreviewViewModel.java", PreviewViewModel.class);
        delIndexStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "delIndexPagerImageData", "cn.i4.slimming.vm.PreviewViewModel", "int", "pos",
                        "", "void"), 80);
    }

    public PreviewViewModel() {
        // Counts deletion results: each result reaching the main-thread consumer adds one, whether
        // it is true or false.
        deleteSize = new ObservableInt();
        deleteSize.set(0);
        imagePreviewData.setValue(new ArrayList<>());
    }

    /**
     * 往预览列表中添加数据
     */
    public void dispatchAlbumPreview(List<ImageLoadBind> images) {
        // Numbers each image by its index in the list passed in, e.g. the third image gets mark 2,
        // before the list is published.
        for (int i = 0; i < images.size(); i++) {
            images.get(i).setMark(i);
        }
        imagePreviewData.setValue(images);
    }


    /**
     * Body of delIndexPagerImageData, run when the aspect proceeds. The subscribe block runs on
     * the calling thread because no subscribeOn is set. Removing the file and recording its path
     * happen on a new thread; the result is counted and reported on the main thread.
     */
    static final void delIndexPagerImageDataImpl(PreviewViewModel model, int position, JoinPoint point) {
        Observable.create(new ObservableOnSubscribe<ImageLoadBind>() {
            @Override
            public void subscribe(ObservableEmitter<ImageLoadBind> emitter) throws Exception {
                // Acts only while loadIndex is inside the list: it emits the item at loadIndex,
                // removes the entry at position and publishes the shortened list.
                if (model.loadIndex.get() < model.imagePreviewData.getValue().size()) {
                    emitter.onNext(model.imagePreviewData.getValue().get(model.loadIndex.get()));
                    model.imagePreviewData.getValue().remove(position);
                    //从列表删除
                    model.imagePreviewData.setValue(model.imagePreviewData.getValue());
                }

                //设置当前指示器
                model.loadIndex.set(Math.min(model.loadIndex.get(), model.imagePreviewData.getValue().size() - 1));
                // Before this, loadIndex was clamped to the new last index: deleting the last of 5
                // items at index 4 leaves 4 items and index 3, and an empty list gives -1, which
                // is also the case that raises delComplete.
                if (model.imagePreviewData.getValue().size() == 0) {
                    model.delComplete.setValue(true);
                }
            }
        }).observeOn(Schedulers.newThread())
                .switchMap(new Function<ImageLoadBind, ObservableSource<Boolean>>() {
                    @Override
                    public ObservableSource<Boolean> apply(@NonNull ImageLoadBind imageLoadBind) throws Exception {
                        // Recorded before the removal runs, through the synchronized helper,
                        // because this callback is on the new-thread scheduler.
                        model.addRecycleData(imageLoadBind.getImagePath());
                        // With switchMap, when a newer item arrives before this removal's result,
                        // the earlier inner source is unsubscribed and only the newer result
                        // reaches the consumer.
                        return AlbumDetailViewModel.remove(imageLoadBind.getImagePath(), imageLoadBind.getImageSize(), imageLoadBind.getCreateTime());
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                        // Runs for every result that arrives, so deleteSize counts results rather
                        // than successful deletions.
                        RecycleViewModel.dataCloneNotifyDataBase();
                        model.deleteSize.set(model.deleteSize.get() + 1);
                        Logger.d("删除结果：" + aBoolean);
                        // A false result shows a failure toast; the count above has already gone
                        // up by one.
                        if (!aBoolean) {
                            ToastUtils.showMiddle(R.string.slimming_image_preview_delete_fail);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Logger.d("删除出错：" + throwable.getMessage());
                    }
                });

    }

    /**
     * Boxes the position for the join point and the closure, which unboxes it again before calling
     * delIndexPagerImageDataImpl.
     */
    @Point(pid = 48020.0, value = "快速清理")
    public void delIndexPagerImageData(int position) {
        try {
            JoinPoint point = Factory.makeJP(delIndexStaticPart, this, this, Conversions.intObject(position));
            PointAspect aspect = PointAspect.aspectOf();
            // The order must match DelIndexPagerImageDataClosure: args[0] is the model, args[1]
            // the boxed position and args[2] the join point.
            Object[] args = {this, Conversions.intObject(position), point};
            ProceedingJoinPoint proceedingPoint = new DelIndexPagerImageDataClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = delIndexAnnotation;
            if (annotation == null) {
                annotation = PreviewViewModel.class.getDeclaredMethod("delIndexPagerImageData", int.class)
                        .getAnnotation(Point.class);
                delIndexAnnotation = annotation;
            }
            aspect.doPointMethod(proceedingPoint, (Point) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * 添加到回收列表
     */
    public void addRecycleData(String path) {
        // The lock makes the check and the add one step with respect to other callers that also
        // lock on recyclePath; the path is added only when BindData.checkSameRecycleData returns
        // false for it.
        synchronized (recyclePath) {
            if(!BindData.checkSameRecycleData(recyclePath, path)){
                recyclePath.add(path);
            }
        }
    }

    // 以非受检方式重新抛出切面中的异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable from the aspect pass through
        // delIndexPagerImageData without a throws clause.
        throw (T) thrown;
    }
}
