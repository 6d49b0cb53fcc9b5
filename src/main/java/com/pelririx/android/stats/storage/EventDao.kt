/*
 * Room DAO that inserts one or more events in one call; it isn't suspending, so it blocks its
 * caller.
 */
package com.pelririx.android.stats.storage

import androidx.room.Dao
import androidx.room.Insert
import com.pelririx.android.stats.events.Event

@Dao
interface EventDao {
    @Insert
    fun insert(vararg events: Event)
}
