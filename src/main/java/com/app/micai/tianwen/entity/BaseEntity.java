package com.app.micai.tianwen.entity;

/**
 * What every answer of the app's server holds besides its data: code 0 is success, else msg says why.
 */
public class BaseEntity {
    public int code;
    public String msg;
}
