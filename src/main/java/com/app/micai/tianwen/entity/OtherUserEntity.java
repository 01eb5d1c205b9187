package com.app.micai.tianwen.entity;

public class OtherUserEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public int uid;
        public String nickname;
        public int points;
    }
}
