// Stand-in for the Tencent LBS search SDK (com.tencent.lbssearch); not the real SDK, written from
// this project's calls. No web service: requests are answered from the places a test hands to TencentSearch.
package com.tencent.lbssearch.httpresponse;

/** Base of web service answers. */
public class BaseObject {
    public int status;
    public String message;
}
