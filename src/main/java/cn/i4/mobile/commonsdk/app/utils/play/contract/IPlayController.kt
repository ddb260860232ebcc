/*
 * What a player offers its screens (implemented by PlayerMusic): a list of tracks as data source,
 * play, pause, resume, next and previous by the play mode, seeking and the track time text.
 */
package cn.i4.mobile.commonsdk.app.utils.play.contract

import cn.i4.mobile.commonsdk.app.utils.play.PlayerTag

interface IPlayController {
    fun playAudio()
    fun playAudio(index: Int)
    fun onReset()
    fun addDataSource(mutableData: List<PlayerTag>)
    fun replaceDataSource(mutableData: List<PlayerTag>)
    fun playNext()
    fun playPrevious()
    fun pauseAudio()
    fun resumeAudio()
    fun changeMode(playerMode: PlayerMode)
    fun isPlaying(): Boolean
    fun isPaused(): Boolean
    fun setSeek(progress: Int)
    fun getTrackTime(progress: Int): String
}
