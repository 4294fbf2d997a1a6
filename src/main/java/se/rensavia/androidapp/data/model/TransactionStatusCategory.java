/*
 * Names the four status category strings the app handles and checks a server value against them.
 * isSupported compares with equals on the constants, so null, any other string or a different
 * letter case returns false.
 */
package se.rensavia.androidapp.data.model;

public class TransactionStatusCategory {

    public static final String PAID = "paid";
    public static final String SCHEDULED = "scheduled";
    public static final String NEEDS_ATTENTION = "needs_attention";
    public static final String IN_PROCESS = "in_process";

    public static boolean isSupported(String statusCategory) {
        return PAID.equals(statusCategory)
                || SCHEDULED.equals(statusCategory)
                || NEEDS_ATTENTION.equals(statusCategory)
                || IN_PROCESS.equals(statusCategory);
    }
}
