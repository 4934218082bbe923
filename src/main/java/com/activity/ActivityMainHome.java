package com.activity;

import com.base.BaseActivity;

/**
 * The start screen.
 */
public class ActivityMainHome extends BaseActivity {
}
