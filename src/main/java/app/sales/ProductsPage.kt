package app.sales

import com.google.gson.annotations.SerializedName

/**
 * year and model are paired with the keys "year_c" and "model_c".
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
