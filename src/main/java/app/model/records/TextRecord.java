/*
 * Holds one text string as a public mutable field.
 */
package app.model.records;

public class TextRecord {
    public String text;
    public TextRecord(String text, int id) {
        this.text = text;
    }
}
