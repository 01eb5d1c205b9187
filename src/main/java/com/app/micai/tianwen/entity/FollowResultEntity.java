package com.app.micai.tianwen.entity;

public class FollowResultEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public boolean followed;
        public int count;
    }
}
