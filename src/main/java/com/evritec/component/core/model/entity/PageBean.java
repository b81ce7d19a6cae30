/*
 * Generic paging holder whose fields are set one by one through setters, with one records slot of
 * type T for whatever data the page carries.
 */
package com.evritec.component.core.model.entity;

/**
 * 分页数据：current 当前页（从 1 开始），pages 总页数，total 总条数，records 本页数据
 */
public class PageBean<T> {

    private int current;
    private int pages;
    /**
     * The class note does not cover this field, and nothing here checks it against total or pages.
     */
    private int size;
    private int total;
    /**
     * Typed as T rather than as a list, so one bean can carry a list, an array or a single object
     * as its page data.
     */
    private T records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public T getRecords() {
        return records;
    }

    public void setRecords(T records) {
        this.records = records;
    }
}
