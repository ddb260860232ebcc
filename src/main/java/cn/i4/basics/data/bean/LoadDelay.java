/*
 * Observable holder for a loading message: setLoadText stores the text and fires BR.loadText so
 * bound views show it.
 */
package cn.i4.basics.data.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.BR;

public class LoadDelay extends BaseObservable {

    @Bindable
    public String loadText;
    @Bindable
    public String getLoadText() {
        return loadText;
    }
    public void setLoadText(String loadText) {
        this.loadText = loadText;
        notifyPropertyChanged(BR.loadText);
    }

}
