/*
 * Builds an expandable list for one album. It splits the album's files into sections by creation
 * date and flattens them into a single adapter list, with each section header followed by its
 * files. dispatchAlbumDetail fills albumList, using equalsAlbumDetailIndex to match dates against
 * section titles, and then notifyAdapterFillingData appends headers and files to adapterList.
 * dispatchExpandCloseUpdate inserts or removes a section's files in that flat list. The lookup
 * helpers map adapter and section positions back to indexes in the flat preview list. All lists
 * are created empty here, changed in place, and republished with setValue so observers see each
 * change.
 */
package cn.i4.screencast.state;

import androidx.databinding.ObservableField;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.data.common.FileResolver;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.screencast.R;
import cn.i4.screencast.common.Album;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AlbumDetailViewModel extends BaseViewModel {


    /**
     * type starts at TYPE_IMAGE, but dispatchAlbumDetail replaces it with the first file's own
     * file type.
     */
    public static final int TYPE_IMAGE = 5;
    public static final int TYPE_VIDEO = 6;


    public ObservableField<Integer> type;
    public UnPeekLiveData<List<Album>> albumList;
    /**
     * Holds Album headers and FileResolver entries mixed together, which is why the element type
     * is Object.
     */
    public UnPeekLiveData<List<Object>> adapterList;

    public UnPeekLiveData<List<FileResolver>> previewList;

    public AlbumDetailViewModel() {
        type = new ObservableField<>();
        albumList = new UnPeekLiveData<>();
        adapterList = new UnPeekLiveData<>();

        previewList = new UnPeekLiveData<>();
        type.set(TYPE_IMAGE);
        previewList.setValue(new ArrayList<>());
        adapterList.setValue(new ArrayList<>());
        albumList.setValue(new ArrayList<>());
        barBinging.setValue(new ToolBarBinging(R.string.screen_main_file_image, R.string.screen_main_file_image, false, true));
    }

    public void dispatchAlbumDetail(Album album) {

        // The album must hold at least one file, because get(0) on an empty list throws
        // IndexOutOfBoundsException.
        barBinging.getValue().setTitleText(album.getTitle());
        type.set(album.getFileResolvers().get(0).getFileType());
        for (FileResolver resolver : album.getFileResolvers()) {

            // Files are keyed by their creation date string. For example, files dated A, B, A give
            // two sections, with A holding two files.
            int equalsAlbumDetailIndex = equalsAlbumDetailIndex(resolver);
            if(equalsAlbumDetailIndex!=-1){
                albumList.getValue().get(equalsAlbumDetailIndex).getFileResolvers().add(resolver);
            }else{
                List<FileResolver> lists = new ArrayList<>();
                lists.add(resolver);
                albumList.getValue().add(new Album(lists, resolver.getCreateTimeToDate(),true));
            }
        }
        // The same list object is set again only so that observers are notified of the in-place
        // additions.
        albumList.setValue(albumList.getValue());
        notifyAdapterFillingData();
    }



    /**
     * Appends to whatever adapterList already holds and does not clear it first. For example,
     * sections A(a1,a2) and B(b1) give [A, a1, a2, B, b1].
     */
    public void notifyAdapterFillingData(){
        for (Album al : albumList.getValue()){
            adapterList.getValue().add(al);
            adapterList.getValue().addAll(al.getFileResolvers());
        }

        adapterList.setValue(adapterList.getValue());
    }




    /**
     * Reads the date of the file at position inside section parentPosition and returns the index
     * of the first section titled with that date. Because sections are built by date, this is
     * normally parentPosition itself. It returns 0 when nothing matches.
     */
    public int getReviewPosition(int parentPosition,int position){
        String date = albumList.getValue().get(parentPosition).getFileResolvers().get(position).getCreateTimeToDate();
        for (int i = 0;i< albumList.getValue().size();i++){
            if (albumList.getValue().get(i).getTitle().equals(date)){
                return i;
            }
        }
        return 0;
    }

    /**
     * Linear scan over the section titles. The -1 result tells dispatchAlbumDetail to start a new
     * section.
     */
    public int equalsAlbumDetailIndex(FileResolver fileResolver){
        for (int i = 0;i< albumList.getValue().size();i++){
            if (albumList.getValue().get(i).getTitle().equals(fileResolver.getCreateTimeToDate())){
                return i;
            }
        }
        return -1;
    }

    /**
     * parentPosition must be the header's index in adapterList, so that the files land directly
     * after it.
     */
    public void dispatchExpandCloseUpdate(int parentPosition, Album album) {

        if(album.isExpand()){
            adapterList.getValue().addAll(parentPosition+1,album.getFileResolvers());
        }else {
            // Removes every file whose date equals the album title, wherever it sits. The
            // iterator's remove avoids ConcurrentModificationException during the loop.
            Iterator<Object> iterator = adapterList.getValue().iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if(next instanceof FileResolver){
                    FileResolver resolver = (FileResolver) next;
                    if(resolver.getCreateTimeToDate().equals(album.getTitle())){
                        iterator.remove();
                    }
                }
            }
        }
        adapterList.setValue(adapterList.getValue());
    }



    /**
     * Matches on file path. A result of 0 can mean the first file, a header at positions, or no
     * match.
     */
    public int getChildDataIndex(int positions, ArrayList<FileResolver> data) {
        Object o = adapterList.getValue().get(positions);
        if(o instanceof FileResolver){
            FileResolver resolver01 = (FileResolver) o;
            for (int i = 0;i< data.size();i++){
                FileResolver resolver02 = data.get(i);
                if(resolver02.getFilePath().equals(resolver01.getFilePath())){
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Concatenates all sections in order into a new list, giving the flat preview order that
     * getChildDataIndex searches.
     */
    public ArrayList<FileResolver> getPreviewAlbumList() {

        ArrayList<FileResolver> list = new ArrayList<>();

        for (Album al : albumList.getValue()){
            list.addAll(al.getFileResolvers());

        }
        return list;
    }




}
