/*
 * Holds the parsed category reply: list wraps category, a list of top-level entries, each with a
 * cid, a name and child entries. ChildBean uses its own type for its children, so the tree can
 * nest as deep as the reply goes. Every field is a plain string or list with a getter and setter,
 * through which a JSON mapper fills it.
 */
package com.entity;

import java.util.List;

/**
 * apps/product/category: the product categories, each with its children, which may have children
 * of their own.
 */
public class ClassifyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CategoryBean> category;

        public List<CategoryBean> getCategory() {
            return category;
        }

        public void setCategory(List<CategoryBean> category) {
            this.category = category;
        }

        public static class CategoryBean {
            /**
             * cid is a string, so ids are compared as text with equals.
             */
            private String cid;
            private String name;
            /**
             * Top-level children use ChildBean, the same type used at every deeper level.
             */
            private List<ChildBean> child;

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public static class ChildBean {
                private String cid;
                private String name;
                /**
                 * A leaf's child is whatever the reply gives, or stays null when the key is
                 * absent. Code walking the tree must stop on null or empty.
                 */
                private List<ChildBean> child;

                public String getCid() {
                    return cid;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }
            }
        }
    }
}
