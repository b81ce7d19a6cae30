/*
 * Plain bean for one song entry: a numeric id, a type, names, a source path, a hash, an album id
 * and a resolved url. The valid field is the only one whose starting value differs from Java's
 * default.
 */
package com.evritec.component.core.model.entity;

/**
 * 歌曲；valid 为 false 表示取不到播放地址
 */
public class SongBean {

    private long id;
    /**
     * An int with no meaning defined here; it reads 0 when unset.
     */
    private int type;
    private String name;
    private String title;
    private String path;
    private String hash;
    private String albumId;
    /**
     * Stored apart from path; the two are set on their own, and nothing here copies one into the
     * other.
     */
    private String resultUrl;
    /**
     * Starts true, so a new song counts as playable until something calls setValid(false); the
     * class never sets it to false on its own.
     */
    private boolean valid = true;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getResultUrl() {
        return resultUrl;
    }

    public void setResultUrl(String resultUrl) {
        this.resultUrl = resultUrl;
    }

    public boolean isValid() {
        return valid;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
