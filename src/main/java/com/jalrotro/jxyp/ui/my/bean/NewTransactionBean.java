/*
 * Wraps the loan order list that NewTransactionPresenter hands to its view. Each ListBean holds
 * title, amount, time and status as display strings and, unlike the outer class, is Serializable
 * and has setters.
 */
package com.jalrotro.jxyp.ui.my.bean;

import java.io.Serializable;
import java.util.List;

public class NewTransactionBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Being Serializable lets a row be stored in an intent or bundle extra.
     */
    public static class ListBean implements Serializable {
        private String title;
        private String amount;
        private String time;
        private String status;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
