/*
 * Holds the toolbar's observable display state for data binding: title text, right-side text,
 * whether the right button shows, an immersion flag and a click-response flag. Constructors fill
 * the fields either from plain strings or from string resource ids resolved through ResUtils, and
 * they send no change notice. Each setter stores the value and then calls notifyPropertyChanged
 * with the matching BR id. Observers therefore see updates only when they go through setters;
 * writing the public fields directly changes the value silently.
 */
package cn.i4.slimming.data.bind;

import androidx.annotation.StringRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.utils.ui.ResUtils;
import cn.i4.slimming.BR;

/**
 * <p/>
 * Description： 标题数据绑定
 */
public class ToolBarBinging extends BaseObservable {
    @Bindable
    public String titleText;//标题

    @Bindable
    public boolean isImmersed;//是否需要对沉浸式处理

    @Bindable
    public String rightText;//右边文字

    @Bindable
    public boolean toolsStatus;//右边按钮是否显示

    @Bindable
    public boolean isResponseClick;

    /**
     * The fields not passed in, isImmersed and isResponseClick, keep their default of false.
     */
    public ToolBarBinging(String titleText, String rightText, boolean toolsStatus) {
        this.titleText = titleText;
        this.rightText = rightText;
        this.toolsStatus = toolsStatus;
    }

    /**
     * Resource ids are turned into strings once, here, so the stored text does not follow later
     * resource changes.
     */
    public ToolBarBinging(@StringRes int titleText, @StringRes int rightText, boolean toolsStatus) {
        this.titleText = ResUtils.getString(titleText);
        this.rightText = ResUtils.getString(rightText);
        this.toolsStatus = toolsStatus;
    }

    public ToolBarBinging(@StringRes int titleText, @StringRes int rightText, boolean toolsStatus, boolean isResponseClick) {
        this.titleText = ResUtils.getString(titleText);
        this.rightText = ResUtils.getString(rightText);
        this.toolsStatus = toolsStatus;
        this.isResponseClick = isResponseClick;
    }

    public ToolBarBinging(String titleText, String rightText, boolean toolsStatus, boolean isResponseClick) {
        this.titleText = titleText;
        this.rightText = rightText;
        this.toolsStatus = toolsStatus;
        this.isResponseClick = isResponseClick;
    }

    @Bindable
    public boolean isResponseClick() {
        return isResponseClick;
    }

    /**
     * The field is written before the notice, so an observer that re-reads the getter gets the new
     * value.
     */
    public void setResponseClick(boolean responseClick) {
        isResponseClick = responseClick;
        notifyPropertyChanged(BR.isResponseClick);
    }

    @Bindable
    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyPropertyChanged(BR.titleText);
    }

    @Bindable
    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        notifyPropertyChanged(BR.rightText);
    }

    @Bindable
    public boolean getToolsStatus() {
        return toolsStatus;
    }

    public void setToolsStatus(boolean toolsStatus) {
        this.toolsStatus = toolsStatus;
        notifyPropertyChanged(BR.toolsStatus);
    }

    @Bindable
    public boolean isImmersed() {
        return isImmersed;
    }

    public void setImmersed(boolean immersed) {
        isImmersed = immersed;
        notifyPropertyChanged(BR.isImmersed);
    }
}
