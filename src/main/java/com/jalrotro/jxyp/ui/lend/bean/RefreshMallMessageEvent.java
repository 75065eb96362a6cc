package com.jalrotro.jxyp.ui.lend.bean;

/**
 * 刷新VIP首页消息通知
 */
public class RefreshMallMessageEvent {
}
