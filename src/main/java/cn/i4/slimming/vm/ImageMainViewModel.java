/*
 * Holds the image-cleanup screen's groups (all images, oversized images, screenshots and a
 * similar-images group) as live data, and keeps them in step with scans, recycle-bin restores and
 * deletions. A scan result enters through dispatchImageDataSortCheck, which feeds LikePager and
 * builds the groups on an IO task. Later edits go through addRecycleImageNotify (restores) and
 * notifyCurrentRemoveChange (deletions). Every edit mutates the list held in imageChildData in
 * place and then sets it again so observers redraw. Groups are found by title rather than by
 * position, except where the similar group is assumed to be last.
 */
package cn.i4.slimming.vm;

import android.app.Activity;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.SingleTask;
import cn.i4.basics.utils.Utils;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLikeShow;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.bind.ImageLoadChild;
import cn.i4.slimming.data.bind.RecycleBind;
import cn.i4.slimming.ui.activity.SlimmingImageBigActivity;
import cn.i4.slimming.ui.activity.SlimmingImageLikeActivity;
import cn.i4.slimming.ui.activity.SlimmingImageScreenActivity;
import cn.i4.slimming.ui.activity.SlimmingPhotoAlbumActivity;
import cn.i4.slimming.utils.slimming.LikePager;
import cn.i4.slimming.utils.slimming.ScanFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ImageMainViewModel extends BaseViewModel {
    public UnPeekLiveData<List<ImageLoadChild>> imageChildData = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> allSize = new UnPeekLiveData<>();
    /**
     * Paths the user has deleted; clearRepeatData drops those that were later restored.
     */
    public List<String> recycleData = new ArrayList<>();
    /**
     * Restored recycle-bin entries, consumed one-for-one by compareToPath.
     */
    public List<RecycleBind> recycleRestoreData = new ArrayList<>();
    public UnPeekLiveData<Boolean> loadComplete = new UnPeekLiveData<>();
    /**
     * Set by dispatchImageDataSortCheck so that a second scan result arriving while the flag is
     * set is ignored.
     */
    public boolean isLoading = false;


    public ImageMainViewModel() {
        // Starting with an empty list keeps getValue non-null for the copy made in
        // dispatchImageDataSort and for the loops in the other methods.
        imageChildData.setValue(new ArrayList<>());
        barBinging.setValue(new ToolBarBinging(
                R.string.slimming_image_clear,
                R.string.slimming_recycle_bin,
                true,
                true
        ));
    }

    public void dispatchImageDataSortCheck(List<ImageLoadBind> data) {

        if (isLoading) {
            return;
        }
        isLoading = true;
        dispatchImageDataSort(data);
    }


    public void dispatchImageDataSort(List<ImageLoadBind> data) {

        // Empty input marks loading complete with no groups; allSize and the load indicator are
        // left untouched.
        if (data.size() == 0) {
            loadComplete.setValue(true);
            imageChildData.setValue(new ArrayList<>());
            return;
        }
        allSize.setValue(data.size());
        // LikePager gets the full list before grouping; it fills the similar-image sets that
        // notifyImageLikeShow reads later.
        LikePager.getPager().clear()
                .append(data)
                .dispatchLikeDataPort();
        getLoad().setValue(true);
        // The groups are added to a copy off the main thread; the copy is posted when done.
        List<ImageLoadChild> childList = new ArrayList<>(imageChildData.getValue());

        SingleTask.io(emitter -> {

            List<ImageLoadBind> allData = new ArrayList<>();
            List<ImageLoadBind> bigImageData = new ArrayList<>();
            List<ImageLoadBind> screenData = new ArrayList<>();
            List<ImageLoadBind> liceData = new ArrayList<>();

            for (ImageLoadBind bind : data) {

                // Each group gets its own copy of every bind, so changes in one group don't reach
                // the same object in another.
                allData.add(new ImageLoadBind(bind.getImagePath(), bind.getImageSize(), bind.getCreateTime()));

                if (ScanFileUtils.isSuperBigImage(bind.getImageSize())) {
                    bigImageData.add(new ImageLoadBind(bind.getImagePath(), bind.getImageSize(), bind.getCreateTime()));
                }

                if (ScanFileUtils.isScreenShots(bind.getImagePath())) {
                    screenData.add(new ImageLoadBind(bind.getImagePath(), bind.getImageSize(), bind.getCreateTime()));
                }

            }

            // Example: 5 images, 2 over the size limit, 1 screenshot gives groups of 5, 2 and 1
            // plus the similar group. With no screenshots, that group is skipped and the list has
            // 3 entries.
            checkImageDataSizeOrAddDataShow(childList, 0, allData);
            checkImageDataSizeOrAddDataShow(childList, 1, bigImageData);
            checkImageDataSizeOrAddDataShow(childList, 2, screenData);
            checkImageDataSizeOrAddDataShow(childList, 3, liceData);



            for (ImageLoadChild child : childList) {
                child.setImageLoadBinds(child.getImageLoadBinds());
            }
            // The grouped list is posted so observers are notified from the background thread.
            imageChildData.postValue(childList);
            loadComplete.postValue(true);
            getLoad().postValue(false);


        });

    }





    public void checkImageDataSizeOrAddDataShow(List<ImageLoadChild> target, int index, List<ImageLoadBind> data) {

        // the similar-images group (index 3) is added even when empty
        if (index <= 4 && data.size() > 0 || index == 3) {
            target.add(new ImageLoadChild(resolveImageData(index), data));
        }

    }

    public void notifyChildData() {
        for (ImageLoadChild child : imageChildData.getValue()) {
            child.setImageLoadBinds(child.getImageLoadBinds());
        }
    }

    public String resolveImageData(int index) {
        // The array is read on every call. Any index past its end throws, and so does any index
        // below zero.
        String[] arr = Utils.getContext().getResources().getStringArray(R.array.slimming_image_adapter);
        return arr[index];
    }

    public void addRecycleImageNotify(List<RecycleBind> data) {

        if (data != null && data.size() > 0) {
            for (RecycleBind bind : data) {

                // Entries with file type 1 are skipped; every other entry is counted as a restored
                // image.
                if (bind.getFileType() == 1) {
                    continue;
                }
                recycleRestoreData.add(bind);

                // The date comes from the file at the restored path; File.lastModified gives 0 if
                // that file is missing.
                addRecycleData(0, new ImageLoadBind(bind.getDelFrontName(), bind.getFileSize(), new File(bind.getDelFrontName()).lastModified()));
                allSize.setValue((allSize.getValue() == null ? 0 : allSize.getValue()) + 1);

                if (ScanFileUtils.isSuperBigImage(bind.getFileSize())) {
                    addRecycleData(1, new ImageLoadBind(bind.getDelFrontName(), bind.getFileSize(), new File(bind.getDelFrontName()).lastModified()));
                }

                if (ScanFileUtils.isScreenShots(bind.getDelFrontName())) {
                    addRecycleData(2, new ImageLoadBind(bind.getDelFrontName(), bind.getFileSize(), new File(bind.getDelFrontName()).lastModified()));
                }

            }
            imageChildData.setValue(imageChildData.getValue());
        }


        // This runs even when data is null or empty, so each group refreshes its size data
        // regardless.
        for (ImageLoadChild child : imageChildData.getValue()) {
            child.clearNotifyAllSizeData();
        }

        imageChildData.setValue(imageChildData.getValue());


    }

    public void addRecycleData(int index, ImageLoadBind bind) {
        // An existing group gets the bind appended and its total size raised by the bind's size. A
        // missing group is created at the slot chosen by addPosition.
        if (checkWhereExist(index)) {
            imageChildData.getValue().get(getWherePosition(index)).clear();
            imageChildData.getValue().get(getWherePosition(index)).getImageLoadBinds().add(bind);
            imageChildData.getValue().get(getWherePosition(index)).setTotalSize(imageChildData.getValue().get(getWherePosition(index)).getTotalSize() + bind.getImageSize());
        } else {
            List<ImageLoadBind> bindList = new ArrayList<>();
            bindList.add(bind);
            imageChildData.getValue().add(addPosition(index), new ImageLoadChild(resolveImageData(index), bindList, true));
        }
    }

    /**
     * Keeps the group order of all, big, then screenshot. Example: with [all, screen], a restored
     * big image goes to 1, ahead of screen. With [all, big], a screenshot goes to 2.
     */
    public int addPosition(int index) {
        switch (index) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                if (checkWhereExist(1)) {
                    return 2;
                } else {
                    return 1;
                }
        }
    }

    public boolean checkWhereExist(int index) {
        for (ImageLoadChild child : imageChildData.getValue()) {
            if (child.getTitle().equals(resolveImageData(index))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns 0 when nothing matches, so callers check checkWhereExist first.
     */
    public int getWherePosition(int index) {
        for (int i = 0; i < imageChildData.getValue().size(); i++) {
            if (imageChildData.getValue().get(i).getTitle().equals(resolveImageData(index))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Example: recycleData [a, b] and restore entries [a] leave recycleData [b] and no restore
     * entries.
     */
    public void clearRepeatData() {

        Iterator<String> bindIterator = recycleData.iterator();
        while (bindIterator.hasNext()) {
            boolean next = compareToPath(bindIterator.next());
            if (next) {
                bindIterator.remove();
            }
        }

    }


    /**
     * Each match also removes the matching restore entry. A path deleted twice therefore needs two
     * restores to cancel out.
     */
    public boolean compareToPath(String data) {
        Iterator<RecycleBind> bindIterms = recycleRestoreData.iterator();
        while (bindIterms.hasNext()) {
            String delFrontName = bindIterms.next().getDelFrontName();
            if (delFrontName.equals(data)) {
                bindIterms.remove();
                return true;
            }
        }

        return false;
    }

    public void delLikeImageRemoveChange(boolean is) {
        if (!is) {
            return;
        }

        if (contains()) {
            // Removes the last group, relying on the similar group being last, as
            // dispatchImageDataSort adds it.
            imageChildData.getValue().remove(imageChildData.getValue().size() - 1);
            imageChildData.setValue(imageChildData.getValue());
        }

    }

    public void notifyLikeImageRemoveChangePager(List<ImageLoadBind> data) {

        if (data.size() > 0) {
            // Requires more than one group, since the last group is treated as the similar group.
            if (imageChildData.getValue().size() > 1) {
                imageChildData.getValue().get(imageChildData.getValue().size() - 1).notifyData(data);
                imageChildData.setValue(imageChildData.getValue());
            }
        }


    }

    public void notifyCurrentRemoveChange(List<String> paths) {

        if (paths.size() == 0) {
            return;
        }

        // Deleted paths are recorded first, even if a group later ends up empty.
        recycleData.addAll(paths);

        Iterator<ImageLoadChild> iterator = imageChildData.getValue().iterator();
        // The similar group may be removed from the list, so that is done after the loop.
        List<ImageLikeShow> likeShowList = null;

        while (iterator.hasNext()) {
            ImageLoadChild iterator_child = iterator.next();
            iterator_child.notifyRemoteDeleteData(paths);
            boolean isLikeData = iterator_child.getTitle().equals(resolveImageData(3));

            // Emptied groups are dropped, but the similar group stays here; notifyLikeListDelete
            // decides its fate.
            if (iterator_child.getImageLoadBinds().size() == 0 && !isLikeData) {
                iterator.remove();
            }

            if (isLikeData) {
                likeShowList = notifyImageLikeShow(paths);
            }
        }
        if (likeShowList != null) {
            notifyLikeListDelete(likeShowList);
        }


        imageChildData.setValue(imageChildData.getValue());

        // allSize follows the size of the first group, which is the all-images group whenever it
        // exists.
        allSize.setValue(imageChildData.getValue().size() > 0 ? imageChildData.getValue().get(0).getImageLoadBinds().size() : 0);
    }


    public List<ImageLikeShow> notifyImageLikeShow(List<String> paths) {

        // The pager's own list is pruned in place and then returned, so the pager and this view
        // model see the same result.
        List<ImageLikeShow> value = LikePager.getPager().getImageLikeShow().getValue();

        delLikePagerData(paths, value);
        return value;
    }

    public void delLikePagerData(List<String> paths, List<ImageLikeShow> value) {

        Iterator<ImageLikeShow> iterator = value.iterator();

        while (iterator.hasNext()) {
            ImageLikeShow show = iterator.next();
            show.updateRemoteDeleteData(paths);

            // A set left with one image or none no longer shows anything similar and is dropped.
            if (show.getLikeData().size() <= 1) {
                iterator.remove();
            }

        }

    }

    public void notifyLikeListDelete(List<ImageLikeShow> delShow) {

        // When no similar sets remain, the group is removed by its title position, not assumed to
        // be last.
        if (delShow.size() <= 0) {
            int index = containsIndex();
            if (index != -1) {
                imageChildData.getValue().remove(index);
                imageChildData.setValue(imageChildData.getValue());
            }
        }


        notifyLikeDel(delShow);


    }

    public void notifyLikeDel(List<ImageLikeShow> delShow) {
        if (delShow.size() == 0) {
            return;
        }
        List<ImageLoadBind> binds = new ArrayList<>();
        for (ImageLikeShow show : delShow) {
            // Only sets that still hold two or more images are flattened into the last group's
            // data.
            if (show.getLikeData().size() > 1) {
                binds.addAll(show.getLikeData());
            }
        }

        notifyLikeImageRemoveChangePager(binds);

    }

    public Class<? extends Activity> getClassIndex(int index) {
        Class<? extends Activity>[] classes = new Class[]{
                SlimmingPhotoAlbumActivity.class,
                SlimmingImageBigActivity.class,
                SlimmingImageScreenActivity.class,
                SlimmingImageLikeActivity.class
        };

        // The index is a position in the current group list. Any title other than the three
        // literals, including the all-images group, opens the album activity.
        String title = imageChildData.getValue().get(index).getTitle();
        switch (title) {
            case "过大的图片":
                return classes[1];
            case "屏幕截图":
                return classes[2];
            case "相似图片":
                return classes[3];
        }


        return classes[0];
    }


    public boolean contains() {

        for (ImageLoadChild child : imageChildData.getValue()) {
            // Matches on a string resource, whereas notifyCurrentRemoveChange identifies the
            // similar group by resolveImageData(3).
            if (child.getTitle().equals(ResUtils.getString(R.string.slimming_image_like_title))) {
                return true;
            }
        }

        return false;
    }

    public int containsIndex() {

        for (int i = 0; i < imageChildData.getValue().size(); i++) {
            if (imageChildData.getValue().get(i).getTitle().equals(ResUtils.getString(R.string.slimming_image_like_title))) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns the raw bind list of the group at that position, not a copy.
     */
    public List getDataIndex(int index) {
        return imageChildData.getValue().get(index).getImageLoadBinds();
    }

    public String getIndexBus(int index) {
        String[] name = new String[]{
                "slimming_image_album_data",
                "slimming_image_big_data",
                "slimming_image_screen_data",
                "slimming_image_like_data"
        };

        // Uses the same title-to-slot mapping as getClassIndex, so each screen's data key matches
        // the activity opened for it.
        String title = imageChildData.getValue().get(index).getTitle();
        switch (title) {
            case "过大的图片":
                return name[1];
            case "屏幕截图":
                return name[2];
            case "相似图片":
                return name[3];
        }
        return name[0];
    }


}
