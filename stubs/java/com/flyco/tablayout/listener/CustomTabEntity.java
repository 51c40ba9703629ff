// Stand-in for FlycoTabLayout (com.flyco.tablayout), written for this app.
package com.flyco.tablayout.listener;

/**
 * One tab of a CommonTabLayout: its title and its two icons (drawable resource ids).
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
