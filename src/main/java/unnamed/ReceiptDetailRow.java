/*
 * Holds one row for ReceiptAdapter. The one-argument constructor makes a label-only row, whose
 * null value hides the value line.
 */
package unnamed;

/**
 * One receipt line: a label and its value; a label-only line has no value.
 */
public class ReceiptDetailRow {
    public String label;
    public String value;

    public ReceiptDetailRow(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public ReceiptDetailRow(String label) {
        this(label, null);
    }
}
