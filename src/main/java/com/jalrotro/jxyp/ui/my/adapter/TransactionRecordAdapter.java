/*
 * Binds TransactionRecordListBean rows into the shared record layout, and uses the status slot of
 * the first row alone for a count label set through setNum.
 */
package com.jalrotro.jxyp.ui.my.adapter;

import android.view.View;
import android.widget.TextView;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.ui.my.bean.TransactionRecordListBean;
import com.jalrotro.jxyp.widget.recycler.BaseRecyclerAdapter;

/**
 * 交易记录行：标题、金额、时间；setNum 给出记录笔数，显示在首行状态处。
 */
public class TransactionRecordAdapter extends BaseRecyclerAdapter<TransactionRecordListBean> {
    /**
     * Record count text; while it is null no row shows a count label.
     */
    private String num;

    public void setNum(String num) {
        this.num = num;
        // Rebinds every row, since the first row's label depends on num.
        notifyDataSetChanged();
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_transaction_record;
    }

    /**
     * The first row is matched by reference: with num "5", row 0 shows 共5笔 and other rows show
     * empty text, though the same object appearing again in the list would also match.
     */
    @Override
    protected void onBindItem(View itemView, TransactionRecordListBean item) {
        ((TextView) itemView.findViewById(R.id.tv_title)).setText(item.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_amount)).setText(item.getMoney());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.getTime());
        ((TextView) itemView.findViewById(R.id.tv_status)).setText(num != null && item == mItems.get(0) ? "共" + num + "笔" : "");
    }
}
