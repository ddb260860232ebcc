package cn.i4.mobile.commonsdk.app.original.utils.permission;

import java.util.List;

/**
 * One entry of the asset permission.json: the Android permissions of a group (member) and the
 * text that explains the group to the user (content).
 */
public class Permission {

    private List<String> member;
    private String content;

    public List<String> getMember() {
        return member;
    }

    public void setMember(List<String> member) {
        this.member = member;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
