// Stand-in for the SimpleRatingBar widget (com.willy.ratingbar), which the registry does not
// serve: only the members the app calls.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout

/**
 * A row of five stars: tapping a star rates that many, fills the stars up to it and tells the
 * listener.
 */
open class BaseRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /** Told each new rating (the rate-us dialog; ForwardingListener names it). */
    fun interface OnRatingChangeListener {
        fun onRatingChange(ratingBar: BaseRatingBar, rating: Float, fromUser: Boolean)
    }

    /** The stars chosen, 0 to 5 (RateUsClickListener). */
    var rating: Float = 0f
        private set

    private var listener: OnRatingChangeListener? = null

    private val stars = List(STARS) { index ->
        ImageView(context).apply {
            setImageResource(android.R.drawable.btn_star_big_off)
            contentDescription = "${index + 1} of $STARS stars"
            setOnClickListener { rate(index + 1f) }
        }
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        stars.forEach(::addView)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener?) {
        this.listener = listener
    }

    private fun rate(value: Float) {
        if (value == rating) return
        rating = value
        stars.forEachIndexed { index, star ->
            star.setImageResource(
                if (index < value) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }
        listener?.onRatingChange(this, value, true)
    }

    private companion object {
        const val STARS = 5
    }
}
