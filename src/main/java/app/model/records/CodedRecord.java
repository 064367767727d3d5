/*
 * Plain holder for a numeric code, a label and a size, all public and mutable.
 */
package app.model.records;

public class CodedRecord {
    public int code;
    public String label;
    public int size;

    public CodedRecord(int code, String label, int size) {
        this.code = code;
        this.label = label;
        this.size = size;
    }
}
