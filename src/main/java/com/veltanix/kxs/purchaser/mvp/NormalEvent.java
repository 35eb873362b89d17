/*
 * Immutable: all three values are set once in the constructor and only read afterwards; number
 * stays text, so whatever string the caller passes goes through unparsed.
 */
package com.veltanix.kxs.purchaser.mvp;

/**
 * A chosen spec: the quantity text, the grade's id and the format's id.
 */
public class NormalEvent {
    private final String number;
    private final String gradeId;
    private final String formatId;

    public NormalEvent(String number, String gradeId, String formatId) {
        this.number = number;
        this.gradeId = gradeId;
        this.formatId = formatId;
    }

    public String getNumber() {
        return number;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getFormatId() {
        return formatId;
    }
}
