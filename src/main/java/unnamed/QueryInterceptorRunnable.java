/*
 * Runnable that calls one of six static QueryInterceptorDatabase methods on the stored database,
 * picked by the type set at construction.
 */
package unnamed;

import androidx.room.QueryInterceptorDatabase;

public final class QueryInterceptorRunnable implements Runnable {
    public final int type;
    public final QueryInterceptorDatabase database;

    public QueryInterceptorRunnable(QueryInterceptorDatabase queryInterceptorDatabase, int i) {
        this.type = i;
        this.database = queryInterceptorDatabase;
    }

    @Override
    public final void run() {
        // Types 0 to 4 map to b, k, f, d and g in that order; any other value runs i.
        switch (this.type) {
            case 0:
                QueryInterceptorDatabase.b(this.database);
                return;
            case 1:
                QueryInterceptorDatabase.k(this.database);
                return;
            case 2:
                QueryInterceptorDatabase.f(this.database);
                return;
            case 3:
                QueryInterceptorDatabase.d(this.database);
                return;
            case 4:
                QueryInterceptorDatabase.g(this.database);
                return;
            default:
                QueryInterceptorDatabase.i(this.database);
                return;
        }
    }
}
