/*
 * Holds a user's lending data, with every field read-only through getters. Each loan order carries
 * a status, a quiet period, a next repayment date and a current repayment amount. Each offered
 * product carries period bounds, amount bounds and a day rate. The class also holds a large-loan
 * page URL and a take-cash count.
 */
package com.jalrotro.jxyp.ui.my.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * loanOrderDto 按时间倒序, 第0条为最近的借款
 */
public class MyLendBean {
    private List<LoanOrderDtoBean> loanOrderDto;
    private List<ProductsBean> products;
    private String largeLoanH5Url;
    private int takeCashCount;

    public List<LoanOrderDtoBean> getLoanOrderDto() {
        return loanOrderDto;
    }

    public List<ProductsBean> getProducts() {
        return products;
    }

    public String getLargeLoanH5Url() {
        return largeLoanH5Url;
    }

    public int getTakeCashCount() {
        return takeCashCount;
    }

    public static class LoanOrderDtoBean {
        private String status;
        private int quietPeriod;
        private String nextRepaymentDate;
        private IndexRepaymentDtoBean indexRepaymentDto;

        public String getStatus() {
            return status;
        }

        public int getQuietPeriod() {
            return quietPeriod;
        }

        public String getNextRepaymentDate() {
            return nextRepaymentDate;
        }

        public IndexRepaymentDtoBean getIndexRepaymentDto() {
            return indexRepaymentDto;
        }

        public static class IndexRepaymentDtoBean {
            /**
             * BigDecimal keeps the repayment amount exact, unlike the double fields in
             * ProductsBean.
             */
            private BigDecimal currentRepaymentAmount;

            public BigDecimal getCurrentRepaymentAmount() {
                return currentRepaymentAmount;
            }
        }
    }

    public static class ProductsBean {
        private int id;
        private int maxPeriods;
        private int minPeriods;
        /**
         * Amounts and the day rate are doubles, so arithmetic on them can carry binary rounding
         * error; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double minAmount;
        private double maxAmount;
        private double dayRate;

        public int getId() {
            return id;
        }

        public int getMaxPeriods() {
            return maxPeriods;
        }

        public int getMinPeriods() {
            return minPeriods;
        }

        public double getMinAmount() {
            return minAmount;
        }

        public double getMaxAmount() {
            return maxAmount;
        }

        public double getDayRate() {
            return dayRate;
        }
    }
}
