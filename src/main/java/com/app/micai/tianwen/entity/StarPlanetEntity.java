/*
 * Models a positions reply whose data lists named bodies with x and y values.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class StarPlanetEntity extends BaseEntity<List<StarPlanetEntity.DataBean>> {
    public static class DataBean {
        public String name;
        public double x, y;
    }
}
