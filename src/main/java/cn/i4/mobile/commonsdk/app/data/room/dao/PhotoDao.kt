/*
 * Stores photo download records through Room and finds a usable local path for a photo.
 * getLocalFileExists looks up by URL first. It falls back to the file name only when the URL row
 * is missing or has an empty path. Any path it returns has passed a file existence check.
 */
package cn.i4.mobile.commonsdk.app.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import cn.i4.mobile.commonsdk.app.data.room.entity.PhotoEntity
import com.blankj.utilcode.util.FileUtils

@Dao
interface PhotoDao {
    /*************插入 */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg photoEntity: PhotoEntity?)

    /*************删除数据***********/
    @Delete
    fun delete(photoEntity: PhotoEntity?)

    /**********更新数据**********/
    @Update
    fun update(photoEntity: PhotoEntity?)

    /************根据 photoUrl 查询**************/
    @Query("SELECT * FROM photoentity WHERE photoUrl=:photoUrl LIMIT 1 ")
    fun findByPhotoUrl(photoUrl: String?): PhotoEntity?

    /************根据 文件名 查询**************/
    @Query("SELECT * FROM photoentity WHERE fileName=:fileName LIMIT 1 ")
    fun findByFileName(fileName: String?): PhotoEntity?

    /*************删除全部 */
    @Query("delete from photoentity")
    fun deleteAll()

    /*************获取 数量*/
    @Query("SELECT count(1) from photoentity")
    fun getCount(): Int?

    /*************获取所有图片，按最近下载排序 */
    @Query("SELECT * from photoentity order by lastTime desc")
    fun getAllByTime(): MutableList<PhotoEntity>

    /*************获取本地是否存在 优先使用photoUrl */
    fun getLocalFileExists(photoUrl: String, fileName: String) :String?{

        var localPath: String? = null

        val photoEntity = findByPhotoUrl(photoUrl)

        val photoPath = photoEntity?.photoPath

        // Example: the URL row has an empty path, so the file name row is tried. If that row's
        // path points to a missing file, the result is null rather than the stale path.
        localPath = if (photoPath.isNullOrEmpty()){
            //以文件名查找
            findByFileName(fileName)?.photoPath.let {
                if (FileUtils.isFileExists(it)) it else null
            }

        }else{
            if (FileUtils.isFileExists(photoPath)) photoPath else null
        }

        return localPath
    }
}
