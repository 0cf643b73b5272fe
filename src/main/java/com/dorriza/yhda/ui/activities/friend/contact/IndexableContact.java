/*
 * Contact entity for the indexed list. It is grouped under the value in index, carries a display
 * name, and has a pinyin string that is set separately.
 */
package com.dorriza.yhda.ui.activities.friend.contact;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 联系人
 */

public class IndexableContact implements IndexableEntity {

    private String index;
    private String name;
    private String pinyin;

    public IndexableContact(String index, String name) {
        this.index = index;
        this.name = name;
    }

    /**
     * 获取当前实体类 字段的拼音
     */
    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    /**
     * The library reads and writes the grouping key through this pair of methods, which map
     * straight onto index.
     */
    @Override
    public String getFieldIndexBy() {
        //返回 当前实体类 需要作为 Index索引的字段
        return index;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        index = indexField;
    }

    /**
     * Pinyin handed in by the library is ignored; getPinyin returns only what setPinyin stored.
     */
    @Override
    public void setFieldPinyinIndexBy(String pinyin) {

    }

}
