/*
 * Holds the member centre reply as nested plain beans: a list wrapper with the member info and an
 * ordered list of sections. Each section has a type, title, icon, background image and items, and
 * each item may carry child entries with the same link fields. No field has a default or a check,
 * so anything absent stays null. Counts such as message_count and num are strings, so any
 * arithmetic needs a parse that can fail.
 */
package moban15.my;

import java.util.List;

/**
 * apps/member/index/v15: the member centre, section by section; each section's items may have
 * children.
 */
public class MyNewEntity15 {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Holds a single value, message_count; a null member_info and a null count are separate
         * cases for a caller.
         */
        private MemberInfoBean member_info;
        /**
         * Sections keep the order they were set in; section_type is the only field here that tells
         * one kind from another.
         */
        private List<SectionBean> section;

        public MemberInfoBean getMember_info() {
            return member_info;
        }

        public void setMember_info(MemberInfoBean member_info) {
            this.member_info = member_info;
        }

        public List<SectionBean> getSection() {
            return section;
        }

        public void setSection(List<SectionBean> section) {
            this.section = section;
        }

        public static class MemberInfoBean {
            private String message_count;

            public String getMessage_count() {
                return message_count;
            }

            public void setMessage_count(String message_count) {
                this.message_count = message_count;
            }
        }

        public static class SectionBean {
            /**
             * A free String, with no set of allowed values defined in this class.
             */
            private String section_type;
            private String section_title;
            private String section_icon;
            private String section_bgimg;
            /**
             * May be null; each item in it may in turn hold its own child list.
             */
            private List<SectionItemsBean> section_items;

            public String getSection_type() {
                return section_type;
            }

            public void setSection_type(String section_type) {
                this.section_type = section_type;
            }

            public String getSection_title() {
                return section_title;
            }

            public void setSection_title(String section_title) {
                this.section_title = section_title;
            }

            public String getSection_icon() {
                return section_icon;
            }

            public void setSection_icon(String section_icon) {
                this.section_icon = section_icon;
            }

            public String getSection_bgimg() {
                return section_bgimg;
            }

            public void setSection_bgimg(String section_bgimg) {
                this.section_bgimg = section_bgimg;
            }

            public List<SectionItemsBean> getSection_items() {
                return section_items;
            }

            public void setSection_items(List<SectionItemsBean> section_items) {
                this.section_items = section_items;
            }

            /**
             * Has every ChildBean field plus bgimg and the child list. An item and its children
             * can therefore be drawn alike, but only items nest, so the tree goes at most two
             * levels below a section.
             */
            public static class SectionItemsBean {
                private String title;
                private String icon;
                private String bgimg;
                /**
                 * href and weburl sit side by side, with no rule here on which one is set.
                 */
                private String href;
                /**
                 * A String, not a number; an empty value and null are different and neither is
                 * checked.
                 */
                private String num;
                private String weburl;
                /**
                 * Null when the item has no children, so a caller must tell it apart from an empty
                 * list.
                 */
                private List<ChildBean> child;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getIcon() {
                    return icon;
                }

                public void setIcon(String icon) {
                    this.icon = icon;
                }

                public String getBgimg() {
                    return bgimg;
                }

                public void setBgimg(String bgimg) {
                    this.bgimg = bgimg;
                }

                public String getHref() {
                    return href;
                }

                public void setHref(String href) {
                    this.href = href;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public String getWeburl() {
                    return weburl;
                }

                public void setWeburl(String weburl) {
                    this.weburl = weburl;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                /**
                 * The leaf level: it has no child list, so nothing nests below it.
                 */
                public static class ChildBean {
                    private String title;
                    private String icon;
                    private String href;
                    private String num;
                    private String weburl;

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getIcon() {
                        return icon;
                    }

                    public void setIcon(String icon) {
                        this.icon = icon;
                    }

                    public String getHref() {
                        return href;
                    }

                    public void setHref(String href) {
                        this.href = href;
                    }

                    public String getNum() {
                        return num;
                    }

                    public void setNum(String num) {
                        this.num = num;
                    }

                    public String getWeburl() {
                        return weburl;
                    }

                    public void setWeburl(String weburl) {
                        this.weburl = weburl;
                    }
                }
            }
        }
    }
}
