/*
 * Write-only holder of one image URL string.
 */
package com.android.chinesepeople.bean;

public class UploadArticle {
    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
