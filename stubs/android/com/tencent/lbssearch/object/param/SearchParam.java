// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch); not the real SDK, written from
// this project's calls. No web service: requests are answered from the places a test hands to TencentSearch.
package com.tencent.lbssearch.object.param;

public class SearchParam {
    /** Search area. */
    public static class Region {
        private boolean autoExtend;

        public Region autoExtend(boolean autoExtend) {
            this.autoExtend = autoExtend;
            return this;
        }
    }

    private final String keyword;
    private final Region region;

    public SearchParam(String keyword, Region region) {
        this.keyword = keyword;
        this.region = region;
    }

    public String getKeyword() {
        return keyword;
    }
}
