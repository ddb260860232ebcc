/*
 * NanoHTTPD server on port 10022 that routes requests by exact URI through reflection.
 * parseAnnotations fills uriConvertMethodMap from methods carrying the Uri annotation, and serve
 * then calls the mapped method with the session and returns its result when that is a Response.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import fi.iki.elonen.NanoHTTPD

class HttpServer : NanoHTTPD(HTTP_SERVICE_PORT) {

    override fun serve(session: IHTTPSession?): Response {
        Logger.d("server >> uri >  ${session?.uri}")
        session?.let {
            if (uriConvertMethodMap.containsKey(it.uri)) {
                val methodName = uriConvertMethodMap[it.uri]
                // The class is looked up by name on every request.
                val c = Class.forName(server.get())
                val response = methodName?.let { name -> c.getMethod(name, IHTTPSession::class.java).invoke(server, it) }
                if (response is Response) {
                    return response
                }
            }
        }
        // Unmapped URIs, a null session or a non-Response result fall through to NanoHTTPD's
        // default serve.
        return super.serve(session)
    }

    fun parseAnnotations() {
        val c = Class.forName(server.get())
        val methods = c.declaredMethods
        for (method in methods) {
            for (annotation in method.annotations) {
                if (annotation is Uri) {
                    // If two methods declare the same path, the one seen later replaces the first.
                    uriConvertMethodMap[annotation.path] = method.name
                }
            }
        }
    }

    companion object {
        const val HTTP_SERVICE_PORT = 10022

        /**
         * Shared by all instances and filled by parseAnnotations.
         */
        val uriConvertMethodMap = HashMap<String, String>()
        const val SUCCESS_MESSAGE = "Ok"
        const val FAIL_NOT_FOUND = "Not Found"
        const val BAD_REQUEST = "Bad Request"

    }


}
