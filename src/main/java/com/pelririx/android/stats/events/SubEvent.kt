package com.pelririx.android.stats.events

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A subscription by its base order id, with how many times it has renewed.
 */
@Entity(tableName = "subevent")
data class SubEvent(
    @PrimaryKey @ColumnInfo(name = "order_id") val orderId: String,
    @ColumnInfo(name = "renew_count") val renewCount: Int
)
