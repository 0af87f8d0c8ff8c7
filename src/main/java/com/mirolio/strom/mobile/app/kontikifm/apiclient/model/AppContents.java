/*
 * Two flags with no setter or constructor, so they hold what JSON parsing writes, false when
 * absent.
 */
package com.mirolio.strom.mobile.app.kontikifm.apiclient.model;

/**
 * Which optional contents this app offers.
 */
public class AppContents {
    private boolean document;
    private boolean privateDoc;

    public boolean isDocument() {
        return document;
    }

    public boolean isPrivateDoc() {
        return privateDoc;
    }
}
