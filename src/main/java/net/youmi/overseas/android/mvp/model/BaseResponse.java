/*
 * Generic envelope for the server's JSON; data carries the call's payload and may be null.
 */
package net.youmi.overseas.android.mvp.model;

/**
 * The server's answer to every call: code 0 is success, any other code an error with its message.
 */
public class BaseResponse<T> {
    public int code;
    public String msg;
    public T data;
}
