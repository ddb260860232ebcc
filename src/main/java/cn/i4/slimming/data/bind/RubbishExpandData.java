/*
 * Extends a category group with header state for an expandable list: a title, a group check flag
 * and an expanded flag whose value chooses the arrow drawable. setAllStatus pushes one check value
 * to the group and to every file, and getSelectSize sums the sizes of the checked files.
 */
package cn.i4.slimming.data.bind;

import android.graphics.drawable.Drawable;

import androidx.databinding.Bindable;

import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;
import cn.i4.slimming.R;

import java.io.Serializable;

public class RubbishExpandData extends RubbishData implements Serializable {

    @Bindable
    public String title;//标题
    @Bindable
    public boolean check;//是否选中
    @Bindable
    public boolean expansion;// 是否展开

    @Bindable
    public Drawable getExpansionDrawable() {
        // The drawable is derived from expansion, which is why setExpansion also notifies
        // BR.expansionDrawable.
        return expansion?ResUtils.getDrawable(R.mipmap.spansion_top): ResUtils.getDrawable(R.mipmap.spansion_bottom);
    }

    public void setAllStatus(boolean b) {
        this.setCheck(b);
        // Flags are set bean by bean, and no change to the list itself is announced.
        for (int i = 0; i < getRubbishData().size(); i++) {
            getRubbishData().get(i).setCheck(b);
        }
    }
    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(BR.check);
    }
    @Bindable
    public boolean isExpansion() {
        return expansion;
    }

    public void setExpansion(boolean expansion) {
        this.expansion = expansion;
        notifyPropertyChanged(BR.expansion);
        notifyPropertyChanged(BR.expansionDrawable);

    }

    public long getSelectSize() {
        // Example: files of 10, 20 and 30 bytes with the first and last checked give 40; an empty
        // list gives 0.
        long selectSize = 0;
        for (FileDetailBean fileDetailBean : this.getRubbishData()) {
            if (fileDetailBean.isCheck()) {
                selectSize += fileDetailBean.getFileSize();
            }
        }
        return selectSize;
    }

}
