package cn.i4.mobile.commonservice.pc.httpservice.http

/**
 * The request path a Server method answers; HttpServer.parseAnnotations maps it to the method.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Uri(val path: String)

/**
 * The one Server that HttpServer dispatches to.
 */
val server: Server
    get() = Server.INSTANCE
