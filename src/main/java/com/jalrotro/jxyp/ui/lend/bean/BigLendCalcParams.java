/*
 * Serializable parameters for a large loan calculation, passed to LendPrepareBigActivity as an
 * Intent extra. Only maxMoney can be read back here, and the other fields have setters only.
 */
package com.jalrotro.jxyp.ui.lend.bean;

import java.io.Serializable;

public class BigLendCalcParams implements Serializable {
    private int productId;
    private int maxPeriods;
    private int minPeriods;
    private int minMoney;
    private int maxMoney;
    /**
     * The daily interest is kept as a string, so its number format is whatever the caller set.
     */
    private String dayInterest;

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setMaxPeriods(int maxPeriods) {
        this.maxPeriods = maxPeriods;
    }

    public void setMinPeriods(int minPeriods) {
        this.minPeriods = minPeriods;
    }

    public void setMinMoney(int minMoney) {
        this.minMoney = minMoney;
    }

    public int getMaxMoney() {
        return maxMoney;
    }

    public void setMaxMoney(int maxMoney) {
        this.maxMoney = maxMoney;
    }

    public void setDayInterest(String dayInterest) {
        this.dayInterest = dayInterest;
    }
}
