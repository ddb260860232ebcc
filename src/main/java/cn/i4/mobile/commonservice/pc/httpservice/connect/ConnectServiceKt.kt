package cn.i4.mobile.commonservice.pc.httpservice.connect

/**
 * The one ConnectService of the app.
 */
val connectService: ConnectService
    get() = ConnectService.INSTANCE
