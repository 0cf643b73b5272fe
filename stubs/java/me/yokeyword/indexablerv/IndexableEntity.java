/*
 * Replacement for IndexableRecyclerView (me.yokeyword.indexablerv, not served).
 * This file: IndexableEntity.
 */
package me.yokeyword.indexablerv;

/**
 * Replacement for IndexableRecyclerView's IndexableEntity (me.yokeyword:indexablerecyclerview,
 * not served): an entry of an {@link IndexableAdapter}, indexed by the letter its field starts
 * with.
 */
public interface IndexableEntity {
    /** The text (a name) whose first letter, or pinyin initial, files the entry. */
    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    /** Told the pinyin initials worked out for the index field. */
    void setFieldPinyinIndexBy(String pinyin);
}
