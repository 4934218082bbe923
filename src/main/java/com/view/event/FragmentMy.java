package com.view.event;

/**
 * Asks the member centre to reload; type says who asks.
 */
public class FragmentMy {
    private final String type;

    public FragmentMy(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
