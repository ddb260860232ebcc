/*
 * Finds groups of similar images in pages of 50 and publishes them through LiveData, as one shared
 * instance. Callers pass the full image list to append, which also resets both LiveData values.
 * dispatchLikeDataPort then starts at page 1. Each page's bitmaps are loaded in one Observable,
 * grouped by ScanFileUtils.searchLikeImageItem and added to imageLikeShow. After that,
 * addIterableData calls itself for the next page. loadComplete turns true when a page comes back
 * empty. addIterableData and getIndexData use the loadComplete field directly, so append or
 * getLoadComplete must run first to create it. clear cancels the chain in progress.
 */
package cn.i4.mobile.slimming.utils.slimming;

import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.slimming.data.bind.ImageLikeShow;
import cn.i4.mobile.slimming.data.bind.ImageLoadBind;
import cn.i4.mobile.slimming.data.repository.ScanResourcesRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class LikePager {

    private static final LikePager LIKE_PAGER = new LikePager();

    //分页因子 循环加载后的相似图片
    public static final int EACH_LOAD_DATA = 50;
    //加载完成
    public UnPeekLiveData<Boolean> loadComplete;
    //循环加载的有序列表图片
    public UnPeekLiveData<List<ImageLikeShow>> imageLikeShow;
    //当前要加载的页数
    public int currentPagerIndex;

    //存储所有图片的容器
    public List<ImageLoadBind> originalData = new ArrayList<>();

    public static LikePager getPager() {
        return LIKE_PAGER;
    }

    public LikePager append(List<ImageLoadBind> originalData) {
        getImageLikeShow().setValue(new ArrayList<>());
        getLoadComplete().setValue(false);
        // Keeps the caller's list reference; pages are subList views over it.
        this.originalData = originalData;
        return this;
    }

    Disposable loopImageDisposable;

    /**
     * 进行分页加载数据
     */
    public LikePager dispatchLikeDataPort() {
        // Pages are 1-based; page n covers indices (n-1)*50 up to n*50.
        currentPagerIndex = 1;
        addIterableData(getIndexData());
        return this;
    }

    /**
     * 循环加载列表中的图片,提取数据，回调加载方法
     */
    public void addIterableData(List<ImageLoadBind> pagerData) {
        Logger.d("当前页数：" + currentPagerIndex + ",当前张数：" + pagerData.size());
        // An empty page is the end signal for the recursive paging.
        if (pagerData.size() == 0) {
            loadComplete.setValue(true);
            return;
        }
        //循环加载列表中的图片
        RxUtils.disConnect(loopImageDisposable);
        Logger.d("start >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        loopImageDisposable = loadBitmapIterable(pagerData)
                .compose(RxUtils.observableToMain())
                .subscribe(bitmaps -> {
                            Logger.d("当前页数>>>>完成的次数");
                            //开始进行图片相似对比
                            List<List<ImageLoadBind>> heapList = ScanFileUtils.searchLikeImageItem(bitmaps);
                            addImageLikeData(heapList);
                            //加载完成
                            RxUtils.disConnect(loopImageDisposable);
                            //加载下一组
                            currentPagerIndex++;
                            //提取数据执行下次回调
                            addIterableData(getIndexData());
                        },
                        e -> {
                            // A failed page is skipped, and paging goes on with the next one.
                            Logger.d("扫描错误>>>>>>>>" + e.getMessage());
                            //跳过出错的一组，继续加载下一组
                            currentPagerIndex++;
                            addIterableData(getIndexData());
                        });
    }


    /**
     * 展示加载信息
     *
     * @param likeImageList 相似图片组
     */
    public void addImageLikeData(List<List<ImageLoadBind>> likeImageList) {
        List<ImageLikeShow> addList = new ArrayList<>();
        int currentSize = getImageLikeShow().getValue().size();
        //赋值唯一标识
        for (int g = 0; g < likeImageList.size(); g++) {
            for (ImageLoadBind itemBind : likeImageList.get(g)) {
                // Each group's mark continues from the count already shown: with 3 groups shown,
                // two new groups get marks 3 and 4, which match the ImageLikeShow built for each
                // group.
                itemBind.setMark(currentSize + g);
            }
            //新增的数据
            addList.add(new ImageLikeShow(likeImageList.get(g), currentSize + g));
        }
        getImageLikeShow().getValue().addAll(addList);
        // Setting the same list again, after appending to it in place, notifies observers.
        getImageLikeShow().setValue(getImageLikeShow().getValue());
    }

    /**
     * 加载、重构列表中的原始图片
     */
    public Observable<List<ImageLoadBind>> loadBitmapIterable(List<ImageLoadBind> originalData) {
        // Loads every bitmap in the page within a single subscription and emits them as one list,
        // each entry replaced by the result of ScanResourcesRepository.loadBitmap.
        return Observable.create(emitter -> {
            List<ImageLoadBind> loadImageList = new ArrayList<>();
            for (ImageLoadBind loadBind : originalData) {
                loadImageList.add(ScanResourcesRepository.loadBitmap(loadBind));
            }
            emitter.onNext(loadImageList);
            emitter.onComplete();
        });
    }

    /**
     * 提取每次加载的相似张数，达到分页加载
     */
    public List<ImageLoadBind> getIndexData() {
        Logger.d("当前页数：" + currentPagerIndex);
        // With 120 images, page 3 yields subList(100, 120) and page 4 starts at 150 > 120, which
        // marks completion here. With exactly 100 images, page 3 yields an empty subList(100,
        // 100), and addIterableData marks completion instead.
        if ((currentPagerIndex - 1) * EACH_LOAD_DATA <= originalData.size()) {
            if (currentPagerIndex * EACH_LOAD_DATA <= originalData.size()) {
                return originalData.subList((currentPagerIndex - 1) * EACH_LOAD_DATA, currentPagerIndex * EACH_LOAD_DATA);
            } else {
                return originalData.subList((currentPagerIndex - 1) * EACH_LOAD_DATA, originalData.size());
            }
        } else {
            //加载完成
            loadComplete.setValue(true);
            return new ArrayList<>();
        }
    }


    public UnPeekLiveData<List<ImageLikeShow>> getImageLikeShow() {
        // Created with an empty list so addImageLikeData can read the size without a null check.
        if (imageLikeShow == null) {
            imageLikeShow = new UnPeekLiveData<>();
            imageLikeShow.setValue(new ArrayList<>());
        }
        return imageLikeShow;
    }


    public UnPeekLiveData<Boolean> getLoadComplete() {
        if (loadComplete == null) {
            loadComplete = new UnPeekLiveData<>();
            loadComplete.setValue(false);
        }
        return loadComplete;
    }

    public LikePager clear() {
        // Stops paging and resets the outputs; originalData and currentPagerIndex stay as they
        // were.
        RxUtils.disConnect(loopImageDisposable);
        getImageLikeShow().setValue(new ArrayList<>());
        getLoadComplete().setValue(false);
        return this;
    }
}
