/*
 * Models a follow reply whose data holds the followed flag and a count.
 */
package com.app.micai.tianwen.entity;

public class FollowResultEntity extends BaseEntity<FollowResultEntity.DataBean> {
    public static class DataBean {
        public boolean followed;
        public int count;
    }
}
