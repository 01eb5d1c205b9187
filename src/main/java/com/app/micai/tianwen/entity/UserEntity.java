/*
 * Models the user reply with uid, token, nickname, points and the comment, praise and follow
 * counts.
 */
package com.app.micai.tianwen.entity;

public class UserEntity extends BaseEntity<UserEntity.DataBean> {
    public static class DataBean {
        public int uid;
        public String token, nickname;
        public int points, commentCount, praiseCount, followCount;
    }
}
