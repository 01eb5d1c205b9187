package com.app.micai.tianwen.entity;

public class SpaceStationEntity extends BaseEntity {
    public DataBean data;

    public static class DataBean {
        public String name;
        public int crew, altitude;
    }
}
