/*
 * Play modes of PlayerMusic: in order through the list, the same track again, or a random track.
 */
package cn.i4.mobile.commonsdk.app.utils.play.contract

enum class PlayerMode {
    PLAY_MODE_ORDER,
    PLAY_MODE_LOOPER,
    PLAY_MODE_RANDOM
}
