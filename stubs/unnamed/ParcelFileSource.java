// Stand-in for the ads SDK's source of a parcel file: records that its future was cancelled.
package unnamed;

public class ParcelFileSource {
    public boolean cancelled;

    public static void handleCancel(ParcelFileSource source) {
        source.cancelled = true;
    }
}
