package com.app.micai.tianwen.entity;

public class MoonEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public String name, phase, detail;
    }
}
