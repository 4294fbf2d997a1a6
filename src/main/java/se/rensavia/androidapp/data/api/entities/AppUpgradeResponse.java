/*
 * Gson-mapped reply to an upgrade check; upgradeStatus holds a string to compare against the three
 * lowercase constants declared here.
 */
package se.rensavia.androidapp.data.api.entities;

import com.google.gson.annotations.SerializedName;

public class AppUpgradeResponse {

    /**
     * FORCE_UPGRADE
     * NO_UPGRADE
     * SUGGEST_UPGRADE
     */
    @SerializedName("upgrade_status")
    public String upgradeStatus;

    public static final String NO_UPGRADE = "no_upgrade";
    public static final String FORCE_UPGRADE = "force_upgrade";
    public static final String SUGGEST_UPGRADE = "suggest_upgrade";
}
