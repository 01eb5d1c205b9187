/*
 * Models a station reply with a name, crew and altitude.
 */
package com.app.micai.tianwen.entity;

public class SpaceStationEntity extends BaseEntity<SpaceStationEntity.DataBean> {
    public static class DataBean {
        public String name;
        public int crew, altitude;
    }
}
