/*
 * Handler contract turning one NanoHTTPD session into a response or null, and it may throw parse,
 * I/O or JSON errors.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import fi.iki.elonen.NanoHTTPD
import org.json.JSONException
import java.io.IOException

interface HttpResponseCallBack {
    @Throws(NanoHTTPD.ResponseException::class, IOException::class, JSONException::class)
    fun onRequest(session: NanoHTTPD.IHTTPSession) : NanoHTTPD.Response?
}
