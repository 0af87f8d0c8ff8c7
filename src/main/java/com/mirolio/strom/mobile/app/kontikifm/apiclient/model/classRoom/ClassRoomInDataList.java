package com.mirolio.strom.mobile.app.kontikifm.apiclient.model.classRoom;

import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Images;
import com.mirolio.strom.mobile.app.kontikifm.apiclient.model.entity.Radio;

import java.util.Date;

/**
 * A private class room the user belongs to, held by a radio, open from startDate to endDate.
 */
public class ClassRoomInDataList {
    private String name;
    private Images images;
    private Date startDate;
    private Date endDate;
    private String radioId;
    private Radio radio;

    public String getName() {
        return name;
    }

    public Images getImages() {
        return images;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public String getRadioId() {
        return radioId;
    }

    public Radio getRadio() {
        return radio;
    }
}
