/*
 * Holds the home screen's list of installed virtual app items together with its edit mode,
 * select-all flag, selected count and first-load flag. Each selection action flips the items'
 * isGroup flag, which serves here as the per-item selection mark, and then recomputes allSelect
 * and selectLength from the list so the three stay consistent.
 */
package cn.i4.mobile.virtualapp.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData;
import cn.i4.mobile.virtualapp.home.models.InstallVappItem;

import java.util.ArrayList;
import java.util.List;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;

/**
 * 首页ViewModel
 */
public class VAppHomeViewModel extends BaseViewModel {
    /**
     * 已安装的虚拟应用list
     */
    public UnPeekLiveData<List<InstallVappItem>> installItem = new UnPeekLiveData<>();
    /**
     * 当前已安装应用是否出于编辑状态
     */
    public UnPeekLiveData<Boolean> editState = new UnPeekLiveData<>();
    /**
     * 当前是否处于已全选状态
     */
    public UnPeekLiveData<Boolean> allSelect = new UnPeekLiveData<>();
    /**
     * 当前选中长度
     */
    public ObservableField<Integer> selectLength = new ObservableField<>();
    /**
     * 是否是第一次加载
     */
    public ObservableBoolean isFirstLoad = new ObservableBoolean();

    /**
     * Every LiveData gets a non-null start value, because the methods below unbox getValue()
     * directly and would throw on null.
     */
    public VAppHomeViewModel() {
        installItem.setValue(new ArrayList<>());
        editState.setValue(false);
        allSelect.setValue(false);
        selectLength.set(0);
        isFirstLoad.set(false);
    }

    /**
     * 通过index获取item数据
     *
     * @param pos 索引值
     * @return 应用item数据实体类
     */
    public InstallVappItem getItemData(int pos) {
        return installItem.getValue().get(pos);
    }

    /**
     * 单选当前item
     *
     * @param pos item索引值
     */
    public void selectSingle(int pos) {
        // Flips this item's isGroup flag, then recounts the whole list rather than adjusting the
        // count by one.
        getItemData(pos).setGroup(!getItemData(pos).isGroup());
        int length = checkAllSelected();
        // allSelect is true only when every item is flagged; for example, 3 of 3 flagged gives
        // true and 2 of 3 gives false, while an empty list gives 0 == 0, which is true.
        allSelect.setValue(length == installItem.getValue().size());
        selectLength.set(length);
    }

    /**
     * 处于编辑状态或退出编辑状态
     */
    public void editOrQuitEdit() {
        // Entering and leaving edit mode both clear every item's flag and reset the count, so no
        // selection survives a mode change.
        editState.setValue(!editState.getValue());
        for (InstallVappItem item : installItem.getValue()) {
            item.setGroup(false);
            item.setEdit(editState.getValue());
        }
        selectLength.set(0);
        allSelect.setValue(false);
    }

    /**
     * 全选状态或退出全选状态
     */
    public void allOrQuitSelected() {
        allSelect.setValue(!allSelect.getValue());
        for (InstallVappItem item : installItem.getValue()) {
            item.setGroup(allSelect.getValue());
        }
        // The count is set straight from the new state instead of calling checkAllSelected, which
        // gives the same result because every item was just set alike.
        selectLength.set(allSelect.getValue() ? installItem.getValue().size() : 0);
    }

    /**
     * 获取当前应用是否处于选中状态
     *
     * @return 选中的长度
     */
    public int checkAllSelected() {
        // Counts the items whose isGroup flag is set; selectSingle uses this count for both
        // allSelect and selectLength.
        int length = 0;
        for (InstallVappItem item : installItem.getValue()) {
            if (item.isGroup()) {
                length++;
            }
        }
        return length;
    }
}
