package cart

/**
 * The shopping-cart screen of the low-mileage purchase. Its presenter calls nothing on it yet.
 */
interface LowMileageShoppingCartView
