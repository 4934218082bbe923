package com.common;

/**
 * App-wide settings.
 */
public class Constant {
    /**
     * The backend's base URL, ending in "/". It is a setting: the system property app.base.url,
     * else the backend on this machine.
     */
    public static String APP_BASE_URL = System.getProperty("app.base.url", "http://localhost:8080/");
}
