/*
 * Holds one notification record that the constructor sets once; getters read back its title,
 * message and date.
 */
package com.norvodex.kuppi.models;

/**
 * One notification row. The description is the notification's message and the date its creation
 * time, both as the server sent them.
 */
public class Notification {
    private String id;
    private String title;
    private String description;
    private String date;
    private int isRead;
    private String image;
    private String type;
    private String typeIcon;

    /**
     * isRead is the only int argument and comes fifth; the seven Strings around it must keep their
     * positions, since a swap compiles.
     */
    public Notification(String id, String title, String description, String date, int isRead,
                        String image, String type, String typeIcon) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.date = date;
        this.isRead = isRead;
        this.image = image;
        this.type = type;
        this.typeIcon = typeIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getDate() {
        return date;
    }
}
