/*
 * Holds the observable state for a toolbar: title, right-hand text, and flags for the tools, click
 * response and immersed mode. Data-binding layouts read the state through the @Bindable getters.
 * Each setter stores its value and then calls notifyPropertyChanged with the matching BR id, so
 * bound views refresh. The constructors take either literal strings or string resource ids, which
 * ResUtils resolves once at construction.
 */
package cn.i4.mobile.commonsdk.app.original.data.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.mobile.commonsdk.app.original.utils.ui.ResUtils;

public class ToolBarBinging extends BaseObservable {

    @Bindable
    public String getTitleText() {
        return titleText;
    }

    /**
     * The value is assigned before the notification, so listeners that re-read the property see
     * the new value.
     */
    public void setTitleText(String titleText) {
        this.titleText = titleText;
        notifyPropertyChanged(cn.i4.mobile.commonsdk.BR.titleText);
    }

    @Bindable
    public boolean isResponseClick() {
        return isResponseClick;
    }

    public void setResponseClick(boolean responseClick) {
        this.isResponseClick = responseClick;
        notifyPropertyChanged(cn.i4.mobile.commonsdk.BR.isResponseClick);
    }

    @Bindable
    public String getRightText() {
        return rightText;
    }

    public void setRightText(String rightText) {
        this.rightText = rightText;
        notifyPropertyChanged(cn.i4.mobile.commonsdk.BR.rightText);
    }

    @Bindable
    public boolean getToolsStatus() {
        return toolsStatus;
    }

    public void setToolsStatus(boolean toolsStatus) {
        this.toolsStatus = toolsStatus;
        notifyPropertyChanged(cn.i4.mobile.commonsdk.BR.toolsStatus);
    }

    @Bindable
    public boolean isImmersed() {
        return isImmersed;
    }

    public void setImmersed(boolean immersed) {
        isImmersed = immersed;
        notifyPropertyChanged(cn.i4.mobile.commonsdk.BR.isImmersed);
    }

    /**
     * These fields are public, but assigning them directly skips notifyPropertyChanged. Bound
     * views only update when the setters are used.
     */
    @Bindable
    public String titleText;

    @Bindable
    public String rightText;

    @Bindable
    public boolean toolsStatus;

    @Bindable
    public boolean isResponseClick;

    @Bindable
    public boolean isImmersed;

    /**
     * Constructors with int titles resolve resource ids through ResUtils.getString. Constructors
     * assign the fields without notifying, and any value not passed stays null or false.
     */
    public ToolBarBinging(int titleText, boolean toolsStatus) {
        super();
        this.titleText = ResUtils.getString(titleText);
        this.toolsStatus = toolsStatus;
    }

    public ToolBarBinging(String titleText, String rightText, boolean toolsStatus) {
        super();
        this.titleText = titleText;
        this.rightText = rightText;
        this.toolsStatus = toolsStatus;
    }

    public ToolBarBinging(int titleText, int rightText, boolean toolsStatus) {
        super();
        this.titleText = ResUtils.getString(titleText);
        this.rightText = ResUtils.getString(rightText);
        this.toolsStatus = toolsStatus;
    }

    public ToolBarBinging(int titleText, int rightText, boolean toolsStatus, boolean isResponseClick) {
        super();
        this.titleText = ResUtils.getString(titleText);
        this.rightText = ResUtils.getString(rightText);
        this.toolsStatus = toolsStatus;
        this.isResponseClick = isResponseClick;
    }

    public ToolBarBinging(String titleText, String rightText, boolean toolsStatus, boolean isResponseClick) {
        super();
        this.titleText = titleText;
        this.rightText = rightText;
        this.toolsStatus = toolsStatus;
        this.isResponseClick = isResponseClick;
    }

    public ToolBarBinging(int titleText, boolean toolsStatus, boolean isResponseClick) {
        super();
        this.titleText = ResUtils.getString(titleText);
        this.toolsStatus = toolsStatus;
        this.isResponseClick = isResponseClick;
    }

    /**
     * The only constructor that sets isImmersed; every other constructor leaves it false.
     */
    public ToolBarBinging(int titleText, boolean toolsStatus, boolean isResponseClick, boolean isImmersed) {
        super();
        this.titleText = ResUtils.getString(titleText);
        this.toolsStatus = toolsStatus;
        this.isResponseClick = isResponseClick;
        this.isImmersed = isImmersed;
    }
}
