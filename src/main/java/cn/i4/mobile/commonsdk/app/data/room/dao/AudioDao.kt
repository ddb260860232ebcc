/*
 * Stores and looks up downloaded voice records through Room, keyed by audioUrl, and checks whether
 * a record's file is still on disk. Inserts replace a conflicting row, the list queries sort
 * newest lastTime first, and getLocalFileExists combines the URL lookup with a file check.
 */
package cn.i4.mobile.commonsdk.app.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cn.i4.mobile.commonsdk.app.data.room.entity.AudioEntity
import com.blankj.utilcode.util.FileUtils

@Dao
interface AudioDao {
/*************插入 */
@Insert(onConflict = OnConflictStrategy.REPLACE)
fun insertAll(vararg audioEntity: AudioEntity?)

    /*************删除数据***********/
    @Delete
    fun delete(audioEntity: AudioEntity?)

    /**********更新数据**********/
    @Update
    fun update(audioEntity: AudioEntity?)

    /************根据 audioUrl 查询**************/
    @Query("SELECT * FROM audioentity WHERE audioUrl=:audioUrl LIMIT 1 ")
    fun findByAudioUrl(audioUrl: String?): AudioEntity?

    /*************删除全部 */
    @Query("delete from audioentity")
    fun deleteAll()

    /*************获取 数量*/
    @Query("SELECT count(1) from audioentity ")
    fun getCount(): Int?

    /*************获取所有语音，按最近下载排序 */
    @Query("SELECT * from audioentity order by lastTime desc")
    fun getAllByTime(): MutableList<AudioEntity>

    /*************不为空的获取所有语音，按最近下载排序 */
    @Query("SELECT * from audioentity where status = 1  or status = 4 order by lastTime desc ")
    fun getAllStatusByTime(): MutableList<AudioEntity>

    /*************获取本地是否存在 */
    fun getLocalFileExists(audioUrl: String) :Boolean{

        // With no matching row, the path passed on is null, so the result then depends on how
        // FileUtils treats a null path.
        val audioEntity = findByAudioUrl(audioUrl)

        return FileUtils.isFileExists(audioEntity?.audioPath)

    }
}
