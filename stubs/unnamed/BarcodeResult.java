package unnamed;

/** Stand-in for Firebase ML's FirebaseVisionBarcode: one barcode found in an image, with its raw value. */
public class BarcodeResult {
    private final String value;

    public BarcodeResult(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
