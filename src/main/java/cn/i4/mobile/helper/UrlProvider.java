/*
 * Builds the request URLs for the wallpaper and ringtone catalog service, the update check,
 * feedback, log upload and two agreement pages. Catalog URLs are m_domin plus a path and query,
 * followed by getExtraString(). That call appends platform, a fixed app version, the device info
 * encrypted with KEY_RSA through RSAUtils, and a versionFlag taken from
 * SettingsMgr.isDevelopBuild(). Each catalog getter calls getExtraString once, so building any
 * catalog URL runs one RSA encryption. The methods share only the two static fields and keep no
 * other state.
 */
package cn.i4.mobile.helper;

import cn.i4.mobile.manager.ResourceManager;

public class UrlProvider {
    /**
     * Key string passed to RSAUtils.encryptByPublicKey when the device info is encrypted for each
     * catalog request.
     */
    static String KEY_RSA = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCptf+4baKW65aC8xgq6fM+nnULZY75fuz5GQCm5YpSBbQpYoc+drBEXxMucZxR59EuzuIElgiKRYK2eTd5lcMKbE6ZtWkGd36gu8kPokMXnusv3nHge7wJnPST1VwE1qSkBn9SAzpY8CG1M12uQdN+WNV7N1DuCcazoBEN/D6e3wIDAQAB";
    /**
     * Base for the catalog, update and feedback URLs. getNumberConnect, getLogUrl, getLiscense and
     * getPrivacy spell out their own hosts, so changing this field does not affect them.
     */
    static String m_domin = "https://res.store.example";
    /**
     * 获得请求放大必须带的参数。 版本号，设备号，平台。
     */


    static String getExtraString() {
        // Starts empty, so a failure below yields no extra parameters rather than a partial
        // string.
        String s = "";
        try {
            String rsa = RSAUtils.encryptByPublicKey(ResourceManager.getDeviceInfo(), KEY_RSA);
            // The result starts with '&', so callers append it after an existing parameter; after
            // a path ending in '?' the query reads '?&platform=1...'. versionFlag is 0 for develop
            // builds and 1 otherwise, the same values getCheckUpdate uses.
            s = "&platform=1&version=1.06.019"
                    + "&extras=" + rsa  + "&versionFlag=" + (SettingsMgr.isDevelopBuild()?"0":"1");
            return s;
        } catch (Exception e) {
        }

        // Reached only when building the string throws; the caller then gets a URL without
        // platform, version, extras or versionFlag.
        return s;
    }

    /**
     * 壁纸：推荐
     */
    public static String getWallpaperSuggest(int page) {
        // For page 2 this yields m_domin + '/paper/list.go?type=1&page=2' followed by the extra
        // parameters. The other list getters differ only in path, type value and an added typeId
        // or id.
        return m_domin + "/paper/list.go?type=1&page=" + page + getExtraString();
    }

    /**
     * 壁纸：周排行（下载量）
     */
    public static String getWallpaperWeekSort(int page) {
        return m_domin + "/paper/list.go?type=21&page=" + page + getExtraString();
    }

    /**
     * 壁纸：月排行（下载量）
     */
    public static String getWallpaperMonthSort(int page) {
        return m_domin + "/paper/list.go?type=22&page=" + page + getExtraString();
    }

    /**
     * 壁纸：总排行（下载量）
     */
    public static String getWallpaperTotalSort(int page) {
        return m_domin + "/paper/list.go?type=23&page=" + page + getExtraString();
    }

    /**
     * 壁纸：最新
     */
    public static String getWallpaperNewest(int page) {
        return m_domin + "/paper/list.go?type=3&page=" + page + getExtraString();
    }

    /**
     * 壁纸：分类
     */
    public static String getWallpaperClassify() {
        return m_domin + "/paper/getType.go?" + getExtraString();
    }

    /**
     * 壁纸：分类内容
     */
    public static String getWallpaperClassifyContent(int type,int page) {
        // Sends the caller's category id as typeId alongside the page number.
        return m_domin + "/paper/list.go?type=4&typeId="+type+"&page=" + page + getExtraString();
    }

    /**
     * 壁纸：专题
     */
    public static String getWallpaperSubject() {
        return m_domin + "/paper/special.go?" + getExtraString();
    }

    /**
     * 壁纸：专题内容
     */
    public static String getWallpaperSubjectContent(int id, int page) {
        return m_domin + "/paper/special/item.go?&id=" + id + "&page=" + page + getExtraString();
    }

    /**
     * 壁纸 搜索
     */
    public static String getWallpaperSearch(String key) {
        // pageSize is fixed at 21 and no page parameter is sent, so only the server's first page
        // of results is requested.
        return m_domin + "/paper/search.go?pageSize=21&keyword=" + key + getExtraString();
    }



    /**
     * 铃声：推荐
     */
    public static String getRingtoneSuggest(int page) {
        return m_domin + "/ring/list.go?type=1&page=" + page + getExtraString();
    }

    /**
     * 铃声：周排行（下载量）
     */
    public static String getRingtoneWeekSort(int page) {
        return m_domin + "/ring/list.go?type=21&page=" + page + getExtraString();
    }

    /**
     * 铃声：月排行（下载量）
     */
    public static String getRingtoneMonthSort(int page) {
        return m_domin + "/ring/list.go?type=22&page=" + page + getExtraString();
    }

    /**
     * 铃声：总排行（下载量）
     */
    public static String getRingtoneTotalSort(int page) {
        return m_domin + "/ring/list.go?type=23&page=" + page + getExtraString();
    }

    /**
     * 铃声：最新
     */
    public static String getRingtoneNewest(int page) {
        return m_domin + "/ring/list.go?type=3&page=" + page + getExtraString();
    }

    /**
     * 铃声：分类
     */
    public static String getRingtoneClassify() {
        return m_domin + "/ring/getType.go?" + getExtraString();
    }

    /**
     * 铃声：分类内容
     */
    public static String getRingtoneClassifyContent(int type,int page) {
        return m_domin + "/ring/list.go?type=4&typeId="+type+"&page=" + page + getExtraString();
    }

    /**
     * 铃声：专题
     */
    public static String getRingtoneSubject() {
        return m_domin + "/ring/special.go?" + getExtraString();
    }

    /**
     * 铃声：专题内容
     */
    public static String getRingtoneSubjectContent(int id, int page) {
        return m_domin + "/ring/special/item.go?&id=" + id + "&page=" + page + getExtraString();
    }

    /**
     * 铃声：搜索
     */
    public static String getRingtoneSearch(String key) {
        return m_domin + "/ring/search.go?pageSize=21&keyword=" + key + getExtraString();
    }



    /**
     * 检查更新
     */
    public static String getCheckUpdate() {
        // Chooses the update channel by build type: develop builds ask with versionFlag=0, all
        // others with versionFlag=1. Unlike the catalog URLs, no extra parameters are appended.
        if (SettingsMgr.isDevelopBuild()){
            return getCheckUpdateBeta();
        }
        return getCheckUpdateOfficials();
    }

    private static String getCheckUpdateBeta() {
        return m_domin + "/version/android.go?&versionFlag=0";
    }

    private static String getCheckUpdateOfficials() {
        return m_domin + "/version/android.go?&versionFlag=1";
    }

    /**
     * 建议与反馈
     */
    public static String getFeedback() {
        // Plain endpoint; no query string and no extra parameters are added.
        return m_domin + "/opinion/mobileSubmit.go";
    }

    public static String getNumberConnect(String sn) {
        return "https://res.store.example/digital/verification.go?code=" + sn;
    }

    /**
     * 获得发送日志到服务器的地址。
     */
    public static String getLogUrl(int type) {
        // Uses a separate log host over http rather than m_domin; type goes straight into the
        // query.
        return "http://log.store.example/log/info/uploadLog.go?type="+type;
    }

    public static String getLiscense() {
        return "https://image.store.example/pages/agreement_c/index.html";
    }

    public static String getPrivacy() {
        return "https://image.store.example/pages/privacy/index.html";
    }


}
