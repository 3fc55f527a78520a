/*
 * Collects named request fields into one insertion-ordered map through chained calls, then outputs
 * them either as a copied map or as a UTF-8 JSON request body. Each setter returns the same
 * builder. A later value under the same key replaces the earlier one, and building never clears
 * the map, so one builder can be built more than once.
 */
package com.garnotor.sonata.network

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

open class ApiRequestBuilder {

    private val map = mutableMapOf<String, Any>()

    fun addField(fieldName: String, value: String): ApiRequestBuilder {
        map[fieldName] = value
        return this
    }

    fun addField(fieldName: String, value: Int): ApiRequestBuilder {
        map[fieldName] = value
        return this
    }

    fun addField(fieldName: String, value: Float): ApiRequestBuilder {
        map[fieldName] = value
        return this
    }

    fun addField(fieldName: String, value: Double): ApiRequestBuilder {
        map[fieldName] = value
        return this
    }

    fun addField(fieldName: String, value: Boolean): ApiRequestBuilder {
        map[fieldName] = value
        return this
    }

    fun addField(fieldName: String, list: List<String>): ApiRequestBuilder {
        map[fieldName] = list
        return this
    }

    fun addListField(fieldName: String, list: List<Int>): ApiRequestBuilder {
        map[fieldName] = list
        return this
    }

    fun addStringListField(fieldName: String, list: List<String>): ApiRequestBuilder {
        map[fieldName] = list
        return this
    }

    /**
     * Writes the key pageNum with an Int value, while addPageNumStr writes the key page as a
     * String, so calling both sends two separate fields.
     */
    fun addPageNum(page: Int): ApiRequestBuilder {
        map["pageNum"] = page
        return this
    }

    fun addPageNumStr(page: Int): ApiRequestBuilder {
        map["page"] = page.toString()
        return this
    }

    fun addPageSize(size: Int): ApiRequestBuilder {
        map["pageSize"] = size
        return this
    }

    /**
     * Shares the pageSize key with addPageSize, so whichever call runs last decides both the value
     * and whether it is sent as a number or a string.
     */
    fun addPageSizeStr(size: Int): ApiRequestBuilder {
        map["pageSize"] = size.toString()
        return this
    }

    fun addDefaultPageSize(): ApiRequestBuilder {
        return addPageSize(20)
    }

    fun buildAsMap(): Map<String, Any> {
        return map.toMap()
    }

    /**
     * JSONObject turns List values into JSON arrays, so addListField("ids", listOf(1, 2))
     * serializes as {"ids":[1,2]}.
     */
    fun buildAsBody(): RequestBody {
        return RequestBody.create(
            MediaType.parse(
                "application/json; charset=utf-8"
            ), JSONObject(map).toString()
        )
    }
}
