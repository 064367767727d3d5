/*
 * Holds one string key, set at construction and publicly mutable.
 */
package app.model.records;

public class KeyRecord {
    public String key;
    public KeyRecord(String key, int size) {
        this.key = key;
    }
}
