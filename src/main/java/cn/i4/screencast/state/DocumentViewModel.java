/*
 * Scans the device's documents and groups them by file type, one DocumentResolver per type, in
 * data. searchDocument subscribes to the repository's document stream and uses fileTypeResolve to
 * find or create each type's group. When the stream ends, the groups are sorted with
 * Sort.DocumentSort and republished. singleTypeData only gets an empty initial value in this
 * class.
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
import cn.i4.screencast.common.DocumentResolver;
import cn.i4.screencast.utils.Sort;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentViewModel  extends BaseViewModel {



    /**
     * Holds one group per distinct file type, because a new group is created only when
     * fileTypeResolve finds no match.
     */
    public  UnPeekLiveData<List<DocumentResolver>> data;
    /**
     * Starts as an empty DocumentResolver, and nothing in this class changes it afterwards.
     */
    public  UnPeekLiveData<DocumentResolver> singleTypeData;


    public ObservableField<Boolean> loadComplete;
    Disposable disposable;

    public DocumentViewModel() {
        loadComplete = new ObservableField<>();
        singleTypeData = new UnPeekLiveData<>();
        data = new UnPeekLiveData<>();
        loadComplete.set(false);
        singleTypeData.setValue(new DocumentResolver());
        data.setValue(new ArrayList<>());
        barBinging.setValue(new ToolBarBinging(R.string.screen_main_file_doc_demo, R.string.screen_main_file_doc_demo, false, true));
    }



    /**
     * Each incoming file is appended to the group for its type, and a new group is created the
     * first time a type is seen. Groups are sorted and published on completion. On error the
     * groups found so far are sorted and published and the loading flags are cleared.
     */
    public void searchDocument() {
        getLoad().setValue(true);
        disposable = SearchLocalFileRepository.getInstance().getSystemSaveDocument().subscribe(fileResolver -> {
            // For example, files of types X, Y, X give two groups, with X holding two files.
            int index = fileTypeResolve(fileResolver.getFileType());

            if(index==-1){
                List<FileResolver> lists = new ArrayList<>();
                lists.add(fileResolver);
                data.getValue().add(new DocumentResolver(lists,fileResolver.getFileType()));
            }else{
                data.getValue().get(index).getFileResolvers().add(fileResolver);
            }
            Logger.d("scan>>>>>>"+fileResolver.toString());
        }, throwable -> {
            Logger.d("error>>>>"+throwable.getMessage());
            Collections.sort(data.getValue(),new Sort.DocumentSort());
            data.setValue(data.getValue());
            loadComplete.set(true);
            getLoad().setValue(false);
        }, () -> {
            // Sorting happens in place before loadComplete is set, so anyone reading data at that
            // moment already sees the sorted order, even before setValue notifies observers.
            Collections.sort(data.getValue(),new Sort.DocumentSort());
            loadComplete.set(true);


            data.setValue(data.getValue());
            RxUtils.disConnect(disposable);
            getLoad().setValue(false);
            Logger.d("scan>>>>>> success");
        });
    }



    /**
     * Linear search on the integer type. It returns -1 when no group exists yet.
     */
    public int fileTypeResolve(int fileType){
        for (int i=0;i<data.getValue().size();i++){
            DocumentResolver re = data.getValue().get(i);
            if(re.getFileType()==fileType){
                return i;
            }
        }
        return -1;
    }

}
