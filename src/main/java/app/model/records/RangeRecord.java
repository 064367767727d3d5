/*
 * Holds a named range, start to end, with an x and y pair, all as public mutable fields set
 * together by the constructor.
 */
package app.model.records;

public class RangeRecord {
    public String name;
    public int start;
    public int end;
    public int x;
    public int y;

    public RangeRecord(String name, int start, int end, int x, int y) {
        this.name = name;
        this.start = start;
        this.end = end;
        this.x = x;
        this.y = y;
    }
}
