/*
 * One Context serves both roles: c() reports ON_CALL_START through Ghu.d. create() builds a fresh
 * configuration from this context rather than from the given one, copying only b and c and setting
 * d and e to true.
 */
package unnamed

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import com.calldorado.receivers.chain.Ghu
import com.calldorado.ui.wic.WICController

class WicCallbackDbFactory(
    val context: Context,
) : WICController.WicVisibilityCallback, SupportSQLiteOpenHelper.Factory {
    override fun c() {
        Ghu.d(context, Ghu.QI_.ON_CALL_START)
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val builder = SupportSQLiteOpenHelper.Configuration.Companion.a(context)
        builder.b = configuration.b
        builder.c = configuration.c
        builder.d = true
        builder.e = true
        return FrameworkSQLiteOpenHelperFactory().create(builder.a())
    }
}
