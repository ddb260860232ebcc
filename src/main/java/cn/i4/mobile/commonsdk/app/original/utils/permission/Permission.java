package cn.i4.mobile.commonsdk.app.original.utils.permission;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import cn.i4.mobile.commonsdk.BR;

/**
 * One entry of the asset permission.json: the Android permissions of a group (member) and the
 * text that explains the group to the user (content). allowPermissions is the state the
 * permission-settings screen shows for the group; the screen sets it and a list row follows it.
 */
public class Permission extends BaseObservable {

    private List<String> member;
    private String content;
    private boolean allowPermissions;

    public List<String> getMember() {
        return member;
    }

    public void setMember(List<String> member) {
        this.member = member;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Bindable
    public boolean getAllowPermissions() {
        return allowPermissions;
    }

    public void setAllowPermissions(boolean allowPermissions) {
        this.allowPermissions = allowPermissions;
        notifyPropertyChanged(BR.allowPermissions);
    }
}
