/*
 * Read-only order-list response: an int error and a msg, then info, which holds a list of orders.
 * Each order carries an amount, statuses and its own list of goods. Nothing is built in code,
 * since every field is filled by reflection, and any list that is absent stays null. Callers must
 * check getInfo, getList and getGoods for null before they iterate.
 */
package com.android.chinesepeople.bean;

import java.util.List;

public class ShoppingOrderBean {
    private int error;
    private String msg;
    private InfoBean info;

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Wrapper whose only content is the order list.
     */
    public static class InfoBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String order_sn;
            /**
             * A long, unlike the int status fields, so values beyond the int range fit.
             */
            private long add_time;
            /**
             * The amount is kept as a string and must be parsed before any arithmetic.
             */
            private String order_amount;
            private int order_status;
            private int pay_status;
            private int shipping_status;
            private List<GoodsBean> goods;

            public String getOrder_sn() {
                return order_sn;
            }

            public long getAdd_time() {
                return add_time;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public int getOrder_status() {
                return order_status;
            }

            public int getPay_status() {
                return pay_status;
            }

            public int getShipping_status() {
                return shipping_status;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public static class GoodsBean {
                private String goods_name;
                private String goods_thumb;
                private String shop_price;
                /**
                 * The quantity is an int, unlike the price beside it, which is a string.
                 */
                private int goods_number;

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_thumb() {
                    return goods_thumb;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public int getGoods_number() {
                    return goods_number;
                }
            }
        }
    }
}
