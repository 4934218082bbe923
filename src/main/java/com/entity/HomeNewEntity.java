/*
 * Holds the parsed home page reply: list wraps section, the page's sections in reply order. Each
 * section is a set of display settings plus its section_datas items. Every field is a String,
 * including ones that look like flags or sizes, so code that uses them compares or parses text
 * itself. Field names match the reply's snake_case keys, and a JSON mapper fills them through the
 * setters.
 */
package com.entity;

import java.util.List;

/**
 * apps/FeatureCollection/indexTp15/v15: the home page's sections, each with its items.
 */
public class HomeNewEntity {
    /**
     * This stays null unless the reply sets it, and callers reach the sections only through it.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * The class is static nested, so a mapper can create it without a HomeNewEntity instance. The
     * same holds for the deeper classes.
     */
    public static class ListBean {
        /**
         * Sections keep the order of the reply's array.
         */
        private List<SectionBean> section;

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public static class SectionBean {
            /**
             * This is text, not a number or enum, so an unexpected value still parses and the
             * reading code must handle it.
             */
            private String section_type;
            /**
             * These two are also text. Any check on them compares strings, not booleans.
             */
            private String section_title_show;
            private String section_title_arrow;
            private String section_title_text;
            private String section_title_sub;
            private String section_title_href;
            /**
             * section_top and section_bottom are kept as text. A caller that wants a number parses
             * them and must handle a null or non-numeric value.
             */
            private String section_top;
            private String section_bottom;
            private String section_magic;
            /**
             * The section's items. This is null when the reply omits them, so a loop over them
             * needs a check first.
             */
            private List<SectionDatasBean> section_datas;

            public String getSection_type() {
                return section_type;
            }

            public void setSection_type(String section_type) {
                this.section_type = section_type;
            }

            public String getSection_title_show() {
                return section_title_show;
            }

            public void setSection_title_show(String section_title_show) {
                this.section_title_show = section_title_show;
            }

            public String getSection_title_arrow() {
                return section_title_arrow;
            }

            public void setSection_title_arrow(String section_title_arrow) {
                this.section_title_arrow = section_title_arrow;
            }

            public String getSection_title_text() {
                return section_title_text;
            }

            public void setSection_title_text(String section_title_text) {
                this.section_title_text = section_title_text;
            }

            public String getSection_title_sub() {
                return section_title_sub;
            }

            public void setSection_title_sub(String section_title_sub) {
                this.section_title_sub = section_title_sub;
            }

            public String getSection_title_href() {
                return section_title_href;
            }

            public void setSection_title_href(String section_title_href) {
                this.section_title_href = section_title_href;
            }

            public String getSection_top() {
                return section_top;
            }

            public void setSection_top(String section_top) {
                this.section_top = section_top;
            }

            public String getSection_bottom() {
                return section_bottom;
            }

            public void setSection_bottom(String section_bottom) {
                this.section_bottom = section_bottom;
            }

            public String getSection_magic() {
                return section_magic;
            }

            public void setSection_magic(String section_magic) {
                this.section_magic = section_magic;
            }

            public List<SectionDatasBean> getSection_datas() {
                return section_datas;
            }

            public void setSection_datas(List<SectionDatasBean> section_datas) {
                this.section_datas = section_datas;
            }

            /**
             * One item of a section: data_id, title, img and three href fields, all text. No field
             * is checked or given a default here, so an item missing a key has null there.
             */
            public static class SectionDatasBean {
                /**
                 * data_id is text, so ids compare with equals, not ==.
                 */
                private String data_id;
                private String title;
                private String img;
                private String href_type;
                private String href_model;
                private String href;

                public String getData_id() {
                    return data_id;
                }

                public void setData_id(String data_id) {
                    this.data_id = data_id;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public String getHref_type() {
                    return href_type;
                }

                public void setHref_type(String href_type) {
                    this.href_type = href_type;
                }

                public String getHref_model() {
                    return href_model;
                }

                public void setHref_model(String href_model) {
                    this.href_model = href_model;
                }

                public String getHref() {
                    return href;
                }

                public void setHref(String href) {
                    this.href = href;
                }
            }
        }
    }
}
