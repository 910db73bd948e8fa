package com.aldatix.libraries.core.barcode.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.gs1.Gs1Fields;

import org.junit.Test;

import java.math.BigDecimal;

/** The parsing rules, through the parser as BarcodeScanHelper calls it. */
public class BarcodeParserTest {

    private static Gs1Fields parse(String code) {
        return BarcodeParser.INSTANCE.getResultOf(code);
    }

    @Test
    public void gs1ElementStringGivesGtinWeightAndFallsBackToAi02() {
        Gs1Fields f = parse("]C10105410000000011" + "3103001250" + "10LOT7" + (char) 29 + "17240200");
        assertEquals("05410000000011", f.getBarcode());
        assertEquals(new BigDecimal("001.250"), f.getWeight());
        // printed form with parentheses, AI 02 standing in for a missing AI 01
        Gs1Fields printed = parse("(02)05410000000028(37)12");
        assertEquals("05410000000028", printed.getBarcode());
        assertNull(printed.getWeight());
    }

    @Test
    public void weightPrefixedEan13KeepsItsArticleAsAlternateBarcode() {
        Gs1Fields f = parse("2001230012508");
        assertEquals("2001230012508", f.getBarcode());
        assertEquals("200123", f.getAlternateBarcode());
        assertEquals(new BigDecimal("01.250"), f.getWeight());
        // a 14-digit GTIN with a leading zero is also tried without it
        assertEquals("5410000000011", parse("05410000000011").getAlternateBarcode());
    }

    @Test
    public void unknownOrBrokenCodesComeBackAsTheRawValue() {
        Gs1Fields unknown = parse("ABCDEFGHIJKLMNOPQ");
        assertEquals("ABCDEFGHIJKLMNOPQ", unknown.getBarcode());
        assertNull(unknown.getWeight());
        // a weight AI whose decimals exceed its data throws inside and falls back too
        assertEquals("0105410000000011310912", parse("0105410000000011310912").getBarcode());
        Gs1Fields shortCode = parse("IAMATSHOWROOM");
        assertEquals("IAMATSHOWROOM", shortCode.getBarcode());
        assertNull(shortCode.getAlternateBarcode());
    }
}
