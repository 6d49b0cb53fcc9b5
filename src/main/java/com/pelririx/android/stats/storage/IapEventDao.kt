/*
 * Room DAO that stores one purchase row as a suspend call; an id of 0 lets SQLite assign one.
 */
package com.pelririx.android.stats.storage

import androidx.room.Dao
import androidx.room.Insert
import com.pelririx.android.stats.events.IapEvent

@Dao
interface IapEventDao {
    @Insert
    suspend fun insert(event: IapEvent)
}
