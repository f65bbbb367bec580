/*
 * Immutable pair of a drawing's title and the address of its image, as read from one database row.
 */
package com.solvevik.apprendre_dessin_pour_enfants.model;

public class ArtItem {
    private String title;
    private String imageUrl;

    public ArtItem(String title, String imageUrl) {
        this.title = title;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
