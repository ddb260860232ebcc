package cn.i4.mobile.virtualapp.data.room.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.i4.mobile.virtualapp.data.room.entity.LocationStore

//å…³é”®è¯æ”¶è—
//ç±»ä¼¼SqliteDataBase DAO
/**
 * 1.Dao å¯ä»¥æ˜¯æ¥å£ï¼ˆé¦–é€‰ï¼‰ï¼Œä¹Ÿå¯ä»¥æ˜¯æŠ½è±¡ç±»
 * 2.Dao å¿…é¡»è¦ç”¨Daoæ ‡ç­¾æ ‡æ³¨è‡ªå·±
 * 3.Dao é‡Œé¢åŒ…å«æ“ä½œæ•°æ®åº“çš„æ–¹æ³•
 * 4.å¿…é¡»è¦æœ‰ä¸€ä¸ªæ–¹æ³•ç”¨Queryæ ‡ç­¾æ ‡æ³¨ï¼Œè¿™æ˜¯æˆ‘ä»¬çš„æ•°æ®åº“æ“ä½œè¯­å¥(å¢åˆ æŸ¥æ”¹)
 * 5.Insert,åˆ é™¤ï¼Œæ›´æ–°æ“ä½œéƒ½æœ‰å¯¹åº”çš„æ ‡ç­¾(Insert, Delete, Update)
 * 6.æŸ¥è¯¢æ“ä½œæ²¡æœ‰ä¸“é—¨çš„æ ‡ç­¾,æ”¾åœ¨Query é‡Œé¢å†™å…¥å¯¹åº”çš„æŸ¥è¯¢ è¯­å¥
 */
@Dao
interface LocationStoreDao {

    //æŸ¥è¯¢å…¨éƒ¨ğŸ”“
    @Query("SELECT * FROM location_store")
    fun getAllLocationStore(): MutableList<LocationStore>

    //æŸ¥è¯¢ä¸€ä¸ªğŸ”“
    @Query("SELECT * FROM location_store where id = :id")
    fun getOnceForId(id: Int): LocationStore

    //æ·»åŠ ğŸ”“ åªæ”¯æŒä¸€æ¡ä¸€æ¡åŠ ï¼Œä¸æ”¯æŒæ•°ç»„ï¼Œä¹Ÿä¸æ”¯æŒ list ï¼ˆä¸æ”¯æŒåˆ—è¡¨ï¼‰
    @Insert
    fun insert(vararg locationStores: LocationStore)

    //åˆ é™¤ğŸ”“ deleteAll
    @Query("DELETE FROM location_store")
    fun deleteAll(): Int

    //ç²¾ç¡®æŸ¥è¯¢ğŸ”“
    @Query("delete from location_store where id =:id")
    fun deleteForId(id: Int): Int

    //ç²¾ç¡®æŸ¥è¯¢ğŸ”“
    @Query("delete from location_store where latitude =:latitude and longitude=:longitude")
    fun deleteForLatLng(latitude: Double, longitude: Double): Int

    /**
     * ä¸‹é¢çš„ç›®å‰å¯ä»¥å¿½ç•¥,é‡Œé¢æ˜¯è¿›é˜¶
     */
    //æ›´æ–°ğŸ”“
    @Update
    fun update(vararg locationStores: LocationStore)

    //åˆ é™¤ğŸ”“
    @Delete()
    fun delete(vararg locationStores: LocationStore)
}
