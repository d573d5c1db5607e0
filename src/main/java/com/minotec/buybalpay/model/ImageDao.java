package com.minotec.buybalpay.model;

/**
 * One banner; the image URL is imgUrl + img.
 */
public class ImageDao {
    private String imgUrl;
    private String img;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
