/*
 * Holds the image list shown in a preview pager and deletes images from it one at a time.
 * dispatchAlbumPreview numbers each image and publishes the list. delIndexPagerImageData then
 * takes an image out of that same list and updates the index and completion flag on the calling
 * thread. It hands the file removal to AlbumDetailViewModel.remove on a new thread, and each
 * finished removal bumps deleteSize.
 */
package cn.i4.mobile.slimming.vm;

import androidx.databinding.ObservableInt;

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ToastUtils;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.utils.BindData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PreviewViewModel extends BaseToolBarViewModel {

    public UnPeekLiveData<List<ImageLoadBind>> imagePreviewData = new UnPeekLiveData<>();
    public ObservableInt loadIndex = new ObservableInt();
    public ObservableInt deleteSize;
    public UnPeekLiveData<Boolean> delComplete = new UnPeekLiveData<>();

    public List<String> recyclePath = new ArrayList<>();

    public PreviewViewModel() {
        deleteSize = new ObservableInt();
        deleteSize.set(0);
        // Starts with an empty list so the delete path can call getValue().size() without a null
        // check.
        imagePreviewData.setValue(new ArrayList<>());
    }

    /**
     * 分发相册预览数据
     */
    public void dispatchAlbumPreview(List<ImageLoadBind> data) {
        for (int i = 0; i < data.size(); i++) {
            // Mark is the position in the incoming list, so the first image gets 0 and the next 1.
            data.get(i).setMark(i);
        }
        imagePreviewData.setValue(data);
    }

    @Point(pid = 48020.0, value = "快速清理")
    public void delIndexPagerImageData(int pos) {

        // The create block runs on the calling thread when subscribe is reached, since no
        // subscribeOn is set; it emits at most one image and never completes.
        Observable.create((ObservableEmitter<ImageLoadBind> emitter) -> {
            if (loadIndex.get() < imagePreviewData.getValue().size()) {
                emitter.onNext(imagePreviewData.getValue().get(loadIndex.get()));
                imagePreviewData.getValue().remove(pos);
                // The list was changed in place, so it is set again to make observers see the
                // removal.
                imagePreviewData.setValue(imagePreviewData.getValue());
            }
            // Clamps the index to the new last position: with three images and index 2, one
            // removal leaves size 2 and index 1, and an empty list gives -1.
            loadIndex.set(Math.min(loadIndex.get(), imagePreviewData.getValue().size() - 1));
            if (imagePreviewData.getValue().size() == 0) {
                delComplete.setValue(true);
            }
        })
                .observeOn(Schedulers.newThread())
                .switchMap(o -> {
                    addRecycleData(o.getImagePath());
                    return AlbumDetailViewModel.remove(o.getImagePath(),o.getImageSize(), o.getCreateTime());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    RecycleViewModel.dataCloneNotifyDataBase();
                    // Counts every finished removal, whether result is true or false.
                    deleteSize.set((deleteSize.get() + 1));
                    Logger.d("删除结果：" + result);
                    if (!result) {
                        ToastUtils.showMiddle(R.string.slimming_image_preview_delete_fail);
                    }
                }, throwable ->
                        Logger.d("删除出错：" + throwable.getMessage())
                );
    }

    public void addRecycleData(String path) {
        synchronized (recyclePath) {
            // Locks the list because switchMap calls this on a new thread; a path is added only
            // when checkSameRecycleData returns false.
            if (!BindData.checkSameRecycleData(recyclePath, path)) {
                recyclePath.add(path);
            }
        }
    }
}
