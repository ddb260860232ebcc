/*
 * Creates a folder, deletes an entry or renames an entry on device storage, driven by query
 * parameters. "type" chooses the operation from the TYPE_ codes. "path" joined with a name
 * parameter gives the target. When "path" does not exist as given, the external storage root is
 * put in front of it. Successful deletes and renames also update the media database through
 * FileRelated. The reply only reports SUCCEED or FAILED, depending on the boolean returned by the
 * file operation.
 */
package cn.i4.mobile.commonservice.pc.httpservice.factory

import android.os.Environment
import cn.i4.mobile.commonsdk.app.utils.FileRelated
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpResponseCallBack
import cn.i4.mobile.commonservice.pc.httpservice.http.ResponseExt
import com.blankj.utilcode.util.FileUtils
import fi.iki.elonen.NanoHTTPD
import java.io.File
import me.hgj.jetpackmvvm.ext.util.decodeString

/**
 * 功能描述: 文件管理请求回调
 */
class FileManagerHttpServerRequestCallback : HttpResponseCallBack {

    /**
     * Parameter names and the numeric operation codes that the parsed "type" is compared against.
     */
    companion object{
        const val PARAM_TYPE: String = "type"
        const val PARAM_PATH: String = "path"
        const val PARAM_OLD_NAME: String = "oldName"
        const val PARAM_NEW_NAME: String = "newName"
        const val PARAM_NAME: String = "name"

        // 文件管理请求枚举值
        const val TYPE_CREATE: Int = 1001
        const val TYPE_DELETE: Int = 1002
        const val TYPE_RENAME: Int = 1003
    }

    override fun onRequest(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val requestParams = ResponseExt.parseQueryParams(session);
        var result = false
        if (requestParams != null) {
            // A missing type becomes -1, which matches no branch, so result stays false and the
            // reply is FAILED.
            val type = if (requestParams.containsKey(PARAM_TYPE)) {
                requestParams.getValue(PARAM_TYPE).toInt()
            } else {
                -1
            }
            val requestPath = if (requestParams.containsKey(PARAM_PATH)) {
                requestParams.decodeString(requestParams.getValue(PARAM_PATH))
            } else {
                ""
            }

            var finalPath = ""

            var defaultPath = Environment.getExternalStorageDirectory().toString()

            // Example: path "/DCIM" does not exist at the filesystem root, so the target becomes
            // "<storage root>/DCIM/<name>". An existing absolute path such as
            // "/storage/emulated/0/DCIM" keeps finalPath "" and is used unchanged.
            if (!File(requestPath).exists())
                finalPath = defaultPath

            when(type){
                // 创建
                TYPE_CREATE -> {
                    val name = requestParams.decodeString(requestParams.getValue(PARAM_NAME))
                    // mkdir creates only the last path segment and returns false if the entry
                    // already exists or its parent is missing.
                    result = File("$finalPath$requestPath/$name").mkdir()
                }
                TYPE_DELETE -> {
                    val name = requestParams.decodeString(requestParams.getValue(PARAM_NAME))
                    // The media database entry is removed only after the delete reports success.
                    result = FileUtils.delete(File("$finalPath$requestPath/$name"))
                    if (result){
                        FileRelated.deleteMediaDataBase("$finalPath$requestPath/$name")
                    }
                }
                TYPE_RENAME -> {
                    val oldPathParam = requestParams.decodeString(requestParams.getValue(PARAM_OLD_NAME))
                    val oldPath = "$finalPath$requestPath/$oldPathParam"
                    val newPath = requestParams.decodeString(requestParams.getValue(PARAM_NEW_NAME))
                    // newName is passed to FileUtils.rename as given. On success, the old path's
                    // media entry is dropped and the new location, built from the same prefix and
                    // directory, is scanned.
                    result = FileUtils.rename(oldPath,newPath)
                    if (result){
                        FileRelated.deleteMediaDataBase(oldPath)
                        FileRelated.scanAllFileFolder("$finalPath$requestPath/$newPath")
                    }
                }
                else -> {}
            }
        }
        // result is still false for a null parameter map, an unknown type or a failed operation,
        // and each of these cases gives FAILED.
        val response = String.format("{result:\"%s\"}", if(result) "SUCCEED" else "FAILED")

        return ResponseExt.send(response)
    }
}
