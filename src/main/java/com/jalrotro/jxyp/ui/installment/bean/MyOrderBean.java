/*
 * One page of orders from myOrderList, of which MyOrderPresenter passes only the list to the view.
 * Each order has a long id, a creation time, a status, a total and its products. Each product has
 * an image, a name, a spec description, a price and a quantity.
 */
package com.jalrotro.jxyp.ui.installment.bean;

import java.util.List;

public class MyOrderBean {
    /**
     * Stays null if the reply has no list, and showOrders then receives null.
     */
    private List<Order> list;

    public List<Order> getList() {
        return list;
    }

    public static class Order {
        private long id;
        private String createdAt;
        private String status;
        private String totalPrice;
        private List<Product> products;

        public long getId() {
            return id;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getStatus() {
            return status;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public List<Product> getProducts() {
            return products;
        }

        public static class Product {
            private String imageUrl;
            private String skuName;
            private String specificationDesc;
            /**
             * skuPrice and totalPrice are strings, so no totals are derived here. A caller
             * multiplying price by quantity must parse skuPrice first.
             */
            private String skuPrice;
            private int quantity;

            public String getImageUrl() {
                return imageUrl;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getSpecificationDesc() {
                return specificationDesc;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public int getQuantity() {
                return quantity;
            }
        }
    }
}
