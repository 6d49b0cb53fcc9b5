// Stand-in for the SimpleRatingBar widget (com.willy.ratingbar), which the registry does not
// serve: only the members the app calls.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet

/** The rate-us dialog's rating bar (LayoutDialogRateUsBinding.ratingBar). */
class ScaleRatingBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseRatingBar(context, attrs, defStyleAttr)
