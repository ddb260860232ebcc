/*
 * Three states a socket server moves through: ready, started and stopped.
 */
package cn.i4.transfer.utils

enum class ServerStatus{
    /**
     * 服务端初始化完成，等待客户端进行连接
     */
    SOCKET_ALLOW_START,
    /**
     * Socket网络连接服务启动
     */
    SOCKET_START_SUCCESS,
    /**
     * Socket服务异常或主动关闭
     */
    SOCKET_STOP,
}
