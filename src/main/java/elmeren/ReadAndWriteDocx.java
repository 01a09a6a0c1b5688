package elmeren;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.poi.xwpf.extractor.XWPFWordExtractor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;

public class ReadAndWriteDocx {

  /**
   * Reads the .docx at path with ReadDocx.
   */
  public ReadAndWriteDocx(String path) {
    this.path = path;
  }

  /**
   * Saves doc with openNewDocx.
   */
  public ReadAndWriteDocx(XWPFDocument doc) {
    this.doc = doc;
  }

  /**
   * Opens the .docx at path and returns the extractor over its text.
   */
  public XWPFWordExtractor ReadDocx() throws IOException {
    try (FileInputStream in = new FileInputStream(path)) {
      return new XWPFWordExtractor(new XWPFDocument(in));
    }
  }

  /**
   * A new, empty document for the exported references.
   */
  public XWPFDocument WriteDocx() {
    return new XWPFDocument();
  }

  /**
   * Writes doc to References.docx in the working directory, replacing an older one.
   */
  public void openNewDocx() throws IOException {
    try (FileOutputStream out = new FileOutputStream("References.docx")) {
      doc.write(out);
    }
  }

  private String path;
  private XWPFDocument doc;
}
