/*
 * A RelativeLayout that reads a layout resource from its XML attributes and inflates it as its own
 * child content.
 */
package coder.apps.space.library.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import coder.apps.space.library.R

@SuppressLint("CustomViewStyleable")
class AdsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs, 0) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AdsViewAttrs, 0, 0)
            .apply {
                // the first attribute holds the layout to inflate into this view
                getResourceId(0, 0).also {
                    // A resource id of 0 means the attribute is unset, so nothing is inflated and
                    // the view stays empty.
                    if (it != 0) {
                        LayoutInflater.from(context).inflate(it, this@AdsView, true)
                    }
                }
                // The TypedArray must be recycled once read so the system can reuse it.
                recycle()
            }
    }
}
