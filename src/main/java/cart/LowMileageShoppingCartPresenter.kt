package cart

import android.content.Context

/**
 * Presenter of the shopping-cart screen. The cart is kept in LowMilesDefaults and bound by the
 * screen itself, so the presenter makes no calls of its own.
 */
class LowMileageShoppingCartPresenter(private val context: Context?, private val view: LowMileageShoppingCartView)
