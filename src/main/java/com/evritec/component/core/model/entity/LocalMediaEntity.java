/*
 * Public fields with no accessors. Callers set and read them directly.
 */
package com.evritec.component.core.model.entity;

/**
 * 本地音乐（MediaStore.Audio）。duration 毫秒，size 字节
 */
public class LocalMediaEntity {
    public int id;
    public String title;
    public String display_name;
    public int duration;
    public long size;
    public String artist;
    public String path;
}
