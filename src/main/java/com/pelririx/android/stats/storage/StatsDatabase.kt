package com.pelririx.android.stats.storage

import androidx.room.Database
import androidx.room.RoomDatabase
import com.pelririx.android.stats.events.Event
import com.pelririx.android.stats.events.IapEvent
import com.pelririx.android.stats.events.SubEvent

/**
 * The SDK's own database: events waiting to be sent, recorded in-app purchases and subscriptions.
 * Room builds StatsDatabase_Impl.
 */
@Database(entities = [Event::class, IapEvent::class, SubEvent::class], version = 1, exportSchema = false)
abstract class StatsDatabase : RoomDatabase() {
    abstract fun eventDao(): EventDao
    abstract fun iapEventDao(): IapEventDao
    abstract fun subEventDao(): SubEventDao
}
