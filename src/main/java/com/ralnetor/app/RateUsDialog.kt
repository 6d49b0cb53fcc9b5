package com.ralnetor.app

import android.app.Dialog
import com.ralnetor.app.databinding.LayoutDialogRateUsBinding
import kotlin.jvm.internal.Ref
import unnamed.DispatchFunction1
import unnamed.ForwardingListener
import unnamed.RateUsClickListener

/**
 * The rate-us dialog: once a rating is chosen, rating opens the store page for four stars or more
 * and the feedback mail below that (DispatchFunction1 2); later only closes it. Shown as the user
 * leaves the main screen, so its closing closes the host too.
 */
fun AppActivity.showRateUsDialog() {
    val binding = LayoutDialogRateUsBinding.inflate(layoutInflater)
    val dialog = Dialog(this)
    dialog.setContentView(binding.root)
    val rated = Ref.BooleanRef()
    binding.ratingBar.setOnRatingChangeListener(ForwardingListener(rated, 2))
    binding.positiveButton.setOnClickListener(
        RateUsClickListener(rated, dialog, DispatchFunction1(this, 2), binding, this)
    )
    binding.negativeButton.setOnClickListener { dialog.dismiss() }
    dialog.setOnDismissListener { finish() }
    dialog.show()
}
