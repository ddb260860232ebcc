/*
 * Data-binding model for a toolbar's title, right-side text and three flags. Constructors that
 * take int ids resolve them through ResUtils.getString, and the string constructors store the text
 * directly. Any field a constructor leaves out stays null or false. Each setter stores its value
 * and calls notifyPropertyChanged with the matching BR id so bound views refresh; writing the
 * public fields directly skips that.
 */
package cn.i4.basics.data.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import cn.i4.basics.BR;
import cn.i4.basics.utils.ui.ResUtils;

public class ToolBarBinging extends BaseObservable {

  @Bindable
  public String rightText;
  @Bindable
  public String titleText;
  @Bindable
  public boolean isResponseClick;
  @Bindable
  public boolean isImmersed;
  @Bindable
  public boolean toolsStatus;

  /**
   * Sets only the title and the tools flag; rightText stays null, and isResponseClick and
   * isImmersed stay false.
   */
  public ToolBarBinging(int titleText, boolean tools) {
    this.titleText = ResUtils.getString(titleText);
    toolsStatus = tools;
  }

  public ToolBarBinging(String title, String rightText, boolean tools) {
    this.titleText = title;
    this.rightText = rightText;
    toolsStatus = tools;
  }

  public ToolBarBinging(int title, int rightText, boolean tools) {
    this.titleText = ResUtils.getString(title);
    this.rightText = ResUtils.getString(rightText);
    toolsStatus = tools;
  }

  public ToolBarBinging(int title, int rightText, boolean tools, boolean isResponseClick) {
    this.titleText = ResUtils.getString(title);
    this.rightText = ResUtils.getString(rightText);
    toolsStatus = tools;
    this.isResponseClick = isResponseClick;
  }

  public ToolBarBinging(String title, String rightText, boolean tools, boolean isResponseClick) {
    this.titleText = title;
    this.rightText = rightText;
    toolsStatus = tools;
    this.isResponseClick = isResponseClick;
  }

  public ToolBarBinging(int title, boolean tools, boolean isResponseClick) {
    this.titleText = ResUtils.getString(title);
    toolsStatus = tools;
    this.isResponseClick = isResponseClick;
  }

  /**
   * The only constructor that sets isImmersed; every other one leaves it false.
   */
  public ToolBarBinging(int title, boolean tools, boolean isResponseClick, boolean isImmersed){
    this.titleText = ResUtils.getString(title);
    toolsStatus = tools;
    this.isResponseClick = isResponseClick;
    this.isImmersed = isImmersed;
  }

  @Bindable
  public boolean isResponseClick() {
    return isResponseClick;
  }

  /**
   * Fires BR.isResponseClick, the id generated for this property, so layouts bound to it update.
   */
  public void setResponseClick(boolean responseClick) {
    isResponseClick = responseClick;
    notifyPropertyChanged(BR.isResponseClick);
  }

  @Bindable
  public String getTitleText() {
    return titleText;
  }

  /**
   * Takes a string only, unlike the constructors, which can also resolve a resource id.
   */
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
