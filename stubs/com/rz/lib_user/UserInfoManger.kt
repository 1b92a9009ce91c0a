/*
 * Stand-in for the account / membership service, which can't be had here. Nobody is a member:
 * checkVip() answers false unless a test's own call to setVipForTest changes it.
 */
package com.rz.lib_user

object UserInfoManger {

    private var vip = false

    fun init() {}

    fun checkVip(): Boolean = vip

    /** For tests only: the membership answer checkVip gives. */
    fun setVipForTest(isVip: Boolean) {
        vip = isVip
    }
}
