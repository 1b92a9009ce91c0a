/*
 * Stand-in for the remote switch / free-count configuration service, which can't be reached
 * here: no request is made.
 */
package com.lanrania.lib_base

object SwitchConfigUtils {

    fun preRequestConfig(netChannel: String) {}

    fun requestFreeCountConfig(netChannel: String) {}
}
