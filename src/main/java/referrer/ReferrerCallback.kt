package referrer

/**
 * The outcome of a referrer fetch: the referrer, or an error when none could be had.
 */
internal interface ReferrerCallback : (String?) -> Unit {
    fun onDataReady(referrer: String)

    fun onDataError()

    override fun invoke(referrer: String?) {
        if (referrer != null) onDataReady(referrer) else onDataError()
    }
}
