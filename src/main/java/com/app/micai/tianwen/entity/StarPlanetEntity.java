package com.app.micai.tianwen.entity;

import java.util.List;

public class StarPlanetEntity extends BaseEntity {
    public List<DataBean> data;

    public static class DataBean {
        public String name;
        public double x, y;
    }
}
