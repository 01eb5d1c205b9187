/*
 * Models a records reply whose data is a list of records, each with an id, gift and status.
 */
package com.app.micai.tianwen.entity;

import java.util.List;

public class ExchangeRecordsEntity extends BaseEntity<List<ExchangeRecordsEntity.DataDTO>> {
    public static class DataDTO {
        public long id;
        public String gift, status;
    }
}
