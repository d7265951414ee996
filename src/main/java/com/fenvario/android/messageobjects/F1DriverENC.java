/*
 * Message object holding one driver's F1DriverENCYear rows; the list passed to the setter is
 * stored as is and returned by the getter uncopied.
 */
package com.fenvario.android.messageobjects;

import java.util.List;

/**
 * Season by season statistics of one driver.
 */
public class F1DriverENC extends FenvarioMessage {

    private List<F1DriverENCYear> f1DriverENCYears;

    public List<F1DriverENCYear> getF1DriverENCYears() {
        return f1DriverENCYears;
    }

    public void setF1DriverENCYears(List<F1DriverENCYear> f1DriverENCYears) {
        this.f1DriverENCYears = f1DriverENCYears;
    }
}
