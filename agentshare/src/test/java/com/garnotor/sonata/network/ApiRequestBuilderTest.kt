/*
 * Builds a paged request with ApiRequestBuilder, then reads the JSON body back to check its
 * content type and fields.
 */
package com.garnotor.sonata.network

import okio.Buffer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiRequestBuilderTest {

    @Test
    fun pageRequestGoesOutAsOneJsonBody() {
        val body = ApiRequestBuilder().addField("merchantCode", "M1").addPageNum(2).addDefaultPageSize()
            .addPageSizeStr(10).buildAsBody()
        val json = JSONObject(Buffer().also { body.writeTo(it) }.readUtf8())
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
        assertEquals("M1", json.getString("merchantCode"))
        assertEquals(2, json.getInt("pageNum"))
        // addPageSizeStr runs after addDefaultPageSize, and the body is expected to hold its
        // string "10".
        assertEquals("10", json.get("pageSize"))
    }
}
