package com.app.micai.tianwen.entity;

public class ExchangeResultEntity extends BaseEntity {
    public DataDTO data;

    public static class DataDTO {
        public long id;
        public String gift;
    }
}
