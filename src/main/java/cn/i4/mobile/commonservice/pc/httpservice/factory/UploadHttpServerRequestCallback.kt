/*
 * Stores one upload sent to the embedded NanoHTTPD server in a file on external storage. onRequest
 * runs decodeString on filename and path, picks the folder from type and path, and answers
 * BAD_REQUEST unless isInsideFolder places the target below the storage root. It then creates the
 * parent folders, hands the body stream and Content-Length to ResponseExt.writeFile and calls
 * FileRelated.sendNotifyFile. An IOException in these steps yields a FAILED body instead.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.os.Environment
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.FileRelated
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt
import fi.iki.elonen.NanoHTTPD
import java.io.File
import java.io.IOException
import me.hgj.jetpackmvvm.ext.util.decodeString

/**
 * 功能描述: 上传请求回调
 *
 * The PC sends a file as the request body (Content-Length bytes) with query parameters filename
 * and path (URL-encoded, path relative to the storage root, default i4Tools/Imports); type 7 puts a
 * notification sound into Notifications and type 8 a ringtone into Ringtones. The file must land
 * inside external storage; it is then handed to the media scanner.
 */
class UploadHttpServerRequestCallback : HttpResponseCallBack {

    companion object {
        const val PARAM_TYPE: String = "type"
        const val PARAM_FILE_NAME: String = "filename"
        const val PARAM_PATH: String = "path"

        const val TYPE_NOTIFICATION_RINGTONE = 7
        const val TYPE_CALL_RINGTONE = 8
    }

    override fun onRequest(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val requestParams = ResponseExt.parseQueryParams(session)
        // A missing or non-numeric type becomes -1, so it takes the path branch below.
        val type = requestParams[PARAM_TYPE]?.toIntOrNull() ?: -1
        val fileName = requestParams[PARAM_FILE_NAME]?.let { requestParams.decodeString(it) } ?: ""
        var path = requestParams[PARAM_PATH]?.let { requestParams.decodeString(it) } ?: ""
        if (path.isEmpty()) {
            path = "i4Tools/Imports"
        }
        val root = Environment.getExternalStorageDirectory().toString()
        // With type 7 or 8 the given path is ignored. Otherwise a relative path, such as the
        // default i4Tools/Imports, is placed under root.
        path = when (type) {
            TYPE_NOTIFICATION_RINGTONE -> "$root/Notifications"
            TYPE_CALL_RINGTONE -> "$root/Ringtones"
            else -> if (path.startsWith(root)) path else "$root/$path"
        }
        val target = File(path, fileName)
        // A name like ../x passes the textual checks above, so the canonical test decides. An
        // empty name would make the folder itself the target.
        if (fileName.isEmpty() || !isInsideFolder(target, root)) {
            return ResponseExt.send(
                cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer.BAD_REQUEST, NanoHTTPD.Response.Status.BAD_REQUEST
            )
        }
        val contentLength = session.headers["content-length"]?.toLongOrNull() ?: 0L
        return try {
            target.parentFile?.mkdirs()
            ResponseExt.writeFile(session.inputStream, target, contentLength)
            FileRelated.sendNotifyFile(target.absolutePath)
            ResponseExt.send(String.format("{result:\"%s\"}", "SUCCEED"))
        } catch (e: IOException) {
            Logger.d("upload >>>>> $e")
            ResponseExt.send(String.format("{result:\"%s\"}", "FAILED"))
        }
    }

    /**
     * Trims the root's trailing separator and appends one, so with root /sd the file /sd/x passes
     * while /sdcard/x and /sd itself fail. The .. parts and links are resolved first, and an
     * IOException means false.
     */
    private fun isInsideFolder(file: File, folder: String): Boolean {
        return try {
            val folderPath = File(folder).canonicalPath.trimEnd(File.separatorChar)
            val filePath = file.canonicalPath
            filePath.startsWith(folderPath + File.separator)
        } catch (e: IOException) {
            false
        }
    }
}
