/*
 * One location history entry of the virtual-location screen, a row of table location_story.
 */
package cn.i4.mobile.virtualapp.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "location_story")
class LocationStory(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var address: String? = null,
    var region: String? = null,
    var lastTime: Long = 0,
    var pointMode: Int = 0
)
