/*
 * Serves one file from device storage to an HTTP client as a download. It reads the query
 * parameters through ResponseExt.parseQueryParams and takes the file path from "filename". A path
 * that does not already start with the external storage root, /system or /hw_product gets the
 * storage root put in front of it. isInsideFolder then checks that the resolved path lies under
 * one of those three folders before the file is opened. A file that passes is streamed as a
 * fixed-length NanoHTTPD response with MIME, length and attachment headers. Missing parameters, a
 * rejected path or any failure while opening produce the same 404 "Not Found".
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.os.Environment
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.getMimeType
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import me.hgj.jetpackmvvm.ext.util.decodeString

/**
 * 功能描述: 下载请求回调
 */
class DownloadHttpServerRequestCallback : HttpResponseCallBack {

    /**
     * Query parameter names looked up in the map returned by ResponseExt.parseQueryParams.
     */
    companion object{
        const val PARAM_TYPE: String = "type"
        const val PARAM_FILE_NAME: String = "filename"
        const val PARAM_SESSION = "session"
    }

    @Throws(FileNotFoundException::class)
    override fun onRequest(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val requestParams = ResponseExt.parseQueryParams(session)
        if (requestParams != null) {
            val type = if (requestParams.containsKey(PARAM_TYPE)) {
                requestParams.getValue(PARAM_TYPE).toInt()
            } else {
                0
            }
            // A missing filename becomes "", which turns into the storage root itself below; that
            // passes the folder check because equality counts as inside, and opening a directory
            // with FileInputStream throws, so the request ends in the catch and the 404.
            val requestPath = if (requestParams.containsKey(PARAM_FILE_NAME)) {
                requestParams.decodeString(requestParams.getValue(PARAM_FILE_NAME))
            } else {
                ""
            }
            val session = if (requestParams.containsKey(PARAM_SESSION)){
                requestParams.getValue(PARAM_SESSION)
            }else{
                null
            }
            val basePath = Environment.getExternalStorageDirectory().toString()
            var fileName = requestPath

            // Example: "/DCIM/a.jpg" with root "/storage/emulated/0" becomes
            // "/storage/emulated/0/DCIM/a.jpg", while "/system/fonts/x.ttf" is kept as given.
            if (!fileName.startsWith(basePath) && !fileName.startsWith("/system")
                && !fileName.startsWith("/hw_product"))
                fileName = basePath + requestPath

            val downloadFile = File(fileName)
            val allowedFolders = listOf(basePath, "/system", "/hw_product")
            // The check compares canonical paths, so ".." segments and symlinks are resolved
            // first; a path that resolves outside all three roots is answered with 404 before any
            // stream is opened.
            if (allowedFolders.none { isInsideFolder(downloadFile, it) }) {
                return ResponseExt.send(
                    "Not Found", NanoHTTPD.Response.Status.NOT_FOUND
                )
            }
            try {
                val downloadFileInputStream = FileInputStream(fileName)
                // The same length is used as the fixed response length and as the Content-length
                // header.
                val fileLength = downloadFile.length()
                // The stream is handed to NanoHTTPD with "text/plain" as the MIME argument, and a
                // separate Content-type header built by getMimeType is added.
                val response = NanoHTTPD.newFixedLengthResponse(
                    NanoHTTPD.Response.Status.OK, "text/plain",
                    downloadFileInputStream, fileLength
                )?.apply {
                    // 告诉浏览器文件是啥类型
                    addHeader("Content-type", getMimeType(fileName))
                    addHeader("Content-length", fileLength.toString())
                    // 看这个, 加上, 这样浏览器才会把它当成个文件下载
                    addHeader("Content-Disposition", "attachment;filename=" + downloadFile.name)
                }
                return response!!
            } catch (e: Exception) {
                // Any exception while opening the file or building the response is only logged,
                // and control falls through to the shared 404 at the end.
                Logger.d("download >>>>> $e")
            }

        }

        return ResponseExt.send(
            "Not Found", NanoHTTPD.Response.Status.NOT_FOUND
        )
    }

    /**
     * Returns true when the file's canonical path equals the folder's canonical path or starts
     * with it plus a separator. The separator stops "/system2/x" from matching "/system". trimEnd
     * makes "/system/" and "/system" compare the same. An IOException during canonicalization is
     * treated as outside.
     */
    private fun isInsideFolder(file: File, folder: String): Boolean {
        return try {
            val folderPath = File(folder).canonicalPath.trimEnd(File.separatorChar)
            val filePath = file.canonicalPath
            filePath == folderPath || filePath.startsWith(folderPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }
}
