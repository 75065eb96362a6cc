package com.jalrotro.jxyp.http;

import com.jalrotro.jxyp.bean.BaseResponse;

import java.io.IOException;

import rx.Subscriber;

/**
 * Unwraps the envelope: a good reply hands its data to _onNext, a refused one its message to
 * _onError; a failed connection reaches _onError as "网络不可用". An error ends the request
 * without _onCompleted.
 */
public abstract class HttpSubscriber extends Subscriber<BaseResponse> {
    private boolean refused;

    @Override
    public void onStart() {
        _onStart();
    }

    @Override
    public void onNext(BaseResponse response) {
        if (response.isSuccess()) {
            _onNext(response.getData());
        } else {
            refused = true;
            _onError(response.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        _onError(e instanceof IOException ? "网络不可用" : "数据异常");
    }

    @Override
    public void onCompleted() {
        if (!refused) {
            _onCompleted();
        }
    }

    protected abstract void _onStart();

    protected abstract void _onNext(Object o);

    protected abstract void _onError(String message);

    protected abstract void _onCompleted();
}
