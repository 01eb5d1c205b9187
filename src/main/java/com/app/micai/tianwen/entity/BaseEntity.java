/*
 * Carries a reply's code, msg and typed data; BaseModel treats code 0 as success.
 */
package com.app.micai.tianwen.entity;

public class BaseEntity<T> {
    public int code;
    public String msg;
    public T data;
}
