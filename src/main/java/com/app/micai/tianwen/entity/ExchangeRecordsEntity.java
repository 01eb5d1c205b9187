package com.app.micai.tianwen.entity;

import java.util.List;

public class ExchangeRecordsEntity extends BaseEntity {
    public List<DataDTO> data;

    public static class DataDTO {
        public long id;
        public String gift, status;
    }
}
