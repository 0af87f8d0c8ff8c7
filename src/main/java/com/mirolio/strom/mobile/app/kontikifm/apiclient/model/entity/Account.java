/*
 * Read-only profile data, returned by AccountService.getAccount for an account id. No field has a
 * setter, so every value comes from the parsed reply, and a field the reply leaves out stays null,
 * or false for the two flags.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

/**
 * A user's account as a profile shows it. blocked: the viewer is blocked by this account;
 * unblockable: the viewer has blocked it and can unblock it.
 */
public class Account {
    private String id;
    private String username;
    private String fullName;
    private String firstName;
    private String lastName;
    private String email;
    private String phone;
    private String about;
    /**
     * Sized image URLs and a nested cover image, each with its own placeholder colour.
     */
    private Images images;
    /**
     * Plain URL strings kept apart from images; both may be null when the reply omits them.
     */
    private String coverImageMedium;
    private String headerImage;
    private boolean blocked;
    private boolean unblockable;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFullName() {
        return fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getAbout() {
        return about;
    }

    public Images getImages() {
        return images;
    }

    public String getCoverImageMedium() {
        return coverImageMedium;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public boolean isUnblockable() {
        return unblockable;
    }
}
