/*
 * Serializable base model with a string id and three long timestamps. equals and hashCode look
 * only at id, so two entities with equal ids match whatever their timestamps.
 */
package com.dorriza.base.model;

import java.io.Serializable;

public class BaseEntity implements Serializable {

    public String id;
    public long createTime;
    public long updateTime;
    public long serverTime;

    public String getIdStr() {
        return String.valueOf(id);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseEntity) {
            BaseEntity entity = (BaseEntity) o;
            return entity.id.equals(id);
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
