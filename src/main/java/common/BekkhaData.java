package common;

import java.io.Serializable;

/**
 * The statuses of one category, handed to the status screen as an Intent extra.
 */
public final class BekkhaData implements Serializable {
    public String status1, status2, status3, status4, status5, status6, status7, status8, status9,
            status10, status11, status12, status13, status14, status15, status16, status17, status18,
            status19, status20, status21, status22, status23, status24, status25, status26, status27;
}
