package com.mvp.view;

/**
 * A screen that can share into the industry circle.
 */
public interface IShare {
    void shareIndustryCircle();
}
