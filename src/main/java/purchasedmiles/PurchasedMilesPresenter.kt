package purchasedmiles

import android.content.Context

/**
 * Presenter of the miles-picking screen. The screen computes and binds the amounts itself, so the
 * presenter makes no calls of its own.
 */
class PurchasedMilesPresenter(private val context: Context?, private val view: PurchasedMilesView)
