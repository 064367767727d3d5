/*
 * Holds a title and a count as public mutable fields.
 */
package app.model.records;

public class LabelRecord {
    public String title;
    public int count;
    public LabelRecord(String title, int count, int size) {
        this.title = title;
        this.count = count;
    }
}
