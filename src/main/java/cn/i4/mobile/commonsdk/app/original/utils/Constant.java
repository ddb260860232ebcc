/*
 * Holds the base addresses for API requests and device log uploads, with the upload path given
 * relative to the log server.
 */
package cn.i4.mobile.commonsdk.app.original.utils;

public class Constant {
    public static final String REQUEST_URL = "http://api.m.taobao.com/";
    public static class Url {

        public static final String DEVICES_LOG_SERVER = "http://log.example/";

        public static final String REQUEST_LOG = "log/info/uploadLog.go";
    }

}
