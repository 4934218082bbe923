/*
 * Holds one page of the product list reply. list wraps product_list, whose entries each carry
 * product_id, title, img and price, all as strings filled through the setters by a JSON mapper.
 */
package com.entity;

import java.util.List;

/**
 * apps/product/index: one page of a category's products.
 */
public class ProductEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<ProductListBean> product_list;

        public List<ProductListBean> getProduct_list() {
            return product_list;
        }

        public void setProduct_list(List<ProductListBean> product_list) {
            this.product_list = product_list;
        }

        /**
         * The class is static nested, so a mapper can build it on its own.
         */
        public static class ProductListBean {
            private String product_id;
            private String title;
            private String img;
            /**
             * price is kept as the text the reply gave. Formatting or arithmetic needs a parse,
             * and a missing key leaves it null.
             */
            private String price;

            public String getProduct_id() {
                return product_id;
            }

            public void setProduct_id(String product_id) {
                this.product_id = product_id;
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

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
