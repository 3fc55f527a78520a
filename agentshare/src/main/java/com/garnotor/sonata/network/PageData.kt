/*
 * One page of items of type T, with the page number, page size, total count and page count.
 */
package com.garnotor.sonata.network

open class PageData<T>(
        val page: Int,
        val pageSize: Int,
        val total: Int,
        val totalPage: Int,
        val list: List<T>
)
