/*
 * Scans the device's photos and groups them into albums named after each file's parent folder.
 * queryAlbumImage subscribes to the repository's photo stream. For each file it derives the folder
 * name with getAlbumPhotoNameSort and uses equalsAlbumPhotoIndex to find or create the matching
 * album in albumTable. loadComplete and the base load flag tell the view when the scan starts and
 * ends.
 */
package cn.i4.screencast.state;

import androidx.databinding.ObservableField;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.basics.data.repository.SearchLocalFileRepository;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger;
import cn.i4.screencast.R;
import cn.i4.screencast.common.Album;
import cn.i4.screencast.utils.Sort;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumImageViewModel extends BaseViewModel {


    /**
     * Stays false until the scan stream ends, whether it completes or fails.
     */
    public ObservableField<Boolean> loadComplete;
    public UnPeekLiveData<List<Album>> albumTable;
    /**
     * Holds the scan subscription. Only the completion path passes it to RxUtils.disConnect.
     */
    Disposable disposable;

    public AlbumImageViewModel() {
        loadComplete = new ObservableField<>();
        albumTable = new UnPeekLiveData<>();
        loadComplete.set(false);
        albumTable.setValue(new ArrayList<>());
        barBinging.setValue(new ToolBarBinging(R.string.screen_main_file_image, R.string.screen_main_file_image, false, true));
    }




    /**
     * Files are grouped one at a time as they arrive. The albums are sorted and published only
     * when the scan completes. On error a log line is written, the albums gathered so far are
     * published and the loading flags are cleared.
     */
    public void queryAlbumImage() {
        // The load flag is raised before subscribing, so progress can show before the first item
        // arrives.
        getLoad().setValue(true);
        disposable = SearchLocalFileRepository.getInstance().getSystemPhotoSaveImage().subscribe(fileResolver -> {
            String folderName = getAlbumPhotoNameSort(fileResolver.getFilePath());
            // Albums are matched by folder name alone. For example, /a/Pics/x.jpg and
            // /b/Pics/y.jpg both land in one album titled Pics.
            int albumIndex = equalsAlbumPhotoIndex(folderName);
            if(albumIndex==-1){
                List<FileResolver> lists = new ArrayList<>();
                lists.add(fileResolver);
                // Items are added without notifying observers. Observers see albumTable only after
                // the stream ends.
                albumTable.getValue().add(new Album(lists, folderName));
            }else{
                albumTable.getValue().get(albumIndex).getFileResolvers().add(fileResolver);
            }
            Logger.d("scan>>>>>>"+fileResolver.toString());
        }, throwable -> {
            Logger.d("error>>>>"+throwable.getMessage());
            Collections.sort(albumTable.getValue(),new Sort.AlbumSort());
            albumTable.setValue(albumTable.getValue());
            loadComplete.set(true);
            getLoad().setValue(false);
        }, () -> {
            Collections.sort(albumTable.getValue(),new Sort.AlbumSort());
            albumTable.setValue(albumTable.getValue());
            RxUtils.disConnect(disposable);
            loadComplete.set(true);
            getLoad().setValue(false);
            Logger.d("scan>>>>>> success");
        });
    }

    // Name of the folder that contains the file
    public String getAlbumPhotoNameSort(String photoPathDir){
        // The path must have a parent directory. Otherwise getParentFile returns null and
        // getAbsolutePath throws.
        File file = new File(photoPathDir);
        File parentFile = file.getParentFile();
        String parent = parentFile.getAbsolutePath();
        // Keeps the text after the last slash, so /a/b/Pics/x.jpg gives Pics. A parent path of
        // just "/" gives an empty string.
        int i = parent.lastIndexOf("/");
        return parent.substring(i + 1);
    }


    /**
     * Exact, case-sensitive title match by linear scan. The work grows with the number of albums
     * for every scanned file.
     */
    public int equalsAlbumPhotoIndex(String title){
        for (int i=0;i<albumTable.getValue().size();i++){
            Album a = albumTable.getValue().get(i);
            if(a.getTitle().equals(title)){
                return i;
            }
        }
        return -1;
    }


}
