/*
 * Drives a document-cleanup screen built from groups: each Document holds DocumentShow children of
 * its file type, and adapterList flattens them into headers, each followed by its visible
 * children. dispatchDocumentData sorts the groups, selects everything and builds that flat list.
 * Click handlers map flat adapter positions to group and child indexes, toggle check flags and
 * recompute the selected size and toolbar text. Clearing goes through PointAspect to
 * clearSelectDataOrUpdateViewBody, which strips checked children, deletes their files via
 * SingleTask.io and counts alreadyClearSize down over about 3 seconds for the progress animation.
 */
package cn.i4.slimming.vm;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import cn.i4.basics.aspectj.annotation.Point;
import cn.i4.basics.aspectj.command.PointAspect;
import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.ToolBarBinging;
import cn.i4.basics.ui.state.BaseViewModel;
import cn.i4.basics.utils.FileUtils;
import cn.i4.basics.utils.RxUtils;
import cn.i4.basics.utils.SingleTask;
import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.R;
import cn.i4.slimming.data.bind.Document;
import cn.i4.slimming.data.bind.DocumentShow;
import cn.i4.slimming.utils.ComparatorManage;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class DocumentViewModel extends BaseViewModel {
    /**
     * Point annotation of clearSelectDataOrUpdateView, looked up by reflection on the first call
     * and reused on every later call.
     */
    private static Annotation clearSelectDataAnnotation;
    private static JoinPoint.StaticPart clearSelectDataPart;
    public UnPeekLiveData<List<Document>> documentList = new UnPeekLiveData<>();
    /**
     * Flat list that mixes Document headers with DocumentShow children. A header's children
     * directly follow it while the group is expanded.
     */
    public UnPeekLiveData<List<Object>> adapterList = new UnPeekLiveData<>();
    public UnPeekLiveData<Integer> clearStatus = new UnPeekLiveData<>();//0:初始化状态；1:加载中状态；2:加载完成状态3:空0文件状态；
    public ObservableLong allSize = new ObservableLong();
    public UnPeekLiveData<Long> allSelectSize = new UnPeekLiveData<>();
    public UnPeekLiveData<Boolean> selectAll = new UnPeekLiveData<>();
    public ObservableInt recyclerTopPadding = new ObservableInt();
    public UnPeekLiveData<Boolean> isUpdate = new UnPeekLiveData<>();

    /**
     * Bytes counted as cleared, which the animation then counts back down. It is never reset to
     * zero between clears.
     */
    public UnPeekLiveData<Long> alreadyClearSize = new UnPeekLiveData<>();
    /**
     * Equals the interval tick count, from 0 to 100, during the clearing animation.
     */
    public float progress;
    /**
     * Subscription of the animation interval, disposed when tick 100 arrives.
     */
    Disposable disposable;
    private static final long ANIMATION_EXECUTE_TIME = 3000;

    static {
        //切面连接点
        Factory factory = new Factory("DocumentViewModel.java", DocumentViewModel.class);
        // Describes the execution of the public, no-argument, void method
        // clearSelectDataOrUpdateView.
        clearSelectDataPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "clearSelectDataOrUpdateView", "cn.i4.slimming.vm.DocumentViewModel", "", "",
                        "", "void"), 293);
    }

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
     * 数据初分发
     */
    public void dispatchDocumentData(List<Document> value) {
        // Sorts the caller's list in place before publishing it.
        Collections.sort(value, new ComparatorManage.DocumentationComparator());
        documentList.setValue(value);
        // Switches to the empty state (3) only when there are no groups. Otherwise clearStatus
        // keeps its current value.
        clearStatus.setValue(documentList.getValue().size() == 0 ? 3 : clearStatus.getValue());
        for (Document document : documentList.getValue()) {
            // Adds onto whatever allSize already holds, and marks every group fully selected. For
            // example, groups of 10 and 20 bytes on a fresh model give 30 for both allSize and
            // allSelectSize.
            allSize.set(allSize.get() + document.getAllSize());
            document.setAllStatus(true);
        }
        allSelectSize.setValue(allSize.get());
        selectAll.setValue(true);
        notifyAdapterData();
        setBarBingingText(true);
    }

    public void notifyAdapterData() {
        for (Document document : documentList.getValue()) {
            // Appends without clearing, so each group header is placed just before all of its
            // children.
            adapterList.getValue().add(document);
            adapterList.getValue().addAll(document.getDocumentShows());
        }
        // Re-setting the same list instance notifies observers of the in-place additions.
        adapterList.setValue(adapterList.getValue());
    }

    /**
     * Returns the index of the group whose file type matches the header at position. position must
     * point at a Document. For [DocA, a0, DocB] and position 2, DocA increments count to 1 and
     * DocB then returns 1. If no header matches, the total number of headers is returned.
     */
    public int getGroupPosition(int position) {
        int count = 0;
        for (int i = 0; i < adapterList.getValue().size(); i++) {
            Object o = adapterList.getValue().get(i);
            if (o instanceof Document) {
                if (((Document) o).getFileType() == ((Document) adapterList.getValue().get(position)).getFileType()) {
                    return count;
                }
                count++;
            }
        }
        return count;
    }

    public void dispatchDocumentGroupSelect(int groupPosition) {
        // Toggles the group flag and copies the new value to every child, so the group and its
        // children agree before the totals are recomputed.
        documentList.getValue().get(groupPosition).setSelect(!documentList.getValue().get(groupPosition).isSelect());
        for (DocumentShow documentShow : documentList.getValue().get(groupPosition).getDocumentShows()) {
            documentShow.setCheck(documentList.getValue().get(groupPosition).isSelect());
        }
        updateCurrentAllSelectSize();
        detectSelectAll();
    }

    /**
     * childPosition must point at a DocumentShow whose group is expanded. The child index is its
     * offset after its header. For [DocA, a0, a1, DocB, b0] and childPosition 4, DocA bumps
     * position to 1, then DocB matches at i=3, which gives dispatchDocumentChildSelect(1,
     * 4-3-1=0).
     */
    public void dispatchChildAdapter(int childPosition) {
        int position = 0;
        for (int i = 0; i < adapterList.getValue().size(); i++) {
            Object o = adapterList.getValue().get(i);
            if (o instanceof Document) {
                int fileType = ((DocumentShow) adapterList.getValue().get(childPosition)).getFileType();
                if (((Document) o).getFileType() == fileType) {
                    int ptuPosition = childPosition - i - 1;
                    dispatchDocumentChildSelect(position, ptuPosition);
                } else {
                    position++;
                }
            }
        }
    }

    public void dispatchDocumentChildSelect(int groupPosition, int childPosition) {

        //刷新子adapter
        documentList.getValue().get(groupPosition).getDocumentShows().get(childPosition).setCheck(!documentList.getValue().get(groupPosition).getDocumentShows().get(childPosition).isCheck());
        //刷新父adapter
        documentList.getValue().get(groupPosition).setSelect(detectExistGroupSelected(groupPosition));
        updateCurrentAllSelectSize();
        detectSelectAll();

    }

    /**
     * classify select status
     */
    public boolean detectExistGroupSelected(int position) {
        // Returns at the first unchecked child. A group with no children counts as selected.
        for (DocumentShow documentShow : documentList.getValue().get(position).getDocumentShows()) {
            if (!documentShow.isCheck()) {
                return false;
            }
        }
        return true;
    }

    public void dispatchAllSelect() {
        // selectAll must already hold a value (dispatchDocumentData sets it). Unboxing null here
        // would throw.
        selectAll.setValue(!selectAll.getValue());
        for (Document document : documentList.getValue()) {
            document.setAllStatus(selectAll.getValue());
        }
        updateCurrentAllSelectSize();
    }

    public void updateCurrentAllSelectSize() {
        long currentSize = 0;
        for (Document document : documentList.getValue()) {
            // Sums each group's selected size into a fresh total rather than adjusting the old
            // one.
            currentSize += document.getSelectSize();
        }
        allSelectSize.setValue(currentSize);
    }

    public void detectSelectAll() {
        // Shows the quit-select text only when every group is selected, and also when there are no
        // groups.
        for (Document document : documentList.getValue()) {
            if (!document.isSelect()) {
                setBarBingingText(false);
                return;
            }
        }
        setBarBingingText(true);
    }

    public void setBarBingingText(boolean flag) {
        barBinging.getValue().setRightText(ResUtils.getString(flag
                ? R.string.slimming_quit_select
                : R.string.slimming_select));
    }

    public void dispatchExpandCloseUpdate(int position, Document data) {

        // isExpand is read as the state to show. Expanding inserts the children right after the
        // header at position. Collapsing removes every DocumentShow of this file type wherever it
        // sits in the flat list.
        if (data.isExpand()) {
            adapterList.getValue().addAll(position + 1, data.getDocumentShows());
        } else {
            Iterator<Object> iterator = adapterList.getValue().iterator();
            while (iterator.hasNext()) {
                Object o = iterator.next();
                if (o instanceof DocumentShow) {
                    int fileType = ((DocumentShow) o).getFileType();
                    if (fileType == data.getFileType()) {
                        iterator.remove();
                    }
                }
            }
        }
        adapterList.setValue(adapterList.getValue());

    }


    static void clearSelectDataOrUpdateViewBody(DocumentViewModel model, JoinPoint joinPoint) {

        // Status 1 marks loading. Checked children are removed and their sizes added to
        // alreadyClearSize before any file is deleted.
        model.clearStatus.setValue(1);
        model.isUpdate.setValue(true);
        List<String> paths = new ArrayList();
        Iterator<Document> iterator = model.documentList.getValue().iterator();
        while (iterator.hasNext()) {
            Document document = iterator.next();
            Iterator<DocumentShow> iterator1 = document.getDocumentShows().iterator();
            while (iterator1.hasNext()) {
                DocumentShow documentShow = iterator1.next();
                if (documentShow.isCheck()) {
                    paths.add(documentShow.getFilePath());
                    model.alreadyClearSize.setValue(model.alreadyClearSize.getValue() + documentShow.getFileSize());
                    // Keeps the group's total in step by subtracting each removed child's size.
                    document.setAllSize(document.getAllSize() - documentShow.getFileSize());
                    iterator1.remove();
                }
            }
            if (document.getDocumentShows().size() == 0) {
                // Groups left with no children are dropped from documentList.
                iterator.remove();
            }
        }
        //后台删除文件
        SingleTask.io(emitter -> {
            for (String path : paths) {
                FileUtils.delete(new File(path));
            }
        });

        // One hundredth of the cleared bytes, rounded down. Ticks 1 to 100 each subtract it. For
        // 12,345 bytes the step is 123, so 45 bytes remain after the last tick.
        final long current = model.alreadyClearSize.getValue() / 100;
        //模拟清理100%动画
        model.disposable = Observable.interval(30, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    model.progress = aLong * 100.0f / 100;
                    model.alreadyClearSize.setValue(model.alreadyClearSize.getValue() - (aLong > 0 ? current : 0));
                    // The first tick arrives after 30 ms, so tick 100 arrives after about 3
                    // seconds. It sets the done status (2) and stops the interval.
                    if (aLong == 100) {
                        model.clearStatus.setValue(2);
                        RxUtils.disConnect(model.disposable);
                    }
                });
    }

    /**
     * 通过 PointAspect 执行方法体
     */
    @Point(pid = 48013.0, value = "快速清理")
    public void clearSelectDataOrUpdateView() {
        try {
            JoinPoint joinPoint = Factory.makeJP(clearSelectDataPart, this, this);
            PointAspect aspect = PointAspect.aspectOf();
            Object[] state = {this, joinPoint};
            // The closure reads state[0] as the model and state[1] as the join point, so the array
            // order must stay this way.
            ProceedingJoinPoint proceedingJoinPoint = new ClearSelectDataOrUpdateViewClosure(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = clearSelectDataAnnotation;
            if (annotation == null) {
                annotation = DocumentViewModel.class.getDeclaredMethod("clearSelectDataOrUpdateView")
                        .getAnnotation(Point.class);
                clearSelectDataAnnotation = annotation;
            }
            // PointAspect receives the closure and the Point data. The body runs only if the
            // aspect proceeds the closure.
            aspect.doPointMethod(proceedingJoinPoint, (Point) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
