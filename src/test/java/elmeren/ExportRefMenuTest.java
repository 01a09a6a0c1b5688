/*
 * Drives the options menu through its Swing buttons and checks what it leaves behind: the input
 * letters, the Results window, the References.docx file in the working directory, and the error
 * dialog. Private fields are reached by reflection, and every click runs on the event dispatch
 * thread. After the clicks, an empty invokeAndWait lets frames queued with invokeLater appear
 * before the test looks for them. After each test every frame is disposed and References.docx is
 * deleted, so no window or file is left over for the next test.
 */
package elmeren;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Runs under a display (xvfb-run). Frames are disposed, never closed by their title bar. */
class ExportRefMenuTest {

  ExportRefMenu menu;

  static Object field(Object owner, String name) throws Exception {
    Field f = owner.getClass().getDeclaredField(name);
    f.setAccessible(true);
    return f.get(owner);
  }

  void click(String... buttons) throws Exception {
    for (String name : buttons) {
      AbstractButton button = (AbstractButton) field(menu, name);
      SwingUtilities.invokeAndWait(button::doClick);
    }
    SwingUtilities.invokeAndWait(() -> { }); // frames started with invokeLater are up
  }

  /**
   * Frame.getFrames can also return frames that are already disposed, so only frames still showing
   * are kept.
   */
  static List<Frame> shown(Class<?> type) {
    List<Frame> frames = new ArrayList<>();
    for (Frame frame : Frame.getFrames()) {
      if (type.isInstance(frame) && frame.isShowing()) {
        frames.add(frame);
      }
    }
    return frames;
  }

  static void labels(Container container, List<String> texts) {
    for (Component c : container.getComponents()) {
      if (c instanceof JLabel && ((JLabel) c).getText() != null) {
        texts.add(((JLabel) c).getText());
      }
      if (c instanceof Container) { // the menu's labels stand on its background label
        labels((Container) c, texts);
      }
    }
  }

  void choose(File file) throws Exception {
    // Sets the private path directly to the absolute path, the same string the error test expects
    // in the dialog message.
    Field path = ExportRefMenu.class.getDeclaredField("path");
    path.setAccessible(true);
    path.set(menu, file.getAbsolutePath());
  }

  void openMenu() throws Exception {
    // The menu is only built here and is not made visible; the no-file test shows it itself
    // because it checks isShowing.
    SwingUtilities.invokeAndWait(() -> menu = new ExportRefMenu());
  }

  @AfterEach
  void disposeAll() throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      for (Frame frame : Frame.getFrames()) {
        frame.dispose();
      }
    });
    // References.docx is written in the working directory, so it is removed after every test.
    new File("References.docx").delete();
  }

  @Test
  void startShowsTheOptionsMenu() throws Exception {
    ExportRefMenu.main(new String[0]);
    SwingUtilities.invokeAndWait(() -> { });
    List<String> texts = new ArrayList<>();
    labels((Container) shown(ExportRefMenu.class).get(0), texts);
    assertTrue(texts.contains("Options Menu"));
  }

  @Test
  void boxesBuildTheInputLetters() throws Exception {
    openMenu();
    // Sunt is clicked twice, so it ends unchecked; the test expects the other two boxes to give b
    // and d in that order.
    click("Sunt", "Sdoe", "ΑΚ", "Sunt");
    assertEquals("bd", field(menu, "input"));
    click("SelectAll");
    assertEquals("abcdefghijklmno", field(menu, "input"));
    click("ΑΚ"); // unchecked after Select All
    assertEquals("abcefghijklmno", field(menu, "input"));
  }

  @Test
  void nextExportsTheChosenReferences(@TempDir Path dir) throws Exception {
    File file = dir.resolve("in.docx").toFile();
    try (FileOutputStream out = new FileOutputStream(file)) {
      ReadAndWriteDocxTest.document(ExportReferencesTest.TEXT).write(out);
    }
    openMenu();
    choose(file);
    // Three boxes give three list lines: ΑΚ has two matches in TEXT, and Ν. and Εφετείου have one
    // each, for a total of 4.
    click("ΑΚ", "N", "Efet", "NextButton");

    Frame results = shown(ExportRefResults.class).get(0);
    List<String> texts = new ArrayList<>();
    labels(results, texts);
    // The labels come in the order the form adds them to its layout: the title, then the list
    // lines, then the total.
    assertEquals(List.of("Results", "ΑΚ: 2", "Ν.: 1", "Εφετείου: 1", "Total: 4"), texts);
    assertEquals(260, results.getHeight());
    assertEquals("ΑΚ: 2\nάρθρο 281 ΑΚ\nάρθρα 914, 932 ΑΚ\nΝ.: 1\nν. 2472/1997\nΕφετείου: 1\n123/2015 απόφαση του Εφετείου",
      new ReadAndWriteDocx("References.docx").ReadDocx().getText().trim());
    // After a successful export the test expects the menu to be disposed.
    assertFalse(menu.isDisplayable());
  }

  @Test
  void nextWithAFileThatIsNotADocxShowsTheErrorAndStaysOpen(@TempDir Path dir) throws Exception {
    File file = dir.resolve("in.docx").toFile();
    Files.writeString(file.toPath(), "not a docx");
    openMenu();
    choose(file);
    // invokeAndWait would block here until the modal dialog closed, so the click is queued and the
    // test polls for the dialog up to 100 times, every 50 ms.
    SwingUtilities.invokeLater(((AbstractButton) field(menu, "NextButton"))::doClick); // the dialog is modal
    JDialog dialog = null;
    for (int i = 0; i < 100 && dialog == null; i++) {
      Thread.sleep(50);
      for (Window window : Window.getWindows()) {
        if (window instanceof JDialog && window.isShowing()) {
          dialog = (JDialog) window;
        }
      }
    }
    List<String> texts = new ArrayList<>();
    labels(dialog, texts);
    assertTrue(texts.contains("Cannot read " + file.getAbsolutePath()), texts.toString());
    dialog.dispose();
    SwingUtilities.invokeAndWait(() -> { });
    assertTrue(menu.isDisplayable());
    assertTrue(shown(ExportRefResults.class).isEmpty());
  }

  @Test
  void nextWithoutAFileDoesNothingAndCloseDisposes() throws Exception {
    openMenu();
    SwingUtilities.invokeAndWait(() -> menu.setVisible(true));
    // With no path chosen, Next must leave the menu showing and write no file.
    click("ΑΚ", "NextButton");
    assertTrue(menu.isShowing());
    assertTrue(shown(ExportRefResults.class).isEmpty());
    assertFalse(new File("References.docx").exists());
    click("CloseButton");
    assertFalse(menu.isDisplayable());
  }
}
