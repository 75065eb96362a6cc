/*
 * Wraps one list of transaction record beans behind a getter and setter; the list is null until
 * set.
 */
package com.jalrotro.jxyp.ui.my.bean;

import java.util.List;

/**
 * 交易新纪录返回数据
 */

public class TransactionItemBean {

    private List<TransactionRecordListBean> list;


    public List<TransactionRecordListBean> getList() {
        return list;
    }

    public void setList(List<TransactionRecordListBean> list) {
        this.list = list;
    }


}
