/*
 * Small working replacement for MagicIndicator's CommonNavigatorAdapter (the library,
 * com.github.hackware1993:MagicIndicator, is not served here): only the members the app uses.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
