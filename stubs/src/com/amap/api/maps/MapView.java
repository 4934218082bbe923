/*
 * Stand-in for the map SDK's MapView (com.amap.api.maps), a map renderer whose native libraries
 * can't run here: a plain View in its place.
 */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
