package com.app.micai.tianwen.entity;

public class BaseEntity {
    public int code;
    public String msg;
}
