/*
 * Answers a PC client's HTTP requests on the device through NanoHTTPD. Each handler takes the
 * request session, carries a @Uri path and returns a NanoHTTPD response. Handlers either read
 * device data (device info, battery, memory, wallpaper, icons, thumbnails, contact photos) and
 * send it back as JSON, text or a byte stream, or they trigger side effects through
 * connectService, Hawk, event LiveData or socketManage. Query, download, upload, file manager and
 * setting requests go to a new callback object built for each call. The handlers share only the
 * single Server instance and its disconnect counter.
 */
package cn.i4.mobile.commonservice.pc.httpservice.http

import android.os.Environment

import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.ContactUtils
import cn.i4.mobile.commonsdk.app.utils.ImageRelated
import cn.i4.mobile.commonsdk.app.utils.PackageRelated
import cn.i4.mobile.commonsdk.app.utils.VideoRelated
import cn.i4.mobile.commonsdk.app.utils.WallpaperUtils
import cn.i4.mobile.commonsdk.app.utils.record.ScreenShotUtils
import cn.i4.mobile.commonsdk.app.utils.record.socketManage
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectRelated
import cn.i4.mobile.commonservice.pc.httpservice.connect.ConnectService
import cn.i4.mobile.commonservice.pc.httpservice.connect.connectService
import cn.i4.mobile.commonservice.pc.httpservice.factory.DownloadHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.FileManagerHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.QueryCountHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.QueryHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.SettingHttpServerRequestCallback
import cn.i4.mobile.commonservice.pc.httpservice.factory.UploadHttpServerRequestCallback

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ImageUtils
import cn.i4.mobile.commonsdk.app.original.utils.HawkKey
import com.orhanobut.hawk.Hawk

import fi.iki.elonen.NanoHTTPD

import java.io.ByteArrayInputStream

import me.hgj.jetpackmvvm.ext.util.decodeString

/**
 * Holds the request handlers for each path; the companion exposes one shared instance.
 */
class Server {
    companion object {
        /**
         * The lazy instance is created under a lock on first access, so concurrent first calls
         * still get the same Server.
         */
        val INSTANCE: Server by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            Server()
        }
    }

    /**
     * Returns the fully qualified class name of this instance.
     */
    fun get(): String {
        return javaClass.name
    }

    /**
     * 设备详情
     */
    @Uri(path = "/deviceinfo")
    fun sendDeviceInfo(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The JSON is built before the heartbeat and the connect-success event are sent, so the
        // reply holds the state read at that moment.
        val deviceInfo = ConnectRelated.getDeviceInfoToJson()
        // 发送了一个心跳
        connectService.sendHeartbeat()
        Logger.d("ConnectService > PC端请求设备信息")
        // A device-info request counts as a successful connection, so the success notification is
        // sent on each such request.
        connectService.sendDeviceEventNotify(ConnectService.DEVICE_CONNECT_SUCCESS)
        return ResponseExt.send(deviceInfo)
    }

    /**
     * 截屏接口
     */
    @Uri(path = "/screenshot")
    fun screenShot(session: NanoHTTPD.IHTTPSession):NanoHTTPD.Response{
        // A null or zero-length capture is answered with sendBad instead of an empty stream, so
        // the client can tell failure apart from an image.
        val screenShotImageByte = ScreenShotUtils.INSTANCE.screenShotImage
        if(screenShotImageByte == null || screenShotImageByte.isEmpty()){
            return ResponseExt.sendBad()
        }
        val inputStream = ConvertUtils.bytes2InputStream(screenShotImageByte)
        return ResponseExt.sendStream(inputStream,screenShotImageByte.size.toLong())
    }

    /**
     * 主动断开连接
     */
    var count = 0
    /**
     * Count of PC-initiated disconnects since this instance was created; it is used only in the
     * log line below.
     */
    @Uri(path = "/disconnect")
    fun disconnect(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The flag is set before disConnection runs, so that code can already see the disconnect
        // as a rapid one started by the PC.
        connectService.isDisconnectRapid = true
        connectService.disConnection()
        Logger.d("ConnectService > 请求心跳保持 >>>PC端主动断开 ${++count}")
        return ResponseExt.send("Ok")
    }

    /**
     * 获取桌面壁纸
     */
    @Uri(path = "/wallpaper")
    fun getWallpaper(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The bitmap is encoded to bytes first because sendStream needs the exact length;
        // imageBytes.size becomes that length.
        val image = WallpaperUtils.getDesktopWallpaperBitmap()
        val imageBytes = ConvertUtils.bitmap2Bytes(image)
        val imageInputStream = ConvertUtils.bytes2InputStream(imageBytes)
        return ResponseExt.sendStream(imageInputStream, imageBytes.size.toLong())
    }

    /**
     * 获取电量数据
     */
    @Uri(path = "/battery")
    fun getBattery(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val batteryInfo = ConnectRelated.getBatteryInfoToJson()
        return ResponseExt.send(batteryInfo)
    }

    /**
     * 内存占用
     */
    @Uri(path = "/memoryinfo")
    fun getMemoryInfo(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val memoryInfo = ConnectRelated.getMemoryInfoToJson()
        return ResponseExt.send(memoryInfo)
    }

    /**
     * 获取应用图标
     */
    @Uri(path = "/appIcon")
    fun getAppIcon(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // A missing query, a missing packageName or an icon that cannot be turned into bytes all
        // end in a plain "Ok" text reply instead of an image.
        val params = ResponseExt.parseQueryParams(session)
        params?.let {
            if (it.containsKey("packageName")) {
                val appIconBytes = ImageUtils.drawable2Bytes(AppUtils.getAppIcon(it["packageName"])) ?: return ResponseExt.send("Ok")
                val appIconInputStream = ConvertUtils.bytes2InputStream(appIconBytes)
                return ResponseExt.sendStream(appIconInputStream, appIconBytes.size.toLong())
            }
        }

        return ResponseExt.send("Ok")
    }

    /**
     * 获取缩略图
     */
    @Uri(path = "/thumbnail")
    fun getThumbnail(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // The result is kept in a nullable var because it is set inside the let lambda; that also
        // blocks smart casts below.
        var thumbnailByte: ByteArray? = null
        val params = ResponseExt.parseQueryParams(session)
        params?.let {
            when {
                // The when takes the first matching branch, so a request with both path and
                // imageid gets the video thumbnail and imageid is ignored.
                it.containsKey("path") -> {
                    // 影片缩略图
                    val filePath = it.getValue("path").decodeString()
                    thumbnailByte = VideoRelated.getVideoThumbnail(filePath)
                }

                it.containsKey("imageid") -> {
                    val imageId = it.getValue("imageid")
                    thumbnailByte = ImageRelated.getThumbnailsFromImageId(imageId)
                }
            }
        }

        // Neither a missing query, a query with no known key nor a null thumbnail is an error;
        // each gets the empty stream below.
        if (thumbnailByte != null) {
            val thumbnailInputStream = ConvertUtils.bytes2InputStream(thumbnailByte)
            // The !! is needed because the captured var cannot be smart-cast after the null check.
            return ResponseExt.sendStream(thumbnailInputStream, thumbnailByte!!.size.toLong())
        }
        // 没有缩略图时返回空数据
        val thumbnailInputStream = ByteArrayInputStream(ByteArray(0))
        return ResponseExt.sendStream(thumbnailInputStream, 0)
    }

    /**
     * 删除 APP
     */
    @Uri(path = "/uninstall")
    fun uninstall(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val params = ResponseExt.parseQueryParams(session)
        // Without query parameters nothing is uninstalled, and the reply is "Ok" either way.
        params?.let { PackageRelated.uninstallPackageApplication(it.getValue("packageName")) }
        return ResponseExt.send("Ok")
    }

    /**
     * 获取联系人头像
     */
    @Uri(path = "/contactPhoto")
    fun contactPhoto(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        val params = ResponseExt.parseQueryParams(session)
        params?.let {
            // The contact's head bitmap is streamed only when one is found; otherwise the reply
            // falls through to "Ok".
            val bitmap = ContactUtils.getContactHeadBitmap(it.getValue("id"))
            bitmap?.let { data ->
                val imageBytes = ConvertUtils.bitmap2Bytes(data)
                val imageInputStream = ConvertUtils.bytes2InputStream(imageBytes)
                return ResponseExt.sendStream(imageInputStream, imageBytes.size.toLong())
            }
        }

        return ResponseExt.send("Ok")
    }

    /**
     * 停止数据传输
     */
    @Uri(path = "/stop")
    fun stopDataTransfer(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Only sends the acknowledgement; this handler does nothing else.
        return ResponseExt.send("Ok")
    }

    /**
     * 扫描垃圾文件
     */
    @Uri(path = "/deviceJunkFile")
    fun deviceJunkFile(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Stores the current epoch milliseconds under the last-slimming key before the scan event
        // is posted.
        Hawk.put(HawkKey.KEY_LAST_SLIMMING_DATE, System.currentTimeMillis())
        // Posts true on the "deviceJunkFile" event; stopScanJunkFile posts false on the same key,
        // so observers see start and stop as one toggled value.
        addEventLiveData("deviceJunkFile", true)
        return ResponseExt.send("Ok")
    }

    /**
     * 获取根目录
     */
    @Uri(path = "/getRootPath")
    fun getRootPath(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Returns the external storage root as a plain path string.
        val sd = Environment.getExternalStorageDirectory()
        return ResponseExt.send(sd.toString())
    }

    /**
     * 结束扫描垃圾文件
     */
    @Uri(path = "/stopScanJunkFile")
    fun stopScanJunkFile(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        addEventLiveData("deviceJunkFile", false)
        return ResponseExt.send("Ok")
    }

    /**
     * 文件清理日期
     */
    @Uri(path = "/deviceLastSlimmingDate")
    fun deviceLastSlimmingDate(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Sends whatever ConnectRelated reports as the last slimming date.
        return ResponseExt.send(ConnectRelated.getDeviceLastSlimmingDate())
    }

    /**
     * 查询
     */
    @Uri(path = "/query")
    fun queryInfo(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // A new callback object is made for each request, so no state is kept between query calls
        // by this handler.
        return QueryHttpServerRequestCallback().onRequest(session)
    }

    /**
     * 查询
     */
    @Uri(path = "/queryCount")
    fun queryCountInfo(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        return QueryCountHttpServerRequestCallback().onRequest(session)
    }

    /**
     * 下载
     */
    @Uri(path = "/download")
    fun download(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        // Like the other delegating handlers, a fresh callback serves each download request.
        return DownloadHttpServerRequestCallback().onRequest(session)
    }

    /**
     * fileManager 操作
     */
    @Uri(path = "/fileManager")
    fun fileManager(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        return FileManagerHttpServerRequestCallback().onRequest(session)
    }

    /**
     * 上传
     */
    @Uri(path = "/upload")
    fun upload(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        return UploadHttpServerRequestCallback().onRequest(session)
    }

    /**
     * 设置
     */
    @Uri(path = "/setter")
    fun setter(session: NanoHTTPD.IHTTPSession): NanoHTTPD.Response {
        return SettingHttpServerRequestCallback().onRequest(session)
    }

    /**
     * 投屏的时候给PC 返回的socket 地址
     */
    @Uri(path = "/castScreen")
    fun castScreen(session: NanoHTTPD.IHTTPSession):NanoHTTPD.Response{
        // The cast event is posted and the server socket is created before getSocketInfo is read,
        // so the reply describes the socket that was just set up.
        addEventLiveData("start_cast_screen", true)
        socketManage.createServiceSocket()
        return ResponseExt.send(socketManage.getSocketInfo())
    }
}
