/*
 * Plain record of one translation row that mirrors the history table's columns. It adds an isAd
 * flag, which the list adapter uses to choose between a translation row and an ad row.
 */
package app.model.records;

/**
 * One translation row of dbstoring or pindb, or, built from two values, the marker of an ad row.
 */
public class HistoryItem {
    public int id;
    public String fromLang, fromText, fromName, fromCode, dateTime;
    public int fromImage;
    public String toLang, toText, toName, toCode;
    public int toImage;
    public int position, positionFrom;
    public boolean isAd;

    public HistoryItem(int id, String fromLang, String fromText, int fromImage, String fromName, String fromCode,
                       String dateTime, String toLang, String toText, int toImage, String toName, String toCode,
                       int position, int positionFrom) {
        this.id = id;
        this.fromLang = fromLang;
        this.fromText = fromText;
        this.fromImage = fromImage;
        this.fromName = fromName;
        this.fromCode = fromCode;
        this.dateTime = dateTime;
        this.toLang = toLang;
        this.toText = toText;
        this.toImage = toImage;
        this.toName = toName;
        this.toCode = toCode;
        this.position = position;
        this.positionFrom = positionFrom;
    }

    /**
     * Ad marker: only the two texts are set. The id, images and positions stay 0 and the other
     * strings stay null, so a marker must never be bound as a translation.
     */
    public HistoryItem(String fromText, String toText) {
        this.fromText = fromText;
        this.toText = toText;
        this.isAd = true;
    }
}
