/*
 * Holds one page of the order list reply. list wraps order_list, whose entries each carry
 * order_id, order_no, state_name and total, all as strings filled through the setters by a JSON
 * mapper.
 */
package com.entity;

import java.util.List;

/**
 * apps/order/index: one page of the member's orders.
 */
public class OrderEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public static class ListBean {
        private List<OrderListBean> order_list;

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public static class OrderListBean {
            /**
             * order_id and order_no are separate fields; neither is derived from the other here.
             */
            private String order_id;
            private String order_no;
            private String state_name;
            /**
             * total is text, so sums or comparisons need a parse first. A null or non-numeric
             * value has to be handled there.
             */
            private String total;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getOrder_no() {
                return order_no;
            }

            public void setOrder_no(String order_no) {
                this.order_no = order_no;
            }

            public String getState_name() {
                return state_name;
            }

            public void setState_name(String state_name) {
                this.state_name = state_name;
            }

            public String getTotal() {
                return total;
            }

            public void setTotal(String total) {
                this.total = total;
            }
        }
    }
}
