/*
 * Holds a level's id, name and the is_up flag as Strings, all null until set.
 */
package com.minotec.buybalpay.model;

/**
 * One promoter level.
 */
public class LeveDao {
    private String levelId;
    private String levelName;
    /**
     * The flag is raw text, so checks compare strings rather than booleans.
     */
    private String is_up;

    public String getLevelId() {
        return levelId;
    }

    public void setLevelId(String levelId) {
        this.levelId = levelId;
    }

    public String getLevelName() {
        return levelName;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getIs_up() {
        return is_up;
    }

    public void setIs_up(String is_up) {
        this.is_up = is_up;
    }
}
