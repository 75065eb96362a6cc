package com.jalrotro.jxyp.ui.authentication_new.presenter;

import com.jalrotro.jxyp.base.BasePresenter;
import com.jalrotro.jxyp.ui.authentication_new.contract.AuthenticationCenterContract;

/**
 * Declares no requests; it only ties the center view contract to BasePresenter.
 */
public class AuthenticationCenterPresenter extends BasePresenter<AuthenticationCenterContract.View> implements AuthenticationCenterContract.presenter {

}
