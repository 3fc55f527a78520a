/*
 * Contract for a loading indicator that callers show and later dismiss.
 */
package com.garnotor.sonata.network

interface Loading {

    fun show()

    fun dismiss()
}
