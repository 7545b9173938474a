/*
 * Holds up to fifty-three status strings in numbered public fields, which DataLoader fills by
 * reflection. It is Serializable so it can travel as an Intent extra.
 */
package common;

import java.io.Serializable;

/**
 * The statuses of one category, handed to the status screen as an Intent extra.
 */
public final class BekkhaData implements Serializable {
    /**
     * The names must stay status1 to status53 because DataLoader looks them up as "status" +
     * index; any field not filled stays null.
     */
    public String status1, status2, status3, status4, status5, status6, status7, status8, status9,
            status10, status11, status12, status13, status14, status15, status16, status17, status18,
            status19, status20, status21, status22, status23, status24, status25, status26, status27,
            status28, status29, status30, status31, status32, status33, status34, status35, status36,
            status37, status38, status39, status40, status41, status42, status43, status44, status45,
            status46, status47, status48, status49, status50, status51, status52, status53;
}
