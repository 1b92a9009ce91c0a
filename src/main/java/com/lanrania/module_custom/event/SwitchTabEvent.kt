/*
 * Carries the index of the tab to switch to.
 */
package com.lanrania.module_custom.event

data class SwitchTabEvent(val tabIndex: Int)
