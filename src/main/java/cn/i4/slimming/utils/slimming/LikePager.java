/*
 * Splits a list of images into pages of 50, loads each page's bitmaps, groups similar images and
 * appends those groups to a shared LiveData list, then moves on to the next page until none is
 * left. One instance is shared through getPager. Callers run append first, which sets the source
 * list and initializes both LiveData fields, and then dispatchLikeDataPort to start at page 1.
 * Each finished or failed page requests the next one from its own callback, and an empty page sets
 * loadComplete to true.
 */
package cn.i4.slimming.utils.slimming;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.utils.RxUtils;
import cn.i4.basics.utils.system.Logger;
import cn.i4.slimming.data.bind.ImageLikeShow;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.repository.ScanResourcesRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 相似图片分页计算
 */

public class LikePager {
    public static final int EACH_LOAD_DATA = 50;//每次加载的长度
    private static final LikePager LIKE_PAGER = new LikePager();

    public static LikePager getPager() {
        return LIKE_PAGER;
    }

    /**
     * 原始数据
     */
    public List<ImageLoadBind> originalData = new ArrayList<>();
    /**
     * 当前页数
     */
    public int currentPagerIndex;
    /**
     * 相似图片集合
     */
    public UnPeekLiveData<List<ImageLikeShow>> imageLikeShow;
    /**
     * 是否加载结束
     */
    public UnPeekLiveData<Boolean> loadComplete;

    /**
     * Replaces the source list by reference and clears earlier groups; because it creates
     * loadComplete through getLoadComplete, it has to run before addIterableData and getIndexData,
     * which read that field directly.
     */
    public LikePager append(List<ImageLoadBind> imageLoadBinds) {
        getImageLikeShow().setValue(new ArrayList<>());
        getLoadComplete().setValue(false);
        originalData = imageLoadBinds;
        return this;
    }

    public LikePager dispatchLikeDataPort() {
        // Paging always restarts at page 1; a page still loading has its subscription disposed in
        // addIterableData before the new one starts.
        this.currentPagerIndex = 1;
        //第一次加载
        addIterableData(getIndexData());
        return this;
    }

    /**
     * 递归 迭代
     */
    public void addIterableData(List<ImageLoadBind> data) {
        Logger.d("当前页数：" + currentPagerIndex + ",当前张数：" + data.size());
        // An empty page means every image has been handled, so loading ends here.
        if (data.size() == 0) {
            loadComplete.setValue(true);
            return;
        }
        //开始加载一组图片
        RxUtils.disConnect(loopImageDisposable);
        Logger.d("start >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        // The previous subscription is disposed just above before this one is stored in
        // loopImageDisposable, which clear() can also dispose.
        loopImageDisposable = loadBitmapIterable(data).compose(RxUtils.observableToMain())
                .subscribe(imageLoadBinds -> {
                    //加载之后获取相似图片
                    Logger.d("当前页数>>>>完成的次数");
                    List<List<ImageLoadBind>> likeList = ScanFileUtils.searchLikeImageItem(imageLoadBinds);

                    addImageLikeData(likeList);
                    //加载完之后
                    RxUtils.disConnect(loopImageDisposable);
                    // The next page is requested only from this callback, so pages are processed
                    // strictly one after another.
                    currentPagerIndex++;
                    addIterableData(getIndexData());
                }, throwable -> {
                    Logger.d("扫描错误>>>>>>>>" + throwable.getMessage());
                    //跳过出错的一组，继续加载下一组
                    currentPagerIndex++;
                    addIterableData(getIndexData());
                });
    }

    /**
     * 初始化数据
     *
     * @param data
     */
    public void addImageLikeData(List<List<ImageLoadBind>> data) {
        List<ImageLikeShow> showList = new ArrayList<>();
        // Group numbers continue from the groups already shown: with 3 groups present and 2 new
        // ones, the new groups and all their images get marks 3 and 4.
        int length = getImageLikeShow().getValue().size();
        for (int i = 0; i < data.size(); i++) {
            for (ImageLoadBind bind : data.get(i)) {
                bind.setMark(length + i);
            }
            showList.add(new ImageLikeShow(data.get(i), length + i));
        }
        getImageLikeShow().getValue().addAll(showList);
        // Setting the same list object again is what lets observers see the groups that were added
        // to it in place.
        getImageLikeShow().setValue(getImageLikeShow().getValue());
    }

    Disposable loopImageDisposable;

    /**
     * Loads every bitmap of the page one after another inside the subscription, then emits the
     * whole page as one list and completes.
     */
    public Observable<List<ImageLoadBind>> loadBitmapIterable(List<ImageLoadBind> imageLoadBind) {
        return Observable.create(emitter -> {
            List<ImageLoadBind> bindList = new ArrayList<>();
            for (ImageLoadBind b : imageLoadBind) {
                bindList.add(ScanResourcesRepository.loadBitmap(b));
            }
            emitter.onNext(bindList);
            emitter.onComplete();
        });
    }

    public List<ImageLoadBind> getIndexData() {
        //初始化
        List<ImageLoadBind> data = new ArrayList<>();
        Logger.d("当前页数：" + currentPagerIndex);

        // With 120 images, page 1 is 0–50, page 2 is 50–100 and page 3 is 100–120, while page 4
        // fails this test, sets loadComplete and returns an empty list. With exactly 100 images,
        // page 3 passes here and returns the empty subList(100, 100).
        if ((currentPagerIndex - 1) * EACH_LOAD_DATA <= originalData.size()) {
            if (currentPagerIndex * EACH_LOAD_DATA <= originalData.size()) {
                //加载当前的50张，
                return originalData.subList((currentPagerIndex - 1) * EACH_LOAD_DATA, currentPagerIndex * EACH_LOAD_DATA);
            } else {
                return originalData.subList((currentPagerIndex - 1) * EACH_LOAD_DATA, originalData.size());
            }
        } else {
            loadComplete.setValue(true);
            //加载结束
            return data;
        }
    }

    public UnPeekLiveData<List<ImageLikeShow>> getImageLikeShow() {
        // Created on first use holding an empty list, so addImageLikeData can read its size and
        // extend it.
        if (this.imageLikeShow == null) {
            this.imageLikeShow = new UnPeekLiveData<>();
            this.imageLikeShow.setValue(new ArrayList<>());
        }
        return this.imageLikeShow;
    }

    public UnPeekLiveData<Boolean> getLoadComplete() {
        if (this.loadComplete == null) {
            this.loadComplete = new UnPeekLiveData<>();
            this.loadComplete.setValue(false);
        }
        return this.loadComplete;
    }

    public LikePager clear() {
        // Cancels the page in progress and resets both LiveData values; originalData and
        // currentPagerIndex keep their values.
        RxUtils.disConnect(this.loopImageDisposable);
        getImageLikeShow().setValue(new ArrayList<>());
        getLoadComplete().setValue(false);
        return this;
    }

}
