/*
 * Holds integer view identifiers for the test section module, one public static field per view
 * name. The fields are not final, so any code can reassign them at runtime, and readers see
 * whatever value is current.
 */
package com.dordenex.test_section.impl;

public final class R$id {
    public static int btnFirst = 2131361960;
    public static int btnOpenForceUpdateScreen = 2131361961;
    public static int btnOpenUpdateScreen = 2131361962;
    public static int btnSecond = 2131361964;
    public static int btnSendNotification = 2131361965;
    public static int buttonsDivider1 = 2131361984;
    public static int buttonsDivider2 = 2131361985;
    /**
     * The values rise in the order the names are listed, and no two fields in this class share a
     * value.
     */
    public static int crsEnvironment = 2131362080;
    public static int crsUseTestLetters = 2131362083;
    public static int etTestSectionPassword = 2131362176;
    public static int headerTestServers = 2131362280;
    public static int headerUpdate = 2131362281;
    public static int nsvContainer = 2131362482;
    public static int rootBaseActionDialog = 2131362590;
    public static int scEnvironment = 2131362616;
    public static int scLetterCell = 2131362617;
    public static int scUseTestLetters = 2131362622;
    public static int tfLetters = 2131362837;
    /**
     * This holds the same value as the toolbar field in the theme module's R$id, so both name one
     * identifier.
     */
    public static int toolbar = 2131362868;
    public static int tvMessage = 2131362925;
    public static int tvTitle = 2131362936;

    /**
     * The private constructor blocks instances; the class only carries static values.
     */
    private R$id() {
    }
}
