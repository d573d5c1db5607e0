/*
 * Describes one region node with its own id, its parent's id, a name and a numeric type, for Gson
 * mapping and Serializable storage.
 */
package com.minotec.buybalpay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Region implements Serializable {
    @SerializedName("parentId")
    private int parentId;
    @SerializedName("regionId")
    private int regionId;
    @SerializedName("regionName")
    private String regionName;
    @SerializedName("regionType")
    private int regionType;

    public int getParentId() {
        return parentId;
    }

    public int getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getRegionType() {
        return regionType;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRegionId(int regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRegionType(int regionType) {
        this.regionType = regionType;
    }

}
