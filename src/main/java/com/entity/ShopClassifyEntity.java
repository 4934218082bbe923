/*
 * Holds one page of the company list reply. list wraps company_list, whose entries each carry
 * company_id, name and logo, all as strings filled through the setters by a JSON mapper.
 */
package com.entity;

import java.util.List;

/**
 * apps/company/index: one page of a category's companies.
 */
public class ShopClassifyEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<CompanyListBean> company_list;

        public List<CompanyListBean> getCompany_list() {
            return company_list;
        }

        public void setCompany_list(List<CompanyListBean> company_list) {
            this.company_list = company_list;
        }

        public static class CompanyListBean {
            /**
             * This is a text id. GoToActivity.gotoCompany reads a company id from its bundle under
             * "id".
             */
            private String company_id;
            private String name;
            /**
             * logo is the string the reply gives; a missing key leaves it null.
             */
            private String logo;

            public String getCompany_id() {
                return company_id;
            }

            public void setCompany_id(String company_id) {
                this.company_id = company_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
