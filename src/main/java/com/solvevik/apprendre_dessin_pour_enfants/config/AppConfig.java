/*
 * Holds static promo settings: a URL, an id and two empty constant Integer arrays.
 */
package com.solvevik.apprendre_dessin_pour_enfants.config;

public class AppConfig {
    public static String promoUrl = "http://promo-host.example/pub/pub.json";
    public static String promoId = "";
    public static final Integer random[] = {};
    public static final Integer reserved[] = {};
}
