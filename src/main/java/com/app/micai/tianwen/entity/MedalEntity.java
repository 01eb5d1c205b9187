/*
 * Models a medal reply whose data is a list of medals, each with an id, name and unlocked flag.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class MedalEntity extends BaseEntity<List<MedalEntity.DataBean>> {
    public static class DataBean {
        public int id;
        public String name;
        public boolean unlocked;
    }
}
