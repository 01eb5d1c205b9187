/*
 * Models another user's profile reply, with a nickname and points.
 */
package com.app.micai.tianwen.entity;

public class OtherUserEntity extends BaseEntity<OtherUserEntity.DataBean> {
    public static class DataBean {
        public String nickname;
        public int points;
    }
}
