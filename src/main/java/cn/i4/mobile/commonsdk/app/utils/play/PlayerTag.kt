/*
 * Pairs a track position with the URL passed to the media player.
 */
package cn.i4.mobile.commonsdk.app.utils.play

data class PlayerTag(var index: Int, var proxyUrl: String)
