package app.sales

import v2.c

/**
 * Year_c and Model_c are paired with the lower-case keys "year_c" and "model_c".
 */
data class ProductsPage   constructor(
    @c("name")
    var name: String? = null,
    @c("id")
    var id: String? = null,
    @c("year_c")
    var Year_c: String? = null,
    @c("model_c")
    var Model_c: String? = null
)
