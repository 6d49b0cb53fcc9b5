package com.pelririx.android.stats.storage

import androidx.room.Dao

/**
 * Its queries are run from StatsUtils through SubEventDaoImpl's statements and callables.
 */
@Dao
interface SubEventDao
