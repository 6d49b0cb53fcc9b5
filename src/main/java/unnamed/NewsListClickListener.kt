/*
 * Handles taps on news list rows, choosing the behaviour by kind. Kind 0 passes the tapped item's
 * g field to IntentUtil.h. Other kinds log the tap, then branch on a flag to either update the
 * fragment or call IntentUtil.h.
 */
package unnamed

import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.calldorado.CalldoradoApplication
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.weather.CyB
import com.calldorado.ui.news.bottomsheet.QI_
import com.calldorado.ui.news.data.NewsItemKotlin
import com.calldorado.ui.news.data.jf1
import com.calldorado.util.IntentUtil

class NewsListClickListener(val fragment: QI_,
                            val holder: QI_.inm,
                            val kind : Int)
    : View.OnClickListener {

    override fun onClick(view : View) {
        when (kind) {
            0 -> {
                val newsList : QI_ = fragment
                val itemHolder : RecyclerView.ViewHolder = holder
                // The item is read from newsList.j at the holder's current adapter position and
                // must be a NewsItemKotlin, or the cast throws.
                IntentUtil.h(newsList.i,
                    (newsList.j[itemHolder.adapterPosition] as NewsItemKotlin).g)
            }
            else -> {
                val newsList : QI_ = fragment
                val itemHolder : RecyclerView.ViewHolder = holder
                val newsItem: NewsItemKotlin = newsList.j[itemHolder.adapterPosition] as NewsItemKotlin
                val adapterPosition : Int = itemHolder.adapterPosition
                val selection : CyB = newsList.k
                com.calldorado.log.QI_.g(
                    "BottomSheetFragment", "onClick: Item clicked " + newsItem.c + ", " + adapterPosition
                )
                if (CalldoradoApplication.t(selection.b)
                        .b.i().N
                ) {
                    val holderFragment: com.calldorado.ui.aftercall.fragments.QI_ = selection.c
                    val g = holderFragment.g
                    // g is optional: when it is null the call is skipped, and the rest of this
                    // branch still runs.
                    g?.let { it(newsItem, adapterPosition) }
                    // The entry at index q of selection.l is cast to jf1. Its a string is stored
                    // as d on the fragment and passed with the event name to StatsReceiver.l.
                    val a: String = (selection.l[selection.q] as jf1).a
                    val targetFragment: com.calldorado.ui.aftercall.fragments.QI_ = selection.c
                    targetFragment.d = a
                    StatsReceiver.l(selection.b,
                        "live_news_list_clicked",
                        a
                    )
                } else {
                    // Any exception from IntentUtil.h is caught, and a short toast is shown
                    // instead of the exception leaving onClick.
                    try {
                        IntentUtil.h(selection.b, newsItem.g)
                    } catch (e: java.lang.Exception) {
                        Toast.makeText(selection.b, "Could not load page.", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
