/*
 * Models a moon reply with name, phase and detail text; detail may be null.
 */
package com.app.micai.tianwen.entity;

public class MoonEntity extends BaseEntity<MoonEntity.DataBean> {
    public static class DataBean {
        public String name, phase, detail;
    }
}
