package com.activity.mapactivity;

import com.base.BaseActivity;

/**
 * A destination screen: only its start is part of this code.
 */
public class ActivityOverlayMap extends BaseActivity {
}
