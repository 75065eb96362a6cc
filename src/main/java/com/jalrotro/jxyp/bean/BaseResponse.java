package com.jalrotro.jxyp.bean;

/**
 * The server's envelope: code 0 carries data, any other code is refused with its message.
 */
public class BaseResponse<T> {
    private int code;
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
