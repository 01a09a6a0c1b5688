/*
 * Round-trips documents through ReadAndWriteDocx. document builds a document with one paragraph
 * and one run from a string, and the other tests use it as their input too.
 */
package elmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Path;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ReadAndWriteDocxTest {

  static XWPFDocument document(String text) {
    XWPFDocument doc = new XWPFDocument();
    doc.createParagraph().createRun().setText(text);
    return doc;
  }

  @Test
  void readsADocxBackAndFailsOnAMissingOne(@TempDir Path dir) throws IOException {
    File file = dir.resolve("in.docx").toFile();
    try (FileOutputStream out = new FileOutputStream(file)) {
      document("άρθρο 281 ΑΚ").write(out);
    }
    assertEquals("άρθρο 281 ΑΚ", new ReadAndWriteDocx(file.getPath()).ReadDocx().getText().trim());
    // A path with no file behind it must make ReadDocx throw IOException.
    assertThrows(IOException.class, () -> new ReadAndWriteDocx(dir.resolve("none.docx").toString()).ReadDocx());
  }

  @Test
  void openNewDocxReplacesReferencesDocx() throws IOException {
    try {
      new ReadAndWriteDocx(document("old")).openNewDocx();
      // The second save must replace the first, so only its text is read back; finally removes the
      // file even when an assertion fails.
      new ReadAndWriteDocx(document("ΑΚ: 0")).openNewDocx();
      assertEquals("ΑΚ: 0", new ReadAndWriteDocx("References.docx").ReadDocx().getText().trim());
    } finally {
      new File("References.docx").delete();
    }
  }
}
