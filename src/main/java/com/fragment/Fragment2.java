package com.fragment;

import com.base.BaseFragment;

/**
 * The "news_category" tab's page. Its content is not part of this code: a blank page.
 */
public class Fragment2 extends BaseFragment {
}
