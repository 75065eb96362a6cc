/*
 * Wires a MoreFragment to its inflated layout: the constructor looks up views by id, stores 22 of
 * them in the fragment's fields, and sends clicks on 18 views to the fragment's single
 * onClick(View) through debounced listeners. Those 18 views are also kept in private fields so
 * unbind can remove their listeners, as 14 of them have no fragment field. unbind undoes all of
 * this and can run only once per binding.
 */
package com.jalrotro.jxyp.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalrotro.jxyp.R;
import com.jalrotro.jxyp.widget.loading.LoadingLayout;
import com.jalrotro.jxyp.widget.pulltorefresh.PullToRefreshScrollView;

/**
 * Generic over T so a subclass of MoreFragment can be bound under its own type; the fields written
 * here cannot be private in the fragment, since this class assigns them directly.
 */
public class MoreFragment_ViewBinding<T extends MoreFragment> implements Unbinder {
  /**
   * Null after unbind, which is what the guard there tests.
   */
  protected T target;

  /**
   * These private references exist only so unbind can call setOnClickListener(null) on each
   * clicked view; they are set in the constructor in the same order unbind clears them.
   */
  private View viewLayoutSign;

  private View viewOpenVipImage;

  private View viewMoneyRecordLayout;

  private View viewMoneyBtn;

  private View viewLayoutPerfect;

  private View viewLayoutLendRecord;

  private View viewLayoutBank;

  private View viewUserOrder;

  private View viewReadyPayLayout;

  private View viewReadySendLayout;

  private View viewReadyReceiveLayout;

  private View viewOrderFinishLayout;

  private View viewLayoutInvitationCode;

  private View viewLayoutHelp;

  private View viewLayoutCoupon;

  private View viewIvSet;

  private View viewLayoutRedPacket;

  private View viewLayoutMallOrder;

  /**
   * target is final because every anonymous listener below captures it; each listener passes on
   * the clicked view, so target.onClick receives all 18 sources and must tell them apart itself.
   */
  @UiThread
  public MoreFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clicked view: looked up once, cast into a fragment field where there is one,
    // saved in a private field, then given its listener.
    View view;
    // Each lookup fails with an exception quoting the field name if the id is missing or the view
    // has another class, so a changed layout shows up as soon as the binding is created.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mTvMyBank = Utils.findRequiredViewAsType(source, R.id.tv_my_bank, "field 'mTvMyBank'", TextView.class);
    target.mTvInvitCode = Utils.findRequiredViewAsType(source, R.id.tv_invit_code, "field 'mTvInvitCode'", TextView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", PullToRefreshScrollView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvLendRecord = Utils.findRequiredViewAsType(source, R.id.tv_lend_record, "field 'mTvLendRecord'", TextView.class);
    target.mIvHongDian = Utils.findRequiredViewAsType(source, R.id.iv_hongdian, "field 'mIvHongDian'", ImageView.class);
    target.mRepacketMoney = Utils.findRequiredViewAsType(source, R.id.tv_repacket_money, "field 'mRepacketMoney'", TextView.class);
    target.mRedPacketPoint = Utils.findRequiredViewAsType(source, R.id.iv_repacket_hongdian, "field 'mRedPacketPoint'", ImageView.class);
    target.text_sign = Utils.findRequiredViewAsType(source, R.id.text_sign, "field 'text_sign'", TextView.class);
    target.icon_sign_orange = Utils.findRequiredViewAsType(source, R.id.icon_sign_orange, "field 'icon_sign_orange'", ImageView.class);
    // The description names both the field and the method, so a missing id is reported with
    // everything that depends on it.
    view = Utils.findRequiredView(source, R.id.layout_sign, "field 'layout_sign' and method 'onClick'");
    // Casting apart from the lookup keeps the uncast View for the private field and listener,
    // while the fragment field gets the LinearLayout type.
    target.layout_sign = Utils.castView(view, R.id.layout_sign, "field 'layout_sign'", LinearLayout.class);
    viewLayoutSign = view;
    // DebouncingOnClickListener calls doClick only for the clicks it lets through, so rapid
    // repeated taps do not all reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same lookup, cast, save and listener steps as layout_sign, but into an ImageView field.
    view = Utils.findRequiredView(source, R.id.open_vip_image, "field 'open_vip_image' and method 'onClick'");
    target.open_vip_image = Utils.castView(view, R.id.open_vip_image, "field 'open_vip_image'", ImageView.class);
    viewOpenVipImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.top_layout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'top_layout'", LinearLayout.class);
    target.top_root_view = Utils.findRequiredViewAsType(source, R.id.top_root_view, "field 'top_root_view'", FrameLayout.class);
    target.state_text = Utils.findRequiredViewAsType(source, R.id.state_text, "field 'state_text'", TextView.class);
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", TextView.class);
    // No cast here: the looked-up View is stored as it is, so the fragment field takes a plain
    // View.
    view = Utils.findRequiredView(source, R.id.money_record_layout, "field 'money_record_layout' and method 'onClick'");
    target.money_record_layout = view;
    viewMoneyRecordLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cast to TextView; a layout where this id is another widget fails at this cast.
    view = Utils.findRequiredView(source, R.id.money_btn, "field 'money_btn' and method 'onClick'");
    target.money_btn = Utils.castView(view, R.id.money_btn, "field 'money_btn'", TextView.class);
    viewMoneyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three text fields are display-only and get no listener.
    target.record_num_text = Utils.findRequiredViewAsType(source, R.id.record_num_text, "field 'record_num_text'", TextView.class);
    target.record_money = Utils.findRequiredViewAsType(source, R.id.record_money, "field 'record_money'", TextView.class);
    target.record_money_hint = Utils.findRequiredViewAsType(source, R.id.record_money_hint, "field 'record_money_hint'", TextView.class);
    // From here on the clicked views are bound only for onClick and stored in no fragment field,
    // so the fragment reaches them only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.layout_perfect, "method 'onClick'");
    viewLayoutPerfect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_lend_record, "method 'onClick'");
    viewLayoutLendRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bank, "method 'onClick'");
    viewLayoutBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.user_order, "method 'onClick'");
    viewUserOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four order-state layouts, ready_pay, ready_send, ready_receive and order_finish, are
    // wired exactly like the rest; telling them apart is left to target.onClick.
    view = Utils.findRequiredView(source, R.id.ready_pay_layout, "method 'onClick'");
    viewReadyPayLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ready_send_layout, "method 'onClick'");
    viewReadySendLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ready_receive_layout, "method 'onClick'");
    viewReadyReceiveLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_finish_layout, "method 'onClick'");
    viewOrderFinishLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_invitation_code, "method 'onClick'");
    viewLayoutInvitationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_help, "method 'onClick'");
    viewLayoutHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_coupon, "method 'onClick'");
    viewLayoutCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_set is bound only for its click; the image itself is not exposed as a field.
    view = Utils.findRequiredView(source, R.id.iv_set, "method 'onClick'");
    viewIvSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_red_packet, "method 'onClick'");
    viewLayoutRedPacket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding; a new clickable view needs its own private field here and a matching removal
    // in unbind, or unbind leaves its listener in place.
    view = Utils.findRequiredView(source, R.id.layout_mall_order, "method 'onClick'");
    viewLayoutMallOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeat call finds target already null and throws before touching the private view fields,
    // which are null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields drops its references to views of the torn-down layout;
    // fragment code that uses them afterwards sees null.
    target.mLoadingLayout = null;
    target.mTvMyBank = null;
    target.mTvInvitCode = null;
    target.mRefresh = null;
    target.mTvCoupon = null;
    target.mTvLendRecord = null;
    target.mIvHongDian = null;
    target.mRepacketMoney = null;
    target.mRedPacketPoint = null;
    target.text_sign = null;
    target.icon_sign_orange = null;
    target.layout_sign = null;
    target.open_vip_image = null;
    target.top_layout = null;
    target.top_root_view = null;
    target.state_text = null;
    target.money_text = null;
    target.money_record_layout = null;
    target.money_btn = null;
    target.record_num_text = null;
    target.record_money = null;
    target.record_money_hint = null;

    // Each listener holds the target, so removing it stops clicks from reaching a fragment whose
    // views are gone and lets the views drop that reference.
    viewLayoutSign.setOnClickListener(null);
    viewLayoutSign = null;
    viewOpenVipImage.setOnClickListener(null);
    viewOpenVipImage = null;
    viewMoneyRecordLayout.setOnClickListener(null);
    viewMoneyRecordLayout = null;
    viewMoneyBtn.setOnClickListener(null);
    viewMoneyBtn = null;
    viewLayoutPerfect.setOnClickListener(null);
    viewLayoutPerfect = null;
    viewLayoutLendRecord.setOnClickListener(null);
    viewLayoutLendRecord = null;
    viewLayoutBank.setOnClickListener(null);
    viewLayoutBank = null;
    viewUserOrder.setOnClickListener(null);
    viewUserOrder = null;
    viewReadyPayLayout.setOnClickListener(null);
    viewReadyPayLayout = null;
    viewReadySendLayout.setOnClickListener(null);
    viewReadySendLayout = null;
    viewReadyReceiveLayout.setOnClickListener(null);
    viewReadyReceiveLayout = null;
    viewOrderFinishLayout.setOnClickListener(null);
    viewOrderFinishLayout = null;
    viewLayoutInvitationCode.setOnClickListener(null);
    viewLayoutInvitationCode = null;
    viewLayoutHelp.setOnClickListener(null);
    viewLayoutHelp = null;
    viewLayoutCoupon.setOnClickListener(null);
    viewLayoutCoupon = null;
    viewIvSet.setOnClickListener(null);
    viewIvSet = null;
    viewLayoutRedPacket.setOnClickListener(null);
    viewLayoutRedPacket = null;
    viewLayoutMallOrder.setOnClickListener(null);
    viewLayoutMallOrder = null;

    // Clearing target last means the guard at the top marks the binding as cleared only after
    // every step above has run.
    this.target = null;
  }
}
