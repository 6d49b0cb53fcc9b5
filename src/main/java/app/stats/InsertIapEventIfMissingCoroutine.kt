/*
 * Inserts an IapEvent for an order id only when an EXISTS query through CoroutinesRoom finds no
 * iapevent row with that order_id.
 */
package app.stats

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import persistence.ExistsIapEventCallable
import persistence.IapEventDaoImpl
import persistence.InsertIapEventCallable
import com.pelririx.android.stats.StatsUtils
import com.pelririx.android.stats.events.IapEvent

suspend fun insertIapEventIfMissing(context: Context, orderId: String?) {
    val iapEventDao = StatsUtils.getDb(context).iapEventDao() as IapEventDaoImpl
    val query = RoomSQLiteQuery.acquire(
        "SELECT EXISTS (SELECT 1 FROM iapevent WHERE order_id = ? LIMIT 1)",
        1
    )
    // Binding NULL makes order_id = ? never match in SQL, so a null order id is never found by
    // this check.
    if (orderId == null) {
        query.bindNull(1)
    } else {
        query.bindString(1, orderId)
    }
    val cancellationSignal = createCancellationSignal()
    // The read runs outside a transaction (false), and the signal lets the query stop if the
    // coroutine is cancelled.
    val exists = CoroutinesRoom.execute(
        iapEventDao.database,
        false,
        cancellationSignal,
        ExistsIapEventCallable(iapEventDao, query)
    )
    // The check and the insert are separate calls; only the insert runs in a transaction (true).
    if (!exists) {
        val iapEvent = IapEvent(orderId = orderId)
        CoroutinesRoom.execute(
            iapEventDao.database,
            true,
            InsertIapEventCallable(iapEventDao, iapEvent)
        )
    }
}
