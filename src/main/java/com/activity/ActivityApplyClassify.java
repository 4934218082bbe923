package com.activity;

import com.base.BaseActivity;

/**
 * A destination screen: only its start is part of this code.
 */
public class ActivityApplyClassify extends BaseActivity {
}
