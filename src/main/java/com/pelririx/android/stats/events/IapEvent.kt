package com.pelririx.android.stats.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The order id of an in-app purchase already recorded, so that a cancelled one can be found.
 */
@Entity(tableName = "iapevent")
data class IapEvent(
    @ColumnInfo(name = "order_id") val orderId: String?,
    @PrimaryKey(autoGenerate = true) val id: Int = 0
)
