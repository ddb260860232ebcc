/*
 * Keeps the phone's link to a PC service and publishes its state through one shared DeviceState.
 * connection() parses the scanned JSON, stores the host, port and mode, marks the state
 * connecting, starts a 6-second timeout and sends the first connect request. sendHeartbeat() then
 * resends that request every 2 seconds using the stored message. Once the state is connected,
 * every failed request is counted, and the third one in a row forces a full disconnect. All state
 * changes go through sendDeviceEventNotify(), which only allows certain transitions. A disconnect
 * can also send a GET request to the PC on a background coroutine.
 */
package cn.i4.mobile.commonservice.pc.httpservice.connect

import android.os.Looper

import cn.i4.mobile.commonsdk.app.data.bean.ConnectMode
import cn.i4.mobile.commonsdk.app.data.bean.DeviceState
import cn.i4.mobile.commonsdk.app.ext.addEventLiveData
import cn.i4.mobile.commonsdk.app.ext.requestLaunch
import cn.i4.mobile.commonsdk.app.ext.tryCatchError
import cn.i4.mobile.commonsdk.app.http.commonApiService
import cn.i4.mobile.commonsdk.app.http.CommonApiService
import cn.i4.mobile.commonsdk.app.original.aspectj.annotation.Point
import cn.i4.mobile.commonsdk.app.original.bridge.callback.UnPeekLiveData
import cn.i4.mobile.commonsdk.app.original.utils.NetworkUtils
import cn.i4.mobile.commonsdk.app.original.utils.RxUtils
import cn.i4.mobile.commonsdk.app.original.utils.system.Logger
import cn.i4.mobile.commonsdk.app.utils.DevicesRelated
import cn.i4.mobile.commonservice.R
import cn.i4.mobile.commonservice.pc.httpservice.common.ServiceMessage
import cn.i4.mobile.commonservice.pc.httpservice.http.HttpServer

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils as BlankjNetworkUtils
import com.blankj.utilcode.util.ToastUtils

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConnectService {

	companion object {

		/**
		 * 单例
		 */
		val INSTANCE: ConnectService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { ConnectService() }

		/**
		 * 未连接
		 */
		const val DEVICE_NOT_CONNECT = 0

		/**
		 * 正在连接
		 */
		const val DEVICE_CONNECTING = 1

		/**
		 * 连接成功
		 */
		const val DEVICE_CONNECT_SUCCESS = 2

		/**
		 * 连接失败
		 */
		const val DEVICE_CONNECT_ERROR = 3

		/**
		 * 失败次数> 证明断开
		 */
		const val CONNECT_ERROR_COUNT = 3

		/**
		 * 设备状态
		 */
		private val deviceState = UnPeekLiveData<DeviceState>()

	}

	/**
	 * 当前连接失败次数
	 */
	var errorCount = 0

	/**
	 * Connection info from the last connection() call. Heartbeat ticks and the PC disconnect
	 * request reuse it, and both do nothing while it is still null.
	 */
	private var serverMessage: ServiceMessage? = null

	/**
	 * Pending 6-second connect timeout. connection() disposes it and replaces it on every call.
	 */
	private var timeOutDisposable: Disposable? = null

	/**
	 * The 2-second heartbeat stream. It is disposed on disconnect, when isDisconnectRapid is seen,
	 * and when a request finds the state not connected.
	 */
	private var heartbeatDisposable: Disposable? = null

	/**
	 * 为 true 时停止心跳发送
	 */
	var isDisconnectRapid = false

	/**
	 * 获取设备状态
	 */
	fun getDeviceState(): UnPeekLiveData<DeviceState> {
		// The state is created lazily. On the main thread it is set at once; elsewhere postValue
		// defers the write, so value can still read null right after this returns.
		if (null == deviceState.value) {
			if (Looper.myLooper() == Looper.getMainLooper()) {
				deviceState.value = DeviceState()
			} else {
				deviceState.postValue(DeviceState())
			}
		}
		return deviceState
	}

	/**
	 * 修改连接状态并发送通知
	 */
	private fun sendDeviceEvent(state: Int) {
		// Writes the state directly, without the transition checks in sendDeviceEventNotify, then
		// publishes the whole DeviceState object as "device_connect_notify".
		getDeviceState().value?.connect = state
		addEventLiveData("device_connect_notify", deviceState.value)
	}

	/**
	 *  对状态进行分析后在修改
	 */
	fun sendDeviceEventNotify(state: Int) {
		// Transition rules: CONNECTING is accepted from NOT_CONNECT or CONNECTING, and SUCCESS
		// only from CONNECTING. NOT_CONNECT from SUCCESS sends the normal notice, and NOT_CONNECT
		// from CONNECTING counts as a failure. Any other request is ignored, and nothing happens
		// while the state is null.
		getDeviceState().value?.apply {
			when (state) {
				DEVICE_CONNECTING -> {//连接中
					if (this.connect == DEVICE_NOT_CONNECT || this.connect == DEVICE_CONNECTING) {
						sendDeviceEvent(state)
					}
				}
				DEVICE_CONNECT_SUCCESS -> {//连接成功
					if (this.connect == DEVICE_CONNECTING) {
						sendDeviceEvent(state)
					}
				}
				DEVICE_NOT_CONNECT -> {//连接结束 如果原来是连接成功就结束了 如再原来是连接中说明失败
					if (this.connect == DEVICE_CONNECT_SUCCESS) {
						sendDeviceEvent(state)
					} else if (this.connect == DEVICE_CONNECTING) {
						//失败的情况下 直接赋值 不发送连接通知 只发送失败通知
						getDeviceState().value?.connect = state
						// DEVICE_CONNECT_ERROR is only sent as an event payload and is never
						// stored. For example, when the 6-second timeout fires during connecting,
						// the state goes quietly to NOT_CONNECT and only this error event is sent.
						addEventLiveData("device_connect_error", DEVICE_CONNECT_ERROR)
					}
				}
			}
		}
	}

	/**
	 * 手动连接设备
	 * @param message 二维码扫描到的连接信息(JSON)
	 */
	fun connection(message: String, mode: ConnectMode = ConnectMode.CONNECT_USB) {
		// A second scan while already connected only shows a toast and leaves the current link
		// alone. The !! throws if the state has not been created yet.
		getDeviceState().value.apply {
			if (this!!.connect == DEVICE_CONNECT_SUCCESS) {
				ToastUtils.showShort(R.string.public_connect_repeat)
				return
			}
		}
		Logger.d("connect info >>>> $message")
		val fromJson = GsonUtils.fromJson(message, ServiceMessage::class.java)
		serverMessage = fromJson
		getDeviceState().value?.apply {
			//保存连接信息
			this.serviceHost = fromJson.ip
			this.servicePort = fromJson.port
			// A forwardPort of 0 stores localPort "10022"; any other value, for example 5555, is
			// stored as "5555".
			this.localPort = if (0 == fromJson.forwardPort) {
				HttpServer.HTTP_SERVICE_PORT.toString()
			} else {
				fromJson.forwardPort.toString()
			}
			this.connectMode = mode
			sendDeviceEventNotify(DEVICE_CONNECTING)
		}
		//发送连接请求 监听PC端返回
		RxUtils.disConnect(timeOutDisposable)
		RxUtils.disConnect(heartbeatDisposable)

		//延时执行对象 启动倒计时 执行指定操作
		timeOutDisposable = Observable.timer(6, TimeUnit.SECONDS).subscribe {
			if (deviceState.value?.connect == DEVICE_CONNECTING) {
				disConnection(isSendDis = false)
			}
		}
		// The first request goes out at once, before any heartbeat tick. USB mode decides which IP
		// and port are reported to the PC.
		registerDeviceConnectChange(fromJson, mode == ConnectMode.CONNECT_USB)
	}

	/**
	 * 持续发送连接请求 保持连接
	 */
	fun sendHeartbeat() {
		// The heartbeat can only be started while connecting. It needs the state to exist because
		// of the !!.
		if (DEVICE_CONNECTING != getDeviceState().value!!.connect) {
			return
		}
		//每2秒发送一次连接请求 保持活跃
		RxUtils.disConnect(heartbeatDisposable)
		Logger.d("ConnectService > 请求心跳保持 ----- 开启心跳")
		// The error consumer is empty, so any error ends the stream without a log. A tick that
		// sees isDisconnectRapid clears it and stops the heartbeat.
		heartbeatDisposable = Observable
				.interval(2, TimeUnit.SECONDS)
				.subscribe({
					//检查是否需要继续发送
					serverMessage?.let {
						//是否收到断开的命令
						if (isDisconnectRapid) {
							Logger.d("ConnectService > 状态已断开 >>>无法继续发送心跳")
							isDisconnectRapid = false
							RxUtils.disConnect(heartbeatDisposable)
						} else {
							registerDeviceConnectChange(
									it,
									getDeviceState().value!!.connectMode == ConnectMode.CONNECT_USB)
						}
					}
				}, {
				})
	}

	/**
	 * 断开连接
	 * disConnection(isSendDis = false) 只会断开手机端 本地连接 不请求PC端断开
	 */
	@Point("PC端连接断开", pid = 42004.0)
	fun disConnection(isSendDis: Boolean = true) {
		// The state changes before the heartbeat stops, so request callbacks still in flight see
		// NOT_CONNECT and stop counting errors.
		sendDeviceEventNotify(DEVICE_NOT_CONNECT)
		RxUtils.disConnect(heartbeatDisposable)
		if (isSendDis) {
			disDeviceConnectChange()
		}
	}

	/**
	 * 发送连接请求
	 */
	private fun registerDeviceConnectChange(serviceMessage: ServiceMessage, isUsbConnect: Boolean) {
		Logger.d("ConnectService > 开始发送连接请求 >>> $isUsbConnect")
		//断开导致的心跳检查
		if (getDeviceState().value!!.connect == DEVICE_NOT_CONNECT) {
			RxUtils.disConnect(heartbeatDisposable)
		}

		// With a network reported, the request goes through commonApiService. Otherwise it falls
		// back to a raw HttpURLConnection GET on GlobalScope that builds the same parameters into
		// the query string.
		if (NetworkUtils.isNetworkConnect()) {
			requestLaunch({
				val address = CommonApiService.composition(serviceMessage.ip, serviceMessage.port)
				val strIP = if (isUsbConnect) "127.0.0.1" else BlankjNetworkUtils.getIpAddressByWifi()
				val strPort = if (isUsbConnect) "${serviceMessage.forwardPort}" else HttpServer.HTTP_SERVICE_PORT.toString()
				commonApiService.connectPcService(address, strIP, strPort)
			}, {
				// A success resets the failure count, but only while the state is connected.
				deviceState.value?.run {
					if (this.connect == DEVICE_CONNECT_SUCCESS) {
						errorCount = 0
						Logger.d("ConnectService > 请求心跳保持")
					}
				}
				val currentThread = Thread.currentThread()
				Logger.d("ConnectService > result ----> " + it + " , currentThread2 >>> " + currentThread.name)
			}, {
				// 当前已经连接成功进行的操作
				deviceState.value?.run {
					if (this.connect == DEVICE_CONNECT_SUCCESS) {
						errorCount++
						Logger.d("ConnectService > 请求无响应，次数>> $errorCount")
						if (errorCount == CONNECT_ERROR_COUNT) {
							disConnection()
							errorCount = 0
						}
					}
				}
			})
		} else {
			GlobalScope.launch {
				val strIP = if (isUsbConnect) "127.0.0.1" else BlankjNetworkUtils.getIpAddressByWifi()
				val strPort = if (isUsbConnect) "${serviceMessage.forwardPort}" else HttpServer.HTTP_SERVICE_PORT.toString()
				// The query carries ip, port, the app version and a uuid. The uuid is the Android
				// ID, or the MAC address when the Android ID is empty.
				val address = CommonApiService.composition(serviceMessage.ip, serviceMessage.port) + "?ip=${strIP}&port=${strPort}&version=${AppUtils.getAppVersionName()}&uuid=${if (DeviceUtils.getAndroidID() == "") DevicesRelated.getMac() else DeviceUtils.getAndroidID()}"
				Logger.d("ConnectService > request address >>>> $address")
				val url = URL(address)
				var httpConn: HttpURLConnection? = null
				tryCatchError({
					httpConn = url.openConnection() as HttpURLConnection
					// Both timeouts are 10 seconds. The whole body is read line by line but is
					// only logged.
					httpConn?.connectTimeout = 10000
					httpConn?.readTimeout = 10000
					httpConn?.doInput = true
					httpConn?.requestMethod = "GET"
					httpConn?.connect()

					val inputStream = httpConn?.inputStream
					val bufferedReader = BufferedReader(InputStreamReader(httpConn?.inputStream))
					val stringBuilder = StringBuilder()
					var line: String?
					while (bufferedReader.readLine().also { line = it } != null) {
						stringBuilder.append(line)
					}
					inputStream?.close()
					deviceState.value?.run {
						if (this.connect == DEVICE_CONNECT_SUCCESS) {
							errorCount = 0
							Logger.d("ConnectService > 请求心跳保持  >>> $stringBuilder")
						}
					}
				}, {
					Logger.d("connect pc error >>>> $it")
					// This counts failures the same way as the commonApiService branch, so both
					// transports share errorCount.
					deviceState.value?.run {
						if (this.connect == DEVICE_CONNECT_SUCCESS) {
							synchronized(this@ConnectService) {
								errorCount++
								Logger.d("ConnectService > 请求无响应，次数>> $errorCount")
								if (errorCount >= CONNECT_ERROR_COUNT) {
									disConnection()
									errorCount = 0
								}
							}
						}
					}
				})
				// This runs after the tryCatchError block, whether the read finished or not.
				httpConn?.disconnect()
			}
		}
	}

	/**
	 * 断开连接
	 */
	private fun disDeviceConnectChange() {
		// No disconnect request is sent if connection() never stored a message.
		serverMessage?.run {
			disDeviceConnectChange(this, getDeviceState().value!!.connectMode == ConnectMode.CONNECT_USB)
		}
	}

	/**
	 * 断开连接
	 */
	private fun disDeviceConnectChange(serviceMessage: ServiceMessage, isUsbConnect: Boolean) {
		Logger.d("ConnectService > 开始发送断开连接请求 >>> dis $isUsbConnect")
		// The disconnect runs fire-and-forget, and its result does not change the state, which
		// disConnection() has already set.
		GlobalScope.launch {
			val strIP = if (isUsbConnect) "127.0.0.1" else BlankjNetworkUtils.getIpAddressByWifi()
			val strPort = if (isUsbConnect) "${serviceMessage.forwardPort}" else HttpServer.HTTP_SERVICE_PORT.toString()
			val address = CommonApiService.compositionDis(serviceMessage.ip, serviceMessage.port) + "?ip=${strIP}&port=${strPort}&version=${AppUtils.getAppVersionName()}"
			Logger.d("ConnectService > 断开连接请求 address >>>> $address")

			val url = URL(address)
			var httpConn: HttpURLConnection? = null
			tryCatchError({
				httpConn = url.openConnection() as HttpURLConnection
				httpConn?.connectTimeout = 10000
				httpConn?.readTimeout = 10000
				httpConn?.doInput = true
				httpConn?.requestMethod = "GET"
				httpConn?.connect()
				val inputStream = httpConn?.inputStream
				val bufferedReader = BufferedReader(InputStreamReader(httpConn?.inputStream))
				val stringBuilder = StringBuilder()
				var line: String?
				while (bufferedReader.readLine().also { line = it } != null) {
					stringBuilder.append(line)
				}
				inputStream?.close()
				// Both outcomes clear isDisconnectRapid, so it does not stay set after a
				// disconnect attempt.
				isDisconnectRapid = false
				Logger.d("ConnectService > 断开PC端成功")
			}, { t ->
				isDisconnectRapid = false
				Logger.d("ConnectService > 断开PC端失败 >>>> $t")
			})
			httpConn?.disconnect()

		}
	}
}
