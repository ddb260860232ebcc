/*
 * Serializable record of one ringtone's metadata and counters with plain getters and setters. No
 * setter validates or converts its value. Every field starts at 0 or null until it is set.
 */
package cn.i4.mobile.dataclass;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape; adding, removing or
 * retyping a field stops older serialized copies from deserializing.
 */
public class RingtoneItem implements Serializable {

    /**
     * The setter accepts any value; nothing here checks for uniqueness.
     */
    private int id;
    private String name;
    private String tag;
    private String mp3Url;
    private String person;
    private int monthDown;
    private int weekDown;
    private int status;
    private String pcLogo;
    private String mobileLogo;
    private int ringType;
    private int ringTypeItemId;
    private int duration;
    /**
     * Times are stored as long; this class fixes no unit or epoch for them.
     */
    private long updateTime;
    private int listenCount;
    private long createTime;
    /**
     * A single String, not a list; any splitting into separate types is left to callers.
     */
    private String types;
    private int downBase;
    /**
     * downBase and downCount are stored separately; nothing here combines them into a total.
     */
    private int downCount;
    private int score;
    private int yesterdayDown;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getMp3Url() {
        return mp3Url;
    }

    public void setMp3Url(String mp3Url) {
        this.mp3Url = mp3Url;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public int getMonthDown() {
        return monthDown;
    }

    public void setMonthDown(int monthDown) {
        this.monthDown = monthDown;
    }

    public int getWeekDown() {
        return weekDown;
    }

    public void setWeekDown(int weekDown) {
        this.weekDown = weekDown;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public String getPcLogo() {
        return pcLogo;
    }

    public void setPcLogo(String pcLogo) {
        this.pcLogo = pcLogo;
    }

    public String getMobileLogo() {
        return mobileLogo;
    }

    public void setMobileLogo(String mobileLogo) {
        this.mobileLogo = mobileLogo;
    }

    public int getRingType() {
        return ringType;
    }

    public void setRingType(int ringType) {
        this.ringType = ringType;
    }

    public int getRingTypeItemId() {
        return ringTypeItemId;
    }

    public void setRingTypeItemId(int ringTypeItemId) {
        this.ringTypeItemId = ringTypeItemId;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getListenCount() {
        return listenCount;
    }

    public void setListenCount(int listenCount) {
        this.listenCount = listenCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }

    public int getDownBase() {
        return downBase;
    }

    public void setDownBase(int downBase) {
        this.downBase = downBase;
    }

    public int getDownCount() {
        return downCount;
    }

    public void setDownCount(int downCount) {
        this.downCount = downCount;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getYesterdayDown() {
        return yesterdayDown;
    }

    public void setYesterdayDown(int yesterdayDown) {
        this.yesterdayDown = yesterdayDown;
    }

    /**
     * Returns the string exactly as set; the class computes no digest of its own.
     */
    public String getMp3Md5() {
        return mp3Md5;
    }

    public void setMp3Md5(String mp3Md5) {
        this.mp3Md5 = mp3Md5;
    }

    /**
     * A long, so sizes above the int range are held without overflow.
     */
    public long getMp3Size() {
        return mp3Size;
    }

    public void setMp3Size(long mp3Size) {
        this.mp3Size = mp3Size;
    }

    /**
     * These fields take part in serialization like the others; their place at the end of the class
     * has no effect.
     */
    private String mp3Md5;
    private long mp3Size;

}
