package com.app.micai.tianwen.entity;

import java.util.List;

public class MedalEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public int id;
        public String name;
        public boolean unlocked;
    }
}
