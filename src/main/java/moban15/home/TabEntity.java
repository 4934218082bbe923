/*
 * Gives the tab layout one fixed title through CustomTabEntity; the title is set once and never
 * changes.
 */
package moban15.home;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A home tab's title.
 */
public class TabEntity implements CustomTabEntity {
    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }
}
