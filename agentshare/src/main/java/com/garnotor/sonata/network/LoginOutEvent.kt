/*
 * Empty class with no fields or members, so instances differ only by identity.
 */
package com.garnotor.sonata.network

class LoginOutEvent
