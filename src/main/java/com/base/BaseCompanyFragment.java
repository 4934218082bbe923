package com.base;

/**
 * Base of the pages in the member centre's pager.
 */
public class BaseCompanyFragment extends BaseFragment {
}
