/*
 * Small working replacement for MagicIndicator's IPagerIndicator (the library is not served
 * here). The app only passes one around, so no member is needed.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}
