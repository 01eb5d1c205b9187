package com.app.micai.tianwen.entity;

public class UserEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public int uid;
        public String token;
        public String nickname;
        public int points;
        public int commentCount;
        public int praiseCount;
        public int followCount;
    }
}
