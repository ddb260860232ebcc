/*
 * Holds the audio-cleanup list state for one screen: AudioDataShow entries with check flags, the
 * total size of checked entries, an all-selected flag and a completion flag. Selection changes
 * call isSelectedAllChild or isSelectedAllGroup, which recompute the checked size, the toolbar's
 * right-hand text and status. Deletion enters through removeSelectedAudio, which hands a closure
 * to PointAspect. That closure runs removeSelectedAudioBody, which deletes the checked files,
 * drops them from the list, publishes their paths on LiveDataBus and refreshes the observable
 * values.
 */
package cn.i4.slimming.vm;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.data.common.AudioDataShow;
import cn.i4.basics.lifycycle.bus.LiveDataBus;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.system.Logger;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.basics.utils.ui.ToastUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import io.reactivex.Observable;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class AudioDataViewModel extends BaseViewModel {
    /**
     * Point annotation of removeSelectedAudio, looked up by reflection on the first call and
     * reused on every later call.
     */
    private static Annotation removeSelectedAudioAnnotation;
    /**
     * Join-point description for removeSelectedAudio, built once in the static block and shared by
     * every call.
     */
    private static JoinPoint.StaticPart removeSelectedAudioPart;
    public UnPeekLiveData<List<AudioDataShow>> audioDataList = new UnPeekLiveData<>();
    public UnPeekLiveData<Long> selectSize = new UnPeekLiveData<>();
    public ObservableBoolean status = new ObservableBoolean();
    public MutableLiveData<Boolean> showComplete = new MutableLiveData<>();

    static {
        //切面连接点
        Factory factory = new Factory("AudioDataViewModel.java", AudioDataViewModel.class);
        // Describes the execution of the public, no-argument, void method removeSelectedAudio.
        removeSelectedAudioPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeSelectedAudio", "cn.i4.slimming.vm.AudioDataViewModel", "", "", "",
                        "void"), 76);
    }

    public AudioDataViewModel() {
        // The list starts empty, so getCurrentFileSize returns 0 and isSelectedAll returns true
        // until data arrives, even though status starts false.
        status.set(false);
        audioDataList.setValue(new ArrayList<>());
        barBinging.setValue(new ToolBarBinging(
                ResUtils.getString(R.string.slimming_audio),
                ResUtils.getString(R.string.slimming_select),
                false));
    }

    /**
     * Runs on subscription with no scheduler, so each file delete happens on the calling thread.
     * Only checked entries reach remove, and every successful or failed delete is only logged. The
     * completion block runs only if no error reaches the subscriber.
     */
    static void removeSelectedAudioBody(AudioDataViewModel model, JoinPoint joinPoint) {
        model.getLoad().setValue(true);
        Observable.fromIterable(model.audioDataList.getValue())
                .filter(AudioDataShow::isCheck)
                .flatMap(model::remove)
                .subscribe(aBoolean -> Logger.d("removeSelectedAudio ----> 删除结果" + aBoolean),
                        throwable -> Logger.d("removeSelectedAudio ----> delete fail " + throwable.getMessage()),
                        () -> {
                            model.clearCurrentData();
                            // selectSize still holds the checked total from before the clear, so
                            // the toast reports the freed size. selectSize is reset two lines
                            // later.
                            ToastUtils.showMiddle(ResUtils.getString(R.string.slimming_clear_success_toast) + ScanFileUtils.byte2FitMemorySize(model.selectSize.getValue(), 2));
                            // Sets the same list instance again so observers are told that
                            // clearCurrentData removed items in place.
                            model.audioDataList.setValue(model.audioDataList.getValue());
                            model.showComplete.setValue(model.audioDataList.getValue().size() == 0);
                            // Checked entries are gone by now, so this normally sets 0.
                            model.selectSize.setValue(model.getCurrentFileSize());
                            model.getLoad().setValue(false);
                        });


    }

    /**
     * 通过 PointAspect 执行方法体
     */
    @Point(pid = 48010.0, value = "快速清理")
    public void removeSelectedAudio() {
        try {
            JoinPoint joinPoint = Factory.makeJP(removeSelectedAudioPart, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure reads state[0] as the model and state[1] as the join point, so the array
            // order must stay this way.
            ProceedingJoinPoint proceedingJoinPoint = new RemoveSelectedAudioClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = removeSelectedAudioAnnotation;
            if (annotation == null) {
                annotation = AudioDataViewModel.class.getDeclaredMethod("removeSelectedAudio")
                        .getAnnotation(Point.class);
                removeSelectedAudioAnnotation = annotation;
            }
            // PointAspect receives the closure and the Point data. The body runs only if the
            // aspect proceeds the closure.
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable throwable) {
            // Rethrows the caught Throwable unchanged, including checked types, without wrapping
            // it.
            throw rethrow(throwable);
        }
    }

    /**
     * 刷新右侧全选状态
     */
    public void isSelectedAllChild() {

        // The same checks as isSelectedAllGroup, applied in a different order. On an empty list
        // the toolbar shows the quit-select text and status becomes true.
        selectSize.setValue(getCurrentFileSize());

        barBinging.getValue().setRightText(ResUtils.getString(isSelectedAll()
                ? R.string.slimming_quit_select
                : R.string.slimming_select));
        status.set(isSelectedAll());
        Logger.d("status ------>" + status.get());
    }

    public void clearCurrentData() {
        // Removes checked entries in place through the iterator, which avoids a
        // ConcurrentModificationException. The caller must re-emit audioDataList so observers see
        // the change.
        Iterator<AudioDataShow> iterator = audioDataList.getValue().iterator();
        List<String> selectedPath = new ArrayList<>();
        while (iterator.hasNext()) {
            AudioDataShow audioDataShow = iterator.next();
            if (audioDataShow.isCheck()) {
                iterator.remove();
                selectedPath.add(audioDataShow.getPath());
            }
        }
        // Broadcasts the removed paths on the "slimming_delete_audio" channel. An empty list is
        // sent when nothing was checked.
        LiveDataBus.get().addObserverLifecycle(false)
                .with("slimming_delete_audio")
                .setValue(selectedPath);
    }

    /**
     * 刷新右侧全选状态
     */
    public void isSelectedAllGroup() {
        status.set(isSelectedAll());
        selectSize.setValue(getCurrentFileSize());
        barBinging.getValue().setRightText(ResUtils.getString(isSelectedAll()
                ? R.string.slimming_quit_select
                : R.string.slimming_select));
        Logger.d("status ------>" + status.get());
    }


    public Observable<Boolean> remove(AudioDataShow audioDataShow) {
        Logger.d("removeSelectedAudio 1" + audioDataShow.toString());
        // Missing paths and directories are filtered out, so they emit nothing. Otherwise this
        // emits the boolean result of File.delete.
        return Observable.just(new File(audioDataShow.getPath()))
                .filter(file -> file.exists() && file.isFile())
                .switchMap(file -> Observable.just(file.delete()));
    }


    public long getCurrentFileSize() {
        long size = 0;
        // Sums the sizes of checked entries only. For example, checked sizes 100 and 250 with one
        // unchecked entry of 50 give 350.
        for (AudioDataShow audioDataShow : audioDataList.getValue()) {
            if (audioDataShow.isCheck()) {
                size += audioDataShow.getSize();
            }
        }
        return size;
    }

    public boolean isSelectedAll() {
        // Returns at the first unchecked entry. An empty list yields true.
        for (AudioDataShow audioDataShow : audioDataList.getValue()) {
            if (!audioDataShow.isCheck()) {
                return false;
            }
        }
        return true;
    }

    public MutableLiveData<Boolean> getShowComplete() {
        return showComplete;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
