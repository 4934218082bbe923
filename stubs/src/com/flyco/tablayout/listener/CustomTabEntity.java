/*
 * Replacement for the tab strip library's tab entry (com.flyco.tablayout), which no registry
 * serves for the support library.
 */
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();
}
