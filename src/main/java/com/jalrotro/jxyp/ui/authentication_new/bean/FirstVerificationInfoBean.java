/*
 * Holds first-verification data as one nested item with two URL strings and an auth step number,
 * exposed only through getters and setters; the outer object just wraps that item.
 */
package com.jalrotro.jxyp.ui.authentication_new.bean;

import android.os.Parcel;

import java.io.Serializable;

public class FirstVerificationInfoBean implements Serializable {

    /**
     * May be null until setItem is called, so callers of getItem should check before reading its
     * fields.
     */
    private ItemBean item;

    public ItemBean getItem() {
        return item;
    }

    public void setItem(ItemBean item) {
        this.item = item;
    }

    public static class ItemBean {

        private String riskCarditInfoUrl;
        private String phoneInfoUrl;
        private int authStep;//信用认证为第几步

        /**
         * Reads two strings and then an int in that fixed order, so the given Parcel must have
         * been written in exactly that order or the fields get the wrong values.
         */
        protected ItemBean(Parcel in) {
            riskCarditInfoUrl = in.readString();
            phoneInfoUrl = in.readString();
            authStep = in.readInt();
        }

        public String getRiskCarditInfoUrl() {
            return riskCarditInfoUrl;
        }

        public void setRiskCarditInfoUrl(String riskCarditInfoUrl) {
            this.riskCarditInfoUrl = riskCarditInfoUrl;
        }

        public String getPhoneInfoUrl() {
            return phoneInfoUrl;
        }

        public void setPhoneInfoUrl(String phoneInfoUrl) {
            this.phoneInfoUrl = phoneInfoUrl;
        }


        public int getAuthStep() {
            return authStep;
        }

        public void setAuthStep(int authStep) {
            this.authStep = authStep;
        }

    }
}
