package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity;

/**
 * Image URLs of an item by size, with the colour shown while they load ("#RRGGBB").
 */
public class Images {
    private String placeholder;
    private String image150;
    private String image640;
    private CoverImages coverImages;

    public String getPlaceholder() {
        return placeholder;
    }

    public String getImage150() {
        return image150;
    }

    public String getImage640() {
        return image640;
    }

    public CoverImages getCoverImages() {
        return coverImages;
    }

    /**
     * The wide header picture of a profile.
     */
    public static class CoverImages {
        private String placeholder;
        private String coverImage640;

        public String getPlaceholder() {
            return placeholder;
        }

        public String getCoverImage640() {
            return coverImage640;
        }
    }
}
