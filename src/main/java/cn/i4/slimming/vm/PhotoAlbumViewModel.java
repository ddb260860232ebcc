/*
 * Groups scanned images into albums named after each image's parent folder, sorts the albums with
 * AlbumComparator and publishes the list. It also keeps that list in step when images are deleted
 * on an album's detail page, and records the deleted paths in recyclePath. gotoDetailSavePosition
 * must hold the opened album's index before deleteAdapterDataNotify is called.
 */
package cn.i4.slimming.vm;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.ImageLoadBind;
import cn.i4.slimming.data.bind.PhotoAlbum;
import cn.i4.slimming.utils.ComparatorManage;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoAlbumViewModel extends BaseViewModel {

    /**
     * 相册页面的相册列表
     */
    public UnPeekLiveData<List<PhotoAlbum>> albumData = new UnPeekLiveData<>();
    /**
     * 记录删除了哪些图片
     */
    public List<String> recyclePath = new ArrayList<>();
    /**
     * 记录当前相册列表点击了哪一个
     */
    public int gotoDetailSavePosition;

    /**
     * Set by dispatchPhotoAlbumSortPort on its first call and not cleared in this class, so later
     * calls through that method are ignored.
     */
    boolean isLoading = false;

    public PhotoAlbumViewModel() {
        albumData.setValue(new ArrayList<>());
        barBinging.setValue(new ToolBarBinging(R.string.slimming_image_album_photo_title, R.string.slimming_image_album_photo_title, false, true));
    }


    /**
     * 根据扫描数据原始数据 解析出各个相册要显示的数据
     */
    public List<PhotoAlbum> getParseData(List<PhotoAlbum> data, String key, ImageLoadBind bind) {
        // 判断在当前数据解析出的data中是否已经存在key相同的相册数据
        // 有则添加当前Bind数据 到相册集合 并且重新赋值相册的总大小
        // 无则创建并添加当前Bind数据，重新赋值他的总大小
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getAlbumName().equals(key)) {
                data.get(i).getAlbumData().add(bind);
                data.get(i).setAllSize(data.get(i).getAllSize() + bind.getImageSize());
                break;
            }
            // A new album is created only when the last index is reached without a match. With an
            // empty data list the loop does not run and nothing is added, which is why
            // dispatchPhotoAlbumSort adds the first album itself.
            if (i == data.size() - 1) {
                data.add(new PhotoAlbum(key, bind));
                break;
            }
        }
        return data;
    }

    public void dispatchPhotoAlbumSortPort(List<ImageLoadBind> data) {
        if (!isLoading) {
            isLoading = true;
            dispatchPhotoAlbumSort(data);
        }
    }

    public void dispatchPhotoAlbumSort(List<ImageLoadBind> data) {
        List<PhotoAlbum> temp = new ArrayList<PhotoAlbum>();
        for (ImageLoadBind bind : data) {
            File file = new File(bind.getImagePath());
            // The key is the last segment of the parent folder path, e.g.
            // /sdcard/DCIM/Camera/a.jpg gives Camera, so folders with the same name in different
            // places share one album.
            String albetName = file.getParentFile().getAbsolutePath();
            String key = albetName.substring(albetName.lastIndexOf("/") + 1);
            if (temp.size() == 0) {
                temp.add(new PhotoAlbum(key, bind));
            } else {
                temp = getParseData(temp, key, bind);
            }
        }

        Collections.sort(temp, new ComparatorManage.AlbumComparator());

        albumData.setValue(temp);
    }

    /**
     * 进入相册详情会有删除操作，需要同步相册列表的数据
     */
    public void deleteAdapterDataNotify(List<String> deletePaths) {
        // Skips the update when the saved position is past the end of the list or when nothing was
        // deleted.
        if (gotoDetailSavePosition < albumData.getValue().size() && deletePaths.size() != 0) {
            addRecycleData(deletePaths);
            PhotoAlbum photoAlbum = albumData.getValue().get(gotoDetailSavePosition);
            photoAlbum.notifyDeleteData(deletePaths);
            // 先通知删除完成之后判断数据集合大小是否为0，为0则移除这个相册
            if (photoAlbum.getAlbumData().size() == 0) {
                // After the removal the same list is set again so observers see that the album is
                // gone.
                albumData.getValue().remove(gotoDetailSavePosition);
                albumData.setValue(albumData.getValue());
            }
        }
    }


    /**
     * Removes duplicates only within the given list: for data [a, a, b], a and b are added once
     * each, but a path already in recyclePath from an earlier call is added again.
     */
    public void addRecycleData(List<String> data) {
        List<String> sameRemove = new ArrayList<>();
        for(String path: data){
            if(!sameRemove.contains(path)){
                sameRemove.add(path);
            }
        }
        recyclePath.addAll(sameRemove);
    }

}
