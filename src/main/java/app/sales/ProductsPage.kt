package app.sales

import com.google.gson.annotations.SerializedName

/**
 * Year_c and Model_c are paired with the lower-case keys "year_c" and "model_c".
 */
data class ProductsPage   constructor(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("year_c")
    var year: String? = null,
    @SerializedName("model_c")
    var model: String? = null
)
