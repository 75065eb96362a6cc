/*
 * Binds NewTransactionBean.ListBean rows into item_transaction_record, copying the title, amount,
 * time and status strings into the four text views each time BaseRecyclerAdapter calls onBindItem.
 */
package com.jalrotro.jxyp.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.ui.my.bean.NewTransactionBean;
import com.jalrotro.jxyp.widget.recycler.BaseRecyclerAdapter;

/**
 * 借款订单行：标题、金额、时间、状态。
 */
public class NewTransactionRecordAdapter extends BaseRecyclerAdapter<NewTransactionBean.ListBean> {
    @Override
    protected int getItemLayoutId() {
        return R.layout.item_transaction_record;
    }

    @Override
    protected void onBindItem(View itemView, NewTransactionBean.ListBean item) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_amount)).setText(item.getAmount());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.getTime());
        ((TextView) itemView.findViewById(R.id.tv_status)).setText(item.getStatus());
    }
}
