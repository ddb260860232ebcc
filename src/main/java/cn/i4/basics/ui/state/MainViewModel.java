/*
 * Main-screen state holding an observable position and date data that the repository loads on
 * request.
 */
package cn.i4.basics.ui.state;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.i4.basics.bridge.callback.UnPeekLiveData;
import cn.i4.basics.data.bean.DateBean;
import cn.i4.basics.data.repository.MainRepository;

public class MainViewModel extends ViewModel {

    public UnPeekLiveData<Integer> position = new UnPeekLiveData<>();

    public MutableLiveData<DateBean> dateShowData = new MutableLiveData<>();


    public UnPeekLiveData<Integer> getPosition() {
        return position;
    }

    public void setPosition(UnPeekLiveData<Integer> position) {
        this.position = position;
    }

    public MutableLiveData<DateBean> getDateShowData() {
        return dateShowData;
    }

    /**
     * Passes the dateShowData container itself to the MainRepository singleton, so any value the
     * repository sets on it reaches observers of getDateShowData.
     */
    public void loadDateShowData() {
        MainRepository.getInstance().loadData(getDateShowData());
    }

}
