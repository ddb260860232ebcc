/*
 * Drives the document cleanup screen: dispatchDocumentData sorts the grouped documents, marks
 * everything selected and flattens each group and its file entries into adapterList for one list
 * adapter. Toggling a group, a single entry or the whole list updates the selection flags, then
 * recomputes allSelectSize and the select-all state, which also switches the toolbar's right-hand
 * text. Expanding or collapsing a group inserts or removes its entries in adapterList. Clearing
 * removes the checked entries from the model, passes their paths to SingleTask.io for deletion,
 * and runs a timed countdown of the cleared size that ends by setting clearStatus to 2.
 */
package cn.i4.mobile.slimming.vm;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.i4.mobile.commonsdk.app.original.data.bean.ToolBarBinging;
import cn.i4.mobile.commonsdk.app.original.utils.FileUtils;
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils;
import cn.i4.mobile.commonsdk.app.original.utils.SingleTask;
import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;
import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData;
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point;
import cn.i4.mobile.slimming.R;
import cn.i4.mobile.slimming.data.bind.Document;
import cn.i4.mobile.slimming.data.bind.DocumentShow;
import cn.i4.mobile.slimming.utils.ComparatorManage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DocumentViewModel extends BaseToolBarViewModel {

    public UnPeekLiveData<List<Document>> documentList = new UnPeekLiveData<>();
    /**
     * Flat list that mixes Document headers and their DocumentShow entries, each header followed
     * by its visible entries; the position-based methods below index into it.
     */
    public UnPeekLiveData<List<Object>> adapterList = new UnPeekLiveData<>();
    /**
     * Values set in this class: 0 at start, 1 while clearing, 2 when the countdown finishes, and 3
     * when the dispatched list is empty.
     */
    public UnPeekLiveData<Integer> clearStatus = new UnPeekLiveData<>();
    public ObservableLong allSize = new ObservableLong();
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();
    /**
     * Grows by each removed file's size during clearing, then the timer counts it down.
     */
    public UnPeekLiveData<Long> alreadyClearSize = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> selectAll = new UnPeekLiveData<>();
    public ObservableInt recyclerTopPadding = new ObservableInt();
    Disposable disposable;
    public UnPeekLiveData<Boolean> isUpdate = new UnPeekLiveData<>();
    /**
     * Holds the current timer tick, from 0 to 100.
     */
    public float progress;

    private static final long ANIMATION_EXECUTE_TIME = 3000;

    /**
     * Seeds the live values so that later getValue() arithmetic and list access do not start from
     * null; selectAll stays unset until dispatchDocumentData or detectSelectAll assigns it.
     */
    public DocumentViewModel() {
        alreadyClearSize.setValue(0L);
        isUpdate.setValue(false);
        adapterList.setValue(new ArrayList<>());
        allSelectSize.setValue(0L);
        allSize.set(0L);
        clearStatus.setValue(0);
        barBinging.setValue(new ToolBarBinging(R.string.slimming_document_clear_title, R.string.slimming_select, true, true));
    }

    /**
     * 分发文档数据
     *
     * @param documents
     */
    public void dispatchDocumentData(List<Document> documents) {
        Collections.sort(documents, new ComparatorManage.DocumentationComparator());
        documentList.setValue(documents);
        // An empty list moves clearStatus to 3; any other list keeps its current value.
        clearStatus.setValue(documentList.getValue().size() == 0 ? 3 : clearStatus.getValue());
        for (Document document : documentList.getValue()) {
            // allSize adds onto whatever it already holds, starting from the 0 set in the
            // constructor.
            allSize.set(allSize.get() + document.getAllSize());
            document.setAllStatus(true);
        }

        // Every group starts selected, so the selected size equals the total.
        allSelectSize.setValue(allSize.get());
        selectAll.setValue(true);
        notifyAdapterData();
        setBarBingingText(true);
    }

    /**
     * 通知外部数据变化
     */
    public void notifyAdapterData() {
        // Appends each header followed by all of its entries, so every group starts expanded in
        // the flat list.
        for (Document document : documentList.getValue()) {
            adapterList.getValue().add(document);
            adapterList.getValue().addAll(document.getDocumentShows());
        }
        // Setting the same list instance again is what notifies observers of the in-place change.
        adapterList.setValue(adapterList.getValue());
    }

    /**
     * 获得外部单独Adapter 传递 组位置
     *
     * @param position
     * @return int
     */
    public int getGroupPosition(int position) {
        // position must index a Document header, because it is cast to one. The loop counts
        // headers until it reaches one with the same file type: for [A, a1, a2, B, b1] and
        // position 3, it passes A (group becomes 1) and returns 1 at B.
        int group = 0;
        for (int i = 0; i < adapterList.getValue().size(); i++) {
            Object object = adapterList.getValue().get(i);
            if (object instanceof Document) {
                if (((Document) object).getFileType() == ((Document) adapterList.getValue().get(position)).getFileType()) {
                    return group;
                }
                group = group + 1;
            }
        }
        return group;
    }

    /**
     * 分发文档组选择
     *
     * @param groupPosition 组位置
     */
    public void dispatchDocumentGroupSelect(int groupPosition) {
        // Flips the group flag and copies it onto every entry, so one group toggle checks or
        // unchecks all of its files.
        documentList.getValue().get(groupPosition).setSelect(!documentList.getValue().get(groupPosition).isSelect());
        for (DocumentShow documentShow : documentList.getValue().get(groupPosition).getDocumentShows()) {
            documentShow.setCheck(documentList.getValue().get(groupPosition).isSelect());
        }
        updateCurrentAllSelectSize();
        detectSelectAll();
    }

    /**
     * 传递单独数据去分发儿子Adapter
     *
     * @param childPosition
     */
    public void dispatchChildAdapter(int childPosition) {
        int group = 0;
        // childPosition must index a DocumentShow. Its header is found by file type, and the index
        // inside the group is the distance past that header minus one: for [A, a1, B, b1, b2] and
        // childPosition 4, B sits at 2 in group 1, so the child index is 4-2-1=1. This relies on a
        // group's entries sitting right after its header and on adapterList keeping the group
        // order of documentList.
        for (int i = 0; i < adapterList.getValue().size(); i++) {
            Object object = adapterList.getValue().get(i);
            if (object instanceof Document) {
                int fileType = ((DocumentShow) adapterList.getValue().get(childPosition)).getFileType();
                if (((Document) object).getFileType() == fileType) {
                    dispatchDocumentChildSelect(group, childPosition - i - 1);
                } else {
                    group = group + 1;
                }
            }
        }
    }

    /**
     * 分发文档儿子选择
     *
     * @param groupPosition 组位置
     * @param childPosition 儿子位置
     */
    public void dispatchDocumentChildSelect(int groupPosition, int childPosition) {
        documentList.getValue().get(groupPosition).getDocumentShows().get(childPosition).setCheck(!documentList.getValue().get(groupPosition).getDocumentShows().get(childPosition).isCheck());
        // The group counts as selected only while every entry is checked; a group with no entries
        // reports true.
        documentList.getValue().get(groupPosition).setSelect(detectExistGroupSelected(groupPosition));
        updateCurrentAllSelectSize();
        detectSelectAll();
    }

    /**
     * 检测文档组下是否存在未选中的儿子
     *
     * @param groupPosition 组位置
     * @return true 组下全选
     */
    public boolean detectExistGroupSelected(int groupPosition) {
        for (DocumentShow documentShow : documentList.getValue().get(groupPosition).getDocumentShows()) {
            if (!documentShow.isCheck()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 分发全选
     */
    public void dispatchAllSelect() {
        // selectAll must already hold a value here, and dispatchDocumentData provides it.
        selectAll.setValue(!selectAll.getValue());
        for (Document document : documentList.getValue()) {
            document.setAllStatus(selectAll.getValue());
        }
        updateCurrentAllSelectSize();
    }

    /**
     * 更新当前全选文件大小
     */
    public void updateCurrentAllSelectSize() {
        // Sums each document's selected size from scratch instead of adjusting by a difference, so
        // any mix of toggles gives the same total.
        long currentSize = 0L;
        for (Document document : documentList.getValue()) {
            currentSize = currentSize + document.getSelectSize();
        }
        allSelectSize.setValue(currentSize);
    }

    /**
     * 检测是否全选
     */
    public void detectSelectAll() {
        // A single unselected group turns select-all off and sets the toolbar back to its select
        // text.
        for (Document document : documentList.getValue()) {
            if (!document.isSelect()) {
                setBarBingingText(false);
                selectAll.setValue(false);
                return;
            }
        }
        selectAll.setValue(true);
        setBarBingingText(true);
    }

    /**
     * 设置顶部 TextView文本
     *
     * @param select
     */
    public void setBarBingingText(boolean select) {
        // true shows the quit-select string and false the select string; the binding object is
        // changed in place.
        barBinging.getValue().setRightText(ResUtils.getString(select ? R.string.slimming_quit_select : R.string.slimming_select));
    }

    /**
     * 分发展开合并更新
     *
     * @param position 位置
     * @param document 对象
     */
    public void dispatchExpandCloseUpdate(int position, Document document) {
        // document.isExpand() must already hold the new state. Expanding inserts the entries right
        // after the header at position; collapsing removes every entry of that file type, wherever
        // it sits.
        if (document.isExpand()) {
            adapterList.getValue().addAll(position + 1, document.getDocumentShows());
        } else {
            Iterator<Object> iterator = adapterList.getValue().iterator();
            while (iterator.hasNext()) {
                Object object = iterator.next();
                if (object instanceof DocumentShow) {
                    if (((DocumentShow) object).getFileType() == document.getFileType()) {
                        iterator.remove();
                    }
                }
            }
        }
        adapterList.setValue(adapterList.getValue());
    }

    /**
     * 分发快速清理
     */
    @Point(value = "快速清理", pid = 48013.0)
    public void clearSelectDataOrUpdateView() {
        // Status 1 and isUpdate are set before anything is removed, so observers see that clearing
        // has started.
        clearStatus.setValue(1);
        isUpdate.setValue(true);
        List<String> paths = new ArrayList<>();
        Iterator<Document> documentIterator = documentList.getValue().iterator();
        while (documentIterator.hasNext()) {
            Document document = documentIterator.next();
            Iterator<DocumentShow> documentShowIterator = document.getDocumentShows().iterator();
            while (documentShowIterator.hasNext()) {
                DocumentShow documentShow = documentShowIterator.next();
                // Each checked entry moves its size from the group total into alreadyClearSize and
                // leaves its group; removing through the iterator keeps the loop valid while the
                // list shrinks.
                if (documentShow.isCheck()) {
                    paths.add(documentShow.getFilePath());
                    alreadyClearSize.setValue(alreadyClearSize.getValue() + documentShow.getFileSize());
                    document.setAllSize(document.getAllSize() - documentShow.getFileSize());
                    documentShowIterator.remove();
                }
            }
            // A group left with no entries is dropped entirely.
            if (document.getDocumentShows().size() == 0) {
                documentIterator.remove();
            }
        }
        // Deletion uses only the collected path strings, so it no longer depends on the lists
        // changed above.
        SingleTask.io(e -> {
            for (String path : paths) {
                FileUtils.delete(new File(path));
            }

        });
        // One hundredth of the cleared size, taken off on each tick from 1 to 100; 1050 gives 10
        // per tick and leaves 50 after the last tick.
        long pointSize = alreadyClearSize.getValue()/100;
        // Hands any earlier countdown to RxUtils.disConnect before the field is overwritten, after
        // which the old subscription can no longer be reached.
        RxUtils.disConnect(disposable);
        // Ticks every 30 ms starting at 0, so tick 100 arrives after about 3 seconds; results are
        // observed on the main thread because the live values are updated with setValue.
        disposable = Observable.interval(30, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((compute) -> {
                    // compute * 100f / 100 is simply the tick count as a float.
                    progress = (compute * 100f / 100);
                    alreadyClearSize.setValue(alreadyClearSize.getValue() - (compute > 0 ? pointSize : 0));
                    // At tick 100 the countdown ends: status becomes 2 and the subscription is
                    // disposed.
                    if(compute == 100){
                        clearStatus.setValue(2);
                        RxUtils.disConnect(disposable);
                    }

                });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so that it does not keep ticking after the ViewModel is cleared.
        RxUtils.disConnect(disposable);
    }
}
