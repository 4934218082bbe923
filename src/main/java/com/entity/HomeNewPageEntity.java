package com.entity;

/**
 * The home page's paged sections; only the section type is passed around.
 */
public class HomeNewPageEntity {
    public static class ListBean {
        public static class SectionBean {
        }
    }
}
