package com.app.micai.tianwen.entity;

public class OrderDetailEntity extends BaseEntity {
    public DataDTO data;

    public static class DataDTO {
        public long id;
        public String gift;
        public String name;
        public String phone;
        public String hao;
        public String status;
    }
}
