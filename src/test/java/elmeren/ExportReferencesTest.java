/*
 * Checks what ExportReferences writes into a fresh document for a given letter string: the lines
 * written, the list and total it keeps, and the window height derived from them. TEXT mixes real
 * references with near misses: ΑΚΥΡΟ must not count as ΑΚ, and a ν. without a number must not
 * count as a law.
 */
package elmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.jupiter.api.Test;

class ExportReferencesTest {

  static final String TEXT = "Κατά το άρθρο 281 ΑΚ και τα άρθρα 914, 932 ΑΚ, το ΑΚΥΡΟ δεν μετρά. "
    + "Η 123/2015 απόφαση του Εφετείου και το Πρωτοδικείου. Άρθρο 299 ΠΚ. "
    + "Το άρθρο 6 παρ. 1 της Συμβάσεως και η ΕΣΔΑ. Ο ν. 2472/1997, το ν.δ. 356/1974 και ο ν. χωρίς αριθμό.";

  /** Runs Allreferences as the menu does and returns the exporter and the text written. */
  static String[] export(String text, String input, ExportReferences[] out) {
    XWPFDocument doc = new XWPFDocument();
    XWPFParagraph para = doc.createParagraph();
    // The paragraph and run come from the same fresh document, so the extracted text is exactly
    // what Allreferences wrote, one line per break.
    out[0] = new ExportReferences(text, para, para.createRun(), input);
    out[0].Allreferences();
    return new XWPFWordExtractor(doc).getText().trim().split("\n");
  }

  @Test
  void exportsOnlyTheChosenCategoriesInLetterOrder() {
    ExportReferences[] export = new ExportReferences[1];
    // "md" names Εφετείου before ΑΚ, yet ΑΚ is written first because categories follow letter
    // order; the total is 2 + 1 = 3 and the height 200 + 20 × 2 = 240.
    String[] lines = export(TEXT, "md", export);
    assertEquals(List.of("ΑΚ: 2", "άρθρο 281 ΑΚ", "άρθρα 914, 932 ΑΚ", "Εφετείου: 1", "123/2015 απόφαση του Εφετείου"),
      List.of(lines));
    assertEquals(List.of("ΑΚ: 2", "Εφετείου: 1"), export[0].getList());
    assertEquals(3, export[0].getSumALL());
    assertEquals(240, export[0].getHeight());
  }

  @Test
  void selectAllTakesAllFifteenOnce() {
    ExportReferences[] export = new ExportReferences[1];
    export(TEXT, "abcdefghijklmno", export);
    assertEquals(List.of("Συντ.: 0", "ΣΔΟΕ: 0", "ΚΠολΔ: 0", "ΑΚ: 2", "ΔΣΑΠΔ: 0", "ΕΣΔΑ: 1", "ΠΚ: 1", "ΚΠΔ: 0",
      "Ν.: 1", "ν.δ: 1", "Δικαστηρίου: 0", "Πλημ/κείου: 0", "Εφετείου: 1", "Πρωτοδικείου: 1", "Συμβάσεως: 1"),
      export[0].getList());
    // Nine matches spread over fifteen list lines give a height of 200 + 20 × 15 = 500.
    assertEquals(9, export[0].getSumALL());
    assertEquals(500, export[0].getHeight());
  }

  @Test
  void articleAndDecisionPrefixesAndWholeWords() {
    // ΧΣΔΟΕ gives ΣΔΟΕ: 0 because the name must start a word.
    String[] lines = export("αρθ. 5 ΚΠολΔ, άρθ. 3-5 και 7 ΚΠΔ, άρθρο 6 παρ. 1 εδ. 2 του Συντ. και ΠΚΑ, ΧΣΔΟΕ, "
      + "45/2010 Πλημμελειοδικείου, 7/2001 Πλημ/κείου, 12/2019 του Δικαστηρίου, 8/2020 απόφαση Πρωτοδικείου.",
      "abchklmn", new ExportReferences[1]);
    assertEquals(List.of("Συντ.: 1", "άρθρο 6 παρ. 1 εδ. 2 του Συντ.", "ΣΔΟΕ: 0", "ΚΠολΔ: 1", "αρθ. 5 ΚΠολΔ",
      "ΚΠΔ: 1", "άρθ. 3-5 και 7 ΚΠΔ", "Δικαστηρίου: 1", "12/2019 του Δικαστηρίου",
      "Πλημ/κείου: 2", "45/2010 Πλημμελειοδικείου", "7/2001 Πλημ/κείου",
      "Εφετείου: 0", "Πρωτοδικείου: 1", "8/2020 απόφαση Πρωτοδικείου"), List.of(lines));
  }

  @Test
  void lawsNeedTheirNumberAndDecreesAreNotLaws() {
    // ν.δ. 356/1974 does not count under Ν. because a digit must follow ν., and ν. χωρίς has no
    // number, so it counts under neither category.
    String[] lines = export("άρθρο 5 του ν. 2472/1997, Ν. 1234/2000, ν. χωρίς, ν.δ. 356/1974, Ν.Δ. 1/1970.",
      "ij", new ExportReferences[1]);
    assertEquals(List.of("Ν.: 2", "άρθρο 5 του ν. 2472/1997", "Ν. 1234/2000", "ν.δ: 2", "ν.δ. 356/1974",
      "Ν.Δ. 1/1970"), List.of(lines));
  }
}
