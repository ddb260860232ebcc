/*
 * Serializable bean, so an instance can be written with Java serialization, for instance into an
 * Intent extra. Each field has a getter-setter pair; unset numbers stay 0 and unset strings stay
 * null.
 */
package cn.i4.mobile.dataclass;

import java.io.Serializable;

/**
 * The newest app version as /version/android.go gives it (data object of the answer).
 */
public class UpdateData implements Serializable {
    private int id;
    /**
     * The accessors keep the spelling versonName, so any mapping by property name uses that key.
     */
    private String versonName;
    private int versionCode;
    private int versionFlag;
    /**
     * size and createTime are long, so values above 2147483647 still fit.
     */
    private long size;
    private long createTime;
    private String url;
    private String urlX;
    private String content;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVersonName() {
        return versonName;
    }

    public void setVersonName(String versonName) {
        this.versonName = versonName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionFlag() {
        return versionFlag;
    }

    public void setVersionFlag(int versionFlag) {
        this.versionFlag = versionFlag;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrlX() {
        return urlX;
    }

    public void setUrlX(String urlX) {
        this.urlX = urlX;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
